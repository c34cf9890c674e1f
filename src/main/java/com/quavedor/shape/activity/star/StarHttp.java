package com.quavedor.shape.activity.star;

import com.google.gson.Gson;

/**
 * Reads the "data" string the older HttpApi hands its callbacks into an entity; null when the
 * text is no JSON of that shape.
 */
public final class StarHttp {
    private StarHttp() {
    }

    public static <T> T parse(String data, Class<T> type) {
        try {
            return new Gson().fromJson(data, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
