/*
 * Passes SHARE_MEDIA.SINA to ShareSender, which shares the stored page data and closes the popup.
 */
package com.quavedor.shape.activity.university.angel;

import com.umeng.socialize.bean.SHARE_MEDIA;
import android.view.View;

/**
 * Share the teacher's page to Weibo.
 */
class SinaShareClickListener implements View.OnClickListener {
    private final ProfileAngelActivity activity;

    SinaShareClickListener(ProfileAngelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareSender.share(activity, SHARE_MEDIA.SINA);
    }
}
