/*
 * Wraps a single SharedPreferences file with loosely typed access. put() picks the editor method
 * from the runtime type of the value. Each typed get() reads the raw stored object through
 * getAll() and converts it to the type of its default, instead of calling the typed getter, which
 * would throw on a mismatch. The named putX and getX methods only forward to these.
 */
package com.quavedor.shape.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavedor.shape.ShapeApplication;

/**
 * The app's key-value settings (user id, token, profile fields, player and ad state), kept in
 * one SharedPreferences file of the application context.
 * <p>
 * {@code put} stores a value under the type it has; {@code get} reads a value back in the type of
 * the default it is given, so a number stored by one screen can be read as text by another.
 */
public class SpUtils {

    public static final String FILE_NAME = "shape_data";

    /**
     * Looked up on each call through the application context, so ShapeApplication must hold its
     * context before any read or write.
     */
    protected static SharedPreferences sp() {
        return ShapeApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key. A type without its own case, such as a Double 1.5, is stored
     * as the text "1.5". apply() writes to disk in the background, but reads see the new value at
     * once.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public static void putInt(String key, int value) {
        put(key, value);
    }

    public static void putLong(String key, long value) {
        put(key, value);
    }

    /**
     * getAll() returns each value under the type it was stored with, so the converters below can
     * handle a value stored under another type.
     */
    private static Object raw(String key) {
        return sp().getAll().get(key);
    }

    /**
     * Any stored type becomes text, so an int 42 reads as "42".
     */
    public static String get(String key, String defaultValue) {
        Object v = raw(key);
        return v == null ? defaultValue : v.toString();
    }

    public static boolean get(String key, boolean defaultValue) {
        Object v = raw(key);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        // Text goes through Boolean.parseBoolean: "true" in any letter case is true, and any other
        // text is false.
        return v == null ? defaultValue : Boolean.parseBoolean(v.toString());
    }

    public static int get(String key, int defaultValue) {
        Object v = raw(key);
        // A stored number is narrowed: a float 2.7 gives 2, and a long outside int range keeps
        // only its low 32 bits.
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        try {
            // Text is trimmed first, so " 12 " gives 12. Text that is no integer, such as "abc",
            // gives the default.
            return v == null ? defaultValue : Integer.parseInt(v.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long get(String key, long defaultValue) {
        Object v = raw(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        try {
            return v == null ? defaultValue : Long.parseLong(v.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long get(String key, Long defaultValue) {
        // A null default is taken as 0.
        return get(key, defaultValue == null ? 0L : defaultValue.longValue());
    }

    public static float get(String key, float defaultValue) {
        Object v = raw(key);
        if (v instanceof Number) {
            return ((Number) v).floatValue();
        }
        try {
            // Text such as "3.5" parses; anything else falls back to the default.
            return v == null ? defaultValue : Float.parseFloat(v.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String getString(String key, String defaultValue) {
        return get(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return get(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return get(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return get(key, defaultValue);
    }

    /**
     * The value under key as text, or "" when there is none.
     */
    public static String getValue(String key) {
        return get(key, "");
    }

    public static boolean contains(String key) {
        return sp().contains(key);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void clear() {
        // Removes every key, including user_token, so LoginUtils reports signed out afterwards.
        sp().edit().clear().apply();
    }
}
