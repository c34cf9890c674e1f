/*
 * Shows one post's detail page as a single list. Row 0 is a header built from the post held in a
 * DynamicDetailEntity, and every later row shows one top-level comment, so row n shows comment
 * n−1. getItemViewType records the row kind in a field that onCreateViewHolder reads next, while
 * onBindViewHolder picks the holder cast from the position alone. Rows change no data themselves:
 * taps go to a HeaderActionListener or a CommentActionListener, which the caller must set before
 * any tap. setFollowState and addComments change adapter state and then redraw every row.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.DynamicDetailEntity;
import com.quavedor.shape.api.entity.DynamicReplyEntity;
import com.quavedor.shape.module.dynamic.adapter.TweetCommentReplyAdapter;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.widget.TagTextCallbacks;
import com.quavedor.shape.widget.TagTextView;
import com.quavedor.shape.widget.TweetInfoIconLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TweetDynamicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Source of the header row. Every header bind calls getTweet() on it many times, so the bean
     * and its tweet must be non-null.
     */
    private DynamicDetailEntity.DataBean detail;
    /**
     * Row kind written by getItemViewType and read by onCreateViewHolder: 0 means header, 1 means
     * comment.
     */
    private int viewType;
    private HeaderActionListener headerListener;
    /**
     * Drives the follow button's label and clickability at bind time. Only setFollowState changes
     * it; a tap on the button does not.
     */
    private boolean isFollowed = false;
    private CommentActionListener commentListener;
    /**
     * Comment rows in display order. getItemCount is derived from its size, and addComments
     * appends to this same list.
     */
    private List<DynamicReplyEntity.DataBean.CommentsBean> comments;
    /**
     * Replaced by a new adapter each time the header is bound with images.
     */
    private TweetInfoImgListAdapter imageAdapter;

    public TweetDynamicDetailAdapter(DynamicDetailEntity.DataBean detail, DynamicReplyEntity.DataBean commentBean, Context context) {
        this.context = context;
        this.detail = detail;
        // The list is stored as returned by the bean. getItemCount dereferences it, so the bean
        // must supply a list.
        comments = commentBean.getComments();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        // Switches on the field set by the latest getItemViewType call rather than on the viewType
        // argument. The argument is always the superclass default of 0. Any value other than 0 or
        // 1 leaves the holder null.
        switch (this.viewType) {
            case 0:
                holder = new TweetHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_tweet_tail_recycle_header, parent, false));
                break;
            case 1:
                holder = new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_detail_recycle_reply, parent, false));
                break;
        }
        return holder;
    }

    public void setHeaderListener(HeaderActionListener headerListener) {
        this.headerListener = headerListener;
    }

    /**
     * notifyDataSetChanged rebinds the header, so the button is redrawn from the new value.
     */
    public void setFollowState(boolean isFollow) {
        this.isFollowed = isFollow;
        notifyDataSetChanged();
    }

    public void setCommentListener(CommentActionListener commentListener) {
        this.commentListener = commentListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Marked non-recyclable so no holder goes back to the shared pool. getItemViewType reports
        // the same type for every position, so a pooled header holder could otherwise be handed to
        // a comment row and fail the cast below.
        holder.setIsRecyclable(false);
        if (position == 0) {
            final TweetHeaderViewHolder headerHolder = (TweetHeaderViewHolder) holder;

            headerHolder.topicInfoLayout.setVisibility(View.GONE);

            Glide.with(context).load(detail.getTweet().getAuthorAvatarUrl()).into(headerHolder.avatar);

            // Only the first URL is checked, and it must be non-empty. The URL list itself must be
            // non-null. When the check fails, this code does not change vipList's visibility.
            if (detail.getTweet().getImageUrlsJson().size() > 0 && !TextUtils.isEmpty(detail.getTweet().getImageUrlsJson().get(0))) {
                headerHolder.vipList.setVisibility(View.VISIBLE);
                // Copies the URLs into a fresh list, which is handed to the image adapter.
                List<String> data = new ArrayList<>();
                data.addAll(detail.getTweet().getImageUrlsJson());
                // Vertical scrolling is turned off, so the nested image list does not scroll on
                // its own and drags go to the outer list.
                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                headerHolder.vipList.setLayoutManager(manager);
                imageAdapter = new TweetInfoImgListAdapter(data, context);
                headerHolder.vipList.setAdapter(imageAdapter);
            }

            headerHolder.titleText.setText(detail.getTweet().getContentText());//帖子内容
            // "0" hides the member badge and any other non-empty value shows it. An empty or null
            // value leaves the badge as laid out.
            if (!TextUtils.isEmpty(detail.getTweet().getIsMember())) {
                if (detail.getTweet().getIsMember().equals("0")) {
                    headerHolder.memberIcon.setVisibility(View.GONE);
                } else {
                    headerHolder.memberIcon.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(detail.getTweet().getCreatTime())) {

                headerHolder.timeText.setText(DateUtils.getFriendlyTime(detail.getTweet().getCreatTime()));//帖子发布时间
            }
            // Hides the label when the place name is empty, otherwise sets the name. The block
            // below runs afterwards and can hide it again.
            if (detail.getTweet().getPlace() != null) {
                if (!TextUtils.isEmpty(detail.getTweet().getPlace().getName())) {

                    headerHolder.locationText.setText(detail.getTweet().getPlace().getName());//地点
                } else {
                    headerHolder.locationText.setVisibility(View.GONE);
                }
            }

            if (detail.getTweet().getPlace() != null) {
                // Taken together with the block above, a name that is empty or equal to the
                // literal checked here ends up hidden. Any other name is shown.
                if (TextUtils.equals(detail.getTweet().getPlace().getName(), "不显示位置") || TextUtils.equals(detail.getTweet().getPlace().getName(), "")) {
                    headerHolder.locationText.setVisibility(View.GONE);
                } else {
                    headerHolder.locationText.setText(detail.getTweet().getPlace().getName());//地点
                }
            }
            if (!TextUtils.isEmpty(detail.getTweet().getAuthorNickname())) {
                headerHolder.nickName.setText(detail.getTweet().getAuthorNickname());
            }

            // Only "0" and "1" change the background. Any other value keeps the layout's default
            // icon.
            if (TextUtils.equals(detail.getTweet().getPraised(), "0")) {
                headerHolder.praiseIcon.setBackgroundResource(R.drawable.icon_comment_unpraised);
            } else if (TextUtils.equals(detail.getTweet().getPraised(), "1")) {
                headerHolder.praiseIcon.setBackgroundResource(R.drawable.icon_comment_praised);
            }
            // The tags list must be non-null; an empty list just adds no prefix.
            List<DynamicDetailEntity.DataBean.TweetBean.TagsBean> tags = detail.getTweet().getTags();
            StringBuilder tagText = new StringBuilder();
            for (DynamicDetailEntity.DataBean.TweetBean.TagsBean tag : tags
                    ) {
                // Each tag becomes "#name# ". For tags a and b and content "hi", the text is "#a#
                // #b#  hi", with two spaces before the content because of the leading space
                // appended next.
                tagText.append("#" + tag.getName() + "# ");
            }
            // append returns the same builder, so text and tagText are one object.
            StringBuilder text = tagText.append(" " + detail.getTweet().getContentText());
            // Passes the same '#' delimiters used to build the text above as the tag symbols, in
            // the colour from the color_d70050 resource.
            headerHolder.contentTags.setTagColor(context.getResources().getColor(R.color.color_d70050)).setTagSymbols("#", "#");
            headerHolder.contentTags.setTagText(text);
            // Counts are set only when non-empty; otherwise the layout's own text stays.
            if (!TextUtils.isEmpty(detail.getTweet().getCommentCount()))
                headerHolder.commentCountText.setText(detail.getTweet().getCommentCount());
            if (!TextUtils.isEmpty(detail.getTweet().getPraiseCount()))
                headerHolder.praiseCountText.setText(detail.getTweet().getPraiseCount());
            headerHolder.contentTags.setCallback(new TagTextCallbacks.TagClickCallback<String>() {
                @Override
                public void onClick(String tag) {
                    // Forwards the tag to the header listener, which must already be set through
                    // setHeaderListener.
                    headerListener.onTagClick(tag);
                }
            });
            //点赞
            headerHolder.praiseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands over the icon and count views so the listener can update them. The
                    // adapter changes no praise state itself.
                    headerListener.onPraiseClick(headerHolder.praiseIcon, headerHolder.praiseCountText);
                }
            });
            //发表者头像点击
            headerHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    headerListener.onAvatarClick(detail.getTweet().getUserId());
                }
            });
            //关注按钮点击
            headerHolder.joinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After the listener is notified, the button flips at once without touching
                    // isFollowed. With isFollowed false, the bind shows "+关注"; a tap switches it
                    // to "已关注" and disables it. A later rebind shows "+关注" again unless
                    // setFollowState(true) was called.
                    headerListener.onFollowClick(detail.getTweet().getUserId());
                    headerHolder.joinButton.setText(isFollowed ? "+关注" : "已关注");
                    headerHolder.joinButton.setClickable(isFollowed);
                }
            });
            // A followed author's button is disabled, so the click handler above only runs while
            // isFollowed is false.
            headerHolder.joinButton.setText(isFollowed ? "已关注" : "+关注");
            headerHolder.joinButton.setClickable(!isFollowed);

        } else {
            final CommentViewHolder commentHolder = (CommentViewHolder) holder;
            // Subtracts one for the header row, so position 1 reads comments.get(0).
            Glide.with(context).load(comments.get(position - 1).getAuthorAvatarUrl()).into(commentHolder.avatar);//用户头像
            // Same badge rule as the header: "0" hides it and any other non-empty value shows it.
            if (!TextUtils.isEmpty(comments.get(position - 1).getIsMember())) {
                if (comments.get(position - 1).getIsMember().equals("0")) {
                    commentHolder.memberIcon.setVisibility(View.GONE);
                } else {
                    commentHolder.memberIcon.setVisibility(View.VISIBLE);
                }
            }
            commentHolder.nickName.setText(comments.get(position - 1).getAuthorNickname());
            commentHolder.timeText.setText(DateUtils.getFriendlyTime(comments.get(position - 1).getCreatTime()));

            commentHolder.contentText.setText(comments.get(position - 1).getContentText());

            // Unlike the header counts, these are set without an empty check.
            commentHolder.replyCountText.setText(comments.get(position - 1).getCommentNum());
            commentHolder.praiseCountText.setText(comments.get(position - 1).getPraisedNum());

            // Any value other than "1", including null, shows the normal thumb icon.
            commentHolder.praiseIcon.setImageResource(TextUtils.equals(comments.get(position - 1).getPraised(), "1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);

            // getReplies() must be non-null. The nested block is shown only when at least one
            // reply is loaded.
            if (comments.get(position - 1).getReplies().size() > 0) {
                commentHolder.replyLayout.setVisibility(View.VISIBLE);
                //评论回复
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                commentHolder.replyRecycler.setLayoutManager(manager);
                // Each comment row gets its own reply adapter over that comment's reply list.
                final TweetCommentReplyAdapter replyAdapter = new TweetCommentReplyAdapter(comments.get(position - 1).getReplies(), context);
                commentHolder.replyRecycler.setAdapter(replyAdapter);
                if (comments.get(position - 1).getReplies().size() > 0) {
                    commentHolder.seeAllLayout.setVisibility(View.VISIBLE);//查看所有回复
                    // The total comes from getReplyNumber, not from the size of the loaded
                    // replies. For example, a reply number of 5 reads "共5条回复".
                    commentHolder.seeAllText.setText("共" + comments.get(position - 1).getReplyNumber() + "条回复");
                    commentHolder.seeAllLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the summary asks the listener to reply to the parent
                            // comment, passing its id and author nickname.
                            commentListener.onReplyToComment(comments.get(position - 1).getId(), comments.get(position - 1).getAuthorNickname());
                        }
                    });
                } else {
                    commentHolder.seeAllLayout.setVisibility(View.GONE);
                }
                replyAdapter.setListener(new TweetCommentReplyAdapter.CommentReplyListener() {
                    @Override
                    public void onReplyClicked(String nickname, String commentId, String replyId) {
                        // Ignores the clicked reply's nickname and ids and always targets the
                        // parent comment.
                        commentListener.onReplyToComment(comments.get(position - 1).getId(), comments.get(position - 1).getAuthorNickname());//回复评论
                    }

                    @Override
                    public void onPraiseClicked(String commentId, ImageView praised, TextView praiseCount) {
                    }
                });
            } else {
                commentHolder.replyLayout.setVisibility(View.GONE);
            }
            //点击评论内容回复
            commentHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the comment body passes the author's nickname, user id and the
                    // comment id. The comment listener must be set through setCommentListener
                    // before any tap.
                    commentListener.onReplyClick(comments.get(position - 1).getAuthorNickname(), comments.get(position - 1).getFromUserId(), comments.get(position - 1).getId());
                }
            });
            //评论点赞
            commentHolder.praiseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the comment id plus the icon and count views, so the listener can
                    // update the row after it handles the praise.
                    commentListener.onCommentPraiseClick(comments.get(position - 1).getId(), commentHolder.praiseIcon, commentHolder.praiseCountText);//评论点赞
                }
            });

            commentHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the comment author by fromUserId, not by the comment id.
                    commentListener.onUserClick(comments.get(position - 1).getFromUserId());//去用户界面
                }
            });

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Stores the kind for onCreateViewHolder's next call: 0 for the header position, 1 for
        // every comment position.
        if (position == 0) {
            viewType = 0;
        } else {
            viewType = 1;
        }
        // Still returns the superclass value, so RecyclerView sees a single view type for all
        // rows.
        return super.getItemViewType(position);
    }

    /**
     * Nothing is added when either list is null or the new list is empty.
     */
    public void addComments(List<DynamicReplyEntity.DataBean.CommentsBean> newComments) {
        if (newComments != null && comments != null && newComments.size() > 0) {
            comments.addAll(newComments);
            // Redraws every row, including the header, even though only rows at the end were
            // added.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header. With three comments there are four rows, the last at
        // position 3 showing comments.get(2).
        return comments.size() + 1;
    }

    /**
     * Holds the header row's views, each looked up once from the inflated
     * item_dynamic_tweet_tail_recycle_header layout.
     */
    public class TweetHeaderViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private TextView nickName;
        private TextView timeText;
        private TextView locationText;
        private RecyclerView vipList;
        private ImageView memberIcon;
        private TagTextView contentTags;//帖子内容
        private TextView commentCountText;
        private ImageView praiseIcon;
        private TextView praiseCountText;
        private LinearLayout praiseLayout;
        private TextView titleText;
        private TextView joinButton;
        private TweetInfoIconLayout iconList;
        private LinearLayout topicInfoLayout;

        public TweetHeaderViewHolder(View itemView) {
            super(itemView);

            avatar = (CircleImageView) itemView.findViewById(R.id.iv_dynamic_detail_avatar);
            nickName = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_nick_name);
            timeText = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_time);
            locationText = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_location);
            vipList = (RecyclerView) itemView.findViewById(R.id.lv_select_vip);
            memberIcon = (ImageView) itemView.findViewById(R.id.iv_dynamic_detail_is_member);
            contentTags = (TagTextView) itemView.findViewById(R.id.tv_dynamic_detail_content);
            commentCountText = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_comment_number);
            praiseIcon = (ImageView) itemView.findViewById(R.id.iv_comment_praised);
            praiseCountText = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_praised_number);
            praiseLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_detail_praised);
            titleText = (TextView) itemView.findViewById(R.id.iv_dynamic_detail_title);
            joinButton = (TextView) itemView.findViewById(R.id.tv_dynamic_join);
            iconList = (TweetInfoIconLayout) itemView.findViewById(R.id.lv_icon_list);
            topicInfoLayout = (LinearLayout) itemView.findViewById(R.id.ll_topic_info_head);


        }
    }

    /**
     * Holds one comment row's views, each looked up once from the inflated
     * item_dynamic_detail_recycle_reply layout.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private TextView nickName;
        private TextView timeText;
        private TextView contentText;
        private TextView replyCountText;
        private TextView praiseCountText;
        private ImageView praiseIcon;
        private TextView seeAllText;
        private LinearLayout praiseLayout;
        private RecyclerView replyRecycler;
        private LinearLayout contentLayout;
        private RelativeLayout seeAllLayout;
        private LinearLayout replyLayout;
        private LinearLayout itemLayout;
        private ImageView memberIcon;

        public CommentViewHolder(View itemView) {
            super(itemView);

            avatar = (CircleImageView) itemView.findViewById(R.id.civ_dynamic_comment);
            nickName = (TextView) itemView.findViewById(R.id.tv_dynamic_comment_nickname);
            timeText = (TextView) itemView.findViewById(R.id.tv_dynamic_comment_time);
            contentText = (TextView) itemView.findViewById(R.id.tv_dynamic_comment_content);
            replyCountText = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_reply_comment_number);
            praiseCountText = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_reply_praised_number);
            praiseIcon = (ImageView) itemView.findViewById(R.id.iv_comment_reply_praised);
            memberIcon = (ImageView) itemView.findViewById(R.id.iv_dynamic_comment_is_member);
            seeAllText = (TextView) itemView.findViewById(R.id.tv_see_all_comment);
            praiseLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_reply_detail_praised);
            replyRecycler = (RecyclerView) itemView.findViewById(R.id.rlv_dynamic_comment_reply);
            seeAllLayout = (RelativeLayout) itemView.findViewById(R.id.rl_see_all_comment);
            replyLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_comment_reply);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_comment_content);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_comment_item);
        }
    }

    /**
     * Receives header taps. onPraiseClick gets the icon and count views so the implementer can
     * redraw them after a praise. onAvatarClick and onFollowClick get the post author's user id.
     */
    public interface HeaderActionListener {
        void onPraiseClick(ImageView praised, TextView praiseCount);

        void onTagClick(String tag);

        void onAvatarClick(String userId);

        void onFollowClick(String userId);
    }

    /**
     * Receives comment-row taps. onReplyToComment comes from the "see all" summary and from taps
     * on nested replies, while onReplyClick comes from taps on the comment body.
     */
    public interface CommentActionListener {
        void onCommentPraiseClick(String commentId, ImageView praised, TextView praiseCount);

        void onReplyToComment(String commentId, String userName);

        void onReplyClick(String userName, String userId, String commentId);

        void onUserClick(String userId);
    }
}
