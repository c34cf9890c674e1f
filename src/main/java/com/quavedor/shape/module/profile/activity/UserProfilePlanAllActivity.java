/*
 * Lists all of one user's plans, with swipe-down refresh and pull-up loading of more pages.
 * initView takes the user id from the intent, registers this activity with both refresh widgets,
 * and creates a PlanListPresenterImpl that is given those widgets. The presenter returns each page
 * through onPlansLoaded: page 1 builds a new adapter, while later pages are appended.
 */
package com.quavedor.shape.module.profile.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.UserPlanEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.profile.adapter.UserPlanListAdapter;
import com.quavedor.shape.module.profile.presenter.PlanListContract;
import com.quavedor.shape.module.profile.presenter.PlanListPresenterImpl;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class UserProfilePlanAllActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, PlanListContract.PlanListView, PullRefreshLayout.OnPullListener2 {
    /**
     * Bound to the same id the course screen uses for its back row, so this layout must contain a
     * view with that id.
     */
    @BindView(R.id.ll_user_profile_course_all_back)
    LinearLayout llUserProfileCourseAllBack;
    @BindView(R.id.rlv_user_profile_plan_all)
    RecyclerView rlvUserProfilePlanAll;
    @BindView(R.id.srl_user_profile_plan_all)
    SwipeRefreshLayout srlUserProfilePlanAll;
    @BindView(R.id.pull_user_profile_plan_all)
    PullRefreshLayout pullUserProfilePlanAll;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private Context context;
    /**
     * Read only when the presenter is built; it is never changed here.
     */
    private int page = 1;
    private String userId;
    private PlanListPresenterImpl planPresenter;
    private UserPlanListAdapter planAdapter;

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_profile_plan_all;
    }

    @Override
    protected void initView() {
        context = this;
        // A missing extra reaches the presenter as null.
        userId = getIntent().getStringExtra("userId");
        // The same color given twice keeps the spinner one color.
        srlUserProfilePlanAll.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlUserProfilePlanAll.setOnRefreshListener(this);
        // Pull-up is routed to onPullLoad and swipe-down to onRefresh, and both delegate to the
        // presenter.
        pullUserProfilePlanAll.setOnPullListener(this);
        planPresenter = new PlanListPresenterImpl(this,userId,page);
        planPresenter.initViews();
        planPresenter.setRefreshLayouts(srlUserProfilePlanAll,pullUserProfilePlanAll);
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
    public void onPlansLoaded(UserPlanEntity plans, int page) {
        // Every page-1 result replaces the adapter, so plans appended from later pages are
        // discarded, for example after a refresh.
        if(page ==1){
            LinearLayoutManager linearLayout1 = new LinearLayoutManager(context);
            linearLayout1.setOrientation(LinearLayoutManager.VERTICAL);
            rlvUserProfilePlanAll.setLayoutManager(linearLayout1);
            rlvUserProfilePlanAll.setItemAnimator(new SlideInUpAnimator());
            // Milliseconds, so item moves take five seconds.
            rlvUserProfilePlanAll.getItemAnimator().setMoveDuration(5000);
            planAdapter = new UserPlanListAdapter(context,plans.getData().getPlan());
            rlvUserProfilePlanAll.setAdapter(planAdapter);
        }else{
            // A null or empty later page shows a "no more plans" toast and changes nothing.
            if(plans.getData().getPlan()==null||plans.getData().getPlan().size()<1){
                showToast("暂无更多计划");
            }else{
                // Without a page-1 adapter, a later page is dropped.
                if(planAdapter!=null){
                    planAdapter.addPlans(plans.getData().getPlan());
                    // The pull-up indicator is stopped only after an append.
                    pullUserProfilePlanAll.setRefreshing(false);
                }
            }
        }
    }

    @Override
    public void onPullLoad(PullRefreshLayout view) {
        planPresenter.loadMore();
    }

    @Override
    public void onRefresh() {
        planPresenter.refresh();
    }
}
