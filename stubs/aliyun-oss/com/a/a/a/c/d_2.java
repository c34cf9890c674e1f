/* Stand-in for the Aliyun OSS SDK: OSSClient under its shortened name com.a.a.a.c.d_2, as one older
 * source calls it. Stores uploads locally like OSSClient. */
package com.a.a.a.c;

import android.content.Context;

import com.a.a.a.c.d.ai;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class d_2 extends OSSClient implements c_2 {
    public d_2(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        super(context, endpoint, credentialProvider);
    }

    @Override
    public void a(ai request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        asyncPutObject(request, completedCallback);
    }
}
