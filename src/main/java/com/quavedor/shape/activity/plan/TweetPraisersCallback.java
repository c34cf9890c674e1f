/*
 * Parses the praisers answer with Gson and, on the main thread, fills eight fixed avatar views
 * from the front of the list, hiding the views past the list's end. A tap on a shown avatar calls
 * activity.loadUserInfo with that praiser's user id, which UserInfoCallback answers. The cheer row
 * is wired to open PlanDynamicCheerActivity with the tweet id.
 */
package com.quavedor.shape.activity.plan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.CheersEntity;

import java.util.List;

/**
 * tweet_praisers' answer for PlanDynamicDetailActivity: the first eight cheerers' avatars (a tap
 * loads that user), and the cheer row opens the full list (PlanDynamicCheerActivity).
 */
class TweetPraisersCallback implements HttpApi.HttpCallback {

    private final PlanDynamicDetailActivity activity;
    /**
     * Kept for the intent that opens the full cheer list.
     */
    private final String tweetId;

    TweetPraisersCallback(PlanDynamicDetailActivity activity, String tweetId) {
        this.activity = activity;
        this.tweetId = tweetId;
    }

    @Override
    public void onSuccess(String data) {
        final CheersEntity cheers = new Gson()
                .fromJson(data, CheersEntity.class);
        // A null body or a missing praisers list leaves the avatars and the cheer row's listener
        // as they were.
        if (cheers == null || cheers.getPraisers() == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageView[] views = {activity.ivDynamicDetailOne, activity.ivDynamicDetailTwo,
                        activity.ivDynamicDetailThree, activity.ivDynamicDetailFour, activity.ivDynamicDetailFive,
                        activity.ivDynamicDetailSix, activity.ivDynamicDetailSeven, activity.ivDynamicDetailEight};
                List<CheersEntity.PraisersBean> praisers = cheers.getPraisers();
                for (int i = 0; i < views.length; i++) {
                    // With three praisers, for example, slots 0 to 2 are shown and slots 3 to 7
                    // are hidden; praisers after the eighth are not shown.
                    if (i < praisers.size()) {
                        // Declared final so the click listener can capture this slot's praiser.
                        final CheersEntity.PraisersBean praiser = praisers.get(i);
                        views[i].setVisibility(View.VISIBLE);
                        // Without an avatar URL, the view keeps whatever image it had but is still
                        // shown and can be tapped.
                        if (!TextUtils.isEmpty(praiser.getAvatarUrl())) {
                            Glide.with(activity).load(praiser.getAvatarUrl()).into(views[i]);
                        }
                        views[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                activity.loadUserInfo(praiser.getUserId());
                            }
                        });
                    } else {
                        views[i].setVisibility(View.GONE);
                    }
                }
                activity.llPlanDynamicDetailPraise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, PlanDynamicCheerActivity.class);
                        intent.putExtra("tweet_id", tweetId);
                        activity.startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
