/*
 * Binds replies under a comment as compact text rows showing the author, an optional receiver, the
 * content and a relative time. The RecyclerView calls onCreateViewHolder and onBindViewHolder,
 * which forward to createHolder and bindViewHolder. Both binding and the row count read the
 * replies list handed to the constructor. appendReplies grows that same list in place and asks for
 * a full rebind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.DynamicReplyEntity;
import com.quavedor.shape.api.entity.ReplyAllEntity;
import com.quavedor.shape.util.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TweetCommentReplyAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference from the constructor; appendReplies adds to this same list object, so the
     * caller's list grows too.
     */
    private List<DynamicReplyEntity.DataBean.CommentsBean.RepliesBean> replies;
    private ReplyAllEntity.DataBean.CommentBean comment;
    /**
     * Starts false, and while false the row count is the size of replies; when true the count is
     * the size of loadedReplies plus one.
     */
    private boolean hasFooter;
    private List<ReplyAllEntity.DataBean.RepliesBean> loadedReplies;


    public TweetCommentReplyAdapter(List<DynamicReplyEntity.DataBean.CommentsBean.RepliesBean> replies, Context context) {
        this.context = context;
        this.replies = replies;
        hasFooter = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CommentReplyHolder) holder, position);
    }

    public CommentReplyHolder createHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent and attachToRoot false gives the row layout parameters from
        // the RecyclerView without adding it here; the RecyclerView attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_comment_reply, viewGroup, false);
        CommentReplyHolder holder = new CommentReplyHolder(view);
        return holder;
    }

    public void bindViewHolder(CommentReplyHolder holder, int position) {
        // These four views are hidden on every bind, so each reply row shows no avatar, divider,
        // title or praise area whatever the layout's defaults are.
        holder.avatar.setVisibility(View.GONE);
        holder.divider.setVisibility(View.GONE);
        holder.replyTitle.setVisibility(View.GONE);
        holder.praiseLayout.setVisibility(View.GONE);
        holder.nickname.setText(replies.get(position).getAuthorNickname());
        // Both branches set visibility explicitly because holders are recycled: a row that showed
        // a receiver before must hide it again when the new reply has none. With a null or empty
        // receiver nickname, only the author's name precedes the content.
        if (TextUtils.isEmpty(replies.get(position).getReceiverNickname())) {
            holder.replyText.setVisibility(View.GONE);
            holder.receiverNickname.setVisibility(View.GONE);
        } else {
            holder.replyText.setVisibility(View.VISIBLE);
            holder.receiverNickname.setVisibility(View.VISIBLE);
            holder.receiverNickname.setText(replies.get(position).getReceiverNickname());
        }

        holder.contentText.setText(replies.get(position).getContentText());
        // DateUtils parses the creation time string to local milliseconds and then turns that into
        // a relative day text for display.
        String formatTime = DateUtils.getRelativeDayTime(DateUtils.parseToLocalMillis(replies.get(position).getCreatTime()));
        holder.time.setText(formatTime);
    }

    @Override
    public int getItemCount() {
        if (hasFooter) {
            return loadedReplies.size() + 1;
        } else {
            return replies.size();
        }
    }

    /**
     * Appends to the list that binding and the count read. This does nothing unless the argument
     * and that list are both non-null and non-empty. When it appends, it refreshes the whole list
     * rather than just the inserted range.
     */
    public void appendReplies(List<DynamicReplyEntity.DataBean.CommentsBean.RepliesBean> replies) {
        if (replies != null) {
            if (this.replies != null) {
                if (replies.size() > 0) {
                    // An empty existing list is never appended to: if the adapter was built with
                    // an empty list, appending five replies leaves the count at 0.
                    if (this.replies.size() > 0) {
                        this.replies.addAll(replies);
                        this.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public class CommentReplyHolder extends RecyclerView.ViewHolder {
        private RelativeLayout root;
        private CircleImageView avatar;
        private TextView nickname;
        private TextView receiverNickname;
        private TextView contentText;
        private TextView time;
        private TextView replyText;
        private TextView replyTitle;
        private ImageView divider;
        private ImageView praiseIcon;
        private TextView praiseCount;
        private LinearLayout praisePanel;
        private LinearLayout contentPanel;
        private LinearLayout praiseLayout;
        private TextView commentCount;

        /**
         * Looks up every view of the row layout once; bindViewHolder only uses avatar, divider,
         * replyTitle, praiseLayout, nickname, replyText, receiverNickname, contentText and time.
         */
        public CommentReplyHolder(View itemView) {
            super(itemView);
            avatar = (CircleImageView) itemView.findViewById(R.id.civ_comment_reply);
            nickname = (TextView) itemView.findViewById(R.id.tv_comment_nickname);
            replyText = (TextView) itemView.findViewById(R.id.tv_comment_reply);
            receiverNickname = (TextView) itemView.findViewById(R.id.tv_comment_reply_nickname);
            time = (TextView) itemView.findViewById(R.id.tv_comment_reply_time);
            replyTitle = (TextView) itemView.findViewById(R.id.tv_reply_title);
            contentText = (TextView) itemView.findViewById(R.id.tv_reply_content);
            commentCount = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_reply_comment_number);
            praiseIcon = (ImageView) itemView.findViewById(R.id.iv_comment_reply_praised);
            praiseCount = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_reply_praised_number);
            praisePanel = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_reply_detail_praised);
            contentPanel = (LinearLayout) itemView.findViewById(R.id.ll_comment_reply_content);
            praiseLayout = (LinearLayout) itemView.findViewById(R.id.ll_reply_praise);
            root = (RelativeLayout) itemView.findViewById(R.id.rl_item_comment_reply);
            divider = (ImageView) itemView.findViewById(R.id.iv_line);
        }
    }

    private CommentReplyListener listener;

    /**
     * Callbacks for tapping a reply and its praise control; onPraiseClicked also hands over the
     * icon and number views of the row.
     */
    public interface CommentReplyListener {
        void onReplyClicked(String accountId, String nickname,String replyId);

        void onPraiseClicked(String accountId, ImageView icon, TextView number);
    }

    public void setListener(CommentReplyListener listener) {
        this.listener = listener;
    }


}
