/*
 * Part of the stand-in boss back end (test code): the Aliyun OSS bucket "easyboss" the avatar upload goes to
 * (oss/OssService, the OSS SDK pointed at http://127.0.0.1:<port>). For an IP endpoint the SDK leaves the bucket out
 * of the path (PUT //avatar/1.jpg, the Host header standing for it, <bucket>.<endpoint> as on OSS's own hosts), which
 * the JDK's HttpServer refuses, so this reads the HTTP requests itself, one a connection. //<object> with the Host
 * easyboss.127.0.0.1:<port> and /easyboss/<object> (the URLs that OssService.getGoodsImgUrl builds) name the same
 * object; a bucketless path whose Host names no bucket is refused (400). A PUT keeps the bytes whatever its signature
 * headers and answers 200 with an ETag; a GET serves them, 404 when absent.
 */
package com.briterio.easyboss.stub;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class ObjectStore {

    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));

    ObjectStore() throws IOException {
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> handle(socket)).start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "object-store");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void put(String path, byte[] bytes) {
        objects.put(path, bytes);
    }

    byte[] get(String path) {
        return objects.get(path);
    }

    private void handle(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            String[] request = line(in).split(" ");
            int length = 0;
            String host = "";
            for (String header; !(header = line(in)).isEmpty(); ) {
                if (header.toLowerCase().startsWith("content-length:")) {
                    length = Integer.parseInt(header.substring(15).trim());
                } else if (header.toLowerCase().startsWith("host:")) {
                    host = header.substring(5).trim();
                }
            }
            String path = request[1].split("\\?")[0];
            String endpoint = ".127.0.0.1:" + port();
            if (path.startsWith("//") && host.endsWith(endpoint)) {  // the bucket named by the Host header
                path = "/" + host.substring(0, host.length() - endpoint.length()) + path.substring(1);
            }
            OutputStream out = s.getOutputStream();
            if (path.startsWith("//")) {  // no bucket named at all
                answer(out, "400 Bad Request", "", new byte[0]);
            } else if ("PUT".equals(request[0])) {
                byte[] bytes = new byte[length];
                in.readFully(bytes);
                put(path, bytes);
                answer(out, "200 OK", "ETag: \"" + md5(bytes) + "\"\r\n", new byte[0]);
            } else if ("GET".equals(request[0]) && objects.containsKey(path)) {
                answer(out, "200 OK", "Content-Type: " + (path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream")
                        + "\r\n", objects.get(path));
            } else {
                answer(out, "404 Not Found", "", new byte[0]);
            }
        } catch (IOException | RuntimeException e) {
            // a broken request: the connection is dropped
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c == -1) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static void answer(OutputStream out, String status, String headers, byte[] body) throws IOException {
        out.write(("HTTP/1.1 " + status + "\r\n" + headers + "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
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
        try {
            server.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
