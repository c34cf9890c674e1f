/* Stand-in for the Aliyun OSS SDK: a failure on the client side (here: reading or storing the file). */
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(Throwable cause) {
        super(cause);
    }
}
