/*
 * Shows user search results. The list starts empty; setList swaps in a new result list and asks
 * the view to redraw. getView fills each row with avatar, nickname and about text, then sets a
 * click that opens UserProfileActivity for that user's id. The row layout is chosen by the caller,
 * so one adapter serves any layout that carries the three view ids it looks up.
 */
package com.quavedor.shape.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.http.entity.SearchUserEntity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The users a name search found, one row each in the given layout. A row opens the user's profile.
 */
public class SearchUserAdapter extends BaseAdapter {
    private Context context;
    /**
     * Any layout passed here must contain iv_booty_mind_avatar, tv_booty_mind_nickname and
     * tv_booty_mind_about, since getView casts and uses each lookup without a null check.
     */
    private int layoutId;
    /**
     * Starts empty so getCount returns 0 before the first setList.
     */
    private List<SearchUserEntity.UserBean.UserInfoBean> list = new ArrayList<>();

    public SearchUserAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * The new list replaces the old one by reference. getCount calls size() on it, so pass an
     * empty list, not null, when there are no results.
     */
    public void setList(List<SearchUserEntity.UserBean.UserInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, layoutId, null);
        }
        final SearchUserEntity.UserBean.UserInfoBean user = list.get(position);
        ImageLoader.load(context, (ImageView) convertView.findViewById(R.id.iv_booty_mind_avatar), user.getAvatarUrl());
        ((TextView) convertView.findViewById(R.id.tv_booty_mind_nickname)).setText(user.getNickname());
        ((TextView) convertView.findViewById(R.id.tv_booty_mind_about)).setText(user.getAboutMe());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context starts this adapter's screens, so the profile opens in
                // a new task.
                Intent intent = new Intent(context, UserProfileActivity.class);
                intent.putExtra("userId", user.getUserId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
