/*
 * Lists the lessons of one course in a pull-to-refresh list. onCreate reads courseId from the
 * Intent, shows a loading dialog, wires the back button, both pull directions and their labels,
 * and then requests the first page. The reply goes to CourseLoadCallback, pulls go to
 * CourseRefreshListener, and the back click goes to CourseBackListener, each constructed with this
 * activity.
 */
package com.quavedor.shape.activity.university;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.adapter.CourseAdapter2;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.LoadingDialogUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.CourseListEntity;
import com.quavedor.shape.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseAllActivity extends BaseActivity {


    @BindView(R.id.ll_course_all_back)
    LinearLayout ivCourseAllBack;
    @BindView(R.id.pull_list_view_course_all)
    PullToRefreshListView pullListViewCourseAll;
    Context context;

    String courseId;
    /**
     * Starts at 1, the same page that loadLessons requests.
     */
    int page = 1;
    ArrayList<CourseListEntity.LessonesBean> lessonList = new ArrayList<>();
    List<CourseListEntity.LessonesBean> allLessons = new ArrayList<>();
    CourseAdapter2 courseAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_all);
        ButterKnife.bind(this);
        context = this;
        courseId = getIntent().getStringExtra("courseId");
        // Nothing in this class dismisses the loading dialog.
        LoadingDialogUtil.show(context, "加载中");
        setupViews();
        loadLessons();
    }

    /**
     * 加载课程列表第一页
     */
    private void loadLessons() {
        // Always asks for page "1" whatever the page field holds, so calling it again reloads the
        // first page; showArea is the same fixed "2" the comment list sends.
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("page", "1");
        params.put("showArea", "2");
        // The stored user token is passed with "0" as the fallback argument, and the reply is
        // handled by CourseLoadCallback.
        HttpApi.newInstance().executeGet(this, context, "course/listlesson", PreferenceUtil.getString("user_token", "0"), params, new CourseLoadCallback(this));
    }


    @Override
    public void initViews() {

    }


    @Override
    public void initData() {

    }

    @Override
    public void onNetworkChanged(int networkStatus) {

    }

    private void setupViews() {
        ivCourseAllBack.setOnClickListener(new CourseBackListener(this));
        // Mode BOTH allows pulls from the top and from the bottom; refresh events from either end
        // go to the listener set below.
        pullListViewCourseAll.setMode(PullToRefreshBase.Mode.BOTH);
        setupPullLabels();
        pullListViewCourseAll.setOnRefreshListener(new CourseRefreshListener(this));
    }

    private void setupPullLabels() {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // The header proxy gets the refresh texts and the footer proxy the load-more texts, both
        // stamped with the same time computed above.
        ILoadingLayout loadingLayoutProxy1 = pullListViewCourseAll.getLoadingLayoutProxy(true, false);
        loadingLayoutProxy1.setLastUpdatedLabel(label);
        loadingLayoutProxy1.setPullLabel("下拉刷新...");
        loadingLayoutProxy1.setReleaseLabel("放开立即刷新...");
        loadingLayoutProxy1.setRefreshingLabel("正在刷新...");

        ILoadingLayout loadingLayoutProxy2 = pullListViewCourseAll.getLoadingLayoutProxy(false, true);
        loadingLayoutProxy2.setLastUpdatedLabel(label);
        loadingLayoutProxy2.setPullLabel("上拉加载更多...");
        loadingLayoutProxy2.setReleaseLabel("放开加载更多...");
        loadingLayoutProxy2.setRefreshingLabel("正在加载...");
    }

    /**
     * The parameter shadows the field of the same name; only the last-updated label of the view
     * passed in changes, to the current time.
     */
    private void updateRefreshTime(PullToRefreshBase pullListViewCourseAll) {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        pullListViewCourseAll.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }
}
