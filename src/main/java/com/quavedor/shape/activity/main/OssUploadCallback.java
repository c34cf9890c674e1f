/*
 * Completes MyInfoActivity's avatar upload to OSS. On success the object's address is built from
 * the request's bucket name and objKey and sent as the profile's avatar_url through
 * ProfileEdits.send. On failure the loading dialog is dismissed and an upload-failed toast is
 * shown, both on the UI thread.
 */
package com.quavedor.shape.activity.main;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quavedor.shape.util.LoadingDialogUtil;
import com.quavedor.shape.util.ToastUtil;

/** End of MyInfoActivity's avatar upload: the new avatar's address is saved on the profile. */
class OssUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    private final MyInfoActivity activity;
    /**
     * Object name placed under user_avatar/; e.g. a key of 42.jpg makes the address end in
     * user_avatar/42.jpg after the bucket's Beijing-region host.
     */
    private final String objKey;

    OssUploadCallback(MyInfoActivity activity, String objKey) {
        this.activity = activity;
        this.objKey = objKey;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        ProfileEdits.send(activity, "avatar_url",
                "http://" + request.getBucketName() + ".oss-cn-beijing.aliyuncs.com/user_avatar/" + objKey);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // The loading dialog and the toast touch UI, so both are posted to the activity's UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtil.dismiss();
                ToastUtil.show("头像上传失败");
            }
        });
    }
}
