package com.quavedor.shape.util;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The older screens' share helper: shares a link card for the screen it was made for, through
 * {@link ShareUtils}.
 */
public class UMShareUtils {

    private final Activity activity;

    private UMShareUtils(Activity activity) {
        this.activity = activity;
    }

    public static UMShareUtils newInstance(Activity activity) {
        return new UMShareUtils(activity);
    }

    /**
     * Shares url with its title, thumbnail image and text to the platform. The share type names
     * what is shared (it is always shared as a link card).
     */
    public void share(Context context, String shareType, String url, String title, String image, String content,
                      SHARE_MEDIA media) {
        ShareUtils.share(activity, media, title, content, image, url);
    }
}
