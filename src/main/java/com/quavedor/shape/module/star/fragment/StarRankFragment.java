/*
 * Shows a ranking list of users and the signed-in user's own row, filled by a
 * StarRankPresenterImpl that reports back through showStarRank. initView creates the presenter
 * with period "2" and asks for data. The two tab labels switch the period between "2" and "1",
 * recolour themselves and ask again. Each time the page becomes visible or unhidden, the own row
 * is reloaded if the user is logged in but the row is hidden, and hidden if the user is logged
 * out. Views are bound with ButterKnife in onCreateView and released in onDestroyView.
 */
package com.quavedor.shape.module.star.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.StarRankEntity;
import com.quavedor.shape.api.entity.UserStarRankEntity;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.adapter.StarRankAdapter;
import com.quavedor.shape.module.star.community.StarRankContract;
import com.quavedor.shape.module.star.community.StarRankPresenterImpl;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.PullRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class StarRankFragment extends BaseFragment implements StarRankContract.StarRankView, PullRefreshLayout.OnPullListener {
    @BindView(R.id.tv_grow_rank_boost_best)
    TextView tvGrowRankBoostBest;
    @BindView(R.id.tv_grow_rank_quick_best)
    TextView tvGrowRankQuickBest;
    @BindView(R.id.rlv_grow_rank)
    RecyclerView rlvGrowRank;
    @BindView(R.id.nsv_grow_rank_refresh)
    NestedScrollView nsvGrowRankRefresh;
    @BindView(R.id.tv_grow_rank_myself)
    TextView tvGrowRankMyself;
    @BindView(R.id.civ_grow_rank_myself)
    CircleImageView civGrowRankMyself;
    @BindView(R.id.tv_grow_rank_myself_name)
    TextView tvGrowRankMyselfName;
    @BindView(R.id.tv_grow_rank_myself_content)
    TextView tvGrowRankMyselfContent;
    @BindView(R.id.tv_grow_rank_myself_score)
    TextView tvGrowRankMyselfScore;
    @BindView(R.id.tv_grow_rank_myself_soult)
    TextView tvGrowRankMyselfSoult;
    @BindView(R.id.myself_rank_layout)
    RelativeLayout myselfRankLayout;
    /**
     * Created in initView; the visibility callbacks and click handlers call it, so they depend on
     * initView having run.
     */
    private StarRankPresenterImpl presenter;
    /**
     * Null until the first result arrives; later results reuse it instead of building a new one.
     */
    private StarRankAdapter adapter;
    /**
     * Holds the binding made in onCreateView; unbinding it sets every bound view field back to
     * null.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_star_rank;
    }

    @Override
    protected void initView() {
        presenter = new StarRankPresenterImpl(this);
        // Period "2" matches the boost-best tab, so the first load agrees with that tab's default
        // selection.
        presenter.setPeriod("2");
        presenter.initViews();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {//切换当前页面
            // setUserVisibleHint can arrive before the views are bound or after they are released;
            // the null checks skip the view work in those states.
            if (nsvGrowRankRefresh != null) {
                // Scrolls the surrounding scroll view to a fixed offset near its top.
                nsvGrowRankRefresh.smoothScrollTo(0, 15);
            }
            if (myselfRankLayout != null) {
                // Only a logged-in user with a hidden own row triggers a reload; a logged-in user
                // whose row is already visible causes no request.
                if (LoginUtils.isLogin() && myselfRankLayout.getVisibility() == View.GONE) {
                    presenter.initViews();
                } else if (!LoginUtils.isLogin()) {
                    myselfRankLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Repeats the login check from setUserVisibleHint for fragments that are shown and hidden
     * instead of paged.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (myselfRankLayout != null) {
            if (LoginUtils.isLogin() && myselfRankLayout.getVisibility() == View.GONE) {
                presenter.initViews();
            } else if (!LoginUtils.isLogin()) {
                myselfRankLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_grow_rank_boost_best, R.id.tv_grow_rank_quick_best, R.id.myself_rank_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_grow_rank_boost_best://助力最佳
                // The selected tab gets the darker grey and the other the lighter grey; the
                // quick-best branch swaps them.
                tvGrowRankBoostBest.setTextColor(Color.parseColor("#333333"));
                tvGrowRankQuickBest.setTextColor(Color.parseColor("#888888"));
                presenter.setPeriod("2");
                presenter.initViews();
                break;
            case R.id.tv_grow_rank_quick_best://人气最佳
                tvGrowRankBoostBest.setTextColor(Color.parseColor("#888888"));
                tvGrowRankQuickBest.setTextColor(Color.parseColor("#333333"));
                presenter.setPeriod("1");
                presenter.initViews();
                break;
            case R.id.myself_rank_layout://排行最后的跳转到个人页面
                // Taps on the own row while logged out do nothing.
                if (LoginUtils.isLogin()) {
                    Intent userProfileIntent = new Intent(ShapeApplication.getContext(), UserProfileActivity.class);
                    // Passes the stored user id, or an empty string if none is stored.
                    userProfileIntent.putExtra("userId", SpUtils.getString("user_id", ""));
                    startActivity(userProfileIntent);
                }
                break;
        }
    }

    @Override
    public void onRefresh(PullRefreshLayout view) {
        presenter.initData();//下拉刷新
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showStarRank(StarRankEntity starRankEntity) {
        // The list length can change with each result, so the list is not told its size is fixed.
        rlvGrowRank.setHasFixedSize(false);
        rlvGrowRank.setItemAnimator(new DefaultItemAnimator());
        if (adapter == null) {
            LinearLayoutManager llm = new LinearLayoutManager(context);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            llm.setSmoothScrollbarEnabled(true);
            // Auto-measure combined with disabled nested scrolling lets the list grow to its full
            // content height and scroll along with the outer scroll view.
            llm.setAutoMeasureEnabled(true);
            rlvGrowRank.setNestedScrollingEnabled(false);
            rlvGrowRank.setLayoutManager(llm);
            adapter = new StarRankAdapter(context, starRankEntity.getData().getList());
            rlvGrowRank.setAdapter(adapter);
        } else {
            // Later results, such as a tab switch or a refresh, hand the new list to the existing
            // adapter.
            adapter.replaceList(starRankEntity.getData().getList());
        }

        // The own row appears only if the response's user id is not the string "0" and the user is
        // logged in; for example, user id "0" while logged in hides the row.
        if (!starRankEntity.getData().getMyself().getUser_id().equals("0") && LoginUtils.isLogin()) {
            myselfRankLayout.setVisibility(View.VISIBLE);
            //我自己的排行
            tvGrowRankMyselfName.setText(starRankEntity.getData().getMyself().getNickname());
            // Glide.with(this) ties the avatar load to this fragment's lifecycle.
            Glide.with(this).load(starRankEntity.getData().getMyself().getAvatar_url()).into(civGrowRankMyself);
            tvGrowRankMyself.setText(starRankEntity.getData().getMyself().getUserRanking());
            tvGrowRankMyselfScore.setText(starRankEntity.getData().getMyself().getCard_count());//助力次数
            tvGrowRankMyselfSoult.setText(starRankEntity.getData().getMyself().getPill_count());//功力果实个数
            // A ranking string of exactly "0" shows the extra content text; any other value, such
            // as "12", hides it.
            if (starRankEntity.getData().getMyself().getUserRanking().equals("0")) {
                tvGrowRankMyselfContent.setVisibility(View.VISIBLE);
            } else {
                tvGrowRankMyselfContent.setVisibility(View.GONE);
            }
        } else {
            myselfRankLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Part of the view contract; this screen takes no action on it.
     */
    @Override
    public void showUserStarRank(UserStarRankEntity userStarRankEntity) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has produced the root view, so every @BindView field points
        // into that view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, and later visibility callbacks rely on
        // their null checks.
        unbinder.unbind();
    }
}
