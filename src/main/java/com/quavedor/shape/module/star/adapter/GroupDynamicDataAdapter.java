/*
 * Binds a list of group topic posts to RecyclerView rows and turns taps on those rows into
 * navigation or callbacks. The adapter shares its topics list with the caller by reference:
 * addTopics appends to it, and updatePraiseCount edits one entry before asking that row to redraw.
 * onBindViewHolder fills a MyViewHolder from one topic and sends like and comment taps to the
 * TweetActionListener given through setListener. It opens the profile, login and detail screens
 * itself through the adapter's Context. setListener should be called before rows are tapped, since
 * the like and comment handlers call the listener directly.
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
import com.bumptech.glide.load.Transformation;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.TopicListEntity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.LoginUtils;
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
import com.quavedor.shape.module.star.activity.GroupDynamicDetailActivity;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.module.web.JsActivity;
import com.quavedor.shape.widget.TagTextView;
import com.quavedor.shape.widget.TweetPicturesLayout;
import com.quavedor.shape.widget.RoundedCornersTransform;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupDynamicDataAdapter extends RecyclerView.Adapter<GroupDynamicDataAdapter.MyViewHolder> {

    /**
     * Kept by reference, not copied, so changes made by the caller or by addTopics are what
     * getItemCount and binding see. A null list shows zero rows, but addTopics needs it to be
     * non-null.
     */
    private List<TopicListEntity.DataBean.TopicBean> topics;
    /**
     * Used to inflate rows, read colours, load avatars and start every activity opened from this
     * adapter.
     */
    private Context context;
    /**
     * Receives like and comment taps. The call sites do not check it for null.
     */
    private TweetActionListener listener;
    public void setListener(TweetActionListener listener) {
        this.listener = listener;
    }

    public GroupDynamicDataAdapter(Context context, List<TopicListEntity.DataBean.TopicBean> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public GroupDynamicDataAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. viewType is ignored
        // since all rows share one layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_group_dynamic_improve, parent, false);
        GroupDynamicDataAdapter.MyViewHolder holder = new GroupDynamicDataAdapter.MyViewHolder(view);
        return holder;
    }


    /**
     * Stores a new praise count for one row and derives its liked flag by comparing it with the
     * old count. Going from "5" to "6" sets is_praise to "1", while "6" to "5" or an unchanged
     * count sets it to "0".
     */
    public void updatePraiseCount(int position,String praiseCount){
        try {

            // Both counts are parsed before anything is stored. A non-numeric value or a bad
            // position throws here, is caught below, and leaves the topic and the row unchanged.
            int praiseCountidLong = Integer.valueOf(topics.get(position).getPraise_count());
            int praiseCountdLong = Integer.valueOf(praiseCount);
            topics.get(position).setPraise_count(praiseCount);
            if (praiseCountdLong - praiseCountidLong >0){
                topics.get(position).setIs_praise("1");
            } else {
                topics.get(position).setIs_praise("0");
            }
            // Redraws only this row, which rebinds it from the updated topic.
            notifyItemChanged(position);
        } catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public void onBindViewHolder(GroupDynamicDataAdapter.MyViewHolder holder, final int position) {
        // title, is_praise, read and is_manage must be non-null, because replaceAll or equals is
        // called on them directly below.
        final TopicListEntity.DataBean.TopicBean topic = topics.get(position);
        StringBuilder sb = new StringBuilder();
        // Runs of tabs, newlines and spaces collapse to one space, so "a\n\t b" becomes "a b". The
        // leading space appended next then gives " a b".
        String replace = topic.getTitle().replaceAll("[\\t\\n\\s]+", " ");
        sb.append(" ");
        sb.append(replace);

        // Text between a pair of # marks is drawn in the tag colour. LinkMovementMethod lets
        // clickable spans in the text receive taps.
        holder.mViewContent.setTagColor(context.getResources().getColor(R.color.color_d70050)).setTagMarks("#", "#");
        holder.mViewContent.setTagContent(sb);
        holder.mViewContent.setMovementMethod(LinkMovementMethod.getInstance());

        // With no image list the picture layout is not updated, so it keeps whatever this recycled
        // holder showed before.
        if (topic.getImages_json() != null) {
            List<String> images = topic.getImages_json();
            holder.flImage.setImage(images);
        }

        // Any is_top value other than "0", null included, counts as pinned: the top bar shows and
        // llAdd is taken out of layout. Otherwise llAdd keeps its space but is hidden.
        if(!TextUtils.equals(topic.getIs_top(), "0")){
            holder.llAdd.setVisibility(View.GONE);
            holder.llTop.setVisibility(View.VISIBLE);
        }else {
            holder.llAdd.setVisibility(View.INVISIBLE);
            holder.llTop.setVisibility(View.GONE);
        }

        holder.tvTweetName.setText(topic.getNickname());
        try {
            // Glide loads the avatar asynchronously with a placeholder and rounds the top corners
            // by 10dp converted to pixels. Exceptions thrown while setting up the request are only
            // printed.
            Glide.with(context)
                    .load(topic.getAvatar_url())
                    .placeholder(R.drawable.icon_account_bitmap)
                    .bitmapTransform(new Transformation[]{new RoundedCornersTransform(context, AndroidUtils.dp2px(context, 10.0F), 0, RoundedCornersTransform.CornerType.TOP)})
                    .into(holder.ivStarAuthorImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tvTweetLikeCount.setText(topic.getPraise_count());
        holder.tvTweetCommentCount.setText(topic.getComment_count());
        // A count of exactly "0" is replaced by a fixed label. Any other string, including a
        // non-numeric one, is shown as it is.
        if(TextUtils.equals("0",topic.getComment_count())){
            holder.tvTweetCommentCount.setText("评论");
        }else{
            holder.tvTweetCommentCount.setText(topic.getComment_count());
        }
        if(TextUtils.equals("0",topic.getPraise_count())){
            holder.tvTweetLikeCount.setText("点赞");
        }else{
            holder.tvTweetLikeCount.setText(topic.getPraise_count());
        }
        holder.tvTweetPlatform.setText(topic.getGroup_name());
        // Only "1" shows the active thumb icon; every other value shows the normal one.
        holder.ivLikeState.setImageResource(topic.getIs_praise().equals("1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);

        // Listeners are replaced on every bind, so each lambda captures the topic and position of
        // the current bind.
        holder.ivStarAuthorImg.setOnClickListener((v)->{
            Intent intent = new Intent(ShapeApplication.getAppContext(), UserProfileActivity.class);
            intent.putExtra("userId",topic.getUser_id());
            context.startActivity(intent);
        });

        holder.ivLikeState.setOnClickListener((v) -> {
            // Signed-out users are sent to login, and the listener is reached only when the user
            // is signed in.
            if(!LoginUtils.isLoggedIn()){
                openActivity(LoginActivity.class);
            }else {
                listener.onLikeClick(v,topic.getId(), position, holder.ivLikeState, holder.tvTweetLikeCount);
            }
        });
        // A tap on the count text reaches the listener with the same arguments as a tap on the
        // icon, but without the sign-in check.
        holder.tvTweetLikeCount.setOnClickListener((v) -> {
            listener.onLikeClick(v,topic.getId(), position, holder.ivLikeState, holder.tvTweetLikeCount);
        });
        holder.ivComment.setOnClickListener((v) -> {
            listener.onCommentClick(v,topic.getId(), position);
        });
        holder.tvTweetCommentCount.setOnClickListener((v) -> {
            listener.onCommentClick(v,topic.getId(), position);
        });


        // One handler serves both the whole row and the content text. It marks the topic read,
        // recolours the text, then opens the detail screen for this topic with intent_focus set to
        // "0".
        View.OnClickListener onClickListener = (v) -> {
            // The flag is changed in the shared model object, so it persists when this row is
            // rebound later.
            topic.setRead("1");
            if (topic.getRead().equals("0")) {
                holder.mViewContent.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.mViewContent.setTextColor(Color.parseColor("#999999"));
            }
            Intent intent = new Intent(ShapeApplication.getAppContext(), GroupDynamicDetailActivity.class);
            intent.putExtra("intent_tweet_id", topic.getId());
            intent.putExtra("intent_focus","0");
            context.startActivity(intent);
        };
        holder.getRootView().setOnClickListener(onClickListener);

        holder.mViewContent.setOnClickListener(onClickListener);

        // Topics whose read value is "0" get the dark #333333 text and all others get the grey
        // #999999.
        if (topic.getRead().equals("0")) {
            holder.mViewContent.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.mViewContent.setTextColor(Color.parseColor("#999999"));
        }

        // The llNomallData footer shows only on the last row of a short list. With 3 topics it
        // shows at position 2, and with 4 or more topics it never shows.
        if(topics.size()<4&&position == topics.size()-1){
            holder.llNomallData.setVisibility(View.VISIBLE);
        }else {
            holder.llNomallData.setVisibility(View.GONE);
        }

        // ivMng is shown only when is_manage is exactly "1".
        if (topic.getIs_manage().equals("1")){
            holder.ivMng.setVisibility(View.VISIBLE);
        }else {
            holder.ivMng.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return topics == null ? 0 : topics.size();
    }

    public void addTopics(List<TopicListEntity.DataBean.TopicBean> list) {
        // Null or empty input is ignored and no redraw is requested. Otherwise the whole list is
        // redrawn, not only the new range.
        if (null != list && list.size() > 0) {
            topics.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up its views once at creation through ButterKnife, so binding only sets values on
     * them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Keeps the item view so onBindViewHolder can attach the row-wide click handler.
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);

        }

        public View getRootView() {
            return this.rootView;
        }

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
        @BindView(R.id.ll_top)
        LinearLayout llTop;
        @BindView(R.id.ll_add)
        LinearLayout llAdd;
        @BindView(R.id.ll_nomall_data)
        View llNomallData;
        @BindView(R.id.iv_mng)
        TextView ivMng;
    }

    /**
     * Maps a string type code to a screen and starts it. A null type makes the switch throw
     * NullPointerException, and codes with no case, such as "17" or "20", do nothing.
     */
    private void openTarget(String type, String targetId, String url,String sharetype) {
        switch (type) {
            case "0":
                Intent intent1 = new Intent(context, MainActivity.class);
                context.startActivity(intent1);
                break;
            case "1":
            // These six codes all open the group post detail screen for targetId.
            case "2":
            case "3":
            case "4":
            case "7":
            case "8":
                Intent intent2 = new Intent(context, GroupDynamicDetailActivity.class);
                intent2.putExtra("intent_tweet_id", targetId);
                context.startActivity(intent2);
                break;
            case "9":
            case "10":
            case "11":
                Intent intent3 = new Intent(context, PlanActivity.class);
                intent3.putExtra("planId", targetId);
                context.startActivity(intent3);
                break;
            case "5":
                Intent intent4 = new Intent(context, AttentionAndFansActivity.class);
                context.startActivity(intent4);
                break;
            // Codes "6" and "13" open the same web screen with identical extras.
            case "6":
                Intent intent5 = new Intent(context, JsActivity.class);
                intent5.putExtra("intent_js_url", url);
                intent5.putExtra("isShare",sharetype);
                intent5.putExtra("type","1");
                context.startActivity(intent5);
                break;
            case "12":
                Intent intent6 = new Intent(context, TweetDynamicDetailActivity.class);
                intent6.putExtra("intent_tweet_id", targetId);
                context.startActivity(intent6);
                break;
            case "13":
                Intent intent7 = new Intent(context, JsActivity.class);
                intent7.putExtra("intent_js_url", url);
                intent7.putExtra("isShare",sharetype);
                intent7.putExtra("type","1");
                context.startActivity(intent7);
                break;
            case "14":
                Intent intent8 = new Intent(context, SignReportActivity.class);
                intent8.putExtra("sign_report_message", url);
                context.startActivity(intent8);
                break;
            case "15":
                Intent intent9 = new Intent(context, CourseIntroduceActivity.class);
                intent9.putExtra("courseId", targetId);
                context.startActivity(intent9);
                break;
            case "16":
                Intent intent10 = new Intent(context, UserProfileActivity.class);
                intent10.putExtra("userId", targetId);
                context.startActivity(intent10);
                break;
            case "18":
                openActivity(ShipActivity.class);
                break;
            case "19":
                // Code "19" needs a signed-in user. Otherwise the login screen opens with the
                // USER_NO_LOGIN flag.
                if (LoginUtils.isLoggedIn()) {
                    Intent intent11 = new Intent(context, HomeHotActivity.class);
                    intent11.putExtra("intent_home_hot_url", url);
                    context.startActivity(intent11);
                } else {
                    openActivityForLogin(LoginActivity.class);
                }
                break;
            case "21":
                openActivity(GoodsKillActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the smallest value in the array, so {4, 2, 7} gives 2. An empty array returns
     * Integer.MAX_VALUE.
     */
    private int minOf(int[] intArray) {
        int minVal = Integer.MAX_VALUE;
        for (int aIntArray : intArray) {
            minVal = Math.min(minVal, aIntArray);
        }
        return minVal;
    }

    /**
     * 查找recyclerView中第一个View的位置
     */
    public int findFirstVisiblePosition(RecyclerView recyclerView) {
        // Starts at 0, which is returned for a null or unrecognised layout manager.
        int firstVisiblePosition = 0;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            firstVisiblePosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one first-visible position per span, and the lowest is
            // taken: spans at 4 and 2 give 2.
            StaggeredGridLayoutManager mStaggeredLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            int[] into = new int[mStaggeredLayoutManager.getSpanCount()];
            mStaggeredLayoutManager.findFirstVisibleItemPositions(into);
            firstVisiblePosition = minOf(into);
        }
        return firstVisiblePosition;
    }


    /**
     * Starts the given activity with the adapter's context and no extras.
     */
    protected void openActivity(Class<?> pClass) {
        Intent intent = new Intent();
        intent.setClass(context, pClass);
        context.startActivity(intent);
    }

    protected void openActivityForLogin(Class<?> pClass) {
        Intent intent = new Intent();
        intent.setClass(context, pClass);
        // Tells the login screen that the user was not signed in.
        intent.putExtra("USER_NO_LOGIN","1");
        context.startActivity(intent);
    }

    /**
     * Implemented by the screen hosting the list to handle likes and comments. The like callback
     * also receives the row's like icon and count views.
     */
    public interface TweetActionListener {
        void onLikeClick(View view,String topicId, int position, ImageView attitudeIV, TextView attitudeTV);

        void onCommentClick(View view,String topicId, int position);
    }

}
