/* Stand-in for the umeng share SDK: SHARE_MEDIA under its shortened name c_2 (package "b"), as some
 * sources call it. Same platforms as com.umeng.socialize.bean.SHARE_MEDIA, which it extends. */
package com.umeng.socialize.b;

public class c_2 extends com.umeng.socialize.bean.SHARE_MEDIA {
    public static final c_2 QQ = new c_2("QQ");
    public static final c_2 QZONE = new c_2("QZONE");
    public static final c_2 WEIXIN = new c_2("WEIXIN");
    public static final c_2 WEIXIN_CIRCLE = new c_2("WEIXIN_CIRCLE");
    public static final c_2 SINA = new c_2("SINA");

    private c_2(String name) {
        super(name);
    }
}
