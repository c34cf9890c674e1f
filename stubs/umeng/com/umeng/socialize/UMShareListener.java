/* Stand-in for the umeng share SDK: share outcome listener. The sources implement it with the
 * platform under three names (bean.SHARE_MEDIA, b.SHARE_MEDIA, b.c_2), so every method has a default
 * body; the forms for the two other names hand on to the bean.SHARE_MEDIA form. ShareAction calls
 * the form that matches the platform's own class. */
package com.umeng.socialize;

import com.umeng.socialize.b.c_2;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    default void onStart(SHARE_MEDIA platform) {
    }

    default void onResult(SHARE_MEDIA platform) {
    }

    default void onError(SHARE_MEDIA platform, Throwable t) {
    }

    default void onCancel(SHARE_MEDIA platform) {
    }

    default void onStart(com.umeng.socialize.b.SHARE_MEDIA platform) {
        onStart((SHARE_MEDIA) platform);
    }

    default void onResult(com.umeng.socialize.b.SHARE_MEDIA platform) {
        onResult((SHARE_MEDIA) platform);
    }

    default void onError(com.umeng.socialize.b.SHARE_MEDIA platform, Throwable t) {
        onError((SHARE_MEDIA) platform, t);
    }

    default void onCancel(com.umeng.socialize.b.SHARE_MEDIA platform) {
        onCancel((SHARE_MEDIA) platform);
    }

    default void onStart(c_2 platform) {
        onStart((SHARE_MEDIA) platform);
    }

    default void onResult(c_2 platform) {
        onResult((SHARE_MEDIA) platform);
    }

    default void onError(c_2 platform, Throwable t) {
        onError((SHARE_MEDIA) platform, t);
    }

    default void onCancel(c_2 platform) {
        onCancel((SHARE_MEDIA) platform);
    }
}
