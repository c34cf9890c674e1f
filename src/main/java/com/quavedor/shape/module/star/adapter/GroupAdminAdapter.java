/*
 * Shows a group's administrators in a RecyclerView, one row per admin with avatar, nickname, role
 * badge and city, and opens that admin's profile when the row is tapped. onCreateViewHolder
 * inflates the row and caches its views in AdminViewHolder. onBindViewHolder casts the holder and
 * fills it from the admin list at that position. The list given to the constructor is stored by
 * reference, so its current size is the item count and later edits show on the next bind.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GroupMemberEntity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * @描述: 小组管理员adapter
 */
public class GroupAdminAdapter extends RecyclerView.Adapter {


    /**
     * Admin rows in display order. It must be non-null, because getItemCount calls size() on it
     * directly.
     */
    private List<GroupMemberEntity.DataBean.AdminBean> admins;
    /**
     * Serves both the Glide image loads and the start of the profile screen from a row tap.
     */
    private Context context;

    public GroupAdminAdapter(Context context, List<GroupMemberEntity.DataBean.AdminBean> admins) {
        this.context = context;
        this.admins = admins;
    }

    @Override
    public int getItemCount() {
        return admins.size();
    }

    /**
     * Holds a row's views, found once per inflated row so that binding does not search the view
     * tree again.
     */
    public class AdminViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatarView;
        private TextView nicknameView;
        private TextView typeView;
        private TextView locationView;
        private RelativeLayout itemLayout;

        public AdminViewHolder(View itemView) {
            super(itemView);
            avatarView = (CircleImageView) itemView.findViewById(R.id.circle_group_member_avatar);
            nicknameView = (TextView) itemView.findViewById(R.id.tv_group_member_nick_name);
            typeView = (TextView) itemView.findViewById(R.id.tv_group_member_type);

            locationView = (TextView) itemView.findViewById(R.id.tv_group_member_location);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_group_member_item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createAdminViewHolder(parent, viewType);
    }

    public AdminViewHolder createAdminViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_admin_detail, parent, false);
        return new AdminViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds AdminViewHolder instances.
        bindAdminViewHolder((AdminViewHolder) holder, position);
    }

    /**
     * Every field is read from admins.get(position). An empty avatar URL or an empty nickname
     * leaves that view untouched, so whatever the holder showed before stays in place.
     */
    public void bindAdminViewHolder(AdminViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(admins.get(position).getAvatarUrl())){
            // Glide fetches the URL asynchronously and sets the image on the circular avatar when
            // it arrives.
            Glide.with(context).load(admins.get(position).getAvatarUrl()).into(holder.avatarView);

        }

        if (!TextUtils.isEmpty(admins.get(position).getNickname())){
            holder.nicknameView.setText(admins.get(position).getNickname());
        }

        // Type codes: "0" hides the badge, "1" shows 管理员 on #0042ae, and "2" shows 组长 on #d70050.
        // Any other value leaves the badge as it is.
        if (!TextUtils.isEmpty(admins.get(position).getType())){
            if (TextUtils.equals("0",admins.get(position).getType())){
                holder.typeView.setVisibility(View.GONE);
            }else if (TextUtils.equals("1",admins.get(position).getType())){
                holder.typeView.setVisibility(View.VISIBLE);
                holder.typeView.setText("管理员");
                holder.typeView.setBackgroundColor(Color.parseColor("#0042ae"));
            }else  if (TextUtils.equals("2",admins.get(position).getType())){
                holder.typeView.setVisibility(View.VISIBLE);
                holder.typeView.setText("组长");
                holder.typeView.setBackgroundColor(Color.parseColor("#d70050"));
            }

        }

        // An empty city hides the location line. A non-empty city sets the text and shows the
        // line.
        if (!TextUtils.isEmpty(admins.get(position).getCity())){
            holder.locationView.setText(admins.get(position).getCity());
            holder.locationView.setVisibility(View.VISIBLE);
        }else {
            holder.locationView.setVisibility(View.GONE);
        }

        // The listener captures the bind-time position and reads the id only on tap. For example,
        // tapping row 2 sends admins.get(2).getId() as the "userId" extra to UserProfileActivity.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UserProfileActivity.class);
                intent.putExtra("userId", admins.get(position).getId());
                context.startActivity(intent);
            }
        });

    }

}
