package com.quavedor.shape.activity.web;

import android.view.View;

import com.quavedor.shape.util.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * A share choice: the page's share content (title, text, picture, link) goes to the platform, and
 * the choices close.
 */
abstract class PlatformShareListener implements View.OnClickListener {

    private final JsActivity activity;
    private final SHARE_MEDIA media;

    PlatformShareListener(JsActivity activity, SHARE_MEDIA media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        if (activity.shareEntity != null) {
            ShareUtils.share(activity, media, activity.shareEntity.getTitle(), activity.shareEntity.getContent(),
                    activity.shareEntity.getImg(), activity.shareEntity.getShareUrl());
        }
        activity.sharePopup.dismiss();
        activity.setWindowAlpha(activity, 1f);
    }
}
