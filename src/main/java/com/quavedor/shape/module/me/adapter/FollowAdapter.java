/*
 * Lists followed users with a nickname, profile text, an avatar and a member badge, and sends the
 * tapped user's id to a listener set by the caller. The adapter holds the caller's list, and
 * appendUsers grows it page by page before a full redraw. Rows are inflated against the
 * RecyclerView parent without being attached, so the sizes set in the layout apply.
 */
package com.quavedor.shape.module.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.UserFollowEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.FollowViewHolder> {
    /**
     * Receives the id of the tapped user.
     */
    public interface FollowClickListener {
        void onFollowClick(String id);
    }

    private List<UserFollowEntity.DataBean.UserInfoBean> users;
    private Context context;
    private FollowClickListener listener;

    public FollowAdapter(Context context, List<UserFollowEntity.DataBean.UserInfoBean> users) {
        this.users = users;
        this.context = context;
    }

    public void setListener(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public FollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false lets the row keep the layout parameters from
        // its XML; the RecyclerView attaches the view itself later.
        View viewRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention_layout, parent, false);
        return new FollowViewHolder(viewRoot);
    }

    @Override
    public void onBindViewHolder(FollowViewHolder holder, final int position) {
        // An empty nickname or profile text clears the view, so a recycled row shows nothing left
        // from an earlier user.
        if (!TextUtils.isEmpty(users.get(position).getNickname())) {
            holder.nickNameView.setText(users.get(position).getNickname());
        } else {
            holder.nickNameView.setText("");
        }
        if (!TextUtils.isEmpty(users.get(position).getAboutMe())) {
            holder.aboutView.setText(users.get(position).getAboutMe());
        } else {
            holder.aboutView.setText("");
        }
        // Without a URL a bundled placeholder is set, which also replaces an avatar left in a
        // recycled view.
        if (!TextUtils.isEmpty(users.get(position).getAvatarUrl())) {
            Glide.with(context).load(users.get(position).getAvatarUrl()).into(holder.avatarView);
        } else {
            holder.avatarView.setImageResource(R.drawable.icon_grow_avatar_empty);
        }
        // An isMember value of "0" hides the badge, and any other non-empty value shows it.
        if (!TextUtils.isEmpty(users.get(position).getIsMember())) {
            if (users.get(position).getIsMember().equals("0")) {
                holder.memberBadge.setVisibility(View.GONE);
            } else {
                holder.memberBadge.setVisibility(View.VISIBLE);
            }
        }
        // The handler keeps the position bound here and reads the user id only when the row is
        // tapped.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFollowClick(users.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Caches the avatar, badge, text views, button and row container of one inflated item.
     */
    public class FollowViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatarView;
        public ImageView memberBadge;
        public TextView nickNameView, aboutView;
        public Button attentionButton;
        public RelativeLayout itemLayout;

        public FollowViewHolder(View itemView) {
            super(itemView);
            avatarView = (CircleImageView) itemView.findViewById(R.id.circle_view_attention);
            memberBadge = (ImageView) itemView.findViewById(R.id.iv_attention_is_member);
            nickNameView = (TextView) itemView.findViewById(R.id.tv_attention_nick_name);
            aboutView = (TextView) itemView.findViewById(R.id.tv_attention_about);
            attentionButton = (Button) itemView.findViewById(R.id.bt_attention);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_attention_item);
        }
    }

    /**
     * Adds another page of users to the end of the held list and rebinds all rows through
     * notifyDataSetChanged.
     */
    public void appendUsers(List<UserFollowEntity.DataBean.UserInfoBean> users) {
        if (users != null && this.users != null && users.size() > 0 && this.users.size() > 0) {
            this.users.addAll(users);
            notifyDataSetChanged();
        }
    }
}
