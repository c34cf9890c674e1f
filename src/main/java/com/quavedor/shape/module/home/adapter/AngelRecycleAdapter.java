/*
 * Feeds a RecyclerView with recommended angel entries, each row showing a circular avatar loaded
 * by Glide and a nickname. onCreateViewHolder and onBindViewHolder delegate to createAngelHolder
 * and bindAngel. Tapping a row opens UserProfileActivity for that entry's user id.
 */
package com.quavedor.shape.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AngelRecommendListEntity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AngelRecycleAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<AngelRecommendListEntity.DataBean.RecommendedAngelsBean> angels;



    public AngelRecycleAdapter(List<AngelRecommendListEntity.DataBean.RecommendedAngelsBean> angels, Context context) {
        this.context = context;
        this.angels = angels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored; every row uses one layout.
        AngelViewHolder viewHolder = createAngelHolder(viewGroup, i);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because createAngelHolder is the only source of holders here.
        AngelViewHolder holder = (AngelViewHolder) viewHolder;
        bindAngel(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows.
        return angels != null ? angels.size(): 0;
    }

    public AngelViewHolder createAngelHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout root's layout params are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycle_angel_layout, null);
        AngelViewHolder holder = new AngelViewHolder(view);

        return holder;
    }

    public void bindAngel(AngelViewHolder holder, final int position) {
        // The placeholder shows while the avatar loads.
        com.bumptech.glide.Glide.with(context).load(angels.get(position).getAvatarUrl()).placeholder(R.drawable.icon_user_account_bitmap).into(holder.avatarView);
        holder.nameView.setText(angels.get(position).getNickname());

        // A fresh listener is set on every bind, replacing the one from this recycled row's
        // previous binding; it reads the entry at the bound position when tapped.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserProfileActivity.class);
                intent.putExtra("userId",angels.get(position).getUserId());
                // Starting an activity from a context that is not an Activity requires a new task,
                // so this flag lets any Context be passed in.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });
    }

    public class AngelViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatarView;
        private TextView nameView;
        private LinearLayout itemLayout;

        public AngelViewHolder(View itemView) {
            super(itemView);
            avatarView = (CircleImageView) itemView.findViewById(R.id.civ_item_angel_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_item_angel_name);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_angel);
        }
    }

}
