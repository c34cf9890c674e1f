/*
 * Shares the teacher's page to a WeChat friend. The listener keeps the screen it was made for, and
 * each click passes that screen with SHARE_MEDIA.WEIXIN to ShareSender.share.
 */
package com.quavedor.shape.activity.university.angel;

import com.umeng.socialize.bean.SHARE_MEDIA;
import android.view.View;

/**
 * Share the teacher's page to a WeChat friend.
 */
class WechatShareClickListener implements View.OnClickListener {
    private final ProfileAngelActivity activity;

    WechatShareClickListener(ProfileAngelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareSender.share(activity, SHARE_MEDIA.WEIXIN);
    }
}
