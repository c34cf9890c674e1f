/* Stand-in for the Aliyun OSS SDK: OSSPlainTextAKSKCredentialProvider under its shortened name
 * com.a.a.a.c.b.a.f_2, as one older source calls it. */
package com.a.a.a.c.b.a;

import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

public class f_2 extends OSSPlainTextAKSKCredentialProvider {
    public f_2(String accessKeyId, String accessKeySecret) {
        super(accessKeyId, accessKeySecret);
    }
}
