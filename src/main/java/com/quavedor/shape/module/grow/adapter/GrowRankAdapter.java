/*
 * Shows a growth ranking list starting from its fourth entry, leaving the first three out of the
 * RecyclerView by adding 3 to every index. The type string decides whether scores appear plain or
 * after a plus sign. appendRanks adds later pages onto the same list and then redraws all rows.
 */
package com.quavedor.shape.module.grow.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GrowRankEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GrowRankAdapter extends RecyclerView.Adapter<GrowRankAdapter.RankViewHolder> {
    private List<GrowRankEntity.DataBean.ListsBean> ranks;
    /**
     * "0" shows scores plain. Any other value, including null, puts a plus sign before the score.
     */
    private String type;
    private Context context;

    public GrowRankAdapter(Context context, List<GrowRankEntity.DataBean.ListsBean> listsBeans, String type) {
        this.context = context;
        this.ranks = listsBeans;
        this.type = type;
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grow_rank, parent, false);
        return new RankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        // Row 0 shows ranks.get(3), row 1 shows ranks.get(4), and so on.
        holder.rankText.setText(ranks.get(position + 3).getRank());
        holder.nicknameText.setText(ranks.get(position + 3).getNickname());
        if (TextUtils.equals("0", type)) {
            holder.scoreText.setText(ranks.get(position + 3).getScore());
        } else {
            holder.scoreText.setText("+" + ranks.get(position + 3).getScore());
        }
        Glide.with(context).load(ranks.get(position + 3).getAvatarUrl()).into(holder.avatarImage);
    }

    @Override
    public int getItemCount() {
        // A list of 10 entries gives 7 rows. The list must hold at least three entries for the
        // count to be non-negative.
        return ranks.size() - 3;
    }

    public class RankViewHolder extends RecyclerView.ViewHolder {
        private TextView rankText;
        private TextView nicknameText;
        private TextView scoreText;
        private CircleImageView avatarImage;

        public RankViewHolder(View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.tv_grow_rank);
            nicknameText = itemView.findViewById(R.id.tv_grow_rank_nickname);
            scoreText = itemView.findViewById(R.id.tv_grow_rank_score);
            avatarImage = itemView.findViewById(R.id.civ_grow_rank_avatar);
        }
    }

    /**
     * Returns early on null or empty input, and also while the held list is empty. Otherwise it
     * appends to the list object the constructor received, which is the caller's own list, and
     * rebinds every row.
     */
    public void appendRanks(List<GrowRankEntity.DataBean.ListsBean> newLists) {
        if (newLists == null || ranks == null || newLists.size() <= 0 || ranks.size() <= 0) {
            return;
        }
        ranks.addAll(newLists);
        notifyDataSetChanged();
    }
}
