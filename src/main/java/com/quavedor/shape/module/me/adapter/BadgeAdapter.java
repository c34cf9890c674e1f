/*
 * Shows a list of user badges in a RecyclerView, one item_user_badge row per list entry.
 * onCreateViewHolder and onBindViewHolder delegate to createBadgeHolder and bindBadge, which fill
 * the name, image and earned-time text from the badge at that position. Row clicks go to the
 * OnBadgeClickListener set through setListener. The list passed to the constructor is the
 * adapter's backing data, and addBadges appends to it in place.
 */
package com.quavedor.shape.module.me.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.quavedor.shape.api.entity.UserBadgeEntity;
import com.quavedor.shape.util.DateUtils;

import java.util.List;

public class BadgeAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Backing list, read directly by index; it must be non-null before the RecyclerView asks for
     * its count.
     */
    private List<UserBadgeEntity.DataBean.BadgesBean> badges;
    private OnBadgeClickListener listener;

    public BadgeAdapter(Context context, List<UserBadgeEntity.DataBean.BadgesBean> badges) {
        this.context = context;
        this.badges = badges;
    }

    public void setListener(OnBadgeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createBadgeHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindBadge((BadgeViewHolder) holder, position);
    }


    /*
    创建ViewHolder
     */
    public BadgeViewHolder createBadgeHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_badge, null);
        return new BadgeViewHolder(view);
    }


    /*
    将数据绑定至View上
    */
    public void bindBadge(BadgeViewHolder holder, final int position) {
        holder.nameText.setText(badges.get(position).getName());
        // An isMyBadge of "1" marks an earned badge: it shows the badge image and the creation
        // time formatted by DateUtils, as 于…获得. Any other non-empty value shows 未获得 with the
        // original picture. An empty value leaves the image and time text untouched.
        if (!TextUtils.isEmpty(badges.get(position).getIsMyBadge())) {
            if (TextUtils.equals("1", badges.get(position).getIsMyBadge())) {
                Glide.with(context).load(badges.get(position).getImageUrl()).into(holder.badgeImage);
                String s = DateUtils.toLocalDateTime(badges.get(position).getCreateTime());
                holder.timeText.setText("于"+s+"获得");
            } else {
                holder.timeText.setText("未获得");
                Glide.with(context).load(badges.get(position).getOriginalPic()).into(holder.badgeImage);
            }
        }

        if (!TextUtils.isEmpty(badges.get(position).getNameColor())){
            // The color arrives without a leading '#', so "FF8800" becomes "#FF8800".
            // Color.parseColor throws IllegalArgumentException for text it cannot parse.
            holder.nameText.setTextColor(Color.parseColor("#"+badges.get(position).getNameColor()));
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time selects the badge. setListener must be called
                // before any click, or this call throws NullPointerException.
                listener.onBadgeClick(badges.get(position));
            }
        });

    }

    /**
     * 返回元素的数目
     */
    @Override
    public int getItemCount() {
        return badges.size();
    }

    public void addBadges(List<UserBadgeEntity.DataBean.BadgesBean> badges) {
        // Appends only when both lists are non-empty. An adapter created with an empty list stays
        // empty: 0 rows plus 5 new badges still gives 0 rows.
        if (badges != null && this.badges != null && badges.size() > 0 && this.badges.size() > 0) {
            this.badges.addAll(badges);
            notifyDataSetChanged();
        }
    }


    public class BadgeViewHolder extends RecyclerView.ViewHolder {

        public ImageView badgeImage;
        public TextView nameText;
        private RelativeLayout itemLayout;
        public TextView timeText;

        public BadgeViewHolder(View view) {
            super(view);

            badgeImage = (ImageView) view.findViewById(R.id.iv_user_badge_image_item);
            nameText = (TextView) view.findViewById(R.id.tv_user_badge_name_item);
            timeText = (TextView) view.findViewById(R.id.tv_user_badge_time_item);
            itemLayout=(RelativeLayout) view.findViewById(R.id.rl_user_badge_item);

        }
    }


    public interface OnBadgeClickListener {

        void onBadgeClick(UserBadgeEntity.DataBean.BadgesBean badgesBean);

    }




}
