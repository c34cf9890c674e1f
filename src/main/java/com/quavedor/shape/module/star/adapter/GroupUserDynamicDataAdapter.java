/*
 * Fills a RecyclerView with rows built from a list of topic beans, one row per entry.
 * onCreateViewHolder inflates the row layout and binds its views through ButterKnife.
 * onBindViewHolder fills a row from the topic at that position and wires its clicks: the avatar
 * opens the author's profile, the like and comment views report to the OnGroupActionListener, and
 * the row body opens the tweet detail screen. The list is held by reference, so the caller shares
 * it, and appendItems grows it in place and then refreshes every row. Helpers map a jump code to a
 * screen and find the first visible row for several layout managers.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.UserselfTopicsEntity;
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
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.module.web.JsActivity;
import com.quavedor.shape.widget.TagTextView;
import com.quavedor.shape.widget.TweetPicturesLayout;
import com.quavedor.shape.widget.RoundedCornersTransform;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupUserDynamicDataAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, read colors and start every screen this adapter opens.
     */
    private Context context;
    /**
     * Held by reference and not copied, so changes made here or by the caller are seen by both.
     */
    private List<UserselfTopicsEntity.DataBean.TopicsBean> topics;
    /**
     * Receives like and comment clicks. It is read when a click happens, not when the row is
     * bound, so it must be set before any such click.
     */
    private OnGroupActionListener actionListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder builds every holder as a MyViewHolder.
        bindItem((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void setActionListener(OnGroupActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public GroupUserDynamicDataAdapter(Context context, List<UserselfTopicsEntity.DataBean.TopicsBean> topics) {
        this.context = context;
        this.topics = topics;
    }


    public MyViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_group_dynamic_improve, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Runs on every bind, including for recycled holders, so each listener is replaced. Each click
     * handler captures the topic and position of this bind.
     */
    public void bindItem(MyViewHolder holder, final int position) {
        final UserselfTopicsEntity.DataBean.TopicsBean topic = topics.get(position);
        StringBuilder sb = new StringBuilder();
        // The body text is a fixed string. Every run of newlines or whitespace in it is collapsed
        // to a single space, and one leading space is then added.
        String str = "中国传统农历年中的某一时段，也称“三九天”。中国俗语有“夏练三伏，冬练三九”之说法。与三九对应的是三伏。“三九”是指冬至后的第三个“九天”".replaceAll("[\n\\s]+", " ");

        sb.append(" ").append(str);


        // Color and markers are set before the text, so they are already in place when setTagText
        // runs. LinkMovementMethod lets clickable spans in the text respond to taps.
        holder.mViewContent.setTagColor(context.getResources().getColor(R.color.color_d70050)).setTagMarkers("#", "#");
        holder.mViewContent.setTagText(sb);
        holder.mViewContent.setMovementMethod(LinkMovementMethod.getInstance());


        // flImage gets the topic's image list whether or not that list is null.
        if (topic.getImageUrls() != null) {
            holder.flImage.setImage(topic.getImageUrls());
        } else {
            List<String> datas = topic.getImageUrls();
            holder.flImage.setImage(datas);
        }
        holder.tvTweetName.setText(topic.getNickname());
        try {
            // Loads the avatar with a placeholder and rounds its top corners by 10 dp converted to
            // pixels. Any exception from the load is printed, and binding carries on.
            Glide.with(context).load(topic.getAvatarUrl()).placeholder(R.drawable.icon_account_bitmap).transform(new RoundedCornersTransform(context, AndroidUtils.dp2px(context, 10.0F), 0, RoundedCornersTransform.CornerType.TOP)).into(holder.ivStarAuthorImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.tvTweetLikeCount.setText(topic.getPraiseCount());
        holder.tvTweetCommentCount.setText(topic.getCommentCount());
        holder.ivStarAuthorImg.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the author's profile, passing the topic's user id under "userId".
                        Intent intent = new Intent(ShapeApplication.getAppContext(), UserProfileActivity.class);
                        intent.putExtra("userId",topic.getUserId() );
                        context.startActivity(intent);
                    }
                });
        holder.ivLikeState.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The like and comment views all make the same call, and the listener
                        // tells them apart by the view it is given.
                        actionListener.onActionClick(v, topic.getGroupId(), position);
                    }
                });
        holder.tvTweetLikeCount.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onActionClick(v, topic.getGroupId(), position);
                    }
                });
        holder.ivComment.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onActionClick(v, topic.getGroupId(), position);
                    }
                });
        holder.tvTweetCommentCount.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onActionClick(v, topic.getGroupId(), position);
                    }
                });
        // Shared by the row root and the text view. It opens the tweet detail for the topic's
        // group id with focus flag "0".
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShapeApplication.getAppContext(), TweetDynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id",topic.getGroupId());
                intent.putExtra("intent_focus","0");
                context.startActivity(intent);
            }
        };
        holder.getRootView().setOnClickListener(listener);
        holder.mViewContent.setOnClickListener(listener);
    }

    /**
     * rootView keeps the inflated row so the adapter can attach the row-wide click listener.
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
        private View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // Fills the @BindView fields through the generated binding. Each bound id must exist
            // in the inflated layout, or construction throws.
            ButterKnife.bind(this, itemView);
        }

        public View getRootView() {
            return rootView;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return topics == null ? 0 : topics.size();
    }


    public interface OnGroupActionListener {

        /**
         * groupId comes from the clicked topic, and position is the adapter position at the time
         * of binding.
         */
        void onActionClick(View view, String groupId, int position);
    }

    /**
     * A null or empty batch changes nothing and skips the refresh. The backing list must be
     * non-null and support addAll.
     */
    public void appendItems(List<UserselfTopicsEntity.DataBean.TopicsBean> items) {
        if (items == null || items.size() <= 0) {
            return;
        }
        // Adds the items to the end of the shared list, then redraws every row rather than only
        // the new range.
        topics.addAll(items);
        notifyDataSetChanged();
    }

    // Opens the screen that matches the given jump type.
    private void routeTarget(String source, String stringId, String url, String isShare) {

        // Codes are strings, and a null source throws NullPointerException because a String switch
        // hashes its value. Codes "6" and "13" both open JsActivity with the url, the share flag
        // and type "1", and unknown codes do nothing. For example, source "10" with stringId "p1"
        // opens PlanActivity with planId "p1".
        switch (source) {
            case "6":
                Intent intent1 = new Intent(context, JsActivity.class);
                intent1.putExtra("intent_js_url", url);
                intent1.putExtra("isShare", isShare);
                intent1.putExtra("type", "1");
                context.startActivity(intent1);
                break;
            case "5":
                Intent intent2 = new Intent(context, AttentionAndFansActivity.class);
                context.startActivity(intent2);
                break;
            case "0":
                Intent intent3 = new Intent(context, MainActivity.class);
                context.startActivity(intent3);
                break;
            case "9":
            case "10":
            case "11":
                Intent intent4 = new Intent(context, PlanActivity.class);
                intent4.putExtra("planId", stringId);
                context.startActivity(intent4);
                break;
            case "13":
                Intent intent5 = new Intent(context, JsActivity.class);
                intent5.putExtra("intent_js_url", url);
                intent5.putExtra("isShare", isShare);
                intent5.putExtra("type", "1");
                context.startActivity(intent5);
                break;
            case "14":
                Intent intent6 = new Intent(context, SignReportActivity.class);
                intent6.putExtra("sign_report_message", url);
                context.startActivity(intent6);
                break;
            case "19":
                // Code "19" opens HomeHotActivity with the url only when the user is logged in.
                // Otherwise it opens the login screen with the after-login flag.
                if (LoginUtils.isLoggedIn()) {
                    Intent skillIntent = new Intent(context, HomeHotActivity.class);
                    skillIntent.putExtra("intent_home_hot_url", url);
                    context.startActivity(skillIntent);
                } else {
                    startActivityRequiringLogin(LoginActivity.class);
                }
                break;
            case "21":
                startActivityFor(GoodsKillActivity.class);
                break;
            case "18":
                startActivityFor(ShipActivity.class);
                break;
            case "2":
            case "7":
            case "8":
            case "12":
            case "3":
            case "4":
            case "1":
                // Codes "1", "2", "3", "4", "7", "8" and "12" all open the tweet detail for
                // stringId.
                Intent intent8 = new Intent(context, TweetDynamicDetailActivity.class);
                intent8.putExtra("intent_tweet_id", stringId);
                context.startActivity(intent8);
                break;
            case "15":
                Intent intent9 = new Intent(context, CourseIntroduceActivity.class);
                intent9.putExtra("courseId", stringId);
                context.startActivity(intent9);
                break;
            case "16":
                Intent userIntent = new Intent(context, UserProfileActivity.class);
                userIntent.putExtra("userId", stringId);
                context.startActivity(userIntent);
                break;
            default:

                break;

        }

    }

    /**
     * Starts cls from the adapter's context with no extras.
     */
    protected void startActivityFor(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    /**
     * 需要登录以后判定是否进行跳转。
     */
    protected void startActivityRequiringLogin(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        intent.putExtra("USER_NO_LOGIN", "1");//登录以后进行跳转的标识
        context.startActivity(intent);
    }

    /**
     * Returns the smallest element, and an empty array gives Integer.MAX_VALUE. For example, {4,
     * 2, 5} gives 2.
     */
    private int minValue(int[] numbers) {
        int result = Integer.MAX_VALUE;
        for (int n : numbers) {
            result = Math.min(result, n);
        }
        return result;
    }


    /**
     * 获取RecyclerView可见的第一个position
     */
    public int getFirstVisiblePosition(RecyclerView recyclerView) {
        // Stays 0 when no layout manager is set or it is of a type not checked below.
        int position = 0;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // Returns RecyclerView.NO_POSITION (-1) when no item is visible.
            position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            position = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // Each span reports its own first visible item, and the smallest of these is the first
            // row on screen. For example, spans reporting {6, 4} give 4.
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            int[] positions = new int[manager.getSpanCount()];
            manager.findFirstVisibleItemPositions(positions);
            position = minValue(positions);
        }
        return position;
    }


}
