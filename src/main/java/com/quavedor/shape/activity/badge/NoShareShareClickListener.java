package com.quavedor.shape.activity.badge;

import android.view.View;

import com.quavedor.shape.http.entity.MyBadgeEntity;
import com.quavedor.shape.util.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The share button: once the user's info is known, shares the badge's share content (title,
 * text, picture and link) to the WeChat moments and closes the dialog.
 */
class NoShareShareClickListener implements View.OnClickListener {

    private final BadgeDialogNoShareFragment fragment;

    NoShareShareClickListener(BadgeDialogNoShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyBadgeEntity.BadgesBean badge = fragment.badge;
        if (badge != null && badge.getShareContent() != null && fragment.badgeTitle != null
                && fragment.badgeUrl != null) {
            MyBadgeEntity.BadgesBean.ShareContentBean content = badge.getShareContent();
            ShareUtils.share(fragment.getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, content.getTitle(),
                    content.getText(), content.getImage(), content.getUrl());
            fragment.dismiss();
        }
    }
}
