/*
 * Stand-in for the app's own HTTP API, which can't be had: a small working replacement on the
 * JDK's HTTP server. Every answer is computed from the request and the in-memory data (seeded from
 * data/seed.json). Each part of the app registers the endpoints its jobs call in its own
 * *Endpoints class; Endpoints.registerAll lists them.
 */
package com.quavedor.shape.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    /** One endpoint: its answer (serialized with Gson) for a request. */
    public interface Endpoint {
        Object answer(Req req);
    }

    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Store store;
    private HttpServer http;

    public StubServer(Store store) {
        this.store = store;
    }

    public Store store() {
        return store;
    }

    /**
     * Registers the answer for a path such as "index/Banner" (leading slash optional); returns the
     * answer it replaces, or null.
     */
    public Endpoint on(String path, Endpoint endpoint) {
        return endpoints.put(path.startsWith("/") ? path.substring(1) : path, endpoint);
    }

    /** Starts a server with every part's endpoints on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(Store.seeded());
        Endpoints.registerAll(server);
        server.listen(port);
        Pictures.pointAt(server.store(), server.baseUrl());
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is pointed at through the shape.api.base system property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.contains("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        }
        // The older version's http/HttpApi sends the call's own fields as one JSON object, "params".
        String fields = params.get("params");
        if (fields != null && fields.startsWith("{")) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : com.google.gson.JsonParser.parseString(fields).getAsJsonObject().entrySet()) {
                params.putIfAbsent(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            // "folder/*" answers every path in that folder (e.g. img/*).
            endpoint = endpoints.get(path.replaceFirst("[^/]*$", "*"));
        }
        int status = 200;
        Object answer;
        if (endpoint == null) {
            status = 404;
            answer = Reply.fail("no such endpoint: " + path);
        } else {
            try {
                answer = endpoint.answer(new Req(path, params, exchange.getRequestHeaders(), body, store));
            } catch (RuntimeException e) {
                status = 500;
                answer = Reply.fail(String.valueOf(e.getMessage()));
            }
        }
        if (answer instanceof byte[]) {
            // A picture (see Pictures) or a downloaded file.
            byte[] picture = (byte[]) answer;
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(status, picture.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(picture);
            }
            return;
        }
        byte[] out = (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server until the process is stopped: java ... StubServer [port]. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server on " + server.baseUrl());
    }
}
