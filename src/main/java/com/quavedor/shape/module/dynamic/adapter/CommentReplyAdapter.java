/*
 * A RecyclerView adapter that fills one row layout in two modes, chosen by which constructor is
 * used. In comment mode, row 0 shows the parent comment in the header section, and every later row
 * shows a reply taken from index position minus one. In dynamic mode, every row is a reply from
 * the dynamic list, with the avatar, praise, divider and header hidden. Praise taps and reply taps
 * are passed to a ReplyActionListener set through setListener, so it must be set before a
 * comment-mode row is tapped. Two nested sub-interfaces route the listener's callbacks to other
 * method names through default methods.
 */
package com.quavedor.shape.module.dynamic.adapter;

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
import com.quavedor.shape.api.entity.DynamicReplyEntity;
import com.quavedor.shape.api.entity.ReplyAllEntity;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.widget.TweetPicturesLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The raw Adapter type is used, so the binding code casts each holder to ReplyViewHolder.
 */
public class CommentReplyAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Only the constructors set this flag, so the mode is fixed for the adapter's lifetime and a
     * recycled holder only ever runs one mode's branches.
     */
    private boolean commentMode; // 用于区分adapter模式（评论，回复） true 评论
    /**
     * This is only read in comment mode, where it is bound at position 0 and stays null in dynamic
     * mode.
     */
    private ReplyAllEntity.DataBean.CommentBean comment;
    /**
     * The caller's list is held by reference and grown by addComments; it is null in dynamic mode.
     */
    private List<ReplyAllEntity.DataBean.RepliesBean> replies;
    /**
     * This is null in comment mode, and is only read when commentMode is false.
     */
    private List<DynamicReplyEntity.DataBean.CommentsBean.RepliesBean> dynamicReplies; // 动态评论
    /**
     * This stays null until setListener is called, and the click handlers call it without a check.
     */
    private CommentReplyAdapter.ReplyActionListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a ReplyViewHolder.
        bindViewHolder((CommentReplyAdapter.ReplyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, because every row inflates the same layout and bindViewHolder
        // toggles its sections instead.
        return createReplyViewHolder(parent, viewType);
    }

    /**
     * This sets dynamic mode, with one row per element of the list and no header row.
     */
    public CommentReplyAdapter(List<DynamicReplyEntity.DataBean.CommentsBean.RepliesBean> replies, Context context) {
        this.context = context;
        this.dynamicReplies = replies;
        commentMode = false;
    }

    /**
     * This sets comment mode, where the comment takes row 0 and the replies follow it.
     */
    public CommentReplyAdapter(ReplyAllEntity.DataBean.CommentBean comment, List<ReplyAllEntity.DataBean.RepliesBean> replies, Context context) {
        this.context = context;
        this.comment = comment;
        this.replies = replies;
        commentMode = true;
    }

    public CommentReplyAdapter.ReplyViewHolder createReplyViewHolder(ViewGroup parent, int viewType) {
        //动态评论回复列表
        View studyViewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_reply_info, parent, false);
        return new CommentReplyAdapter.ReplyViewHolder(studyViewHolder);
    }

    /**
     * Holders are recycled, so each branch sets the visibility of every section it shows or hides
     * rather than trusting the layout defaults.
     */
    public void bindViewHolder(final CommentReplyAdapter.ReplyViewHolder holder, final int position) {
        if (commentMode) {
            // 第一项为评论本身，其余为回复
            if (position == 0) {
                // The comment row uses the header section, with its own avatar, nickname and
                // praise views, and hides the reply section.
                holder.headLayout.setVisibility(View.VISIBLE);
                holder.replyLayout.setVisibility(View.GONE);
                Glide.with(context).load(comment.getAuthorAvatarUrl()).into(holder.mainAvatar);
                holder.mainNickname.setText(comment.getAuthorNickname());
                holder.mainContent.setText(comment.getContentText());
                holder.praisedNumberAlt.setText(comment.getPraisedNum());
                holder.mainTime.setText(DateUtils.getFriendlyTime(comment.getCreatTime()));

                // The active thumb shows only when the praised flag equals "1"; any other value,
                // including null, shows the normal icon.
                holder.praisedIconAlt.setImageResource(TextUtils.equals(comment.getPraised(), "1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);
                holder.praisedLayoutAlt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The icon and count views are passed so the listener can update the
                        // praise state in place without rebinding.
                        listener.onPraiseClick(comment.getId(), holder.praisedIconAlt, holder.praisedNumberAlt);
                    }
                });

            } else {
                // Reply rows are offset by the comment row: for example, position 3 binds
                // replies.get(2).
                holder.replyLayout.setVisibility(View.VISIBLE);
                holder.headLayout.setVisibility(View.GONE);
                holder.dividerLine.setVisibility(View.VISIBLE);
                holder.replyTitle.setVisibility(View.GONE);
                holder.commentNickname.setText(replies.get(position - 1).getAuthorNickname());
                holder.replyCommentNumber.setText(replies.get(position - 1).getCommentNum());
                holder.praisedNumber.setText(replies.get(position - 1).getPraisedNum());
                // The condition is negated compared with the header row, but the mapping is the
                // same: "1" gives the active icon.
                holder.praisedIcon.setImageResource(!TextUtils.equals(replies.get(position - 1).getPraised(), "1") ? R.mipmap.ic_thumb_normal : R.mipmap.ic_thumbup_actived);
                // A null or empty receiver nickname means a direct reply, so the "reply to" prefix
                // and the name are both hidden; both are set in each bind because holders are
                // reused.
                if (TextUtils.isEmpty(replies.get(position - 1).getReceiverNickname())) {
                    holder.replyPrefix.setVisibility(View.GONE);
                    holder.replyNickname.setVisibility(View.GONE);
                } else {
                    holder.replyPrefix.setVisibility(View.VISIBLE);
                    holder.replyNickname.setVisibility(View.VISIBLE);
                    holder.replyNickname.setText(replies.get(position - 1).getReceiverNickname());
                }
                holder.replyContent.setText(replies.get(position - 1).getContentText());
                holder.replyTime.setText(DateUtils.getFriendlyTime(replies.get(position - 1).getCreatTime()));
                // The final position is captured at bind time, and the reply is looked up only
                // when the tap happens.
                holder.replyItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This passes the reply author's nickname, the fromUserId and the reply
                        // id, in that order.
                        listener.onReplyClick(replies.get(position - 1).getAuthorNickname(), replies.get(position - 1).getFromUserId(), replies.get(position - 1).getId());
                    }
                });
                Glide.with(context).load(replies.get(position - 1).getAuthorAvatarUrl()).into(holder.commentAvatar);
                holder.praisedLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPraiseClick(replies.get(position - 1).getId(), holder.praisedIcon, holder.praisedNumber);
                    }
                });
            }
        } else {
            // Dynamic mode hides the header, avatar, divider, title and praise block, and sets no
            // click handlers, so the listener is never used here.
            holder.headLayout.setVisibility(View.GONE);
            holder.commentAvatar.setVisibility(View.GONE);
            holder.dividerLine.setVisibility(View.GONE);
            holder.replyTitle.setVisibility(View.GONE);
            holder.replyPraiseLayout.setVisibility(View.GONE);
            // Rows map one to one onto dynamicReplies, with no offset.
            holder.commentNickname.setText(dynamicReplies.get(position).getAuthorNickname());
            if (TextUtils.isEmpty(dynamicReplies.get(position).getReceiverNickname())) {
                holder.replyPrefix.setVisibility(View.GONE);
                holder.replyNickname.setVisibility(View.GONE);
            } else {
                holder.replyPrefix.setVisibility(View.VISIBLE);
                holder.replyNickname.setVisibility(View.VISIBLE);
                holder.replyNickname.setText(dynamicReplies.get(position).getReceiverNickname());
            }
            holder.replyContent.setText(dynamicReplies.get(position).getContentText());
            holder.replyTime.setText(DateUtils.getFriendlyTime(dynamicReplies.get(position).getCreatTime()));
        }
    }

    /**
     * This must be called before a comment-mode row is tapped, because the handlers call the
     * listener directly.
     */
    public void setListener(ReplyActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        //  加1是为了添加 评论 对象
        return commentMode ? replies.size() + 1 : dynamicReplies.size();
    }


    /**
     * This appends only when both lists are non-null and non-empty, so it does nothing in dynamic
     * mode, where replies is null, and nothing when the current list is empty. When it does
     * append, it refreshes the whole list with notifyDataSetChanged.
     */
    public void addComments(List<ReplyAllEntity.DataBean.RepliesBean> replies) {
        if (replies != null && this.replies != null) {
            if (replies.size() > 0 && this.replies.size() > 0) {
                this.replies.addAll(replies);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * This holder looks up the views of both sections once, so either mode can reuse it by
     * switching visibility alone.
     */
    public class ReplyViewHolder extends RecyclerView.ViewHolder {

        private TextView replyCommentNumber, replyPrefix;
        private TweetPicturesLayout picturesLayout;
        private TextView replyNickname,
                mainTime, praisedNumber, replyTime, replyTitle, replyContent, mainNickname, mainContent;
        private LinearLayout praisedLayout;
        private ImageView memberBadge, praisedIcon, dividerLine;
        private LinearLayout contentLayout, itemLayout, userLayout;
        private CircleImageView commentAvatar, mainAvatar;
        private TextView commentNickname;
        private LinearLayout replyLayout;
        private LinearLayout replyContentLayout;
        private LinearLayout replyItemLayout;
        private LinearLayout replyPraiseLayout;
        private LinearLayout headLayout;
        private ImageView praisedIconAlt;
        private TextView praisedNumberAlt;
        private LinearLayout praisedLayoutAlt;

        public ReplyViewHolder(View itemView) {
            super(itemView);

            //reply
            commentAvatar = (CircleImageView) itemView.findViewById(R.id.civ_comment_reply);
            // These are the views for a reply row, used by both modes.
            commentNickname = (TextView) itemView.findViewById(R.id.tv_comment_nickname);
            replyPrefix = (TextView) itemView.findViewById(R.id.tv_comment_reply);
            replyNickname = (TextView) itemView.findViewById(R.id.tv_comment_reply_nickname);
            replyTime = (TextView) itemView.findViewById(R.id.tv_comment_reply_time);
            replyTitle = (TextView) itemView.findViewById(R.id.tv_reply_title);
            replyContent = (TextView) itemView.findViewById(R.id.tv_reply_content);
            replyCommentNumber = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_reply_comment_number);
            praisedIcon = (ImageView) itemView.findViewById(R.id.iv_comment_reply_praised);
            praisedNumber = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_reply_praised_number);
            praisedLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_reply_detail_praised);
            replyContentLayout = (LinearLayout) itemView.findViewById(R.id.ll_comment_reply_content);
            replyPraiseLayout = (LinearLayout) itemView.findViewById(R.id.ll_reply_praise);
            dividerLine = (ImageView) itemView.findViewById(R.id.iv_line);

            //dynamic
            mainAvatar = (CircleImageView) itemView.findViewById(R.id.civ_dynamic_comment);
            // These views belong to the header section, which shows the parent comment at row 0 in
            // comment mode.
            mainNickname = (TextView) itemView.findViewById(R.id.tv_dynamic_comment_nickname);
            memberBadge = (ImageView) itemView.findViewById(R.id.iv_dynamic_comment_is_member);
            userLayout = (LinearLayout) itemView.findViewById(R.id.ll_comment_user);
            mainContent = (TextView) itemView.findViewById(R.id.tv_dynamic_comment_content);
            picturesLayout = (TweetPicturesLayout) itemView.findViewById(R.id.fl_image);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_comment_item);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_comment_content);
            mainTime = (TextView) itemView.findViewById(R.id.tv_dynamic_comment_time);
            // The ids ending in x are the header's own praise views, separate from the reply row's
            // praise views, so each section updates its own icon and count.
            praisedIconAlt = (ImageView) itemView.findViewById(R.id.iv_comment_reply_praisedx);
            praisedNumberAlt = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_reply_praised_numberx);
            praisedLayoutAlt = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_reply_detail_praisedx);
            headLayout = (LinearLayout) itemView.findViewById(R.id.ll_reply_head);
            // This is the clickable area of a reply row, where comment mode attaches the
            // onReplyClick handler.
            replyItemLayout = (LinearLayout) itemView.findViewById(R.id.rl_item_comment_replyx);

            // This is the reply section container, shown for reply rows and hidden for the header
            // row.
            replyLayout = (LinearLayout) itemView.findViewById(R.id.ll_reply);

        }
    }

    public interface ReplyActionListener {
        /**
         * The id is that of the comment or reply being praised, and the two views are the row's
         * icon and count.
         */
        void onPraiseClick(String id, ImageView praisedIcon, TextView praisedNumber);

        /**
         * The arguments are the author nickname, the author's fromUserId and the reply id.
         */
        void onReplyClick(String authorNickname, String fromUserId, String id);
    }

    /**
     * The listener under the name ReplyAllActivity implements: a tapped reply opens its popup.
     */
    public interface OnReplyActionListener extends ReplyActionListener {
        /**
         * This receives the reply author's nickname and fromUserId as replieName and replieId, in
         * the same order as onReplyClick.
         */
        void showPopup(String replieName, String replieId, String id);

        @Override
        default void onReplyClick(String authorNickname, String fromUserId, String id) {
            // Only onReplyClick gets a default here, so an implementer still has to provide
            // onPraiseClick.
            showPopup(authorNickname, fromUserId, id);
        }
    }

    /**
     * The listener under the names DynamicDetailAdapter uses for the nested reply lists.
     */
    public interface OnReplyListener extends ReplyActionListener {
        /**
         * This receives the three values that onReplyClick is given, under its own method name.
         */
        void onReplyToUser(String nickName, String userId, String replyId);

        void onReplyPraised(String replyId, ImageView imageView, TextView countView);

        @Override
        default void onReplyClick(String authorNickname, String fromUserId, String id) {
            // With both inherited methods given defaults, an implementer only has to write the two
            // methods declared in this interface.
            onReplyToUser(authorNickname, fromUserId, id);
        }

        @Override
        default void onPraiseClick(String id, ImageView praisedIcon, TextView praisedNumber) {
            // This forwards the praise tap together with the row's icon and count views, so the
            // implementer can update them in place.
            onReplyPraised(id, praisedIcon, praisedNumber);
        }
    }
}
