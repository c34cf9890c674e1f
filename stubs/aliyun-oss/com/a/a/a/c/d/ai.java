/* Stand-in for the Aliyun OSS SDK: PutObjectRequest under its shortened name com.a.a.a.c.d.ai, as one
 * older source calls it; a(callback) is setProgressCallback. */
package com.a.a.a.c.d;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public class ai extends PutObjectRequest {
    public ai(String bucketName, String objectKey, String uploadFilePath) {
        super(bucketName, objectKey, uploadFilePath);
    }

    public void a(OSSProgressCallback<PutObjectRequest> progressCallback) {
        setProgressCallback(progressCallback);
    }
}
