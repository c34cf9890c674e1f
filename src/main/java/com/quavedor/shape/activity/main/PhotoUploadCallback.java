/*
 * Logs each progress event of MyInfoActivity's avatar upload at error level as bytes sent and
 * total bytes; e.g. halfway through a 102400-byte file it logs currentSize: 51200 totalSize:
 * 102400.
 */
package com.quavedor.shape.activity.main;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.quavedor.shape.util.LogUtil;

/** Progress of MyInfoActivity's avatar upload (logged). */
class PhotoUploadCallback implements OSSProgressCallback<PutObjectRequest> {
    private final MyInfoActivity activity;

    PhotoUploadCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        LogUtil.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
    }
}
