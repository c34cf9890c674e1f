/* Stand-in for the umeng share SDK: sign-in settings. Only kept; nothing reads them here. */
package com.umeng.socialize;

public class UMShareConfig {
    private int sinaAuthType;
    private boolean needAuthOnGetUserInfo;

    public UMShareConfig setSinaAuthType(int sinaAuthType) {
        this.sinaAuthType = sinaAuthType;
        return this;
    }

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuthOnGetUserInfo) {
        this.needAuthOnGetUserInfo = needAuthOnGetUserInfo;
        return this;
    }
}
