package com.quavedor.shape.activity.web;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares the page to SINA.
 */
class SinaShareListener extends PlatformShareListener {

    SinaShareListener(JsActivity activity) {
        super(activity, SHARE_MEDIA.SINA);
    }
}
