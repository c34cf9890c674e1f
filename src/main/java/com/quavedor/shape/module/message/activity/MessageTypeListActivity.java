/*
 * Lists one kind of message, chosen by the "intent_message_type_list" extra: likes, replies,
 * follows or notifications. The list supports swipe-to-refresh and pull-to-load-more. initView
 * reads the type, sets the title, hooks both refresh layouts to this activity and creates a
 * MessageTypePresenterImpl for that type. The presenter delivers pages to showMessageTypeList,
 * follow results to showUserFocus and empty results to onEmptyResult. Each type has its own
 * adapter field and listener interface, and taps from the adapters open profile, post, plan,
 * course, web and other screens.
 */
package com.quavedor.shape.module.message.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MessageTypeListEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicDetailActivity;
import com.quavedor.shape.module.home.activity.GoodsKillActivity;
import com.quavedor.shape.module.home.activity.HomeHotActivity;
import com.quavedor.shape.module.me.activity.AttentionAndFansActivity;
import com.quavedor.shape.module.message.adapter.MessageFollowAdapter;
import com.quavedor.shape.module.message.adapter.MessageLikeAdapter;
import com.quavedor.shape.module.message.adapter.MessageNotificationAdapter;
import com.quavedor.shape.module.message.adapter.MessageReplyAdapter;
import com.quavedor.shape.module.message.presenter.MessageTypeContract;
import com.quavedor.shape.module.message.presenter.MessageTypePresenterImpl;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.module.web.JsActivity;
import com.quavedor.shape.widget.PullRefreshLayout;

public class MessageTypeListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, MessageFollowAdapter.FollowListener, MessageLikeAdapter.LikeListener, MessageNotificationAdapter.NotificationClickListener, MessageReplyAdapter.ReplyClickListener, MessageTypeContract.MessageTypeView, PullRefreshLayout.OnPullListener2 {
    @BindView(R.id.iv_message_list_back)
    LinearLayout ivMessageListBack;
    @BindView(R.id.tv_message_list_title)
    TextView tvMessageListTitle;
    @BindView(R.id.rlv_rl_message_list)
    RecyclerView rlvRlMessageList;
    @BindView(R.id.srl_rl_message_list)
    SwipeRefreshLayout srlRlMessageList;
    @BindView(R.id.pull_rl_message_list)
    PullRefreshLayout pullRlMessageList;
    private MessageTypePresenterImpl presenter;
    /**
     * Passed to the presenter as the starting page; nothing in this class changes it afterward, so
     * the presenter always receives 1.
     */
    private int pageNum = 1;
    /**
     * A value from "1" to "4" selects the title and the adapter. A null, empty or other value
     * leaves both unset.
     */
    private String messageType;
    /**
     * Only the adapter that matches messageType is ever created here; the other three stay null.
     */
    private MessageFollowAdapter followAdapter;
    private MessageLikeAdapter likeAdapter;
    private MessageNotificationAdapter notificationAdapter;
    private MessageReplyAdapter commentAdapter;
    private Context context;
    /**
     * Holds the button from the latest follow tap, so showUserFocus can restyle it when the result
     * comes back.
     */
    private Button attentionButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_type_list;
    }

    @Override
    protected void initView() {
        // This is the same key that MessageListActivity.onItemClick writes the chosen id under.
        messageType = getIntent().getStringExtra("intent_message_type_list");
        if (!TextUtils.isEmpty(messageType)) {
            switch (messageType) {
                case "1":
                    tvMessageListTitle.setText("我收到的点赞");
                    break;
                case "2":
                    tvMessageListTitle.setText("回复我的评论");
                    break;
                case "3":
                    tvMessageListTitle.setText("好友关注");
                    break;
                case "4":
                    tvMessageListTitle.setText("通知");
                    break;
                default:
                    break;
            }
        }
        context = this;
        applyGrayStatusBar();
        // Both scheme colours are the same value, so the refresh spinner keeps a single colour.
        srlRlMessageList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlRlMessageList.setOnRefreshListener(this);
        pullRlMessageList.setOnPullListener(this);
        // messageType goes to the presenter unchanged, even when it is null or not one of the four
        // handled values.
        presenter = new MessageTypePresenterImpl(this, messageType, pageNum);
        presenter.initViews();
        presenter.setRefreshLayouts(srlRlMessageList, pullRlMessageList);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_message_list_back)
    public void onClick() {
        finish();
    }

    // Page 1 installs a new adapter; later pages append to the existing one.
    @Override
    public void showMessageTypeList(MessageTypeListEntity entity, int page) {
        // A missing or unknown type turns the whole call into a no-op, so no adapter is ever
        // installed for it.
        if (!TextUtils.isEmpty(messageType)) {
            switch (messageType) {
                case "1":
                    // Logs the item count, treating a null list as 0.
                    LogUtils.e("DANG","" + (entity.getData().getNotifications() == null ? 0 : entity.getData().getNotifications().size()));
                    // Page 1 builds a fresh layout manager and a fresh adapter over this page's
                    // list. These replace whatever the RecyclerView was showing.
                    if (page == 1) {
                        LinearLayoutManager manager = new LinearLayoutManager(context);
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        rlvRlMessageList.setLayoutManager(manager);
                        likeAdapter = new MessageLikeAdapter(context,entity.getData().getNotifications());
                        rlvRlMessageList.setAdapter(likeAdapter);
                        likeAdapter.setListener(this);
                        likeAdapter.notifyDataSetChanged();
                    }else {
                        // For example, page 2 with 10 items appends them below page 1's items and
                        // stops the pull spinner. Page 3 with a null or empty list only shows the
                        // no-more-data toast.
                        if (entity.getData().getNotifications() != null && entity.getData().getNotifications().size() >= 1) {
                            // Appends are dropped if no page-1 adapter exists yet, for example
                            // when page 1 never arrived.
                            if (likeAdapter != null) {
                                likeAdapter.appendItems(entity.getData().getNotifications());
                                pullRlMessageList.setRefreshing(false);
                            }
                        }else {
                            showToast("暂无更多数据");
                        }
                    }
                    break;
                case "2":

                    if (page == 1) {
                        LinearLayoutManager manager = new LinearLayoutManager(context);
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        rlvRlMessageList.setLayoutManager(manager);
                        commentAdapter = new MessageReplyAdapter(context, entity.getData().getNotifications());
                        commentAdapter.setListener(this);
                        rlvRlMessageList.setAdapter(commentAdapter);
                        commentAdapter.notifyDataSetChanged();
                    }else {
                        // Same rule as the like case. The reply adapter names its append method
                        // addReplies, where the others use appendItems or addNotifications.
                        if (entity.getData().getNotifications() != null && entity.getData().getNotifications().size() >= 1) {
                            if (commentAdapter != null) {
                                commentAdapter.addReplies(entity.getData().getNotifications());
                                pullRlMessageList.setRefreshing(false);
                            }
                        }else {
                            showToast("暂无更多数据");
                        }
                    }
                    break;
                case "3":
                    if (page == 1) {
                        LinearLayoutManager manager = new LinearLayoutManager(context);
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        rlvRlMessageList.setLayoutManager(manager);
                        followAdapter = new MessageFollowAdapter(context,entity.getData().getNotifications());
                        rlvRlMessageList.setAdapter(followAdapter);
                        followAdapter.setListener(this);
                        followAdapter.notifyDataSetChanged();
                    }else {
                        // Same append-or-toast rule as the like case, applied to the follow
                        // adapter.
                        if (entity.getData().getNotifications() != null && entity.getData().getNotifications().size() >= 1) {
                            if (followAdapter != null) {
                                followAdapter.appendItems(entity.getData().getNotifications());
                                pullRlMessageList.setRefreshing(false);
                            }
                        }else {
                            showToast("暂无更多数据");
                        }
                    }
                    break;
                case "4":
                    if (page == 1) {
                        LinearLayoutManager manager = new LinearLayoutManager(context);
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        rlvRlMessageList.setLayoutManager(manager);
                        notificationAdapter = new MessageNotificationAdapter(context,entity.getData().getNotifications());
                        rlvRlMessageList.setAdapter(notificationAdapter);
                        notificationAdapter.setListener(this);
                        notificationAdapter.notifyDataSetChanged();
                    }else {
                        // Same append-or-toast rule, applied to the notification adapter through
                        // addNotifications.
                        if (entity.getData().getNotifications() != null && entity.getData().getNotifications().size() >= 1) {
                            if (notificationAdapter != null) {
                                notificationAdapter.addNotifications(entity.getData().getNotifications());
                                pullRlMessageList.setRefreshing(false);
                            }
                        }else {
                            showToast("暂无更多数据");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onPullLoadMore(PullRefreshLayout pullRefreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onUserClick(String userId) {
        Intent intent = new Intent(MessageTypeListActivity.this, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void onAttentionClick(Button button,String userId) {
        // The button is stored before the request is sent so the answer can update it. If two rows
        // are tapped quickly, showUserFocus restyles only the last one stored.
        attentionButton = button;
        presenter.followUser(userId);
    }

    @Override
    public void showUserFocus(UserFocusEntity entity) {
        // TextUtils.equals tolerates a null status. Status "1" gives the mutual-follow style with
        // grey text; any other value, null included, gives the plain follow style with white text.
        if (TextUtils.equals(entity.getData().getStatus(), "1")) {
            attentionButton.setBackgroundResource(R.drawable.common_button_attentioned);
            attentionButton.setText("互相关注");
            attentionButton.setTextColor(Color.parseColor("#bfc7cb"));
        } else {
            attentionButton.setBackgroundResource(R.drawable.common_button_attention);
            attentionButton.setText("关注");
            attentionButton.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void onAvatarClick3(String userId) {
        Intent intent = new Intent(MessageTypeListActivity.this, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }


    @Override
    public void onAvatarClick(String userId) {
        Intent intent = new Intent(MessageTypeListActivity.this, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void onDynamicClick2(String id) {
        Intent intent = new Intent(MessageTypeListActivity.this, TweetDynamicDetailActivity.class);
        intent.putExtra("intent_tweet_id", id);
        startActivity(intent);
    }

    @Override
    public void onDynamicClick(String tweetId) {
        Intent intent = new Intent(MessageTypeListActivity.this, TweetDynamicDetailActivity.class);
        intent.putExtra("intent_tweet_id", tweetId);
        startActivity(intent);
    }

    @Override
    public void onAvatarClick2(String userId) {
        Intent intent = new Intent(this, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    // Opens the screen that matches the notification's type.
    @Override
    public void onContentClick(String type, String id, String userId,String url) {
        presenter.unfollowUser(userId);
        // A null or empty type opens nothing. So do "0", "6" and any code without a case, such as
        // "17" or "19".
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "0":
                    break;
                case "1":
                    // intent is declared in this case, but its scope is the whole switch block.
                    // Later cases therefore assign it without declaring it, and removing this case
                    // or moving it below them stops them compiling.
                    Intent intent = new Intent(context, DynamicDetailActivity.class);
                    intent.putExtra("intent_tweet_id", id);
                    context.startActivity(intent);
                    break;
                case "2":
                    intent = new Intent(context, DynamicDetailActivity.class);
                    intent.putExtra("intent_tweet_id", id);
                    context.startActivity(intent);
                    break;
                case "3":
                    intent = new Intent(context, DynamicDetailActivity.class);
                    intent.putExtra("intent_tweet_id", id);
                    context.startActivity(intent);
                    break;
                case "4":
                    intent = new Intent(context, DynamicDetailActivity.class);
                    intent.putExtra("intent_tweet_id", id);
                    context.startActivity(intent);
                    break;
                case "5":
                    // Opens the follow and fans screen with no extra; id is not used here.
                    intent = new Intent(context, AttentionAndFansActivity.class);
                    context.startActivity(intent);
                    break;
                case "6":
                    break;
                case "7":
                    intent = new Intent(context, DynamicDetailActivity.class);
                    intent.putExtra("intent_tweet_id", id);
                    context.startActivity(intent);
                    break;
                case "8":
                    intent = new Intent(context, DynamicDetailActivity.class);
                    intent.putExtra("intent_tweet_id", id);
                    context.startActivity(intent);
                    break;
                case "9":
                    // Codes "9", "10" and "11" all open PlanActivity, with id as "planId".
                    intent = new Intent(context, PlanActivity.class);
                    intent.putExtra("planId", id);
                    context.startActivity(intent);
                    break;
                case "10":
                    intent = new Intent(context, PlanActivity.class);
                    intent.putExtra("planId", id);
                    context.startActivity(intent);
                    break;
                case "11":
                    intent = new Intent(context, PlanActivity.class);
                    intent.putExtra("planId", id);
                    context.startActivity(intent);
                    break;
                case "12":
                    intent = new Intent(context, DynamicDetailActivity.class);
                    intent.putExtra("intent_tweet_id", id);
                    context.startActivity(intent);
                    break;
                case "13":
                    intent = new Intent(context, JsActivity.class);
                    // This case and "20" pass url rather than id.
                    intent.putExtra("intent_js_url", url);
                    context.startActivity(intent);
                    break;
                case "14":
                    intent = new Intent(context, SignReportActivity.class);
                    // The url parameter is sent under "sign_report_message".
                    intent.putExtra("sign_report_message",url);
                    context.startActivity(intent);
                    break;
                case "15":
                    intent = new Intent(context, CourseIntroduceActivity.class);
                    intent.putExtra("courseId", id);
                    context.startActivity(intent);
                    break;
                case "16":
                    intent = new Intent(context, UserProfileActivity.class);
                    // Here the profile is named by id, not by the userId parameter.
                    intent.putExtra("userId", id);
                    context.startActivity(intent);
                    break;
                case "18":
                    // openActivity is inherited and is given only the class, with no extras.
                    openActivity(ShipActivity.class);
                    break;
                case "20":
                    intent = new Intent(context, HomeHotActivity.class);
                    intent.putExtra("intent_home_hot_url", url);
                    // Calling startActivity on this activity is the same as context.startActivity,
                    // because context is this activity.
                    startActivity(intent);
                    break;
                case "21":
                    startActivity(new Intent(context, GoodsKillActivity.class));
                    break;
                case "24":
                    intent = new Intent(context, GroupDetailInfoActivity.class);
                    intent.putExtra("intent_group_detail_id",id);
                    context.startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEmptyResult(EmptyEntity entity) {
        if (entity.getCode().equals("1")) {

        }
    }
}
