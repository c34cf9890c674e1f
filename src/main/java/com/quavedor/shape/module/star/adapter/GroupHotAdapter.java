/*
 * Shows hot groups as rows with a rounded cover image, a member count and a name.
 * onCreateViewHolder inflates item_star_hot_group, and onBindViewHolder fills the row and makes
 * the cover open GroupDetailActivity. replaceData swaps in a new list and redraws. The list given
 * to the constructor or to replaceData must not be null, because getItemCount calls size() on it
 * directly.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.StarGroupHotListEntity;
import com.quavedor.shape.module.star.activity.GroupDetailActivity;
import com.quavedor.shape.widget.RoundedCornersTransform;

import java.util.List;

/**
 * 热门小组
 */

public class GroupHotAdapter extends RecyclerView.Adapter<GroupHotAdapter.ItemViewHolder>{

    private Context context;
    private List<StarGroupHotListEntity.DataBean.HotGroupBean> hotGroups;

    public GroupHotAdapter(Context context, List<StarGroupHotListEntity.DataBean.HotGroupBean> hotGroups) {
        this.context = context;
        this.hotGroups = hotGroups;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star_hot_group, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    /**
     * The old list is emptied in place before the new one is stored, so any other holder of that
     * list sees it cleared. If the list passed in is the one already held, it ends up empty.
     */
    public void replaceData(List<StarGroupHotListEntity.DataBean.HotGroupBean> hotGroups){
        if(this.hotGroups != null)
            this.hotGroups.clear();
        this.hotGroups = hotGroups;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final StarGroupHotListEntity.DataBean.HotGroupBean hotGroup = hotGroups.get(position);
        holder.tvGrowRankNum.setText(hotGroup.getMember_count());
        holder.civGrowRankAvatar.setScaleType(ImageView.ScaleType.FIT_XY);
        // Shows icon_account_bitmap until the cover loads, then center-crops the image and rounds
        // all of its corners through RoundedCornersTransform.
        Glide.with(context).load(hotGroups.get(position).getCover_url()).placeholder(R.drawable.icon_account_bitmap).centerCrop().bitmapTransform(new Transformation[]{new RoundedCornersTransform(context, 12, 0, RoundedCornersTransform.CornerType.ALL)}).into(holder.civGrowRankAvatar);
        // Only the cover image takes taps here, not the whole row.
        holder.civGrowRankAvatar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The intent is built with the application context but started from the adapter's
                // context. It carries a detail URL made by appending the id to a fixed base, plus
                // the raw id.
                Intent intent = new Intent(ShapeApplication.getContext(), GroupDetailActivity.class);
                intent.putExtra("intent_group_detail_url", "https://m.groups.example/xiaoZuDetail/" + hotGroup.getId());
                intent.putExtra("intent_group_detail_id", hotGroup.getId());
                context.startActivity(intent);
            }
        });

        holder.tvStatName.setText(hotGroup.getName());
    }

    @Override
    public int getItemCount() {
        return hotGroups.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. ButterKnife fills
     * the three widgets in the constructor.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.civ_grow_rank_avatar)
        ImageView civGrowRankAvatar;
        @BindView(R.id.tv_grow_rank_num)
        TextView tvGrowRankNum;
        @BindView(R.id.tv_stat_name)
        TextView tvStatName;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
