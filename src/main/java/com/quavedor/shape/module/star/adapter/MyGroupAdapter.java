/*
 * Feeds a RecyclerView with the groups the user belongs to. onCreateViewHolder and
 * onBindViewHolder hand off to public create and bind methods, which inflate the row and fill in
 * the name, member count and cover image. Tapping a row opens the group detail screen with the
 * group id and a detail address built from that id. Every row but the last shows the vStarDrive
 * view. setData swaps in a new list and redraws all rows.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.StarGroupMyListEntity;
import com.quavedor.shape.module.star.activity.GroupDetailActivity;

import java.util.List;

public class MyGroupAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<StarGroupMyListEntity.DataBean.MyGroupBean> groups;


    public MyGroupAdapter(Context context, List<StarGroupMyListEntity.DataBean.MyGroupBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_star_group, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * The old list is cleared before it is replaced. If the caller passes back the same list
     * object, it is kept as it is.
     */
    public void setData(List<StarGroupMyListEntity.DataBean.MyGroupBean> groups) {
        // Skipping the clear for the same object matters, because clearing it would empty the very
        // list just assigned; any other caller still holding the old list sees it emptied.
        if (this.groups != null && this.groups != groups) {
            this.groups.clear();
        }
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ItemViewHolder) holder, position);
    }

    public void bindItemViewHolder(ItemViewHolder holder, final int position) {
        final StarGroupMyListEntity.DataBean.MyGroupBean myGroup = groups.get(position);
        holder.tvGrowRankNickname.setText(myGroup.getName());
        // The count is joined to a fixed suffix, so a count of 12 shows as "12成员".
        holder.tvGrowRankNum.setText(myGroup.getMember_count() + "成员");
        Glide.with(context).load(groups.get(position).getCover_url())
                .placeholder(R.drawable.icon_user_account_bitmap)
                .into(holder.civGrowRankAvatar);
        // A new listener is set on each bind, replacing the one from the row's previous item. It
        // captures myGroup, so a tap opens the group currently shown in that row.
        holder.llMyGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built with the application context, but the launch itself goes
                // through the adapter's context.
                Intent intent = new Intent(ShapeApplication.getAppContext(), GroupDetailActivity.class);
                String detailUrl = "https://m.app.example/xiaoZuDetail/" + myGroup.getId();
                intent.putExtra("intent_group_detail_url", detailUrl);
                intent.putExtra("intent_group_detail_id", myGroup.getId());
                context.startActivity(intent);
            }
        });
        // With 3 groups, positions 0 and 1 show vStarDrive and position 2 hides it, and GONE also
        // frees its space. Both branches are set because a recycled holder keeps the state left by
        // its last item.
        if (position != groups.size() - 1) {
            holder.vStarDrive.setVisibility(View.VISIBLE);
        } else {
            holder.vStarDrive.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_grow_rank_avatar)
        ImageView civGrowRankAvatar;
        @BindView(R.id.tv_grow_rank_nickname)
        TextView tvGrowRankNickname;
        @BindView(R.id.tv_grow_rank_num)
        TextView tvGrowRankNum;
        @BindView(R.id.ll_my_group)
        LinearLayout llMyGroup;
        @BindView(R.id.v_star_drive)
        View vStarDrive;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
