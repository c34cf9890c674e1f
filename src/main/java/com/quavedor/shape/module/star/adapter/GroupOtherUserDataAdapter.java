/*
 * Shows a list of users as rows, each with an avatar, a nickname and an add button, backed by a
 * caller-supplied list that addData extends in place. RecyclerView calls onCreateViewHolder, which
 * inflates the row layout and lets MyViewHolder bind its views through Butter Knife. It then calls
 * onBindViewHolder, which fills a row from the entry at its position. Tapping the user area opens
 * UserProfileActivity with that user's id, and tapping the add button hands the id to the listener
 * set with setListener. getFirstVisiblePosition is a helper that reads the first shown position
 * from a list's layout manager.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GroupOtherUserListEntity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Description：伙伴适配器
 *
 */

public class GroupOtherUserDataAdapter extends
        RecyclerView.Adapter {
    private Context context;
    /**
     * Backing data; the constructor keeps the caller's list itself rather than a copy, and addData
     * appends to it, so it must allow additions.
     */
    private List<GroupOtherUserListEntity.DataBean.BlankListBean> users;

    public GroupOtherUserDataAdapter(Context context, List<GroupOtherUserListEntity.DataBean.BlankListBean> users) {
        this.context = context;
        this.users = users;
    }
    /**
     * Receives the user id from the add button; it has to be set before a user can tap that
     * button, because the click handler calls it directly.
     */
    private AddUserListener listener;

    public interface AddUserListener{
        void onAddUser(String userId);
    }
    public void setListener(AddUserListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMyViewHolder(parent, viewType);
    }

    public MyViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_group_user, parent, false);
        return new MyViewHolder(view);
    }
    /**
     * 绑定数据
     */
   public  void bindViewHolder(final MyViewHolder viewHolder, int position) {
       final GroupOtherUserListEntity.DataBean.BlankListBean bean = users.get(position);
       // These visibilities are set on every bind, so a recycled row always shows the add button
       // with its search and header sections hidden.
       viewHolder.llSearch.setVisibility(View.GONE);
       viewHolder.llGroupHead.setVisibility(View.GONE);
       viewHolder.btAddOther.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(bean.getAvatar_url())
                    .dontAnimate()
                    .into(viewHolder.ivStarAuthorImg);
            viewHolder.tvTweetName.setText(bean.getNickname());
            // Both click listeners are replaced on each bind and capture the current bean, so a
            // reused row acts on the user it now shows.
            viewHolder.llGroupUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,UserProfileActivity.class);
                    intent.putExtra("userId",bean.getUser_id());
                    context.startActivity(intent);

                }
            });

            viewHolder.btAddOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAddUser(bean.getUser_id());
                }
            });

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         bindViewHolder((MyViewHolder) holder, position);
    }

    /**
     * 添加数据
     */
    public void addData(List<GroupOtherUserListEntity.DataBean.BlankListBean> list) {
        // A null or empty list is ignored, which avoids a needless refresh; otherwise the whole
        // list is redrawn rather than just the new range.
        if (list != null && list.size() > 0) {
            users.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return users == null ? 0 : users.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_group_search)
        LinearLayout llGroupSearch;
        @BindView(R.id.ll_search)
        LinearLayout llSearch;
        @BindView(R.id.rlv_group_msg)
        RecyclerView rlvGroupMsg;
        @BindView(R.id.ll_group_head)
        LinearLayout llGroupHead;
        @BindView(R.id.iv_star_author_img)
        CircleImageView ivStarAuthorImg;
        @BindView(R.id.tv_tweet_name)
        TextView tvTweetName;
        @BindView(R.id.ll_group_user)
        LinearLayout llGroupUser;
        @BindView(R.id.bt_add_other)
        Button btAddOther;
        @BindView(R.id.tv_other_user)
        TextView tvOtherUser;
        private Context context;
        private View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
        public View getRootView() {
            return rootView;
        }
    }



    /**
     * 获取第一个可见item的位置
     */
    public int getFirstVisiblePosition(RecyclerView recyclerView) {
        int position;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            position = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            int []lastPositions = new int[layoutManager.getSpanCount()];
            layoutManager.findFirstVisibleItemPositions(lastPositions);
            // With staggered spans, each span reports its own first visible position, and the
            // smallest is the topmost item; for example, spans reporting 4, 2 and 7 give 2.
            position = findMin(lastPositions);
        } else {
            // Any other layout manager, or none at all, falls back to position 0.
            position = 0;
        }
        return position;
    }
    /**
     * Returns the smallest value in the array, or Integer.MAX_VALUE for an empty array.
     */
    private int findMin(int[] lastPositions) {
        int min = Integer.MAX_VALUE;
        for (int value : lastPositions) {
            min = Math.min(min, value);
        }
        return min;
    }

}
