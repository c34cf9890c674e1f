/*
 * Lists the replies under a comment on a group post. Each reply is drawn in one TextView as
 * "nickname 回复 @replyNickname:content", with both names tinted and tappable. Binding first sets
 * the plain content. When both nicknames are non-empty, it replaces that with a SpannableString
 * whose name spans open UserProfileActivity for the replier or for the replied-to user. The
 * separate nickname views are filled and given the same profile taps but are hidden, so the names
 * appear only inside the content text.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.GroupDynamicReplyEntity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;

import java.util.List;

/**
 * @描述: 推文评论 Adapter
 */

public class GroupInfoReplyCommentAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Replies in display order, stored by reference. Its size is the item count.
     */
    private List<GroupDynamicReplyEntity.DataBean.CommentsBean.ReplyBean> replies;

    public GroupInfoReplyCommentAdapter(List<GroupDynamicReplyEntity.DataBean.CommentsBean.ReplyBean> replies, Context context) {
        this.context = context;
        this.replies = replies;
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    public class ReplyViewHolder extends RecyclerView.ViewHolder {
        private TextView nicknameView;
        private TextView replyNicknameView;
        private TextView contentView;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            nicknameView = (TextView) itemView.findViewById(R.id.tv_comment_nickname);
            replyNicknameView = (TextView) itemView.findViewById(R.id.tv_comment_reply_nickname);
            contentView = (TextView) itemView.findViewById(R.id.tv_reply_content);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createReplyViewHolder(parent, viewType);
    }

    public ReplyViewHolder createReplyViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_info_comment_reply, parent, false);
        return new ReplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindReplyViewHolder((ReplyViewHolder) holder, position);
    }

    public void bindReplyViewHolder(ReplyViewHolder holder, final int position) {
        // Keeps this holder out of RecyclerView's recycle pool, so a holder that carries this
        // reply's spans and movement method is not rebound to another reply.
        holder.setIsRecyclable(false);

        holder.nicknameView.setText(replies.get(position).getNickname());
        holder.replyNicknameView.setText("@" + replies.get(position).getReply_user_nickname());

        holder.nicknameView.setVisibility(View.GONE);
        holder.replyNicknameView.setVisibility(View.GONE);

        // Plain content is the fallback. It stays when either nickname is empty, because the
        // spanned text below is built only when both are present.
        holder.contentView.setText(replies.get(position).getContent());

        // Tapping the @name opens the replied-to user's profile (reply_user_id). Tapping the
        // nickname below opens the replier's profile (user_id).
        holder.replyNicknameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShapeApplication.getAppContext(), UserProfileActivity.class);
                intent.putExtra("userId", replies.get(position).getReply_user_id());
                context.startActivity(intent);
            }
        });

        holder.nicknameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShapeApplication.getAppContext(), UserProfileActivity.class);
                intent.putExtra("userId", replies.get(position).getUser_id());
                context.startActivity(intent);
            }
        });

        // length() is called directly, so both nickname getters must return non-null strings.
        if (replies.get(position).getNickname().length() > 0 && replies.get(position).getReply_user_nickname().length() > 0) {

            // The fixed " 回复 @" adds five characters after the nickname. For example, "Ann", "Bo"
            // and "hi" give "Ann 回复 @Bo:hi": "Ann" is at 0..2, "回复" at 4..5, the space and "@" at
            // 6..7, "Bo" at 8..9 and ":" at 10.
            String text = replies.get(position).getNickname() + " 回复 @" + replies.get(position).getReply_user_nickname() + ":" + replies.get(position).getContent();
            SpannableString spannableString = new SpannableString(text);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(ShapeApplication.getAppContext(), UserProfileActivity.class);
                    intent.putExtra("userId", replies.get(position).getUser_id());
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super applies the default link color and underline first, so the two lines
                    // after it override both.
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#64A5E8"));
                    ds.setUnderlineText(false);
                }
            };
            // n + 3 is the space before "@". With "Ann" it is 6, so the replied-to span starts on
            // that space.
            int anotherIndex = replies.get(position).getNickname().length() + 3;

            // Span [0, n) covers the replier's nickname. "Ann" gives [0, 3), and a tap opens the
            // user_id profile.
            spannableString.setSpan(clickableSpan, 0, replies.get(position).getNickname().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // This clickable span does nothing on tap and only turns "回复" grey, covering [n + 1, n
            // + 3). For "Ann" that is [4, 6).
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#808e97"));
                    ds.setUnderlineText(false);
                }
            }, replies.get(position).getNickname().length() + 1, replies.get(position).getNickname().length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            ClickableSpan anotherClickSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(ShapeApplication.getAppContext(), UserProfileActivity.class);
                    intent.putExtra("userId", replies.get(position).getReply_user_id());
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#64A5E8"));
                    ds.setUnderlineText(false);
                }
            };
            // The end is exclusive, and n + 3 + m + 2 stops just before ":". With "Ann" and "Bo"
            // the span is [6, 10), which covers " @Bo".
            int anotherLength = anotherIndex + replies.get(position).getReply_user_nickname().length() + 2;
            spannableString.setSpan(anotherClickSpan, anotherIndex, anotherLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // A transparent highlight keeps a tapped span from flashing a selection color.
            holder.contentView.setHighlightColor(0);

            // LinkMovementMethod sends touches to the ClickableSpans. Without it, tapping a name
            // would do nothing.
            holder.contentView.setMovementMethod(LinkMovementMethod.getInstance());
            holder.contentView.setText(spannableString);
        }
    }
}
