/* Stand-in for the Aliyun OSS SDK: where the client gets its access keys from. */
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
