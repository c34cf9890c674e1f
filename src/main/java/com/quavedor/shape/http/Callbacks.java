package com.quavedor.shape.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * What the older-API callbacks of this package share: HttpApi calls them on the HTTP client's
 * thread, they hand the parsed reply to the screen on the main thread. The reply's "data" is
 * parsed into the type argument the screen gives the callback (e.g.
 * {@code new BaseCallback<MyPlanDetailEntity>()}); String, or no type argument, gets the raw text.
 */
final class Callbacks {

    private Callbacks() {
    }

    static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * The type argument that the callback's class gives to its generic base class; without one
     * (a raw {@code new HttpRequestCallBack()} whose success casts getData() to its entity), the
     * one http.entity class the callback's class file names; else String.
     */
    static Type dataType(Object callback) {
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        Class<?> named = entityNamedBy(callback.getClass());
        return named != null ? named : String.class;
    }

    /** The first top-level http.entity class (ResponseEntity aside) that the class file refers to. */
    private static Class<?> entityNamedBy(Class<?> type) {
        String prefix = "com/quavedor/shape/http/entity/";
        try (java.io.InputStream in = type.getResourceAsStream("/" + type.getName().replace('.', '/') + ".class")) {
            if (in == null) {
                return null;
            }
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            String text = new String(bytes.toByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile(prefix + "(\\w+)").matcher(text);
            while (m.find()) {
                if (!m.group(1).equals("ResponseEntity") && text.charAt(m.end()) != '$') {
                    return Class.forName("com.quavedor.shape.http.entity." + m.group(1), false, type.getClassLoader());
                }
            }
        } catch (java.io.IOException | ClassNotFoundException e) {
            return null;
        }
        return null;
    }

    static Object parse(String data, Type type) {
        if (type == String.class || type == Object.class || !(type instanceof Class || type instanceof ParameterizedType)) {
            return data;
        }
        return new Gson().fromJson(data, type);
    }
}
