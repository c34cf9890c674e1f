/*
 * Logs each progress report of the sign-up photo upload as bytes sent so far against the total;
 * for example, 51200 of 204800 means a quarter is done. Nothing on screen changes.
 */
package com.quavedor.shape.activity.main;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.quavedor.shape.util.LogUtil;

/** Progress of ShipSignUpActivity's photo upload (logged). */
class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    private final ShipSignUpActivity activity;

    UploadProgressCallback(ShipSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        LogUtil.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
    }
}
