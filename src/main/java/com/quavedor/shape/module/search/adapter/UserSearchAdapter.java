/*
 * Shows user search results from a list supplied by the caller as rows with nickname, follower
 * count, self-description, member badge and avatar. Binding reads each entry by position. A click
 * on the row's detail layout sends that user's id to the listener set through setListener.
 * addUsers appends more users into the same list and refreshes all rows.
 */
package com.quavedor.shape.module.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.SearchEntity;

import java.util.List;

public class UserSearchAdapter extends RecyclerView.Adapter<UserSearchAdapter.UserViewHolder> {

    private Context context;
    /**
     * Held by reference, so addUsers grows the caller's list in place. getItemCount reads it
     * without a null check, so it must not be null.
     */
    private List<SearchEntity.DataBean.UserBean.UserInfoBean> userList;
    /**
     * Must be set before a row is clicked, because the click handler calls it directly.
     */
    private UserClickListener listener;

    public UserSearchAdapter(Context context, List<SearchEntity.DataBean.UserBean.UserInfoBean> userList) {

        this.context = context;
        this.userList = userList;
    }

    public void setListener(UserClickListener listener) {
        this.listener = listener;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the row take layout params from
        // the RecyclerView without adding it yet, which RecyclerView does itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_result_item, parent, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(userList.get(position).getNickname()))
            holder.nickNameText.setText(userList.get(position).getNickname());
        if (!TextUtils.isEmpty(userList.get(position).getFansNum()))
            holder.followerText.setText("粉丝" + userList.get(position).getFansNum());
        // An empty about-me shows a fixed placeholder sentence, so this field is always set on
        // every bind.
        if (!TextUtils.isEmpty(userList.get(position).getAboutMe()))
            holder.aboutText.setText(userList.get(position).getAboutMe());
        else holder.aboutText.setText("这家伙很懒，什么都没有写");
        // Only "0" hides the member badge, and any other non-empty value such as "1" shows it. An
        // empty value leaves the visibility as it was.
        if (!TextUtils.isEmpty(userList.get(position).getIsMember())) {
            if (userList.get(position).getIsMember().equals("0"))
                holder.memberImage.setVisibility(View.GONE);
            else holder.memberImage.setVisibility(View.VISIBLE);
        }
        // When there is no avatar URL, loading a null model makes Glide clear the target and show
        // any fallback. This keeps a recycled row from displaying the previous user's avatar.
        if (!TextUtils.isEmpty(userList.get(position).getAvatarUrl()))
            Glide.with(context).load(userList.get(position).getAvatarUrl()).into(holder.avatarImage);
        else Glide.with(context).load((String) null).into(holder.avatarImage);

        holder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time to pick which user's id is reported.
                listener.onUserItemClick(userList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    public void addUsers(List<SearchEntity.DataBean.UserBean.UserInfoBean> users) {
        // Does nothing unless both lists are non-null and non-empty. Otherwise the new users are
        // appended and every row is rebound.
        if (users != null && userList != null && users.size() > 0 && userList.size() > 0) {
            userList.addAll(users);
            notifyDataSetChanged();
        }
    }


    public class UserViewHolder extends RecyclerView.ViewHolder {
        private TextView aboutText;
        private TextView followerText;
        private TextView nickNameText;
        private ImageView avatarImage;
        private ImageView memberImage;
        private LinearLayout detailLayout;

        public UserViewHolder(View itemView) {
            super(itemView);
            aboutText = itemView.findViewById(R.id.tv_user_about);
            followerText = itemView.findViewById(R.id.tv_user_follower);
            nickNameText = itemView.findViewById(R.id.tv_user_nick_name);
            avatarImage = itemView.findViewById(R.id.iv_user_avatar);
            memberImage = itemView.findViewById(R.id.iv_user_is_member);
            detailLayout = itemView.findViewById(R.id.ll_search_result_detail);
        }
    }

    /**
     * Receives the id string of the clicked user.
     */
    public interface UserClickListener {
        public void onUserItemClick(String userId);
    }
}
