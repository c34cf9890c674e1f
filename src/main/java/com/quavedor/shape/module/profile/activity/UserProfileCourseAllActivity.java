/*
 * Lists all of one user's courses, with swipe-down refresh and pull-up loading of further pages.
 * initView reads the user id from the intent, registers this activity with both refresh widgets
 * and creates a CourseListPresenterImpl that is given those widgets. The presenter reports each
 * page through onCoursesLoaded: page 1 builds a new adapter, while later pages are appended to it.
 */
package com.quavedor.shape.module.profile.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.UserCourseEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.profile.adapter.UserProfileCourseListAllAdapter;
import com.quavedor.shape.module.profile.presenter.CourseListContract;
import com.quavedor.shape.module.profile.presenter.CourseListPresenterImpl;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class UserProfileCourseAllActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CourseListContract.CourseListView, PullRefreshLayout.OnPullListener2 {

    @BindView(R.id.ll_user_profile_course_all_back)
    LinearLayout llUserProfileCourseAllBack;
    @BindView(R.id.rlv_user_profile_course_all)
    RecyclerView rlvUserProfileCourseAll;
    @BindView(R.id.srl_user_profile_course_all)
    SwipeRefreshLayout srlUserProfileCourseAll;
    @BindView(R.id.pull_user_profile_course_all)
    PullRefreshLayout pullUserProfileCourseAll;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private Context context;
    /**
     * Only read when the presenter is created; nothing in this class changes it afterwards.
     */
    private int page = 1;
    private String userId;
    private CourseListPresenterImpl coursePresenter;
    private UserProfileCourseListAllAdapter courseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_profile_course_all;
    }

    @Override
    protected void initView() {
        context = this;
        // Passed unchanged to the presenter, so a missing extra reaches it as null.
        userId = getIntent().getStringExtra("userId");
        // Passing the same color twice keeps the refresh spinner a single color as it turns.
        srlUserProfileCourseAll.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        // Swipe-down goes to onRefresh and pull-up goes to onPullLoad, and each of them only
        // delegates to the presenter.
        srlUserProfileCourseAll.setOnRefreshListener(this);
        pullUserProfileCourseAll.setOnPullListener(this);
        coursePresenter = new CourseListPresenterImpl(this,userId,page);
        coursePresenter.initViews();
        coursePresenter.setRefreshLayouts(srlUserProfileCourseAll,pullUserProfileCourseAll);
        llUserProfileCourseAllBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCoursesLoaded(UserCourseEntity courses, int page) {
        // Any page-1 result rebuilds the layout manager, animator and adapter, so items appended
        // from earlier later pages are dropped; after pages 1 to 3 are shown, a new page 1 leaves
        // just that page.
        if(page ==1){
            LinearLayoutManager linearLayout1 = new LinearLayoutManager(context);
            linearLayout1.setOrientation(LinearLayoutManager.VERTICAL);
            rlvUserProfileCourseAll.setLayoutManager(linearLayout1);
            rlvUserProfileCourseAll.setItemAnimator(new SlideInUpAnimator());
            // The duration is in milliseconds, so item moves animate over five seconds.
            rlvUserProfileCourseAll.getItemAnimator().setMoveDuration(5000);
            courseAdapter = new UserProfileCourseListAllAdapter(context,courses.getData().getCourses());
            rlvUserProfileCourseAll.setAdapter(courseAdapter);
        }else{
            // A null or empty later page shows a "no more courses" toast and adds nothing.
            if(courses.getData().getCourses()==null||courses.getData().getCourses().size()<1){
                showToast("暂无更多课程");
            }else{
                // If no page-1 result ever arrived, there is no adapter and a later page is
                // ignored.
                if(courseAdapter!=null){
                    courseAdapter.addCourses(courses.getData().getCourses());
                    // The pull-up indicator is stopped only on this append path.
                    pullUserProfileCourseAll.setRefreshing(false);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        coursePresenter.refresh();
    }

    @Override
    public void onPullLoad(PullRefreshLayout view) {
        coursePresenter.loadMore();
    }
}
