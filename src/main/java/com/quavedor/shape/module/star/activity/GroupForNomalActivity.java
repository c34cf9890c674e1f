/*
 * Shows the group categories for one group type, which arrives in the launching intent. The list
 * has swipe refresh at the top and pull-to-load-more at the bottom. GroupListPresenter does the
 * loading and calls back into showGroupCategories with a page number. Page 1 rebuilds the list and
 * its adapter, and any later page is appended to the existing adapter. The initialLoading flag
 * connects initView, onResume and the first result, so onResume does not start a refresh while the
 * first load is still pending. The back row closes the screen.
 */
package com.quavedor.shape.module.star.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.GroupCategoryEntity;
import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.star.community.GroupListContract;
import com.quavedor.shape.module.star.community.GroupListPresenter;
import com.quavedor.shape.module.star.adapter.GroupForNomalDataAdapter;
import com.quavedor.shape.widget.PullRefreshLayout;


public class GroupForNomalActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,GroupListContract.View2,GroupForNomalDataAdapter.OnItemClickListener,PullRefreshLayout.OnPullListener2{

    private GroupListPresenter presenter;
    @BindView(R.id.rlv_home_list)
    RecyclerView rlvHomeList;
    @BindView(R.id.srl_home_list)
    SwipeRefreshLayout srlHomeList;
    @BindView(R.id.pull_rfl_home_list)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.tv_star_web_title)
    TextView tvStarWebTitle;
    @BindView(R.id.ll_star_web_back)
    LinearLayout llStarWebBack;
    @BindView(R.id.rl_star_web_title)
    RelativeLayout rlStarWebTitle;
    @BindView(R.id.ll_no_login)
    LinearLayout llNoLogin;

    private int groupType;    //传进来的圈子类型
    private String groupTitle;
    /**
     * Set to true once the presenter has started its first load, and cleared when a page-1 result
     * arrives. While it is true, onResume skips its refresh.
     */
    private boolean initialLoading=false;
    /**
     * Holds only the page-1 result. onPullLoadMore reads the size of its category list to decide
     * whether to ask for another page.
     */
    private GroupCategoryEntity categoryEntity;
    private int pageNumber=0;
    /**
     * Created on page 1 and then reused for appends. It stays null until a page-1 result with data
     * arrives, so pages that come earlier are dropped.
     */
    private GroupForNomalDataAdapter adapter = null;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_category;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // A missing extra gives type 0, which is passed unchanged to the presenter and to the
        // adapter.
        groupType = getIntent().getIntExtra("intent_group_type", 0);
        groupTitle=getIntent().getStringExtra("intent_group_title");
        tvStarWebTitle.setText(groupTitle);
        srlHomeList.setColorSchemeColors(Color.parseColor("#d70050"),Color.parseColor("#d70050"));
        srlHomeList.setOnRefreshListener(this);
        pullRefreshLayout.setOnPullListener(this);
        //开始加载
        presenter=new GroupListPresenter(GroupForNomalActivity.this,this,groupType);
        presenter.setShowLoading(false);
        presenter.initViews();
        // Set after initViews so that the following onResume does not send a second request for
        // the same first page.
        initialLoading = true;

        presenter.bindRefreshViews(srlHomeList,pullRefreshLayout);

        llStarWebBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if(presenter!=null&&!initialLoading){
            presenter.setShowLoading(false);
            presenter.onRefresh();
        }
    }

    @Override
    public void showGroupCategories(GroupCategoryEntity groupCategoryEntity,int pageNumber) {
        // Page 1 means a fresh load, either the initial one or a swipe refresh. The empty panel is
        // toggled and the adapter is replaced, which discards any appended pages.
        if(pageNumber==1){
            if((groupCategoryEntity!=null)&&groupCategoryEntity.getData().getCategory().size()>0){
                llNoLogin.setVisibility(View.GONE);
            }else {
                llNoLogin.setVisibility(View.VISIBLE);
            }
            // A null result still shows the empty panel and clears the flag, so a later onResume
            // may try again. The adapter already on screen is left in place.
            if(groupCategoryEntity==null){
                pullRefreshLayout.setRefreshing(false);
                initialLoading = false;
                return;
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShapeApplication.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvHomeList.setLayoutManager(linearLayoutManager);
            rlvHomeList.setItemAnimator(null);
            adapter = new GroupForNomalDataAdapter(GroupForNomalActivity.this, groupCategoryEntity.getData().getCategory(), groupType);
            rlvHomeList.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            pullRefreshLayout.setRefreshing(false);
            // Only page-1 data is kept here, so the load-more threshold always measures the first
            // page and never the total loaded.
            categoryEntity=groupCategoryEntity;
            initialLoading = false;
        }else {
            // Pages after 1 are appended to the current adapter. If no page-1 adapter exists yet,
            // the page is ignored and the refresh indicator is not touched.
            if (adapter != null) {
                adapter.addGroups(groupCategoryEntity.getData().getCategory());
                pullRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void showEmpty() {
        // Takes the pull layout out of its refreshing state.
        pullRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showGroupChangeData(GroupChangeAllDataEntity groupChangeAllDataEntity) {

    }

    @Override
    public void showGroupChangeList(GroupChangeAllDataEntity groupChangeAllDataEntity) {

    }

    @Override
    public void onRefresh() {
        //加载刷新
        presenter.setShowLoading(false);
        presenter.onRefresh();
    }

    @Override
    public void onPullLoadMore(PullRefreshLayout refreshLayout) {
        presenter.setShowLoading(false);
        // More is requested only when page 1 returned more than 7 categories. With 8 items a next
        // page is requested. With 7 or fewer the pull sends no request.
        if(categoryEntity!=null){
            if(categoryEntity.getData().getCategory().size()>7){
                presenter.onLoadMore();
            }
        }
    }

    @Override
    public void onItemClick(View view, GroupCategoryEntity.DataBean.CategoryBean item, int position) {

    }
}
