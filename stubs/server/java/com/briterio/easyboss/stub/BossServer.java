/*
 * Stand-in for the EasyBoss back end (test code, not the app's): on 127.0.0.1 it runs the HTTP API that
 * model.http.RetrofitHelper calls (POST, JSON bodies, the login token in the "Authorization" header), the TCP
 * push server that di/socket talks to, and the object store the avatar upload goes to, all answering from the
 * records of boss-data.json. start() sets the system properties that app.AppConst reads.
 */
package com.briterio.easyboss.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class BossServer {

    interface Api {
        Map<String, Object> answer(Call call);
    }

    /** Paths answered without a token. */
    private static final List<String> OPEN = Arrays.asList("login", "app/version");

    final BossData data = BossData.load();
    final Map<String, Api> routes = new HashMap<>();
    private final Set<String> down = new HashSet<>();
    private HttpServer http;
    private PushServer push;
    private ObjectStore store;

    public static BossServer start() throws IOException {
        BossServer server = new BossServer();
        UserApi.register(server.routes);
        SaleApi.register(server.routes);
        MemberApi.register(server.routes);
        PurchaseApi.register(server.routes);
        StoreApi.register(server.routes);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        server.push = new PushServer();
        server.store = new ObjectStore();
        System.setProperty("easyboss.api", server.apiUrl());
        System.setProperty("easyboss.push.host", "127.0.0.1");
        System.setProperty("easyboss.push.port", String.valueOf(server.push.port()));
        System.setProperty("easyboss.oss", server.ossUrl());
        System.out.println("BossServer: api " + server.apiUrl() + ", push 127.0.0.1:" + server.push.port()
                + ", oss " + server.ossUrl());
        return server;
    }

    public void stop() {
        http.stop(0);
        push.stop();
        store.stop();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String ossUrl() {
        return "http://127.0.0.1:" + store.port();
    }

    public int pushPort() {
        return push.port();
    }

    /** Records a sale of the shop made now (one of the first goods, paid in full) and pushes {"code":0} to the
     * connections registered for the shop; returns how many it pushed to. */
    public int recordSale(int shopId, double amount, double cost) {
        synchronized (data) {
            BossData.Sale sale = new BossData.Sale();
            sale.admin_id = shopId;
            sale.goods_id = data.goods.get(0).goods_id;
            sale.number = 1;
            sale.amount = amount;
            sale.cost = cost;
            sale.paid = amount;
            sale.date = java.time.LocalDate.now();
            data.sales.add(sale);
        }
        return push.push(shopId);
    }

    /** Has a push connection registered the shop's id? */
    public boolean isRegistered(int shopId) {
        return push.isRegistered(shopId);
    }

    /** Makes the given version the newest one the version check answers, its APK stored in the object store. */
    public void setNewestVersion(int version, String versionNumber, boolean force) {
        BossData.Version v = new BossData.Version();
        v.app_version = version;
        v.app_version_number = versionNumber;
        v.app_url = "app/easyboss_" + version + ".apk";
        v.app_update_contents = "版本 " + versionNumber;
        v.app_force_updating = force ? "1" : "0";
        store.put("/easyboss/" + v.app_url, ("easyboss " + versionNumber).getBytes(StandardCharsets.UTF_8));
        synchronized (data) {
            data.versions.add(v);
        }
    }

    /** Gives the user a new login token: calls made with the old one are answered 6003. */
    public void setToken(String username, String token) {
        synchronized (data) {
            UserApi.user(data, username).token = token;
        }
    }

    /** The short name the server holds for the shop. */
    public String getSimpleName(int shopId) {
        synchronized (data) {
            return data.shop(shopId).simple_name;
        }
    }

    /** The password the server holds for the user. */
    public String getPassword(String username) {
        synchronized (data) {
            return UserApi.user(data, username).password;
        }
    }

    /** The bytes stored under the object path (e.g. "/easyboss/avatar/1.jpg"), null when absent. */
    public byte[] getObject(String path) {
        return store.get(path);
    }

    /** Makes the path fail (HTTP 500, as a broken back end would) until called again with false. */
    public void setDown(String path, boolean isDown) {
        synchronized (data) {
            if (isDown) {
                down.add(path);
            } else {
                down.remove(path);
            }
        }
    }

    /** The records of a kind ("shops", "goods", "sales"...) as JSON, a dated one with its "date" (yyyy-MM-dd). */
    public List<JsonObject> records(String kind) {
        synchronized (data) {
            List<JsonObject> list = new ArrayList<>();
            try {
                for (Object r : (List<?>) BossData.class.getDeclaredField(kind).get(data)) {
                    JsonObject o = new Gson().toJsonTree(r).getAsJsonObject();
                    if (r instanceof BossData.Dated) {
                        o.addProperty("date", ((BossData.Dated) r).date.toString());
                    }
                    list.add(o);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(kind, e);
            }
            return list;
        }
    }

    /** Takes the records of a kind (as records() shows them) that the test picks out, as if deleted meanwhile;
     *  the Runnable returned puts every record back where it was. */
    @SuppressWarnings("unchecked")
    public Runnable remove(String kind, Predicate<JsonObject> which) {
        synchronized (data) {
            List<JsonObject> shown = records(kind);
            try {
                List<Object> list = (List<Object>) BossData.class.getDeclaredField(kind).get(data);
                List<Object> all = new ArrayList<>(list);
                for (int i = shown.size() - 1; i >= 0; i--) {
                    if (which.test(shown.get(i))) {
                        list.remove(i);
                    }
                }
                return () -> {
                    synchronized (data) {
                        list.clear();
                        list.addAll(all);
                    }
                };
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(kind, e);
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> answer;
        synchronized (data) {
            String path = exchange.getRequestURI().getPath().substring(1);
            Api api = routes.get(path);
            if (api == null || down.contains(path)) {
                exchange.sendResponseHeaders(api == null ? 404 : 500, -1);
                exchange.close();
                return;
            }
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonObject body = text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    body.addProperty(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            BossData.User user = null;
            for (BossData.User u : data.users) {
                if (u.token.equals(token)) {
                    user = u;
                }
            }
            if (user == null && !OPEN.contains(path)) {
                answer = Call.answer(6003, "登录已过期,请重新登录");
            } else {
                answer = api.answer(new Call(this, user, body));
            }
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
