package com.quavedor.shape.http.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The badge a call hands back (e.g. enroll_program), with what sharing it needs: one badge in the
 * shape of MyBadgeEntity's list items. PlanTimeActivity copies it into a BadgeEntity.
 */
public class BadgeShareEntity {

    @SerializedName(value = "badge")
    private MyBadgeEntity.BadgesBean badge;

    public MyBadgeEntity.BadgesBean getBadge() {
        return badge;
    }

    public void setBadge(MyBadgeEntity.BadgesBean badge) {
        this.badge = badge;
    }
}
