/* Stand-in for the Aliyun OSS SDK: answer to an upload; here it names the local copy. */
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final String localPath;

    public PutObjectResult(String localPath) {
        this.localPath = localPath;
    }

    public int getStatusCode() {
        return 200;
    }

    public String getLocalPath() {
        return localPath;
    }
}
