/*
 * Shows the groups for one group type, which arrives in the launching intent.
 * GroupUserCategoryPresenter loads them, with swipe refresh and pull-to-load-more. Every
 * showCategories result replaces the adapter outright, because this screen has no append path.
 * onResume asks for a refresh only until the first result arrives. The first result sets
 * initialLoading to true, and nothing here sets it back. The back row finishes the activity.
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
import com.quavedor.shape.api.entity.GroupUserCategoryEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.star.community.GroupUserCategoryContract;
import com.quavedor.shape.module.star.community.GroupUserCategoryPresenter;
import com.quavedor.shape.module.star.adapter.GroupForUserDataAdapter;
import com.quavedor.shape.widget.PullRefreshLayout;


public class GroupForUserActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,GroupUserCategoryContract.View2,GroupForUserDataAdapter.OnItemClickListener,PullRefreshLayout.OnPullListener2  {


    private int groupType;    //传进来的圈子类型

    private String groupTitle;
    private GroupUserCategoryPresenter presenter;
    /**
     * Stays false until showCategories first runs. Each resume that happens before then asks the
     * presenter for another refresh.
     */
    private boolean initialLoading=false;
    private int pageNumber=0;
    private GroupForUserDataAdapter adapter = null;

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
        // A missing extra gives type 0, which goes to both the presenter and the adapter.
        groupType = getIntent().getIntExtra("intent_group_type", 0);
        groupTitle = getIntent().getStringExtra("intent_group_title");
        tvStarWebTitle.setText(groupTitle);
        srlHomeList.setColorSchemeColors(Color.parseColor("#d70050"),Color.parseColor("#d70050"));
        srlHomeList.setOnRefreshListener(this);
        pullRefreshLayout.setOnPullListener(this);
        //开始加载
        presenter=new GroupUserCategoryPresenter(GroupForUserActivity.this,this,groupType);
        presenter.setLoading(false);
        presenter.initViews();
        presenter.bindRefreshLayouts(srlHomeList, pullRefreshLayout);
        //返回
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
            presenter.setLoading(false);
            presenter.refresh();
        }
    }

    @Override
    public void showCategories(GroupUserCategoryEntity categoryEntity) {
        // Set on every result, including a null one. After this, onResume no longer refreshes.
        initialLoading = true;

        // A non-empty list hides the empty panel. An empty list shows the panel but still falls
        // through and installs an adapter over the empty list.
        if((categoryEntity!=null)&&categoryEntity.getData().getGroups().size()>0){
            llNoLogin.setVisibility(View.GONE);
        }else {
            llNoLogin.setVisibility(View.VISIBLE);
            // For a null result only the refresh indicator is stopped. Any adapter from an earlier
            // result stays on screen.
            if (categoryEntity == null) {
                pullRefreshLayout.setRefreshing(false);
                return;
            }
        }

        // The layout manager and the adapter are rebuilt on every result, so earlier rows and the
        // scroll position are replaced.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShapeApplication.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvHomeList.setLayoutManager(linearLayoutManager);
        rlvHomeList.setItemAnimator(null);

        adapter = new GroupForUserDataAdapter(GroupForUserActivity.this, categoryEntity.getData().getGroups(), groupType);
        rlvHomeList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        pullRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideLoading2(){
        // This turns the pull layout's refreshing state on, not off.
        pullRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        //加载刷新
        presenter.setLoading(false);
        presenter.refresh();
    }

    @Override
    public void onPullLoadMore(PullRefreshLayout refreshLayout) {
        presenter.setLoading(false);
        // Unlike the category screen that checks a list size first, every pull here asks the
        // presenter for more.
        presenter.loadMore();
    }

    @Override
    public void onItemClick(View view, GroupUserCategoryEntity.DataBean.GroupsBean item, int position) {

    }

}
