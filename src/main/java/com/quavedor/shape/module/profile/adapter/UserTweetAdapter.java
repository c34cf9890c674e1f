/*
 * Renders a user's tweets in a RecyclerView, showing author avatar, member badge, first image,
 * time, nickname, place, praise state, tag-marked text and the comment and praise counts.
 * RecyclerView's create, bind and detach callbacks forward to inflateHolder, bindTweet and
 * releaseHolder. bindTweet also slides newly reached rows in, tracked by lastAnimatedPosition, and
 * detaching a row clears that animation. Taps on the praise area, row, avatar and image are passed
 * to the TweetActionListener. Each click calls it directly, so setActionListener must be called
 * before any row can be tapped. addTweets appends to the same list the constructor received.
 */
package com.quavedor.shape.module.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.UserTweetEntity;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.widget.TagTextView;
import com.quavedor.shape.widget.TagTextCallbacks;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserTweetAdapter extends RecyclerView.Adapter {

    private Context context;
    private TweetActionListener listener;
    private List<UserTweetEntity.DataBean.TweetsBean> tweets;
    /**
     * Highest position that has already played the enter animation. It starts at -1 so that
     * position 0 animates on its first bind.
     */
    private int lastAnimatedPosition = -1;

    public UserTweetAdapter(Context context, List<UserTweetEntity.DataBean.TweetsBean> tweets) {
        this.context = context;
        this.tweets = tweets;
    }

    public void setActionListener(TweetActionListener listener) {
        this.listener = listener;
    }

    public TweetViewHolder inflateHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_tweet_list, null);
        return new TweetViewHolder(view);
    }

    // Plays the enter animation only for items further down than any shown before
    private void startItemAnimation(final View viewToAnimate, int position) {
        // With rows 0 to 5 shown, the mark is 5. Rebinding row 3 while scrolling back up plays
        // nothing, while binding row 6 animates it and moves the mark to 6. The mark is never
        // reset, so appended rows animate only once they pass it.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.item_bottom_in);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    /**
     * Runs the base detach hook, then clears any running enter animation on the row, so a recycled
     * view starts clean when it is bound to another position.
     */
    public void releaseHolder(TweetViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemLayout.clearAnimation();
    }


    public void bindTweet(final TweetViewHolder holder, final int position) {
        startItemAnimation(holder.itemLayout, position);
        // The avatar falls back to a bundled placeholder when the URL is empty, so the image view
        // is always written on each bind.
        if (!TextUtils.isEmpty(tweets.get(position).getAuthorAvatarUrl())) {
            Glide.with(context).load(tweets.get(position).getAuthorAvatarUrl()).into(holder.avatarImage);
        } else {
            holder.avatarImage.setImageResource(R.drawable.icon_grow_avatar_empty);
        }
        // For the member badge, "0" hides it and any other non-empty value shows it. An empty
        // value leaves the visibility from the previous bind unchanged.
        if (!TextUtils.isEmpty(tweets.get(position).getIsMember())) {
            if (tweets.get(position).getIsMember().equals("0")) {
                holder.memberIcon.setVisibility(View.GONE);
            } else {
                holder.memberIcon.setVisibility(View.VISIBLE);
            }
        }
        // Only the first image URL is shown. The list is read directly, so getImageUrls must
        // return a list, possibly empty, for every tweet.
        if (tweets.get(position).getImageUrls().size() > 0 && !TextUtils.isEmpty(tweets.get(position).getImageUrls().get(0))) {
            holder.contentImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(tweets.get(position).getImageUrls().get(0)).into(holder.contentImage);
        } else {
            holder.contentImage.setVisibility(View.GONE);
        }
        // DateUtils.formatTime turns the raw creation time into display text. When the value is
        // empty, the time is not updated.
        if (!TextUtils.isEmpty(tweets.get(position).getCreatTime())) {
            String creatTime = DateUtils.formatTime(tweets.get(position).getCreatTime());
            holder.timeText.setText(creatTime);
        }
        if (!TextUtils.isEmpty(tweets.get(position).getAuthorNickname())) {
            holder.nickNameText.setText(tweets.get(position).getAuthorNickname());
        }
        // When the place is missing, the location view is left as it was. When the place has an
        // empty name, the view is hidden.
        if (tweets.get(position).getPlace() != null) {
            if (!TextUtils.isEmpty(tweets.get(position).getPlace().getName())) {
                holder.locationText.setText(tweets.get(position).getPlace().getName());
                holder.locationText.setVisibility(View.VISIBLE);
            } else {
                holder.locationText.setVisibility(View.GONE);
            }
        }
        // Any praise value other than "0" or "1" leaves the icon background unchanged.
        if (TextUtils.equals(tweets.get(position).getPraised(), "0")) {//未点赞
            holder.praisedIcon.setBackgroundResource(R.drawable.icon_comment_unpraised);
        } else if (TextUtils.equals(tweets.get(position).getPraised(), "1")) {//已点赞
            holder.praisedIcon.setBackgroundResource(R.drawable.icon_comment_praised);
        }

        // Builds the text as "#name# " for each tag, then a space and the content. For example,
        // tags run and yoga with content hi give "#run# #yoga#  hi". setTagMarks("#", "#") lets
        // TagTextView color the marked parts with color_d70050. getTags must not return null,
        // since the loop iterates it directly.
        List<UserTweetEntity.DataBean.TweetsBean.TagsBean> tagList = tweets.get(position).getTags();
        StringBuilder tags = new StringBuilder();
        for (UserTweetEntity.DataBean.TweetsBean.TagsBean s : tagList) {
            tags.append("#" + s.getName() + "# ");
        }
        tags.append(" " + tweets.get(position).getContentText());
        holder.contentText.setTagColor(ShapeApplication.getInstance().getResources().getColor(R.color.color_d70050)).setTagMarks("#", "#");
        holder.contentText.setCallback(new TagTextCallbacks.TagClickCallback<String>() {
            @Override
            public void onClick(String s) {
            }
        });
        holder.contentText.setTagContent(tags);
        if (!TextUtils.isEmpty(tweets.get(position).getCommentCount())) {
            holder.commentCountText.setText(tweets.get(position).getCommentCount());
        }
        if (!TextUtils.isEmpty(tweets.get(position).getPraiseCount())) {
            holder.praiseCountText.setText(tweets.get(position).getPraiseCount());
        }
        // Passes the tweet id together with the tapped row's own praise icon and count views, so
        // the listener receives the exact views shown for that tweet.
        holder.praisedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPraiseClick(tweets.get(position).getId(), holder.praisedIcon, holder.praiseCountText);
            }
        });

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(tweets.get(position).getId());
            }
        });

        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAvatarClick(tweets.get(position).getAuthorId());
            }
        });

        // The image click reads the first URL again at tap time. The image is visible, and so
        // clickable, only when that URL is non-empty.
        holder.contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onImageClick(tweets.get(position).getImageUrls().get(0));
            }
        });
    }

    public int getItemCount() {
        return tweets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTweet((TweetViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateHolder( viewGroup, i);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates TweetViewHolder instances.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        releaseHolder((TweetViewHolder) holder);
    }

    public class TweetViewHolder extends RecyclerView.ViewHolder {

        private TextView timeText, nickNameText, commentCountText,
                praiseCountText ,locationText ;
        private TagTextView contentText;
        private LinearLayout praisedLayout;
        private CircleImageView avatarImage;
        private LinearLayout itemLayout;
        private ImageView contentImage, praisedIcon, memberIcon;

        public TweetViewHolder(View itemView) {
            super(itemView);
            avatarImage = (CircleImageView) itemView.findViewById(R.id.iv_profile_angel_avatar);
            praisedIcon = (ImageView) itemView.findViewById(R.id.iv_comment_praised);
            timeText = (TextView) itemView.findViewById(R.id.tv_profile_angel_time);
            locationText = (TextView) itemView.findViewById(R.id.tv_tweet_location);
            nickNameText = (TextView) itemView.findViewById(R.id.tv_profile_angel_nick_name);
            contentImage = (ImageView) itemView.findViewById(R.id.iv_profile_angel_image);
            memberIcon = (ImageView) itemView.findViewById(R.id.iv_profile_angel_is_member);
            contentText = (TagTextView) itemView.findViewById(R.id.tv_profile_angel_content);
            commentCountText = (TextView) itemView.findViewById(R.id.tv_profile_angel_comment_number);
            praiseCountText = (TextView) itemView.findViewById(R.id.tv_profile_angel_praised_number);
            praisedLayout = (LinearLayout) itemView.findViewById(R.id.ll_profile_angel_praised);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_profile_angel_item);
        }
    }

    /**
     * Appends only when both the new batch and the current list are non-empty. A batch given to an
     * adapter whose list is still empty is not added. Otherwise every row is redrawn through
     * notifyDataSetChanged.
     */
    public void addTweets(List<UserTweetEntity.DataBean.TweetsBean> newData) {
        if (newData != null && tweets != null) {
            if (newData.size() > 0 && tweets.size() > 0) {
                tweets.addAll(newData);
                notifyDataSetChanged();
            }
        }
    }


    /**
     * Callbacks for the four tap targets of a row. The ids and the URL come from the tweet at the
     * position the row was bound to.
     */
    public interface TweetActionListener {
        void onPraiseClick(String id, ImageView praisedIcon, TextView praiseCountText);

        void onAvatarClick(String authorId);

        void onItemClick(String tweetId);

        void onImageClick(String url);
    }
}
