/*
 * Shows a paged, pull-to-refresh list of tweets for the user id given in the "userId" intent
 * extra. onCreate binds the views, requests page 1 and then installs the refresh handlers.
 * Pull-down resets page to 1 and pull-up increments it; both call loadTweets, which reads page
 * when building the GET. A successful response clears tweetList only when page is 1, appends the
 * returned tweets, and creates or notifies the DynamicListAdapter. onFinish ends the refresh
 * animation.
 */
package com.quavedor.shape.activity.university.angel;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.adapter.DynamicListAdapter;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.ResultCallback;
import com.quavedor.shape.http.entity.ProfileAngelDynamicEntity;
import com.quavedor.shape.util.PreferenceUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//天使老师的所有动态
public class ProfileAngelAllDynamicActivity extends BaseActivity {
    @BindView(R.id.ll_profile_angel_all_dynamic_back)
    LinearLayout llProfileAngelAllDynamicBack;
    @BindView(R.id.pull_list_view_profile_angel_all_dynamic)
    PullToRefreshListView pullListViewProfileAngelAllDynamic;
    @BindView(R.id.activity_profile_angel_all_dynamic)
    LinearLayout activityProfileAngelAllDynamic;

    /**
     * Holds only the tweets from the most recent successful response.
     */
    List<ProfileAngelDynamicEntity.TweetsBean> tweets;
    /**
     * The adapter is built on this list. It is appended to on each successful response and cleared
     * by a successful first-page response, never reassigned.
     */
    List<ProfileAngelDynamicEntity.TweetsBean> tweetList = new ArrayList<>();
    Context context;
    DynamicListAdapter adapter;
    String userId;
    /**
     * This 1-based page is sent as the "page" parameter. It is also checked in onResponse to
     * decide whether to clear tweetList first.
     */
    int page = 1;

    /**
     * Views must be bound before loadTweets, which sets a listener on the back view and later
     * updates the list. A missing "userId" extra leaves uid null in the request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_angel_all_dynamic);
        ButterKnife.bind(this);
        context = this;
        userId = getIntent().getStringExtra("userId");
        loadTweets();
        initRefresh();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onIndexChanged(int index) {

    }

    private void initRefresh() {
        // BOTH enables the header pull (refresh) and the footer pull (load more).
        pullListViewProfileAngelAllDynamic.setMode(PullToRefreshBase.Mode.BOTH);
        setRefreshLabels();
        pullListViewProfileAngelAllDynamic.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Nothing is cleared here, so the old items stay on screen until a successful
                // page-1 response replaces them. If that request fails, the old items remain.
                page = 1;
                loadTweets();
                updateLastUpdated(refreshView);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request. For example, with page 2 shown, a pull-up asks
                // for page 3 and appends its tweets.
                page++;
                loadTweets();
                updateLastUpdated(refreshView);
            }
        });
    }


    /**
     * Builds and sends one GET for the current page. It also replaces the back button listener
     * with one that finishes the activity.
     */
    private void loadTweets() {
        llProfileAngelAllDynamicBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //打开天使老师的动态
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", userId);
        map.put("page", String.valueOf(page));
        // Every request from this screen sends isIndex as the fixed string "0".
        map.put("isIndex", "0");
        String token = PreferenceUtil.getString("user_token", "0");
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), "user/getTweet", token, map, new ResultCallback<String>() {
            @Override
            public void onFinish() {
                // Ends the header or footer spinner that the pull started.
                pullListViewProfileAngelAllDynamic.onRefreshComplete();
            }

            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                ProfileAngelDynamicEntity entity = new Gson().fromJson(response, ProfileAngelDynamicEntity.class);
                // Only ret == 1 updates the list. Any other value shows a toast and keeps the
                // current items and page.
                if (entity.getRet() == 1) {
                    tweets = entity.getTweets();
                    // Clearing here makes a pull-down replace the content. For example, with pages
                    // 1 and 2 loaded, a pull-down sets page to 1, and this response removes both
                    // pages' items before adding the new page 1. The initial load also passes
                    // through here, with an already empty list.
                    if (page == 1) {
                        tweetList.clear();
                    }
                    tweetList.addAll(tweets);
                    // The adapter is created on tweetList with the first success; after that, the
                    // in-place changes only need a notify.
                    if (adapter == null) {
                        adapter = new DynamicListAdapter(context, tweetList);
                        pullListViewProfileAngelAllDynamic.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(context, "加载课程信息错误", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * The header proxy, (true, false), gets the refresh texts and the footer proxy, (false, true),
     * gets the load-more texts. Each starts with the current date and time as its last-updated
     * label.
     */
    private void setRefreshLabels() {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        ILoadingLayout headerLabels = pullListViewProfileAngelAllDynamic.getLoadingLayoutProxy(true, false);
        headerLabels.setLastUpdatedLabel(label);
        headerLabels.setPullLabel("下拉刷新...");
        headerLabels.setReleaseLabel("放开立即刷新...");
        headerLabels.setRefreshingLabel("正在刷新...");

        ILoadingLayout footerLabels = pullListViewProfileAngelAllDynamic.getLoadingLayoutProxy(
                false, true);
        footerLabels.setLastUpdatedLabel(label);
        footerLabels.setPullLabel("上拉加载更多...");
        footerLabels.setReleaseLabel("放开加载更多...");
        footerLabels.setRefreshingLabel("正在加载...");
    }

    private void updateLastUpdated(PullToRefreshBase refreshView) {
        // Update the LastUpdatedLabel
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // The no-argument proxy applies the new time to both the header and the footer.
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                label);
    }
}
