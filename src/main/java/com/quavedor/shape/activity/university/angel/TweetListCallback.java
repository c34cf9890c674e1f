package com.quavedor.shape.activity.university.angel;

import android.widget.Toast;

import android.view.View;

import com.google.gson.Gson;
import com.quavedor.shape.adapter.DynamicListAdapter;
import com.quavedor.shape.http.entity.ProfileAngelDynamicEntity;

import com.quavedor.shape.http.HttpCallback;

/**
 * The answer to user/getTweet: the teacher's latest dynamics. HttpApi answers on its own thread, so the screen is updated on the main thread.
 */
class TweetListCallback extends HttpCallback {
    private final ProfileAngelActivity activity;

    TweetListCallback(ProfileAngelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String response) {
        final ProfileAngelDynamicEntity entity = new Gson().fromJson(response, ProfileAngelDynamicEntity.class);
        if (entity == null || entity.getTweets() == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.listViewProfileAngleDynamic.setAdapter(new DynamicListAdapter(activity, entity.getTweets()));
                activity.rlProfileAngleDynamicInfo.setVisibility(entity.getTweets().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onFailure(int code) {
        // Not reached: the refusal's text is shown by the four-argument form below.
    }

    @Override
    public void onFailure(String code, String msg, String alert, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
