/* Stand-in for the umeng share SDK: SHARE_MEDIA as one source file imports it, under the SDK's
 * shortened package name "b". Same platforms as com.umeng.socialize.bean.SHARE_MEDIA, which it
 * extends so the share helpers accept it. */
package com.umeng.socialize.b;

public class SHARE_MEDIA extends com.umeng.socialize.bean.SHARE_MEDIA {
    public static final SHARE_MEDIA QQ = new SHARE_MEDIA("QQ");
    public static final SHARE_MEDIA QZONE = new SHARE_MEDIA("QZONE");
    public static final SHARE_MEDIA WEIXIN = new SHARE_MEDIA("WEIXIN");
    public static final SHARE_MEDIA WEIXIN_CIRCLE = new SHARE_MEDIA("WEIXIN_CIRCLE");
    public static final SHARE_MEDIA SINA = new SHARE_MEDIA("SINA");

    private SHARE_MEDIA(String name) {
        super(name);
    }
}
