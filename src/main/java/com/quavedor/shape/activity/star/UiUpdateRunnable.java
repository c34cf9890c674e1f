/*
 * Holds the grid activity and the tweet's ids until it runs, then opens that tweet's detail screen
 * from the activity. This lets the opening be queued and run later.
 */
package com.quavedor.shape.activity.star;

/**
 * Opens the tweet momentId of author authorId for the viewer userId.
 */
class UiUpdateRunnable implements Runnable {
    private final HotSelectMoreActivity activity;
    private final String momentId;
    private final String userId;
    private final String authorId;

    UiUpdateRunnable(HotSelectMoreActivity activity, String momentId, String userId, String authorId) {
        this.activity = activity;
        this.momentId = momentId;
        this.userId = userId;
        this.authorId = authorId;
    }

    @Override
    public void run() {
        TweetDetails.open(activity, momentId);
    }
}
