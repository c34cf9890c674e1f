/* Stand-in for the Aliyun OSS SDK: a failure answered by the OSS service (never, here). */
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
