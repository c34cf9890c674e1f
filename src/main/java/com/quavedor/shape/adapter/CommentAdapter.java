/*
 * Binds one row per CommentEntity. getView inflates or reuses the row, looks up its four views,
 * then sets name, text, time and avatar from the entity at that position.
 */
package com.quavedor.shape.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.http.entity.CommentEntity;

import java.util.List;

/**
 * The comments of a dynamic (PlanDynamicDetailActivity): author, text (a reply names whom it
 * answers) and time. Shows the caller's list itself, so the caller adds and notifies.
 */
public class CommentAdapter extends BaseAdapter {

    private final Context context;
    private final List<CommentEntity> comments;

    public CommentAdapter(Context context, List<CommentEntity> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public CommentEntity getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when comments are inserted before a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only a fresh row is inflated.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_plan_dynamic_detail_comment, null);
        }
        CommentEntity comment = comments.get(position);
        // The views are looked up on every bind; no holder is kept on the row.
        ImageView avatar = (ImageView) convertView.findViewById(R.id.iv_item_plan_dynamic_comment_avatar);
        TextView name = (TextView) convertView.findViewById(R.id.tv_item_plan_dynamic_comment_name);
        TextView content = (TextView) convertView.findViewById(R.id.tv_item_plan_dynamic_comment_content);
        TextView time = (TextView) convertView.findViewById(R.id.tv_item_plan_dynamic_comment_time);
        name.setText(comment.getAuthorNickname());
        // With no receiver the text stands alone; otherwise a prefix names the receiver, e.g.
        // receiver A and text ok give 回复 A：ok.
        if (TextUtils.isEmpty(comment.getReceiverNickname())) {
            content.setText(comment.getContentText());
        } else {
            content.setText("回复 " + comment.getReceiverNickname() + "：" + comment.getContentText());
        }
        time.setText(comment.getCreatTime());
        // Both branches set the avatar, so a reused row never keeps another comment's picture.
        if (!TextUtils.isEmpty(comment.getAuthorAvatarUrl())) {
            Glide.with(context).load(comment.getAuthorAvatarUrl()).into(avatar);
        } else {
            // Glide.clear cancels any load still pending on this view, so a late image cannot land
            // on the reused row.
            Glide.clear(avatar);
            avatar.setImageDrawable(null);
        }
        return convertView;
    }
}
