/*
 * Shows the "ship" screen: a rotating top banner, an optional bottom banner, the user's coin
 * balance, a grid of coin bundles, a horizontal row of pill bundles and a floating audio-resume
 * button. ShipPresenterImpl fetches the data and calls back into the ShipView methods here, which
 * build adapters and set view visibility. initView, onResume and the pull-to-refresh handler each
 * start the same set of loads, and the purse is loaded only for a logged-in user. Banner taps from
 * either banner are logged to Sensors Analytics and then sent to a screen chosen by the banner
 * type string. An EventBus string event switches the audio button between idle, playing and
 * hidden.
 */
package com.quavedor.shape.module.ship.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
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

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.BuyCoinEntity;
import com.quavedor.shape.api.entity.CoinRechargeListEntity;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.PillRechargeListEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.BannerTypeUtils;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.download.activity.CourseOfflineAudioActivity;
import com.quavedor.shape.module.home.adapter.BannerPagerAdapter;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.me.activity.AttentionAndFansActivity;
import com.quavedor.shape.module.message.activity.SignReportActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.ship.adapter.ShipAdapter;
import com.quavedor.shape.module.ship.activity.OrderActivity;
import com.quavedor.shape.module.ship.mvp.ShipContract;
import com.quavedor.shape.module.ship.mvp.ShipPresenterImpl;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.module.web.JsActivity;
import com.quavedor.shape.widget.AutoScroller;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 航船
 */

public class ShipFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BannerPagerAdapter.OnBannerClickListener, ShipAdapter.OnRechargeListener
        , ShipContract.ShipView {
    /**
     * Shared by both list callbacks, so it holds whichever ShipAdapter was built last, the coin
     * grid or the pill row.
     */
    private ShipAdapter rechargeAdapter;
    /**
     * Public static values passed as arguments to the two banner loads: this one to
     * loadHomeBanner, whose result feeds the top pager.
     */
    public static String pillRechargeType = "2";
    public static String coinRechargeType = "14";
    /**
     * Set to true in initView and cleared on the first showHomeBanner, so the dot indicators and
     * the auto-scroller are built once per view setup even though onResume and refresh reload the
     * banner.
     */
    private boolean firstBannerLoad;
    /**
     * Created only when the first banner load has at least one banner; onDestroy releases it when
     * it is non-null.
     */
    private AutoScroller bannerScroller;

    private ShipPresenterImpl shipPresenter;
    @BindView(R.id.ll_ship_coin)
    LinearLayout llShipCoin;
    @BindView(R.id.rlv_ship_coin_view)
    RecyclerView rlvShipCoinView;
    @BindView(R.id.vp_ship_banner)
    ViewPager vpShipBanner;
    @BindView(R.id.ll_ship_pointer)
    LinearLayout llShipPointer;
    @BindView(R.id.rl_ship_banner)
    RelativeLayout rlShipBanner;
    @BindView(R.id.tv_fragment_ship_coin)
    TextView tvFragmentShipCoin;
    @BindView(R.id.srl_ship_layout)
    SwipeRefreshLayout srlShipLayout;
    @BindView(R.id.rv_ship_view)
    RecyclerView rvShipView;
    @BindView(R.id.iv_ship_audio_join)
    ImageView ivShipAudioJoin;
    @BindView(R.id.iv_ship_bottom)
    ImageView ivShipBottom;


    /**
     * Last audio state from the EventBus: -1 means unknown, and 0, 1 and 2 match the event strings
     * handled in getAudioStatus. Resetting it to -1 forces the next event of any kind to redraw
     * the button.
     */
    protected int audioStatus;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ship;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        eventBusEnabled = true;
    }

    /**
     * Builds a fresh BannerPagerAdapter on every call. On the first call it also adds one dot per
     * banner and starts auto-scrolling, then jumps to a large page index so the pager can be
     * swiped in both directions.
     */
    @Override
    public void showHomeBanner(final HomeBannerEntity entity) {
        if (entity == null) {
            return;
        }
        if (entity != null) {
            if (entity.getData().getBanner().size() > 0) {
                rlShipBanner.setVisibility(View.VISIBLE);
            } else {
                rlShipBanner.setVisibility(View.GONE);
            }
        }
        // The fragment itself is the click listener, so taps end up in onClick(String, ...) below.
        BannerPagerAdapter adapter = new BannerPagerAdapter(context, entity.getData().getBanner());
        vpShipBanner.setAdapter(adapter);
        adapter.setOnBannerClickListener(this);
        // Dots are added only on the first load; later loads reuse them, so a later response with
        // a different banner count keeps the first dot count.
        if (firstBannerLoad) {
            firstBannerLoad = false;
            if (entity.getData().getBanner().size() > 1) {
                for (int i = 0; i < entity.getData().getBanner().size(); i++) {
                    View view = new View(context);
                    view.setBackgroundResource(R.drawable.icon_weclome_circle_off);
                    // Each dot is 6dp square with a 10dp left margin, converted to pixels for the
                    // current screen density.
                    LinearLayout.LayoutParams  layoutParams = new LinearLayout.LayoutParams(AndroidUtils.dip2px(context, 6.0F), AndroidUtils.dip2px(context, 6.0F));
                    layoutParams.leftMargin = AndroidUtils.dip2px(context, 10.0F);
                    view.setLayoutParams(layoutParams);
                    llShipPointer.addView(view);
                }
                // The first dot is lit to match the starting page, which maps to index 0 for the
                // example in onPageSelected.
                llShipPointer.getChildAt(0).setBackgroundResource(R.drawable.icon_weclome_circle_on);
            }
            if (entity.getData().getBanner().size() > 0) {
                // The scroll interval comes from the first banner's show time and is used for the
                // whole carousel.
                bannerScroller = new AutoScroller(vpShipBanner, entity.getData().getBanner().get(0).getShowTime());
                bannerScroller.start();
            }
        }
        // Page 30000 lets the user swipe back as well as forward; the real banner is the page
        // index modulo the banner count.
        vpShipBanner.setCurrentItem(30000);
        vpShipBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With a single banner no dots exist, so the update is skipped.
                if (entity.getData().getBanner().size() > 1) {
                    for (int i = 0; i < llShipPointer.getChildCount(); i++) {
                        llShipPointer.getChildAt(i).setBackgroundResource(R.drawable.icon_weclome_circle_off);
                        // Example: with 3 banners, page 30000 gives 30000 % 3 = 0 and lights dot
                        // 0, and page 30004 gives 1 and lights dot 1.
                        if (i == position % entity.getData().getBanner().size()) {
                            llShipPointer.getChildAt(i).setBackgroundResource(R.drawable.icon_weclome_circle_on);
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
    protected void initView() {
        audioStatus = -1;
        // Both spinner colours are the same pink, so the refresh indicator shows a single colour.
        srlShipLayout.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlShipLayout.setOnRefreshListener(this);
        shipPresenter = new ShipPresenterImpl(this);
        // Re-arms the one-time banner setup so a new view gets its own dots and scroller.
        firstBannerLoad = true;
        if(LoginUtils.isLogin()){
            llShipCoin.setVisibility(View.VISIBLE);
            shipPresenter.initViews();
            shipPresenter.loadPurse();
            shipPresenter.loadHomeBanner(pillRechargeType);
            shipPresenter.loadHomeBannerAlt(coinRechargeType);
        }else {
            shipPresenter.initViews();
            llShipCoin.setVisibility(View.GONE);
            shipPresenter.loadHomeBanner(pillRechargeType);
            shipPresenter.loadHomeBannerAlt(coinRechargeType);
        }


    }



    @Override
    public void onResume() {
        super.onResume();
        audioStatus = -1;
        // Replaces the presenter created in initView; later purchases and refreshes use this
        // newest instance.
        shipPresenter = new ShipPresenterImpl(this);
        if(LoginUtils.isLogin()){
            shipPresenter.initViews();
            shipPresenter.loadPurse();
            shipPresenter.loadHomeBanner(pillRechargeType);
            shipPresenter.loadHomeBannerAlt(coinRechargeType);
            llShipCoin.setVisibility(View.VISIBLE);
        }else {
            shipPresenter.initViews();
            llShipCoin.setVisibility(View.GONE);
            shipPresenter.loadHomeBanner(pillRechargeType);
            shipPresenter.loadHomeBannerAlt(coinRechargeType);
        }
        // The audio button shows only if the audio_join flag is 1 and both a course id and a
        // lesson id were saved, with "-1" meaning none saved.
        if (SpUtils.getInt("audio_join", 0) == 1 && !SpUtils.getString("course_id", "-1").equals("-1") && !SpUtils.getString("lesson_id", "-1").equals("-1")) {
            ivShipAudioJoin.setVisibility(View.VISIBLE);
            ivShipAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);
            // This click handler always opens the online audio screen; getAudioStatus later
            // replaces it with one that can choose the offline screen.
            ivShipAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(getActivity(), CourseDetailAudioActivity.class);
                    mIntent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    mIntent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    mIntent.putExtra("intent_audio_repeat", false);
                    startActivity(mIntent);
                }
            });
        }else {
            ivShipAudioJoin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerScroller != null) {
            bannerScroller.release();
        }
    }

    @Override
    public void showPurse(PurseEntity entity) {
        if(entity.getCode().equals("1")){
            tvFragmentShipCoin.setText(entity.getData().getCoinCount());
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Called by ShipAdapter when a bundle is tapped. Guests are sent to login first. Type 0 goes
     * to the order screen with the order id, price and amount; any other type asks for
     * confirmation before buying with coins.
     */
    @Override
    public void onRecharge(int type, final String orderId, String money, String amount) {
        if (!LoginUtils.isLogin()) {
            openActivityNoLogin(LoginActivity.class);
            return;
        }
        // Type 0 is a coin bundle bought through OrderActivity; the pill row's adapter is built
        // with an extra 1, and those taps take the dialog branch.
        if (type == 0) {
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("intent_order_money", money);
            intent.putExtra("intent_order_amount", amount);
            startActivity(intent);
        }else {
            // The dialog text reads "spend {money} morning-star coins to buy {amount} regret
            // pills" with buttons "buy" and "cancel".
            final MaterialDialogUtils materialDialogUtils = new MaterialDialogUtils();
            materialDialogUtils.showDialogWithoutTitle(getActivity(),"花费"+money+"晨星币购买"+amount+"后悔药","购买", "取消");
            materialDialogUtils.setCallback(new MaterialDialogUtils.ActionCallback() {
                @Override
                public void onConfirm() {
                    // Sends the bundle's order id with the fixed kind "pill"; the result comes
                    // back through showBuyCoinResult.
                    shipPresenter.buyCoin(orderId,"pill");
                }

                @Override
                public void onCancel2() {

                }
            });
        }
    }

    @Override
    public void showBuyCoinResult(BuyCoinEntity entity) {
        if(entity.getCode().equals("1")){
            showToast("购买成功~" );
            tvFragmentShipCoin.setText(entity.getData().getPay().getCoinCount());
        }else {
            // Every code other than "1" shows the "not enough coins, recharge first" toast,
            // whatever the real cause.
            showToast("晨星币不足,请先充值晨星币");
        }
    }

    @Override
    public void showCoinRechargeList(CoinRechargeListEntity entity) {
        // Only this callback stops the pull-to-refresh spinner, and it does so even when the
        // bundle list is null.
        srlShipLayout.setRefreshing(false);
        if (entity.getData().getCoinBundles() != null) {
            // Three columns per row: for example, 7 bundles fill rows of 3, 3 and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            gridLayoutManager.setSmoothScrollbarEnabled(true);
            gridLayoutManager.setAutoMeasureEnabled(true);
            rlvShipCoinView.setLayoutManager(gridLayoutManager);
            rlvShipCoinView.setHasFixedSize(true);
            rlvShipCoinView.setNestedScrollingEnabled(false);
            // Uses the application context, so the adapter does not hold the activity.
            rechargeAdapter = new ShipAdapter(ShapeApplication.getContext(), entity.getData().getCoinBundles());
            rechargeAdapter.setListener(this);
            rlvShipCoinView.setAdapter(rechargeAdapter);
        }
    }


    @Override
    public void showPillRechargeList(PillRechargeListEntity entity) {
        if (entity.getData().getPillBundles() != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置 recyclerview 布局方式为横向布局
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rvShipView.setLayoutManager(linearLayoutManager);
            rvShipView.setHasFixedSize(true);
            rvShipView.setNestedScrollingEnabled(false);
            // The trailing 1 builds the adapter in its pill mode, which produces the non-zero
            // recharge type handled in onRecharge.
            rechargeAdapter = new ShipAdapter(ShapeApplication.getContext(),entity.getData().getPillBundles(), 1);
            rechargeAdapter.setListener(this);
            rvShipView.setAdapter(rechargeAdapter);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String type) {
        if (type.equals("0")) {
            // The status guard keeps a repeated status from reloading the image and listener. "2"
            // records its own status, so the same status arriving after "2" shows the button again.
            if (audioStatus != 0) {
                audioStatus = 0;
                ivShipAudioJoin.setVisibility(View.VISIBLE);
                Glide.with(ShapeApplication.getContext()).load(R.drawable.icon_pink_audio_join).into(ivShipAudioJoin);
                ivShipAudioJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SpUtils.getBoolean("count_is_audio_offline", false)) {//离线
                            Intent audioOffLineIntent = new Intent(context, CourseOfflineAudioActivity.class);
                            audioOffLineIntent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                            audioOffLineIntent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                            audioOffLineIntent.putExtra("intent_audio_offline", "1");
                            audioOffLineIntent.putExtra("intent_audio_repeat", false);
                            startActivity(audioOffLineIntent);
                        } else {//在线
                            Intent mIntent = new Intent(getActivity(), CourseDetailAudioActivity.class);
                            mIntent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                            mIntent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                            mIntent.putExtra("intent_audio_repeat", false);
                            getActivity().startActivity(mIntent);
                        }
                    }
                });
            }
        } else if (type.equals("1")) {
            if (audioStatus != 1) {
                audioStatus = 1;
                ivShipAudioJoin.setVisibility(View.VISIBLE);
                // The GIF icon stands for the playing state, while state 0 shows the still icon.
                ImageLoader.loadGif(ShapeApplication.getContext(), ivShipAudioJoin, R.drawable.icon_gif_audio_status);
                ivShipAudioJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SpUtils.getBoolean("count_is_audio_offline", false)) {//离线
                            Intent audioOffLineIntent = new Intent(context, CourseOfflineAudioActivity.class);
                            audioOffLineIntent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                            audioOffLineIntent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                            audioOffLineIntent.putExtra("intent_audio_offline", "1");
                            audioOffLineIntent.putExtra("intent_audio_repeat", false);
                            startActivity(audioOffLineIntent);
                        } else {//在线
                            Intent mIntent = new Intent(getActivity(), CourseDetailAudioActivity.class);
                            mIntent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                            mIntent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                            mIntent.putExtra("intent_audio_repeat", false);
                            getActivity().startActivity(mIntent);
                        }
                    }
                });
            }
        } else if (type.equals("2")) {
            // Hiding is not guarded, so "2" is applied again each time it arrives.
            audioStatus = 2;
            ivShipAudioJoin.setVisibility(View.GONE);
        }
    }


    //srl_layout 下拉的时候回调
    @Override
    public void onRefresh() {
        if(LoginUtils.isLogin()){
            shipPresenter.initViews();
            shipPresenter.loadPurse();
            shipPresenter.loadHomeBanner(pillRechargeType);
            shipPresenter.loadHomeBannerAlt(coinRechargeType);
        }else {
            shipPresenter.initViews();
            shipPresenter.loadHomeBanner(pillRechargeType);
            shipPresenter.loadHomeBannerAlt(coinRechargeType);
        }
    }

    @Override
    public void showHomeBannerAlt(final HomeBannerEntity entity) {
        if (entity != null) {
            if (entity.getData().getBanner().size() > 0) {
                ivShipBottom.setVisibility(View.VISIBLE);
                // If the image fails to load, the placeholder drawable stays shown.
                Glide.with(context).load(entity.getData().getBanner().get(0).getImageUrl())
                        .placeholder(R.drawable.icon_account_bitmap)
                        .into(ivShipBottom);
            } else {
                ivShipBottom.setVisibility(View.GONE);
            }
        }
        // The listener is attached even when the banner list is empty or the entity is null,
        // because both lookups happen only when the image is tapped.
        ivShipBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = "";
                // Analytics is wrapped so that a failure while building or sending the event is
                // only printed and the navigation below still runs.
                try {
                    type = !TextUtils.isEmpty(entity.getData().getBanner().get(0).getType())
                            ? BannerTypeUtils.toTypeName(entity.getData().getBanner().get(0).getType()) : "";
                    String bannerId = !TextUtils.isEmpty(entity.getData().getBanner().get(0).getId()) ?
                            entity.getData().getBanner().get(0).getId() : "";
                    String imageUrl = !TextUtils.isEmpty(entity.getData().getBanner().get(0).getImageUrl()) ?
                            entity.getData().getBanner().get(0).getImageUrl() : "";

                    JSONObject propertiesObject = new JSONObject();
                    propertiesObject.put("bannerUrl", imageUrl);
                    propertiesObject.put("target", type);
                    propertiesObject.put("bannerId", bannerId);
                    propertiesObject.put("locationCLick", "6");
                    SensorsDataAPI.sharedInstance(context).track("mBanner", propertiesObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Same type-to-screen table as onClick below; any type not listed, and "6", does
                // nothing.
                switch (entity.getData().getBanner().get(0).getType()) {
                    case "0"://Main
                        Intent intentMain = new Intent(context, MainActivity.class);
                        context.startActivity(intentMain);
                        break;
                    case "1"://动态详情页
                    case "2"://动态详情页
                    case "3"://动态详情页
                    case "4"://动态详情页
                    case "7"://动态详情页
                    case "8"://动态详情页
                        Intent intentStar = new Intent(context, TweetDynamicDetailActivity.class);
                        intentStar.putExtra("intent_tweet_id", entity.getData().getBanner().get(0).getObjectId());
                        context.startActivity(intentStar);
                        break;
                    case "9"://计划详情页
                    case "10"://计划详情页
                    case "11"://计划详情页
                        Intent intentPlan = new Intent(context, PlanActivity.class);
                        intentPlan.putExtra("planId", entity.getData().getBanner().get(0).getObjectId());
                        context.startActivity(intentPlan);
                        break;
                    case "5"://关注和粉丝列表
                        Intent intentPrivateMessage = new Intent(context, AttentionAndFansActivity.class);
                        context.startActivity(intentPrivateMessage);
                        break;
                    case "12"://动态详情页
                        Intent intentActivity = new Intent(context, TweetDynamicDetailActivity.class);
                        intentActivity.putExtra("intent_tweet_id", entity.getData().getBanner().get(0).getObjectId());
                        context.startActivity(intentActivity);
                        break;
                    // Type 13 opens the web screen with the banner's url and share flag, with the
                    // fixed page type "1".
                    case "13"://跳转后台设置的url
                        Intent intent1 = new Intent(context, JsActivity.class);
                        intent1.putExtra("intent_js_url", entity.getData().getBanner().get(0).getUrl());
                        intent1.putExtra("isShare", entity.getData().getBanner().get(0).getIsShare());
                        intent1.putExtra("type", "1");
                        context.startActivity(intent1);

                        break;
                    // Type 14 passes the banner's url as the sign report message.
                    case "14"://签到报告
                        Intent intentReport = new Intent(context, SignReportActivity.class);
                        intentReport.putExtra("sign_report_message", entity.getData().getBanner().get(0).getUrl());
                        context.startActivity(intentReport);
                        break;
                    case "15"://课程介绍页
                        Intent intentTraining = new Intent(context, CourseIntroduceActivity.class);
                        intentTraining.putExtra("courseId", entity.getData().getBanner().get(0).getObjectId());
                        context.startActivity(intentTraining);
                        break;
                    case "16"://用户详情页
                        Intent intentUserDetail = new Intent(context, UserProfileActivity.class);
                        intentUserDetail.putExtra("userId", entity.getData().getBanner().get(0).getObjectId());
                        context.startActivity(intentUserDetail);
                        break;
                    case "6":
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(String buttonImgUrl, String bannerId,String type, String objectId, String url, String isShare) {
        try {
            // An empty type is logged as an empty target rather than passed to BannerTypeUtils.
            String target = !TextUtils.isEmpty(type) ? BannerTypeUtils.toTypeName(type) : "";
            bannerId = TextUtils.isEmpty(bannerId) ? "" : bannerId;
            buttonImgUrl = TextUtils.isEmpty(buttonImgUrl) ? "" : buttonImgUrl;

            JSONObject propertiesObject = new JSONObject();
            propertiesObject.put("bannerUrl", buttonImgUrl);
            propertiesObject.put("target", target);
            propertiesObject.put("bannerId", bannerId);
            propertiesObject.put("locationCLick", "5");
            SensorsDataAPI.sharedInstance(context).track("mBanner", propertiesObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Types 1 to 4, 7, 8 and 12 open a tweet detail, 9 to 11 a plan, 15 a course introduction
        // and 16 a user profile, all keyed by objectId; 5 opens the follow and fan list and 0 the
        // main screen.
        switch (type) {
            case "0"://Main
                Intent intentMain = new Intent(context, MainActivity.class);
                context.startActivity(intentMain);
                break;
            case "1"://动态详情页
            case "2"://动态详情页
            case "3"://动态详情页
            case "4"://动态详情页
            case "7"://动态详情页
            case "8"://动态详情页
                Intent intentStar = new Intent(context, TweetDynamicDetailActivity.class);
                intentStar.putExtra("intent_tweet_id", objectId);
                context.startActivity(intentStar);
                break;
            case "9"://计划详情页
            case "10"://计划详情页
            case "11"://计划详情页
                Intent intentPlan = new Intent(context, PlanActivity.class);
                intentPlan.putExtra("planId", objectId);
                context.startActivity(intentPlan);
                break;
            case "5"://关注和粉丝列表
                Intent intentPrivateMessage = new Intent(context, AttentionAndFansActivity.class);
                context.startActivity(intentPrivateMessage);
                break;
            case "12"://动态详情页
                Intent intentActivity = new Intent(context, TweetDynamicDetailActivity.class);
                intentActivity.putExtra("intent_tweet_id", objectId);
                context.startActivity(intentActivity);
                break;
            // The url and share flag come straight from the banner; type "1" is fixed for every
            // banner launch.
            case "13"://跳转后台设置的url
                Intent intent1 = new Intent(context, JsActivity.class);
                intent1.putExtra("intent_js_url", url);
                intent1.putExtra("isShare", isShare);
                intent1.putExtra("type", "1");
                context.startActivity(intent1);

                break;
            case "14"://签到报告
                Intent intentReport = new Intent(context, SignReportActivity.class);
                intentReport.putExtra("sign_report_message",url);
                context.startActivity(intentReport);
                break;
            case "15"://课程介绍页
                Intent intentTraining = new Intent(context, CourseIntroduceActivity.class);
                intentTraining.putExtra("courseId", objectId);
                context.startActivity(intentTraining);
                break;
            case "16"://用户详情页
                Intent intentUserDetail = new Intent(context, UserProfileActivity.class);
                intentUserDetail.putExtra("userId", objectId);
                context.startActivity(intentUserDetail);
                break;
            // Type 6 and any unknown type leave the user on this screen.
            case "6":
                break;
        }
    }
}
