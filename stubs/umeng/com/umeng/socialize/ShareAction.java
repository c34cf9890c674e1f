/* Stand-in for the umeng share SDK: one share. Opens no platform app: share() reports onStart and
 * then onCancel to the callback, as when the user leaves the platform's share screen. */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.b.c_2;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public void share() {
        if (callback == null) {
            return;
        }
        // Each listener form is called with the platform's own class (see UMShareListener).
        if (platform instanceof c_2) {
            callback.onStart((c_2) platform);
            callback.onCancel((c_2) platform);
        } else if (platform instanceof com.umeng.socialize.b.SHARE_MEDIA) {
            callback.onStart((com.umeng.socialize.b.SHARE_MEDIA) platform);
            callback.onCancel((com.umeng.socialize.b.SHARE_MEDIA) platform);
        } else {
            callback.onStart(platform);
            callback.onCancel(platform);
        }
    }
}
