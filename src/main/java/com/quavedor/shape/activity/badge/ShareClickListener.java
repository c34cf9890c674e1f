package com.quavedor.shape.activity.badge;

import android.view.View;

import com.quavedor.shape.util.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The share button: once the user's info is known, shares the badge's card (its share title,
 * text, picture and link) to the WeChat moments and closes the dialog.
 */
class ShareClickListener implements View.OnClickListener {

    private final BadgeDialogFragment fragment;

    ShareClickListener(BadgeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.badge != null && fragment.badgeTitle != null && fragment.badgeUrl != null) {
            ShareUtils.share(fragment.getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, fragment.badge.getTitle(),
                    fragment.badge.getText(), fragment.badge.getImageUrl(), fragment.badge.getUrl());
            fragment.dismiss();
        }
    }
}
