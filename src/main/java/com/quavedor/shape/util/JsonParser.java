package com.quavedor.shape.util;

/**
 * The name the older screens use to read a JSON answer into its entity, as {@link JsonUtils} does.
 */
public class JsonParser {

    public static <T> T parse(String json, Class<T> type) {
        return JsonUtils.fromJson(json, type);
    }
}
