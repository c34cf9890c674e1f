/*
 * Feeds a RecyclerView with a list of tweet topics, each drawn in one item layout that also
 * carries a header block (banner carousel and category strip) shown only on the first row. The
 * tweets list passed in is kept by reference and changed in place by the append, replace, praise
 * and refresh methods, each followed by a notify call. Taps either open profile, group or detail
 * screens directly or go to a StarActionListener. Before a topic's detail screen opens, its row
 * index is stored in ShapeApplication.tweetPosition, and refreshFromAppState later reads that slot
 * to patch counts for the same topic.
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
import com.quavedor.shape.api.entity.GroupIndexCategoryEntity;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.TweetIndexEntity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.home.activity.GoodsKillActivity;
import com.quavedor.shape.module.home.activity.HomeHotActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.me.activity.AttentionAndFansActivity;
import com.quavedor.shape.module.message.activity.SignReportActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;
import com.quavedor.shape.module.star.activity.GroupDynamicDetailActivity;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.module.web.JsActivity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.widget.RollHeaderView;
import com.quavedor.shape.widget.RoundedCornersTransform;
import com.quavedor.shape.widget.TagTextView;
import com.quavedor.shape.widget.TweetClassLayout;
import com.quavedor.shape.widget.TweetPicturesLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StarListDataAdapter extends RecyclerView.Adapter {

    /**
     * Banner data for the first row's carousel; while null, or while its banner list is null, the
     * carousel is hidden.
     */
    private HomeBannerEntity banner;
    /**
     * Category list handed to the header strip on each bind; it stays null until setCategories
     * runs.
     */
    private List<GroupIndexCategoryEntity.DataBean.CategoryBean> categories;
    /**
     * Same list object the caller passed in, not a copy, so changes made here and by the caller
     * are visible to both.
     */
    private List<TweetIndexEntity.DataBean.TopicBean> tweets;
    private boolean enabled;
    private String type;
    private Context context;
    /**
     * Receives like and comment taps; it must be set through setListener before rows can be
     * tapped.
     */
    private StarActionListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row uses the same view type, so each holder is a MyViewHolder.
        bindTweet((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is not used; every row inflates the same layout.
        return inflateViewHolder(viewGroup, i);
    }


    public void setListener(StarActionListener listener) {
        this.listener = listener;
    }

    /**
     * tweets must be non-null, since setBanner, setCategories and the update methods call size or
     * get on it directly.
     */
    public StarListDataAdapter(Context context, List<TweetIndexEntity.DataBean.TopicBean> tweets, String type) {
        this.context = context;
        this.tweets = tweets;
        this.type = type;
        enabled = true;
    }

    public void setBanner(HomeBannerEntity banner) {
        this.banner = banner;
        // With an empty list there is nothing to redraw; row 0 reads the banner field when it is
        // first bound.
        if (tweets.size() > 0) {
            notifyDataSetChanged();
        }
    }

    public void setCategories(GroupIndexCategoryEntity data) {
        // data and its getData result must be non-null; the category list is kept by reference.
        categories = data.getData().getCategory();

        if(tweets.size() > 0){
            notifyDataSetChanged();
        }
    }

    public MyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself, while the parent
        // still supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_tweet_improve, parent, false);
        return new MyViewHolder(view);
    }


    /**
     * 动态修改点赞状态
     *
     * @param postion
     */
    public void updatePraise(int postion, String likeCount) {
        // Infers the like state by comparing the new count with the stored one. For example,
        // stored "5" and new "6" give a difference of 1, so is_praise becomes "1"; new "4" or an
        // unchanged "5" gives "0".
        try {
            TweetIndexEntity.DataBean.TopicBean topic = tweets.get(postion);
            int likes = Integer.valueOf(topic.getPraise_count());
            int isLike = Integer.valueOf(likeCount) - likes;
            if (isLike > 0) {
                topic.setIs_praise("1");
            } else {
                topic.setIs_praise("0");
            }
            topic.setPraise_count(likeCount);
            tweets.remove(postion);
            // The topic goes back in at the same index, so the list order is unchanged and
            // notifyItemChanged rebinds just that row.
            tweets.add(postion, topic);
            notifyItemChanged(postion);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 通过缓存数据刷新列表
     */
    public void refreshFromAppState() {
        try {
            // tweetPosition is written by the row and comment click handlers in bindTweet when a
            // detail screen opens.
            int position = ShapeApplication.tweetPosition;
            // An index past the end, for example after a replace with a shorter list, is skipped.
            if (tweets.size() > position) {
                TweetIndexEntity.DataBean.TopicBean topic = tweets.get(position);
                // The id check guards against a different topic now sitting at that index; in that
                // case nothing is patched.
                if (TextUtils.equals(ShapeApplication.tweetId, topic.getId())) { // is the same
                    topic.setPraise_count(ShapeApplication.praiseCount);
                    topic.setComment_count(ShapeApplication.commentCount);
                    topic.setIs_praise(ShapeApplication.isPraise);
                    tweets.remove(position);
                    tweets.add(position, topic);
                    notifyItemChanged(position);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching ViewBinding class. The header
     * views (startBanner, startHot, startHeadLayout) exist in every row and are hidden outside row
     * 0.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_star_author_img)
        CircleImageView ivStarAuthorImg;
        @BindView(R.id.tv_tweet_name)
        TextView tvTweetName;
        @BindView(R.id.tweet_item)
        TagTextView mViewContent;
        @BindView(R.id.fl_image)
        TweetPicturesLayout flImage;
        @BindView(R.id.tv_tweet_time)
        TextView tvTweetTime;
        @BindView(R.id.tv_tweet_platform)
        TextView tvTweetPlatform;
        @BindView(R.id.iv_like_state)
        ImageView ivLikeState;
        @BindView(R.id.tv_tweet_like_count)
        TextView tvTweetLikeCount;
        @BindView(R.id.iv_comment)
        ImageView ivComment;
        @BindView(R.id.tv_tweet_comment_count)
        TextView tvTweetCommentCount;
        @BindView(R.id.iv_dispatch)
        ImageView ivDispatch;
        @BindView(R.id.tv_dispatch_count)
        TextView tvDispatchCount;
        @BindView(R.id.start_banner)
        RollHeaderView startBanner;
        @BindView(R.id.start_hot)
        TweetClassLayout startHot;
        @BindView(R.id.start_head_layout)
        LinearLayout startHeadLayout;

        /**
         * Root view kept for getItemView, which bindTweet uses to attach the whole-row click.
         */
        private View itemView;

        public MyViewHolder(final View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding in the constructor means views are looked up once per holder, not on every
            // bind.
            ButterKnife.bind(this, itemView);

        }

        public View getItemView() {
            return itemView;
        }

    }

    /**
     * Sets every view and listener for the row each time, because holders are reused across
     * positions. Each conditional display has both branches, so a recycled row does not keep the
     * previous topic's state. The listeners capture this topic and position.
     */
    public void bindTweet(final MyViewHolder holder, int position) {
        final TweetIndexEntity.DataBean.TopicBean topic = tweets.get(position);
        StringBuilder sbTitle = new StringBuilder();
        // getTitle must be non-null. Runs of newlines and whitespace collapse to one space, so
        // "a\n\n b" becomes "a b", and a single leading space is then prepended.
        String s = topic.getTitle().replaceAll("[\n\\s]+", " ");
        sbTitle.append(" ").append(s);
        holder.mViewContent.setTagColor(context.getResources().getColor(R.color.color_d70050)).setTagSymbols("#","#");
        holder.mViewContent.setTagText(sbTitle);

        // LinkMovementMethod lets clickable spans inside the text receive taps.
        holder.mViewContent.setMovementMethod(LinkMovementMethod.getInstance());

        if (topic.getImages_json() != null) {
            holder.flImage.setImage(topic.getImages_json());
        } else {
            List<String> img = topic.getImages_json();
            holder.flImage.setImage(img);
        }
        // Before setCategories runs, the strip is left as the holder last had it.
        if(categories != null){
            holder.startHot.setImage(categories);
        }

        holder.tvTweetName.setText(topic.getNickname());
        // A failure while building the avatar request is printed and does not stop the rest of the
        // bind; the placeholder shows until the image loads.
        try{
            Glide.with(context).load(topic.getAvatar_url()).placeholder(R.drawable.icon_account_bitmap)
                    .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new RoundedCornersTransform(context, AndroidUtils.dp2px(context, 10.0F), 0, RoundedCornersTransform.CornerType.TOP)})//设置上面为圆角，下面为直角
                    .into(holder.ivStarAuthorImg);
        }catch (Exception e){
            e.printStackTrace();
        }


        holder.tvTweetLikeCount.setText(topic.getPraise_count());
        holder.tvTweetCommentCount.setText(topic.getComment_count());
        // A count of exactly "0" is replaced by a text label; any other string is shown as it is.
        if (TextUtils.equals("0", topic.getComment_count())) {
            holder.tvTweetCommentCount.setText("评论");
        } else {
            holder.tvTweetCommentCount.setText(topic.getComment_count());
        }
        if (TextUtils.equals("0", topic.getPraise_count())) {
            holder.tvTweetLikeCount.setText("点赞");
        } else {
            holder.tvTweetLikeCount.setText(topic.getPraise_count());
        }
        // getIs_praise must be non-null; only "1" shows the active thumb image.
        if (topic.getIs_praise().equals("1")) {
            holder.ivLikeState.setImageResource(R.mipmap.ic_thumbup_actived);
        } else {
            holder.ivLikeState.setImageResource(R.mipmap.ic_thumb_normal);
        }
        holder.ivStarAuthorImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  intent = new Intent(ShapeApplication.getContext(), UserProfileActivity.class);
                intent.putExtra("userId",topic.getUser_id());
                context.startActivity(intent);
            }
        });
        holder.ivLikeState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Liking through the icon requires login; without it the login screen opens and
                // the listener is not called.
                if (!LoginUtils.isLogin()) {
                    launch(LoginActivity.class);
                } else {
                    // The row's icon and count views are passed along so the listener can change
                    // them directly.
                    listener.onLikeClick(view, topic.getId(), position, holder.ivLikeState, holder.tvTweetLikeCount);
                }

            }
        });
        holder.tvTweetLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onLikeClick(view, topic.getId(), position, holder.ivLikeState, holder.tvTweetLikeCount);
            }
        });

        // Read state is the string "0" for unread; any other value gets the read text color.
        if (topic.getRead().equals("0")) {
            holder.mViewContent.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.mViewContent.setTextColor(Color.parseColor("#999999"));
        }
        holder.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the topic read in the shared list before opening, so the color changes now
                // and stays the same after rebinding.
                topic.setRead("1");
                if (topic.getRead().equals("0")) {
                    holder.mViewContent.setTextColor(Color.parseColor("#333333"));
                } else {
                    holder.mViewContent.setTextColor(Color.parseColor("#999999"));
                }
                Intent intent = null;
                intent = new Intent(ShapeApplication.getContext(), GroupDynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", topic.getId());
                intent.putExtra("intent_focus", "0");
                // Stores the row index so refreshFromAppState can later find this topic again.
                ShapeApplication.tweetPosition = position;
                context.startActivity(intent);
            }
        });

        holder.tvTweetPlatform.setText(topic.getName());

        holder.tvTweetCommentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Comment-count taps go to the listener instead of opening the detail screen here.
                listener.onCommentClick(view, topic.getId(), position);
            }
        });


        holder.tvTweetPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), GroupDetailInfoActivity.class);
                // The group id comes from the topic, so each row opens its own group.
                intent.putExtra("intent_group_detail_id", topic.getGroup_id());
                context.startActivity(intent);
            }
        });
        //条目点击
        View.OnClickListener listen = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topic.setRead("1");
                if (topic.getRead().equals("0")) {
                    holder.mViewContent.setTextColor(Color.parseColor("#333333"));
                } else {
                    holder.mViewContent.setTextColor(Color.parseColor("#999999"));
                }
                Intent intent = null;
                intent = new Intent(ShapeApplication.getContext(), GroupDynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", topic.getId());
                intent.putExtra("intent_focus", "0");
                ShapeApplication.tweetPosition = position;
                context.startActivity(intent);
            }
        };

        holder.getItemView().setOnClickListener(listen);

        holder.mViewContent.setOnClickListener(listen);

        // Only row 0 shows the header block; other rows hide it, which also resets a recycled
        // header row.
        if (position == 0) {
            holder.startHeadLayout.setVisibility(View.VISIBLE);
            // getData must be non-null whenever banner is set; only the inner banner list is
            // null-checked.
            if (banner != null && banner.getData().getBanner() != null) {
                holder.startBanner.setVisibility(View.VISIBLE);
                List<String> img = new ArrayList<>();
                int size = 0;
                // At most six banner images are shown: nine banners give six images, four banners
                // give four.
                if (banner.getData().getBanner().size() > 6) {
                    size = 6;
                } else {
                    size = banner.getData().getBanner().size();
                }
                for (int i = 0; i < size; i++) {
                    img.add(banner.getData().getBanner().get(i).getImageUrl());
                }
                holder.startBanner.setImgUrlData(img);
                holder.startBanner.setOnHeaderViewClickListener(new RollHeaderView.OnHeaderViewClickListener() {
                    @Override
                    public void onHeaderViewClick(int index) {

                        // Analytics tracking sits in its own try so a failure there still lets
                        // navigation run; empty or null fields are sent as empty strings.
                        try {
                            JSONObject properties = new JSONObject();
                            String target = !TextUtils.isEmpty(banner.getData().getBanner().get(index).getTarget()) ? banner.getData().getBanner().get(index).getTarget() : "";
                            String bannerId = !TextUtils.isEmpty(banner.getData().getBanner().get(index).getId()) ? banner.getData().getBanner().get(index).getId() : "";
                            String bannerUrl = !TextUtils.isEmpty(banner.getData().getBanner().get(index).getImageUrl()) ? banner.getData().getBanner().get(index).getImageUrl() : "";
                            properties.put("bannerUrl", bannerUrl);
                            properties.put("target", target);
                            properties.put("bannerId", bannerId);
                            properties.put("locationCLick", "3");
                            SensorsDataAPI.sharedInstance(context).track("mBanner", properties);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // The banner field is read at tap time, so the target comes from whatever
                        // banner data is current when the tap happens.
                        openTarget(banner.getData().getBanner().get(index).getType(), banner.getData().getBanner().get(index).getObjectId(), banner.getData().getBanner().get(index).getUrl(), banner.getData().getBanner().get(index).getIsShare());
                    }
                });
            } else {
                holder.startBanner.setVisibility(View.GONE);
            }
        } else {
            holder.startHeadLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return tweets == null ? 0 : tweets.size();
    }

    /**
     * 向列表后面添加话题列表
     */
    public void appendTweets(List<TweetIndexEntity.DataBean.TopicBean> newTweets) {
        // Null or empty input changes nothing and triggers no refresh.
        if(newTweets != null && newTweets.size() > 0){
            tweets.addAll(newTweets);
            notifyDataSetChanged();
        }
    }

    /**
     * 替换话题列表
     */
    public void replaceTweets(List<TweetIndexEntity.DataBean.TopicBean> newTweets) {
        // An empty non-null list removes all rows; null leaves the list untouched.
        if(newTweets != null){
            tweets.clear();
            tweets.addAll(newTweets);
            notifyDataSetChanged();
        }
    }

    /*
             处理点击事件
     */
    private void openTarget(String isurl, String obid, String ju, String isShare) {
        Intent intent = null;
        switch (isurl) {
            case "0": {
                intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                break;
            }
            case "1":
            case "2":
            case "3":
            case "4":
            case "23":
            case "7":
            // These type codes all open the same group dynamic detail screen with obid as the
            // tweet id.
            case "8":{
                intent = new Intent(context, GroupDynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", obid);
                context.startActivity(intent);
                break;
            }
            case "12": {
                intent = new Intent(context, TweetDynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", obid);
                context.startActivity(intent);
                break;
            }
            case "9":
            case "10":
            // Codes 9 to 11 share the plan screen, which receives obid as the plan id.
            case "11":{
                intent = new Intent(context, PlanActivity.class);
                intent.putExtra("planId", obid);
                context.startActivity(intent);
                break;
            }
            case "16":
                intent = new Intent(context, UserProfileActivity.class);
                intent.putExtra("userId", obid);
                context.startActivity(intent);
                break;
            case "5":
                intent = new Intent(context, AttentionAndFansActivity.class);
                context.startActivity(intent);
                break;
            case "15":
                intent = new Intent(context, CourseIntroduceActivity.class);
                intent.putExtra("courseId", obid);
                context.startActivity(intent);
                break;
            case "6": {
                intent = new Intent(context, JsActivity.class);
                intent.putExtra("intent_js_url", ju);
                intent.putExtra("isShare", isShare);
                intent.putExtra("type", "1");
                context.startActivity(intent);
                break;
            }
            case "13": {
                intent = new Intent(context, JsActivity.class);
                intent.putExtra("intent_js_url", ju);
                intent.putExtra("isShare", isShare);
                intent.putExtra("type", "1");
                context.startActivity(intent);
                break;
            }
            case "24": {
                intent = new Intent(context, GroupDetailInfoActivity.class);
                intent.putExtra("intent_group_detail_id", obid);
                context.startActivity(intent);
                break;
            }
            // Only this code checks login before opening its screen; without login the login
            // screen opens with the no-login marker.
            case "19":
                //跳转需要登陆
                if (LoginUtils.isLogin()) {
                    intent = new Intent(context, HomeHotActivity.class);
                    intent.putExtra("intent_home_hot_url", ju);
                    context.startActivity(intent);
                } else {
                    launchWithoutLogin(LoginActivity.class);
                }
                break;

            // Codes 18 and 21 open their screens through launch, with no extras and no login
            // check.
            case "18":
                launch(ShipActivity.class);
                break;

            case "21":
                launch(GoodsKillActivity.class);
                break;
            case "14":
                // Here ju carries the report message rather than a web address.
                intent = new Intent(context, SignReportActivity.class);
                intent.putExtra("sign_report_message",ju);
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Opens targetClass from the adapter's context with an empty intent.
     */
    protected void launch(Class<?> targetClass) {
        Intent i = new Intent();
        i.setClass(context, targetClass);
        context.startActivity(i);
    }

    /**
     * Like launch, but adds USER_NO_LOGIN = "1" for the opened screen to read.
     */
    protected void launchWithoutLogin(Class<?> targetClass) {
        Intent i = new Intent();
        i.setClass(context, targetClass);
        i.putExtra("USER_NO_LOGIN", "1");
        context.startActivity(i);
    }

    /**
     * Implemented by the host screen; onLikeClick also receives the tapped row's like icon and
     * count views.
     */
    public interface StarActionListener {
        void onLikeClick(View view, String tweetId, int position, ImageView ivLikeState, TextView likeCount);

        void onCommentClick(View view, String tweetId, int position);
    }

    /**
     * 返回数组中的最小值
     */
    private int minOf(int[] borders) {
        int minValue = Integer.MAX_VALUE;
        for (int border : borders) {
            minValue = Math.min(minValue, border);
        }
        return minValue;
    }

    /**
     * 获取第一个可见的Position
     *
     * @param recyclerView
     */
    public int firstVisiblePosition(RecyclerView recyclerView) {
        int firstVisiblePosition = 0;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            firstVisiblePosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // The array is sized to the span count because findFirstVisibleItemPositions fills one
            // entry per span; the smallest entry wins, so spans reporting 4 and 2 give 2.
            int[] spans = new int[((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getSpanCount()];
            firstVisiblePosition = minOf(((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPositions(spans));
        }
        return firstVisiblePosition;
    }

}
