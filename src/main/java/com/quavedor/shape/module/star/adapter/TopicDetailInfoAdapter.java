/*
 * Feeds a RecyclerView on a topic detail screen: an optional caller-supplied header view, one row
 * per comment, and an optional footer view. getItemViewType derives the row type from position
 * ranges, createHolder wraps the header or footer view or inflates a comment layout, and
 * bindCommentHolder fills only the comment rows. Taps on a comment row are forwarded to the
 * CommentActionListener or open the login or edit screen directly. The comments list is shared
 * state: appendComments grows it, and updatePraiseCount and the praise tap edit its entries before
 * rows are redrawn. The header and footer views and the comment listener should be set before rows
 * are laid out or tapped.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GroupDynamicDetailEntity;
import com.quavedor.shape.api.entity.GroupDynamicReplyEntity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.star.activity.EditTopicActivity;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.TweetPicturesLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * One ViewHolder class serves all three row types; only comment rows get their view fields bound.
 */
public class TopicDetailInfoAdapter extends RecyclerView.Adapter {

    public static final int TYPE_HEADER = 1;//话题头部
    public static final int TYPE_COMMENT = 2;//话题评论
    public static final int TYPE_FOOTER = 3;//话题尾部

    private Context context;//上下文环境
    private boolean flag = false;
    private int extraCount = 0;
    private TopicActionListener topicListener;//动态交互监听器
    private CommentActionListener commentListener;//评论交互监听器
    private TweetInfoImgListAdapter imageListAdapter;
    private GroupDynamicDetailEntity.DataBean topicData;
    /**
     * Live list rendered as rows. appendComments adds to it in place, and updatePraiseCount and
     * the praise tap modify its entries.
     */
    private List<GroupDynamicReplyEntity.DataBean.CommentsBean> comments;
    /**
     * The header and footer are supplied whole by the caller and shown as they are; when one is
     * null, its row type never occurs and its count is zero.
     */
    private View headerView;
    private View footerView;
    private String topicId;

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public boolean hasHeader(){
        return null != headerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public int getHeaderCount() {
        return null == headerView ? 0:1;
    }

    public int getFooterCount() {
        return null == footerView ? 0:1;
    }

    public TopicDetailInfoAdapter(GroupDynamicDetailEntity.DataBean topicData, GroupDynamicReplyEntity.DataBean commentData,
                                  Context context, String topicId) {
        this.context = context;
        this.topicData = topicData;
        // commentData must be non-null. The returned list is kept and later mutated by
        // appendComments, and getItemCount reads its size directly.
        this.comments = commentData.getComments();
        this.topicId = topicId;
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, three comments and a footer, position 0 is the header, 1 to 3 are
        // comments, and 4 is the footer (4 >= 1 + 3). Without a footer, no position reaches that
        // bound, because getItemCount ends one short of it.
        return position < getHeaderCount() ? TYPE_HEADER: ((position >= getHeaderCount() + comments.size()) ? TYPE_FOOTER :TYPE_COMMENT);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = createHolder(parent, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer positions pass through here as well; bindCommentHolder skips them.
        bindCommentHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Example: a header, a footer and 3 comments give 5 rows.
        return comments.size() + getHeaderCount() + getFooterCount();
    }

    public void setCommentListener(CommentActionListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setTopicListener(TopicActionListener topicListener) {
        this.topicListener = topicListener;
    }

    protected void startTargetActivity(Class<?> targetActivity) {
        // Without a context, nothing is launched.
        if (null != context) {
            Intent intent = new Intent();
            intent.setClass(context, targetActivity);
            context.startActivity(intent);
        }
    }

    public void appendComments(List<GroupDynamicReplyEntity.DataBean.CommentsBean> newComments){
        // Appends only when both lists are non-null and non-empty, so new comments are not added
        // while the adapter holds no comments. A full refresh follows, and every row is rebound.
        if (null != newComments && null != comments && newComments.size() > 0 && comments.size() > 0){
            comments.addAll(newComments);
            notifyDataSetChanged();
        }
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // Header and footer holders wrap the caller's views directly instead of inflating a
        // layout.
        if (TYPE_HEADER == viewType){
            holder = new ViewHolder(headerView);
        } else if (TYPE_FOOTER == viewType){
            holder = new ViewHolder(footerView);
        } else {
            // The comment row is inflated without a parent; RecyclerView attaches the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_detail_info_comment, null);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    public void bindCommentHolder(final ViewHolder holder, final int position) {
        // Only comment rows are filled here; header and footer content is managed by whoever built
        // those views.
        if(getItemViewType(position) != TYPE_HEADER && getItemViewType(position) != TYPE_FOOTER){
            // Row position minus the header count gives the list index. With a header, position 3
            // reads comments.get(2).
            final GroupDynamicReplyEntity.DataBean.CommentsBean comment = comments.get(position - getHeaderCount());
            Glide.with(context).load(comment.getAvatar_url()).into(holder.civDynamicComment);
            holder.ivDynamicCommentIsMember.setVisibility(View.GONE);
            // Visibility is set in both branches here and below because holders are recycled; a
            // row without images must hide a picture layout that a previous row showed.
            if (null != comment.getImages_json() && comment.getImages_json().size() > 0) {
                holder.flImage.setVisibility(View.VISIBLE);
                List<String> pictureLists = comment.getImages_json();
                holder.flImage.setImage(pictureLists);
            } else {
                holder.flImage.setVisibility(View.GONE);
            }
            holder.tvDynamicCommentNickname.setText(comment.getNickname());
            holder.tvDynamicCommentTime.setText(DateUtils.getFriendlyTime(comment.getCreat_time()));
            holder.tvDynamicCommentContent.setText(comment.getContent());
            // A count of exactly "0" shows a fixed word in place of the number; any other value is
            // shown as given. Praise counts follow the same rule.
            if (TextUtils.equals("0", comment.getReply_count())) {
                holder.tvDynamicDetailReplyCommentNumber.setText("评论");
            } else {
                holder.tvDynamicDetailReplyCommentNumber.setText(comment.getReply_count());
            }
            if (TextUtils.equals("0", comment.getPraise_count())) {
                holder.tvDynamicDetailReplyPraisedNumber.setText("点赞");
            } else {
                holder.tvDynamicDetailReplyPraisedNumber.setText(comment.getPraise_count());
            }
            // The icon reflects the local is_praise flag, which the praise tap flips.
            holder.ivCommentReplyPraised.setImageResource(TextUtils.equals(comment.getIs_praise(), "1") ?
                    R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);
            if (null != comment.getReply() && comment.getReply().size() > 0) {
                holder.llDynamicCommentReply.setVisibility(View.VISIBLE);
                // Vertical scrolling is disabled so the nested reply list does not scroll inside
                // the outer list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                holder.rlvDynamicCommentReply.setLayoutManager(layoutManager);
                if (comment.getReply().size() > 0) {
                    List<GroupDynamicReplyEntity.DataBean.CommentsBean.ReplyBean> replyBeans = null;
                    if (comment.getReply().size() >= 1) {
                        // Only the first reply is shown inline, as a subList view of the reply
                        // list; the label below gives the total.
                        replyBeans = comment.getReply().subList(0, 1);
                    } else {
                        replyBeans = comment.getReply();
                    }
                    GroupInfoReplyCommentAdapter mCommentAdapter = new GroupInfoReplyCommentAdapter(replyBeans, context);
                    holder.rlvDynamicCommentReply.setAdapter(mCommentAdapter);
                    holder.rlSeeAllComment.setVisibility(View.VISIBLE);
                    // The total comes from reply_count, not from the size of the reply list.
                    holder.tvSeeAllComment.setText("共" + comment.getReply_count() + "条回复");
                    holder.rlSeeAllComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // commentListener is called without a null check, so
                            // setCommentListener must be called before any row can be tapped. This
                            // holds for every tap handler in this method.
                            commentListener.onReplyClicked(comment.getId(), comment.getNickname());
                        }
                    });
                } else {
                    holder.rlSeeAllComment.setVisibility(View.GONE);
                }
            } else {
                holder.llDynamicCommentReply.setVisibility(View.GONE);
            }
            holder.ivComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the editor as a reply to this comment, passing the adapter's topic id
                    // and the comment id.
                    Intent intent = new Intent(context, EditTopicActivity.class);
                    intent.putExtra("intent_topic_id", topicId);
                    intent.putExtra("intent_comment_id", comment.getId());
                    intent.putExtra("isReComment", true);
                    context.startActivity(intent);
                }
            });
            holder.llDynamicReplyDetailPraised.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logged-out users are sent to the login screen and nothing else changes.
                    if (!LoginUtils.isLoggedIn()) {
                        startTargetActivity(LoginActivity.class);
                    } else {
                        // position is the one captured when this row was bound. The flag flip
                        // below changes the data only; the icon is redrawn when the row is next
                        // rebound, for example through updatePraiseCount.
                        commentListener.onCommentPraised(comment.getId(), position);
                        comment.setIs_praise(TextUtils.equals(comment.getIs_praise(), "1") ? "0" : "1");
                    }
                }
            });

            holder.llGroupInfoComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isSelf compares the stored user id, which defaults to "0", with the comment
                    // author's id.
                    commentListener.onCommentClicked(comment.getId(), comment.getNickname(),
                            SpUtils.getString("user_id", "0").equals(comment.getUser_id()));
                }
            });

            holder.civDynamicComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commentListener.onAvatarClicked(comment.getUser_id());
                }
            });

            // On the user's own comments, the reply icon and count are hidden. Both branches are
            // set so a recycled row does not keep another row's state.
            if (SpUtils.getString("user_id", "0").equals(comment.getUser_id())) {
                holder.ivComment.setVisibility(View.GONE);
                holder.tvDynamicDetailReplyCommentNumber.setVisibility(View.GONE);
            } else {
                holder.ivComment.setVisibility(View.VISIBLE);
                holder.tvDynamicDetailReplyCommentNumber.setVisibility(View.VISIBLE);
            }

            holder.tvDeleteComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion is left to the listener, which receives only the comment id.
                    commentListener.onDeleteComment(comment.getId());
                }
            });
        }
    }

    public void setTopicData(GroupDynamicDetailEntity.DataBean data){
        try {
            this.topicData = data;
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Maps the adapter position to a comment index by subtracting one, which matches a layout with
     * one header. Position 3 updates comments.get(2) and redraws row 3, which also redraws the
     * praise icon from the already flipped flag. An out-of-range index is caught and printed, and
     * the list is left unchanged.
     */
    public void updatePraiseCount(String count, int position){
        try {
            GroupDynamicReplyEntity.DataBean.CommentsBean commentsBean = comments.get(position - 1);
            commentsBean.setPraise_count(count);
            notifyItemChanged(position);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_dynamic_comment)
        CircleImageView civDynamicComment;
        @BindView(R.id.tv_dynamic_comment_nickname)
        TextView tvDynamicCommentNickname;
        @BindView(R.id.iv_dynamic_comment_is_member)
        ImageView ivDynamicCommentIsMember;
        @BindView(R.id.ll_comment_user)
        LinearLayout llCommentUser;
        @BindView(R.id.tv_dynamic_comment_content)
        TextView tvDynamicCommentContent;
        @BindView(R.id.fl_image)
        TweetPicturesLayout flImage;
        @BindView(R.id.ll_dynamic_comment_item)
        LinearLayout llDynamicCommentItem;
        @BindView(R.id.rlv_dynamic_comment_reply)
        RecyclerView rlvDynamicCommentReply;
        @BindView(R.id.tv_see_all_comment)
        TextView tvSeeAllComment;
        @BindView(R.id.rl_see_all_comment)
        RelativeLayout rlSeeAllComment;
        @BindView(R.id.ll_dynamic_comment_reply)
        LinearLayout llDynamicCommentReply;
        @BindView(R.id.ll_dynamic_comment_content)
        LinearLayout llDynamicCommentContent;
        @BindView(R.id.tv_dynamic_comment_time)
        TextView tvDynamicCommentTime;
        @BindView(R.id.tv_delete_comment)
        TextView tvDeleteComment;
        @BindView(R.id.iv_comment_reply_praised)
        ImageView ivCommentReplyPraised;
        @BindView(R.id.tv_dynamic_detail_reply_praised_number)
        TextView tvDynamicDetailReplyPraisedNumber;
        @BindView(R.id.ll_dynamic_reply_detail_praised)
        LinearLayout llDynamicReplyDetailPraised;
        @BindView(R.id.iv_comment)
        ImageView ivComment;
        @BindView(R.id.tv_dynamic_detail_reply_comment_number)
        TextView tvDynamicDetailReplyCommentNumber;
        @BindView(R.id.iv_dispatch)
        ImageView ivDispatch;
        @BindView(R.id.tv_dispatch_count)
        TextView tvDispatchCount;
        @BindView(R.id.ll_reply_comment)
        LinearLayout llReplyComment;
        @BindView(R.id.ll_group_info_comment)
        LinearLayout llGroupInfoComment;

        public ViewHolder(View view) {
            super(view);
            // Header and footer views are not bound, so every view field stays null for them;
            // bindCommentHolder never reads those fields for such rows.
            if(view == headerView || view == footerView){
                return;
            }
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for actions on the topic itself, held in topicListener through setTopicListener.
     */
    public interface TopicActionListener {

        void onPraiseToggled(ImageView ivTweetInfoSupport, TextView tvTweetInfoSupport);

        void onPraiseCountChanged(String praiseCount, TextView tvTweetInfoSupport);

        void onFollowClicked(String userId);

        void onShareClicked(String topicId);
    }

    /**
     * Callbacks through which comment rows hand taps to the screen; ids are passed as strings
     * taken from the comment entity.
     */
    public interface CommentActionListener {

        void onCommentClicked(String commentId, String nickName, boolean isSelf);

        /**
         * position is the adapter position of the tapped row, the same form that updatePraiseCount
         * expects.
         */
        void onCommentPraised(String commentId, int position);

        void onReplyWithUser(String commentId, String userId, String nickName);

        void onReplyClicked(String commentId, String nickName);

        void onDeleteComment(String commentId);

        void onAvatarClicked(String userId);
    }

}
