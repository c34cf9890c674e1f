/*
 * Shows a paged, pull-to-refresh list of plans for the user id passed in the "userId" intent
 * extra. onCreate binds the views, requests page 1 and then installs the refresh handlers. Pulling
 * down empties planList and restarts at page 1; pulling up increments page and requests the next
 * page. A successful response appends its plans to planList and creates or notifies the
 * PlanListAdapter. A failed request steps page back so the same page is asked for again, and
 * onFinish always ends the refresh animation.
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
import com.quavedor.shape.adapter.PlanListAdapter;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.ResultCallback;
import com.quavedor.shape.http.entity.ProfileAngelPlanEntity;
import com.quavedor.shape.util.PreferenceUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//所有的阶段计划
public class ProfileAngelAllPlanActivity extends BaseActivity {
    @BindView(R.id.ll_profile_angel_all_plan_back)
    LinearLayout llProfileAngelAllPlanBack;
    @BindView(R.id.pull_list_view_profile_angel_all_plan)
    PullToRefreshListView pullListViewProfileAngelAllPlan;
    @BindView(R.id.activity_profile_angel_all_plan)
    LinearLayout activityProfileAngelAllPlan;

    /**
     * Holds only the page from the last successful response; planList accumulates all loaded
     * pages.
     */
    List<ProfileAngelPlanEntity.PlanBean> plans;
    /**
     * Mutated only in place, by clear on pull-down and addAll on success. The adapter is built on
     * it and notified after each change.
     */
    List<ProfileAngelPlanEntity.PlanBean> planList = new ArrayList<>();
    /**
     * This 1-based page is read by loadPlans when building the request. It is raised by pull-up,
     * reset by pull-down, and lowered by onError when above 1.
     */
    int page = 1;
    Context context;
    String userId;
    PlanListAdapter adapter;

    /**
     * Binding must happen before loadPlans, which sets a listener on the bound back view and whose
     * callbacks use the bound list. userId is read first so the request carries it; a missing
     * extra sends a null uid.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_angel_all_plan);
        ButterKnife.bind(this);
        context = this;
        userId = getIntent().getStringExtra("userId");
        loadPlans();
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
        // BOTH lets the user pull from the top to refresh and from the bottom to load more.
        pullListViewProfileAngelAllPlan.setMode(PullToRefreshBase.Mode.BOTH);
        setRefreshLabels();
        pullListViewProfileAngelAllPlan.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Emptying the list before sending the request clears the screen immediately. The
                // adapter is null until the first success, hence the guard.
                planList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                loadPlans();
                updateLastUpdated(refreshView);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request. If the request fails, onError lowers it
                // again.
                page++;
                loadPlans();
                updateLastUpdated(refreshView);
            }
        });
    }


    /**
     * Sends one GET for the current page and installs a back button listener that finishes the
     * activity, replacing any earlier one.
     */
    private void loadPlans() {
        llProfileAngelAllPlanBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //打开天使老师的阶段计划
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", userId);
        map.put("page", String.valueOf(page));
        String token = PreferenceUtil.getString("user_token", "0");
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), "user/userPlanList", token, map, new ResultCallback<String>() {
            @Override
            public void onFinish() {
                // Stops the spinner whether the request succeeded or failed.
                pullListViewProfileAngelAllPlan.onRefreshComplete();
            }

            @Override
            public void onError(Request request, Exception e) {
                // Rolls back the pull-up increment, but never below 1. For example, a failed
                // request for page 3 sets page back to 2, so the next pull-up asks for page 3
                // again, while a failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                Toast.makeText(context, "加载课程信息错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                ProfileAngelPlanEntity entity = new Gson().fromJson(response, ProfileAngelPlanEntity.class);
                // Only ret == 1 is a success. Other values show a toast but, unlike onError, leave
                // page as it is.
                if (entity.getRet() == 1) {
                    plans = entity.getPlan();
                    planList.addAll(plans);
                    // The first success creates the adapter on planList and attaches it; later
                    // successes only notify.
                    if (adapter == null) {
                        adapter = new PlanListAdapter(context, planList);
                        pullListViewProfileAngelAllPlan.setAdapter(adapter);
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
     * The header labels, from proxy (true, false), describe refreshing and the footer labels, from
     * proxy (false, true), describe loading more. Both start with the current date and time.
     */
    private void setRefreshLabels() {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        ILoadingLayout headerLabels = pullListViewProfileAngelAllPlan.getLoadingLayoutProxy(true, false);
        headerLabels.setLastUpdatedLabel(label);
        headerLabels.setPullLabel("下拉刷新...");
        headerLabels.setReleaseLabel("放开立即刷新...");
        headerLabels.setRefreshingLabel("正在刷新...");

        ILoadingLayout footerLabels = pullListViewProfileAngelAllPlan.getLoadingLayoutProxy(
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
        // The no-argument proxy updates the last-updated text on both the header and the footer.
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                label);
    }
}
