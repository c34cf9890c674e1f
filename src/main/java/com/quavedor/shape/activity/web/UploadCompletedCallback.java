/*
 * Ends the page's photo upload to OSS. On success the object's address is built and handed to the
 * page's setPhotoUrl; on failure a toast says the upload failed. Both paths close the loading
 * dialog.
 */
package com.quavedor.shape.activity.web;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quavedor.shape.util.LoadingDialogUtil;
import com.quavedor.shape.util.ToastUtil;

/**
 * End of the page's photo upload: the page gets the photo's address for its form (as the sign-up
 * page of ShipSignUpActivity does).
 */
class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    private final JsActivity activity;
    private final String fileName;

    UploadCompletedCallback(JsActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The address puts the bucket name in front of the fixed oss-cn-beijing host, with the
        // object key as the path.
        final String photoUrl = "http://" + request.getBucketName() + ".oss-cn-beijing.aliyuncs.com/" + request.getObjectKey();
        // Closing the dialog and calling into the web view go through runOnUiThread, because both
        // belong on the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtil.dismiss();
                // The address goes inside single quotes as a JavaScript string, and the page must
                // define setPhotoUrl for it to arrive.
                activity.wvShapeJsUrl.loadUrl("javascript:setPhotoUrl('" + photoUrl + "')");
            }
        });
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // Failure dismisses the dialog too, so the dialog never outlasts the upload.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtil.dismiss();
                ToastUtil.show("照片上传失败");
            }
        });
    }
}
