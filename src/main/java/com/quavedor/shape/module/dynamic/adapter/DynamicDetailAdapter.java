/*
 * Binds one post and its top-level comments into a RecyclerView, with a header row at position 0
 * and one reply row for each comment after it. getItemViewType and onCreateViewHolder pair
 * position 0 with HeaderViewHolder and every later position with ReplyViewHolder. onBindViewHolder
 * fills each holder from the shared detail and comments fields. Taps are not handled here: they
 * are forwarded to the OnDetailClickListener or OnReplyClickListener set from outside. Reply rows
 * that carry nested replies get their own CommentReplyAdapter, whose reply taps are routed back to
 * the reply listener.
 */
package com.quavedor.shape.module.dynamic.adapter;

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
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.widget.TagTextCallbacks;
import com.quavedor.shape.widget.TagTextView;
import com.quavedor.shape.widget.media.ImageGalleryActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Position 0 always maps to the header built from detail, and a position p of 1 or more maps to
 * comments.get(p - 1). With three comments, getItemCount returns 4 and positions 1, 2 and 3 read
 * comments 0, 1 and 2.
 */
public class DynamicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives header taps (tag, praise, avatar). The header's click handlers call it without a
     * null check, so it must be set before the user can tap the header.
     */
    private OnDetailClickListener detailListener;
    /**
     * Receives taps from reply rows and from their nested reply lists, again without a null check,
     * so it must be set before those rows can be tapped.
     */
    private OnReplyClickListener replyListener;
    /**
     * Source of the header row. Every header bind reads detail.getTweet() repeatedly, so the tweet
     * must be non-null when position 0 is bound.
     */
    private DynamicDetailEntity.DataBean detail;
    /**
     * Holds the list returned by getComments at construction. addComments appends into this same
     * list, and getItemCount dereferences it, so it must be non-null.
     */
    private List<DynamicReplyEntity.DataBean.CommentsBean> comments;
    private Context context;
    private int viewType;

    /**
     * getComments is called right away, so the comments argument must be non-null. The detail
     * argument is only read later, when the header is bound.
     */
    public DynamicDetailAdapter(DynamicDetailEntity.DataBean detail, DynamicReplyEntity.DataBean comments, Context context) {

        this.context = context;

        this.detail = detail;
        this.comments = comments.getComments();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any viewType other than 0 or 1 leaves this null. getItemViewType only ever returns those
        // two values.
        RecyclerView.ViewHolder holder = null;
        // Switches on the viewType parameter that RecyclerView passes from getItemViewType.
        switch (viewType) {
            case 0:
                holder =
                        new HeaderViewHolder(
                                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_detail_recycle_header, parent, false));
                break;
            case 1:
                holder =
                        new ReplyViewHolder(
                                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_detail_recycle_reply, parent, false));
                break;
        }

        return holder;
    }

    public void setDetailListener(OnDetailClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setReplyListener(OnReplyClickListener replyListener) {
        this.replyListener = replyListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Marking the holder non-recyclable keeps RecyclerView from reusing it for a different
        // position. The click listeners created below capture the final position parameter and the
        // holder's views.
        holder.setIsRecyclable(false);

        // Position 0 is always the header, and the cast holds because getItemViewType returned 0
        // for it.
        if (position == 0) {

            final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

            // The avatar URL is passed to Glide with no emptiness check.
            Glide.with(context)
                    .load(detail.getTweet().getAuthorAvatarUrl())
                    .into(headerHolder.avatarView);
            // The image view is shown only when the URL list has an entry and its first entry is
            // non-empty. A list whose first entry is empty hides the view even if a later entry
            // holds a URL, because only index 0 is checked. getImageUrlsJson must return non-null
            // here.
            if (detail.getTweet().getImageUrlsJson()
                    .size() > 0
                    && !TextUtils.isEmpty(detail.getTweet()
                    .getImageUrlsJson()
                    .get(0))) {
                headerHolder.imageView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(detail.getTweet()
                                .getImageUrlsJson()
                                .get(0))
                        .into(headerHolder.imageView);
            } else {
                headerHolder.imageView.setVisibility(View.GONE);
            }

            // 是否是会员 隐藏或显示 member_icon
            if (!TextUtils.isEmpty(detail.getTweet()
                    .getIsMember())) {

                // A value of "0" hides the member badge, and any other non-empty value shows it. A
                // null or empty flag skips this block, so the badge keeps the visibility set in
                // the layout.
                if (detail.getTweet()
                        .getIsMember()
                        .equals("0")) {
                    headerHolder.memberView.setVisibility(View.GONE);
                } else {
                    headerHolder.memberView.setVisibility(View.VISIBLE);
                }
            }

            // Only a non-empty creation time is converted. DateUtils.parseToLocalMillis turns it
            // into milliseconds, and getRelativeDayTime turns that into the relative label shown.
            // An empty time leaves the view's text as inflated.
            if (!TextUtils.isEmpty(detail.getTweet()
                    .getCreatTime())) {

                String time = DateUtils.getRelativeDayTime(DateUtils.parseToLocalMillis(detail.getTweet()
                        .getCreatTime()));
                headerHolder.timeView.setText(time);
            }

            // First pass on the location: a non-empty place name is written as text, and an empty
            // or null name hides the view. A null place skips both passes and leaves the location
            // view untouched.
            if (detail.getTweet()
                    .getPlace() != null) {
                if (!TextUtils.isEmpty(detail.getTweet()
                        .getPlace()
                        .getName())) {
                    headerHolder.locationView.setText(detail.getTweet()
                            .getPlace()
                            .getName());
                } else {
                    headerHolder.locationView.setVisibility(View.GONE);
                }
            }

            // Second pass, which decides the final state. A name equal to the fixed marker string,
            // or to "", hides the view, and any other name is written again. A null name matches
            // neither and reaches the else branch, but the first pass has already hidden the view.
            if (detail.getTweet()
                    .getPlace() != null) {
                if (TextUtils.equals(detail.getTweet()
                        .getPlace()
                        .getName(), "不显示位置") || TextUtils.equals(detail.getTweet()
                        .getPlace()
                        .getName(), "")) {
                    headerHolder.locationView.setVisibility(View.GONE);
                } else {
                    headerHolder.locationView.setText(detail.getTweet()
                            .getPlace()
                            .getName());
                }
            }

            // The nickname is only written when non-empty, so an empty one keeps the layout's
            // text.
            if (!TextUtils.isEmpty(detail.getTweet()
                    .getAuthorNickname())) {
                headerHolder.nickNameView.setText(detail.getTweet()
                        .getAuthorNickname());
            }

            // Only "0" and "1" choose an icon. Any other value, including null, leaves the
            // background as inflated.
            if (TextUtils.equals(detail.getTweet()
                    .getPraised(), "0")) {
                headerHolder.praiseIcon.setBackgroundResource(R.drawable.icon_comment_unpraised);
            } else if (TextUtils.equals(detail.getTweet()
                    .getPraised(), "1")) {
                headerHolder.praiseIcon.setBackgroundResource(R.drawable.icon_comment_praised);
            }

            // Builds the tag text by wrapping each tag name in # markers and appending the content
            // after them. For tags a and b with content hi, the result is "#a# #b#  hi": each tag
            // adds a trailing space, and the content adds a leading one. getTags must return
            // non-null for the loop.
            List<DynamicDetailEntity.DataBean.TweetBean.TagsBean> tag = detail.getTweet()
                    .getTags();
            StringBuilder tags = new StringBuilder();

            for (DynamicDetailEntity.DataBean.TweetBean.TagsBean s : tag
                    ) {
                tags.append("#" + s.getName() + "# ");
            }

            tags.append(" " + detail.getTweet()
                    .getContentText());

            // The tag color and the # start and end markers configured here match the # wrapping
            // built above. They are set on the TagTextView before the text is handed over with
            // setTagText.
            headerHolder.contentView
                    .setTagColor(context.getResources()
                            .getColor(R.color.color_d70050))
                    .setTagMarkers("#", "#");

            headerHolder.contentView.setTagText(tags);

            // Comment and praise counts are written only when non-empty. Otherwise each view keeps
            // its inflated text.
            if (!TextUtils.isEmpty(detail.getTweet()
                    .getCommentCount())) {

                headerHolder.commentCountView.setText(detail.getTweet()
                        .getCommentCount());
            }

            if (!TextUtils.isEmpty(detail.getTweet()
                    .getPraiseCount())) {
                headerHolder.praiseCountView.setText(detail.getTweet()
                        .getPraiseCount());
            }

            // The clicked tag's model string is passed unchanged to onTagClick.
            headerHolder.contentView.setCallback(new TagTextCallbacks.TagClickCallback<String>() {
                @Override
                public void onClick(String model) {
                    detailListener.onTagClick(model);
                }
            });

            // The header's praise icon and count views are handed over, rather than any data, so
            // updating those views after a praise tap is left to the listener.
            headerHolder.praiseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailListener.onPraiseClick(headerHolder.praiseIcon, headerHolder.praiseCountView);

                }
            });

            // The author's user id is read from the tweet at click time, not at bind time.
            headerHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    detailListener.onAuthorClick(detail.getTweet()
                            .getUserId());
                }
            });

            // Opens the gallery at the clicked image's index. The handler always stores 0 as the
            // view tag and then reads it back, so the index is 0. The clamp keeps it within 0 to
            // size - 1, and a one-URL list opens at index 0. The gallery only starts when the URL
            // at that index is non-empty.
            headerHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setTag(0);
                    if (detail.getTweet()
                            .getImageUrlsJson()
                            .size() > 0) {
                        List<String> list = detail.getTweet()
                                .getImageUrlsJson();

                        if (list != null && list.size() > 0) {
                            Object obj = v.getTag();
                            if (obj != null && obj instanceof Integer) {
                                int position = (int) obj;
                                if (position < 0) {
                                    position = 0;
                                }

                                if (position >= list.size()) {
                                    position = list.size() - 1;
                                }

                                if (!TextUtils.isEmpty(list.get(position))) {
                                    ImageGalleryActivity.start(context, list, position);
                                }
                            }
                        }
                    }
                }
            });

        } else {

            // Every reply row reads comments.get(position - 1), which lines up with getItemCount
            // adding one row for the header. Position 1 reads the first comment.
            final ReplyViewHolder replyHolder = (ReplyViewHolder) holder;

            // As in the header, the avatar URL goes to Glide with no emptiness check.
            Glide.with(context)
                    .load(comments.get(position - 1)
                            .getAuthorAvatarUrl())
                    .into(replyHolder.avatarView);

            // Same member rule as the header: "0" hides the badge, any other non-empty value shows
            // it, and null or empty leaves the layout default.
            if (!TextUtils.isEmpty(comments.get(position - 1)
                    .getIsMember())) {
                if (comments.get(position - 1)
                        .getIsMember()
                        .equals("0")) {
                    replyHolder.memberView.setVisibility(View.GONE);
                } else {
                    replyHolder.memberView.setVisibility(View.VISIBLE);
                }
            }

            replyHolder.nickNameView.setText(comments.get(position - 1)
                    .getAuthorNickname());

            // Each comment's creation time is converted without an emptiness check, going through
            // parseToLocalMillis and then getRelativeDayTime.
            String time = DateUtils.getRelativeDayTime(DateUtils.parseToLocalMillis(comments.get(position - 1)
                    .getCreatTime()));
            replyHolder.timeView.setText(time);

            replyHolder.contentView.setText(comments.get(position - 1)
                    .getContentText());
            replyHolder.replyCountView.setText(comments.get(position - 1)
                    .getCommentNum());
            replyHolder.praisedCountView.setText(comments.get(position - 1)
                    .getPraisedNum());

            // Unpraised reply rows use a gray icon that differs from the header's unpraised icon,
            // while both use the same praised icon. Values other than "0" or "1" leave the
            // background unchanged.
            if (TextUtils.equals(comments.get(position - 1)
                    .getPraised(), "0")) {
                replyHolder.praiseIcon.setBackgroundResource(R.drawable.icon_gray_un_praise);
            } else if (TextUtils.equals(comments.get(position - 1)
                    .getPraised(), "1")) {
                replyHolder.praiseIcon.setBackgroundResource(R.drawable.icon_comment_praised);
            }

            // getReplies must be non-null. When it has entries, the nested replies area is shown
            // and its vertical list is set up on every bind. An empty list hides the whole area,
            // including the see-all row inside it.
            if (comments.get(position - 1)
                    .getReplies()
                    .size() > 0) {
                replyHolder.repliesLayout.setVisibility(View.VISIBLE);

                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);

                replyHolder.repliesList.setLayoutManager(manager);

                // A new CommentReplyAdapter is created for each bind over this comment's reply
                // list, so no nested adapter is shared between rows.
                final CommentReplyAdapter adapter = new CommentReplyAdapter(comments.get(position - 1)
                        .getReplies(), context);
                replyHolder.repliesList.setAdapter(adapter);

                // Inside this branch the reply list is already non-empty, so the see-all row is
                // shown. Its text places the value from getReplyNumber between two fixed text
                // pieces. Tapping it reports the parent comment's id and author nickname to
                // onCommentClick.
                if (comments.get(position - 1)
                        .getReplies()
                        .size() > 0) {
                    replyHolder.seeAllLayout.setVisibility(View.VISIBLE);
                    replyHolder.seeAllText.setText("查看全部" + comments.get(position - 1)
                            .getReplyNumber() + "条回应");

                    replyHolder.seeAllLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            replyListener.onCommentClick(comments.get(position - 1)
                                    .getId(), comments.get(position - 1)
                                    .getAuthorNickname());
                        }
                    });
                } else {
                    replyHolder.seeAllLayout.setVisibility(View.GONE);
                }

                // A tap on a nested reply is reported as onCommentClick with the parent comment's
                // id and nickname. The nickname, user id and reply id passed in by the nested
                // adapter are not forwarded. A praise tap on a nested reply produces no callback
                // here.
                adapter.setListener(new CommentReplyAdapter.OnReplyListener() {
                    @Override
                    public void onReplyToUser(String nickName, String userId, String replyId) {
                        replyListener.onCommentClick(comments.get(position - 1)
                                .getId(), comments.get(position - 1)
                                .getAuthorNickname());
                    }

                    @Override
                    public void onReplyPraised(String replyId, ImageView imageView, TextView countView) {
                    }
                });

            } else {
                replyHolder.repliesLayout.setVisibility(View.GONE);
            }

            // Tapping the comment body reports its author's nickname, the author's fromUserId and
            // the comment id, in that order, matching the parameters of onReplyToUser.
            replyHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replyListener.onReplyToUser(comments.get(position - 1)
                            .getAuthorNickname(), comments.get(position - 1)
                            .getFromUserId(), comments.get(position - 1)
                            .getId());
                }
            });

            // The comment id is passed together with this row's praise icon and count views, so
            // updating them after the tap is left to the listener.
            replyHolder.praiseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replyListener.onReplyPraised(comments.get(position - 1)
                            .getId(), replyHolder.praiseIcon, replyHolder.praisedCountView);
                }
            });

            // The avatar tap reports fromUserId, the same id that the content tap passes as the
            // user id.
            replyHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    replyListener.onAvatarClick(comments.get(position - 1)
                            .getFromUserId());
                }
            });
        }
    }

    /**
     * Records header (0) or reply (1) in the viewType field and returns that same value to
     * RecyclerView.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            viewType = 0;
        } else {
            viewType = 1;
        }

        return viewType;
    }

    /**
     * New comments are appended and the whole list is refreshed only when both lists are non-null
     * and non-empty. Otherwise nothing changes and no notification is posted. Because the header
     * is row 0, appended comments appear after the existing ones at positions comments.size() + 1
     * onward.
     */
    public void addComments(List<DynamicReplyEntity.DataBean.CommentsBean> commentsBeans) {
        if (commentsBeans != null && comments != null && commentsBeans.size() > 0 && comments.size() > 0) {

            comments.addAll(commentsBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty comment list still yields one row. For example,
        // zero comments gives a count of 1.
        return comments.size() + 1;
    }

    /**
     * 回复holder
     */
    public class ReplyViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView avatarView;//头像
        private TextView nickNameView;// 昵称
        private TextView timeView; //时间
        private TextView contentView; //内容
        private TextView replyCountView;// 回复数
        private TextView praisedCountView; //点赞数
        private ImageView praiseIcon;// 赞标
        private ImageView memberView;// 会员标识
        private RecyclerView repliesList; // 回复列表
        private RelativeLayout seeAllLayout;// 全部回复
        private TextView seeAllText; // 查看全部文字
        private LinearLayout repliesLayout;// 回复列表整个布局
        private LinearLayout itemLayout; // 整个item
        private LinearLayout contentLayout;// 回复内容点击的区域
        private LinearLayout praiseLayout;//点赞

        /**
         * Each child view is looked up once by id here, so onBindViewHolder only reads the stored
         * fields.
         */
        public ReplyViewHolder(View itemView) {
            super(itemView);

            avatarView = (CircleImageView) itemView.findViewById(R.id.civ_dynamic_comment);
            nickNameView = (TextView) itemView.findViewById(R.id.tv_dynamic_comment_nickname);
            timeView = (TextView) itemView.findViewById(R.id.tv_dynamic_comment_time);
            contentView = (TextView) itemView.findViewById(R.id.tv_dynamic_comment_content);
            replyCountView = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_reply_comment_number);
            praisedCountView = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_reply_praised_number);
            praiseIcon = (ImageView) itemView.findViewById(R.id.iv_comment_reply_praised);
            memberView = (ImageView) itemView.findViewById(R.id.iv_dynamic_comment_is_member);
            seeAllText = (TextView) itemView.findViewById(R.id.tv_see_all_comment);
            praiseLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_reply_detail_praised);
            repliesList = (android.support.v7.widget.RecyclerView) itemView.findViewById(R.id.rlv_dynamic_comment_reply);
            seeAllLayout = (RelativeLayout) itemView.findViewById(R.id.rl_see_all_comment);
            repliesLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_comment_reply);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_comment_content);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_comment_item);

        }
    }

    /**
     * header的ViewHolder
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView avatarView;//圆形头像
        private TextView nickNameView;// 昵称
        private TextView timeView; //时间
        private TextView locationView; //地址
        private ImageView imageView;//图片
        private ImageView memberView; //是否是会员
        private TagTextView contentView; // 内容
        private TextView commentCountView; //评论数量
        private ImageView praiseIcon;// 是否点赞了
        private TextView praiseCountView; //点赞数量
        private LinearLayout praiseLayout;//点赞控件


        /**
         * Looks up each header child by id once. The praise layout found here is the tap target,
         * and the icon and count views are passed to the listener.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);

            avatarView = (CircleImageView) itemView.findViewById(R.id.iv_dynamic_detail_avatar);
            nickNameView = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_nick_name);
            timeView = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_time);
            locationView = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_location);
            imageView = (ImageView) itemView.findViewById(R.id.iv_dynamic_detail_image);
            memberView = (ImageView) itemView.findViewById(R.id.iv_dynamic_detail_is_member);
            contentView = (TagTextView) itemView.findViewById(R.id.tv_dynamic_detail_content);
            commentCountView = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_comment_number);
            praiseIcon = (ImageView) itemView.findViewById(R.id.iv_comment_praised);
            praiseCountView = (TextView) itemView.findViewById(R.id.tv_dynamic_detail_praised_number);
            praiseLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_detail_praised);
        }
    }

    /**
     * 动态详情中的按钮点击事件 (标签点击,头像点击,点赞点击)
     */
    public interface OnDetailClickListener {

        /**
         * tag标签点击
         */
        void onTagClick(String tagId);

        /**
         * 作者点击
         */
        void onAuthorClick(String userId);

        /**
         * 添加喜欢
         *
         * @param imageView 喜欢的图标
         */
        void onPraiseClick(ImageView imageView, TextView textView);

    }


    /**
     * 回复的recyclerview里面的控件点击事件
     */
    public interface OnReplyClickListener {

        /**
         * 评论被点击
         */
        void onCommentClick(String commentId, String nickName);

        /**
         * 点击头像
         */
        void onAvatarClick(String userId);

        /**
         * 评论内容点击
         */
        void onReplyToUser(String nickName, String userId, String replyId);

        /**
         * 评论点赞
         */
        void onReplyPraised(String commentId, ImageView imageView, TextView praisedNumber);

    }

}
