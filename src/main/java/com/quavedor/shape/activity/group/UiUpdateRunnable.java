/*
 * Parses the stored answer text into a tweet list when run, and puts a new adapter on the
 * fragment's list. The caller must post it to the UI thread because it touches views.
 */
package com.quavedor.shape.activity.group;

import com.quavedor.shape.activity.star.StarHttp;
import com.quavedor.shape.http.entity.PlanDynamicEntity;

/**
 * Shows the newest tweets of a group (entityStr is the group_newest_tweets answer).
 */
class UiUpdateRunnable implements Runnable {
    private final GroupNewFragment fragment;
    private final String entityStr;
    private final String type;
    private final String groupId;

    UiUpdateRunnable(GroupNewFragment fragment, String entityStr, String type, String groupId) {
        this.fragment = fragment;
        this.entityStr = entityStr;
        this.type = type;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        // Parsing happens inside run, so it also happens on whichever thread the Runnable is
        // posted to.
        PlanDynamicEntity entity = StarHttp.parse(entityStr, PlanDynamicEntity.class);
        // A null entity or tweet list leaves the list with its previous adapter, so an unreadable
        // answer changes nothing on screen.
        if (entity != null && entity.getTweets() != null) {
            fragment.lvFragmentGroup.setAdapter(fragment.new NewTweetsAdapter(fragment.getActivity(),
                    entity.getTweets()));
        }
    }
}
