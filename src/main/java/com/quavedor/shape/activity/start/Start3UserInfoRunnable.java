/*
 * Splits the comma-joined interest ids into an array when run, then hands that array with the
 * nickname and avatar to Start3Activity.modifyUserDetail; all inputs are fixed when the object is
 * built.
 */
package com.quavedor.shape.activity.start;

import android.text.TextUtils;

/**
 * Sends the user's start details (nickname, avatar, the interest ids joined by ",") to the
 * server.
 */
class Start3UserInfoRunnable implements Runnable {

    private final Start3Activity activity;
    private final String nickName;
    private final String avatarUrl;
    private final String interestsId;

    Start3UserInfoRunnable(Start3Activity activity, String nickName, String avatarUrl, String interestsId) {
        this.activity = activity;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.interestsId = interestsId;
    }

    @Override
    public void run() {
        // A null or empty id string gives an empty array, not split's one-element array holding an
        // empty string; for example "3,7" becomes {"3","7"}.
        String[] interests = TextUtils.isEmpty(interestsId) ? new String[0] : interestsId.split(",");
        activity.modifyUserDetail(nickName, avatarUrl, interests);
    }
}
