/*
 * Lists the managers of a group, each row with an avatar and a nickname. onCreateViewHolder
 * inflates item_list_group_msg, and onBindViewHolder loads the manager's avatar and name into it.
 * A tap on the row's container opens UserProfileActivity for that manager's user id. The list is
 * kept by reference, and a null list shows no rows.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GroupUserListEntity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupMsgDataAdapter extends RecyclerView.Adapter<GroupMsgDataAdapter.MyViewHolder>{

    private List<GroupUserListEntity.DataBean.ManagerBean> managers;
    private Context context;

    public GroupMsgDataAdapter(Context context, List<GroupUserListEntity.DataBean.ManagerBean> managers){
        this.context = context;
        this.managers = managers;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_group_msg, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final GroupUserListEntity.DataBean.ManagerBean manager = managers.get(position);

        // dontAnimate sets the avatar without a fade, so it does not animate when a recycled row
        // is filled again.
        Glide.with(context).load(manager.getAvatar_url()).dontAnimate().into(holder.ivStarAuthorImg);
        holder.tvTweetName.setText(manager.getNickname());

        // Taps go to llGroupUser rather than the row root, and the listener is reset on each bind
        // for the current manager.
        holder.llGroupUser.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserProfileActivity.class);
                // UserProfileActivity reads the user id under the "userId" key.
                intent.putExtra("userId", manager.getUser_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return managers == null ? 0 : managers.size();
    }

    /**
     * Binds the container, avatar and nickname through ButterKnife and keeps the inflated row in
     * rootView.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        @BindView(R.id.ll_group_user)
        LinearLayout llGroupUser;
        @BindView(R.id.iv_star_author_img)
        CircleImageView ivStarAuthorImg;
        @BindView(R.id.tv_tweet_name)
        TextView tvTweetName;
        private View rootView;
        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public View getRootView(){
            return rootView;
        }
    }
}
