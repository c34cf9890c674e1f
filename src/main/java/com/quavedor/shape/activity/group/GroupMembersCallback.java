/*
 * Handles the group_members answer for one of two screens, chosen by which constructor built the
 * callback. Parsing happens on the calling thread. The group screen stores the entity and fills up
 * to seven avatar views. The team screen gets a new list adapter over all members. A null entity
 * or member list returns before any UI work.
 */
package com.quavedor.shape.activity.group;

import android.widget.ImageView;

import com.quavedor.shape.activity.star.StarHttp;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.GroupMemberEntity;
import com.quavedor.shape.util.ImageLoader;

/**
 * group_members: on the group screen the first seven members' avatars; on the team screen the
 * whole list.
 */
class GroupMembersCallback implements HttpApi.HttpCallback {
    /**
     * Exactly one of these two fields is set, by the matching constructor. The other stays null,
     * and onSuccess uses that to pick the screen.
     */
    private GroupActivity groupActivity;
    private GroupTeamActivity teamActivity;

    GroupMembersCallback(GroupActivity activity) {
        this.groupActivity = activity;
    }

    GroupMembersCallback(GroupTeamActivity activity) {
        this.teamActivity = activity;
    }

    @Override
    public void onSuccess(String data) {
        final GroupMemberEntity entity = StarHttp.parse(data, GroupMemberEntity.class);
        if (entity == null || entity.getMembers() == null) {
            return;
        }
        // A non-null group screen wins. Otherwise the team screen is assumed, which holds because
        // one of the two constructors always ran.
        if (groupActivity != null) {
            groupActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    groupActivity.groupMember = entity;
                    ImageView[] avatars = {groupActivity.ivGroupFirst, groupActivity.ivGroupSecond,
                            groupActivity.ivGroupThree, groupActivity.ivGroupFour, groupActivity.ivGroupFive,
                            groupActivity.ivGroupSix, groupActivity.ivGroupSeven};
                    // Bounded by both sizes. With 4 members, avatars 0 to 3 load and the last
                    // three views keep their old images. With 10 members, only the first 7 load.
                    for (int i = 0; i < avatars.length && i < entity.getMembers().size(); i++) {
                        ImageLoader.loadAvatar(groupActivity, entity.getMembers().get(i).getAvatarUrl(), avatars[i]);
                    }
                }
            });
        } else {
            teamActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    teamActivity.listView.setAdapter(teamActivity.new GroupMemberAdapter(teamActivity,
                            entity.getMembers()));
                }
            });
        }
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
