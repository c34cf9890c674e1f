/*
 * Handles the group_detail answer by parsing it into one group bean and filling the header on the
 * UI thread. The header gets the name, member and tweet counts, introduction and cover image. The
 * join and quit buttons are set from the enrolled flag.
 */
package com.quavedor.shape.activity.group;

import android.view.View;

import com.quavedor.shape.activity.star.StarHttp;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.GroupEntity;
import com.quavedor.shape.util.ImageLoader;

/**
 * group_detail: fills the group's header; a member sees "quit", anyone else the join button.
 */
class CommentSendListener implements HttpApi.HttpCallback {
    private final GroupActivity activity;

    CommentSendListener(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        final GroupEntity.GroupsBean group = StarHttp.parse(data, GroupEntity.GroupsBean.class);
        // An unreadable answer changes nothing, and onFailure is empty, so in both cases the
        // header keeps whatever it showed before.
        if (group == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.tvGroupName.setText(group.getName());
                activity.tvGroupMember.setText(group.getMemberCount() + "成员");
                activity.tvGroupPost.setText(group.getTweetCount() + "帖子");
                activity.tvGroupIntroduce.setText(group.getAbout());
                ImageLoader.loadImage(activity, group.getCoverUrl(), activity.ivGroupBanner);
                // Only the exact string "1" counts as a member. Null or any other value, such as
                // "0", shows the join button.
                GroupState.show(activity, "1".equals(group.getEnrolled()));
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
