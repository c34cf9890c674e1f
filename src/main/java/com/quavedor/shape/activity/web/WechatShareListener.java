package com.quavedor.shape.activity.web;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares the page to WEIXIN.
 */
class WechatShareListener extends PlatformShareListener {

    /**
     * Fixes PlatformShareListener's platform to SHARE_MEDIA.WEIXIN, which shares and closes the
     * choices.
     */
    WechatShareListener(JsActivity activity) {
        super(activity, SHARE_MEDIA.WEIXIN);
    }
}
