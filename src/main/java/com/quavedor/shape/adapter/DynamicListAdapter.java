/*
 * Lists an angel teacher's tweets. getView reuses or inflates a row and fills in the nickname, a
 * shortened time, the text and the two counts. It loads the avatar and at most the first picture
 * through ImageLoader, then hooks a click on the row's inner container that opens
 * TweetDynamicDetailActivity with the tweet id. The tweet list is held by reference, and positions
 * serve as ids.
 */
package com.quavedor.shape.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.http.entity.ProfileAngelDynamicEntity;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.util.ImageLoader;

import java.util.List;

/**
 * An angel teacher's dynamics (tweets): author, day, text, first picture, praises and comments.
 * A row opens the tweet.
 */
public class DynamicListAdapter extends BaseAdapter {
    private Context context;
    private List<ProfileAngelDynamicEntity.TweetsBean> tweets;

    public DynamicListAdapter(Context context, List<ProfileAngelDynamicEntity.TweetsBean> tweets) {
        this.context = context;
        this.tweets = tweets;
    }

    @Override
    public int getCount() {
        return tweets.size();
    }

    @Override
    public Object getItem(int position) {
        return tweets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.common_item_dynamic, null);
        }
        final ProfileAngelDynamicEntity.TweetsBean tweet = tweets.get(position);
        ImageView avatar = (ImageView) convertView.findViewById(R.id.iv_common_item_photo);
        ImageView image = (ImageView) convertView.findViewById(R.id.iv_common_item_image);
        ((TextView) convertView.findViewById(R.id.tv_common_item_nickname)).setText(tweet.getAuthorNickname());
        // The time is cut to its first 10 characters, so a 19-character timestamp shows only its
        // leading 10; null or shorter values pass through as they are.
        String time = tweet.getCreatTime();
        ((TextView) convertView.findViewById(R.id.tv_common_item_time)).setText(time != null && time.length() > 10 ? time.substring(0, 10) : time);
        ((TextView) convertView.findViewById(R.id.tv_common_item_content)).setText(tweet.getContentText());
        ((TextView) convertView.findViewById(R.id.tv_common_item_spot)).setText(tweet.getPraiseCount());
        ((TextView) convertView.findViewById(R.id.tv_common_item_comment)).setText(tweet.getCommentCount());
        ImageLoader.load(context, avatar, tweet.getAuthorAvatarUrl());
        // A tweet without pictures, whether the list is null or empty, hides the image view with
        // GONE so it takes no space; only the first URL is ever loaded.
        if (tweet.getImageUrls() != null && tweet.getImageUrls().size() > 0) {
            // VISIBLE must be set again because a recycled row may have been hidden for an earlier
            // tweet.
            image.setVisibility(View.VISIBLE);
            ImageLoader.load(context, image, tweet.getImageUrls().get(0));
        } else {
            image.setVisibility(View.GONE);
        }
        convertView.findViewById(R.id.ll_my_dynamic_item_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TweetDynamicDetailActivity.class);
                // The detail activity receives the id under the key intent_tweet_id.
                intent.putExtra("intent_tweet_id", tweet.getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
