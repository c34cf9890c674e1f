/*
 * Shows a topic group's member list in a RecyclerView: one header row at position 0, then one row
 * per user, so position p maps to users index p - 1. The header embeds a non-scrolling nested list
 * of managers plus search and other-user links. User rows show an avatar, a nickname and an add
 * button. isManager compares the stored user id against the managers; its result decides which
 * buttons show and is passed to the search screen. addUsers appends more users, and the add button
 * reports to the listener set by setOnAddListener.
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
import com.quavedor.shape.api.entity.GroupUserListEntity;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.activity.GroupOtherUserActivity;
import com.quavedor.shape.module.star.activity.SearchTopicUserActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupUserDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GroupUserListEntity.DataBean.UserBean> users;
    private List<GroupUserListEntity.DataBean.ManagerBean> managers;
    private String topicId;

    private OnAddOtherListener listener;

    /**
     * Holds the row kind last computed in getItemViewType, 0 for the header and 1 for a user row;
     * onCreateViewHolder reads it to pick the holder.
     */
    private int viewType = 0;

    /**
     * Keeps the given lists themselves, so addUsers appends to the caller's users list. users must
     * be non-null because getItemCount reads its size.
     */
    public GroupUserDataAdapter(Context context, List<GroupUserListEntity.DataBean.UserBean> users, List<GroupUserListEntity.DataBean.ManagerBean> managers, String topicId) {
        this.context = context;
        this.users = users;
        this.managers = managers;
        this.topicId = topicId;
    }

    public void setOnAddListener(OnAddOtherListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Switches on the field rather than the viewType argument, so the holder kind follows
        // whichever position getItemViewType was last asked about.
        switch (this.viewType) {
            case 0:
                holder = new MyHeadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_group_user_head, parent, false));
                break;
            case 1:
                holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_group_user, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and every other position is a user row. The kind is stored in
        // the field, while the returned value comes from the superclass.
        if (position == 0) {
            viewType = 0;
        } else {
            viewType = 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so its bound views are not reused for another
        // position.
        holder.setIsRecyclable(false);
        if (position == 0) {

            final MyHeadViewHolder headViewHolder = (MyHeadViewHolder) holder;
            // Turning off vertical scrolling in the nested manager list leaves scrolling of the
            // header to the outer list.
            LinearLayoutManager myLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            headViewHolder.rlvGroupMsg.setLayoutManager(myLayoutManager);
            headViewHolder.rlvGroupMsg.setItemAnimator(null);

            // A fresh adapter over the managers list is built on every header bind.
            GroupMsgDataAdapter groupMsgDataAdapter = new GroupMsgDataAdapter(context, managers);
            headViewHolder.rlvGroupMsg.setAdapter(groupMsgDataAdapter);

            headViewHolder.llSearch.setVisibility(View.VISIBLE);
            headViewHolder.llGroupHead.setVisibility(View.VISIBLE);
            headViewHolder.llGroupSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SearchTopicUserActivity.class);
                    // The search screen receives whether the current user manages the group, along
                    // with the topic id.
                    intent.putExtra("is_manager", isManager());
                    intent.putExtra("intent_topic_id", topicId);
                    context.startActivity(intent);
                }
            });

            headViewHolder.tvOtherUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, GroupOtherUserActivity.class);
                    intent.putExtra("intent_topic_id", topicId);
                    context.startActivity(intent);
                }
            });

            // Only managers see the link to the other-user screen.
            if (isManager()) {
                headViewHolder.tvOtherUser.setVisibility(View.VISIBLE);
            } else {
                headViewHolder.tvOtherUser.setVisibility(View.GONE);
            }

        } else {

            final MyViewHolder ordinaryHolder = (MyViewHolder) holder;
            // Shifts past the header; for example, position 3 shows users.get(2).
            final GroupUserListEntity.DataBean.UserBean user = users.get(position - 1);
            // The header views also exist in the user row layout, so they are hidden here.
            ordinaryHolder.llSearch.setVisibility(View.GONE);
            ordinaryHolder.llGroupHead.setVisibility(View.GONE);
            if (isManager()) {
                ordinaryHolder.btAddOther.setVisibility(View.VISIBLE);
            } else {
                ordinaryHolder.btAddOther.setVisibility(View.GONE);
            }

            Glide.with(context).load(user.getAvatar_url()).dontAnimate().into(ordinaryHolder.ivStarAuthorImg);
            ordinaryHolder.tvTweetName.setText(user.getNickname());

            //点击item跳转用户主页
            ordinaryHolder.llGroupUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, UserProfileActivity.class);
                    intent.putExtra("userId", user.getUser_id());
                    context.startActivity(intent);
                }
            });

            ordinaryHolder.btAddOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes this row's user id to the listener, which is set only through
                    // setOnAddListener.
                    listener.onAddUser(user.getUser_id());
                }
            });


            // The bottom view appears only on the last user row, and only when fewer than 10 users
            // are loaded. With 4 users, position 4 gives index 3 = size - 1, so it shows; with 10
            // users it is hidden on every row.
            if (users.size() < 10) {
                if ((position - 1) == users.size() - 1) {
                    ordinaryHolder.llNomallData.setVisibility(View.VISIBLE);
                } else {
                    ordinaryHolder.llNomallData.setVisibility(View.GONE);
                }
            } else {
                ordinaryHolder.llNomallData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the stored user id, defaulting to "0", and returns true at the first manager whose id
     * equals it. A null or empty manager list gives false.
     */
    public boolean isManager() {
        String userId = SpUtils.getString("user_id", "0");

        if (managers != null && managers.size() > 0) {
            for (int i = 0; i < managers.size(); i++) {
                if (managers.get(i).getUser_id().equals(userId)) {
                    return true;
                }
            }
        } else {
            return false;
        }

        return false;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, so an empty users list still yields the header alone.
        return users.size() + 1;
    }


    /**
     * Null or empty input is ignored; otherwise the users are appended to the shared list and the
     * whole list is redrawn.
     */
    public void addUsers(List<GroupUserListEntity.DataBean.UserBean> users) {
        if (users != null && users.size() > 0) {
            this.users.addAll(users);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns Integer.MAX_VALUE for an empty array; for {5, 2, 7} it returns 2.
     */
    private int getMinValue(int[] nums) {
        int min = Integer.MAX_VALUE;
        for (int n : nums) {
            min = Math.min(min, n);
        }
        return min;
    }

    /**
     * Gives the adapter position of the first visible item for linear, grid or staggered layouts,
     * and 0 for any other layout manager.
     */
    public int getFirstVisiblePosition(RecyclerView mRecyclerView) {
        int position = 0;
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            position = linearManager.findFirstVisibleItemPosition();
        } else if (mRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
            position = gridLayoutManager.findFirstVisibleItemPosition();
        } else if (mRecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) mRecyclerView.getLayoutManager();
            // A staggered layout reports one first-visible position per span, and the smallest of
            // these is the first visible item overall.
            int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findFirstVisibleItemPositions(lastPositions);
            position = getMinValue(lastPositions);
        }
        return position;
    }

    /**
     * Header row holder; ButterKnife.bind fills the annotated fields from the inflated view.
     */
    static class MyHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_group_search)
        LinearLayout llGroupSearch;
        @BindView(R.id.ll_search)
        LinearLayout llSearch;
        @BindView(R.id.rlv_group_msg)
        RecyclerView rlvGroupMsg;
        @BindView(R.id.tv_other_user)
        TextView tvOtherUser;
        @BindView(R.id.ll_group_head)
        LinearLayout llGroupHead;

        private Context context;
        private View rootView;

        public MyHeadViewHolder(View view) {
            super(view);
            rootView = view;

            ButterKnife.bind(this, view);
        }

        public View getRootView() {
            return rootView;
        }
    }

    /**
     * User row holder; its layout also carries the header's views, which onBindViewHolder hides.
     */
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
        @BindView(R.id.ll_nomall_data)
        View llNomallData;
        @BindView(R.id.tv_other_user)
        TextView tvOtherUser;

        private Context context;
        private View rootView;

        public MyViewHolder(View view) {
            super(view);
            rootView = view;

            ButterKnife.bind(this, view);
        }

        public View getRootView() {
            return rootView;
        }
    }

    /**
     * Callback for the add button on a user row, receiving that user's id.
     */
    public interface OnAddOtherListener {
        void onAddUser(String userId);
    }
}
