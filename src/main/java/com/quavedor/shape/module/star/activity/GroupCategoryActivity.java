/*
 * Shows a paged list of community categories for one group type, taken from the launching intent
 * along with its title. The presenter fetches pages and calls back into showCategories, which
 * builds a new adapter for page 1 and appends to it for later pages. Swipe-to-refresh and
 * pull-to-load-more both go to the presenter. An item click picks one of two presenter requests by
 * the item's user status, and each result comes back through showChangeAll or showChangeResult,
 * both of which reload the list. The loading flag stops onResume from reloading until a first page
 * has been shown.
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
import com.quavedor.shape.module.star.community.GroupCategoryPresenter;
import com.quavedor.shape.module.star.community.GroupChangeContract;
import com.quavedor.shape.module.star.adapter.GroupCategoryDataAdapter;
import com.quavedor.shape.widget.PullRefreshLayout;

/**
 * Description:微社区分类列表
 */
public class GroupCategoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        GroupChangeContract.View2, GroupCategoryDataAdapter.OnItemClickListener, PullRefreshLayout.OnPullListener2 {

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
    private int groupType;
    private String title;
    /**
     * Gate for onResume reloads: true while no first page is on screen, and only a page-1 result
     * sets it back to false.
     */
    private boolean loading = false;
    private int currentPage = 0;
    private GroupCategoryDataAdapter adapter = null;
    private GroupCategoryPresenter presenter;
    /**
     * First-page response, kept so onPullLoad can check how many categories it held; later pages
     * never replace it.
     */
    private GroupCategoryEntity categoryEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_category;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // A missing extra gives type 0 and a null title.
        groupType = getIntent().getIntExtra("intent_group_type", 0);
        title = getIntent().getStringExtra("intent_group_title");
        tvStarWebTitle.setText(title);
        srlHomeList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlHomeList.setOnRefreshListener(this);
        pullRefreshLayout.setOnPullListener(this);
        presenter = new GroupCategoryPresenter(this, this, groupType);
        presenter.setShowLoading(false);
        presenter.initViews();
        loading = true; //首页数据显示前，onResume不刷新
        presenter.bindRefreshViews(srlHomeList, pullRefreshLayout);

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
        // Once a first page has been shown, every return to the screen reloads the categories; the
        // null check covers a presenter that does not exist yet.
        if (presenter != null && !loading) {
            presenter.refreshCategories();
        }
    }

    @Override
    public void showCategories(GroupCategoryEntity groupCategoryEntity, int pageNum) {
        // Raised on entry. A page-1 result lowers it again once the adapter is in place. A later
        // page leaves it raised, so onResume stops reloading after a load-more.
        loading = true;
        if (pageNum == 1) {
            // Page 1 rebuilds the layout manager and the adapter, so a refresh replaces the list
            // instead of appending to it.
            LinearLayoutManager manager = new LinearLayoutManager(ShapeApplication.getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvHomeList.setLayoutManager(manager);
            // With no item animator, swapping in fresh data is not animated.
            rlvHomeList.setItemAnimator(null);
            adapter = new GroupCategoryDataAdapter(GroupCategoryActivity.this, groupCategoryEntity.getData().getCategory(),
                    groupType);
            rlvHomeList.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            pullRefreshLayout.setRefreshing(false);
            categoryEntity = groupCategoryEntity;
            loading = false;
        } else {
            // A later page that arrives before any page 1 has nothing to append to, so it is
            // dropped.
            if (adapter != null) {
                adapter.addCategories(groupCategoryEntity.getData().getCategory());
                pullRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void showError() {
        // Only stops the pull indicator; the list keeps whatever it already showed.
        pullRefreshLayout.setRefreshing(false);
    }


    @Override
    public void showChangeAll(GroupChangeAllDataEntity allDataEntity) {
        presenter.refresh();
    }

    @Override
    public void showChangeResult(GroupChangeAllDataEntity data) {
        presenter.refresh();
    }

    @Override
    public void onRefresh() {
        presenter.setShowLoading(false);
        presenter.refresh();
    }

    @Override
    public void onPullLoad(PullRefreshLayout refreshLayout) {
        presenter.setShowLoading(false);
        // Loads more only when the first page held more than 4 categories. For example, a first
        // page of 4 categories means a pull does not request anything.
        if (categoryEntity != null && categoryEntity.getData().getCategory().size() > 4) {
            presenter.loadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields through the generated binding class, after the base
        // onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(View view, GroupCategoryEntity.DataBean.CategoryBean categoryEntity, int position) {
        try {
            // Status "3" sends the item id to loadGroupChangeData. Any other status asks for page
            // 1 of loadGroupChangeList with an empty second argument. If the user status or its
            // status value is null, the chain throws; the exception is caught and printed, and no
            // request is sent.
            if (categoryEntity.getUserStatus().getStatus().equals("3")) {
                presenter.loadGroupChangeData(categoryEntity.getId());
            } else {
                presenter.loadGroupChangeList(1, "", categoryEntity.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
