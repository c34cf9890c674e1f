/*
 * Builds a home screen from entities handed to its show… overrides: a top banner pager with dots
 * and auto-scroll, a recommend pager, five category shortcuts, up to three hot posters and a case
 * list. Every tap is routed to another activity. initView creates a HomePresenterImpl with this
 * fragment as its view and asks it to initialise. A swipe refresh repeats that request with
 * loading on, and onResume and onRefresh also ask for the message count when logged in. Tap
 * handlers read state the show methods leave behind (hotData, the category ids and titles), while
 * audio and message state comes from SpUtils storage and from String events delivered by EventBus
 * on the main thread.
 */
package com.quavedor.shape.module.home.fragement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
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
import butterknife.Unbinder;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.HomeClassificationEntity;
import com.quavedor.shape.api.entity.HomeHotEntity;
import com.quavedor.shape.api.entity.HomePageListEntity;
import com.quavedor.shape.api.entity.IndexNewEntity;
import com.quavedor.shape.api.entity.MessageCountEntity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.NotificationType;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.download.activity.CourseOfflineAudioActivity;
import com.quavedor.shape.module.grow.activity.GrowActivity;
import com.quavedor.shape.module.home.adapter.BannerPagerAdapter;
import com.quavedor.shape.module.home.adapter.HomeListAdapter;
import com.quavedor.shape.module.home.adapter.HomeRecycleAdapter;
import com.quavedor.shape.module.home.adapter.SubjectAdapter;
import com.quavedor.shape.module.home.activity.GoodsKillActivity;
import com.quavedor.shape.module.home.activity.HomeHotActivity;
import com.quavedor.shape.module.home.activity.HomeListActivity;
import com.quavedor.shape.module.home.mvp.HomeContract;
import com.quavedor.shape.module.home.mvp.HomePresenterImpl;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.me.activity.AttentionAndFansActivity;
import com.quavedor.shape.module.message.activity.MessageListActivity;
import com.quavedor.shape.module.message.activity.SignReportActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.search.activity.SearchCourseActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.module.web.JsActivity;
import com.quavedor.shape.widget.AutoScroller;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.ImageTextView;
import com.quavedor.shape.widget.LayoutLoadingView;
import com.quavedor.shape.widget.MyNestedScrollView;
import com.quavedor.shape.widget.ZoomFadePageTransformer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 文件名 ： HomeFragment
 * 描 述 ： 新首页
 */
public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BannerPagerAdapter.OnBannerClickListener, HomeRecycleAdapter.HomeTabListener, HomeContract.HomeView {

    Unbinder unbinder;
    /**
     * Entry to GrowActivity; onClick sends a logged-out user to LoginActivity instead.
     */
    @BindView(R.id.iv_home_my_grow)
    LinearLayout ivHomeMyGrow;
    /**
     * Title-bar audio shortcut. onResume and getAudioStatus both set its visibility, image and
     * click listener, so whichever ran last decides what a tap does.
     */
    @BindView(R.id.iv_home_page_title_right)
    ImageView ivHomePageTitleRight;
    /**
     * Shown together with ivHomeMessage only when a non-empty user_token is stored; onResume sets
     * all three header views from that one check.
     */
    @BindView(R.id.rl_home_message)
    RelativeLayout rlHomeMessage;
    /**
     * Visible exactly when no user_token is stored, the inverse of the message entry views.
     */
    @BindView(R.id.iv_home_login)
    ImageView ivHomeLogin;
    @BindView(R.id.tv_home_search)
    ImageTextView tvHomeSearch;
    @BindView(R.id.iv_home_message)
    ImageView ivHomeMessage;
    /**
     * Unread badge; showMessageCount hides it only when the count string is exactly "0".
     */
    @BindView(R.id.iv_home_message_update)
    ImageView ivHomeMessageUpdate;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * Pull-to-refresh host; this fragment is its listener, and onRefresh hands the layout itself
     * to the presenter.
     */
    @BindView(R.id.srl_plan_refresh)
    SwipeRefreshLayout srlPlanRefresh;
    /**
     * First of the five category shortcut images. showClassification fills them in order from
     * categories 0 to 4, and each pairs with the TextView of the same position declared further
     * down.
     */
    @BindView(R.id.iv_home_page_list_first_join)
    ImageView ivHomePageListFirstJoin;
    @BindView(R.id.iv_home_page_list_second_join)
    ImageView ivHomePageListSecondJoin;
    @BindView(R.id.iv_home_page_list_third_join)
    ImageView ivHomePageListThirdJoin;
    @BindView(R.id.iv_home_page_list_fourth_join)
    ImageView ivHomePageListFourthJoin;
    @BindView(R.id.iv_home_page_list_last_join)
    ImageView ivHomePageListLastJoin;
    @BindView(R.id.tv_shape_hot_title)
    TextView tvShapeHotTitle;
    /**
     * First of three hot poster slots; showHot shows as many slots as the poster list has entries,
     * counting from the first.
     */
    @BindView(R.id.iv_home_hot_first)
    ImageView ivHomeHotFirst;
    @BindView(R.id.iv_home_hot_second)
    ImageView ivHomeHotSecond;
    @BindView(R.id.iv_home_hot_third)
    ImageView ivHomeHotThird;
    @BindView(R.id.tv_new_plan_plan_title)
    TextView tvNewPlanPlanTitle;
    @BindView(R.id.tv_new_plan_plan_more)
    TextView tvNewPlanPlanMore;
    @BindView(R.id.tv_new_plan_plan_audio)
    TextView tvNewPlanPlanAudio;
    @BindView(R.id.rlv_new_plan_plan_list)
    RecyclerView rlvNewPlanPlanList;
    @BindView(R.id.rl_new_plan_recommend)
    RelativeLayout rlNewPlanRecommend;
    @BindView(R.id.vp_new_plan_recommend)
    ViewPager vpNewPlanRecommend;
    @BindView(R.id.tv_new_plan_recommend)
    TextView tvNewPlanRecommend;
    @BindView(R.id.rlv_new_plan_recommend_list)
    RecyclerView rlvNewPlanRecommendList;
    @BindView(R.id.rlv_new_plan_angle)
    RecyclerView rlvNewPlanAngle;
    @BindView(R.id.rl_new_plan_free)
    RelativeLayout rlNewPlanFree;
    @BindView(R.id.rlv_new_plan_free_list)
    RecyclerView rlvNewPlanFreeList;
    @BindView(R.id.tv_new_plan_free)
    TextView tvNewPlanFree;
    /**
     * Outer scroll container. The inner lists have their own scrolling turned off, so this view
     * scrolls the whole page; showIndexNew resets it to the top.
     */
    @BindView(R.id.sv_plan)
    MyNestedScrollView svPlan;
    /**
     * Visible from initView until showIndexNew hides it.
     */
    @BindView(R.id.empty_loading)
    LayoutLoadingView emptyLoading;
    /**
     * Holds one dot View per banner, built once by showBanners when there is more than one banner.
     */
    @BindView(R.id.ll_plan_pointer)
    LinearLayout llPlanPointer;
    @BindView(R.id.tv_home_page_list_first_join)
    TextView tvHomePageListFirstJoin;
    @BindView(R.id.tv_home_page_list_second_join)
    TextView tvHomePageListSecondJoin;
    @BindView(R.id.tv_home_page_list_third_join)
    TextView tvHomePageListThirdJoin;
    @BindView(R.id.tv_home_page_list_fourth_join)
    TextView tvHomePageListFourthJoin;
    @BindView(R.id.tv_home_page_list_last_join)
    TextView tvHomePageListLastJoin;
    /**
     * Case list bound by showIndexNew through HomeRecycleAdapter, which receives this fragment via
     * setListener(this).
     */
    @BindView(R.id.rlv_new_list)
    RecyclerView rlvNewList;
    @BindView(R.id.rlv_new_plan_video_list)
    RecyclerView rlvNewPlanVideoList;
    @BindView(R.id.rlv_new_plan_audio_list)
    RecyclerView rlvNewPlanAudioList;
    @BindView(R.id.tv_new_plan_video_title)
    TextView tvNewPlanVideoTitle;
    @BindView(R.id.tv_new_plan_video_more)
    TextView tvNewPlanVideoMore;
    @BindView(R.id.tv_new_plan_audio_more)
    TextView tvNewPlanAudioMore;
    /**
     * Top banner pager; its page position is taken modulo the banner count to choose the lit dot.
     */
    @BindView(R.id.vp_plan_banner)
    ViewPager vpPlanBanner;
    /**
     * Null until showBanners first gets a non-empty banner list, which is why onStart, onStop and
     * onDestroy check it before use.
     */
    private AutoScroller bannerTimer;
    /**
     * Created in initView and used by onResume and onRefresh without a null check.
     */
    private HomePresenterImpl homePresenter;
    private CountDownTimer countDownTimer;

    /**
     * Ids and titles of the first five categories, written together by showClassification and read
     * by the shortcut taps. They stay null until a list of at least five categories arrives.
     */
    private String firstCategoryId, secondCategoryId, thirdCategoryId, fourthCategoryId, lastCategoryId;
    private String firstCategoryTitle, secondCategoryTitle, thirdCategoryTitle, fourthCategoryTitle, lastCategoryTitle;
    /**
     * Poster data from the latest showHot; the hot taps index into its poster list by slot number.
     */
    private HomeHotEntity.DataBean hotData;

    /**
     * Copy of the banner list made by showBannersWithRefresh; each call replaces it with a new
     * list.
     */
    private List<HomeBannerEntity.DataBean.BannerBean> banners;
    /**
     * True from initView until showBanners sees at least one banner; gates the one-time dot and
     * timer setup.
     */
    private boolean firstLoad;
    /**
     * Last audio event applied: -1 means none (set in onCreate and onResume), otherwise 0, 1 or 2
     * as received by getAudioStatus. A repeated 0 or 1 is skipped while it matches this value.
     */
    protected int audioStatus;
    private boolean dataReady;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Sets the inherited eventBusEnabled flag at attach time, before onCreate and the view
        // setup, for the @Subscribe methods further down.
        eventBusEnabled = true;
    }

    private int bannerIndex = 0;

    public Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting at -1 lets the first audio event be applied whether it is 0 or 1.
        audioStatus = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plan;
    }

    @Override
    protected void initView() {
        // Reset on every view creation, so a newly created view builds its banner dots and timer
        // again.
        firstLoad = true;
        dataReady = true;
        // Both colour arguments are the same value, so the refresh spinner shows a single colour.
        srlPlanRefresh.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlPlanRefresh.setOnRefreshListener(this);
        // The presenter gets this fragment as its view. Loading is off for this first request;
        // onRefresh turns it on.
        homePresenter = new HomePresenterImpl(context, this);
        homePresenter.setLoading(false);
        homePresenter.initViews();
        srlPlanRefresh.setFocusableInTouchMode(true);
        srlPlanRefresh.setFocusable(true);
        // The loading layout stays up until showIndexNew hides it.
        emptyLoading.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData() {
    }


    @Override
    public void onStart() {
        super.onStart();
        if (null != bannerTimer) {
            // Resumes banner auto-scroll when the fragment starts again; onStop pauses it.
            bannerTimer.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The message count is requested only for a user LoginUtils reports as logged in. The
        // header icons further down are chosen from the stored user_token instead.
        if (LoginUtils.isLoggedIn()) {
            homePresenter.loadMessageCount();
        }
        // Cleared so that the next audio event after returning here is applied even if it repeats
        // the previous status.
        audioStatus = -1;
        // The audio shortcut shows only when audio_join is 1 and both course_id and lesson_id are
        // stored; "-1" is the default returned for a missing key. For example, audio_join 1,
        // course_id "12" and lesson_id "-1" hide it.
        if (SpUtils.getInt("audio_join", 0) == 1 && !SpUtils.getString("course_id", "-1").equals("-1") && !SpUtils.getString("lesson_id", "-1").equals("-1")) {
            ivHomePageTitleRight.setVisibility(View.VISIBLE);
            ivHomePageTitleRight.setImageResource(R.drawable.icon_pink_audio_join);
            ivHomePageTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CourseDetailAudioActivity.class);
                    // Ids are read again from SpUtils at tap time with "0" as fallback, so they
                    // can differ from the values checked when the listener was set.
                    intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    getActivity().startActivity(intent);
                }
            });
        } else {
            ivHomePageTitleRight.setVisibility(View.GONE);
        }
        // A non-empty user_token swaps the login button for the message entry.
        if (!TextUtils.isEmpty(SpUtils.getString("user_token", ""))) {
            ivHomeLogin.setVisibility(View.GONE);
            ivHomeMessage.setVisibility(View.VISIBLE);
            rlHomeMessage.setVisibility(View.VISIBLE);
        } else {
            ivHomeLogin.setVisibility(View.VISIBLE);
            ivHomeMessage.setVisibility(View.GONE);
            rlHomeMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != bannerTimer) {
            // Pauses auto-scroll while the fragment is stopped; onDestroy releases the scroller.
            bannerTimer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageHandler.removeMessages(3);
        if (countDownTimer != null) {
            countDownTimer.onFinish();
        }
        if (null != bannerTimer) {
            // Frees the AutoScroller created in showBanners.
            bannerTimer.release();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void showBanners(final HomeBannerEntity entity) {
        // A fresh adapter is bound on every call, and this fragment becomes its click listener, so
        // banner taps arrive in the six-argument onClick.
        BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(context, entity.getData().getBanner());
        vpPlanBanner.setAdapter(bannerAdapter);
        bannerAdapter.setOnBannerClickListener(this);

        // Dots and the AutoScroller are built only on the first delivery that has banners. On a
        // refresh the adapter is replaced, but the dot row keeps the count from the first load and
        // no second timer is created.
        if (firstLoad && entity.getData().getBanner().size() > 0) {
            firstLoad = false;
            // A single banner gets no dots, so llPlanPointer stays empty and onPageSelected skips
            // dot updates too.
            if (entity.getData().getBanner().size() > 1) {
                View view;
                LinearLayout.LayoutParams params;
                for (int i = 0; i < entity.getData().getBanner().size(); i++) {
                    view = new View(context);
                    view.setBackgroundResource(R.drawable.icon_weclome_circle_off);
                    // Each dot is a 6dp square with a 10dp left gap, converted to pixels by
                    // AndroidUtils.dip2px.
                    params = new LinearLayout.LayoutParams(AndroidUtils.dip2px(context, 6.0F), AndroidUtils.dip2px(context, 6.0F));
                    params.leftMargin = AndroidUtils.dip2px(context, 10.0F);
// 为小圆点视图设置参数
                    view.setLayoutParams(params);
// 把小圆点视图作为广告的指示器添加到ll_plan_pointer中
                    llPlanPointer.addView(view);
                }
                // The first dot starts lit because the pager is placed on a multiple of the banner
                // count just below.
                llPlanPointer.getChildAt(0).setBackgroundResource(R.drawable.icon_weclome_circle_on);
            }

            // This block is entered only with at least one banner, so get(0) exists here.
            // The first banner's show time sets the scroll interval for every page.
            bannerTimer = new AutoScroller(vpPlanBanner, entity.getData().getBanner().get(0).getShowTime());
            bannerTimer.start();
        }
        if (entity.getData().getBanner().size() > 0) {
            // Starting at size × 10000 lands on a page whose index modulo size is 0, the first
            // banner. With three banners the pager starts at 30000, and 30000 % 3 = 0 lights dot
            // 0. One swipe back gives 29999 % 3 = 2, the last dot.
            vpPlanBanner.setCurrentItem(entity.getData().getBanner().size() * 10000);
        } else {
            // With no banners the pager is placed at page 10000, and no dots or timer have been
            // made.
            vpPlanBanner.setCurrentItem(10 * 1000);
        }
        // A new listener is added on every call. Each one holds the entity it was created with and
        // uses that entity's banner count for the modulo.
        vpPlanBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (entity.getData().getBanner().size() > 1) {
                    for (int i = 0; i < llPlanPointer.getChildCount(); i++) {
                        llPlanPointer.getChildAt(i).setBackgroundResource(R.drawable.icon_weclome_circle_off);
                        // Every dot is switched off first, then only the dot whose index equals
                        // position modulo the banner count is switched back on.
                        if (i == position % entity.getData().getBanner().size()) {
                            llPlanPointer.getChildAt(i).setBackgroundResource(R.drawable.icon_weclome_circle_on);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void showBannersWithRefresh(HomeBannerEntity entity) {
        // Feeds the banner entity to the recommend pager rather than the top banner, keeping a
        // copy in banners.
        banners = new ArrayList<>();
        banners.addAll(entity.getData().getBanner());
        // Index 0 is read only when the banner list is non-empty.
        if (entity.getData().getBanner().size() > 0) {
            String url = entity.getData().getBanner().get(0).getImageUrl();
            // The first banner's start time is converted with DateUtils.toLocalDateTime and passed
            // to TimeUtils.logTime.
            String startTime = DateUtils.toLocalDateTime(entity.getData().getBanner().get(0).getStartTime());
            TimeUtils.logTime(startTime);
        }

        // The page margin is in pixels; three pages on each side of the current one are kept
        // alive.
        vpNewPlanRecommend.setPageMargin(30);
        vpNewPlanRecommend.setOffscreenPageLimit(3);
        SubjectAdapter subjectAdapter = new SubjectAdapter(context, entity.getData().getBanner());
        vpNewPlanRecommend.setAdapter(subjectAdapter);
        // Passing true makes ViewPager draw the pages in reverse order while the transformer is
        // applied.
        vpNewPlanRecommend.setPageTransformer(true, new ZoomFadePageTransformer());
        // Starts at page 30000, a fixed index that, unlike the top banner, is not scaled by the
        // banner count.
        vpNewPlanRecommend.setCurrentItem((30 * 1000));
    }

    @Override
    public void showClassification(HomeClassificationEntity entity) {

        // A null data block leaves the previous category fields and shortcut views unchanged.
        if (entity.getData() == null) {
            return;
        }
        // Five categories are needed because indexes 0 to 4 are read unconditionally. With four or
        // fewer nothing is updated, and entries past the fifth are ignored.
        if (entity.getData().getCategory().size() <= 4) {
            return;
        }
        // Each id and title is kept for the shortcut taps in onClick; the same title is also
        // written to the matching label further down.
        firstCategoryId = entity.getData().getCategory().get(0).getId();
        firstCategoryTitle = entity.getData().getCategory().get(0).getTitle();
        secondCategoryId = entity.getData().getCategory().get(1).getId();
        secondCategoryTitle = entity.getData().getCategory().get(1).getTitle();
        thirdCategoryId = entity.getData().getCategory().get(2).getId();
        thirdCategoryTitle = entity.getData().getCategory().get(2).getTitle();
        fourthCategoryId = entity.getData().getCategory().get(3).getId();
        fourthCategoryTitle = entity.getData().getCategory().get(3).getTitle();
        lastCategoryId = entity.getData().getCategory().get(4).getId();
        lastCategoryTitle = entity.getData().getCategory().get(4).getTitle();

        ImageLoader.load(context, ivHomePageListFirstJoin, entity.getData().getCategory().get(0).getIcon());
        ImageLoader.load(context, ivHomePageListSecondJoin, entity.getData().getCategory().get(1).getIcon());
        ImageLoader.load(context, ivHomePageListThirdJoin, entity.getData().getCategory().get(2).getIcon());
        ImageLoader.load(context, ivHomePageListFourthJoin, entity.getData().getCategory().get(3).getIcon());
        ImageLoader.load(context, ivHomePageListLastJoin, entity.getData().getCategory().get(4).getIcon());

        tvHomePageListFirstJoin.setText(entity.getData().getCategory().get(0).getTitle());
        tvHomePageListSecondJoin.setText(entity.getData().getCategory().get(1).getTitle());
        tvHomePageListThirdJoin.setText(entity.getData().getCategory().get(2).getTitle());
        tvHomePageListFourthJoin.setText(entity.getData().getCategory().get(3).getTitle());
        tvHomePageListLastJoin.setText(entity.getData().getCategory().get(4).getTitle());

    }

    @Override
    public void showHot(HomeHotEntity entity) {

        // Stored before the checks, so a null or empty result also replaces older data. The slots
        // are then hidden, and a view with visibility GONE receives no taps.
        hotData = entity.getData();
        if (entity.getData() == null || entity.getData().getPoster().size() <= 0) {
            ivHomeHotFirst.setVisibility(View.GONE);
            ivHomeHotSecond.setVisibility(View.GONE);
            ivHomeHotThird.setVisibility(View.GONE);
            return;
        }
        // Each visible slot gets the poster at its own index. Four or more posters match no case,
        // so all three slots keep the visibility and images from the previous call.
        switch (entity.getData().getPoster().size()) {
            case 1:
                ivHomeHotFirst.setVisibility(View.VISIBLE);
                ivHomeHotSecond.setVisibility(View.GONE);
                ivHomeHotThird.setVisibility(View.GONE);
                ImageLoader.load(context, ivHomeHotFirst, entity.getData().getPoster().get(0).getImageUrl(), R.drawable.icon_home_hot_default_new);
                break;
            case 2:
                ivHomeHotFirst.setVisibility(View.VISIBLE);
                ivHomeHotSecond.setVisibility(View.VISIBLE);
                ivHomeHotThird.setVisibility(View.GONE);
                ImageLoader.load(context, ivHomeHotFirst, entity.getData().getPoster().get(0).getImageUrl(), R.drawable.icon_home_hot_default_new);
                ImageLoader.load(context, ivHomeHotSecond, entity.getData().getPoster().get(1).getImageUrl(), R.drawable.icon_home_hot_default_new);
                break;
            case 3:
                ivHomeHotFirst.setVisibility(View.VISIBLE);
                ivHomeHotSecond.setVisibility(View.VISIBLE);
                ivHomeHotThird.setVisibility(View.VISIBLE);
                ImageLoader.load(context, ivHomeHotFirst, entity.getData().getPoster().get(0).getImageUrl(), R.drawable.icon_home_hot_default_new);
                ImageLoader.load(context, ivHomeHotSecond, entity.getData().getPoster().get(1).getImageUrl(), R.drawable.icon_home_hot_default_new);
                ImageLoader.load(context, ivHomeHotThird, entity.getData().getPoster().get(2).getImageUrl(), R.drawable.icon_home_hot_default_new);
                break;
        }
    }

    @Override
    public void showMessageCount(MessageCountEntity entity) {
        // The count is compared as text: only exactly "0" hides the badge, so "00" would still
        // show it.
        if (entity.getData().getCount().equals("0")) {
            ivHomeMessageUpdate.setVisibility(View.GONE);
        } else {
            ivHomeMessageUpdate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showIndexNew(IndexNewEntity entity) {
        // The loading layout is hidden whatever the case count is.
        emptyLoading.setVisibility(View.GONE);

        if (entity.getData().getCases().size() > 0) {
            // A one-column grid whose vertical scrolling is disabled, so the list does not scroll
            // on its own and svPlan scrolls it with the page.
            rlvNewList.setLayoutManager(new GridLayoutManager(context, 1) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            HomeRecycleAdapter recycleAdapter = new HomeRecycleAdapter(context, entity.getData().getCases());
            rlvNewList.setAdapter(recycleAdapter);
            // Item, more and tab callbacks from HomeRecycleAdapter reach this fragment through
            // setListener(this).
            recycleAdapter.setListener(this);
        } else {
            rlvNewList.setVisibility(View.GONE);
        }
        // After binding, the list takes focus and the outer view is scrolled to 0,0, returning the
        // page to its top whenever new cases arrive.
        rlvNewList.setFocusableInTouchMode(false);
        rlvNewList.requestFocus();
        svPlan.scrollTo(0, 0);
    }

    /**
     * 配置纵向列表
     */
    private void setupPlanList(RecyclerView rv, short type, HomePageListEntity entity) {
        // The rows use a vertical LinearLayoutManager, and the entity's cases go to
        // HomeListAdapter together with type.
        rv.setHasFixedSize(false);
        rv.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the layout manager size the RecyclerView from its children.
        linearLayoutManager.setAutoMeasureEnabled(true);
        // Nested scrolling is off so the surrounding scroll view scrolls these rows together with
        // the rest of the page.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(new HomeListAdapter(context, entity.getData().getCases(), type));
    }

    @OnClick({R.id.iv_home_hot_first, R.id.iv_home_hot_second, R.id.iv_home_hot_third, R.id.tv_new_plan_plan_more, R.id.iv_home_page_list_first_join, R.id.iv_home_page_list_second_join, R.id.iv_home_page_list_third_join, R.id.iv_home_page_list_fourth_join, R.id.iv_home_page_list_last_join, R.id.tv_new_plan_video_more, R.id.iv_home_my_grow, R.id.tv_home_search, R.id.iv_home_login, R.id.rl_home_message, R.id.tv_new_plan_audio_more})
    public void onClick(View view) {
        // A single handler for every view listed in @OnClick, dispatching on the view id.
        switch (view.getId()) {
            case R.id.tv_home_search:
                openActivity(SearchCourseActivity.class);
                break;
            case R.id.iv_home_hot_first:
                // A slot is visible only when its index exists in the poster list, so get(0),
                // get(1) and get(2) match the visible slots. The poster's objectId is passed as
                // openBannerTarget's params argument.
                if (hotData != null) {
                    openBannerTarget(hotData.getPoster().get(0).getTarget(), hotData.getPoster().get(0).getObjectId(), hotData.getPoster().get(0).getUrl(), hotData.getPoster().get(0).getIs_share());
                }
                break;
            case R.id.iv_home_hot_second:
                if (hotData != null) {
                    openBannerTarget(hotData.getPoster().get(1).getTarget(), hotData.getPoster().get(1).getObjectId(), hotData.getPoster().get(1).getUrl(), hotData.getPoster().get(1).getIs_share());
                }
                break;
            case R.id.iv_home_hot_third:
                if (hotData != null) {
                    openBannerTarget(hotData.getPoster().get(2).getTarget(), hotData.getPoster().get(2).getObjectId(), hotData.getPoster().get(2).getUrl(), hotData.getPoster().get(2).getIs_share());
                }
                break;
            // The three "more" links open the full list with the same extras except
            // home_list_category_type: "3" here, "2" for video and "1" for audio.
            case R.id.tv_new_plan_plan_more:
                Intent intentPlan = new Intent(context, HomeListActivity.class);
                intentPlan.putExtra("home_list_category_id", "");
                intentPlan.putExtra("home_list_category_name", "全部内容");
                intentPlan.putExtra("home_list_for_member", "0");
                intentPlan.putExtra("home_list_category_type", "3");
                intentPlan.putExtra("home_list_is_character", "0");
                intentPlan.putExtra("home_list_ability_id", "");
                startActivity(intentPlan);
                break;
            case R.id.tv_new_plan_video_more:
                Intent intentVideo = new Intent(context, HomeListActivity.class);
                intentVideo.putExtra("home_list_category_id", "");
                intentVideo.putExtra("home_list_category_name", "全部内容");
                intentVideo.putExtra("home_list_category_type", "2");
                intentVideo.putExtra("home_list_for_member", "0");
                intentVideo.putExtra("home_list_is_character", "0");
                intentVideo.putExtra("home_list_ability_id", "");
                startActivity(intentVideo);
                break;
            case R.id.tv_new_plan_audio_more:
                Intent intentAudio = new Intent(context, HomeListActivity.class);
                intentAudio.putExtra("home_list_category_id", "");
                intentAudio.putExtra("home_list_category_name", "全部内容");
                intentAudio.putExtra("home_list_category_type", "1");
                intentAudio.putExtra("home_list_for_member", "0");
                intentAudio.putExtra("home_list_is_character", "0");
                intentAudio.putExtra("home_list_ability_id", "");
                startActivity(intentAudio);
                break;
            // Category taps pass the id and title saved by showClassification; until that has run,
            // both are null.
            case R.id.iv_home_page_list_first_join:
                openHomeListCategory(firstCategoryId, firstCategoryTitle);
                break;
            case R.id.iv_home_page_list_second_join:
                openHomeListCategory(secondCategoryId, secondCategoryTitle);
                break;
            case R.id.iv_home_page_list_third_join:
                openHomeListCategory(thirdCategoryId, thirdCategoryTitle);
                break;
            case R.id.iv_home_page_list_fourth_join:
                openHomeListCategory(fourthCategoryId, fourthCategoryTitle);
                break;
            case R.id.iv_home_page_list_last_join:
                openHomeListCategory(lastCategoryId, lastCategoryTitle);
                break;
            case R.id.iv_home_my_grow:
                // Grow needs a login; the stored user_grow_init and user_grow_sex values,
                // defaulting to "0", are sent as extras.
                if (LoginUtils.isLoggedIn()) {
                    Intent intent = new Intent(context, GrowActivity.class);
                    intent.putExtra("intent_is_init", SpUtils.getString("user_grow_init", "0"));
                    intent.putExtra("intent_sex", SpUtils.getString("user_grow_sex", "0"));
                    startActivity(intent);
                } else {
                    openActivityNoLogin(LoginActivity.class);
                }
                break;
            case R.id.iv_home_login:
                openActivity(LoginActivity.class);
                break;
            case R.id.rl_home_message:
                openActivity(MessageListActivity.class);
                break;
        }
    }

    private void openHomeListCategory(String id, String name) {
        // A null or empty id or name is reported to the analytics event as "", while the intent
        // further down still gets the raw values. Any exception while building or sending the
        // event is printed and swallowed, so navigation still happens.
        try {
            String pidLeve = (!TextUtils.isEmpty(name)) ? name : "";
            String pid = (!TextUtils.isEmpty(id)) ? id : "";
            JSONObject obj = new JSONObject();
            obj.put("plateId", pid);
            obj.put("plateName", pidLeve);
            SensorsDataAPI.sharedInstance(context).track("mHomePlateClick", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No home_list_category_type extra is set here, unlike the "more" links and
        // onTabTypeSelected.
        Intent intent = new Intent(context, HomeListActivity.class);
        intent.putExtra("home_list_category_id", id);
        intent.putExtra("home_list_category_name", name);
        intent.putExtra("home_list_for_member", "0");
        intent.putExtra("home_list_is_character", "0");
        intent.putExtra("home_list_ability_id", "");
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Unlike initView, the refresh hands the presenter the SwipeRefreshLayout and turns
        // loading on before asking it to reload. The message count is then refreshed for a
        // logged-in user.
        homePresenter.setRefreshLayout(srlPlanRefresh);
        homePresenter.setLoading(true);
        homePresenter.initViews();
        if (LoginUtils.isLoggedIn()) {
            homePresenter.loadMessageCount();
        }
    }

    @Override
    public void onItemClicked(String id, int type, String title) {
        // Type 1 opens a plan and types 2 and 3 a course. Types 4 and 5 choose by title: "program"
        // opens a plan, anything else a course. Other types do nothing; for example, type 5 with
        // title "video" opens CourseIntroduceActivity.
        if (type == 1) {
            Intent intent = new Intent(context, PlanActivity.class);
            intent.putExtra("planId", id);
            startActivity(intent);
        } else if (type == 2) {
            Intent intent = new Intent(context, CourseIntroduceActivity.class);
            intent.putExtra("courseId", id);
            startActivity(intent);
        } else if (type == 3) {
            Intent intent = new Intent(context, CourseIntroduceActivity.class);
            intent.putExtra("courseId", id);
            startActivity(intent);
        } else if (type == 4) {
            // title must be non-null for types 4 and 5, since equals is called on it.
            if (title.equals("program")) {
                Intent intent = new Intent(context, PlanActivity.class);
                intent.putExtra("planId", id);
                startActivity(intent);
            } else {
                Intent intent = new Intent(context, CourseIntroduceActivity.class);
                intent.putExtra("courseId", id);
                // A stored timing_method of "0" is removed before the course opens; any other
                // value is kept.
                if (!TextUtils.isEmpty(SpUtils.getString("timing_method", "")) &&
                        TextUtils.equals(SpUtils.getString("timing_method", ""), "0")) {
                    SpUtils.remove("timing_method");
                }
                startActivity(intent);
            }
        } else if (type == 5) {
            if (title.equals("program")) {
                Intent intent = new Intent(context, PlanActivity.class);
                intent.putExtra("planId", id);
                startActivity(intent);
            } else {
                Intent intent = new Intent(context, CourseIntroduceActivity.class);
                intent.putExtra("courseId", id);
                if (!TextUtils.isEmpty(SpUtils.getString("timing_method", "")) &&
                        TextUtils.equals(SpUtils.getString("timing_method", ""), "0")) {
                    SpUtils.remove("timing_method");
                }
                startActivity(intent);
            }
        }
    }

    @Override
    public void onMoreClicked(String id) {
        // The id is used as a user id and opens that user's profile.
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId", id);
        startActivity(intent);
    }

    @Override
    public void onTabTypeSelected(int id) {
        // Ids 0 to 3 open the full list with home_list_category_type equal to the id as a string,
        // for example id 2 sends "2". Id 4 opens the member list with for_member "1", an empty
        // name and no type, is_character or ability extras. Any other id does nothing.
        if (id == 1) {
            Intent intentAudio = new Intent(context, HomeListActivity.class);
            intentAudio.putExtra("home_list_category_id", "");
            intentAudio.putExtra("home_list_category_name", "全部内容");
            intentAudio.putExtra("home_list_category_type", "1");
            intentAudio.putExtra("home_list_for_member", "0");
            intentAudio.putExtra("home_list_is_character", "0");
            intentAudio.putExtra("home_list_ability_id", "");
            startActivity(intentAudio);
        } else if (id == 2) {
            Intent intent = new Intent(context, HomeListActivity.class);
            intent.putExtra("home_list_category_id", "");
            intent.putExtra("home_list_category_name", "全部内容");
            intent.putExtra("home_list_category_type", "2");
            intent.putExtra("home_list_for_member", "0");
            intent.putExtra("home_list_is_character", "0");
            intent.putExtra("home_list_ability_id", "");
            startActivity(intent);
        } else if (id == 3) {
            Intent intent = new Intent(context, HomeListActivity.class);
            intent.putExtra("home_list_category_id", "");
            intent.putExtra("home_list_category_name", "全部内容");
            intent.putExtra("home_list_for_member", "0");
            intent.putExtra("home_list_category_type", "3");
            intent.putExtra("home_list_is_character", "0");
            intent.putExtra("home_list_ability_id", "");
            startActivity(intent);
        } else if (id == 0) {
            Intent intent = new Intent(context, HomeListActivity.class);
            intent.putExtra("home_list_category_id", "");
            intent.putExtra("home_list_category_name", "全部内容");
            intent.putExtra("home_list_for_member", "0");
            intent.putExtra("home_list_category_type", "0");
            intent.putExtra("home_list_is_character", "0");
            intent.putExtra("home_list_ability_id", "");
            startActivity(intent);
        } else if (id == 4) {
            Intent intent = new Intent(context, HomeListActivity.class);
            intent.putExtra("home_list_category_id", "");
            intent.putExtra("home_list_category_name", "");
            intent.putExtra("home_list_for_member", "1");
            startActivity(intent);
        }
    }

    /**
     * Banner点击：上报统计后按目标类型跳转
     */
    @Override
    public void onClick(String bannerUrl, String bannerId, String bannerTarget, String params, String url, String isShare) {
        try {
            // NotificationType.toTypeName turns the target code into a name for the event only;
            // navigation further down uses the raw code. A missing url, id or target is reported
            // as "".
            String target = (!TextUtils.isEmpty(bannerTarget)) ? NotificationType.toTypeName(bannerTarget) : "";
            String Id = (!TextUtils.isEmpty(bannerId)) ? bannerId : "";
            String bannerUrl1 = (!TextUtils.isEmpty(bannerUrl)) ? bannerUrl : "";
            JSONObject obj = new JSONObject();
            obj.put("bannerUrl", bannerUrl1);
            obj.put("target", target);
            obj.put("bannerId", Id);
            // This fragment's banner taps always report locationCLick as "1".
            obj.put("locationCLick", "1");
            SensorsDataAPI.sharedInstance(context).track("mBanner", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the tracking try block, so a tracking exception does not stop the jump.
        openBannerTarget(bannerTarget, params, url, isShare);
    }

    private void openBannerTarget(String bannerTarget, String params, String url, String isShare) {
        // Maps a target code to a screen. Codes 1–4, 7, 8 and 12 open a tweet with params as its
        // id; 9–11 open a plan; 15 a course; 16 a profile; 24 a group. Code 6 and any code not
        // listed do nothing. A null code throws NullPointerException, because a switch on a String
        // dereferences it.
        switch (bannerTarget) {
            case "0":
                // Code "0" starts MainActivity with no extras.
                Intent intentHome = new Intent(context, MainActivity.class);
                context.startActivity(intentHome);
                break;
            case "1":
            case "2":
            case "3":
            case "4":
            case "7":
            case "8":
                Intent intent = new Intent(context, TweetDynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", params);
                context.startActivity(intent);
                break;

            case "9":
            case "10":
            case "11":
                Intent attitudeIntent = new Intent(context, PlanActivity.class);
                attitudeIntent.putExtra("planId", params);
                context.startActivity(attitudeIntent);
                break;
            case "5":
                Intent intent1 = new Intent(context, AttentionAndFansActivity.class); // 跳转至关注页
                context.startActivity(intent1);
                break;
            case "12":
                Intent intij = new Intent(context, TweetDynamicDetailActivity.class);
                intij.putExtra("intent_tweet_id", params);
                context.startActivity(intij);
                break;
            case "13":
                // The web page receives url, the share flag, type "1" and params as objectId.
                Intent intentWeb = new Intent(context, JsActivity.class);
                intentWeb.putExtra("intent_js_url", url);
                intentWeb.putExtra("isShare", isShare);
                intentWeb.putExtra("type", "1");
                intentWeb.putExtra("objectId", params);
                context.startActivity(intentWeb);
                break;
            case "14":
                Intent intentSign = new Intent(context, SignReportActivity.class);
                // For code 14 the url argument is passed under sign_report_message.
                intentSign.putExtra("sign_report_message", url);
                context.startActivity(intentSign);
                break;
            case "15":
                Intent intentC = new Intent(context, CourseIntroduceActivity.class);
                intentC.putExtra("courseId", params);
                context.startActivity(intentC);
                break;
            case "16":
                Intent intentInfo = new Intent(context, UserProfileActivity.class);
                intentInfo.putExtra("userId", params);
                context.startActivity(intentInfo);
                break;
            case "18":
                // Codes 18 and 21 go through the base-class openActivity, while the other codes
                // call context.startActivity with an explicit Intent.
                openActivity(ShipActivity.class);
                break;
            case "19":
                // The hot page needs a login; a logged-out user is sent to LoginActivity through
                // openActivityNoLogin.
                if (LoginUtils.isLoggedIn()) {
                    Intent intentHomeHot = new Intent(context, HomeHotActivity.class);
                    intentHomeHot.putExtra("intent_home_hot_url", url);
                    context.startActivity(intentHomeHot);
                } else {
                    openActivityNoLogin(LoginActivity.class);
                }
                break;
            case "21": // 限时秒杀页
                openActivity(GoodsKillActivity.class);
                break;
            case "24":// 星球
                Intent intentB = new Intent(context, GroupDetailInfoActivity.class);
                intentB.putExtra("intent_group_detail_id", params);
                context.startActivity(intentB);
                break;
            case "6":
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String eventBean) {
        // EventBus hands every posted String to both String subscribers in this class, so
        // "message" also arrives here and matches nothing. Status 0 shows the static icon and 1
        // the animated one, each applied only when it differs from audioStatus, so repeats neither
        // reload the image nor replace the listener.
        if (eventBean.equals("0") && audioStatus != 0) {
            audioStatus = 0;
            ivHomePageTitleRight.setVisibility(View.VISIBLE);
            ImageLoader.loadResource(context, ivHomePageTitleRight, R.drawable.icon_pink_audio_join, R.drawable.icon_pink_audio_join);
            ivHomePageTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At tap time the offline flag picks the offline player, which also gets
                    // intent_audio_offline "1". Otherwise a course_id of "0" (the missing default)
                    // or "-1" hides the icon and opens nothing.
                    if (SpUtils.getBoolean("count_is_audio_offline", false)) {
                        Intent intentOffline = new Intent(context, CourseOfflineAudioActivity.class);
                        intentOffline.putExtra("courseId", SpUtils.getString("course_id", "0"));
                        intentOffline.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        intentOffline.putExtra("intent_audio_offline", "1");
                        intentOffline.putExtra("intent_audio_repeat", false);
                        startActivity(intentOffline);
                    } else {
                        if (SpUtils.getString("course_id", "0").equals("0") || SpUtils.getString("course_id", "0").equals("-1")) {
                            ivHomePageTitleRight.setVisibility(View.GONE);
                            return;
                        }
                        Intent intent = new Intent(getActivity(), CourseDetailAudioActivity.class);
                        intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                        intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        intent.putExtra("intent_audio_repeat", false);
                        getActivity().startActivity(intent);
                    }
                }
            });
        } else if (eventBean.equals("1") && audioStatus != 1) {
            audioStatus = 1;
            ivHomePageTitleRight.setVisibility(View.VISIBLE);
            ImageLoader.loadResource(context, ivHomePageTitleRight, R.drawable.icon_gif_audio_status);
            // Tap handling is the same as for status 0; only the image differs.
            ivHomePageTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SpUtils.getBoolean("count_is_audio_offline", false)) {
                        Intent intentOffline = new Intent(context, CourseOfflineAudioActivity.class);
                        intentOffline.putExtra("courseId", SpUtils.getString("course_id", "0"));
                        intentOffline.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        intentOffline.putExtra("intent_audio_offline", "1");
                        intentOffline.putExtra("intent_audio_repeat", false);
                        startActivity(intentOffline);
                    } else {
                        if (SpUtils.getString("course_id", "0").equals("0") || SpUtils.getString("course_id", "0").equals("-1")) {
                            ivHomePageTitleRight.setVisibility(View.GONE);
                            return;
                        }
                        Intent intent = new Intent(getActivity(), CourseDetailAudioActivity.class);
                        intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                        intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        intent.putExtra("intent_audio_repeat", false);
                        getActivity().startActivity(intent);
                    }
                }
            });

        } else if (eventBean.equals("2")) {
            // Status 2 hides the icon every time, with no check against the previous status.
            audioStatus = 2;
            ivHomePageTitleRight.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateMessage(String eventBean) {
        // Only the exact string "message" acts here: it removes user_message from storage and
        // resets the message icon. Audio status strings also arrive here and are ignored.
        if (!TextUtils.isEmpty(eventBean)) {
            if (eventBean.equals("message")) {
                SpUtils.remove("user_message");
                ivHomeMessage.setImageResource(R.mipmap.icon_home_message);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind clears the @BindView fields, so no view code may touch them after
        // this.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
