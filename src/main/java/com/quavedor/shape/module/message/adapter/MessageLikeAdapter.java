/*
 * Displays like notifications as rows with the sender's avatar, nickname, a relative time, and
 * either the liked content's text or its image. Tapping the avatar sends the sender id to
 * LikeListener.onAvatarClick3. Tapping the row branches on the entry type. Type "15" opens
 * GroupDynamicDetailActivity and records the position in ShapeApplication.clickedPosition. Type
 * "16" opens CommentReplyAllActivity. Any other type passes the object id to
 * LikeListener.onDynamicClick2. The list given to the constructor is kept and grown by
 * appendItems.
 */
package com.quavedor.shape.module.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.MessageTypeListEntity;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.module.star.activity.CommentReplyAllActivity;
import com.quavedor.shape.module.star.activity.GroupDynamicDetailActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MessageLikeAdapter extends RecyclerView.Adapter {

    /**
     * Dereferenced in the avatar handler and in the fallback row branch without a check, so
     * setListener must run before those taps.
     */
    private LikeListener listener;

    public interface LikeListener {

        void onAvatarClick3(String userId);

        void onDynamicClick2(String tweetId);

    }

    /**
     * Held by reference from the constructor; bindItem and getItemCount read it directly, so it
     * must not be null.
     */
    private List<MessageTypeListEntity.DataBean.NotificationsBean> notifications;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe cast because createItemView is the only holder factory here and always returns a
        // LikeViewHolder.
        bindItem((LikeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    public MessageLikeAdapter(Context context, List<MessageTypeListEntity.DataBean.NotificationsBean> notifications) {

        this.notifications = notifications;
        this.context = context;

    }

    public void setListener(LikeListener listener) {
        this.listener = listener;
    }

    public LikeViewHolder createItemView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_like_layout, parent, false);
        return new LikeViewHolder(itemView);
    }

    /**
     * Each call reads the entry at position and sets up both click handlers, which capture that
     * position.
     */
    public void bindItem(final LikeViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(notifications.get(position).getSenderNickname())) {
            holder.nickNameView.setText(notifications.get(position).getSenderNickname());
        }
        if (!TextUtils.isEmpty(notifications.get(position).getSenderAvatarUrl())) {
            Glide.with(context).load(notifications.get(position).getSenderAvatarUrl()).into(holder.avatarView);
        }
        // This text is written again unconditionally in the image/text choice at the end of
        // bindItem.
        if (!TextUtils.isEmpty(notifications.get(position).getOriginalContentText())) {
            holder.dynamicText.setText(notifications.get(position).getOriginalContentText());
        }
        if (!TextUtils.isEmpty(notifications.get(position).getCreatTime())) {
            // The creation time string is converted to local milliseconds, then to a day-relative
            // label; rows with an empty time string keep the previous label.
            String timeText = DateUtils.getRelativeDayTime(DateUtils.parseToLocalMillis(notifications.get(position).getCreatTime()));
            holder.timeView.setText(timeText);
        }
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAvatarClick3(notifications.get(position).getSenderId());
            }
        });
        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getType() is compared without a null check, so every entry must carry a type.
                if (notifications.get(position).getType().equals("15")) {
                    Intent intentLike = new Intent(context, GroupDynamicDetailActivity.class);
                    // The object id is sent as the tweet id for type "15" and as the comment id
                    // for type "16".
                    intentLike.putExtra("intent_tweet_id", notifications.get(position).getObjectId());
                    intentLike.putExtra("intent_focus", "1");
                    // remember which item opened the detail page
                    ShapeApplication.clickedPosition = position;
                    context.startActivity(intentLike);

                } else if (notifications.get(position).getType().equals("16")) {

                    Intent intentLike = new Intent(context, CommentReplyAllActivity.class);
                    intentLike.putExtra("intent_comment_id", notifications.get(position).getObjectId());
                    // The sender's nickname travels with the comment id for the reply screen.
                    intentLike.putExtra("intent_comment_nick_name", notifications.get(position).getSenderNickname());
                    context.startActivity(intentLike);
                } else {
                    // Types other than "15" and "16" are not handled here and go to the listener
                    // with the object id.
                    listener.onDynamicClick2(notifications.get(position).getObjectId());
                }

            }
        });

        // Visibility is decided on every bind. With no image URL the text is shown, even if empty,
        // and the image is hidden. Otherwise the text is hidden and the image is loaded into
        // replyImage.
        if (TextUtils.isEmpty(notifications.get(position).getOriginalImageUrl())) {

            holder.dynamicText.setText(notifications.get(position).getOriginalContentText());
            holder.dynamicText.setVisibility(View.VISIBLE);
            holder.replyImage.setVisibility(View.GONE);
        } else {
            holder.dynamicText.setVisibility(View.GONE);
            holder.replyImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(notifications.get(position).getOriginalImageUrl()).into(holder.replyImage);
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public void appendItems(List<MessageTypeListEntity.DataBean.NotificationsBean> data) {

        // Nothing is appended unless both lists are non-null and non-empty, so an empty adapter
        // stays empty.
        if (data != null && notifications != null && data.size() > 0 && notifications.size() > 0) {
            notifications.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Resolves the six row views once per inflated row for reuse in bindItem.
     */
    public class LikeViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatarView;

        public TextView nickNameView;

        public TextView timeView;

        public TextView dynamicText;
        /**
         * Private, but still reachable from bindItem because LikeViewHolder is an inner class of
         * this adapter.
         */
        private RelativeLayout likeLayout;
        public ImageView replyImage;

        public LikeViewHolder(View view) {
            super(view);
            avatarView = (CircleImageView) view.findViewById(R.id.circle_view_like);
            nickNameView = (TextView) view.findViewById(R.id.tv_like_nick_name);
            timeView = (TextView) view.findViewById(R.id.tv_like_time);
            dynamicText = (TextView) view.findViewById(R.id.tv_like_dynamic);
            likeLayout = (RelativeLayout) view.findViewById(R.id.rl_view_like);
            replyImage = (ImageView) view.findViewById(R.id.iv_reply_dynamic);
        }
    }

}
