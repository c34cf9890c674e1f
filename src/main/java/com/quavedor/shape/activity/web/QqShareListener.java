package com.quavedor.shape.activity.web;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares the page to QQ.
 */
class QqShareListener extends PlatformShareListener {

    QqShareListener(JsActivity activity) {
        super(activity, SHARE_MEDIA.QQ);
    }
}
