/*
 * Shows the comment conversation for one comment id in a pull-to-refresh list that can be pulled
 * both ways. start passes the id as an extra. onCreate binds the views, sends
 * "tweet_comment_conversation" for page 1 with the stored token, whose result goes to
 * CommentsCallback, and then wires the title back button, refresh and item listeners. Network
 * status changes dismiss the dialog or post a no-network task, and showMessage hands message
 * display to the UI thread.
 */
package com.quavedor.shape.activity.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.CommentEntity;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看动态评论对话
 */

public class MyDynamicChatActivity extends BaseActivity {

    @BindView(R.id.title_my_dynamic_chat)
    MyTitleLayout titleMyDynamicChat;
    @BindView(R.id.plv_my_dynamic_chat)
    PullToRefreshListView plvMyDynamicChat;

    MaterialDialog dialog;
    /**
     * Reset to an empty list each time loadComments runs.
     */
    List<CommentEntity> comments;

    private String[] cheeseNames = {
            "Abbaye de Belloc", "Abbaye du Mont des Cats",
            "Abertam", "Abondance", "Ackawi",
            "Acorn", "Adelost"};

    /**
     * The id travels as the "comment_id" extra, which loadComments reads back.
     */
    public static void start(Activity activity, String commentId) {
        Intent intent = new Intent(activity, MyDynamicChatActivity.class);
        intent.putExtra("comment_id", commentId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dynamic_chat);
        // Views must be bound before initView uses them.
        ButterKnife.bind(this);
        loadComments();
        initView();

    }

    private void loadComments() {
        comments = new ArrayList<>();
        // start(Activity, String) puts the "comment_id" extra; an intent without it sends null.
        String comment_id = getIntent().getStringExtra("comment_id");
        Map<String, Object> data = new HashMap<>();
        // HashMap accepts a null value, so a missing extra is sent as null rather than failing
        // here.
        data.put("comment_id", comment_id);
        data.put("page", "1");
        HttpApi.newInstance().execute(this, this, "tweet_comment_conversation", PreferenceUtil.getString("user_token", "0"), data, new CommentsCallback(this));
    }

    public void initView() {
        titleMyDynamicChat.setTitle("查看对话");
        titleMyDynamicChat.getIvBack().setOnClickListener(new TitleBackClickListener(this));
        // BOTH enables pull-down refresh and pull-up loading, so both the header and footer labels
        // set in initPullLabels are shown.
        plvMyDynamicChat.setMode(PullToRefreshBase.Mode.BOTH);//上下拉刷新模式
        initPullLabels();//初始化刷新文字
        plvMyDynamicChat.setOnRefreshListener(new CommentRefreshListener(this));
        plvMyDynamicChat.setOnItemClickListener(new CommentItemClickListener(this));
    }


    @Override
    public void initData() {

    }


    /**
     * 初始化刷新栏信息
     */
    private void initPullLabels() {
        // One formatted timestamp is shared by the header and footer labels.
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System
                .currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_ABBREV_ALL);
        ILoadingLayout startLabels = plvMyDynamicChat.getLoadingLayoutProxy
                (true, false);
        startLabels.setLastUpdatedLabel(label);
        startLabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        startLabels.setReleaseLabel("放开立即刷新...");// 下来达到一定距离时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");

        ILoadingLayout endLabels = plvMyDynamicChat.getLoadingLayoutProxy
                (false, true);
        endLabels.setLastUpdatedLabel(label);
        endLabels.setPullLabel("上拉加载更多...");// 刚上拉时，显示的提示
        endLabels.setReleaseLabel("放开加载更多...");// 上拉达到一定距离时，显示的提示
        endLabels.setRefreshingLabel("正在加载...");
    }

    //更新刷新时间
    private void updateLastRefreshTime(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System
                .currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_ABBREV_ALL);
        // Applies the label to every loading layout of the given view.
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    /**
     * 1 is Wi-Fi and 0 is mobile data, and both dismiss the dialog if present. -1 posts the
     * no-network task to the UI thread, and other values do nothing.
     */
    @Override
    public void onNetStatusChanged(int status) {
        if (status == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        } else {
            if (status == 0) {
                LogUtil.e("inspectNet", "连接移动数据");
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
            } else {
                if (status == -1) {
                    runOnUiThread(new ChatNoNetworkTask(this));
                }
            }
        }
    }


    @Override
    public void initViews() {

    }

    /**
     * runOnUiThread lets background callers show the message task; on the UI thread it runs
     * immediately.
     */
    final void showMessage(String title, String content, String confirm) {
        this.runOnUiThread(new ChatMessageTask(this, title, content, confirm));
    }


}
