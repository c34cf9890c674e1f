/* Stand-in for the umeng share SDK: the share/sign-in platforms. A plain class (not an enum) so that
 * the two other names the sources use for it (com.umeng.socialize.b.SHARE_MEDIA and
 * com.umeng.socialize.b.c_2) can extend it and be passed wherever a SHARE_MEDIA is taken. */
package com.umeng.socialize.bean;

public class SHARE_MEDIA {
    public static final SHARE_MEDIA QQ = new SHARE_MEDIA("QQ");
    public static final SHARE_MEDIA QZONE = new SHARE_MEDIA("QZONE");
    public static final SHARE_MEDIA WEIXIN = new SHARE_MEDIA("WEIXIN");
    public static final SHARE_MEDIA WEIXIN_CIRCLE = new SHARE_MEDIA("WEIXIN_CIRCLE");
    public static final SHARE_MEDIA SINA = new SHARE_MEDIA("SINA");

    private final String name;

    protected SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
