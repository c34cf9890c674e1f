/*
 * Shows one plan's detail screen and lets the user join it, quit it, change its daily time,
 * collect it and share it. initView reads the plan id and login prompt texts from the launching
 * intent and wires the presenter, the popups and the share and invite helpers. The presenter
 * reports back through the show* callbacks: showPlanDetail fills the header, the two bets, the
 * status area and joinState. The join popup, the onResume task flag and the options popup all lead
 * to PlanJoinActivity or to a dialog. Because the dialog buttons land in onConfirm and onCancel2,
 * dialogAction records which dialog is open. The time change runs from the picker to
 * presenter.updatePlan, then to showEmptyResult (which starts AlarmService and asks for tasks),
 * then to showJoinTask, which writes each task's perform time into the local database.
 */
package com.quavedor.shape.module.plan.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AbilityDetailEntity;
import com.quavedor.shape.api.entity.CollectionEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.PlanDetailEntity;
import com.quavedor.shape.api.entity.PlanJoinBetsEntity;
import com.quavedor.shape.api.entity.PlanJoinTaskEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.bus.RxBus;
import com.quavedor.shape.bus.model.ShareInfo;
import com.quavedor.shape.local.AlarmDao;
import com.quavedor.shape.local.UserDao;
import com.quavedor.shape.module.base.BaseFragmentActivity;
import com.quavedor.shape.module.course.adapter.AbilityAdapter;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.plan.adapter.PlanPagerAdapter;
import com.quavedor.shape.module.plan.mvp.PlanDetailContract;
import com.quavedor.shape.module.plan.mvp.PlanDetailPresenter;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.service.AlarmService;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.InviteHelper;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.ShareUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.FloatingScrollView;
import com.quavedor.shape.widget.WrapContentHeightViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Registered as the deep-link target for the go_to_program_detail key. It implements the helper,
 * dialog, view-contract and scroll callbacks itself, so every callback arrives on this one
 * instance and shares its fields.
 */
@MLinkRouter(keys = "go_to_program_detail")
public class PlanActivity
  extends BaseFragmentActivity
  implements View.OnClickListener, InviteHelper.InviteDataListener, InviteHelper.InviteStatusListener, ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener, MaterialDialogUtils.ActionCallback, PlanDetailContract.View2, FloatingScrollView.ScrollListener
{

  /**
   * planId comes from the intent and keys every presenter and database call; uid is only compared
   * with the stored user id; authorUserId is the first author's id, opened when the avatar is
   * tapped.
   */
  private String planId, uid, authorUserId;
  private Button downloadButton, shareButton, quitButton, setTimeButton;
  /**
   * The options sheet built by initMorePopup; its dismiss listener restores the window alpha that
   * was dimmed to 0.3 when it opened.
   */
  private PopupWindow optionsPopup;
  /**
   * The sheet that chooses between joining with an invitation or joining alone; built by
   * initJoinPopup and shown only from the join bar when joinState is 0.
   */
  private PopupWindow joinPopup;
  private TextView invitationFriendView, aloneFriendView;
  /**
   * Intent extras "title" and "message"; a login dialog appears only when both are non-empty and
   * the user is not logged in.
   */
  private String titleParam, messageParam;
  private PlanDetailPresenter presenter;
  /**
   * The plan's begin date as the server sends it; used only for the "not yet open" toast when
   * joinState is 2.
   */
  private String beginDate;
  /**
   * Coin cost of changing the perform time; while it is empty, tapping a time-edit button opens no
   * dialog.
   */
  private String modifyPriceInCoin;
  private ShareHelper shareHelper;
  private InviteHelper inviteHelper;
  /**
   * Per-channel share texts from showShare; stays null until that callback runs, and every share
   * method then does nothing.
   */
  private ShareEntity.DataBean.ShareContentBean shareContent;
  /**
   * performTime is the local "HH:mm:ss"-style time of day cut from a converted date-time;
   * performTimestamp is the picked time as formatted by DateUtils, moved one day ahead when
   * needed, and sent to the server and to AlarmService.
   */
  private String performTime, performTimestamp;
  /**
   * alarmTime is the picked "HH:mm"; alarmDateTime is today's date prefix plus alarmTime plus
   * ":00", used to decide whether the alarm falls today.
   */
  private String alarmTime, alarmDateTime;
  /**
   * Raw zone offset in seconds, excluding daylight saving; for a zone eight hours ahead of UTC it
   * is 28800000 / 1000 = 28800.
   */
  private int timezoneOffset;
  /**
   * True when the picked time today is still later than now; passed to AlarmService so it knows
   * whether the first run is today.
   */
  private boolean isToday;
  private String shareTitle, shareText, shareImage, shareUrl;
  /**
   * "1" means the plan is collected; any other non-empty value shows the uncollected icon, and an
   * empty value leaves the icon unchanged.
   */
  private String isCollection;
  private int joinPrice;
  /**
   * 0 lets the join popup open, 1 means the end date has passed, 2 means the begin date is still
   * ahead; showPlanDetail resets it to 0 and then applies the date checks.
   */
  private int joinState;
  /**
   * enrollPrice is the plan's coin price, forwarded to PlanJoinActivity; joinPriceText is parsed
   * into joinPrice only when it is non-empty.
   */
  private String enrollPrice, joinPriceText;
  /**
   * ruleUrl, when non-empty, is forwarded to the join and explain screens. While isAdd is "0" the
   * join layout is shown, the first tab is selected and the quit and set-time buttons stay hidden.
   */
  private String ruleUrl, isAdd;
  private String performHour, performMinute;
  private String programName;
  /**
   * Set in onPause and consumed in onResume, so the detail reloads on every return to this screen
   * but not on the first resume, because initView has already started a load.
   */
  private boolean needRefresh;
  /**
   * Scroll position at which the tab strip moves into the pinned header; computed in
   * onWindowFocusChanged and 0 until then, so before that every scroll position counts as past it.
   */
  private int scrollThreshold;
  private MaterialDialogUtils dialogHelper;
  /**
   * 1 = change-time dialog, 2 = quit dialog, 3 = login dialog; onConfirm handles 1 and 3 and
   * onCancel2 handles 2, so this must be set before each dialog is shown.
   */
  private int dialogAction;
  /**
   * programStatus keeps the last status code so the options popup can decide whether quit and set
   * time are offered.
   */
  private String showShare, programStatus;
  /**
   * Read from preferences in showPlanDetail; the value "1" opens the invite sheet once and the key
   * is then removed.
   */
  private String invitationFlag;
  /**
   * Type argument for sharePlan: typeDetail is sent once from initView, typeRefresh on each
   * logged-in resume.
   */
  private final String typeDetail = "8";
  private final String typeRefresh = "9";
  /**
   * Invitation ids filled by showPlanDetail; they build the battle report URL and choose which
   * profile each avatar opens.
   */
  private String invitationId;
  private String invitationUserId;
  private String joinUserId;

  /**
   * Main-thread handler; message 0 is sent after every page change so the resized pager is laid
   * out again and the scroll view gets a finishing touch event.
   */
  private Handler handler = new Handler(){
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      switch (msg.what){
        case 0:
          // Re-measures and redraws the pager after setMeasureHeight has changed the height it
          // will report.
          vpPlanDetailViewPager.invalidate();
          vpPlanDetailViewPager.requestLayout();
          // Moves focus back to the top layout, matching initView, so focus does not stay on a
          // child of the new page.
          rlPlanDetailTopLayout.setFocusable(true);
          rlPlanDetailTopLayout.setFocusableInTouchMode(true);
          rlPlanDetailTopLayout.requestFocus();
          // Builds an ACTION_UP at (1, 1) with the thread clock as both down time and event time,
          // then passes it straight to the scroll view's onTouchEvent as if a touch had just
          // ended.
          final MotionEvent motionEvent = MotionEvent.obtain(SystemClock.currentThreadTimeMillis(), SystemClock.currentThreadTimeMillis(), MotionEvent.ACTION_UP, 1.0f,1.0f, 0);
          planDetailMyScrollView.onTouchEvent(motionEvent);
          break;
      }
    }
  };

  @Override
  protected int getLayoutId() {
    return R.layout.activity_plan;
  }

  /**
   * ButterKnife fills these after the layout is set, so they must not be used before initView
   * runs.
   */
  @BindView(R.id.iv_plan_detail_line) ImageView ivPlanDetailLine;
  @BindView(R.id.civ_plan_detail_user_avatar) CircleImageView civPlanDetailUserAvatar;
  @BindView(R.id.tv_plan_detail_user_nickname) TextView tvPlanDetailUserNickname;
  @BindView(R.id.tv_plan_detail_title) TextView tvPlanDetailTitle;
  @BindView(R.id.iv_plan_detail_user_background) ImageView ivPlanDetailUserBackground;
  @BindView(R.id.civ_plan_detail_user_second) CircleImageView civPlanDetailUserSecond;
  @BindView(R.id.tv_plan_detail_time) TextView tvPlanDetailTime;
  @BindView(R.id.tv_plan_detail_time_info) TextView tvPlanDetailTimeInfo;
  @BindView(R.id.bt_plan_detail_time_edit) Button btPlanDetailTimeEdit;
  @BindView(R.id.tv_plan_detail_price) TextView tvPlanDetailPrice;
  @BindView(R.id.tv_plan_detail_price_unit) TextView tvPlanDetailPriceUnit;
  @BindView(R.id.tv_plan_bet_coin_big) TextView tvPlanBetCoinBig;
  @BindView(R.id.tv_plan_bet_coin_small) TextView tvPlanBetCoinSmall;
  @BindView(R.id.tv_plan_bet_coin_win_big) TextView tvPlanBetCoinWinBig;
  @BindView(R.id.tv_plan_bet_coin_win_small) TextView tvPlanBetCoinWinSmall;
  @BindView(R.id.tv_plan_bet_pill_win_big) TextView tvPlanBetPillWinBig;
  @BindView(R.id.tv_plan_bet_pill_win_small) TextView tvPlanBetPillWinSmall;
  @BindView(R.id.tv_plan_bet_title_big) TextView tvPlanBetTitleBig;
  @BindView(R.id.tv_plan_bet_title_small) TextView tvPlanBetTitleSmall;
  @BindView(R.id.tv_plan_detail_finish_win_pill) TextView tvPlanDetailFinishWinPill;
  @BindView(R.id.tv_plan_detail_join) TextView tvPlanDetailJoin;
  @BindView(R.id.plan_detail_myScrollView) FloatingScrollView planDetailMyScrollView;
  @BindView(R.id.rl_plan_detail_top_layout) RelativeLayout rlPlanDetailTopLayout;
  @BindView(R.id.ll_plan_detail_ll_layout_header) LinearLayout llPlanDetailLlLayoutHeader;
  @BindView(R.id.vp_plan_detail_ll_layout) LinearLayout vpPlanDetailLlLayout;
  @BindView(R.id.vp_plan_detail_tab_layout) TabLayout vpPlanDetailTabLayout;
  @BindView(R.id.vp_plan_detail_view_pager) WrapContentHeightViewPager vpPlanDetailViewPager;
  @BindView(R.id.cv_plan_join_wager) CardView cvPlanJoinWager;
  @BindView(R.id.tv_plan_join_win) TextView tvPlanJoinWin;
  @BindView(R.id.tv_plan_join_wager) TextView tvPlanJoinWager;
  @BindView(R.id.tv_plan_join_lose) TextView tvPlanJoinLose;
  @BindView(R.id.rl_plan_detail_time) RelativeLayout rlPlanDetailTime;
  @BindView(R.id.ll_plan_detail_join) LinearLayout llPlanDetailJoin;
  @BindView(R.id.tv_plan_detail_finish_fail) TextView tvPlanDetailFinishFail;
  @BindView(R.id.cv_plan_detail_finish_fail) CardView cvPlanDetailFinishFail;
  @BindView(R.id.tv_plan_detail_finish_win) TextView tvPlanDetailFinishWin;
  @BindView(R.id.cv_plan_detail_finish_win) CardView cvPlanDetailFinishWin;
  @BindView(R.id.rl_plan_detail_wager) RelativeLayout rlPlanDetailWager;
  @BindView(R.id.tv_plan_challenge) TextView tvPlanChallenge;
  @BindView(R.id.empty_layout) EmptyLayout emptyLayout;
  @BindView(R.id.iv_like) ImageView ivLike;
  @BindView(R.id.tv_like) TextView tvLike;
  @BindView(R.id.ll_like) LinearLayout llLike;
  @BindView(R.id.rl_plan_pk_battle) RelativeLayout rlPlanPkBattle;
  @BindView(R.id.civ_plan_pk_user_first) CircleImageView civPlanPkUserFirst;
  @BindView(R.id.tv_plan_pk_battle) TextView tvPlanPkBattle;
  @BindView(R.id.iv_me_is_member) ImageView ivMeIsMember;
  @BindView(R.id.rlv_plan_detail_ability) RecyclerView rlvPlanDetailAbility;
  @BindView(R.id.tv_plan_explain) TextView tvPlanExplain;


  @Override
  protected void initView()
  {
    // Giving the top layout focus at start keeps the scroll view at the top instead of jumping to
    // a focusable child further down.
    rlPlanDetailTopLayout.setFocusable(true);
    rlPlanDetailTopLayout.setFocusableInTouchMode(true);
    rlPlanDetailTopLayout.requestFocus();
    dialogHelper = new MaterialDialogUtils();
    dialogHelper.setCallback(this);
    // Starts at 0.3, the alpha onScroll uses while the tab strip sits in the body.
    applyStatusBarAlpha(0.3f);
    // Clears any leftover join-task flag so onResume does not open the join screen on this first
    // start.
    SpUtils.putBoolean("task_plan_join", false);
    planId = getIntent().getStringExtra("planId");
    uid = getIntent().getStringExtra("uid");
    titleParam = getIntent().getStringExtra("title");
    messageParam = getIntent().getStringExtra("message");
    planDetailMyScrollView.setOnScrollListener(this);
    //初始化 tab 和 view Pager
    final PlanPagerAdapter adapter = new PlanPagerAdapter(getSupportFragmentManager(), PlanActivity.this);
    vpPlanDetailViewPager.setAdapter(adapter);
    // Keeps up to three pages on each side alive so switching tabs does not recreate their
    // fragments.
    vpPlanDetailViewPager.setOffscreenPageLimit(3);//缓存3页
    vpPlanDetailTabLayout.setupWithViewPager(vpPlanDetailViewPager);
    vpPlanDetailTabLayout.setTabMode(TabLayout.MODE_FIXED);
    vpPlanDetailTabLayout.setTabsFromPagerAdapter(adapter);
    // Gives each tab equal width with 20 dp margins on each side through the reflection helper
    // below.
    setTabPadding(this, vpPlanDetailTabLayout, 20,20);

    // Created before the presenter starts loading, because showPlanDetail clears and fills this
    // list.
    betList = new ArrayList<>();
    presenter = new PlanDetailPresenter(this, planId);
    presenter.initViews();
    needRefresh = false;
    // Requests the share texts at once; they arrive in showShare.
    presenter.sharePlan(planId, typeDetail);
    // Both popups must exist before any click, since onClick and showEmpty call them without null
    // checks.
    initMorePopup();
    initJoinPopup();
    // The share and invite helpers report back through this activity: the share* callbacks and
    // onPopupDismissed.
    shareHelper = new ShareHelper();
    shareHelper.init(this);
    shareHelper.setDataListener(this);
    shareHelper.setStatusListener(this);
    inviteHelper = new InviteHelper();
    inviteHelper.init(this);
    inviteHelper.setDataListener(this);
    inviteHelper.setStatusListener(this);
    //vp补丁+监听
    vpPlanDetailViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Makes the pager take the height of the newly selected page, then posts message 0 so the
        // layout is redone on a later loop pass.
        vpPlanDetailViewPager.setMeasureHeight(vpPlanDetailViewPager.getCurrentItem());//动态改变VP高度
        handler.sendEmptyMessage(0);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // When the user is not logged in, the second clause is always true, so in effect the dialog
    // opens only for a logged-out user whose intent carried both a title and a message.
    if (!LoginUtils.isLogin() && !(LoginUtils.isLogin() && TextUtils.equals(uid, SpUtils.getString("user_id", ""))) && !TextUtils.isEmpty(titleParam) && !TextUtils.isEmpty(messageParam)) {
      // Marks the dialog as the login prompt, so its positive button opens LoginActivity in
      // onConfirm.
      dialogAction = 3;
      dialogHelper.showPositiveDialog(this, titleParam, messageParam, "立即登录");
    }
    // Runs on every start but shows the guide only once, as long as the guide_login flag is still
    // true.
    showGuideDialog();
  }

  private void initJoinPopup()
  {
    final View view = LayoutInflater.from(this).inflate(R.layout.popup_join_plan, null);
    // Full width (-1) and wrap-content height (-2), focusable so it takes key and touch input
    // while shown.
    joinPopup = new PopupWindow(view, -1, -2, true);
    invitationFriendView = (TextView) view.findViewById(R.id.tv_popup_plan_join_invitation_friend);
    aloneFriendView = (TextView) view.findViewById(R.id.tv_popup_plan_join_alone_friend);
    // View keeps only one click listener, so the anonymous listeners set just below replace these
    // two.
    aloneFriendView.setOnClickListener(this);
    invitationFriendView.setOnClickListener(this);
    joinPopup.setBackgroundDrawable(new BitmapDrawable());
    // Undoes the 0.3 dimming set by onClick however the popup closes.
    joinPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        AndroidUtils.setWindowAlpha(PlanActivity.this, 1.0f);
      }
    });
    // Join with an invitation. It opens PlanJoinActivity for result 200 with the bets, plan id,
    // price and invitation flag "1", and adds the rule URL only when it is non-empty. Nothing
    // opens while betList is empty, yet the popup is still dismissed.
    invitationFriendView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (TextUtils.isEmpty(ruleUrl)) {
          if (betList != null && betList.size() > 0) {
            Intent intent2 = new Intent(PlanActivity.this, PlanJoinActivity.class);
            intent2.putParcelableArrayListExtra("intent_plan_join_bet", (ArrayList<? extends Parcelable>) betList);
            intent2.putExtra("planId", planId);
            intent2.putExtra("intent_enroll_price", enrollPrice);
            intent2.putExtra("intent_plan_invitation", "1");
            startActivityForResult(intent2, 200);
            PlanActivity.this.overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);

          }
        } else {
          if (betList != null && betList.size() > 0) {
            Intent intent2 = new Intent(PlanActivity.this, PlanJoinActivity.class);
            intent2.putExtra("planId", planId);
            intent2.putExtra("intent_rule_url", ruleUrl);
            intent2.putExtra("intent_enroll_price", enrollPrice);
            intent2.putExtra("intent_plan_invitation", "1");
            intent2.putParcelableArrayListExtra("intent_plan_join_bet", (ArrayList<? extends Parcelable>) betList);
            startActivityForResult(intent2, 200);
            PlanActivity.this.overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);

          }
        }
        joinPopup.dismiss();
      }
    });
    // Join alone: the same extras as the invitation path but without the invitation flag, so
    // PlanJoinActivity can tell the two apart.
    aloneFriendView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (TextUtils.isEmpty(ruleUrl)) {
          if (betList != null && betList.size() > 0) {
            Intent intent1 = new Intent(PlanActivity.this, PlanJoinActivity.class);
            intent1.putParcelableArrayListExtra("intent_plan_join_bet", (ArrayList<? extends Parcelable>) betList);
            intent1.putExtra("planId", planId);
            intent1.putExtra("intent_enroll_price", enrollPrice);
            startActivityForResult(intent1, 200);
            PlanActivity.this.overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);
          }
        } else {
          if (betList != null && betList.size() > 0) {
            Intent intent1 = new Intent(PlanActivity.this, PlanJoinActivity.class);
            intent1.putExtra("planId", planId);
            intent1.putExtra("intent_rule_url", ruleUrl);
            intent1.putExtra("intent_enroll_price", enrollPrice);
            intent1.putParcelableArrayListExtra("intent_plan_join_bet", (ArrayList<? extends Parcelable>) betList);
            startActivityForResult(intent1, 200);
            PlanActivity.this.overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);
          }
        }
        joinPopup.dismiss();
      }
    });
  }

  /**
   * Setup runs in initView; loading is started from the presenter there.
   */
  @Override
  protected void initData()
  {

  }

  /**
   * Always holds the plan's first two bets in server order after showPlanDetail, and is sent as a
   * Parcelable list to PlanJoinActivity.
   */
  private List<PlanJoinBetsEntity> betList;
  private OptionsPickerView timePicker;
  /**
   * Picker data filled by initTimePicker and emptied in the picker's dismiss listener; minuteLists
   * holds 24 references to the one minuteList.
   */
  private ArrayList<String> hourList = new ArrayList<>();
  private ArrayList<String> minuteList = new ArrayList<>();
  private ArrayList<ArrayList<String>> minuteLists = new ArrayList<>();

  /**
   * Expects at least one author and two bets; get(0) and get(1) throw if fewer arrive. Each call
   * rebuilds all plan state from the entity, so it is safe to run again on every reload.
   */
  @Override
  public void showPlanDetail(final PlanDetailEntity entity)
  {
    // Reset first so a date check from an earlier load cannot block joining after the dates
    // change.
    joinState = 0;
    programName = entity.getData().getProgram().getName();
    ruleUrl = entity.getData().getProgram().getRuleUrl();
    isAdd = entity.getData().getProgram().getIsAdd();
    // isAdd "0" opens the first tab; any other value, including null, opens the second.
    if (TextUtils.equals(isAdd, "0")) {
      vpPlanDetailViewPager.setCurrentItem(0);
    } else {
      vpPlanDetailViewPager.setCurrentItem(1);
    }
    showShare = entity.getData().getProgram().getShowShare();
    enrollPrice = entity.getData().getProgram().getEnrollPriceInCoin();
    authorUserId = entity.getData().getProgram().getAuthors().get(0).getId();
    beginDate = entity.getData().getProgram().getBeginDate();

    if (!TextUtils.isEmpty(entity.getData().getProgram().getPerformTime())) {
      // Joins today's date prefix (the first 11 characters of the current date-time) with the
      // server's time of day, converts that with DateUtils.toLocalDateTime and keeps everything
      // after index 11. For example, a time of 08:30:00 becomes the date prefix plus 08:30:00, and
      // only the time part after conversion is stored.
      performTime = DateUtils.toLocalDateTime(TimeUtils.getNowDateTime().substring(0, 11) + entity.getData().getProgram().getPerformTime()).substring(11);
    }
    isCollection = entity.getData().getProgram().getIsCollection();
    if (!TextUtils.isEmpty(isCollection)) {
      if ("1".equals(isCollection)) {
        ivLike.setBackgroundResource(R.drawable.icon_like);
        tvLike.setText("已收藏");
      } else {
        ivLike.setBackgroundResource(R.drawable.icon_unlike);
        tvLike.setText("收藏");
      }
    }
    modifyPriceInCoin = entity.getData().getProgram().getModifyPriceInCoin();
    // Publishes isAdd, plan id, status and rule URL on the app bus for any subscriber, on every
    // load.
    RxBus.getInstance().post(new ShareInfo(entity.getData().getProgram().getIsAdd(), planId, entity.getData().getProgram().getProgramStatus(), entity.getData().getProgram().getRuleUrl()));
    Glide.with(this).load(entity.getData().getProgram().getBannerUrl()).placeholder(R.drawable.icon_account_bitmap).into(ivPlanDetailUserBackground);
    Glide.with(this).load(entity.getData().getProgram().getAuthors().get(0).getAvatarUrl()).placeholder(R.drawable.icon_user_account_bitmap).into(civPlanDetailUserAvatar);
    // The member badge is hidden for "0", shown for other values, and left unchanged when the
    // value is empty.
    if(!TextUtils.isEmpty(entity.getData().getProgram().getAuthors().get(0).getIsMember())){
      if(entity.getData().getProgram().getAuthors().get(0).getIsMember().equals("0")){
        ivMeIsMember.setVisibility(View.GONE);
      }else{
        ivMeIsMember.setVisibility(View.VISIBLE);
      }
    }
    setTextIfNotEmpty(tvPlanDetailUserNickname, entity.getData().getProgram().getAuthors().get(0).getNickname());
    setTextIfNotEmpty(tvPlanDetailTitle, entity.getData().getProgram().getName());

    invitationUserId = entity.getData().getInvitation().getUserId();
    joinUserId = entity.getData().getInvitation().getJoinUserId();
    invitationId = entity.getData().getInvitation().getInvitationId();
    entity.getData().getInvitation().getJoinUserId();
    //pk信息
    if (entity.getData().getInvitation().getAvailable().equals("1")){
      rlPlanPkBattle.setVisibility(View.VISIBLE);
      //邀請者頭像
      Glide.with(this).load(entity.getData().getInvitation().getAvatarUrl()).placeholder(R.drawable.icon_user_account_bitmap).into(civPlanPkUserFirst);
      //被邀請者头像
      Glide.with(this).load(entity.getData().getInvitation().getJoinUserAvatar()).placeholder(R.drawable.icon_user_account_bitmap).into(civPlanDetailUserSecond);
    }else{
      rlPlanPkBattle.setVisibility(View.GONE);
    }
    rlPlanPkBattle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(PlanActivity.this, PlanBattleActivity.class);
        // Builds the report URL as reportUrl?program_id=P&user_id=U&join_user_id=J from the
        // current plan and invitation ids; for example, plan 7, inviter 3 and joiner 5 give
        // ...?program_id=7&user_id=3&join_user_id=5.
        intent.putExtra("intent_plan_pk_url",entity.getData().getInvitation().getReportUrl()+"?program_id="+planId+"&user_id="+invitationUserId+"&join_user_id="+joinUserId);
        intent.putExtra("INTENT_PLAN_PK_ID",invitationId);
        startActivity(intent);
      }
    });
    // The status layout is used only when a status exists and isAdd is not "0"; otherwise the open
    // join bar appears with the price, or "免费" (free) when the price is empty or "0".
    if (!TextUtils.isEmpty(entity.getData().getProgram().getProgramStatus())&&!TextUtils.equals(entity.getData().getProgram().getIsAdd(),"0")) {
      updateStatusLayout(entity.getData().getProgram());
    } else {
      rlPlanDetailWager.setVisibility(View.VISIBLE);
      llPlanDetailJoin.setVisibility(View.VISIBLE);
      llPlanDetailJoin.setBackgroundResource(R.drawable.background_plan_join);
      llPlanDetailJoin.setClickable(true);//允许点击
      tvPlanDetailJoin.setText("加入");
      if (!TextUtils.isEmpty(entity.getData().getProgram().getEnrollPriceInCoin())&&!TextUtils.equals("0", entity.getData().getProgram().getEnrollPriceInCoin())) {
        tvPlanDetailPrice.setVisibility(View.VISIBLE);
        tvPlanDetailPrice.setText(entity.getData().getProgram().getEnrollPriceInCoin());
        tvPlanDetailPriceUnit.setVisibility(View.VISIBLE);
      } else {
        tvPlanDetailPrice.setVisibility(View.VISIBLE);
        tvPlanDetailPrice.setText("免费");
        tvPlanDetailPrice.setTextColor(Color.parseColor("#232f3b"));
        tvPlanDetailPriceUnit.setVisibility(View.GONE);
      }
      cvPlanDetailFinishFail.setVisibility(View.GONE);
      cvPlanDetailFinishWin.setVisibility(View.GONE);
      rlPlanDetailTime.setVisibility(View.GONE);
      cvPlanJoinWager.setVisibility(View.GONE);
    }
    programStatus = entity.getData().getProgram().getProgramStatus();//保存计划状态

    //从下往上，从小到大
    setTextIfNotEmpty(tvPlanBetCoinSmall, entity.getData().getProgram().getBets().get(0).getWagerInCoin());
    // Index 1 is the bigger bet; updateBetCoinsWin below reads the same two indexes.
    setTextIfNotEmpty(tvPlanBetCoinBig, entity.getData().getProgram().getBets().get(1).getWagerInCoin());
    updateBetCoinsWin(entity.getData().getProgram());
    // Cleared before refilling so repeated loads keep exactly two entries.
    betList.clear();
    final PlanJoinBetsEntity planJoinBetsEntity1 = buildJoinBet(entity.getData().getProgram().getBets().get(0));
    betList.add(planJoinBetsEntity1);
    final PlanJoinBetsEntity planJoinBetsEntity2 = buildJoinBet(entity.getData().getProgram().getBets().get(1));
    betList.add(planJoinBetsEntity2);
    // "0000-00-00 00:00:00" counts as no date. A past end date greys the bar, shows "停止加入" (stop
    // joining) and sets joinState 1.
    if (!TextUtils.isEmpty(entity.getData().getProgram().getEndDate()) && !TextUtils.equals("0000-00-00 00:00:00", entity.getData().getProgram().getEndDate())) {
      if (TimeUtils.toMillis(entity.getData().getProgram().getEndDate()) < System.currentTimeMillis()) {
        llPlanDetailJoin.setBackgroundResource(R.drawable.background_gray_plan_join);
        tvPlanDetailJoin.setText("停止加入");
        joinState = 1;
      }
    }
    // Checked after the end date, so a future begin date wins with joinState 2 and "即将开始"
    // (starting soon) even if the end check also matched.
    if (!TextUtils.isEmpty(entity.getData().getProgram().getBeginDate()) && !TextUtils.equals("0000-00-00 00:00:00", entity.getData().getProgram().getBeginDate())) {

      if (TimeUtils.toMillis(entity.getData().getProgram().getBeginDate()) > System.currentTimeMillis()) {
        llPlanDetailJoin.setBackgroundResource(R.drawable.background_plan_join);

        tvPlanDetailJoin.setText("即将开始");
        joinState = 2;
      }
    }

    // A one-time flag: when it is "1" the invite sheet opens over a dimmed window and the key is
    // removed, so later reloads do not open it again.
    invitationFlag = SpUtils.getString("intent_plan_invitation", "");
    if (!TextUtils.isEmpty(invitationFlag) && TextUtils.equals(invitationFlag, "1")) {
      inviteHelper.show(this, R.layout.activity_plan);
      AndroidUtils.setWindowAlpha(this, 0.3f);
      SpUtils.remove("intent_plan_invitation");
    }
    //能力标签
    initAbilityList(entity.getData().getProgram().getAbility());
  }
  //初始化能力列表
  private void initAbilityList(List<PlanDetailEntity.DataBean.ProgramBean.AbilityBean> listAbility){
    // Converts each ability into an AbilityDetailEntity (id, score, name, detail URL) in server
    // order and shows them in a horizontal, fixed-size list. A new adapter is set on every load.
    ArrayList<AbilityDetailEntity> mListAbility = new ArrayList<>();
    for(PlanDetailEntity.DataBean.ProgramBean.AbilityBean ability : listAbility){
      mListAbility.add(new AbilityDetailEntity(ability.getAbilityId(),ability.getScore(),ability.getName(),ability.getDetailUrl()));
    }
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    //设置为横向滑动
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    layoutManager.setSmoothScrollbarEnabled(true);
    //自动测量
    layoutManager.setAutoMeasureEnabled(true);
    rlvPlanDetailAbility.setLayoutManager(layoutManager);
    //recyclerview中的item布局不会导致recyclerview本身尺寸变化。高度不随内容变化
    rlvPlanDetailAbility.setHasFixedSize(true);
    //禁止嵌套滑动
    rlvPlanDetailAbility.setNestedScrollingEnabled(false);
    //设置适配器
    AbilityAdapter abilityAdapter = new AbilityAdapter(mListAbility, this);
    rlvPlanDetailAbility.setAdapter(abilityAdapter);
  }
  /**
   * Switches the lower area by status code. "0" and "1" show the joined state with the chosen bet.
   * "2" and "4" show the fail card, and "3" and "5" show the win card. "4" and "5" also offer
   * "重新加入" (rejoin). Any other code changes nothing.
   */
  private void updateStatusLayout(PlanDetailEntity.DataBean.ProgramBean programInfo)
  {
    switch (programInfo.getProgramStatus()) {
      case "0":
      case "1":
        tvPlanChallenge.setVisibility(View.GONE);
        rlPlanDetailWager.setVisibility(View.GONE);
        cvPlanDetailFinishFail.setVisibility(View.GONE);
        cvPlanDetailFinishWin.setVisibility(View.GONE);
        llPlanDetailJoin.setVisibility(View.GONE);
        rlPlanDetailTime.setVisibility(View.VISIBLE);
        cvPlanJoinWager.setVisibility(View.VISIBLE);
        tvPlanDetailTime.setText(performTime);
        tvPlanDetailPrice.setVisibility(View.GONE);
        tvPlanDetailPriceUnit.setVisibility(View.GONE);
        // The join bar ends visible but greyed and unclickable with "已加入" (joined), so taps on it
        // do nothing.
        llPlanDetailJoin.setVisibility(View.VISIBLE);
        llPlanDetailJoin.setBackgroundResource(R.drawable.background_gray_plan_join);
        tvPlanDetailJoin.setText("已加入");
        llPlanDetailJoin.setClickable(false);
        // Only the bet whose id equals programBetId fills the wager row; if none matches, the row
        // keeps its old text.
        for (PlanDetailEntity.DataBean.ProgramBean.BetsBean bet : programInfo.getBets()) {
          if (TextUtils.equals(bet.getId(), programInfo.getProgramBetId())) {
            // Win amount = benefit rate × wager, cut to an int; rate 1.5 and wager 100 give 150,
            // and rate 0.33 and wager 10 give 3. Parse errors are not caught in this method.
            int coinWin = (int) (Float.parseFloat(bet.getBenefitRate()) * Integer.parseInt(bet.getWagerInCoin()));
            if (!TextUtils.isEmpty(bet.getPresentPillCount()) && !bet.getPresentPillCount().equals("0")) {
              tvPlanJoinWin.setText("+ " + coinWin);
              tvPlanJoinWager.setText(bet.getWagerInCoin());
              tvPlanJoinLose.setText("- " + bet.getWagerInCoin());
            } else {
              tvPlanJoinWin.setText("+ " + coinWin);
              tvPlanJoinWager.setText(bet.getWagerInCoin());
              tvPlanJoinLose.setText("- " + bet.getWagerInCoin());
            }
          }
        }
        break;
      case "2":
        tvPlanChallenge.setVisibility(View.GONE);
        rlPlanDetailWager.setVisibility(View.GONE);
        cvPlanJoinWager.setVisibility(View.GONE);
        llPlanDetailJoin.setVisibility(View.GONE);
        cvPlanDetailFinishFail.setVisibility(View.VISIBLE);
        cvPlanDetailFinishWin.setVisibility(View.GONE);
        rlPlanDetailTime.setVisibility(View.GONE);
        updateFailLayout(programInfo);
        break;
      case "3":
        tvPlanChallenge.setVisibility(View.GONE);
        rlPlanDetailWager.setVisibility(View.GONE);
        cvPlanJoinWager.setVisibility(View.GONE);
        llPlanDetailJoin.setVisibility(View.GONE);
        cvPlanDetailFinishFail.setVisibility(View.GONE);
        cvPlanDetailFinishWin.setVisibility(View.VISIBLE);
        rlPlanDetailTime.setVisibility(View.GONE);
        updateWinLayout(programInfo);
        break;
      case "4":
        tvPlanChallenge.setVisibility(View.GONE);
        rlPlanDetailWager.setVisibility(View.GONE);
        cvPlanJoinWager.setVisibility(View.GONE);
        llPlanDetailJoin.setVisibility(View.VISIBLE);
        tvPlanDetailJoin.setText("重新加入");
        llPlanDetailJoin.setClickable(true);
        llPlanDetailJoin.setBackgroundResource(R.drawable.background_plan_join);
        // A price of "" or "0" shows "免费" (free) in dark text and hides the coin unit.
        if (!TextUtils.isEmpty(programInfo.getEnrollPriceInCoin())&&!TextUtils.equals("0",programInfo.getEnrollPriceInCoin())) {
          tvPlanDetailPrice.setVisibility(View.VISIBLE);
          tvPlanDetailPrice.setText(programInfo.getEnrollPriceInCoin());
          tvPlanDetailPriceUnit.setVisibility(View.VISIBLE);
        }else{

          tvPlanDetailPrice.setVisibility(View.VISIBLE);
          tvPlanDetailPrice.setText("免费");
          tvPlanDetailPrice.setTextColor(Color.parseColor("#222f3b"));
          tvPlanDetailPriceUnit.setVisibility(View.GONE);
        }
        cvPlanDetailFinishFail.setVisibility(View.VISIBLE);
        cvPlanDetailFinishWin.setVisibility(View.GONE);
        rlPlanDetailTime.setVisibility(View.GONE);
        updateFailLayout(programInfo);
        break;
      case "5":
        tvPlanChallenge.setVisibility(View.GONE);
        rlPlanDetailWager.setVisibility(View.GONE);
        cvPlanJoinWager.setVisibility(View.GONE);
        llPlanDetailJoin.setVisibility(View.VISIBLE);
        tvPlanDetailJoin.setText("重新加入");
        llPlanDetailJoin.setClickable(true);
        // An empty or "0" price hides the price view; the unit view's visibility is not changed in
        // this branch.
        if (!TextUtils.isEmpty(programInfo.getEnrollPriceInCoin())&&!TextUtils.equals("0",programInfo.getEnrollPriceInCoin())) {
          tvPlanDetailPrice.setVisibility(View.VISIBLE);
          tvPlanDetailPrice.setText(programInfo.getEnrollPriceInCoin());
        }else{
          tvPlanDetailPrice.setVisibility(View.GONE);
        }
        cvPlanDetailFinishFail.setVisibility(View.GONE);
        cvPlanDetailFinishWin.setVisibility(View.VISIBLE);
        rlPlanDetailTime.setVisibility(View.GONE);
        updateWinLayout(programInfo);
        break;
    }
  }

  /**
   * Fills the win card from the chosen bet using the same truncated rate × wager. The pill count
   * is shown only when it is non-empty and not "0"; otherwise the pill view keeps its current
   * visibility.
   */
  private void updateWinLayout(PlanDetailEntity.DataBean.ProgramBean programInfo)
  {
    for (PlanDetailEntity.DataBean.ProgramBean.BetsBean bet : programInfo.getBets()) {
      if (TextUtils.equals(bet.getId(), programInfo.getProgramBetId())) {
        int coinWin = (int) (Float.parseFloat(bet.getBenefitRate()) * Integer.parseInt(bet.getWagerInCoin()));
        if (!TextUtils.isEmpty(bet.getPresentPillCount()) && !bet.getPresentPillCount().equals("0")) {
          tvPlanDetailFinishWinPill.setVisibility(View.VISIBLE);
          tvPlanDetailFinishWinPill.setText(bet.getPresentPillCount());
          tvPlanDetailFinishWin.setText("+ " + coinWin);
        } else {
          tvPlanDetailFinishWin.setText("+ " + coinWin);
        }
      }
    }
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Reloads after a pause, for example after returning from PlanJoinActivity, so the status and
    // buttons reflect the join.
    if (needRefresh) {
      presenter.initViews();
      needRefresh = false;
    }

    if (LoginUtils.isLogin()) {
      // Share texts are requested again only while logged in; a logged-out user keeps the ones
      // from initView.
      presenter.sharePlan(planId, typeRefresh);
    }

    // Consumes the join-task flag before acting on it, so the join screen opens once per flag. It
    // uses betList as currently filled and opens nothing while the list is empty.
    if (SpUtils.getBoolean("task_plan_join", false)) {
      SpUtils.putBoolean("task_plan_join", false);
      if (TextUtils.isEmpty(ruleUrl)) {
        if (betList != null && betList.size() > 0) {
          Intent intent2 = new Intent(PlanActivity.this, PlanJoinActivity.class);
          intent2.putParcelableArrayListExtra("intent_plan_join_bet", (ArrayList<? extends Parcelable>) betList);
          intent2.putExtra("planId", planId);
          intent2.putExtra("intent_enroll_price", enrollPrice);
          startActivityForResult(intent2, 200);
          PlanActivity.this.overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);

        }
      } else {
        if (betList != null && betList.size() > 0) {
          Intent intent2 = new Intent(PlanActivity.this, PlanJoinActivity.class);
          intent2.putExtra("planId", planId);
          intent2.putExtra("intent_rule_url", ruleUrl);
          intent2.putExtra("intent_enroll_price", enrollPrice);
          intent2.putParcelableArrayListExtra("intent_plan_join_bet", (ArrayList<? extends Parcelable>) betList);
          startActivityForResult(intent2, 200);
          PlanActivity.this.overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);

        }
      }
    }
    if (LoginUtils.isLogin()){
      presenter.loadPurse();
    }
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    // Marks that the next onResume must reload the plan.
    needRefresh = true;
  }

  /**
   * Shows the lost wager of the chosen bet as "- wager"; with no matching bet the card text stays
   * unchanged.
   */
  private void updateFailLayout(PlanDetailEntity.DataBean.ProgramBean programInfo)
  {
    for (PlanDetailEntity.DataBean.ProgramBean.BetsBean bet : programInfo.getBets()) {
      if (TextUtils.equals(bet.getId(), programInfo.getProgramBetId())) {
        tvPlanDetailFinishFail.setText("- " + bet.getWagerInCoin());
      }
    }
  }

  /**
   * Runs after a successful quit: closes the options sheet, reloads the plan and removes this
   * plan's rows for the stored user id (default "0"). A database failure is only printed.
   */
  @Override
  public void showEmpty(EmptyEntity entity)
  {
    optionsPopup.dismiss();
    presenter.initViews();
    showToast("退出成功");
    try {
      new UserDao(this).deleteUserPlanItem(SpUtils.getString("user_id", "0"), planId);
      new AlarmDao(this).deleteAlarmPlanItem(SpUtils.getString("user_id", "0"), planId);
    } catch (SQLException e) {
      e.printStackTrace();
    }

  }

  @Override
  public void showShare(ShareEntity entity)
  {
    // Replaces any earlier share texts; each share method reads them when it runs.
    shareContent = entity.getData().getShare_content();//分享内容
  }

  /**
   * Runs after the new perform time is accepted. It starts AlarmService with the picked time, the
   * timestamp, the today flag and the modify marker "1", shows the new time, and then requests the
   * task list, which arrives in showJoinTask.
   */
  @Override
  public void showEmptyResult(EmptyEntity entity)
  {
    final Intent service = new Intent(this, AlarmService.class);
    service.putExtra("intent_alarm_time", alarmTime);
    service.putExtra("intent_perform_time", performTimestamp);
    service.putExtra("planId", planId);
    service.putExtra("intent_modify", "1");
    service.putExtra("userId", SpUtils.getString("user_id", "0"));
    service.putExtra("intent_is_today", isToday);
    startService(service);
    showToast(entity.getMessage());
    tvPlanDetailTime.setText(alarmTime);
    presenter.joinTask(planId);

  }

  @Override
  public void showJoinTask(PlanJoinTaskEntity entity)
  {
    // Closes the "修改中..." (updating) progress shown when the time was picked.
    ProgressDialogUtil.dismiss();
    // Each task gets its own try, so one failed database write does not skip the remaining tasks.
    for (PlanJoinTaskEntity.DataBean.TasksBean task : entity.getData().getTasks()) {
      try {
        new UserDao(this).updateUserItem(SpUtils.getString("user_id", "0"), planId, task.getId(), task.getPerformTime());
        new AlarmDao(this).updateUserPerformTimeItem(SpUtils.getString("user_id", "0"), planId, task.getAlarm().getId(), task.getPerformTime());
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Copies the five bet fields into the Parcelable entity that PlanJoinActivity receives.
   */
  private PlanJoinBetsEntity buildJoinBet(PlanDetailEntity.DataBean.ProgramBean.BetsBean bet)
  {
    PlanJoinBetsEntity job = new PlanJoinBetsEntity();
    job.setId(bet.getId());
    job.setBenefitRate(bet.getBenefitRate());
    job.setPresentPillCount(bet.getPresentPillCount());
    job.setProgramId(bet.getProgramId());
    job.setWagerInCoin(bet.getWagerInCoin());
    return job;
  }

  /**
   * All four numbers are parsed before any text is set, so a non-numeric rate or wager leaves both
   * win views unchanged. Example: wager 50 at rate 1.2 shows 60.
   */
  private void updateBetCoinsWin(PlanDetailEntity.DataBean.ProgramBean programInfo)
  {
    try {
      final float benefitRateSmall = Float.parseFloat(programInfo.getBets().get(0).getBenefitRate());
      final int wagerSmall = Integer.parseInt(programInfo.getBets().get(0).getWagerInCoin());
      final float benefitRateBig = Float.parseFloat(programInfo.getBets().get(1).getBenefitRate());
      final int wagerBig = Integer.parseInt(programInfo.getBets().get(1).getWagerInCoin());
      tvPlanBetCoinWinSmall.setText(String.valueOf((int) (benefitRateSmall * wagerSmall)));
      tvPlanBetCoinWinBig.setText(String.valueOf((int) (wagerBig * benefitRateBig)));
      setTextOrHide(programInfo.getBets().get(0).getPresentPillCount(), tvPlanBetPillWinSmall);
      setTextOrHide(programInfo.getBets().get(1).getPresentPillCount(), tvPlanBetPillWinBig);
    } catch (NumberFormatException e) {
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      // Taken when the window gains focus, once the layout has positions: the divider's bottom
      // plus 50 dp. A bottom of 600 px at density 3.0 gives 600 + 150 = 750.
      scrollThreshold = ivPlanDetailLine.getBottom() + AndroidUtils.dip2px(this, 50.0f);
    }
  }

  /**
   * Note the argument order (text first) is the reverse of setTextIfNotEmpty. An empty text or "0"
   * hides the view.
   */
  private void setTextOrHide(String text, TextView view)
  {
    if (!TextUtils.isEmpty(text) && !text.equals("0")) {
      view.setVisibility(View.VISIBLE);
      view.setText(text);
    } else {
      view.setVisibility(View.GONE);
    }
  }

  /**
   * Keeps the layout's default text when the value is empty.
   */
  private void setTextIfNotEmpty(TextView view, String text)
  {
    if (!TextUtils.isEmpty(text)) {
      view.setText(text);
    }
  }

  /**
   * Gets the private tab strip field (slidingTabIndicator in support 28) of the support TabLayout by reflection. Each tab becomes
   * equal width (width 0, weight 1) with padding cleared and the given margins. At density 3.0, 20
   * dp gives 60 px on each side.
   */
  private void setTabPadding(Context context, TabLayout tabLayout, int marginLeftDp, int marginRightDp)
  {

    Class<?> tabLayoutClass = tabLayout.getClass();
    Field tabStrip = null;
    try {
      tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
    tabStrip.setAccessible(true);
    LinearLayout linearLayout = null;
    try {
      linearLayout = (LinearLayout) tabStrip.get(tabLayout);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    // Converts dp to px by density and truncates toward zero.
    int leftDip = (int) (marginLeftDp * getDisplayMetrics(context).density);
    int rightDip = (int) (marginRightDp * getDisplayMetrics(context).density);

    // Replaces each tab's layout params outright, so any params the TabLayout had set on the tab
    // are lost.
    for (int i = 0; i < linearLayout.getChildCount(); i++) {
      View child = linearLayout.getChildAt(i);
      child.setPadding(0,0,0,0);
      LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
      margin.leftMargin=leftDip;
      margin.rightMargin=rightDip;
      child.setLayoutParams(margin);
      child.invalidate();
    }
  }

  /**
   * The context is cast to Activity, so only an Activity may be passed.
   */
  private DisplayMetrics getDisplayMetrics(Context context)
  {
    DisplayMetrics metrics = new DisplayMetrics();
    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
    return metrics;
  }

  @Override
  public void onScroll(int scrollY)
  {
    // Moves the tab strip only when its parent must change; adding a view that still has a parent
    // throws, so it is always removed from the old container first. The status bar goes to 0.3 in
    // the body and to 0.8 in the header.
    if (scrollY < scrollThreshold) {
      if (vpPlanDetailTabLayout.getParent() != vpPlanDetailLlLayout) {
        llPlanDetailLlLayoutHeader.removeView(vpPlanDetailTabLayout);
        vpPlanDetailLlLayout.addView(vpPlanDetailTabLayout);//将tabView从头部header移到原布局ll
        applyStatusBarAlpha(0.3f);
      }
    } else {
      if (vpPlanDetailTabLayout.getParent() != llPlanDetailLlLayoutHeader) {
        vpPlanDetailLlLayout.removeView(vpPlanDetailTabLayout);
        llPlanDetailLlLayoutHeader.addView(vpPlanDetailTabLayout);
        applyStatusBarAlpha(0.8f);
      }
    }
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);

    // Passes every result on to the share SDK so its login and share flows can finish; request 200
    // from PlanJoinActivity is not handled here, and onResume reloads instead.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

  }

  // ids of the clickable views bound from the activity layout
  @Override
  @OnClick({2131690368, 2131690369, 2131690395, 2131690378, 2131690370, 2131690383, 2131690376, 2131690375, 2131690267, 2131690391})
  public void onClick(View v)
  {
    // Receives the clicks bound through @OnClick and those of the popup buttons registered with
    // setOnClickListener(this); an id with no case does nothing.
    switch (v.getId()) {
      case R.id.iv_plan_detail_back:
        finish();
        break;
      case R.id.civ_plan_detail_user_avatar:
        Intent userProfileIntent = new Intent(this, UserProfileActivity.class);
        userProfileIntent.putExtra("userId", authorUserId);
        startActivity(userProfileIntent);
        break;
      case R.id.civ_plan_detail_user_second:
        Intent userProfileIntent2 = new Intent(this, UserProfileActivity.class);
        userProfileIntent2.putExtra("userId", joinUserId);
        startActivity(userProfileIntent2);
        break;
      case R.id.civ_plan_pk_user_first:
        Intent userProfileIntent3 = new Intent(this, UserProfileActivity.class);
        userProfileIntent3.putExtra("userId", invitationUserId);
        startActivity(userProfileIntent3);
        break;
      case R.id.tv_plan_explain:
        if (TextUtils.isEmpty(ruleUrl)) {
          showToast("该计划无计划说明");
        } else {
          Intent intent = new Intent(this, PlanExplainActivity.class);
          intent.putExtra("intent_rule_url", ruleUrl);
          intent.putExtra("intent_plan_explain", true);
          startActivity(intent);
          PlanActivity.this.overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);
        }
        break;
      case R.id.iv_plan_detail_more:
        // A freshly inflated layout serves only as the anchor view for showAtLocation; the sheet
        // appears at the bottom, centred.
        final View layout = LayoutInflater.from(this).inflate(R.layout.activity_plan, null);
        optionsPopup.showAtLocation(layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        final ColorDrawable dw = new ColorDrawable(0x00000000);
        optionsPopup.setBackgroundDrawable(dw);
        AndroidUtils.setWindowAlpha(this, 0.3f);
        // Quit and set time are offered only for a joined plan whose status is non-empty and not 2
        // to 5, that is, still running.
        if (TextUtils.equals(isAdd, "0")) {
          quitButton.setVisibility(View.GONE);
          setTimeButton.setVisibility(View.GONE);
        } else {
          if (!TextUtils.isEmpty(programStatus)) {
            if (TextUtils.equals(programStatus, "2") || TextUtils.equals(programStatus, "3") || TextUtils.equals(programStatus, "4") || TextUtils.equals(programStatus, "5")) {
              quitButton.setVisibility(View.GONE);
              setTimeButton.setVisibility(View.GONE);
            } else {
              quitButton.setVisibility(View.VISIBLE);
              setTimeButton.setVisibility(View.VISIBLE);
            }
          } else {
            quitButton.setVisibility(View.GONE);
            setTimeButton.setVisibility(View.GONE);
          }
        }
        break;
      case R.id.bt_plan_detail_time_edit:
      case R.id.bt_plan_more_set_time:
        // Without a modify price no dialog appears; the options sheet closes either way.
        if (!TextUtils.isEmpty(modifyPriceInCoin)) {
          dialogAction = 1;
          dialogHelper.showDialogWithoutTitle(this, "是否使用" + modifyPriceInCoin + "趁早币修改执行时间？", "确定", "忽略");
        }
        optionsPopup.dismiss();
        break;
      case R.id.bt_plan_more_share:
        shareHelper.show(this, R.layout.activity_plan);
        AndroidUtils.setWindowAlpha(this, 0.3f);
        break;
      case R.id.bt_plan_more_quit:
        dialogAction = 2;
        // The second button, "退出计划" (quit plan), reaches onCancel2, which deletes the plan because
        // dialogAction is 2.
        dialogHelper.showConfirmDialog(this, "计划还未完成", "现在退出会输掉所有趁早币", "继续坚持", "退出计划");
        break;
      case R.id.bt_plan_more_dismiss:
        optionsPopup.dismiss();
        break;
      case R.id.ll_like:
        // The server returns the new state, and showCollection applies it.
        presenter.collectPlan(planId);
        break;
      case R.id.ll_plan_detail_join:
        //判断是否登录
        if (!LoginUtils.isLogin()) {
          openActivityNoLogin(LoginActivity.class);
        } else {
          // joinPrice is updated only from non-empty text; a non-numeric value would throw here.
          if (!TextUtils.isEmpty(joinPriceText)) {
            joinPrice = Integer.parseInt(joinPriceText);
          }
          // For joinState 2 the toast appears only with a real begin date; for 1 a closed message
          // appears; only 0 opens the join sheet.
          if (joinState == 2) {
            if (!TextUtils.isEmpty(beginDate)
                    && !TextUtils.equals("0000-00-00 00:00:00", beginDate)) {
              showToast("计划将于" + beginDate + " 开放!");
            }
          } else {

            if (joinState == 1) {
              showToast("该计划报名已截止!");
            } else {
              joinPopup.showAtLocation(LayoutInflater.from(PlanActivity.this).inflate(R.layout.activity_plan, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
              final ColorDrawable joinBackground = new ColorDrawable(0x00000000);
              joinPopup.setBackgroundDrawable(joinBackground);
              AndroidUtils.setWindowAlpha(this, 0.3f);
            }
          }
        }
        break;
    }
  }

  @Override
  public void onPopupDismissed()
  {
    // Called by the share and invite helpers when their sheet closes, undoing the 0.3 dimming.
    AndroidUtils.setWindowAlpha(this, 1.0f);
  }

  private void initMorePopup()
  {
    final View view = LayoutInflater.from(this).inflate(R.layout.popup_plan_options, null);
    // Same size and focus settings as the join popup. The download, share, set-time, quit and
    // dismiss buttons all route to onClick.
    optionsPopup = new PopupWindow(view, -1, -2, true);
    downloadButton = (Button) view.findViewById(R.id.bt_plan_more_download);
    shareButton = (Button) view.findViewById(R.id.bt_plan_more_share);
    setTimeButton = (Button) view.findViewById(R.id.bt_plan_more_set_time);
    quitButton = (Button) view.findViewById(R.id.bt_plan_more_quit);
    final Button dismissButton = (Button) view.findViewById(R.id.bt_plan_more_dismiss);
    downloadButton.setOnClickListener(this);
    shareButton.setOnClickListener(this);
    setTimeButton.setOnClickListener(this);
    quitButton.setOnClickListener(this);
    dismissButton.setOnClickListener(this);
    optionsPopup.setBackgroundDrawable(new BitmapDrawable());
    optionsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        AndroidUtils.setWindowAlpha(PlanActivity.this, 1.0f);
      }
    });
  }

  private void initTimePicker()
  {
    // Hours "00" to "23" and minutes "00" to "59", zero-padded so alarmTime reads "HH:mm". The
    // lists are fields and are appended to, so they must be empty at entry, which the dismiss
    // listener ensures.
    for (int i = 0; i <= 23; i++) {
      if (i <= 9) {
        hourList.add("0" + i);
      } else {
        hourList.add(String.valueOf(i));
      }

    }

    for (int i = 0; i < 60; i++) {
      if (i <= 9) {
        minuteList.add("0" + i);
      } else {
        minuteList.add(String.valueOf(i));
      }
    }

    for (int i = 0; i < 24; i++) {
      minuteLists.add(minuteList);
    }

    // Expects performTime to begin with "HH:mm". For "08:05" the hour is "08" and the minute "05";
    // the zeros are then stripped, giving 8 and 5 as the selected indexes.
    performHour = performTime.substring(0, 2);
    performMinute = performTime.substring(3, 5);

    if (TextUtils.equals(String.valueOf(performHour.charAt(0)), "0")) {
      performHour = String.valueOf(performHour.charAt(1));
    }

    if (TextUtils.equals(String.valueOf(performMinute.charAt(0)), "0")) {
      performMinute = String.valueOf(performMinute.charAt(1));
    }

    timePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // The indexes map straight to list entries, so index 8 and index 5 give "08:05".
        alarmTime = hourList.get(options1) + ":" + minuteList.get(options2);
        long timeStamp = System.currentTimeMillis();  //获取当前时间戳
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sdf.format(new Date(timeStamp));
        // The first 11 characters of the formatted time are the date plus its space. The alarm is
        // therefore placed on today with seconds zeroed, and moved to tomorrow below when that
        // time is not later than now.
        alarmDateTime = date.substring(0, 11) + alarmTime + ":00";
        performTimestamp = DateUtils.formatDateTime(DateUtils.parseToMillis(alarmDateTime));
        TimeZone tz = TimeZone.getDefault();   //获取默认时区
        // getRawOffset is in milliseconds; dividing by 1000 gives the seconds sent to the server.
        timezoneOffset = tz.getRawOffset() / 1000;
        isToday = TimeUtils.toMillis(alarmDateTime) > timeStamp;
        if (!isToday) {
          // Adds 86,400,000 ms (one day) and formats with the same pattern, so the timestamp names
          // tomorrow at the same time.
          performTimestamp = sdf.format(new Date(TimeUtils.toMillis(performTimestamp) + 24 * 60 * 60 * 1000));
        }
        // The progress dialog stays open until showJoinTask closes it.
        ProgressDialogUtil.show(PlanActivity.this, "修改中...");
        // On success the presenter calls showEmptyResult, which starts the alarm and the task
        // refresh.
        presenter.updatePlan(planId, performTimestamp, String.valueOf(timezoneOffset));
      }
    }).setSubmitText("完成").setCancelText("取消").setSubCalSize(17).setSubmitColor(-2686896).setCancelColor(-8352105).setTitleBgColor(-1).setBgColor(-1).setContentTextSize(21).setTextColorCenter(-2686896).setLinkage(false).isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(Integer.parseInt(performHour), Integer.parseInt(performMinute), 1).setOutSideCancelable(false).isDialog(false).build();
    // Every hour shares the same minute list, and linkage is off, so the minute wheel never
    // changes with the hour.
    timePicker.setPicker(hourList, minuteLists);
    // Emptying the lists here lets the next initTimePicker rebuild them without duplicates.
    timePicker.setOnDismissListener(new OnDismissListener() {
      @Override
      public void onDismiss(Object o) {
        hourList.clear();
        minuteList.clear();
        minuteLists.clear();
      }
    });
  }

  /**
   * Uses the qqhaoyou block when present, otherwise the general block, and sends it to QQ.
   */
  @Override
  public void shareToQqFriend()
  {
    // Before showShare has brought shareContent, a share does nothing. A channel without its own
    // content falls back to getAll().
    if (!ShareUtils.isInstalled(this, SHARE_MEDIA.QQ)) {
      showToast("您尚未安装QQ");
    } else if (shareContent != null) {
      if (shareContent.getQqhaoyou() != null) {
        shareTitle = shareContent.getQqhaoyou().getTitle();
        shareText = shareContent.getQqhaoyou().getText();
        shareImage = shareContent.getQqhaoyou().getImage();
        shareUrl = shareContent.getQqhaoyou().getUrl();
      } else {
        shareTitle = shareContent.getAll().getTitle();
        shareText = shareContent.getAll().getText();
        shareImage = shareContent.getAll().getImage();
        shareUrl = shareContent.getAll().getUrl();

      }
      ShareUtils.share(this, SHARE_MEDIA.QQ, shareTitle, shareText, shareImage, shareUrl);
    }
  }

  /**
   * Qzone is checked through the QQ app install; it reads the qqkongjian block or falls back to
   * the general block.
   */
  @Override
  public void shareToQzone()
  {
    if (!ShareUtils.isInstalled(this, SHARE_MEDIA.QQ)) {
      showToast("您尚未安装QQ");
    } else if (shareContent != null) {
      if (shareContent.getQqkongjian() != null) {
        shareTitle = shareContent.getQqkongjian().getTitle();
        shareText = shareContent.getQqkongjian().getText();
        shareImage = shareContent.getQqkongjian().getImage();
        shareUrl = shareContent.getQqkongjian().getUrl();
      } else {
        shareTitle = shareContent.getAll().getTitle();
        shareText = shareContent.getAll().getText();
        shareImage = shareContent.getAll().getImage();
        shareUrl = shareContent.getAll().getUrl();
      }
      ShareUtils.share(this, SHARE_MEDIA.QZONE, shareTitle, shareText, shareImage, shareUrl);
    }
  }

  /**
   * Uses the weixin block or the general block; the install check precedes the null check, so a
   * missing app shows a toast even before the share texts arrive.
   */
  @Override
  public void shareToWeixin()
  {
    if (!ShareUtils.isInstalled(this, SHARE_MEDIA.WEIXIN)) {
      showToast("您尚未安装微信");
    } else if (shareContent != null) {
      if (shareContent.getWeixin() != null) {
        shareTitle = shareContent.getWeixin().getTitle();
        shareText = shareContent.getWeixin().getText();
        shareImage = shareContent.getWeixin().getImage();
        shareUrl = shareContent.getWeixin().getUrl();
      } else {
        shareTitle = shareContent.getAll().getTitle();
        shareText = shareContent.getAll().getText();
        shareImage = shareContent.getAll().getImage();
        shareUrl = shareContent.getAll().getUrl();

      }
      ShareUtils.share(this, SHARE_MEDIA.WEIXIN, shareTitle, shareText, shareImage, shareUrl);
    }
  }

  /**
   * The circle share reads the pengyouquan block but checks the same WeChat install as the friend
   * share.
   */
  @Override
  public void shareToWeixinCircle()
  {
    if (!ShareUtils.isInstalled(this, SHARE_MEDIA.WEIXIN)) {
      showToast("您尚未安装微信");
    } else if (shareContent != null) {
      if (shareContent.getPengyouquan() != null) {
        shareTitle = shareContent.getPengyouquan().getTitle();
        shareText = shareContent.getPengyouquan().getText();
        shareImage = shareContent.getPengyouquan().getImage();
        shareUrl = shareContent.getPengyouquan().getUrl();
      } else {
        shareTitle = shareContent.getAll().getTitle();
        shareText = shareContent.getAll().getText();
        shareImage = shareContent.getAll().getImage();
        shareUrl = shareContent.getAll().getUrl();
      }
      ShareUtils.share(this, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareText, shareImage, shareUrl);
    }
  }

  /**
   * Weibo share: reads the weibo block or the general block and sends it through SHARE_MEDIA.SINA.
   */
  @Override
  public void shareToWeibo()
  {
    if (!ShareUtils.isInstalled(this, SHARE_MEDIA.SINA)) {
      showToast("您尚未安装微博");
    } else if (shareContent != null) {
      if (shareContent.getWeibo() != null) {
        shareTitle = shareContent.getWeibo().getTitle();
        shareText = shareContent.getWeibo().getText();
        shareImage = shareContent.getWeibo().getImage();
        shareUrl = shareContent.getWeibo().getUrl();
      } else {
        shareTitle = shareContent.getAll().getTitle();
        shareText = shareContent.getAll().getText();
        shareImage = shareContent.getAll().getImage();
        shareUrl = shareContent.getAll().getUrl();
      }
      ShareUtils.share(this, SHARE_MEDIA.SINA, shareTitle, shareText, shareImage, shareUrl);
    }
  }

  @Override
  public void onConfirm()
  {
    switch (dialogAction) {
      case 1:
        // The picker is rebuilt only when a perform time is known; otherwise a picker built
        // earlier, if any, is shown again.
        if (!TextUtils.isEmpty(performTime)) {
          initTimePicker();
        }
        if (timePicker != null) {
          timePicker.show();
        }
        break;
      case 3:
        // Reached from the login prompt raised in initView with dialogAction 3.
        openActivity(LoginActivity.class);
        break;
    }
  }

  @Override
  public void onCancel2()
  {
    switch (dialogAction) {
      case 2:
        // The quit dialog's second button; the success callback is showEmpty.
        presenter.deletePlan(planId);
        break;
    }
  }

  @Override
  public void showPurse(PurseEntity entity)
    {
    }

  /**
   * Same flow as shareToQqFriend: the qqhaoyou block or the general block, sent to QQ.
   */
  @Override
  public void shareToQqFriendAlt()
  {
    if (!ShareUtils.isInstalled(this, SHARE_MEDIA.QQ)) {
      showToast("您尚未安装QQ");
    } else if (shareContent != null) {
      if (shareContent.getQqhaoyou() != null) {
        shareTitle = shareContent.getQqhaoyou().getTitle();
        shareText = shareContent.getQqhaoyou().getText();
        shareImage = shareContent.getQqhaoyou().getImage();
        shareUrl = shareContent.getQqhaoyou().getUrl();
      } else {
        shareTitle = shareContent.getAll().getTitle();
        shareText = shareContent.getAll().getText();
        shareImage = shareContent.getAll().getImage();
        shareUrl = shareContent.getAll().getUrl();

      }
      ShareUtils.share(this, SHARE_MEDIA.QQ, shareTitle, shareText, shareImage, shareUrl);
    }
  }

  /**
   * Reads the qqhaoyou block, falling back to the general block, and sends it to QZONE.
   */
  @Override
  public void shareToQzoneAlt()
  {
    if (!ShareUtils.isInstalled(this, SHARE_MEDIA.QQ)) {
      showToast("您尚未安装QQ");
    } else if (shareContent != null) {
      if (shareContent.getQqhaoyou() != null) {
        shareTitle = shareContent.getQqhaoyou().getTitle();
        shareText = shareContent.getQqhaoyou().getText();
        shareImage = shareContent.getQqhaoyou().getImage();
        shareUrl = shareContent.getQqhaoyou().getUrl();
      } else {
        shareTitle = shareContent.getAll().getTitle();
        shareText = shareContent.getAll().getText();
        shareImage = shareContent.getAll().getImage();
        shareUrl = shareContent.getAll().getUrl();
      }
      ShareUtils.share(this, SHARE_MEDIA.QZONE, shareTitle, shareText, shareImage, shareUrl);
    }
  }

  /**
   * Same flow as shareToWeixin: the weixin block or the general block, sent to WEIXIN.
   */
  @Override
  public void shareToWeixinAlt()
  {
    if (!ShareUtils.isInstalled(this, SHARE_MEDIA.WEIXIN)) {
      showToast("您尚未安装微信");
    } else if (shareContent != null) {
      if (shareContent.getWeixin() != null) {
        shareTitle = shareContent.getWeixin().getTitle();
        shareText = shareContent.getWeixin().getText();
        shareImage = shareContent.getWeixin().getImage();
        shareUrl = shareContent.getWeixin().getUrl();
      } else {
        shareTitle = shareContent.getAll().getTitle();
        shareText = shareContent.getAll().getText();
        shareImage = shareContent.getAll().getImage();
        shareUrl = shareContent.getAll().getUrl();

      }
      ShareUtils.share(this, SHARE_MEDIA.WEIXIN, shareTitle, shareText, shareImage, shareUrl);
    }
  }

  /**
   * Reads the weixin block or the general block and sends it to WEIXIN_CIRCLE.
   */
  @Override
  public void shareToWeixinCircleAlt()
  {
    if (!ShareUtils.isInstalled(this, SHARE_MEDIA.WEIXIN)) {
      showToast("您尚未安装微信");
    } else if (shareContent != null) {
      if (shareContent.getWeixin() != null) {
        shareTitle = shareContent.getWeixin().getTitle();
        shareText = shareContent.getWeixin().getText();
        shareImage = shareContent.getWeixin().getImage();
        shareUrl = shareContent.getWeixin().getUrl();
      } else {
        shareTitle = shareContent.getAll().getTitle();
        shareText = shareContent.getAll().getText();
        shareImage = shareContent.getAll().getImage();
        shareUrl = shareContent.getAll().getUrl();
      }
      ShareUtils.share(this, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareText, shareImage, shareUrl);
    }
  }

  /**
   * Same flow as shareToWeibo: the weibo block or the general block, sent to SINA.
   */
  @Override
  public void shareToWeiboAlt()
  {
    if (!ShareUtils.isInstalled(this, SHARE_MEDIA.SINA)) {
      showToast("您尚未安装微博");
    } else if (shareContent != null) {
      if (shareContent.getWeibo() != null) {
        shareTitle = shareContent.getWeibo().getTitle();
        shareText = shareContent.getWeibo().getText();
        shareImage = shareContent.getWeibo().getImage();
        shareUrl = shareContent.getWeibo().getUrl();
      } else {
        shareTitle = shareContent.getAll().getTitle();
        shareText = shareContent.getAll().getText();
        shareImage = shareContent.getAll().getImage();
        shareUrl = shareContent.getAll().getUrl();
      }
      ShareUtils.share(this, SHARE_MEDIA.SINA, shareTitle, shareText, shareImage, shareUrl);
    }
  }

    @Override
    public void showCollection(CollectionEntity entity) {
        // Only code "1" changes the UI; any other code leaves the icon and text as they were.
        if (entity.getCode().equals("1")) {
            if (entity.getData().getIsCollection().equals("1")) {
                tvLike.setText("已收藏");
                ivLike.setBackgroundResource(R.drawable.icon_like);
                // An analytics event with the plan's id and name is recorded only when the plan
                // becomes collected; a failure there is printed and does not undo the UI change.
                try {
                    JSONObject object = new JSONObject();
                    object.put("programId", planId);
                    object.put("programName", programName);
                    SensorsDataAPI.sharedInstance(this).track("mProgramCollection", object);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                tvLike.setText("收藏");
                ivLike.setBackgroundResource(R.drawable.icon_unlike);
            }
        }
    }

  /**
   * 首次进入时显示登录引导
   */
  public void showGuideDialog() {
    // The flag defaults to true and is set to false right after the first show, so later starts
    // skip the guide.
    if (SpUtils.getBoolean("guide_login", true)) {
      Dialog dialog = MaterialDialogUtils.showLoginGuide(this);
      // The status-bar styling is tied to this dialog and destroyed in the dismiss listener, so it
      // does not outlive the guide.
      final ImmersionBar immersionBar = ImmersionBar.with(this, dialog, "guide_login");
      immersionBar.statusBarColor(R.color.color_aaaaaa).init();

      dialog.show();

      dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
          if (immersionBar !=null){
            immersionBar.destroy();
          }
        }
      });
      SpUtils.putBoolean("guide_login", false);
    }
  }
}
