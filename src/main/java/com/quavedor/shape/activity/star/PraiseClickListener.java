package com.quavedor.shape.activity.star;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.StarAttentionEntity;
import com.quavedor.shape.util.PreferenceUtil;

import java.util.HashMap;

/**
 * Praises or takes back the praise of a followed tweet (praise_tweet); the answer's praised state
 * and count replace the row's icon and number.
 */
class PraiseClickListener implements View.OnClickListener {
    private final StarFocusFragment.FocusTweetAdapter adapter;
    private final int position;
    private final TextView spotView;
    private final Drawable praisedIcon;
    private final Drawable spotIcon;

    PraiseClickListener(StarFocusFragment.FocusTweetAdapter adapter, int position, TextView spotView,
            Drawable praisedIcon, Drawable spotIcon) {
        this.adapter = adapter;
        this.position = position;
        this.spotView = spotView;
        this.praisedIcon = praisedIcon;
        this.spotIcon = spotIcon;
    }

    @Override
    public void onClick(View v) {
        final StarAttentionEntity.TweetsBean tweet = adapter.tweets.get(position);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tweet_id", tweet.getId());
        HttpApi.newInstance().execute(null, v.getContext(), "praise_tweet",
                PreferenceUtil.getString("user_token", "0"), params, new HttpApi.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        final StarAttentionEntity.TweetsBean answer = StarHttp.parse(data,
                                StarAttentionEntity.TweetsBean.class);
                        if (answer == null) {
                            return;
                        }
                        spotView.post(new Runnable() {
                            @Override
                            public void run() {
                                tweet.setPraised(answer.getPraised());
                                tweet.setPraiseCount(answer.getPraiseCount());
                                spotView.setText(answer.getPraiseCount());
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
