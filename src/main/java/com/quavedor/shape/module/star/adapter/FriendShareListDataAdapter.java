/*
 * Feeds a RecyclerView with topic posts, one row per entry in the topics list. Every row comes
 * from the same layout and is filled by bindTweet. The first row also shows a group-type strip
 * with shortcuts to the user's spaces and messages, and these open the login screen when nobody is
 * logged in. Taps on the like icon, like count and comment count go to an ItemActionListener,
 * while the avatar, comment icon, row, text and group name open other screens directly.
 * updatePraise and appendTopics change the list in place and then notify the adapter so the
 * affected rows rebind.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.TweetIndexEntity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;
import com.quavedor.shape.module.star.activity.GroupDynamicDetailActivity;
import com.quavedor.shape.module.star.activity.GroupForUserActivity;
import com.quavedor.shape.module.star.activity.GroupMyNewsActivity;
import com.quavedor.shape.widget.TagTextView;
import com.quavedor.shape.widget.TweetPicturesLayout;
import com.quavedor.shape.widget.RoundedCornersTransform;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * A raw adapter type: the create and bind callbacks work with the base ViewHolder class, and
 * bindTweet casts each holder to MyViewHolder.
 */
public class FriendShareListDataAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The constructor keeps the list it is given, and updatePraise and appendTopics change it in
     * place. The caller's list object therefore changes as well.
     */
    private List<TweetIndexEntity.DataBean.TopicBean> topics;
    private String sourceTag;
    private boolean enabled;

    private HomeBannerEntity homeBanner;
    private ItemActionListener itemListener;


    public FriendShareListDataAdapter(Context context, List<TweetIndexEntity.DataBean.TopicBean> topics, String sourceTag) {
        this.context = context;
        this.topics = topics;
        this.sourceTag = sourceTag;
        this.enabled = true;
    }

    /**
     * Stores the banner and rebinds only position 0, the row that carries the group-type strip.
     * With an empty list there is no row to refresh.
     */
    public void setHomeBanner(HomeBannerEntity homeBanner) {
        this.homeBanner = homeBanner;
        if (topics.size() > 0) {
            notifyItemChanged(0);
        }
    }

    /**
     * Every position uses the same row layout, so the view type argument does not pick a layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup, i);
    }

    /**
     * The like and comment-count handlers call this listener directly, so it needs to be set
     * before rows can be tapped.
     */
    public void setItemListener(ItemActionListener listener) {
        itemListener = listener;
    }

    public MyViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself, while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_tweet_friend_share, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * A praiseCount of "1" means liked and adds one to the stored count; any other value subtracts
     * one. For example, a count of "5" becomes "6" with "1" and "4" with "0". A non-numeric count,
     * a null praiseCount or an index outside the list throws before any field is set; the
     * exception is printed and the row is left unchanged.
     */
    public void updatePraise(int index, String praiseCount) {
        try {
            TweetIndexEntity.DataBean.TopicBean topic = topics.get(index);
            int praiseNum = Integer.valueOf(topic.getPraise_count());
            if (praiseCount.equals("1")) {
                praiseNum += 1;
            } else {
                praiseNum -= 1;
            }
            topic.setPraise_count(String.valueOf(praiseNum));
            topic.setIs_praise(praiseCount);
            // Removing the topic and inserting it back at the same index keeps the list order, and
            // notifyItemChanged then rebinds only that row.
            topics.remove(index);
            topics.add(index, topic);
            notifyItemChanged(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindTweet((MyViewHolder) viewHolder, i);
    }

    /**
     * Fills one row from topics[i] and attaches new click listeners on every bind, so a recycled
     * holder gets handlers for its current topic. Each listener captures this topic and the
     * position i as they were at bind time.
     */
    public void bindTweet(MyViewHolder holder, int i) {
        TweetIndexEntity.DataBean.TopicBean topic = topics.get(i);
        // Only position 0 shows the group-type strip. Other rows hide it explicitly because a
        // recycled holder may have been position 0 earlier.
        if (i == 0) {
            holder.llGroupType.setVisibility(View.VISIBLE);
        } else {
            holder.llGroupType.setVisibility(View.GONE);
        }
        StringBuilder sb = new StringBuilder();
        //过滤文本的"回车" 、"换行" 、"制表符" 、"空格'
        String tempStr = topic.getTitle().replaceAll("[\n\\s]+", " ");
        // The title has each run of whitespace collapsed to one space and then gets a leading
        // space, so "a\n\n  b" becomes " a b".
        sb.append(" ").append(tempStr);
        //设置标签颜色及首尾标记
        holder.tweetItem.setTagColor(context.getResources().getColor(R.color.color_d70050)).setTagMarks("#", "#");
        // LinkMovementMethod lets clickable spans in the tagged text respond to taps.
        holder.tweetItem.setTagText(sb);
        holder.tweetItem.setMovementMethod(LinkMovementMethod.getInstance());

        List<String> imageList = topic.getImages_json();
        holder.flImage.setImage(imageList);

        holder.tvTweetName.setText(topic.getNickname());
        try {
            // The avatar gets a 10dp rounding on its top corners and shows the placeholder until
            // the image loads. An exception thrown here is printed so the rest of the row still
            // binds.
            Glide.with(context)
                    .load(topic.getAvatar_url())
                    .placeholder(R.drawable.icon_account_bitmap)
                    .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new RoundedCornersTransform(context, AndroidUtils.dp2px(context, 10.0F), 0, RoundedCornersTransform.CornerType.TOP)})
                    .into(holder.ivStarAuthorImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tvTweetLikeCount.setText(topic.getPraise_count());
        holder.tvTweetCommentCount.setText(topic.getComment_count());

        //评论统计值
        if (TextUtils.equals("0", topic.getComment_count())) {
            holder.tvTweetCommentCount.setText("评论");
        } else {
            holder.tvTweetCommentCount.setText(topic.getComment_count());
        }
        //点赞统计值
        if (TextUtils.equals("0", topic.getPraise_count())) {
            holder.tvTweetLikeCount.setText("点赞");
        } else {
            holder.tvTweetLikeCount.setText(topic.getPraise_count());
        }
        // An is_praise of "1" selects the active thumb icon; any other value shows the normal
        // icon.
        holder.ivLikeState.setImageResource(topic.getIs_praise().equals("1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);
        //进入个人介绍
        holder.ivStarAuthorImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShapeApplication.getAppContext(), UserProfileActivity.class);
                intent.putExtra("userId", topic.getUser_id());
                context.startActivity(intent);
            }
        });
        //点赞
        holder.ivLikeState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemAction(v, topic.getId(), i);
            }
        });
        //点赞
        holder.tvTweetLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemAction(v, topic.getId(), i);
            }
        });
        //进入评论
        holder.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with focus "0" and first records the row position in the
                // static ShapeApplication.clickedTweetPosition. The whole-row click does the same.
                Intent intent = new Intent(ShapeApplication.getAppContext(), GroupDynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", topic.getId());
                intent.putExtra("intent_focus", "0");
                ShapeApplication.clickedTweetPosition = i;
                context.startActivity(intent);
            }
        });
        holder.tvTweetPlatform.setText(topic.getName());
        holder.tvTweetCommentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemAction(v, topic.getId(), i);
            }
        });
        //item点击事件
        View.OnClickListener rowClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topic.setRead("1");
                if (topic.getRead().equals("0")) {
                    holder.tweetItem.setTextColor(Color.parseColor("#333333"));
                } else {
                    holder.tweetItem.setTextColor(Color.parseColor("#999999"));
                }
                Intent intent = new Intent(ShapeApplication.getAppContext(), GroupDynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", topic.getId());
                intent.putExtra("intent_focus", "0");
                ShapeApplication.clickedTweetPosition = i;
                context.startActivity(intent);
            }
        };
        holder.getRootView().setOnClickListener(rowClickListener);
        holder.tweetItem.setOnClickListener(rowClickListener);

        //我的空间
        holder.llMySpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a login, the tap opens the login screen instead. Otherwise it opens the
                // user's group list with group type 0 and a title.
                if (!LoginUtils.isLoggedIn()) {
                    navigateTo(LoginActivity.class);
                } else {
                    Intent intentMySpace = new Intent(context, GroupForUserActivity.class);
                    intentMySpace.putExtra("intent_group_type", 0);
                    intentMySpace.putExtra("intent_group_title", "我加入的空间");
                    context.startActivity(intentMySpace);
                }
            }
        });

        //我的消息
        holder.llMyNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!LoginUtils.isLoggedIn()) {
                    navigateTo(LoginActivity.class);
                } else {
                    Intent intentMyNews = new Intent(context, GroupMyNewsActivity.class);
                    context.startActivity(intentMyNews);
                }
            }
        });

        // Unread topics ("0") use #333333 and all others #999999. The color is set on every bind
        // so a recycled row does not keep the previous topic's color.
        if (topic.getRead().equals("0")) {
            holder.tweetItem.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.tweetItem.setTextColor(Color.parseColor("#999999"));
        }

        holder.tvTweetPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the group detail screen for the topic's group_id.
                Intent intent = new Intent(v.getContext(), GroupDetailInfoActivity.class);
                intent.putExtra("intent_group_detail_id", topic.getGroup_id());
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return topics == null ? 0 : topics.size();
    }

    /**
     * Null or empty input is ignored. Otherwise the new topics go to the end and the whole list is
     * refreshed.
     */
    public void appendTopics(List<TweetIndexEntity.DataBean.TopicBean> additionalTopics) {
        if (additionalTopics != null && additionalTopics.size() > 0) {
            topics.addAll(additionalTopics);
            notifyDataSetChanged();
        }
    }

    public interface ItemActionListener {
        /**
         * Receives the tapped view, the topic id and the row position captured when the row was
         * bound.
         */
        void onItemAction(View view, String topicId, int index);
    }

    /**
     * rootView is the row's item view and serves as the whole-row click target; ButterKnife fills
     * the annotated fields.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // Binding in the constructor sets every field before the first bind runs, and a row
            // layout missing any bound id throws here.
            ButterKnife.bind(this, itemView);
        }

        public View getRootView() {
            return rootView;
        }

        @BindView(R.id.ll_my_space)
        LinearLayout llMySpace;
        @BindView(R.id.ll_my_news)
        LinearLayout llMyNews;
        @BindView(R.id.ll_group_type)
        LinearLayout llGroupType;

//        头像或昵称
        @BindView(R.id.iv_star_author_img)
        CircleImageView ivStarAuthorImg;
        @BindView(R.id.tv_tweet_name)
        TextView tvTweetName;

        //帖子item
        @BindView(R.id.tweet_item)
        TagTextView tweetItem;
        @BindView(R.id.fl_image)
        TweetPicturesLayout flImage;

        //动态平台
        @BindView(R.id.tv_tweet_time)
        TextView tvTweetTime;
        @BindView(R.id.tv_tweet_platform)
        TextView tvTweetPlatform;

        //点赞
        @BindView(R.id.iv_like_state)
        ImageView ivLikeState;
        @BindView(R.id.tv_tweet_like_count)
        TextView tvTweetLikeCount;

        //评论
        @BindView(R.id.iv_comment)
        ImageView ivComment;
        @BindView(R.id.tv_tweet_comment_count)
        TextView tvTweetCommentCount;

        //转发
        @BindView(R.id.iv_dispatch)
        ImageView ivDispatch;
        @BindView(R.id.tv_dispatch_count)
        TextView tvDispatchCount;
    }

    /**
     * 页面跳转
     *
     * @param cls
     */
    protected void navigateTo(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    /**
     * Works like navigateTo but also puts USER_NO_LOGIN "1" into the intent.
     */
    protected void navigateToWithoutLogin(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        intent.putExtra("USER_NO_LOGIN", "1");
        context.startActivity(intent);
    }

    /**
     * Returns the smallest entry, so [4, 2, 7] gives 2. An empty array returns Integer.MAX_VALUE.
     */
    private int minValue(int[] lastColumnItems) {
        int min = Integer.MAX_VALUE;
        for (int i : lastColumnItems) {
            min = Math.min(min, i);
        }
        return min;
    }


    /**
     * Returns 0 when the layout manager is none of the listed kinds. In a staggered grid each span
     * reports its own first visible position, and minValue picks the earliest of them. When
     * nothing is visible, the manager reports RecyclerView.NO_POSITION (-1).
     */
    public int getFirstVisiblePosition(RecyclerView recyclerView) {
        int firstVisibleItemPosition = 0;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            firstVisibleItemPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView
                    .getLayoutManager();
            int[] lastPositions = new int[layoutManager.getSpanCount()];
            firstVisibleItemPosition = minValue(layoutManager.findFirstVisibleItemPositions(lastPositions));
        }
        return firstVisibleItemPosition;
    }
}
