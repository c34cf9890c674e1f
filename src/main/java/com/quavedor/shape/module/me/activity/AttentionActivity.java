/*
 * Screen listing followed users, with swipe-to-refresh at the top and pull-to-load-more at the
 * bottom. Both gestures go to UserFollowPresenter, which is given the two refresh layouts and
 * reports each loaded page back through showFollowList. Page 1 builds a fresh adapter, and later
 * pages are appended to it. Tapping an entry opens that user's profile.
 */
package com.quavedor.shape.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.UserFollowEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.me.adapter.FollowAdapter;
import com.quavedor.shape.module.me.account.FollowContract;
import com.quavedor.shape.module.me.account.UserFollowPresenter;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.widget.PullRefreshLayout;

public class AttentionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, FollowAdapter.FollowClickListener, FollowContract.FollowView, PullRefreshLayout.OnPullListener2 {
    @BindView(R.id.iv_follow_back)
    LinearLayout ivFollowBack;
    @BindView(R.id.rlv_rl_follow_list)
    RecyclerView rlvRlFollowList;
    @BindView(R.id.srl_rl_follow_list)
    SwipeRefreshLayout srlRlFollowList;
    @BindView(R.id.pull_rl_follow_list)
    PullRefreshLayout pullRlFollowList;
    private Context context;
    private UserFollowPresenter presenter;
    /**
     * The activity never changes this value; later page numbers arrive as the argument to
     * showFollowList.
     */
    private int page = 1;
    private FollowAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    protected void initView() {
        context = this;
        // Both arguments are the same colour, so the spinner shows a single colour.
        srlRlFollowList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlRlFollowList.setOnRefreshListener(this);
        pullRlFollowList.setOnPullListener(this);
        // The presenter must exist before either gesture fires, since onRefresh and onLoadMore
        // call it directly.
        presenter = new UserFollowPresenter(this, "1", page);
        presenter.initViews();
        presenter.setRefreshLayouts(srlRlFollowList, pullRlFollowList);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_follow_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showFollowList(UserFollowEntity entity, int page) {
        // Page 1, whether from the first load or a swipe refresh, replaces the layout manager and
        // adapter and discards any previously appended pages.
        if (page == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            /* 设置纵向 */
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            /* 重新布局 */
            rlvRlFollowList.setLayoutManager(layoutManager);
            adapter = new FollowAdapter(context, entity.getData().getUserInfo());
            rlvRlFollowList.setAdapter(adapter);
            adapter.setListener(this);
        } else {
            // A null or empty later page shows the no-more-data toast and leaves the list
            // unchanged.
            if (entity.getData().getUserInfo() == null || entity.getData().getUserInfo().size() < 1) {
                showToast("暂无更多数据");
                return;
            }
            // Appending needs the page-1 adapter; if page 1 never arrived, the later page is
            // dropped.
            if (adapter != null) {
                adapter.appendUsers(entity.getData().getUserInfo());
                pullRlFollowList.setRefreshing(false);
            }
        }
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        presenter.loadMore();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onFollowClick(String userId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }
}
