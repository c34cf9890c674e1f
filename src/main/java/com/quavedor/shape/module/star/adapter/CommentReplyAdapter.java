/*
 * Shows one group comment followed by its replies in a RecyclerView. Row 0 draws the comment
 * header (avatar, nickname, text, pictures, time, praise state and a topic link) and, below it,
 * the first reply. Every other row draws only its own reply. Taps on users, reply rows and praise
 * buttons are passed to a ReplyActionListener. The adapter also flips praise flags locally and
 * takes updated counts and appended replies through its public update methods, which rebind the
 * affected rows.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GroupCommentInfoEntity;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.module.star.activity.GroupDynamicDetailActivity;
import com.quavedor.shape.widget.TweetPicturesLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentReplyAdapter extends RecyclerView.Adapter<CommentReplyAdapter.CommentReplyViewHolder> {
    /**
     * The header comment drawn in row 0. Its praise flag and praise count are changed in place by
     * the praise click handler and by updatePraiseCount.
     */
    private GroupCommentInfoEntity.DataBean dataBean;
    /**
     * One row per element. Row 0 draws element 0 beneath the header, so positions here match
     * adapter positions one to one.
     */
    private List<GroupCommentInfoEntity.DataBean.ReplyBean> replies;
    private Context context;
    private boolean visible;
    /**
     * Receives every tap. It stays null until setListener runs, and the click handlers call it
     * without a check, so it must be set before the user can tap a row.
     */
    private ReplyActionListener listener;

    /**
     * The reply list is taken once from dataBean.getReply(). Later appends through addReplies go
     * into that same reference, and getItemCount reads its size, so the list must not be null when
     * the adapter is measured.
     */
    public CommentReplyAdapter(GroupCommentInfoEntity.DataBean dataBean, Context context) {
        this.context = context;
        this.dataBean = dataBean;
        this.replies = dataBean.getReply();
        visible = true;
    }


    /**
     * Caches every view of item_comment_reply_info once per holder. All rows share this one
     * layout, and bindItem switches header and reply sections by visibility instead of using
     * separate view types.
     */
    public class CommentReplyViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView replyAvatar;
        private TextView replyNickname;
        private TextView replyText;
        private TextView replyNicknameText;
        private TextView replyCommentCount;
        private TextView praisedCount;
        private ImageView praisedIcon;
        private ImageView divider;
        private ImageView memberIcon;
        private CircleImageView dynamicAvatar;
        private TextView dynamicNickname;
        private TextView dynamicContent;
        private TextView dynamicTime;
        private LinearLayout userLayout;
        private LinearLayout dynamicItemLayout;
        private LinearLayout praisedLayout;
        private LinearLayout dynamicContentLayout;
        private LinearLayout replyPraiseLayout;
        private LinearLayout headLayout;
        private TextView replyTime;
        private TextView replyTitle;
        private TextView replyContent;
        private TweetPicturesLayout imagesLayout;
        private LinearLayout replyLayout;
        private LinearLayout replyContentLayout;
        private LinearLayout replyItemLayout;
        private ImageView secondPraisedIcon;
        private LinearLayout secondPraisedLayout;
        private TextView secondPraisedCount;
        private TextView topicText;

        public CommentReplyViewHolder(View itemView) {
            super(itemView);
            replyAvatar = (CircleImageView) itemView.findViewById(R.id.civ_comment_reply);
            replyNickname = (TextView) itemView.findViewById(R.id.tv_comment_nickname);
            replyText = (TextView) itemView.findViewById(R.id.tv_comment_reply);
            replyNicknameText = (TextView) itemView.findViewById(R.id.tv_comment_reply_nickname);
            replyTime = (TextView) itemView.findViewById(R.id.tv_comment_reply_time);
            replyTitle = (TextView) itemView.findViewById(R.id.tv_reply_title);
            replyContent = (TextView) itemView.findViewById(R.id.tv_reply_content);
            replyCommentCount = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_reply_comment_number);
            praisedIcon = (ImageView) itemView.findViewById(R.id.iv_comment_reply_praised);
            praisedCount = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_reply_praised_number);
            praisedLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_reply_detail_praised);
            replyContentLayout = (LinearLayout) itemView.findViewById(R.id.ll_comment_reply_content);
            replyPraiseLayout = (LinearLayout) itemView.findViewById(R.id.ll_reply_praise);
            divider = (ImageView) itemView.findViewById(R.id.iv_line);
            dynamicAvatar = (CircleImageView) itemView.findViewById(R.id.civ_dynamic_comment);
            dynamicNickname = (TextView) itemView.findViewById(R.id.tv_dynamic_comment_nickname);
            memberIcon = (ImageView) itemView.findViewById(R.id.iv_dynamic_comment_is_member);
            userLayout = (LinearLayout) itemView.findViewById(R.id.ll_comment_user);
            dynamicContent = (TextView) itemView.findViewById(R.id.tv_dynamic_comment_content);
            imagesLayout = (TweetPicturesLayout) itemView.findViewById(R.id.fl_image);
            dynamicItemLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_comment_item);
            dynamicContentLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_comment_content);
            dynamicTime = (TextView) itemView.findViewById(R.id.tv_dynamic_comment_time);
            secondPraisedIcon = (ImageView) itemView.findViewById(R.id.iv_comment_reply_praisedx);
            secondPraisedCount = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_reply_praised_numberx);
            secondPraisedLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_reply_detail_praisedx);
            headLayout = (LinearLayout) itemView.findViewById(R.id.ll_reply_head);
            replyItemLayout=(LinearLayout)itemView.findViewById(R.id.rl_item_comment_replyx);
            replyLayout =(LinearLayout)itemView.findViewById(R.id.ll_reply);
            topicText=(TextView)itemView.findViewById(R.id.tv_topic);
        }
    }

    public CommentReplyViewHolder createReplyViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_reply_info, parent, false);
        CommentReplyViewHolder holder = new CommentReplyViewHolder(view);

        return holder;
    }

    /**
     * Rebuilds a row completely on each call, including fresh click handlers. Each handler
     * captures this position, so it stays valid after a rebind triggered by notifyItemChanged or
     * notifyDataSetChanged.
     */
    public void bindItem(final CommentReplyViewHolder holder, final int position) {
        // Row 0 carries the comment header plus reply 0. The else branch hides the header and the
        // topic link and shows the divider.
        if (position == 0) {
            holder.headLayout.setVisibility(View.VISIBLE);
            //评论者头像
            Glide.with(context)
                    .load(dataBean.getAvatarUrl())
                    .into(holder.dynamicAvatar);
            //评论者昵称
            holder.dynamicNickname.setText(dataBean.getNickname());
            //评论内容
            holder.dynamicContent.setText(dataBean.getContent());
            holder.dynamicNickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUserClicked(dataBean.getUserId());
                }
            });
            holder.dynamicAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUserClicked(dataBean.getUserId());
                }
            });
            //点赞数量
            holder.secondPraisedCount.setText(dataBean.getPraiseCount());
            holder.dynamicTime.setText(DateUtils.getFriendlyTime(dataBean.getCreatTime()));
            //设置点赞动作
            holder.secondPraisedIcon.setImageResource(TextUtils.equals(dataBean.getIsPraise(), "1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);
            holder.secondPraisedIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the icon and count views so that it can update them
                    // directly. Without that, it would have to wait for a rebind.
                    listener.onCommentPraised(dataBean.getId(), holder.secondPraisedIcon, holder.secondPraisedCount, position);
                    // The local praise flag flips after the listener is told, so the next rebind
                    // draws the new state. A null flag counts as not praised.
                    dataBean.setIsPraise(TextUtils.equals(dataBean.getIsPraise(), "1") ? "0" : "1");
                }
            });
            //回复者昵称
            holder.replyNickname.setText(replies.get(position).getNickname());
            holder.replyNickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUserClicked(replies.get(position).getUserId());
                }
            });
            holder.replyAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUserClicked(replies.get(position).getUserId());
                }
            });
            holder.replyCommentCount.setText(replies.get(position).getReplyCount());
            holder.praisedCount.setText(replies.get(position).getPraiseCount());
            // A count of exactly "0" is replaced by a text label. Any other string is shown as
            // given, and a null count leaves the view empty.
            if (TextUtils.equals("0", replies.get(position).getReplyCount())) {
                holder.replyCommentCount.setText("评论");
            } else {
                holder.replyCommentCount.setText(replies.get(position).getReplyCount());
            }
            if (TextUtils.equals("0", replies.get(position).getPraiseCount())) {
                holder.praisedCount.setText("点赞");
            } else {
                holder.praisedCount.setText(replies.get(position).getPraiseCount());
            }
            holder.praisedIcon.setImageResource(TextUtils.equals(replies.get(position).getIsPraise(), "1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);
            holder.replyContent.setText(replies.get(position).getContent());
            holder.replyTime.setText(DateUtils.getFriendlyTime(replies.get(position).getCreatTime()));
            holder.replyItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onReplyWithUser(replies.get(position).getNickname(), replies.get(position).getUserId(), replies.get(position).getId());
                }
            });
            Glide.with(context)
                    .load(replies.get(position).getAvatarUrl())
                    .into(holder.replyAvatar);
            holder.praisedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed here lets the listener later call updateReplyPraiseCount
                    // for the same row.
                    listener.onReplyPraised(replies.get(position).getId(), holder.praisedIcon, holder.praisedCount, position);
                    // The reply's praise flag flips locally after the listener is told. It toggles
                    // between "1" and "0", and a null flag counts as "0".
                    replies.get(position).setIsPraise(TextUtils.equals(replies.get(position).getIsPraise(), "1") ? "0" : "1");
                }
            });
            // Pictures belong to the header comment. They are only handed to the pictures layout
            // in row 0, and only when the list is present and non-empty.
            if ((dataBean.getImagesJson() != null) && (dataBean.getImagesJson().size() > 0)) {
                List<String> lists = dataBean.getImagesJson();
                holder.imagesLayout.setImage(lists);
            }
            // When the reply's parentId equals its replyId, the content is shown as is. Otherwise
            // it gets a prefix naming the replied-to user. In both cases the separate nickname and
            // reply text views stay hidden.
            if (replies.get(position).getParentId().equals(replies.get(position).getReplyId())) {
                holder.replyNicknameText.setVisibility(View.GONE);
                holder.replyText.setVisibility(View.GONE);
                holder.replyContent.setText(replies.get(position).getContent());
            } else {
                holder.replyNicknameText.setVisibility(View.GONE);
                holder.replyText.setVisibility(View.GONE);
                // The text is two prefix characters, a space, "@", the nickname, a colon, then the
                // content. So the nickname starts at index 4 and the colon sits at 4 plus the
                // nickname length.
                SpannableString spannableString = new SpannableString("回复 @" + replies.get(position).getReplyUserNickname() + ":" + replies.get(position).getContent());
                // Drawn in a colored, non-underlined style. A tap opens the profile of the user
                // being replied to, not the author.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#64A5E8"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        listener.onUserClicked(replies.get(position).getReplyUserId());
                    }
                };
                // The span covers "@" plus the nickname and excludes the colon. For nickname "Ann"
                // (length 3), the text is prefix + " @Ann:hi" and the span is [3, 7), which covers
                // "@Ann".
                spannableString.setSpan(clickableSpan, 3, replies.get(position).getReplyUserNickname().length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // Styles the two prefix characters grey and bold. Its empty onClick means a tap on
                // the prefix does nothing.
                ClickableSpan clickableSpan2 = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#808e97"));
                        ds.setFakeBoldText(true);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                };
                spannableString.setSpan(clickableSpan2, 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The transparent highlight keeps the tapped span from flashing a background.
                // LinkMovementMethod is required for ClickableSpan.onClick to receive taps at all.
                holder.replyContent.setHighlightColor(Color.TRANSPARENT);
                holder.replyContent.setMovementMethod(LinkMovementMethod.getInstance());
                holder.replyContent.setText(spannableString);
            }
            holder.topicText.setVisibility(View.VISIBLE);
            holder.topicText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen for the comment's topic. It passes the topic id and
                    // a focus flag of "1" as string extras, using the adapter's context to start
                    // the activity.
                    Intent intent=new Intent(context,GroupDynamicDetailActivity.class);
                    intent.putExtra("intent_tweet_id",dataBean.getTopicId());
                    intent.putExtra("intent_focus","1");
                    context.startActivity(intent);
                }
            });
        } else {
            // Reply-only rows. The header and topic link are hidden, and the divider and reply
            // section are shown, because a recycled holder may last have been used for row 0.
            holder.replyLayout.setVisibility(View.VISIBLE);
            holder.headLayout.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.replyTitle.setVisibility(View.GONE);
            holder.topicText.setVisibility(View.GONE);
            //用户昵称
            holder.replyNickname.setText(replies.get(position).getNickname());
            holder.replyNickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUserClicked(replies.get(position).getUserId());
                }
            });
            holder.replyCommentCount.setText(replies.get(position).getReplyCount());
            holder.praisedCount.setText(replies.get(position).getPraiseCount());
            if (TextUtils.equals("0", replies.get(position).getReplyCount())) {
                holder.replyCommentCount.setText("评论");
            } else {
                holder.replyCommentCount.setText(replies.get(position).getReplyCount());
            }
            if (TextUtils.equals("0", replies.get(position).getPraiseCount())) {
                holder.praisedCount.setText("点赞");
            } else {
                holder.praisedCount.setText(replies.get(position).getPraiseCount());
            }
            holder.praisedIcon.setImageResource(TextUtils.equals(replies.get(position).getIsPraise(), "1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);
            // Same prefix rule as in row 0. The parentId/replyId comparison decides between plain
            // content and the "@nickname" prefix.
            if (replies.get(position).getParentId().equals(replies.get(position).getReplyId())) {
                holder.replyNicknameText.setVisibility(View.GONE);
                holder.replyText.setVisibility(View.GONE);
                holder.replyContent.setText(replies.get(position).getContent());
            } else {
                holder.replyNicknameText.setVisibility(View.GONE);
                holder.replyText.setVisibility(View.GONE);
                SpannableString spannableString = new SpannableString("回复 @" + replies.get(position).getReplyUserNickname() + ":" + replies.get(position).getContent());
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#64A5E8"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        listener.onUserClicked(replies.get(position).getReplyUserId());
                    }
                };
                // Same span bounds as in row 0. [3, nickname length + 4) covers "@" and the
                // nickname. For a one-character nickname that is [3, 5).
                spannableString.setSpan(clickableSpan, 3, replies.get(position).getReplyUserNickname().length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The prefix here is grey without the bold setting used in row 0. It is still not
                // underlined, and it still ignores taps.
                ClickableSpan clickableSpan2 = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#808e97"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                };
                spannableString.setSpan(clickableSpan2, 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.replyContent.setHighlightColor(Color.TRANSPARENT);
                holder.replyContent.setMovementMethod(LinkMovementMethod.getInstance());
                holder.replyContent.setText(spannableString);
            }
            holder.replyTime.setText(DateUtils.getFriendlyTime(replies.get(position).getCreatTime()));
            // Tapping anywhere on the reply row reports the reply author's nickname, the user id
            // and the reply id. The listener can then start a reply addressed to that user.
            holder.replyItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onReplyWithUser(replies.get(position).getNickname(), replies.get(position).getUserId(), replies.get(position).getId());
                }
            });
            Glide.with(context)
                    .load(replies.get(position).getAvatarUrl())
                    .into(holder.replyAvatar);
            holder.replyAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUserClicked(replies.get(position).getUserId());
                }
            });
            // The reply's praise flag toggles between "1" and "0" right after the listener is
            // told. A null flag counts as "0", so the next bind draws the new icon.
            holder.praisedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onReplyPraised(replies.get(position).getId(), holder.praisedIcon, holder.praisedCount, position);
                    replies.get(position).setIsPraise(TextUtils.equals(replies.get(position).getIsPraise(), "1") ? "0" : "1");
                }
            });
        }

    }

    /**
     * A linear scan that compares each reply's id with the given id. It returns the nickname of
     * the first match, or null when nothing matches or the list is null or empty.
     */
    public String getNicknameById(String id) {
        if (replies != null && replies.size() > 0) {
            for (int i = 0; i < replies.size(); i++) {
                if (replies.get(i).getId().equals(id)) {
                    return replies.get(i).getNickname();
                }
            }
        }
        return null;
    }

    @Override
    public CommentReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates to createReplyViewHolder. viewType is passed along but does not change the
        // layout.
        return createReplyViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CommentReplyViewHolder holder, int position) {
        // All binding happens in bindItem, for header and reply rows alike.
        bindItem(holder, position);
    }

    /**
     * The contract for every tap the adapter reports. The praise callbacks receive the live icon
     * and count views plus the row position, so that implementers can update the row at once.
     */
    public interface ReplyActionListener {
        void onReplyPraised(String replyId, ImageView dynamicPraisedIcon, TextView dynamicPraisedCount, int position);

        /**
         * Called with the tapped reply's author nickname, that author's user id and the reply's
         * own id.
         */
        void onReplyWithUser(String nickname, String replyUserId, String replyParentId);

        /**
         * Fired only from the header comment's praise icon in row 0. Its position argument is
         * therefore always 0.
         */
        void onCommentPraised(String commentId, ImageView dynamicPraisedIcon, TextView dynamicPraisedCount, int position);

        void onUserClicked(String userId);
    }

    /**
     * The listener under the names CommentReplyAllActivity implements: a tapped reply row opens
     * the comment menu, a reply's praise goes to onCommentPraise, the header comment's praise to
     * onCommentUnpraised, and a user tap to openUserProfile.
     */
    public interface ReplyListener extends ReplyActionListener {
        void showCommentMenu(String topicId, String authorId, String commentId);

        void onCommentPraise(String commentId, ImageView praiseImageView, TextView praiseTextView, int position);

        void onCommentUnpraised(String commentId, ImageView praiseImageView, TextView praiseTextView, int position);

        void openUserProfile(String userId);

        @Override
        default void onReplyPraised(String replyId, ImageView dynamicPraisedIcon, TextView dynamicPraisedCount, int position) {
            onCommentPraise(replyId, dynamicPraisedIcon, dynamicPraisedCount, position);
        }

        @Override
        default void onReplyWithUser(String nickname, String replyUserId, String replyParentId) {
            // Arguments pass through in order. showCommentMenu therefore receives the nickname,
            // user id and reply id as its topicId, authorId and commentId parameters.
            showCommentMenu(nickname, replyUserId, replyParentId);
        }

        @Override
        default void onCommentPraised(String commentId, ImageView dynamicPraisedIcon, TextView dynamicPraisedCount, int position) {
            onCommentUnpraised(commentId, dynamicPraisedIcon, dynamicPraisedCount, position);
        }

        @Override
        default void onUserClicked(String userId) {
            openUserProfile(userId);
        }
    }

    /**
     * Replaces the receiver for all later taps. Existing click handlers read the field at tap
     * time, so no rebind is needed.
     */
    public void setListener(ReplyActionListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // One row per reply, because the header shares row 0 with reply 0. An empty reply list
        // yields no rows, so the header is not shown either.
        return visible ? replies.size() : replies.size();
    }

    /**
     * Stores the new header praise count and rebinds only row 0. Any exception thrown here is
     * printed and swallowed.
     */
    public void updatePraiseCount(String count) {
        try {
            dataBean.setPraiseCount(count);
            notifyItemChanged(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the reply's new praise count and rebinds that row. A position outside the list throws
     * inside the try, and the exception is only printed.
     */
    public void updateReplyPraiseCount(String count, int position) {
        try {
            replies.get(position).setPraiseCount(count);
            notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null incoming list or a null reply list makes this a no-op.
     */
    public void addReplies(List<GroupCommentInfoEntity.DataBean.ReplyBean> list) {
        if (list == null || replies == null) {
            return;
        }
        // Nothing is appended unless the new list holds at least one item. After an append every
        // row is rebound.
        if (list.size() > 0) {
            // New replies go after the existing ones, so positions already captured by click
            // handlers still point at the same replies.
            replies.addAll(list);
            notifyDataSetChanged();
        }
    }
}
