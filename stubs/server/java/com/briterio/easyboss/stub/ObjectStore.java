/*
 * Part of the stand-in boss back end (test code): the Aliyun OSS bucket the avatar upload goes to
 * (oss/OssService, the OSS SDK pointed at http://127.0.0.1:<port>, path-style /easyboss/<object>). A PUT keeps
 * the bytes whatever its signature headers and answers 200 with an ETag; a GET serves them, 404 when absent.
 */
package com.briterio.easyboss.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class ObjectStore {

    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);

    ObjectStore() throws IOException {
        http.createContext("/", this::handle);
        http.start();
    }

    int port() {
        return http.getAddress().getPort();
    }

    void put(String path, byte[] bytes) {
        objects.put(path, bytes);
    }

    byte[] get(String path) {
        return objects.get(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if ("PUT".equals(method)) {
            byte[] bytes = BossServer.readAll(exchange.getRequestBody());
            put(path, bytes);
            exchange.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
            exchange.sendResponseHeaders(200, -1);
        } else if ("GET".equals(method) && objects.containsKey(path)) {
            byte[] bytes = objects.get(path);
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void stop() {
        http.stop(0);
    }
}
