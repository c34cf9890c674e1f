/*
 * Shows the user's own groups and a horizontal list of hot groups. StarGroupHotPresenter loads the
 * data and reports back through showMyGroups and showHotGroups. It stops the swipe-refresh spinner
 * through the layout it is given. Loading starts on lazy load, repeats silently on every resume,
 * and repeats with a loading indicator on pull-to-refresh. The empty-state text depends on login
 * state. Its action button opens either the more-groups page or the login screen.
 */
package com.quavedor.shape.module.star.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.StarGroupHotListEntity;
import com.quavedor.shape.api.entity.StarGroupMyListEntity;
import com.quavedor.shape.module.base.BaseLazyFragment;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;
import com.quavedor.shape.module.star.activity.GroupMoreActivity;
import com.quavedor.shape.module.star.adapter.GroupHotAdapter;
import com.quavedor.shape.module.star.adapter.MyGroupAdapter;
import com.quavedor.shape.module.star.community.StarGroupContract;
import com.quavedor.shape.module.star.community.StarGroupHotPresenter;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.GridSpacingDecoration;

/**
 * 小组fragment：我的小组与热门小组
 */
public class StarGroupFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener, StarGroupContract.StarGroupView {
    @BindView(R.id.rv_star_my_group)
    RecyclerView rvStarMyGroup;
    @BindView(R.id.ll_star_nodata)
    LinearLayout llStarNodata;
    @BindView(R.id.srl_star_group_refresh)
    SwipeRefreshLayout srlStarGroupRefresh;
    @BindView(R.id.rv_star_hot_group)
    RecyclerView rvStarHotGroup;
    @BindView(R.id.iv_star_group)
    ImageView ivStarGroup;
    @BindView(R.id.tv_star_login_state)
    TextView tvStarLoginState;
    @BindView(R.id.tv_star_login)
    TextView tvStarLogin;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private StarGroupHotPresenter presenter;
    private MyGroupAdapter myGroupAdapter = null;
    private GroupHotAdapter hotAdapter;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_star_group;
    }

    @Override
    protected void initView() {
        // Both colours are the same, so the refresh spinner stays one colour.
        srlStarGroupRefresh.setColorSchemeColors(Color.parseColor("#d70050"), Color
                .parseColor("#d70050"));
        srlStarGroupRefresh.setOnRefreshListener(this);
        presenter = new StarGroupHotPresenter(context, this);
        // The presenter controls this refresh layout, so the spinner from onRefresh can be stopped
        // once data arrives.
        presenter.bindRefreshLayout(srlStarGroupRefresh);
        presenter.setShowLoading(false);
        // The same texts are set again in onResume so they follow a login made on another screen.
        if (LoginUtils.isLoggedIn()) {
            tvStarLoginState.setText("你还没有小组，真是掉队了");
            tvStarLogin.setText("快去添加小组吧");
        } else {
            tvStarLoginState.setText("亲爱的,你还没有登录哦");
            tvStarLogin.setText("快去登录吧");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume can run before initView creates the presenter; the check skips loading in that
        // case.
        if (presenter != null) {
            presenter.setShowLoading(false);
            presenter.initViews();
        }
        if (LoginUtils.isLoggedIn()) {
            tvStarLoginState.setText("你还没有小组，真是掉队了");
            tvStarLogin.setText("快去添加小组吧");
        } else {
            tvStarLoginState.setText("亲爱的,你还没有登录哦");
            tvStarLogin.setText("快去登录吧");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Depends on initView having created the presenter.
        presenter.initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //    展示我的小组数据
    @Override
    public void showMyGroups(StarGroupMyListEntity starGroupMyListEntity) {
        // A null or empty list hides the recycler and shows the no-data layout; any item shows the
        // list instead.
        if (starGroupMyListEntity.getData().getMyGroup() != null && starGroupMyListEntity.getData().getMyGroup().size() > 0) {
            llStarNodata.setVisibility(View.GONE);
            rvStarMyGroup.setVisibility(View.VISIBLE);
            if (myGroupAdapter == null) {
                // Vertical scrolling is turned off, so the list does not scroll on its own.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvStarMyGroup.setLayoutManager(linearLayoutManager);
                // With no item animator, replacing data on refresh causes no change animations.
                rvStarMyGroup.setItemAnimator(null);
                myGroupAdapter = new MyGroupAdapter(context, starGroupMyListEntity.getData().getMyGroup());
                rvStarMyGroup.setAdapter(myGroupAdapter);
            } else {
                // Later loads reuse the first adapter and only swap its data, so the layout
                // manager is not set again.
                myGroupAdapter.setData(starGroupMyListEntity.getData().getMyGroup());
            }
        } else {
            rvStarMyGroup.setVisibility(View.GONE);
            llStarNodata.setVisibility(View.VISIBLE);
        }

    }

    //    展示热门小组数据
    @Override
    public void showHotGroups(StarGroupHotListEntity starGroupHotListEntity) {
        // A null or empty hot list leaves whatever the recycler already shows unchanged.
        if (starGroupHotListEntity.getData().getHotGroup() != null && starGroupHotListEntity.getData().getHotGroup().size() > 0) {
            if (hotAdapter == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                rvStarHotGroup.setLayoutManager(linearLayoutManager);
                // The spacing decoration is added only when the adapter is first created; adding
                // it on every load would stack the spacing.
                rvStarHotGroup.addItemDecoration(new GridSpacingDecoration(getContext(), 20, 0));
                rvStarHotGroup.setItemAnimator(null);
                hotAdapter = new GroupHotAdapter(context, starGroupHotListEntity.getData().getHotGroup());
                rvStarHotGroup.setAdapter(hotAdapter);
            } else {
                hotAdapter.replaceData(starGroupHotListEntity.getData().getHotGroup());
            }
        }
    }

    @OnClick({R.id.iv_star_group, R.id.tv_star_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_star_group:
                //热门小组更多
                Intent groupIntent = new Intent(ShapeApplication.getAppContext(), GroupDetailInfoActivity.class);
                groupIntent.putExtra("intent_group_more_url", "https://m.app.example/moreGroup");
                startActivity(groupIntent);
                break;
            case R.id.tv_star_login:
                // Logged-in users go to the more-groups page; others are sent to login first.
                if (LoginUtils.isLoggedIn()) {
                    Intent moreIntent = new Intent(ShapeApplication.getAppContext(), GroupMoreActivity.class);
                    moreIntent.putExtra("intent_group_more_url", "https://m.app.example/moreGroup");
                    startActivity(moreIntent);
                } else {
                    jumpToActivity(LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Unlike onResume, a pull-to-refresh load shows the presenter's loading indicator.
        presenter.setShowLoading(true);
        presenter.initViews();
    }


}
