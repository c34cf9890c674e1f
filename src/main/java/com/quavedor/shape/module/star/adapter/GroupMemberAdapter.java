/*
 * Shows group members in a RecyclerView, using the same row layout as the admin list, with avatar,
 * nickname, role badge and city for each member. Binding fills each row from the members list at
 * its position and clears the avatar and nickname when they are missing. addMembers appends
 * further members to that same list and then redraws every row.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GroupMemberEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * @描述: 小组成员adapter
 */

public class GroupMemberAdapter extends RecyclerView.Adapter {


    /**
     * Member rows. addMembers grows this same list object, so the caller's list changes as well.
     */
    private List<GroupMemberEntity.DataBean.MemberBean> members;
    private Context context;

    /**
     * Null until setListener is called. A later call replaces the earlier listener.
     */
    private OnStringSelectedListener listener;

    public void setListener(OnStringSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Single-method callback that receives a String.
     */
    public interface OnStringSelectedListener {
        void onSelected(String url);
    }


    public GroupMemberAdapter(Context context, List<GroupMemberEntity.DataBean.AdminBean> admins,
                              List<GroupMemberEntity.DataBean.MemberBean> members) {
        this.context = context;
        // Stores the members list by reference. It must be non-null for getItemCount.
        this.members = members;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatarView;
        private TextView nicknameView;
        private TextView typeView;
        private TextView locationView;
        private LinearLayout itemLayout;

        /**
         * Looks up the avatar, nickname, badge and city views in the admin row layout, which this
         * adapter shares.
         */
        public MemberViewHolder(View itemView) {
            super(itemView);
            avatarView = (CircleImageView) itemView.findViewById(R.id.circle_group_member_avatar);
            nicknameView = (TextView) itemView.findViewById(R.id.tv_group_member_nick_name);
            typeView = (TextView) itemView.findViewById(R.id.tv_group_member_type);
            locationView = (TextView) itemView.findViewById(R.id.tv_group_member_location);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createMemberViewHolder(parent, viewType);
    }

    public MemberViewHolder createMemberViewHolder(ViewGroup parent, int viewType) {
        // Reuses the admin detail row layout, so both lists look alike and use the same view ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_admin_detail, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMemberViewHolder((MemberViewHolder) holder, position);
    }

    public void bindMemberViewHolder(MemberViewHolder holder, final int position) {
        // Avatar and nickname are set when non-empty. Otherwise the reused view is emptied, so it
        // never keeps the previous member's.
        if (!TextUtils.isEmpty(members.get(position).getAvatarUrl())) {
            Glide.with(context).load(members.get(position).getAvatarUrl()).into(holder.avatarView);

        } else {
            // Glide.clear cancels any load still pending for this view, so a late image from an
            // earlier member cannot land after the avatar has been emptied.
            Glide.clear(holder.avatarView);
            holder.avatarView.setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(members.get(position).getNickname())) {
            holder.nicknameView.setText(members.get(position).getNickname());
        } else {
            holder.nicknameView.setText("");
        }

        // Type codes: "0" hides the badge, "1" shows 管理员 on #d70050, and "2" shows 组长 on #0042ae.
        // Other values leave the badge unchanged.
        if (!TextUtils.isEmpty(members.get(position).getType())) {
            if (TextUtils.equals("0", members.get(position).getType())) {
                holder.typeView.setVisibility(View.GONE);
            } else if (TextUtils.equals("1", members.get(position).getType())) {
                holder.typeView.setVisibility(View.VISIBLE);
                holder.typeView.setText("管理员");
                holder.typeView.setBackgroundColor(Color.parseColor("#d70050"));
            } else if (TextUtils.equals("2", members.get(position).getType())) {
                holder.typeView.setVisibility(View.VISIBLE);
                holder.typeView.setText("组长");
                holder.typeView.setBackgroundColor(Color.parseColor("#0042ae"));
            }
        }

        // An empty city hides the location line; a non-empty city sets the text and shows it.
        if (!TextUtils.isEmpty(members.get(position).getCity())) {
            holder.locationView.setText(members.get(position).getCity());
            holder.locationView.setVisibility(View.VISIBLE);
        } else {
            holder.locationView.setVisibility(View.GONE);
        }
    }

    /**
     * Appends only when both the new list and the current list are non-null and non-empty.
     * Otherwise nothing changes and nothing is notified. For example, 20 rows shown plus 20 new
     * ones gives 40 rows, and all of them are rebound.
     */
    public void addMembers(List<GroupMemberEntity.DataBean.MemberBean> members) {
        if (members != null && this.members != null && members.size() > 0 && this.members.size() > 0) {
            this.members.addAll(members);
            this.notifyDataSetChanged();
        }
    }
}
