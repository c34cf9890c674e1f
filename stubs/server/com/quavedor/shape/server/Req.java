/* Stand-in server (see StubServer): one request's path, parameters and the caller's user. */
package com.quavedor.shape.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.Map;

public class Req {
    public final String path;
    public final Map<String, String> params;
    public final Headers headers;
    public final byte[] body;
    private final Store store;

    Req(String path, Map<String, String> params, Headers headers, byte[] body, Store store) {
        this.path = path;
        this.params = params;
        this.headers = headers;
        this.body = body;
        this.store = store;
    }

    public String param(String name, String fallback) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The 1-based page number, sent as "page" or "pageIndex" (1 when absent). */
    public int page() {
        return Math.max(1, intParam("page", intParam("pageIndex", 1)));
    }

    /** The page size sent as "pageSize", else the endpoint's own size. */
    public int pageSize(int fallback) {
        return Math.max(1, intParam("pageSize", fallback));
    }

    /** The user whose token the request carries (parameter "token" or "user_token", or header). */
    public JsonObject user() {
        String token = param("token", param("user_token", headers.getFirst("token")));
        return store.userByToken(token);
    }
}
