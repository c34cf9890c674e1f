/*
 * Shows the message center: a pull-to-refresh list of notifications fetched page by page from the
 * notifications endpoint with the stored user token. onCreate starts loadNotifications, which
 * fetches page 1, appends it to the shared notifications list and installs a new adapter and tap
 * handler; later pulls go through loadNotificationPage, which either clears the list and repeats
 * loadNotifications or appends the next page. The list and the page counter are shared by both
 * loaders, the adapter and the tap handler. Tapping a row passes its fields to openNotification,
 * which picks a screen by type code.
 */
package com.quavedor.shape.activity.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.attentionfans.MyFansAndAttentionActivity;
import com.quavedor.shape.activity.badge.SignReportActivity;
import com.quavedor.shape.activity.plan.PlanActivity;
import com.quavedor.shape.activity.plan.PlanDynamicDetailActivity;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.MessageHeartEntity;
import com.quavedor.shape.util.UtcDateUtils;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageListActivity extends BaseActivity {
    @BindView(R.id.title_message_list)
    MyTitleLayout titleMessageList;
    @BindView(R.id.plv_message)
    PullToRefreshListView plvMessage;
    /**
     * Null until the first successful loadNotifications, hence the null checks before
     * notifyDataSetChanged.
     */
    NotificationAdapter adapter;
    /**
     * Single list read by the adapter and the tap handler; it is cleared or appended in place so
     * both keep seeing it.
     */
    List<MessageHeartEntity.NotificationsBean> notifications;
    /**
     * Set to 1 by each accepted loadNotifications reply and raised by one on every accepted reply
     * that carries a list; pull-up requests use page + 1.
     */
    int page;
    MaterialDialog netDialog;

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MessageListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        // The list and counter have to exist before loadNotifications, whose callback appends to
        // the list and writes page.
        notifications = new ArrayList<>();
        page = 1;
        loadNotifications();

        titleMessageList.setTitle("消息中心");
        titleMessageList.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pulling from the top and from the bottom both reach the listener below, which tells them
        // apart by the current mode.
        plvMessage.setMode(PullToRefreshBase.Mode.BOTH);
        setRefreshLabels();
        plvMessage.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                updateLastUpdatedLabel(refreshView);
                int page_temp;
                // page_temp is 1 for a pull from the top and page + 1 otherwise; with page at 2
                // after the first load, a pull from the bottom asks for page 3.
                if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    page_temp = 1;
                } else {
                    page_temp = page + 1;
                }
                loadNotificationPage(page_temp + "",
                        refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START ? "pullRefresh" :
                        "pullLoadMore");
            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * page_num is sent as the page query value; type, either pullRefresh or pullLoadMore, decides
     * what a successful reply does to the list.
     */
    final void loadNotificationPage(String page_num, final String type) {
        HashMap<String, Object> urlMap = new HashMap<String, Object>();
        urlMap.put("page", page_num);
        HttpApi.newInstance().execute(this, this, "notifications", PreferenceUtil.getString("user_token",
                "0"), urlMap,
                new HttpApi.HttpRequestCallBack<String>() {
                    @Override
                    public void onSuccess(String responseInfo) {
                        super.onSuccess(responseInfo);
                        // Gson maps the whole reply onto MessageHeartEntity; only its state and
                        // notifications list are read here.
                        MessageHeartEntity messageHeartEntity = new Gson().fromJson(responseInfo,
                                MessageHeartEntity.class);
                        LogUtil.e("responseInfo", responseInfo);
                        // Only state 1000 is handled; any other state changes nothing, and
                        // onFinish still ends the refresh indicator.
                        switch (messageHeartEntity.getState()) {
                            case "1000":
                                if (null != messageHeartEntity.getNotifications()) {
                                    // Raised before the type check, so a pull from the top also
                                    // moves it, though loadNotifications then resets it to 1 and
                                    // raises it again.
                                    page++;
                                    if (type.equals("pullRefresh")) {
                                        // A pull from the top discards this reply, empties the
                                        // list and notifies the adapter, then reloads page 1
                                        // through loadNotifications; clearing first keeps that
                                        // reload from adding rows to the old ones.
                                        notifications.clear();
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                        loadNotifications();
                                    } else if (type.equals("pullLoadMore")) {
                                        // A pull from the bottom appends the new page to the rows
                                        // already shown.
                                        notifications.addAll(messageHeartEntity.getNotifications());
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    // On a reload a null list empties the screen before the
                                    // "no more messages" toast. On load more the rows stay.
                                    if (!type.equals("pullLoadMore")) {
                                        notifications.clear();
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    ToastUtil.show("没有更多消息了");
                                }
                                break;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Called when the request ends either way, so the indicator is always
                        // hidden.
                        plvMessage.onRefreshComplete();
                    }
                });

    }

    /**
     * Picks the target from the type code: 1, 2, 3, 4, 7 and 8 open PlanDynamicDetailActivity with
     * defineArgs as tweet_id, 5 opens MyFansAndAttentionActivity with no extras, 6 only shows a
     * toast, 9 and 11 open PlanActivity with defineArgs as planId, 13 and 14 hand the message text
     * to MessageWebActivity or SignReportActivity, and 10 or any other code does nothing.
     */
    final void openNotification(final String message, final String type, final String
            defineArgs, final Context context) {
        switch (type) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "7":
            case "8":
                Intent intentTweet = new Intent(context, PlanDynamicDetailActivity.class);
                intentTweet.putExtra("tweet_id",
                        defineArgs);
                intentTweet.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // setFlags replaces the flags rather than adding to them, so each intent leaves
                // with the NEW_TASK and CLEAR_TOP set by this second call.
                intentTweet.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentTweet);
                break;
            case "5":
                Intent intent5 = new Intent(context, MyFansAndAttentionActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent5);
                break;
            case "6":
                ToastUtil.show("获得标签，请到个人中心查看");
                break;
            case "9":
                Intent intent9 = new Intent(context, PlanActivity.class);
                intent9.putExtra("planId", defineArgs);
                intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent9);
                break;
            case "11":
                Intent intent11 = new Intent(context, PlanActivity.class);
                intent11.putExtra("planId", defineArgs);
                intent11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent11);
                break;
            case "13":
                Intent intent13 = new Intent(context, MessageWebActivity.class);
                intent13.putExtra("web_message", message);
                intent13.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent13.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent13);
                break;
            case "14":
                Intent intent14 = new Intent(context, SignReportActivity.class);
                intent14.putExtra("sign_report_message", message);
                intent14.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent14.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent14);
                break;
            case "10":
            default:
                break;
        }
    }

    /**
     * Always requests page 1 and appends the reply to notifications, so callers must clear the
     * list first to avoid duplicates; onCreate starts with it empty and a pull from the top clears
     * it.
     */
    public void loadNotifications() {
        HashMap<String, Object> loadtUrlMap = new HashMap<String, Object>();
        loadtUrlMap.put("page", "1");
        HttpApi.newInstance().execute(this, this, "notifications", PreferenceUtil.getString("user_token",
                "0"), loadtUrlMap,
                new HttpApi.HttpRequestCallBack<String>() {
                    @Override
                    public void onSuccess(String responseInfo) {
                        super.onSuccess(responseInfo);
                        Gson gson = new Gson();
                        MessageHeartEntity messageHeartEntity = gson.fromJson(responseInfo,
                                MessageHeartEntity.class);
                        LogUtil.e("messageHeartEntity", responseInfo);
                        switch (messageHeartEntity.getState()) {
                            case "1000":
                                // Reset on every accepted reply, so page reaches 2 only when a
                                // list came back; with no list it stays 1.
                                page = 1;
                                if (null != messageHeartEntity.getNotifications()) {
                                    page++;
                                    notifications.addAll(messageHeartEntity.getNotifications());
                                    // Each successful load builds a new adapter and replaces the
                                    // list's adapter and tap handler; both read the shared
                                    // notifications list rather than a copy.
                                    adapter = new NotificationAdapter(MessageListActivity.this);
                                    plvMessage.setAdapter(adapter);

                                    plvMessage.setOnItemClickListener(new AdapterView
                                            .OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view,
                                                                int position, long id) {
                                            // position - 1 maps the tapped row to its
                                            // notification: position 1 opens notifications.get(0).
                                            openNotification(notifications.get(position - 1)
                                                    .getMessageText(), notifications.get(position -
                                                    1).getType(), notifications.get(position -
                                                    1).getTargetId(), MessageListActivity.this);
                                        }
                                    });

                                } else {
                                    ToastUtil.show("没有更多消息了");
                                }
                                break;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        plvMessage.onRefreshComplete();
                    }
                });

    }

    /**
     * Draws one row per entry in the shared notifications list; getItemId is just the position.
     */
    class NotificationAdapter extends BaseAdapter {
        private Context context;

        public NotificationAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return notifications.size();
        }

        @Override
        public Object getItem(int position) {
            return notifications.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = View.inflate(context, R.layout.item_message_fans, null);
            }
            // The holder is cached in the row's tag, so findViewById runs only the first time a
            // row view is built.
            NotificationViewHolder notificationViewHolder = getViewHolder(view);
            // Glide shows icon_account_bitmap until the sender's avatar loads.
            Glide.with(context)
                    .load(notifications.get(position)
                            .getSenderAvatarUrl()).placeholder(R.drawable.icon_account_bitmap)
                    .into(notificationViewHolder.photo);
            notificationViewHolder.nickname.setText(notifications.get(position)
                    .getSenderNickname());
            String time = UtcDateUtils.formatTime(notifications.get(position)
                    .getCreatTime());
            notificationViewHolder.date.setText(time);

            // Types 0, 2, 3, 4 and 7 show the content text and hide the praise icon; types 1 and 8
            // show the praise icon instead of text; 13 shows the content text and 14 the message
            // text.
            if (notifications.get(position).getType().equals("0") || notifications.get(position)
                    .getType().equals("2") || notifications.get(position).getType().equals("3") ||
                    notifications.get(position)
                            .getType().equals("4") || notifications.get(position).getType().equals
                    ("7")) {
                notificationViewHolder.praiseIcon.setVisibility(View.GONE);
                notificationViewHolder.content.setVisibility(View.VISIBLE);
                notificationViewHolder.content.setText(notifications.get(position)
                        .getContentText());
            } else if (notifications.get(position).getType().equals("1") || notifications.get
                    (position).getType().equals("8")) {
                //喜欢
                notificationViewHolder.praiseIcon.setVisibility(View.VISIBLE);
                notificationViewHolder.content.setVisibility(View.GONE);
            } else if (notifications.get(position).getType().equals("13")) {
                notificationViewHolder.content.setVisibility(View.VISIBLE);
                notificationViewHolder.content.setText(notifications.get(position)
                        .getContentText());
            } else if (notifications.get(position).getType().equals("14")) {
                notificationViewHolder.content.setVisibility(View.VISIBLE);
                notificationViewHolder.content.setText(notifications.get(position)
                        .getMessageText());
            }

            // Without an original image the row shows the original content text in its place; with
            // one, ImageLoader fills otherPhoto and the text is hidden.
            if (TextUtils.isEmpty(notifications.get(position).getOriginalImageUrl())) {
                //无图片
                notificationViewHolder.otherPhoto.setVisibility(View.GONE);
                notificationViewHolder.otherText.setVisibility(View.VISIBLE);
                notificationViewHolder.otherText.setText(notifications.get(position)
                        .getOriginalContentText());
            } else {
                notificationViewHolder.otherPhoto.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(context,
                        notifications.get(position).getOriginalImageUrl(),
                        notificationViewHolder.otherPhoto);
                notificationViewHolder.otherText.setVisibility(View.GONE);
            }
            return view;
        }
    }

    /**
     * Holds the seven views of a message row, found once by id.
     */
    class NotificationViewHolder {
        private TextView nickname, date, content, otherText;
        private ImageView praiseIcon, photo, otherPhoto;

        public NotificationViewHolder(View view) {
            nickname = (TextView) view.findViewById(R.id.tv_item_message_nickname);
            date = (TextView) view.findViewById(R.id.tv_item_message_date);
            content = (TextView) view.findViewById(R.id.tv_item_message_content);
            otherText = (TextView) view.findViewById(R.id.tv_item_message_other_text);
            praiseIcon = (ImageView) view.findViewById(R.id.iv_item_message_praise);
            photo = (ImageView) view.findViewById(R.id.iv_item_message_photo);
            otherPhoto = (ImageView) view.findViewById(R.id.iv_item_message_other_photo);
        }
    }

    /**
     * Creates the holder once per row view and stores it as the view's tag, so later calls on a
     * recycled view return the stored one.
     */
    public NotificationViewHolder getViewHolder(View convertView) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) convertView
                .getTag();
        if (notificationViewHolder == null) {
            notificationViewHolder = new NotificationViewHolder(convertView);
            convertView.setTag(notificationViewHolder);
        }
        return notificationViewHolder;
    }

    final void postMessageToUi(final String tweetId, final String userToken, final String
            messageId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * The (true, false) proxy is the pull-down start layout and (false, true) the pull-up end
     * layout, whatever their variable names; both start with the same abbreviated date and time.
     */
    private void setRefreshLabels() {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System
                        .currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        ILoadingLayout footproxy = plvMessage.getLoadingLayoutProxy(true, false);
        footproxy.setLastUpdatedLabel(label);
        footproxy.setPullLabel("下拉刷新...");
        footproxy.setReleaseLabel("放开立即刷新...");
        footproxy.setRefreshingLabel("正在刷新...");

        ILoadingLayout headProxy = plvMessage.getLoadingLayoutProxy(false, true);
        headProxy.setLastUpdatedLabel(label);
        headProxy.setPullLabel("上拉加载更多...");
        headProxy.setReleaseLabel("放开加载更多...");
        headProxy.setRefreshingLabel("正在加载...");
    }

    /**
     * Called on every pull before the request is made, so the label shows when that pull started.
     */
    private void updateLastUpdatedLabel(PullToRefreshBase pullToRefresh) {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System
                        .currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        pullToRefresh.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    /**
     * Code 1 is logged as wifi and 0 as mobile data; both dismiss netDialog when it has been set.
     */
    @Override
    public void onNetStateChanged(int netMobile) {
        if (netMobile == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (netDialog != null) {
                netDialog.dismiss();
            }
        } else if (netMobile == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (netDialog != null) {
                netDialog.dismiss();
            }
        } else if (netMobile == -1) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        }
    }
}
