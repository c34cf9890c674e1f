/*
 * Supplies ranked plan participants to a RecyclerView. onCreateViewHolder inflates the shared
 * ranking row and RankViewHolder caches its views. onBindViewHolder fills in the rank, nickname,
 * score label, avatar and member badge, and sets a tap that opens the user's profile.
 * appendRankings adds new entries to the same list object passed to the constructor and redraws
 * every row, so the caller's list and the adapter's data stay one object.
 */
package com.quavedor.shape.module.plan.adapter;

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
import com.quavedor.shape.api.entity.PlanRankEntity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PlanRankRecyclerAdapter extends RecyclerView.Adapter<PlanRankRecyclerAdapter.RankViewHolder> {

    private List<PlanRankEntity.DataBean.RankingsBean> rankings;

    private Context context;

    public PlanRankRecyclerAdapter(List<PlanRankEntity.DataBean.RankingsBean> rankings, Context context) {
        this.rankings = rankings;
        this.context = context;
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving it to RecyclerView to attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_qualifying, parent, false);
        return new RankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, final int position) {
        // Rank is based on position, not on the entry: position 0 reads "1".
        holder.indexView.setText(position + 1 + "");
        holder.nicknameView.setText(rankings.get(position).getNickname());
        holder.livenessView.setText("打卡 ：" + rankings.get(position).getProgramScore());
        Glide.with(context).load(rankings.get(position).getAvatarUrl()).into(holder.avatarView);
        // Set again on each bind so the captured position matches the holder's current entry; the
        // tapped user's id goes to the profile screen under "userId".
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserProfileActivity.class);
                intent.putExtra("userId", rankings.get(position).getUserId());
                context.startActivity(intent);
            }
        });

        // Member badge: an isMember of "0" hides it, and any other non-empty value shows it. A
        // null or empty value leaves the badge's visibility as the holder last had it.
        if (!TextUtils.isEmpty(rankings.get(position).getIsMember())) {
            if (rankings.get(position).getIsMember().equals("0")) {
                holder.memberIcon.setVisibility(View.GONE);
            } else {
                holder.memberIcon.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return rankings.size();
    }

    /**
     * Caches the row's child views, including the member badge, when the holder is created;
     * onBindViewHolder only writes to them.
     */
    public class RankViewHolder extends RecyclerView.ViewHolder {
        private TextView indexView, nicknameView, livenessView;
        private CircleImageView avatarView;
        private ImageView memberIcon;
        private RelativeLayout itemLayout;
        public RankViewHolder(View itemView) {
            super(itemView);
            indexView = (TextView) itemView.findViewById(R.id.tv_common_item_index);
            nicknameView = (TextView) itemView.findViewById(R.id.tv_common_item_nickname);
            livenessView = (TextView) itemView.findViewById(R.id.tv_common_item_liveness);
            avatarView = (CircleImageView) itemView.findViewById(R.id.civ_common_item_photo);
            memberIcon = (ImageView) itemView.findViewById(R.id.iv_common_item_is_member);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item_qualifying);
        }
    }

    /**
     * Adds a further batch of entries. Nothing happens when the new list is null, when the adapter
     * was built with a null list, or when either list is empty. For example, 20 shown plus 10 new
     * gives 30 rows, but 0 shown plus 10 new stays at 0 rows. notifyDataSetChanged rebinds every
     * row, not just the added range.
     */
    public void appendRankings(List<PlanRankEntity.DataBean.RankingsBean> list) {
        if (list == null) {
            return;
        }
        if (rankings == null) {
            return;
        }
        if (list.size() > 0 && rankings.size() > 0) {
            rankings.addAll(list);

            notifyDataSetChanged();
        }
    }

}
