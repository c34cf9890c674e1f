/*
 * Stand-in for the Glide 3 image loader, under its real names. A small working loader: see
 * DrawableTypeRequest for how a load runs.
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
        return new RequestManager(context);
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }

    public static RequestManager with(FragmentActivity activity) {
        return new RequestManager(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return new RequestManager(fragment.getActivity());
    }

    public static RequestManager with(android.app.Fragment fragment) {
        return new RequestManager(fragment.getActivity());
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
