/*
 * Stand-in server (see StubServer): the in-memory data, seeded from data/seed.json, that
 * endpoints read and change (users and their sessions, and one list per named collection).
 */
package com.quavedor.shape.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Store {
    private final JsonObject data;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public Store(JsonObject data) {
        this.data = data;
        for (JsonElement user : list("users")) {
            JsonObject u = user.getAsJsonObject();
            if (u.has("token")) {
                tokens.put(u.get("token").getAsString(), u.get("user_id").getAsString());
            }
        }
    }

    public static Store seeded() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    /** Adds a part's own seed file (a class-path resource): its arrays are appended to the
     * collections of the same name, its other values set. */
    public synchronized void merge(String resource) {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            if (in == null) {
                return;
            }
            JsonObject more = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    list(e.getKey()).addAll(e.getValue().getAsJsonArray());
                } else {
                    data.add(e.getKey(), e.getValue());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(resource, e);
        }
        for (JsonElement user : list("users")) {
            JsonObject u = user.getAsJsonObject();
            if (u.has("token")) {
                tokens.put(u.get("token").getAsString(), u.get("user_id").getAsString());
            }
        }
    }

    /** All the data, every collection and object by name. */
    JsonObject all() {
        return data;
    }

    /** The named collection, created empty when the seed has none. */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The named single object (e.g. "config"), created empty when the seed has none. */
    public synchronized JsonObject object(String name) {
        if (!data.has(name) || !data.get(name).isJsonObject()) {
            data.add(name, new JsonObject());
        }
        return data.getAsJsonObject(name);
    }

    /** One more than the largest number in the field over the items (a non-number counts as 0). */
    public static int nextId(JsonArray items, String field) {
        int max = 0;
        for (JsonElement e : items) {
            try {
                max = Math.max(max, (int) Math.round(Double.parseDouble(str(e.getAsJsonObject(), field))));
            } catch (RuntimeException ignored) {
                // not a number
            }
        }
        return max + 1;
    }

    /** A string field of an item, "" when absent or null. */
    public static String str(JsonObject item, String field) {
        JsonElement e = item == null ? null : item.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Items of a collection whose field equals the value. */
    public synchronized JsonArray where(String name, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(value)) {
                out.add(e);
            }
        }
        return out;
    }

    public JsonObject first(String name, String field, String value) {
        JsonArray found = where(name, field, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** One page (1-based) of an array, pageSize items a page. */
    public static JsonArray page(JsonArray all, int page, int pageSize) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * pageSize);
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    public JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : first("users", "user_id", id);
    }

    /** Opens a session for the user and returns its new token. */
    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        tokens.put(token, user.get("user_id").getAsString());
        return token;
    }
}
