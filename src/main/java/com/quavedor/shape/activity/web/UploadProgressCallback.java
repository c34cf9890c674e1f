package com.quavedor.shape.activity.web;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.quavedor.shape.util.LogUtils;

/**
 * Progress of the page's photo upload (logged; the loading dialog stays until it ends).
 */
class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {

    private final JsActivity activity;

    UploadProgressCallback(JsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        LogUtils.i("JS_UPLOAD", currentSize + "/" + totalSize);
    }
}
