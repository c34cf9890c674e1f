/*
 * Ends the sign-up photo upload. On success it builds the photo's address from the request's
 * bucket and object key, keeps it in imagePath and hands it to the page's setPhotoUrl script. On
 * failure it toasts an upload-failed text. Both paths close the loading dialog on the UI thread.
 */
package com.quavedor.shape.activity.main;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quavedor.shape.util.LoadingDialogUtil;
import com.quavedor.shape.util.ToastUtil;

/** End of ShipSignUpActivity's photo upload: the page gets the photo's address for its form. */
class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    private final ShipSignUpActivity activity;
    private final String name;

    UploadCompletedCallback(ShipSignUpActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The bucket becomes the first label of the host and the object key the path. For example,
        // bucket b with key p/1.jpg gives a host starting with "b." and the path /p/1.jpg.
        activity.imagePath = "http://" + request.getBucketName() + ".oss-cn-beijing.aliyuncs.com/" + request.getObjectKey();
        // imagePath is set before posting, so the runnable reads the finished address when it
        // passes it to the page.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtil.dismiss();
                activity.wvShapeSignUpUrl.loadUrl("javascript:setPhotoUrl('" + activity.imagePath + "')");
            }
        });
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtil.dismiss();
                ToastUtil.show("照片上传失败");
            }
        });
    }
}
