/*
 * Feeds a ranked list of plan participants to a ListView-style widget, one row per entry of the
 * list given to the constructor. getView inflates a row only when no recycled view is passed in,
 * takes its cached child views from getHolder, then fills in the rank number, nickname, score
 * label and avatar, and sets a tap that opens that user's profile. The adapter reads the caller's
 * list directly, so changes to it appear once the host refreshes the widget.
 */
package com.quavedor.shape.module.plan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PlanRankEntity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PlanRankListAdapter extends BaseAdapter {


    /**
     * Entries in display order; the rank shown is worked out from the list index alone, not from
     * any field of the entry.
     */
    private List<PlanRankEntity.DataBean.RankingsBean> rankings;

    private Context context;

    public PlanRankListAdapter(List<PlanRankEntity.DataBean.RankingsBean> rankings, Context context) {
        this.rankings = rankings;
        this.context = context;
    }

    @Override
    public int getCount() {
        return rankings.size();
    }

    @Override
    public Object getItem(int position) {
        return rankings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        if (contentView == null) {
            // Inflation happens only for a brand-new row; a recycled view already has its children
            // and a tagged holder.
            contentView = View.inflate(context, R.layout.common_item_qualifying, null);
        }
        RankListViewHolder holder = getHolder(contentView);

        // Rank comes from the position: position 0 shows "1" and position 9 shows "10". Adding the
        // empty string turns the int into text.
        holder.indexView.setText(position + 1 + "");
        holder.nicknameView.setText(rankings.get(position).getNickname());
        holder.livenessView.setText("专注度 ：" + rankings.get(position).getProgramScore());
        // Glide loads the avatar asynchronously into the circular view, and a new load on a
        // recycled row replaces any load still pending for that view.
        Glide.with(context).load(rankings.get(position).getAvatarUrl()).into(holder.avatarView);
        // A new listener is attached on every bind, so the captured position always matches the
        // entry now shown in the row. The profile screen receives that entry's user id under the
        // "userId" key.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserProfileActivity.class);
                intent.putExtra("userId", rankings.get(position).getUserId());
                context.startActivity(intent);
            }
        });


        return contentView;
    }
    /**
     * Finds the row's five child views once per inflated row, so later binds skip the findViewById
     * lookups.
     */
    private class RankListViewHolder extends RecyclerView.ViewHolder {
        private TextView indexView, nicknameView, livenessView;
        private CircleImageView avatarView;
        private RelativeLayout itemLayout;
        public RankListViewHolder(View itemView) {
            super(itemView);
            indexView = (TextView) itemView.findViewById(R.id.tv_common_item_index);
            nicknameView = (TextView) itemView.findViewById(R.id.tv_common_item_nickname);
            livenessView = (TextView) itemView.findViewById(R.id.tv_common_item_liveness);
            avatarView = (CircleImageView) itemView.findViewById(R.id.civ_common_item_photo);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item_qualifying);
        }
    }


    /**
     * The holder is kept in the view's tag. The first call for a freshly inflated row creates and
     * tags it, and later calls with the same recycled view return that instance.
     */
    public RankListViewHolder getHolder(View view) {
        RankListViewHolder holder = (RankListViewHolder) view.getTag();
        if (holder == null) {
            holder = new RankListViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }
}
