/*
 * Part of the stand-in boss back end (test code): the TCP push server that di/socket/TCPSocket connects to.
 * A client sends raw JSON {"admin_id":[...]} (no framing, repeated as its heartbeat); the server keeps each
 * connection's shop ids and writes {"code":0} to the connections registered for a shop when a sale is recorded.
 */
package com.briterio.easyboss.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class PushServer {

    private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    private final Map<Socket, Set<Integer>> clients = new ConcurrentHashMap<>();

    PushServer() throws IOException {
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    clients.put(socket, new HashSet<>());
                    Thread read = new Thread(() -> read(socket), "push-client");
                    read.setDaemon(true);
                    read.start();
                }
            } catch (IOException closed) {
                // stopped
            }
        }, "push-accept");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return server.getLocalPort();
    }

    private void read(Socket socket) {
        try {
            JsonReader reader = new JsonReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            reader.setLenient(true);
            while (reader.peek() != JsonToken.END_DOCUMENT) {
                Set<Integer> ids = new HashSet<>();
                for (JsonElement id : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("admin_id")) {
                    ids.add(id.getAsInt());
                }
                clients.put(socket, ids);
            }
        } catch (Exception closed) {
            // the client went away or sent something else
        }
        clients.remove(socket);
    }

    boolean isRegistered(int shopId) {
        return clients.values().stream().anyMatch(ids -> ids.contains(shopId));
    }

    int push(int shopId) {
        int pushed = 0;
        for (Map.Entry<Socket, Set<Integer>> client : clients.entrySet()) {
            if (client.getValue().contains(shopId)) {
                try {
                    OutputStream out = client.getKey().getOutputStream();
                    out.write("{\"code\":0}".getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    pushed++;
                } catch (IOException gone) {
                    clients.remove(client.getKey());
                }
            }
        }
        return pushed;
    }

    void stop() {
        try {
            server.close();
            for (Socket socket : clients.keySet()) {
                socket.close();
            }
        } catch (IOException ignored) {
            // closing
        }
    }
}
