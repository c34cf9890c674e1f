/*
 * Displays notification entries as rows with the sender's avatar, nickname and a follow button.
 * Button text, colour and background depend on the entry's follow flag. Taps on the avatar or the
 * button are forwarded, with the sender id, to a FollowListener registered through setListener.
 * The adapter keeps the list passed to its constructor as its only data. appendItems adds to that
 * list and refreshes all rows.
 */
package com.quavedor.shape.module.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.MessageTypeListEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MessageFollowAdapter extends RecyclerView.Adapter {

    /**
     * Used by both click handlers without a null check, so setListener must be called before any
     * row can be tapped.
     */
    private FollowListener listener;

    public interface FollowListener {
        void onUserClick(String userId);

        void onAttentionClick(Button button, String userId);

    }

    /**
     * Stored by reference from the constructor; getItemCount and bindItem read it directly, so it
     * must not be null.
     */
    private List<MessageTypeListEntity.DataBean.NotificationsBean> notifications;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemView is the only place holders are made, and it always
        // returns a FollowViewHolder.
        bindItem((FollowViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    public MessageFollowAdapter(Context context, List<MessageTypeListEntity.DataBean.NotificationsBean> notifications) {

        this.notifications = notifications;
        this.context = context;

    }

    public void setListener(FollowListener listener) {
        this.listener = listener;
    }

    public FollowViewHolder createItemView(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but attach=false, because RecyclerView
        // attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_focus, parent, false);
        return new FollowViewHolder(itemView);
    }

    public void bindItem(final FollowViewHolder holder, final int position) {
        // Nickname, avatar and follow state are each applied only when the value is non-empty; an
        // empty value leaves that view as it was.
        if (!TextUtils.isEmpty(notifications.get(position).getSenderNickname())) {
            holder.nickNameView.setText(notifications.get(position).getSenderNickname());
        }
        if (!TextUtils.isEmpty(notifications.get(position).getSenderAvatarUrl())) {
            Glide.with(context).load(notifications.get(position).getSenderAvatarUrl()).into(holder.avatarView);
        }
        if (!TextUtils.isEmpty(notifications.get(position).getIsFollow())) {
            // Only the exact string "1" selects the grey mutual-follow style. Any other non-empty
            // value, such as "0", selects the white follow style with the other background.
            if (TextUtils.equals("1", notifications.get(position).getIsFollow())) {
                holder.attentionButton.setText("互相关注");
                holder.attentionButton.setTextColor(Color.parseColor("#bfc7cb"));
                holder.attentionButton.setBackgroundResource(R.drawable.common_button_attentioned);
            } else {
                holder.attentionButton.setText("关注");
                holder.attentionButton.setTextColor(Color.parseColor("#ffffff"));
                holder.attentionButton.setBackgroundResource(R.drawable.common_button_attention);
            }
        }
        // The listeners capture the position passed at bind time and look up the sender id when
        // clicked.
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserClick(notifications.get(position).getSenderId());
            }
        });
        holder.attentionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button itself is passed along so the listener can restyle it after a follow
                // action.
                listener.onAttentionClick(holder.attentionButton, notifications.get(position).getSenderId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public void appendItems(List<MessageTypeListEntity.DataBean.NotificationsBean> data) {
        // Items are appended only when both lists are non-null and non-empty. For example, an
        // adapter showing 0 items given 5 new ones stays at 0.
        if (data != null && notifications != null && data.size() > 0 && notifications.size() > 0) {
            notifications.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up its three views once per inflated row so bindItem can reuse them.
     */
    public class FollowViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatarView;

        public TextView nickNameView;

        public Button attentionButton;

        public FollowViewHolder(View view) {
            super(view);
            avatarView = (CircleImageView) view.findViewById(R.id.circle_view_attention_focus);
            nickNameView = (TextView) view.findViewById(R.id.tv_attention_nick_name);
            attentionButton = (Button) view.findViewById(R.id.bt_attention);
        }
    }

}
