/*
 * Parses the "tweet" object off the main thread, stores shareUrl at once, then posts the view
 * updates to the main thread. The counts go to activity.updateView from the callback's own thread
 * right after that Runnable is posted, rather than from inside it.
 */
package com.quavedor.shape.activity.plan;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.PreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * tweet_detail's answer for PlanDynamicDetailActivity: fills the author, time, text, location and
 * picture of the dynamic on the main thread, offers deleting it when it is the user's own, and
 * hands the cheer and comment counts to updateView.
 */
class TweetDetailCallback implements HttpApi.HttpCallback {

    private final PlanDynamicDetailActivity activity;

    TweetDetailCallback(PlanDynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        final JSONObject tweet;
        try {
            tweet = new JSONObject(data).getJSONObject("tweet");
        } catch (JSONException e) {
            return;
        }
        // Set even when the screen is finishing, since this line lies outside the isFinishing
        // check below.
        activity.shareUrl = tweet.optString("share_url");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skips every view update once the screen is closing, so Glide is not asked to
                // load into a finishing activity.
                if (activity.isFinishing()) {
                    return;
                }
                activity.tvPlanDynamicDetailNickname.setText(tweet.optString("author_nickname"));
                activity.tvPlanDynamicDetailTime.setText(tweet.optString("creat_time"));
                activity.tvPlanDynamicDetailContent.setText(tweet.optString("content_text"));
                activity.tvPlanDynamicDetailLocation.setText(tweet.optString("location"));
                activity.tvPlanDynamicDetailTitle.setText(tweet.optString("title"));
                String avatar = tweet.optString("author_avatar_url");
                // optString gives an empty string for a missing key, so a missing avatar leaves
                // the image the view already holds.
                if (!TextUtils.isEmpty(avatar)) {
                    Glide.with(activity).load(avatar).into(activity.ivPlanDynamicDetailPhoto);
                }
                String picture = tweet.optString("image_url");
                // The picture view is hidden when there is no image_url, so it leaves no empty
                // space.
                if (!TextUtils.isEmpty(picture)) {
                    activity.ivPlanDynamicDetailPicture.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(picture).into(activity.ivPlanDynamicDetailPicture);
                } else {
                    activity.ivPlanDynamicDetailPicture.setVisibility(View.GONE);
                }
                // Ownership compares author_id with the stored user_id; the default "0" is used
                // when no user_id is stored.
                boolean own = tweet.optString("author_id").equals(PreferenceUtil.getString("user_id", "0"));
                activity.tvPlanDynamicDetailRight.setVisibility(own ? View.VISIBLE : View.GONE);
                if (own) {
                    // The right text is labelled only for the owner; RightTextClickListener then
                    // deletes the dynamic when it is tapped.
                    activity.tvPlanDynamicDetailRight.setText("删除");
                }
            }
        });
        activity.updateView(tweet.optString("praise_count"), tweet.optString("praise_id"),
                tweet.optString("comment_count"));
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        activity.runOnUiThread(new ShowTipRunnable(activity, message));
    }
}
