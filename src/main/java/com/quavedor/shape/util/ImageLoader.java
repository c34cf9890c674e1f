/*
 * Wraps Glide calls for image views: URL loads end in the three-argument load that skips empty
 * URLs, drawable-id loads end in loadImage, and the other names are overloads passing straight to
 * these. Every call starts from Glide.with(context).
 */
package com.quavedor.shape.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures into image views through Glide: network images by URL, drawables by id (the
 * animated "now playing" icon as a GIF), with an optional placeholder shown until the picture is
 * there.
 */
public class ImageLoader {

    public static void load(Context context, ImageView view, String url) {
        // A null or empty URL returns before Glide is touched, so the view keeps whatever it
        // showed.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url).into(view);
    }

    /**
     * Unlike the plain load, an empty URL is not skipped here; the placeholder shows meanwhile and
     * is also used as the error image.
     */
    public static void load(Context context, ImageView view, String url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void load(Context context, String url, ImageView view) {
        load(context, view, url);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        load(context, view, url);
    }

    public static void loadImage(Context context, ImageView view, int resId) {
        Glide.with(context).load(resId).into(view);
    }

    public static void loadImage(Context context, ImageView view, int resId, int placeholder) {
        Glide.with(context).load(resId).placeholder(placeholder).into(view);
    }

    public static void loadResource(Context context, ImageView view, int resId) {
        loadImage(context, view, resId);
    }

    public static void loadResource(Context context, ImageView view, int resId, int placeholder) {
        loadImage(context, view, resId, placeholder);
    }

    public static void display(Context context, ImageView view, int resId) {
        loadImage(context, view, resId);
    }

    public static void display(Context context, ImageView view, int resId, int placeholder) {
        loadImage(context, view, resId, placeholder);
    }

    public static void display(Context context, String url, ImageView view) {
        load(context, view, url);
    }

    public static void loadAvatar(Context context, String url, ImageView view) {
        load(context, view, url);
    }

    /**
     * loadRounded and loadAvatar apply no rounding or other transform; they load the URL just as
     * load does.
     */
    public static void loadRounded(Context context, String url, ImageView view) {
        load(context, view, url);
    }

    /**
     * An animated drawable, played as a GIF.
     */
    public static void loadGif(Context context, ImageView view, Integer resId) {
        // asGif makes Glide decode the drawable as an animated GIF so it plays rather than showing
        // as a still bitmap.
        Glide.with(context).load(resId).asGif().into(view);
    }
}
