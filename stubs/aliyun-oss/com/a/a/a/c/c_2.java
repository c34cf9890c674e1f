/* Stand-in for the Aliyun OSS SDK: OSS under its shortened name com.a.a.a.c.c_2, as one older source
 * calls it; a(request, callback) is asyncPutObject. */
package com.a.a.a.c;

import com.a.a.a.c.d.ai;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface c_2 extends OSS {
    void a(ai request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback);
}
