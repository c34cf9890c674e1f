/*
 * Sends a praise_tweet request for one tweet with the stored token. When the server answers with
 * the tweet's state, it redraws the given view with the new count and the matching icon, so
 * nothing changes before the answer arrives.
 */
package com.quavedor.shape.activity.star;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.StarAttentionEntity;
import com.quavedor.shape.util.PreferenceUtil;

import java.util.HashMap;

/**
 * Praises a tweet or takes the praise back (praise_tweet); the answer's state and count go into
 * the row's praise view.
 */
public final class TweetPraise {
    private TweetPraise() {
    }

    public static void toggle(Context context, String tweetId, final TextView spotView, final Drawable praisedIcon,
            final Drawable spotIcon) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tweet_id", tweetId);
        HttpApi.newInstance().execute(null, context, "praise_tweet", PreferenceUtil.getString("user_token", "0"),
                params, new HttpApi.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        final StarAttentionEntity.TweetsBean answer = StarHttp.parse(data,
                                StarAttentionEntity.TweetsBean.class);
                        // An answer that does not parse as a tweet leaves the view as it was, as
                        // does any failure.
                        if (answer == null) {
                            return;
                        }
                        // Posting to the view queues the update on the thread that owns it, where
                        // view changes must happen.
                        spotView.post(new Runnable() {
                            @Override
                            public void run() {
                                spotView.setText(answer.getPraiseCount());
                                // Only "1" means praised; any other value, including null, shows
                                // the plain icon.
                                spotView.setCompoundDrawables("1".equals(answer.getPraised()) ? praisedIcon : spotIcon,
                                        null, null, null);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String code, String fullMessage, String alert, String message) {
                    }
                });
    }
}
