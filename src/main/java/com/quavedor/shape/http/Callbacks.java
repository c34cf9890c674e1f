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

    /** The type argument the callback's class gives (new HttpListener<CheersEntity>() ...); else String. */
    static Type dataType(Object callback) {
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return String.class;
    }

    static Object parse(String data, Type type) {
        if (type == String.class || type == Object.class || !(type instanceof Class || type instanceof ParameterizedType)) {
            return data;
        }
        return new Gson().fromJson(data, type);
    }
}
