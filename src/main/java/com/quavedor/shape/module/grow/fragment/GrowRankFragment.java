/*
 * Shows a ranking screen: a three-place podium, the current user's own row and, when there are
 * more than three entries, a scrolling list, all filled from a GrowRankEntity that
 * GrowRankPresenter hands to showRank. Two pairs of tabs pick the scope (rankType) and the score
 * kind (scoreType). Each tab click restyles its pair, resets the presenter to page 1, passes both
 * types and reloads. Further pages are requested when the NestedScrollView reaches its bottom
 * while hasNext is "1", or on pull-to-refresh, and they are appended to the existing adapter.
 * Clicks are also reported to ViewOnClickListenerAspectj through a static join point.
 */
package com.quavedor.shape.module.grow.fragment;

import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GrowRankEntity;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.grow.adapter.GrowRankAdapter;
import com.quavedor.shape.module.grow.presenter.GrowRankContract;
import com.quavedor.shape.module.grow.presenter.GrowRankPresenter;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.widget.PullRefreshLayout;
import com.sensorsdata.analytics.android.sdk.aop.ViewOnClickListenerAspectj;

import de.hdodenhof.circleimageview.CircleImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GrowRankFragment extends BaseFragment implements GrowRankContract.View2, PullRefreshLayout.OnPullListener {


    /**
     * In onViewClicked, the background and content images of each scope tab switch between select
     * and default drawables.
     */
    @BindView(R.id.iv_grow_rank_all_background)
    ImageView ivGrowRankAllBackground;
    @BindView(R.id.iv_grow_rank_all_content)
    ImageView ivGrowRankAllContent;
    @BindView(R.id.rl_grow_rank_all)
    RelativeLayout rlGrowRankAll;
    @BindView(R.id.iv_grow_rank_friend_background)
    ImageView ivGrowRankFriendBackground;
    @BindView(R.id.iv_grow_rank_friend_content)
    ImageView ivGrowRankFriendContent;
    @BindView(R.id.rl_grow_rank_friend)
    RelativeLayout rlGrowRankFriend;
    /**
     * Podium container; bindTopThree sets its bottom margin from the number of entries returned.
     */
    @BindView(R.id.rl_grow_rank_champion)
    LinearLayout llGrowRank;
    @BindView(R.id.tv_grow_rank_boost_best)
    TextView tvGrowRankBoostBest;
    @BindView(R.id.tv_grow_rank_quick_best)
    TextView tvGrowRankQuickBest;
    @BindView(R.id.tv_grow_rank_first_name)
    TextView tvGrowRankFirstName;
    @BindView(R.id.civ_grow_rank_first)
    CircleImageView civGrowRankFirst;
    @BindView(R.id.tv_grow_rank_first_score)
    TextView tvGrowRankFirstScore;
    @BindView(R.id.tv_grow_rank_second_name)
    TextView tvGrowRankSecondName;
    @BindView(R.id.civ_grow_rank_second)
    CircleImageView civGrowRankSecond;
    @BindView(R.id.tv_grow_rank_second_score)
    TextView tvGrowRankSecondScore;
    @BindView(R.id.tv_grow_rank_third_name)
    TextView tvGrowRankThirdName;
    @BindView(R.id.civ_grow_rank_third)
    CircleImageView civGrowRankThird;
    @BindView(R.id.tv_grow_rank_third_score)
    TextView tvGrowRankThirdScore;
    @BindView(R.id.tv_grow_rank_myself_name)
    TextView tvGrowRankMyselfName;
    @BindView(R.id.civ_grow_rank_myself)
    CircleImageView civGrowRankMyself;
    @BindView(R.id.tv_grow_rank_myself_score)
    TextView tvGrowRankMyselfScore;
    @BindView(R.id.tv_grow_rank_myself)
    TextView tvGrowRankMyself;
    @BindView(R.id.rlv_grow_rank)
    RecyclerView rlvGrowRank;
    @BindView(R.id.nsv_grow_rank_refresh)
    NestedScrollView nsvGrowRankRefresh;
    @BindView(R.id.iv_grow_rank_first)
    ImageView ivGrowRankFirst;
    @BindView(R.id.iv_grow_rank_second)
    ImageView ivGrowRankSecond;
    @BindView(R.id.iv_grow_rank_third)
    ImageView ivGrowRankThird;

    /**
     * Created in initView, so every handler that uses it relies on initView having run first.
     */
    private GrowRankPresenter presenter4;
    /**
     * Null until a first page with more than three entries arrives. Each such first page replaces
     * it, and later pages only append to it.
     */
    private GrowRankAdapter adapter;

    /**
     * Both hold "0" or "1". rankType "0" is the rl_grow_rank_all tab and "1" the
     * rl_grow_rank_friend tab. scoreType "0" is tv_grow_rank_boost_best and "1" is
     * tv_grow_rank_quick_best; "1" also prefixes shown scores with "+".
     */
    private String scoreType, rankType;
    /**
     * Copied from each response; only the value "1" lets the scroll listener request another page.
     */
    private String hasNext;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grow_rank;
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both types start at "0", matching the tabs shown as selected first, and no further page
        // is assumed until a response says otherwise.
        hasNext = "0";
        rankType = "0";
        scoreType = "0";
        // The presenter gets this fragment as its view, and the starting types are set before
        // initViews is called.
        presenter4 = new GrowRankPresenter(this);
        presenter4.setRankParams(rankType, scoreType);
        presenter4.initViews();

        nsvGrowRankRefresh.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    LogUtils.e("TAG_TTT", "TOP SCROLL");
                }
                // The bottom is reached when the scroll offset covers the content height minus the
                // viewport height. For a child 2400 px tall in a 1600 px viewport, that means
                // scrollY >= 800. The RecyclerView has nested scrolling off, so this outer view
                // does all the scrolling and this check is what triggers paging.
                if (scrollY >= (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    LogUtils.e("TAG_TTT", "BOTTOM SCROLL");
                    // The next page loads only when the last response said more exist and no
                    // request is running. Otherwise a toast is shown, which also happens while a
                    // load is still in progress.
                    if (TextUtils.equals(hasNext, "1") && !presenter4.isLoading()) {
                        presenter4.initData();
                    } else {
                        showToast("暂无更多排行");
                    }
                }
            }
        });
    }

    /**
     * Describes onViewClicked as a method-execution join point. It is built once when the class
     * loads and shared by every instance.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory takes the source file name and the class, and builds the static part reused
        // at every click.
        Factory factory = new Factory("GrowRankFragment.java", GrowRankFragment.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.quavedor.shape.module.grow.fragment.GrowRankFragment", "android.view.View", "view", "", "void"), 157);
    }

    @OnClick({R.id.rl_grow_rank_all, R.id.rl_grow_rank_friend, R.id.tv_grow_rank_boost_best, R.id.tv_grow_rank_quick_best})
    public void onViewClicked(View view) {

        try {
            // Each click gets its own join point, which carries this fragment and the clicked view
            // to the aspect.
            JoinPoint joinPointInstance = Factory.makeJP(joinPoint, this, this, view);
            try {
                // Each branch sets one type, restyles its tab pair, resets the page to 1 and
                // passes both current types to the presenter before reloading. The other type
                // keeps its last value, so switching scope keeps the chosen score kind.
                switch (view.getId()) {
                    case R.id.rl_grow_rank_all:
                        rankType = "0";
                        // The chosen tab gets the select drawables and the other tab gets the
                        // default ones.
                        ivGrowRankAllBackground.setImageResource(R.drawable.icon_grow_rank_select);
                        ivGrowRankAllContent.setImageResource(R.drawable.icon_grow_star_select);
                        ivGrowRankFriendBackground.setImageResource(R.drawable.icon_grow_rank_default);
                        ivGrowRankFriendContent.setImageResource(R.drawable.icon_grow_friend_rank_default);
                        presenter4.setPage(1);
                        presenter4.setRankParams(rankType, scoreType);
                        presenter4.initViews();
                        break;
                    case R.id.rl_grow_rank_friend:
                        rankType = "1";
                        ivGrowRankAllBackground.setImageResource(R.drawable.icon_grow_rank_default);
                        ivGrowRankAllContent.setImageResource(R.drawable.icon_grow_star_default);
                        ivGrowRankFriendBackground.setImageResource(R.drawable.icon_grow_rank_select);
                        ivGrowRankFriendContent.setImageResource(R.drawable.icon_grow_friend_rank_select);
                        presenter4.setPage(1);
                        presenter4.setRankParams(rankType, scoreType);
                        presenter4.initViews();
                        break;
                    case R.id.tv_grow_rank_boost_best:
                        scoreType = "0";
                        // The chosen score tab is drawn in #d70050 and the other in #333333.
                        tvGrowRankBoostBest.setTextColor(Color.parseColor("#d70050"));
                        tvGrowRankQuickBest.setTextColor(Color.parseColor("#333333"));
                        presenter4.setPage(1);
                        presenter4.setRankParams(rankType, scoreType);
                        presenter4.initViews();

                        break;
                    case R.id.tv_grow_rank_quick_best:
                        scoreType = "1";
                        tvGrowRankBoostBest.setTextColor(Color.parseColor("#333333"));
                        tvGrowRankQuickBest.setTextColor(Color.parseColor("#d70050"));
                        presenter4.setPage(1);
                        presenter4.setRankParams(rankType, scoreType);
                        presenter4.initViews();
                        break;
                }
            } finally {
                // Runs in finally, so the click is reported even when a branch throws.
                ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(joinPointInstance);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates unchanged through rethrow instead of being
            // wrapped.
            throw rethrow(throwable);
        }
    }


    @Override
    public void showRank(GrowRankEntity growRankEntity, int pageNum) {
        // Moves focus to the scope tab before the new data is bound.
        rlGrowRankAll.setFocusable(true);
        rlGrowRankAll.setFocusableInTouchMode(true);
        rlGrowRankAll.requestFocus();
        // Updated on every page, so the scroll listener always sees whether yet another page
        // exists.
        hasNext = growRankEntity.getData().getHasNext();
        // Page 1 rebuilds the own row, the podium and the list; later pages only append their
        // entries.
        if (pageNum == 1) {
            bindMyself(growRankEntity);
            bindTopThree(growRankEntity);
            //more list
            if (growRankEntity.getData().getLists().size() > 3) {
                // The adapter receives the whole list, including the three podium entries. With
                // three or fewer entries the list is hidden and only the podium shows them.
                rlvGrowRank.setVisibility(View.VISIBLE);
                rlvGrowRank.setHasFixedSize(false);
                rlvGrowRank.setItemAnimator(new DefaultItemAnimator());

                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                manager.setSmoothScrollbarEnabled(true);
                manager.setAutoMeasureEnabled(true);
                // With nested scrolling and auto-measure on, the RecyclerView takes its full
                // content height inside the outer NestedScrollView, which then scrolls the list
                // together with the header.
                rlvGrowRank.setNestedScrollingEnabled(false);
                rlvGrowRank.setLayoutManager(manager);
                adapter = new GrowRankAdapter(context, growRankEntity.getData().getLists(), scoreType);
                rlvGrowRank.setAdapter(adapter);
            } else {
                rlvGrowRank.setVisibility(View.GONE);


            }


        } else {
            // Appends only when a page 1 with more than three entries created an adapter.
            if (adapter != null) {
                adapter.appendRanks(growRankEntity.getData().getLists());
            }


        }

    }

    /**
     * Fills the podium according to list size. With 0 entries the current user is shown in first
     * place; 1 or 2 entries fill that many places; 3 or more fill all three. Every case below four
     * entries sets a 200 dp bottom margin through AndroidUtils.dip2px, while four or more set it
     * to 0, the same threshold at which showRank shows the list.
     */
    private void bindTopThree(GrowRankEntity growRankEntity) {
        if (growRankEntity.getData().getLists().size() == 0) {
            //top three
            civGrowRankFirst.setVisibility(View.VISIBLE);
            tvGrowRankFirstName.setVisibility(View.VISIBLE);
            civGrowRankSecond.setVisibility(View.GONE);
            tvGrowRankSecondName.setVisibility(View.GONE);
            civGrowRankThird.setVisibility(View.GONE);
            tvGrowRankThirdName.setVisibility(View.GONE);
            //top three avatar
            Glide.with(context).load(growRankEntity.getData().getThisUser().getAvatarUrl())
                    .into(civGrowRankFirst);

            tvGrowRankFirstName.setText(growRankEntity.getData().getThisUser().getNickname());

            LinearLayout.LayoutParams rankParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rankParams.setMargins(0, 0, 0, AndroidUtils.dip2px(context, 200.0F));
            llGrowRank.setLayoutParams(rankParams);
            // With scoreType "0" the raw score is shown; otherwise it gets a "+" prefix, so a
            // score of 12 reads "+12". Slots with no entry show "0".
            if (TextUtils.equals("0", scoreType)) {
                tvGrowRankFirstScore.setText(growRankEntity.getData().getThisUser().getScore());
                tvGrowRankThirdScore.setText("0");
                tvGrowRankSecondScore.setText("0");
            } else {
                tvGrowRankFirstScore.setText("+" + growRankEntity.getData().getThisUser().getScore());
                tvGrowRankThirdScore.setText("0");
                tvGrowRankSecondScore.setText("0");
            }


        } else if (growRankEntity.getData().getLists().size() == 1) {
            //top three
            civGrowRankFirst.setVisibility(View.VISIBLE);
            tvGrowRankFirstName.setVisibility(View.VISIBLE);
            civGrowRankSecond.setVisibility(View.GONE);
            tvGrowRankSecondName.setVisibility(View.GONE);
            civGrowRankThird.setVisibility(View.GONE);
            tvGrowRankThirdName.setVisibility(View.GONE);
            //top three avatar
            Glide.with(context).load(growRankEntity.getData().getLists().get(0).getAvatarUrl())
                    .into(civGrowRankFirst);

            tvGrowRankFirstName.setText(growRankEntity.getData().getLists().get(0).getNickname());
            LinearLayout.LayoutParams rankParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rankParams.setMargins(0, 0, 0, AndroidUtils.dip2px(context, 200.0F));
            llGrowRank.setLayoutParams(rankParams);
            if (TextUtils.equals("0", scoreType)) {
                tvGrowRankFirstScore.setText(growRankEntity.getData().getLists().get(0).getScore());
                tvGrowRankThirdScore.setText("0");
                tvGrowRankSecondScore.setText("0");
            } else {
                tvGrowRankFirstScore.setText("+" + growRankEntity.getData().getLists().get(0).getScore());
                tvGrowRankThirdScore.setText("0");
                tvGrowRankSecondScore.setText("0");
            }

        } else if (growRankEntity.getData().getLists().size() == 2) {
            //top three
            civGrowRankFirst.setVisibility(View.VISIBLE);
            tvGrowRankFirstName.setVisibility(View.VISIBLE);
            civGrowRankSecond.setVisibility(View.VISIBLE);
            tvGrowRankSecondName.setVisibility(View.VISIBLE);
            civGrowRankThird.setVisibility(View.GONE);
            tvGrowRankThirdName.setVisibility(View.GONE);
            //top three avatar
            Glide.with(context).load(growRankEntity.getData().getLists().get(0).getAvatarUrl())
                    .into(civGrowRankFirst);
            Glide.with(context).load(growRankEntity.getData().getLists().get(1).getAvatarUrl())
                    .into(civGrowRankSecond);

            tvGrowRankFirstName.setText(growRankEntity.getData().getLists().get(0).getNickname());
            tvGrowRankFirstScore.setText(growRankEntity.getData().getLists().get(0).getScore());
            tvGrowRankSecondName.setText(growRankEntity.getData().getLists().get(1).getNickname());


            LinearLayout.LayoutParams rankParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rankParams.setMargins(0, 0, 0, AndroidUtils.dip2px(context, 200.0F));
            llGrowRank.setLayoutParams(rankParams);
            if (TextUtils.equals("0", scoreType)) {
                tvGrowRankFirstScore.setText(growRankEntity.getData().getLists().get(0).getScore());
                tvGrowRankSecondScore.setText(growRankEntity.getData().getLists().get(1).getScore());
                tvGrowRankThirdScore.setText("0");
            } else {
                tvGrowRankFirstScore.setText("+" + growRankEntity.getData().getLists().get(0).getScore());
                tvGrowRankSecondScore.setText("+" + growRankEntity.getData().getLists().get(1).getScore());
                tvGrowRankThirdScore.setText("0");
            }


        } else {
            // A size of 3 keeps the 200 dp margin, while a size of 5, for example, takes the else
            // branch and sets it to 0.
            if (growRankEntity.getData().getLists().size() == 3) {
                LinearLayout.LayoutParams rankParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rankParams.setMargins(0, 0, 0, AndroidUtils.dip2px(context, 200.0F));
                llGrowRank.setLayoutParams(rankParams);
            } else {
                LinearLayout.LayoutParams rankParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rankParams.setMargins(0, 0, 0, 0);
                llGrowRank.setLayoutParams(rankParams);

            }
            //top three
            civGrowRankFirst.setVisibility(View.VISIBLE);
            tvGrowRankFirstName.setVisibility(View.VISIBLE);
            civGrowRankSecond.setVisibility(View.VISIBLE);
            tvGrowRankSecondName.setVisibility(View.VISIBLE);
            civGrowRankThird.setVisibility(View.VISIBLE);
            tvGrowRankThirdName.setVisibility(View.VISIBLE);
            //top three avatar
            Glide.with(context).load(growRankEntity.getData().getLists().get(0).getAvatarUrl())
                    .into(civGrowRankFirst);
            Glide.with(context).load(growRankEntity.getData().getLists().get(1).getAvatarUrl())
                    .into(civGrowRankSecond);
            Glide.with(context).load(growRankEntity.getData().getLists().get(2).getAvatarUrl())
                    .into(civGrowRankThird);

            // Indices 0 to 2 exist here because this branch is reached only with three or more
            // entries.
            tvGrowRankFirstName.setText(growRankEntity.getData().getLists().get(0).getNickname());
            tvGrowRankSecondName.setText(growRankEntity.getData().getLists().get(1).getNickname());
            tvGrowRankThirdName.setText(growRankEntity.getData().getLists().get(2).getNickname());

            if (TextUtils.equals("0", scoreType)) {
                tvGrowRankFirstScore.setText(growRankEntity.getData().getLists().get(0).getScore());
                tvGrowRankSecondScore.setText(growRankEntity.getData().getLists().get(1).getScore());
                tvGrowRankThirdScore.setText(growRankEntity.getData().getLists().get(2).getScore());
            } else {
                tvGrowRankFirstScore.setText("+" + growRankEntity.getData().getLists().get(0).getScore());
                tvGrowRankSecondScore.setText("+" + growRankEntity.getData().getLists().get(1).getScore());
                tvGrowRankThirdScore.setText("+" + growRankEntity.getData().getLists().get(2).getScore());
            }


        }
    }

    /**
     * Fills the current user's own row from thisUser, whatever the list size, so the row appears
     * even when the list is empty.
     */
    private void bindMyself(GrowRankEntity growRankEntity) {

        tvGrowRankMyselfName.setText(growRankEntity.getData().getThisUser().getNickname());
        Glide.with(context).load(growRankEntity.getData().getThisUser().getAvatarUrl())
                .into(civGrowRankMyself);
        tvGrowRankMyself.setText(growRankEntity.getData().getThisUser().getRank());
        tvGrowRankMyselfScore.setText(growRankEntity.getData().getThisUser().getScore());

        // Same "+" prefix rule as the podium scores.
        if (TextUtils.equals("0", scoreType)) {
            tvGrowRankMyselfScore.setText(growRankEntity.getData().getThisUser().getScore());
        } else {
            tvGrowRankMyselfScore.setText("+" + growRankEntity.getData().getThisUser().getScore());
        }
    }


    @Override
    public void onRefresh(PullRefreshLayout view) {

        // Neither the page nor the types are reset here; only tab clicks call setPage(1).
        presenter4.initData();

    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(t), which tells the
        // compiler that the path ends there.
        throw (T) thrown;
    }

}
