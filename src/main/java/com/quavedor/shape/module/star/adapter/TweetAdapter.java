/*
 * Binds each tweet in the list to one cell. onCreateViewHolder inflates item_star_tweet into a
 * TweetHolder, which looks up its four views once. onBindViewHolder then fills those views from
 * the list entry at the bound position, setting the two texts directly and loading the cover and
 * avatar URLs through Glide.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.StarListDataEntity;

import java.util.List;

/**
 * Grid cells of the explore list: cover, title, author's avatar and nickname.
 */
public class TweetAdapter extends RecyclerView.Adapter<TweetAdapter.TweetHolder> {

    private Context context;
    /**
     * The list is kept as passed, not copied, so changes the caller makes to it show up on the
     * next bind or count.
     */
    private List<StarListDataEntity.DataBean.TweetBean> tweets;

    public TweetAdapter(Context context, List<StarListDataEntity.DataBean.TweetBean> tweets) {
        this.context = context;
        this.tweets = tweets;
    }

    @Override
    public TweetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the item root's layout params
        // and leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_star_tweet, parent, false);
        return new TweetHolder(view);
    }

    @Override
    public void onBindViewHolder(TweetHolder holder, int position) {
        StarListDataEntity.DataBean.TweetBean tweet = tweets.get(position);
        // Title and nickname are set on every bind with no empty check, so a reused cell never
        // keeps the previous tweet's text.
        holder.title.setText(tweet.getTitle());
        holder.nickname.setText(tweet.getNickname());
        Glide.with(context).load(tweet.getImage()).into(holder.cover);
        Glide.with(context).load(tweet.getAvatar()).into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing, so the adapter can be built before
        // any data exists.
        return tweets == null ? 0 : tweets.size();
    }

    public class TweetHolder extends RecyclerView.ViewHolder {
        private ImageView cover;
        private TextView title;
        private ImageView avatar;
        private TextView nickname;

        public TweetHolder(View itemView) {
            super(itemView);
            // Each view is found once per holder here and reused on every later bind of that
            // holder.
            cover = (ImageView) itemView.findViewById(R.id.iv_star_tweet_cover);
            title = (TextView) itemView.findViewById(R.id.tv_star_tweet_title);
            avatar = (ImageView) itemView.findViewById(R.id.iv_star_tweet_avatar);
            nickname = (TextView) itemView.findViewById(R.id.tv_star_tweet_nickname);
        }
    }
}
