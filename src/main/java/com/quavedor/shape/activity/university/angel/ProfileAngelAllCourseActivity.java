/*
 * Shows a paged, pull-to-refresh list of courses for the user id passed in the "userId" intent
 * extra. onCreate binds the views, requests page 1 and then installs the refresh handlers. Pulling
 * down empties the list and starts again at page 1. Pulling up increments page and requests the
 * next page. Each successful response is appended to courseList, which the CourseListAdapter is
 * built on; the adapter is created on the first success and only notified after that. The
 * request's onFinish callback ends the refresh animation.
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
import com.quavedor.shape.adapter.CourseListAdapter;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.ResultCallback;
import com.quavedor.shape.http.entity.ProfileAngelCourseEntity;
import com.quavedor.shape.util.PreferenceUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//天使老师的所有课程
public class ProfileAngelAllCourseActivity extends BaseActivity {
    @BindView(R.id.ll_profile_angel_all_course_back)
    LinearLayout llProfileAngelAllCourseBack;
    @BindView(R.id.pull_list_view_profile_angel_all_course)
    PullToRefreshListView pullListViewProfileAngelAllCourse;

    /**
     * Holds only the page from the latest successful response, while courseList holds everything
     * loaded so far.
     */
    List<ProfileAngelCourseEntity.CoursesBean> courses;
    /**
     * This list is only changed in place, with clear and addAll, and is never reassigned. The
     * adapter is built on this list and is notified after each change.
     */
    List<ProfileAngelCourseEntity.CoursesBean> courseList = new ArrayList<>();
    Context context;
    CourseListAdapter adapter;
    String userId;
    /**
     * This 1-based page number is read by loadCourses when the request is built. For example,
     * after the first load and two pull-ups it is 3, and the list holds pages 1 to 3 in order.
     */
    int page = 1;

    /**
     * ButterKnife.bind must run before loadCourses, because loadCourses sets a listener on a bound
     * view and its callback uses the bound list. userId must also be read first, since it goes
     * into the request map; a missing extra puts a null uid into the map.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_angel_all_course);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        context = this;
        // The first request goes out before the refresh listener exists; its onFinish still calls
        // onRefreshComplete on the list.
        loadCourses();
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
        // BOTH enables pulling at the top, which runs onPullDownToRefresh, and at the bottom,
        // which runs onPullUpToRefresh.
        pullListViewProfileAngelAllCourse.setMode(PullToRefreshBase.Mode.BOTH);
        setRefreshLabels();
        pullListViewProfileAngelAllCourse.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list is emptied before the request is sent, so old items disappear at once.
                // The adapter is null until the first successful response, which is why notify is
                // guarded.
                courseList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                loadCourses();
                // The label is stamped when the pull starts the request, not when the response
                // arrives.
                updateLastUpdated(refreshView);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is incremented before loadCourses reads it. For example, with page 2
                // loaded, a pull-up requests page 3 and appends its items after the existing ones.
                page++;
                loadCourses();
                updateLastUpdated(refreshView);
            }
        });
    }

    /**
     * Sends one GET for the current page field, so callers must set page before calling. Each call
     * also replaces the back button's click listener with one that finishes the activity.
     */
    private void loadCourses() {
        llProfileAngelAllCourseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //打开天使老师的阶段课程
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", userId);
        map.put("page", String.valueOf(page));
        // The token is read from preferences on every request, with "0" passed as the fallback
        // argument.
        String token = PreferenceUtil.getString("user_token", "0");
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), "user/userCourseList", token, map, new ResultCallback<String>() {
            @Override
            public void onFinish() {
                pullListViewProfileAngelAllCourse.onRefreshComplete();
            }

            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                // Only ret == 1 is treated as success. Any other value shows a toast and leaves
                // courseList and page unchanged.
                ProfileAngelCourseEntity entity = new Gson().fromJson(response, ProfileAngelCourseEntity.class);
                if (entity.getRet() == 1) {
                    courses = entity.getCourses();
                    courseList.addAll(courses);
                    // The first success creates the adapter on courseList and attaches it to the
                    // list. Later successes only notify, because the adapter already reads the
                    // same list.
                    if(adapter==null){
                        adapter = new CourseListAdapter(context,courseList);
                        pullListViewProfileAngelAllCourse.setAdapter(adapter);
                    }else{
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(context, "加载课程信息错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The proxy for (true, false) covers only the header, which gets the refresh texts. The proxy
     * for (false, true) covers only the footer, which gets the load-more texts. Both start with
     * the current date and time as the last-updated label.
     */
    private void setRefreshLabels() {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        ILoadingLayout headerLabels = pullListViewProfileAngelAllCourse.getLoadingLayoutProxy(true, false);
        headerLabels.setLastUpdatedLabel(label);
        headerLabels.setPullLabel("下拉刷新...");
        headerLabels.setReleaseLabel("放开立即刷新...");
        headerLabels.setRefreshingLabel("正在刷新...");

        ILoadingLayout footerLabels = pullListViewProfileAngelAllCourse.getLoadingLayoutProxy(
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
        // The no-argument proxy sets the label on both the header and the footer.
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                label);
    }

}
