/*
 * Stand-in for the Glide image loader (called both under its real names and under obfuscated
 * ones such as Glide.a/Glide.c, com.bumptech.glide.l and com.bumptech.glide.q). A small working
 * loader: see DrawableTypeRequest for how a load runs.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import java.io.File;

public class Glide {
    private static Glide glide;

    private final Context context;

    Glide(Context context) {
        this.context = context;
    }

    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        return new q(context);
    }

    public static RequestManager with(Activity activity) {
        return new q(activity);
    }

    public static RequestManager with(FragmentActivity activity) {
        return new q(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return new q(fragment.getActivity());
    }

    public static RequestManager with(android.app.Fragment fragment) {
        return new q(fragment.getActivity());
    }

    /** Obfuscated with(Context). */
    public static q c(Context context) {
        return new q(context);
    }

    /** Obfuscated with(Activity). */
    public static q a(Activity activity) {
        return new q(activity);
    }

    /** Obfuscated with(FragmentActivity). */
    public static q a(FragmentActivity activity) {
        return new q(activity);
    }

    /** Obfuscated with(Fragment). */
    public static q a(Fragment fragment) {
        return new q(fragment.getActivity());
    }

    /** Cancels the load running for the view, so a recycled view never gets a stale image. */
    public static void clear(ImageView view) {
        DrawableTypeRequest.cancel(view);
    }

    /** Empties the on-disk cache of downloaded images. */
    public void clearDiskCache() {
        DrawableTypeRequest.clearDiskCache(context);
    }

    public void clearMemory() {
        DrawableTypeRequest.clearMemory();
    }

    static File cacheDir(Context context) {
        return new File(context.getCacheDir(), "image_manager_disk_cache");
    }
}
