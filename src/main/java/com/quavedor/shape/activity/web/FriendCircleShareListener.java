/*
 * Fixes PlatformShareListener's platform to SHARE_MEDIA.WEIXIN_CIRCLE; the click, content and
 * closing all come from there.
 */
package com.quavedor.shape.activity.web;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares the page to WEIXIN_CIRCLE.
 */
class FriendCircleShareListener extends PlatformShareListener {

    FriendCircleShareListener(JsActivity activity) {
        super(activity, SHARE_MEDIA.WEIXIN_CIRCLE);
    }
}
