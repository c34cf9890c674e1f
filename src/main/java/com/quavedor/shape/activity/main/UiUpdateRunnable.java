/*
 * Fills MyInfoActivity's avatar, target and introduction rows from the values captured at
 * construction. run touches views, so it belongs on the UI thread.
 */
package com.quavedor.shape.activity.main;

import android.text.TextUtils;

import com.quavedor.shape.util.ImageLoader;

/** Shows MyInfoActivity's avatar, targets and introduction. */
class UiUpdateRunnable implements Runnable {
    private final MyInfoActivity activity;
    private final String photoThumb;
    private final String targets;
    private final String aboutMe;

    UiUpdateRunnable(MyInfoActivity activity, String photoThumb, String targets, String aboutMe) {
        this.activity = activity;
        this.photoThumb = photoThumb;
        this.targets = targets;
        this.aboutMe = aboutMe;
    }

    @Override
    public void run() {
        // A null or empty thumbnail address skips the image load and leaves the current avatar.
        // The two texts are set in every case, even when empty.
        if (!TextUtils.isEmpty(photoThumb)) {
            ImageLoader.display(activity, photoThumb, activity.ivMyInfoPhoto);
        }
        activity.tvMyInfoTarget.setText(targets);
        activity.tvMyInfoIntroduce.setText(aboutMe);
    }
}
