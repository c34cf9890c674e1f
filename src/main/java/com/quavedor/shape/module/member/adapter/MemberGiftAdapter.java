/*
 * Shows a bundle's gift list, one row per gift with its name, description and icon. Rows are
 * created from item_member_gift_layout and filled in bindGiftViewHolder. The list given to the
 * constructor is read on every count and bind.
 */
package com.quavedor.shape.module.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.MemberListEntity;

import java.util.List;

public class MemberGiftAdapter extends RecyclerView.Adapter {
    private List<MemberListEntity.DataBean.CoinBundlesBean.GiftListBean> giftList;

    public MemberGiftAdapter(List<MemberListEntity.DataBean.CoinBundlesBean.GiftListBean> giftList) {
        this.giftList = giftList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateGiftViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGiftViewHolder((GiftViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // The gift list must be non-null; an empty list shows no rows.
        return giftList.size();
    }

    public GiftViewHolder inflateGiftViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_gift_layout, null);
        return new GiftViewHolder(view);
    }

    public void bindGiftViewHolder(final GiftViewHolder holder, final int position) {

        // Each field is set only when its value is non-empty, so an empty name, description or
        // icon URL leaves that view as it was.
        if (!TextUtils.isEmpty(giftList.get(position).getGiftName())) {
            holder.nameView.setText(giftList.get(position).getGiftName());
        }
        if (!TextUtils.isEmpty(giftList.get(position).getGiftDesc())) {
            holder.descView.setText(giftList.get(position).getGiftDesc());
        }
        if (!TextUtils.isEmpty(giftList.get(position).getGiftIconUrl())) {
            // Glide loads with the application context, so the request follows the app's lifecycle
            // rather than an activity's.
            Glide.with(ShapeApplication.getContext()).load(giftList.get(position).getGiftIconUrl()).into(holder.iconView);
        }
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {

        public TextView descView;
        public TextView nameView;
        private ImageView iconView;

        public GiftViewHolder(View view) {
            super(view);
            descView = view.findViewById(R.id.tv_open_member_des);
            nameView = view.findViewById(R.id.tv_open_member_name);
            iconView = view.findViewById(R.id.iv_open_member_send);
        }
    }
}
