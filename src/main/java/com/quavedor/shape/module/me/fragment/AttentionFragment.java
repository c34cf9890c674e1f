/*
 * Shows a paged vertical list of users, asking UserFollowPresenter for list kind "1", with
 * swipe-to-refresh and pull-to-load-more both handed straight to the presenter. initView connects
 * both gesture layouts to this fragment and gives them and this fragment, as its view, to the
 * presenter, which reports each page through showFollowList. Page 1 builds a fresh adapter and
 * later pages are appended to it. Tapping a row opens that user's profile by id.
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

public class AttentionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, FollowAdapter.FollowClickListener, FollowContract.FollowView, PullRefreshLayout.OnPullListener2 {
    @BindView(R.id.rlv_rl_attention_list)
    RecyclerView rlvRlAttentionList;
    @BindView(R.id.srl_rl_attention_list)
    SwipeRefreshLayout srlRlAttentionList;
    @BindView(R.id.pull_rl_attention_list)
    PullRefreshLayout pullRlAttentionList;

    private UserFollowPresenter presenter;
    /**
     * Read only once, as the starting page given to the presenter's constructor; this class never
     * changes it, so later page numbers come back from the presenter through showFollowList.
     */
    private int page = 1;
    private FollowAdapter adapter;
    /**
     * Set in initView and used by showFollowList and onFollowClick, so both depend on initView
     * having run first.
     */
    private Context fragmentContext;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention_fans;
    }

    @Override
    protected void initView() {
        fragmentContext = getContext();
        // The same color is given twice, so the refresh spinner shows one color.
        srlRlAttentionList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlRlAttentionList.setOnRefreshListener(this);
        pullRlAttentionList.setOnPullListener(this);
        // The presenter must exist before the next two calls, which act on it; it receives this
        // fragment as its view.
        presenter = new UserFollowPresenter(this, "1", page);
        presenter.initViews();
        presenter.setRefreshLayouts(srlRlAttentionList, pullRlAttentionList);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showFollowList(UserFollowEntity followEntity, int pageNum) {

        // the first page sets up the list, later pages are appended
        if (pageNum == 1) {
            // A first page replaces the layout manager and the adapter, so a refresh drops every
            // row appended by earlier load-mores.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvRlAttentionList.setLayoutManager(linearLayoutManager);
            // Page 1's list is passed as it is; unlike later pages, it is not checked for null or
            // empty first.
            adapter = new FollowAdapter(fragmentContext, followEntity.getData().getUserInfo());
            rlvRlAttentionList.setAdapter(adapter);
            adapter.setListener(this);
        } else {
            // A later page with a null or empty user list appends nothing and only shows a toast.
            if (followEntity.getData().getUserInfo() == null || followEntity.getData().getUserInfo().size() < 1) {
                showToast("暂无更多数据");
            } else {
                // If a later page arrives before any first page has built the adapter, the page is
                // dropped.
                if (adapter != null) {
                    adapter.appendUsers(followEntity.getData().getUserInfo());
                    // The load-more indicator is turned off only after rows were appended.
                    pullRlAttentionList.setRefreshing(false);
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
        // The tapped row's user id travels under the key "userId".
        intent.putExtra("userId", string);
        startActivity(intent);
    }

}
