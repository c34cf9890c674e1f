/*
 * Shows a RecyclerView list of users found by a search, one row per user with avatar and nickname.
 * Binding hides the search and group-header parts of the shared row layout, and shows the add
 * button only when the adapter was built with showAddButton. A tap on the user part opens that
 * user's profile, and a tap on the group-search part opens user search. A tap on the add button
 * passes the user id to the registered OnAddUserListener. addUsers appends a page of results to
 * the held list, and findFirstVisiblePosition reports the first visible item for the stock layout
 * managers.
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
import com.quavedor.shape.api.entity.SearchTopicUserEntity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.search.SearchUserActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchOtherUserDataAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SearchTopicUserEntity.DataBean.UserBean> users;
    /**
     * Fixed at construction; it decides the add button's visibility for every row.
     */
    private boolean showAddButton;
    /**
     * Set through setOnAddUserListener; the add button calls it with the row's user id.
     */
    private OnAddUserListener listener;

    public SearchOtherUserDataAdapter(Context context, List<SearchTopicUserEntity.DataBean.UserBean> users, boolean showAddButton) {
        this.context = context;
        this.users = users;
        this.showAddButton = showAddButton;
    }

    public void setOnAddUserListener(OnAddUserListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMyViewHolder(parent, viewType);
    }

    public MyViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context but passes parent with attachToRoot false, so the
        // row gets RecyclerView layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_group_user, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMyViewHolder((MyViewHolder) holder, position);
    }

    public void bindMyViewHolder(MyViewHolder holder, int position) {
        final SearchTopicUserEntity.DataBean.UserBean user = users.get(position);
        // Visibility is set in both branches because a recycled holder keeps whatever its last
        // item set.
        if (showAddButton) {
            holder.btAddOther.setVisibility(View.VISIBLE);
        } else {
            holder.btAddOther.setVisibility(View.GONE);
        }
        // This adapter always hides these two sections of the row, so its rows show only the user
        // part.
        holder.llSearch.setVisibility(View.GONE);
        holder.llGroupHead.setVisibility(View.GONE);
        holder.llGroupSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchUserActivity.class);
                context.startActivity(intent);
            }
        });
        // dontAnimate skips Glide's cross-fade, so the avatar appears at once in the circular
        // view.
        Glide.with(context).load(user.getAvatar_url())
                .dontAnimate()
                .into(holder.ivStarAuthorImg);
        holder.tvTweetName.setText(user.getNickname());
        holder.llGroupUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserProfileActivity.class);
                // The profile screen receives the user id under the key "userId".
                intent.putExtra("userId", user.getUser_id());
                context.startActivity(intent);
            }
        });

        holder.btAddOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is captured at bind time, so the callback gets the id of the user the
                // row showed when it was tapped.
                listener.onAddUser(user.getUser_id());
            }
        });
    }

    public void addUsers(List<SearchTopicUserEntity.DataBean.UserBean> list) {
        // A null or empty page changes nothing and triggers no redraw. Otherwise the new users go
        // to the end of the same list object passed to the constructor.
        if (list != null && list.size() > 0) {
            users.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return users == null ? 0 : users.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlv_group_msg)
        RecyclerView rlvGroupMsg;
        @BindView(R.id.ll_group_head)
        LinearLayout llGroupHead;
        @BindView(R.id.ll_group_search)
        LinearLayout llGroupSearch;
        @BindView(R.id.ll_search)
        LinearLayout llSearch;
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

        /**
         * Kept so getRootView can return the row's outer view, the same one passed to the
         * ViewHolder constructor.
         */
        private View rootView;
        private Context context;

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
     * Returns the smallest entry, so {4, 2, 7} gives 2; an empty array returns Integer.MAX_VALUE.
     */
    private int findMinPosition(int[] positions) {
        int min = Integer.MAX_VALUE;
        for (int value : positions) {
            min = Math.min(min, value);
        }
        return min;
    }

    public int findFirstVisiblePosition(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            // A staggered grid reports one first-visible position per span, so the array is sized
            // by span count and the smallest entry is taken. For example, three spans reporting 6,
            // 4 and 5 give 4.
            int[] into = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findFirstVisibleItemPositions(into);
            return findMinPosition(into);
        }
        // Any other layout manager, or none at all, yields 0.
        return 0;
    }

    /**
     * Callback through which the add button reports which user to add.
     */
    public interface OnAddUserListener {
        void onAddUser(String userId);
    }
}
