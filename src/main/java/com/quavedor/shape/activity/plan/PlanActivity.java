/*
 * Runs the plan detail screen. onCreate binds the views, wires the listeners, builds the share
 * popup, requests the wallet and fills the fragment list. Each onStart reads the plan id from the
 * intent, saves it to preferences, and requests the share content and the plan detail through
 * HttpApi, with a callback object built around this activity. While scrolling, the tab strip moves
 * between its inline container and a floating header once the scroll passes the top layout's
 * bottom edge, which is measured when the window gains focus. The package-visible helpers post
 * their UI work with runOnUiThread and skip it once the activity is finishing.
 */
package com.quavedor.shape.activity.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.activity.plan.detailfragment.DetailFragmentAdapter;
import com.quavedor.shape.activity.plan.fragment.PlanPageFragment;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.PlanDetailEntity;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.view.FloatingScrollView;
import com.quavedor.shape.view.WrapContentHeightViewPager;
import com.zxinsight.mlink.annotation.MLinkRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 计划详情
 */
@MLinkRouter(keys = {"go_to_program_detail"})
public class PlanActivity extends BaseActivity implements FloatingScrollView.ScrollListener {

    // The bound fields are package-private rather than private because the generated binder
    // assigns them directly. They hold views only after ButterKnife.bind in onCreate.
    @BindView(R.id.bt_plan_add)
    Button btPlanAdd;
    @BindView(R.id.plan_detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.sdv_plan_detail_user_image)
    ImageView sdvPlanDetailUserImage;
    @BindView(R.id.ll_plan_detail_user)
    LinearLayout llPlanDetailUser;
    @BindView(R.id.vp_plan_detail_view_pager)
    WrapContentHeightViewPager vpPlanDetailViewPager;
    @BindView(R.id.vp_plan_detail_ll_layout)
    LinearLayout vpPlanDetailLlLayout;
    @BindView(R.id.vp_plan_detail_ll_layout_header)
    RelativeLayout vpPlanDetailLlLayoutHeader;
    @BindView(R.id.vp_plan_detail_tab_layout)
    TabLayout vpPlanDetailTabLayout;
    @BindView(R.id.ll_plan_detail_top_layout)
    LinearLayout ll_plan_detail_top_layout;
    @BindView(R.id.plan_detail_myScrollView)
    FloatingScrollView floatingScrollView;
    @BindView(R.id.iv_plan_detail_banner)
    ImageView ivPlanDetailBanner;
    @BindView(R.id.tv_plan_detail_title)
    TextView tvPlanDetailTitle;
    @BindView(R.id.tv_plan_detail_introductions)
    TextView tvPlanDetailIntroductions;
    @BindView(R.id.tv_plan_detail_author_name)
    TextView tvPlanDetailAuthorName;
    @BindView(R.id.tv_plan_detail_number)
    TextView tvPlanDetailNumber;
    @BindView(R.id.tv_plan_detail_count)
    TextView tvPlanDetailCount;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.plan_layout)
    RelativeLayout planLayout;
    @BindView(R.id.tv_plan_detail_little_bets)
    TextView tvPlanDetailLittleBets;
    @BindView(R.id.tv_plan_detail_big_bets)
    TextView tvPlanDetailBigBets;
    @BindView(R.id.ll_join_plan_detail_none)
    LinearLayout llJoinPlanDetailNone;
    @BindView(R.id.ll_join_plan_detail_finish)
    LinearLayout llJoinPlanDetailFinish;
    @BindView(R.id.rl_plan_detail_time)
    RelativeLayout rlPlanDetailTime;
    @BindView(R.id.ll_plan_detail_join_fail)
    RelativeLayout llPlanDetailJoinFail;
    @BindView(R.id.ll_plan_detail_join_success)
    RelativeLayout llPlanDetailJoinSuccess;
    @BindView(R.id.ll_plan_detail_join)
    LinearLayout llPlanDetailJoin;
    @BindView(R.id.tv_plan_detail_time)
    TextView tvPlanDetailTime;
    //点击修改按钮
    @BindView(R.id.bt_plan_detail_time_edit)
    Button btPlanDetailTimeEdit;
    @BindView(R.id.tv_plan_detail_time_info)
    TextView tvPlanDetailTimeInfo;

    @BindView(R.id.iv_plan_account_bitmap)
    ImageView ivPlanAccountBitmap;

    @BindView(R.id.iv_plan_account_bitmap_head)
    ImageView ivPlanAccountBitmapHead;

    @BindView(R.id.tv_plan_detail_self)
    TextView tvPlanDetailSelf;
    @BindView(R.id.tv_plan_detail_win)
    TextView tvPlanDetailWin;
    @BindView(R.id.tv_plan_detail_failure)
    TextView tvPlanDetailFailure;

    @BindView(R.id.tv_drug_plan_detail_self)
    TextView tvDrugPlanDetailSelf;
    @BindView(R.id.tv_drug_plan_detail_win)
    TextView tvDrugPlanDetailWin;
    @BindView(R.id.tv_drug_plan_detail_win_drug)
    TextView tvDrugPlanDetailWinDrug;
    @BindView(R.id.ll_drug_plan_detail_win)
    LinearLayout llDrugPlanDetailWin;
    @BindView(R.id.tv_drug_plan_detail_failure)
    TextView tvDrugPlanDetailFailure;
    @BindView(R.id.ll_drug_plan_detail_join)
    LinearLayout llDrugPlanDetailJoin;

    @BindView(R.id.tv_plan_detail_join_fail)
    TextView tvPlanDetailJoinFail;
    @BindView(R.id.tv_plan_detail_join_success)
    TextView tvPlanDetailJoinSuccess;

    @BindView(R.id.iv_plan_detail_share)
    ImageView ivPlanDetailShare;
    @BindView(R.id.ll_plan_detail_none)
    LinearLayout llPlanDetailNone;


    // Set to this in onCreate before initViews, which passes it to DetailFragmentAdapter. The
    // HttpApi requests also use it.
    Context context;


    // Starts this screen for the plan with this id, put as the "planId" extra that loadPlanDetail
    // reads.
    public static void start(Activity activity, String planId) {
        Intent intent = new Intent(activity, PlanActivity.class);
        intent.putExtra("planId", planId);
        activity.startActivity(intent);
    }

    // After initSharePopup it refers to the same PopupWindow instance as sharePopup.
    private PopupWindow sharePopupRef;
    PopupWindow rulePopup;
    PopupWindow wagerPopup;
    PopupWindow resultPopup;
    PopupWindow sharePopup;
    private TextView shareWechatText;
    private TextView shareFriendCircleText;
    private TextView shareCancelText;
    private TextView shareQqZoneText;
    private TextView shareSinaText;
    private TextView qqButton;

    private ImageView wagerBackImage;
    TextView ruleButton;
    WebView ruleWebView;

    TextView wagerBigText;
    TextView wagerSmallText;

    TextView resultTitle;
    TextView resultContent;

    ImageView wagerBigImage;
    ImageView wagerSmallImage;
    ImageView wagerCloseImage;
    ImageView resultCloseImage;

    // showModifyTimeDialog reads the modify price from this, so it must be set before that dialog
    // is shown.
    PlanDetailEntity planDetail;
    String shareUrl;
    String shareImageUrl;
    String shareContent;
    String shareTitle;
    String planTitle;


    // Filled from the "planId" extra in loadPlanDetail. loadShareContent then reuses it, so it
    // must be read first.
    String planId;

    int planStatus;
    View anchorView;
    long lastClickTime;

    // Stays 0 until the window first gains focus. Until then, every scroll position counts as past
    // the top layout in onScrolled.
    private int topLayoutBottom;

    private DetailFragmentAdapter detailAdapter;
    private com.bigkoo.pickerview.OptionsPickerView<String> timePicker;
    String startDate;
    String endDate;
    // setupTimePicker appends to these three lists: 24 hour labels, 60 minute labels, and one
    // minute-list entry per hour.
    ArrayList<String> hours = new ArrayList<>();
    ArrayList<String> minutes = new ArrayList<>();
    ArrayList<ArrayList<String>> minuteLists = new ArrayList<>();
    String selectedTime;
    com.afollestad.materialdialogs.MaterialDialog timeDialog;

    // Inner (non-static) class, so it can reach the activity's support FragmentManager and pass
    // PlanActivity.this to its touch listener.
    class PlanPopupWindow extends PopupWindow {
        private ViewPager viewPager;
        View contentView;

        public PlanPopupWindow(Activity context) {
            super(context);
            // The layout is inflated with a null root, so its size comes from the width and height
            // set on the popup below.
            contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_window_plan, null);
            viewPager = (ViewPager) contentView.findViewById(R.id.vp_pop_window_plan);
            // Every popup gets a new PlanPagerAdapter, but each adapter reads the activity's
            // single fragments list.
            viewPager.setAdapter(new PlanPagerAdapter(getSupportFragmentManager()));
            setContentView(contentView);
            setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            // Being focusable lets the popup take key and touch focus while it is shown.
            setFocusable(true);
            setAnimationStyle(R.style.AnimBottom);
            setBackgroundDrawable(new ColorDrawable(0));
            // The touch listener is given both this popup and the activity.
            contentView.setOnTouchListener(new PopupTouchListener(this, PlanActivity.this));
        }
    }

    // Keeps no list of its own. Every accessor reads or replaces the enclosing activity's
    // fragments field, so all instances and the activity share it.
    public class PlanPagerAdapter extends FragmentPagerAdapter {

        public PlanPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Used only as the log tag in instantiateItem.
         */
        public final String tag = PlanPagerAdapter.class.getSimpleName();

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LogUtil.debug(tag, "instantiateItem position = " + position);
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            // Indexes the shared list directly. A position at or past its size throws
            // IndexOutOfBoundsException.
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        public void removeFragment(Fragment fragment) {
            // List.remove(Object) drops the first equal element. If the fragment is absent,
            // nothing changes.
            fragments.remove(fragment);
        }

        public void setFragments(List<Fragment> fragments) {
            // Replaces the activity's list reference. Later calls to getCount and getItem on any
            // instance see the new list.
            PlanActivity.this.fragments = fragments;
        }

        public List<Fragment> getFragments() {
            return PlanActivity.this.fragments;
        }

        /**
         * Calls onDestroy only on non-null fragments that are added, then empties the shared list.
         * getCount therefore returns 0 afterwards for every adapter and for the activity.
         */
        public void clearFragments() {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isAdded()) {
                    fragment.onDestroy();
                }
            }
            fragments.clear();
        }


        @Override
        public int getCount() {
            // The page count is the current size of the shared list, so it follows any add, remove
            // or clear.
            return fragments.size();
        }
    }

    // The list read by PlanPagerAdapter. initFragments fills it with three pages.
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the bound ids up in
        // it.
        setContentView(R.layout.activity_plan);
        ButterKnife.bind(this);
        // Must come before initViews, which passes context to DetailFragmentAdapter.
        context = this;
        initViews();
        initListeners();
        initSharePopup();
        // The wallet request is sent once per creation. The plan detail request comes later, from
        // onStart, and is sent on every start.
        loadWallet();
        initFragments();
        // Created last. setupTimePicker configures this instance and needs it to exist.
        timePicker = new com.bigkoo.pickerview.OptionsPickerView<String>(this);
    }

    private void initFragments() {
        // Three separate instances, one per page, so the pager never shows the same fragment
        // twice.
        fragments.add(new PlanPageFragment());
        fragments.add(new PlanPageFragment());
        fragments.add(new PlanPageFragment());
    }

    private void loadPlanDetail() {
        // Runs from onStart, so returning to the screen re-reads the extra and sends the requests
        // again.
        planId = getIntent().getStringExtra("planId");
        String planName = getIntent().getStringExtra("plan_name");
        // The name is optional. The stored "plan_name" is overwritten only when the intent carries
        // one.
        if (planName != null) {
            PreferenceUtil.putString("plan_name", planName);
        }

        PreferenceUtil.putString("plan_id", planId);
        loadShareContent();
        Map<String, Object> params = new HashMap<>();
        params.put("program_id", planId);
        // Made visible before the request is sent, not in response to it.
        ivPlanAccountBitmap.setVisibility(View.VISIBLE);
        // "0" is the token sent when none is stored.
        HttpApi.newInstance().execute(this, context, "program_detail", PreferenceUtil.getString("user_token", "0"), params, new ProgramDetailCallback(this));
    }

    private void loadWallet() {
        Map<String, Object> params = new HashMap<>();
        // An empty user id is sent when none is stored.
        params.put("user_id", PreferenceUtil.getString("user_id", ""));
        // Uses the application context here, while the plan requests pass this activity's context.
        HttpApi.newInstance().execute(this, ShapeApplication.getAppContext(), "wallet", PreferenceUtil.getString("user_token", "0"), params, new WalletCallback(this));
    }

    private void initSharePopup() {
        View contentView = LayoutInflater.from(this).inflate(com.quavedor.shape.R.layout.popupwindow_personal_detail_layout, null);
        shareWechatText = (TextView) contentView.findViewById(R.id.tv_personal_detail_wechat);
        shareFriendCircleText = (TextView) contentView.findViewById(R.id.tv_personal_detail_friend_circle);
        shareCancelText = (TextView) contentView.findViewById(R.id.tv_personal_detail_cancel);
        shareQqZoneText = (TextView) contentView.findViewById(R.id.tv_personal_detail_qq_zone);
        shareSinaText = (TextView) contentView.findViewById(R.id.tv_personal_detail_sina);
        qqButton = (TextView) contentView.findViewById(R.id.tv_personal_detail_qq);
        // A focusable popup sized to its content. Its click listeners are attached separately by
        // bindSharePopupListeners.
        sharePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sharePopupRef = sharePopup;
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
    }

    private void loadShareContent() {
        Map<String, Object> params = new HashMap<>();
        params.put("program_id", planId);
        HttpApi.newInstance().execute(this, context, "program_share_content", PreferenceUtil.getString("user_token", "0"), params, new ShareContentCallback(this));
        // The share icon listener is set again on every load. Each call replaces the previous
        // listener.
        ivPlanDetailShare.setOnClickListener(new ShareClickListener(this));
    }

    // Needs initSharePopup to have run, because it dereferences the six share views built there.
    final void bindSharePopupListeners() {
        shareFriendCircleText.setOnClickListener(new WechatFriendCircleClickListener(this));
        shareWechatText.setOnClickListener(new WechatClickListener(this));
        shareQqZoneText.setOnClickListener(new QqZoneClickListener(this));
        shareSinaText.setOnClickListener(new SinaClickListener(this));
        qqButton.setOnClickListener(new QqClickListener(this));
        shareCancelText.setOnClickListener(new ShareCancelClickListener(this));
    }

    private void initListeners() {
        // A tap on the count text and a tap on the time edit button use different listener
        // classes.
        tvPlanDetailCount.setOnClickListener(new TimeEditCountClickListener(this));
        vpPlanDetailViewPager.addOnPageChangeListener(new PlanPageChangeListener(this));
    }

    final void refreshUi() {
        // runOnUiThread runs the runnable at once when called on the UI thread, and otherwise
        // posts it.
        runOnUiThread(new ShowUiRunnable(this));
    }

    public boolean isWeChatInstalled() {
        // Scans every installed package, with flags 0, for one exact package name. A null list
        // counts as not installed.
        List<PackageInfo> packageInfos = ShapeApplication.getAppContext().getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (packageInfos.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The bottom edge is only valid after layout, so it is read when focus arrives and
            // re-read on each later gain of focus.
            topLayoutBottom = ll_plan_detail_top_layout.getBottom();
        }
    }


    // 滚动超过顶部布局后，把标签栏移到悬浮的头部中
    @Override
    public void onScrolled(int scrollY) {
        // Example: with topLayoutBottom 600, scrollY 599 keeps the tabs inline and scrollY 600
        // moves them to the floating header.
        if (scrollY < topLayoutBottom) {
            // The parent check stops repeated scroll events from moving the view again. addView on
            // a view that still has a parent throws IllegalStateException.
            if (vpPlanDetailTabLayout.getParent() != vpPlanDetailLlLayout) {
                vpPlanDetailLlLayoutHeader.removeView(vpPlanDetailTabLayout);
                vpPlanDetailLlLayout.addView(vpPlanDetailTabLayout);
            }

        } else {
            if (vpPlanDetailTabLayout.getParent() != vpPlanDetailLlLayoutHeader) {
                vpPlanDetailLlLayout.removeView(vpPlanDetailTabLayout);
                vpPlanDetailLlLayoutHeader.addView(vpPlanDetailTabLayout);
            }
        }
    }


    private void initViews() {
        // Making the toolbar focusable in touch mode and requesting focus gives it the initial
        // focus when the screen opens.
        toolbar.setFocusable(true);
        toolbar.setFocusableInTouchMode(true);
        toolbar.requestFocus();
        floatingScrollView.setOnScrollListener(this);
        // The detail pager uses DetailFragmentAdapter, which is separate from PlanPagerAdapter and
        // the fragments list.
        detailAdapter = new DetailFragmentAdapter(getSupportFragmentManager(), context);
        vpPlanDetailViewPager.setAdapter(detailAdapter);
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // when swiping.
        vpPlanDetailViewPager.setOffscreenPageLimit(3);
        vpPlanDetailTabLayout.setupWithViewPager(vpPlanDetailViewPager);
        vpPlanDetailTabLayout.setTabMode(TabLayout.MODE_FIXED);
        vpPlanDetailTabLayout.setTabsFromPagerAdapter(detailAdapter);
        toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this));
        btPlanDetailTimeEdit.setOnClickListener(new TimeEditClickListener(this));
        btPlanAdd.setOnClickListener(new PlanAddClickListener(this));
    }

    final void showModifyTimeDialog() {
        // The price comes from planDetail.getProgram(), so this throws if the plan detail has not
        // been set yet.
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .content("修改任务时间会花费" + planDetail.getProgram().getModifyPriceInCoin() + "星光币")
                .positiveText("修改").negativeText("忽略")
                .backgroundColor(getResources().getColor(R.color.color_white))
                .titleColor(getResources().getColor(R.color.color_333333))
                .positiveColor(getResources().getColor(R.color.color_fe426f))
                .negativeColor(getResources().getColor(R.color.color_fe426f))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .callback(new ModifyPriceDialogCallback(this))
                .show();
    }

    final void initWagerPopups() {
        // Builds the rule, wager and result popups in one pass. Calling it again replaces all
        // three and their child view fields.
        View ruleView = LayoutInflater.from(this).inflate(com.quavedor.shape.R.layout.popupwindow_plan_wager_rule_layout, null);
        ruleWebView = (WebView) ruleView.findViewById(R.id.wv_plan_rule);
        ruleButton = (TextView) ruleView.findViewById(R.id.tv_plan_rule_button);
        rulePopup = new PopupWindow(ruleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        rulePopup.setBackgroundDrawable(new BitmapDrawable());
        ColorDrawable dw = new ColorDrawable(0x0000);
        // This second call replaces the BitmapDrawable set just above.
        rulePopup.setBackgroundDrawable(dw);
        // The window alpha changes here, when the popups are built, not when they are shown. It is
        // set again after the wager popup is built.
        setWindowAlpha(this, 0.5f);

        View contentView = LayoutInflater.from(this).inflate(com.quavedor.shape.R.layout.popupwindow_plan_wager_layout, null);
        wagerBigText = (TextView) contentView.findViewById(R.id.tv_plan_wager_big);
        wagerSmallText = (TextView) contentView.findViewById(R.id.tv_plan_wager_small);
        wagerBackImage = (ImageView) contentView.findViewById(R.id.iv_popup_plan_wager_back);
        wagerBigImage = (ImageView) contentView.findViewById(R.id.iv_plan_wager_big);
        wagerSmallImage = (ImageView) contentView.findViewById(R.id.iv_plan_wager_small);
        wagerCloseImage = (ImageView) contentView.findViewById(R.id.tv_plan_wager_three_close);
        wagerPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        wagerPopup.setBackgroundDrawable(new BitmapDrawable());
        ColorDrawable darkOverlay = new ColorDrawable(0x0000);
        wagerPopup.setBackgroundDrawable(darkOverlay);
        setWindowAlpha(this, 0.5f);

        View resultContentView = LayoutInflater.from(this).inflate(com.quavedor.shape.R.layout.popupwindow_plan_wager_result_layout, null);
        resultTitle = (TextView) resultContentView.findViewById(R.id.tv_plan_wager_result_title);
        resultContent = (TextView) resultContentView.findViewById(R.id.tv_plan_wager_result_one_content);
        resultCloseImage = (ImageView) resultContentView.findViewById(R.id.tv_plan_wager_result_three_close);
        resultPopup = new PopupWindow(resultContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Unlike the other two, the result popup keeps its BitmapDrawable background, and building
        // it does not change the window alpha.
        resultPopup.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void setWindowAlpha(Activity activity, float bgAlpha) {
        // lp.alpha applies to the whole activity window, so everything behind a popup fades with
        // it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // FLAG_DIM_BEHIND is added but never cleared here. applyWindowAlpha does not add it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }


    private void showMessage(final String tag, final String msg) {
        // Once the activity is finishing, no runnable is posted, so the message is dropped.
        if (!isFinishing()) {
            runOnUiThread(new ShowMessageRunnable(this, tag, msg));
        }
    }


    public void showBottomPopup(Activity activity, int viewId) {

        PlanPopupWindow planPopupWindow = new PlanPopupWindow(activity);

        // viewId must name a view in the given activity's hierarchy. The popup is placed at the
        // bottom of the window, centred horizontally, with no offset.
        planPopupWindow.showAtLocation(activity.findViewById(viewId), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Through applyWindowAlpha, 0.5 becomes an alpha of 0.3.
        applyWindowAlpha(activity, 0.5f);

        // The dismiss listener receives the activity whose window was dimmed, so it can act on
        // that window.
        planPopupWindow.setOnDismissListener(new PopupDismissListener(this, activity));

    }

    // 0.5 会被调暗为 0.3，其他值原样使用
    private void applyWindowAlpha(Activity activity, Float alpha) {
        // The Float is unboxed for this comparison, so a null argument throws
        // NullPointerException.
        if (alpha == 0.5f) {
            alpha = 0.3f;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onNetworkChanged(int connectState) {
        // 监听网络的连接的状态
        if (connectState == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (timeDialog != null) {
                timeDialog.dismiss();
            }
        } else if (connectState == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (timeDialog != null) {
                timeDialog.dismiss();
            }
        } else if (connectState == -1) {
            // The retry runnable is posted only while this window has focus. Otherwise a -1 state
            // does nothing.
            if (this.hasWindowFocus()) {
                runOnUiThread(new NetworkRetryRunnable(this));
            }
        }
    }

    // The handler is created with this activity. onDestroy removes only messages whose what is 0.
    Handler handler = new PlanHandler(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Messages with any other what value stay queued after destruction.
        handler.removeMessages(0);
    }

    private void setupTimePicker(com.afollestad.materialdialogs.MaterialDialog dialog) {
        // The dialog passed in is dismissed before the picker is built and shown.
        dialog.dismiss();
        for (int j = 0; j <= 23; j++) {
            // Zero-pads single digits. For example, j = 5 gives "05时" and j = 10 gives "10时".
            if (j <= 9) {
                hours.add("0" + j + "时");
            } else {
                hours.add(j + "时");
            }
        }

        for (int j = 0; j <= 59; j++) {
            if (j <= 9) {
                minutes.add("0" + j + "分");
            } else {
                minutes.add(j + "分");

            }
        }

        for (int j = 0; j <= 23; j++) {
            // All 24 entries are the same minutes list object, so every hour offers the same 60
            // minutes.
            minuteLists.add(minutes);

        }

        timePicker.setPicker(hours, minuteLists, true);
        // Indices are zero-based, so the picker opens on "01时" and "01分".
        timePicker.setSelectOptions(1, 1);
        timePicker.setCyclic(false);
        timePicker.setOnoptionsSelectListener(new TimePickerSelectListener(this));
        timePicker.setOnDismissListener(new TimePickerDismissListener(this));
        timePicker.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The plan detail is fetched here rather than in onCreate, so it refreshes each time the
        // activity becomes visible.
        loadPlanDetail();
    }

    final void modifyPerformTime(String planId, String planTime) {
        // Raw offset in seconds, without daylight saving. For example, UTC+8 gives 28800000 / 1000
        // = 28800, sent as "28800".
        int offset = TimeZone.getDefault().getRawOffset() / 1000;
        Map<String, Object> params = new HashMap<>();
        params.put("program_id", planId);
        params.put("perform_time", planTime);
        params.put("time_delta_in_second", offset + "");
        HttpApi.newInstance().execute(this, context, "modify_program_perform_time", PreferenceUtil.getString("user_token", "0"), params, new ModifyPerformTimeCallback(this));
    }

    final void showMessageDialog(final String tag, final String msg, final String type) {
        if (!isFinishing()) {
            // Same finishing guard as showMessage. tag, msg and type are passed to
            // ShowPopupDialogRunnable unchanged.
            runOnUiThread(new ShowPopupDialogRunnable(this, tag, msg, type));
        }
    }

    final void showTipDialog(String tag, String msg) {
        // Same finishing guard. The tip itself is built in ShowTipRunnable on the UI thread.
        if (!isFinishing()) {
            runOnUiThread(new ShowTipRunnable(this, tag, msg));
        }
    }
}
