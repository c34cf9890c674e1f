/*
 * Fixes PlatformShareListener's platform to SHARE_MEDIA.QZONE, which shares and closes the
 * choices.
 */
package com.quavedor.shape.activity.web;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares the page to QZONE.
 */
class QzoneShareListener extends PlatformShareListener {

    QzoneShareListener(JsActivity activity) {
        super(activity, SHARE_MEDIA.QZONE);
    }
}
