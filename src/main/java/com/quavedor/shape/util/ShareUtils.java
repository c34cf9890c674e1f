package com.quavedor.shape.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Sharing a link to QQ, QZone, WeChat, WeChat moments or Weibo through the umeng share SDK, and
 * the check whether the platform's app is on the device.
 */
public class ShareUtils {

    public static final String PACKAGE_QQ = "com.tencent.mobileqq";
    public static final String PACKAGE_WEIXIN = "com.tencent.mm";
    public static final String PACKAGE_WEIBO = "com.sina.weibo";

    /**
     * The app a platform shares through: QQ and QZone go through QQ, both WeChat targets through
     * WeChat, Sina through Weibo.
     */
    static String packageOf(SHARE_MEDIA media) {
        if (media == null) {
            return null;
        }
        String name = media.name();
        if ("QQ".equals(name) || "QZONE".equals(name)) {
            return PACKAGE_QQ;
        }
        if ("WEIXIN".equals(name) || "WEIXIN_CIRCLE".equals(name)) {
            return PACKAGE_WEIXIN;
        }
        if ("SINA".equals(name)) {
            return PACKAGE_WEIBO;
        }
        return null;
    }

    public static boolean isInstalled(Context context, SHARE_MEDIA media) {
        String packageName = packageOf(media);
        if (packageName == null || context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, SHARE_MEDIA media) {
        return isInstalled(context, media);
    }

    public static boolean isPlatformInstalled(Context context, SHARE_MEDIA media) {
        return isInstalled(context, media);
    }

    public static void share(Activity activity, SHARE_MEDIA media, String title, String text, String image,
                             String url) {
        share(activity, media, title, text, image, url, null);
    }

    /**
     * Shares url as a web card with title, description and thumbnail image.
     */
    public static void share(Activity activity, SHARE_MEDIA media, String title, String text, String image,
                             String url, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(text);
        if (!TextUtils.isEmpty(image)) {
            web.setThumb(new UMImage(activity, image));
        }
        ShareAction action = new ShareAction(activity).setPlatform(media).withMedia(web);
        if (listener != null) {
            action.setCallback(listener);
        }
        action.share();
    }
}
