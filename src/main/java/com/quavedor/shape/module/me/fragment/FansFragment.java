/*
 * Shows a paged vertical list of users, asking UserFollowPresenter for list kind "2", with
 * swipe-to-refresh and pull-to-load-more passed to the presenter. initView gives the presenter
 * this fragment as its view and both gesture layouts; the presenter then reports each page through
 * showFollowList, where page 1 builds a new adapter and later pages are appended. A tapped row
 * opens that user's profile.
 */
package com.quavedor.shape.module.me.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.UserFollowEntity;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.me.adapter.FollowAdapter;
import com.quavedor.shape.module.me.account.FollowContract;
import com.quavedor.shape.module.me.account.UserFollowPresenter;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.widget.PullRefreshLayout;

public class FansFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, FollowAdapter.FollowClickListener, FollowContract.FollowView, PullRefreshLayout.OnPullListener2 {
    @BindView(R.id.rlv_rl_fans_list)
    RecyclerView rlvRlFansList;
    @BindView(R.id.srl_rl_fans_list)
    SwipeRefreshLayout srlRlFansList;
    @BindView(R.id.pull_rl_fans_list)
    PullRefreshLayout pullRlFansList;
    private UserFollowPresenter presenter;
    /**
     * Set in initView; showFollowList and onFollowClick use it, so they rely on initView having
     * run.
     */
    private Context fragmentContext;
    private FollowAdapter adapter;
    /**
     * Only the starting page handed to the presenter; this class never updates it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fans;
    }

    @Override
    protected void initView() {
        fragmentContext = getContext();
        srlRlFansList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlRlFansList.setOnRefreshListener(this);
        pullRlFansList.setOnPullListener(this);
        // The presenter is built before setRefreshLayouts is called on it; kind "2" is the only
        // difference from the list setup in AttentionFragment.
        presenter = new UserFollowPresenter(this, "2", page);
        presenter.initViews();
        presenter.setRefreshLayouts(srlRlFansList, pullRlFansList);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showFollowList(UserFollowEntity followEntity, int pageNum) {
        // the first page sets up the list, later pages are appended
        if (pageNum == 1) {
            // Page 1 replaces the layout manager and adapter, which discards rows appended by
            // earlier load-mores.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvRlFansList.setLayoutManager(linearLayoutManager);
            adapter = new FollowAdapter(fragmentContext, followEntity.getData().getUserInfo());
            rlvRlFansList.setAdapter(adapter);
            adapter.setListener(this);
        } else {
            // A later page with no users only shows a toast.
            if (followEntity.getData().getUserInfo() == null || followEntity.getData().getUserInfo().size() < 1) {
                showToast("暂无更多数据");
            } else {
                // Without an adapter from a first page, a later page is dropped.
                if (adapter != null) {
                    adapter.appendUsers(followEntity.getData().getUserInfo());
                    // The load-more indicator stops only after rows are appended.
                    pullRlFansList.setRefreshing(false);
                }
            }
        }
    }

    @Override
    public void onLoadMore(PullRefreshLayout pull) {
        presenter.loadMore();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }


    @Override
    public void onFollowClick(String string) {
        Intent intent = new Intent(fragmentContext, UserProfileActivity.class);
        // The tapped user's id is sent under "userId".
        intent.putExtra("userId", string);
        startActivity(intent);
    }
}
