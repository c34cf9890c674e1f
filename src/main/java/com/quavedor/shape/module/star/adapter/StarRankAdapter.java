/*
 * Shows a star ranking list in a RecyclerView, with one row per list entry. onCreateViewHolder
 * inflates the row layout and wraps it in a holder whose view fields are filled by ButterKnife.
 * onBindViewHolder copies the entry at the given position into those views, and replaceList swaps
 * in a new list and asks the view to redraw every row. getItemCount and binding both read the
 * current rankList, so it must be set before the view asks for items.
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
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.StarRankEntity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StarRankAdapter extends RecyclerView.Adapter{

    private List<StarRankEntity.DataBean.ListBean> rankList;
    private Context context;


    public StarRankAdapter(Context context, List<StarRankEntity.DataBean.ListBean> rankList) {
        this.context = context;
        this.rankList = rankList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItemViewHolder(parent,viewType);
    }

    public ItemViewHolder inflateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star_rank, parent, false);
        return new ItemViewHolder(view);
    }

    public void replaceList(List<StarRankEntity.DataBean.ListBean> lists){
        if(rankList!=null){
            // clear() empties the old list object in place, so any other code holding that same
            // list sees it empty too.
            rankList.clear();
        }
        rankList = lists;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((ItemViewHolder)holder,position);
    }

    public void bindItemView(ItemViewHolder holder,int position){
        final StarRankEntity.DataBean.ListBean resultsBean = rankList.get(position);
        holder.tvGrowRankNickname.setText(resultsBean.getNickname());
        holder.tvGrowRankMyselfScore.setText(resultsBean.getCard_count());
        holder.tvGrowRankMyselfSoult.setText(resultsBean.getPill_count());
        Glide.with(context)
                .load(rankList.get(position).getAvatar_url())
                .placeholder(R.drawable.icon_user_account_bitmap)
                .into(holder.civGrowRankAvatar);
        // The first three positions get a medal background and empty rank text. From position 3
        // on, the ranking text is shown on the plain background; for example, position 5 shows
        // getUserRanking() over icon_star_rank_zero. Both branches set the text and the
        // background, so a recycled row never keeps a previous entry's look.
        if(position>2){
            holder.tvGrowRank.setText(resultsBean.getUserRanking());
            holder.starRankBg.setBackgroundResource(R.drawable.icon_star_rank_zero);
        }else {
            holder.tvGrowRank.setText("");
            switch (position){
                case 0:
                    holder.starRankBg.setBackgroundResource(R.drawable.icon_star_rank_one);
                    break;
                case 1:
                    holder.starRankBg.setBackgroundResource(R.drawable.icon_star_rank_two);
                    break;
                case 2:
                    holder.starRankBg.setBackgroundResource(R.drawable.icon_star_rank_three);
                    break;
            }
        }

        // The listener is replaced on every bind, so a recycled row opens the profile of the entry
        // it now shows, passed as the userId extra.
        holder.starRankBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShapeApplication.getContext(), UserProfileActivity.class);
                intent.putExtra("userId", resultsBean.getUser_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rankList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_grow_rank)
        TextView tvGrowRank;
        @BindView(R.id.civ_grow_rank_avatar)
        CircleImageView civGrowRankAvatar;
        @BindView(R.id.tv_grow_rank_nickname)
        TextView tvGrowRankNickname;
        @BindView(R.id.tv_grow_rank_place)
        TextView tvGrowRankPlace;
        @BindView(R.id.tv_grow_rank_myself_score)
        TextView tvGrowRankMyselfScore;
        @BindView(R.id.tv_grow_rank_myself_soult)
        TextView tvGrowRankMyselfSoult;

        @BindView(R.id.star_rank_bg)
        ImageView starRankBg;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding, which throws if the row
            // layout lacks one of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
