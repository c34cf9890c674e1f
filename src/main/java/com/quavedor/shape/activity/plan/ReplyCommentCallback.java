/*
 * Handles the server's answer to a posted reply. The single returned comment and the new count are
 * parsed off the main thread. Then, on the main thread, the comment is appended to the activity's
 * shared comments list, the list is refreshed through TweetCommentsCallback.show, and the input
 * returns to plain commenting.
 */
package com.quavedor.shape.activity.plan;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.CommentEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * reply_tweet_comment's answer: the new comment joins the list, the comment count follows and the input is
 * cleared (back to commenting on the dynamic itself).
 */
class ReplyCommentCallback implements HttpApi.HttpCallback {

    private final PlanDynamicDetailActivity activity;

    ReplyCommentCallback(PlanDynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        final List<CommentEntity> added;
        final String commentCount;
        try {
            JSONObject object = new JSONObject(data);
            // Wrapping the one comment object in brackets lets the list parser shared with
            // TweetCommentsCallback read it as a one-element list.
            added = TweetCommentsCallback.parseComments("[" + object.getJSONObject("comment").toString() + "]");
            commentCount = object.optString("comment_count");
        } catch (JSONException e) {
            // A malformed answer leaves the list, the count and the input unchanged.
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.comments.addAll(added);
                TweetCommentsCallback.show(activity);
                activity.tvPlanDynamicDetailText.setText("");
                activity.replyMode = 0;
                activity.tvPlanDynamicDetailText.setHint("");
                activity.tvPlanDynamicDetailCommentNumber.setText(commentCount);
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        activity.runOnUiThread(new ShowTipRunnable(activity, message));
    }
}
