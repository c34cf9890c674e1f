/*
 * Lets the user join a plan by picking one of two bets and a daily alarm time, then checks the
 * coin balance and submits the join through JoinPresenter. initView reads the plan id, bet list,
 * enrollment price and invitation flag from the Intent and asks the presenter for the purse.
 * showPurse caches the balance that the join click compares against. After a successful join,
 * showJoinPython starts AlarmService and then either shows the awarded badge dialogs one by one
 * through onDismiss2 or goes straight to fetchJoinTask. showJoinTask stores each task locally,
 * passes the alarms to DownloadAlarmService and closes the screen; the one confirmDialog serves
 * both the run-today question and the recharge prompt, so its callback is swapped between them.
 */
package com.quavedor.shape.module.plan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AlarmEntity;
import com.quavedor.shape.api.entity.PlanInvitationEntity;
import com.quavedor.shape.api.entity.PlanJoinAPythonEntity;
import com.quavedor.shape.api.entity.PlanJoinBetsEntity;
import com.quavedor.shape.api.entity.PlanJoinTaskEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.local.UserDao;
import com.quavedor.shape.local.db.UserDb;
import com.quavedor.shape.module.badge.BadgeDialogFragment;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.plan.mvp.JoinContract;
import com.quavedor.shape.module.plan.mvp.JoinPresenter;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.service.AlarmService;
import com.quavedor.shape.service.DownloadAlarmService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view for JoinPresenter, as the button callback of the shared confirm dialog, and as
 * the dismiss callback that advances through the badge dialogs.
 */
public class PlanJoinActivity extends BaseActivity implements MaterialDialogUtils.ActionCallback, BadgeDialogFragment.DismissCallback, JoinContract.View2 {
    @BindView(R.id.iv_plan_join_close)
    ImageView ivPlanJoinClose;
    @BindView(R.id.iv_plan_join_bet_hook_small)
    ImageView ivPlanJoinBetHookSmall;
    @BindView(R.id.iv_plan_join_bet_hook_big)
    ImageView ivPlanJoinBetHookBig;
    @BindView(R.id.iv_plan_join_line)
    ImageView ivPlanJoinLine;
    @BindView(R.id.rl_plan_join_bet_small)
    RelativeLayout rlPlanJoinBetSmall;
    @BindView(R.id.tv_plan_join_bet_title_small)
    TextView tvPlanJoinBetTitleSmall;
    @BindView(R.id.tv_plan_join_bet_coin_small)
    TextView tvPlanJoinBetCoinSmall;
    @BindView(R.id.tv_plan_join_bet_coin_win_small)
    TextView tvPlanJoinBetCoinWinSmall;
    @BindView(R.id.tv_plan_join_bet_pill_win_small)
    TextView tvPlanJoinBetPillWinSmall;
    @BindView(R.id.tv_plan_join_win_text_small)
    TextView tvPlanJoinWinTextSmall;
    @BindView(R.id.rl_plan_join_bet_big)
    RelativeLayout rlPlanJoinBetBig;
    @BindView(R.id.tv_plan_join_bet_title_big)
    TextView tvPlanJoinBetTitleBig;
    @BindView(R.id.tv_plan_join_bet_coin_big)
    TextView tvPlanJoinBetCoinBig;
    @BindView(R.id.tv_plan_join_bet_coin_win_big)
    TextView tvPlanJoinBetCoinWinBig;
    @BindView(R.id.tv_plan_join_bet_pill_win_big)
    TextView tvPlanJoinBetPillWinBig;
    @BindView(R.id.tv_plan_join_win_text_big)
    TextView tvPlanJoinWinTextBig;
    @BindView(R.id.rl_plan_join_alarm)
    RelativeLayout rlPlanJoinAlarm;
    @BindView(R.id.tv_plan_join_alarm_set_title)
    TextView tvPlanJoinAlarmSetTitle;
    @BindView(R.id.tv_plan_join_alarm)
    TextView tvPlanJoinAlarm;
    @BindView(R.id.ll_plan_join_alarm_prompt)
    LinearLayout llPlanJoinAlarmPrompt;
    @BindView(R.id.rl_plan_join_title)
    RelativeLayout rlPlanJoinTitle;
    @BindView(R.id.ll_plan_join_prompt)
    LinearLayout llPlanJoinPrompt;
    @BindView(R.id.ll_plan_join_bet_card)
    LinearLayout llPlanJoinBetCard;
    @BindView(R.id.ll_plan_detail_join)
    LinearLayout llPlanDetailJoin;
    @BindView(R.id.tv_plan_detail_join_price)
    TextView tvPlanDetailJoinPrice;
    @BindView(R.id.tv_plan_detail_join)
    TextView tvPlanDetailJoin;
    @BindView(R.id.tv_plan_contract_type)
    TextView tvPlanContractType;
    /**
     * The join button is restyled and its price shown only once both a bet and a time have been
     * chosen.
     */
    private boolean betSelected;
    private boolean timeSelected;
    /**
     * Picker result as "HH:mm", sent to AlarmService.
     */
    private String alarmTime;
    /**
     * Full date-time of the first run, sent with the join request and to AlarmService; onCancel2
     * may move it one day ahead.
     */
    private String performTime;
    private String wagerInCoin;
    private int smallBetCoin;
    private int bigBetCoin;
    private OptionsPickerView timePicker;
    /**
     * Hour column "00".."23"; a position in this list equals the hour value, so a parsed hour can
     * be used directly as a picker index.
     */
    private ArrayList<String> hourList = new ArrayList<>();
    private ArrayList<String> minuteList = new ArrayList<>();
    private ArrayList<ArrayList<String>> minuteListsByHour = new ArrayList<>();
    private List<PlanJoinBetsEntity> betList;
    private String planId;
    private String hour;
    private String minute;
    private String betId;
    private JoinPresenter presenter;
    private String enrollPrice;
    private int enrollPriceInt;
    private MaterialDialogUtils confirmDialog;
    /**
     * Sent to AlarmService so it knows whether the first run is today or was moved to tomorrow.
     */
    private boolean isToday;
    private String coinCount;
    /**
     * Coin balance from showPurse; it stays 0 until the purse response arrives, so any positive
     * cost before then leads to the recharge prompt.
     */
    private int coinCountInt;
    private int wagerCoin;
    private String invitation;
    /**
     * Badges awarded by the join; badgeCount is their total and badgesLeft counts those not yet
     * dismissed, which lets onDismiss2 find the next one to show.
     */
    private List<PlanJoinAPythonEntity.BadgesBean> badges;
    private int badgeCount;
    private int badgesLeft;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_join;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        betSelected = false;
        timeSelected = false;
        isToday = true;
        confirmDialog = new MaterialDialogUtils();
        confirmDialog.setCallback(this);
        planId = getIntent().getStringExtra("planId");
        // The list must hold at least two bets: index 0 fills the small card and index 1 the big
        // card.
        betList = getIntent().getParcelableArrayListExtra("intent_plan_join_bet");
        enrollPrice = getIntent().getStringExtra("intent_enroll_price");
        invitation = getIntent().getStringExtra("intent_plan_invitation");
        presenter = new JoinPresenter(this);
        // Fetched at once because the join click compares costs against the balance this request
        // returns.
        presenter.fetchPurse();
        if (!TextUtils.isEmpty(enrollPrice)) {
            // With no enrollment price in the Intent, enrollPriceInt stays 0 and the join click
            // charges only the wager.
            enrollPriceInt = Integer.parseInt(enrollPrice);
        }
        tvPlanJoinBetCoinSmall.setText(betList.get(0).getWagerInCoin());
        tvPlanJoinBetCoinBig.setText(betList.get(1).getWagerInCoin());
        String nowTime = TimeUtils.getCurrentTime();
        // The current time is read by position: characters 11–12 are the hour and 14–15 the
        // minute, so getCurrentTime must return a string laid out like "yyyy-MM-dd HH:mm...".
        hour = nowTime.substring(11, 13);
        minute = nowTime.substring(14, 16);
        String hourPeriod = null;
        int timeHour = Integer.parseInt(hour);
        // Hours 0–11 get the morning label and 12–23 the afternoon label; the hour itself stays in
        // 24-hour form, e.g. "下午 15:05".
        if (timeHour >= 0 && timeHour < 12) {
            hourPeriod = "上午";
        } else {
            hourPeriod = "下午";
        }
        tvPlanJoinAlarm.setText(hourPeriod + " " + hour + ":" + minute);
        // Drops a leading zero, e.g. "07" becomes "7", before these strings are parsed as picker
        // positions in initTimePicker.
        if (TextUtils.equals(String.valueOf(hour.charAt(0)), "0")) {
            hour = String.valueOf(hour.charAt(1));
        }
        if (TextUtils.equals(String.valueOf(minute.charAt(0)), "0")) {
            minute = String.valueOf(minute.charAt(1));
        }
        LogUtils.e("TAG_QQQ", hour + "----" + minute + "----" + nowTime);

        setBetWinInfo(betList);
        // Has to run after hour and minute are parsed above, because the picker's starting
        // selection reads them.
        initTimePicker();
    }

    private void initTimePicker() {
        //选项选择器初始化
        for (int i = 0; i <= 23; i++) {
            // Zero-pads one-digit values so every hour is two characters, e.g. 5 becomes "05", and
            // the joined alarmTime stays "HH:mm".
            if (i <= 9) {
                hourList.add("0" + i);
            } else {
                hourList.add(String.valueOf(i));
            }
        }
        for (int j = 0; j < 60; j++) {
            if (j <= 9) {
                minuteList.add("0" + j);
            } else {
                minuteList.add(String.valueOf(j));
            }
        }
        // Every hour gets the same 00–59 minute column, so any minute can be chosen with any hour.
        for (int k = 0; k < 24; k++) {
            minuteListsByHour.add(minuteList);
        }
        timePicker = new OptionsPickerView.Builder(PlanJoinActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                int hourValue = Integer.parseInt(hourList.get(options1));
                String hourPeriod = null;
                if (hourValue >= 0 && hourValue < 12) {
                    hourPeriod = "上午";
                } else {
                    hourPeriod = "下午";
                }
                // Joins the chosen entries into "HH:mm", e.g. positions 8 and 30 give "08:30".
                alarmTime = hourList.get(options1) + ":" +
                        minuteList.get(options2);
                tvPlanJoinAlarm.setText(hourPeriod + " " + alarmTime);
                tvPlanJoinAlarm.setTextColor(Color.parseColor("#d70050"));
                timeSelected = true;

                long curTime = System.currentTimeMillis();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The first 11 characters are the date plus the trailing space, e.g. "yyyy-MM-dd
                // ", so appending alarmTime and ":00" at 218 gives a full "yyyy-MM-dd HH:mm:ss"
                // string for today.
                String curDate = simpleDateFormat.format(new Date(curTime)).substring(0, 11);

                String time = curDate + alarmTime + ":00";
                // performTime is rebuilt from today's date on every pick. An earlier shift to
                // tomorrow by onCancel2 therefore never adds up across picks.
                performTime = DateUtils.formatDateTime(DateUtils.parseToMillis(time));
                if (timeSelected && betSelected) {
                    llPlanDetailJoin.setBackgroundResource(R.drawable.background_plan_join);
                    tvPlanDetailJoinPrice.setVisibility(View.VISIBLE);
                }
                isToday = true;
                // Only a time later than now brings up the dialog. Confirm keeps today
                // (onConfirm); cancel pushes performTime one day ahead (onCancel2). A time not
                // later than now is pushed to tomorrow the same way, with no dialog.
                if (TimeUtils.toMillis(time) > curTime) {
                    // Registers this activity as the callback again because the join click may
                    // have put the recharge callback in its place; without this, Confirm here
                    // would open the recharge screen.
                    confirmDialog.setCallback(PlanJoinActivity.this);
                    confirmDialog.showConfirmDialog(PlanJoinActivity.this, "选择的时间",
                            "设定计划的时间是否今天执行", "执行", "取消");
                } else {
                    onCancel2();
                }
            }
        })

                .setSubmitText("完成")
                .setCancelText("取消")
                .setSubCalSize(17)
                .setSubmitColor(0xFFd70050)
                .setCancelColor(0xFF808e97)
                .setTitleBgColor(0xFFffffff)
                .setBgColor(0xFFffffff)
                .setContentTextSize(21)
                .setTextColorCenter(0xFFd70050)
                .setLinkage(false)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(Integer.parseInt(hour), Integer.parseInt(minute), 1)
                .setOutSideCancelable(false)
                .isDialog(false)
                .build();
        // Two columns only: hours and minutes.
        timePicker.setPicker(hourList, minuteListsByHour);
    }

    /**
     * The payout shown on each card is the stake plus the truncated product of rate and stake,
     * e.g. rate 0.5 and stake 100 show 150, and rate 0.33 and stake 10 show 13 (3.3 becomes 3). A
     * number that fails to parse ends the method there: the texts set up to that point stay, and
     * the rest are left unset.
     */
    private void setBetWinInfo(List<PlanJoinBetsEntity> list) {
        try {
            float smallWinRate = Float.parseFloat(list.get(0).getBenefitRate());
            smallBetCoin = Integer.parseInt(list.get(0).getWagerInCoin());
            float bigWinRate = Float.parseFloat(list.get(1).getBenefitRate());
            bigBetCoin = Integer.parseInt(list.get(1).getWagerInCoin());
            int smallWinCount = (int) (smallWinRate * smallBetCoin);
            int bigWinCount = (int) (bigWinRate * bigBetCoin);

            tvPlanJoinBetCoinWinSmall.setText(String.valueOf(smallWinCount + smallBetCoin));
            tvPlanJoinBetCoinWinBig.setText(String.valueOf(bigWinCount + bigBetCoin));
            setPillCount(list.get(0).getPresentPillCount(), tvPlanJoinBetPillWinSmall);
            setPillCount(list.get(1).getPresentPillCount(), tvPlanJoinBetPillWinBig);
        } catch (NumberFormatException e) {
        }
    }

    private void setPillCount(String presentPillCount, TextView tvPlanJoinBetPillWinSmall) {
        // A missing count or "0" hides the pill reward. Any other value is shown as it is.
        if (TextUtils.isEmpty(presentPillCount) || presentPillCount.equals("0")) {
            tvPlanJoinBetPillWinSmall.setVisibility(View.GONE);
        } else {
            tvPlanJoinBetPillWinSmall.setVisibility(View.VISIBLE);
            tvPlanJoinBetPillWinSmall.setText(presentPillCount);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide animation on every close, including the one after a successful join.
        overridePendingTransition(R.anim.slide_bottom, R.anim.slide_bottom);
    }

    @OnClick({R.id.iv_plan_join_close, R.id.rl_plan_join_bet_small, R.id.rl_plan_join_bet_big, R.id.rl_plan_join_alarm, R.id.ll_plan_detail_join})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_plan_join_close:
                finish();
                break;
            case R.id.rl_plan_join_bet_small:
                // Selecting one card puts the selected background and check mark on it and the
                // plain look on the other, so only one bet is ever shown as chosen.
                rlPlanJoinBetSmall.setBackgroundResource(R.drawable.background_plan_bet_gold);
                rlPlanJoinBetBig.setBackgroundResource(R.drawable.background_plan_bet);
                ivPlanJoinBetHookSmall.setVisibility(View.VISIBLE);
                ivPlanJoinBetHookBig.setVisibility(View.GONE);
                highlightSmallBet();
                // The join price shown is the wager alone; the enrollment price is not added here.
                tvPlanDetailJoinPrice.setText(String.valueOf(smallBetCoin));
                betSelected = true;
                if (betList != null && betList.size() > 0) {
                    // betId and wagerInCoin change only when the entry has an id, so the bet
                    // chosen before stays in effect otherwise.
                    if (!TextUtils.isEmpty(betList.get(0).getId())) {
                        betId = betList.get(0).getId();
                        wagerInCoin = betList.get(0).getWagerInCoin();
                    }

                }
                if (timeSelected && betSelected) {
                    llPlanDetailJoin.setBackgroundResource(R.drawable.background_plan_join);
                    tvPlanDetailJoinPrice.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_plan_join_bet_big:
                rlPlanJoinBetBig.setBackgroundResource(R.drawable.background_plan_bet_gold);
                rlPlanJoinBetSmall.setBackgroundResource(R.drawable.background_plan_bet);
                ivPlanJoinBetHookSmall.setVisibility(View.GONE);
                ivPlanJoinBetHookBig.setVisibility(View.VISIBLE);
                highlightBigBet();
                tvPlanDetailJoinPrice.setText(String.valueOf(bigBetCoin));
                betSelected = true;
                if (betList != null && betList.size() > 0) {
                    if (!TextUtils.isEmpty(betList.get(1).getId())) {
                        betId = betList.get(1).getId();
                        wagerInCoin = betList.get(1).getWagerInCoin();
                    }

                }
                if (timeSelected && betSelected) {
                    llPlanDetailJoin.setBackgroundResource(R.drawable.background_plan_join);
                    tvPlanDetailJoinPrice.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_plan_join_alarm:
                // The picker's select listener does all the follow-up work (alarm text,
                // performTime, today/tomorrow choice).
                timePicker.show();
                break;
            case R.id.ll_plan_detail_join:
                // With no bet chosen, wagerCoin keeps its earlier value (0 at first). The balance
                // check then compares only the enrollment price with the coins.
                if (!TextUtils.isEmpty(wagerInCoin)) {
                    wagerCoin = Integer.parseInt(wagerInCoin);
                }
                LogUtils.e("TAGA_A", wagerCoin + "----" + enrollPriceInt + "---" + coinCountInt);
                // The balance is checked before the bet and time checks, so a shortfall prompts a
                // recharge even with nothing chosen. Example: wager 50, enrollment 10, balance 30
                // gives a shortfall of 30; with enrollment 0 it is 20.
                if (wagerCoin + enrollPriceInt > coinCountInt) {
                    //充值
                    int coinLack;
                    if (enrollPriceInt == 0) {
                        coinLack = wagerCoin - coinCountInt;
                        confirmDialog.showConfirmDialog(PlanJoinActivity.this, "需充值" + coinLack + "趁早币",
                                "参加本计划需要赌注" + wagerCoin + "趁早币", "前去充值", "取消");
                    } else {
                        coinLack = wagerCoin + enrollPriceInt - coinCountInt;
                        confirmDialog.showConfirmDialog(PlanJoinActivity.this, "需充值" + coinLack + "趁早币",
                                "本计划需要报名费" + enrollPriceInt + "、赌注"
                                        + wagerCoin + "趁早币", "前去充值", "取消");
                    }
                    // Replaces the activity's callback so Confirm opens the recharge screen; the
                    // time picker puts the activity back before its own dialog.
                    confirmDialog.setCallback(new MaterialDialogUtils.ActionCallback() {
                        @Override
                        public void onConfirm() {
                            openActivity(ShipActivity.class);
                        }

                        @Override
                        public void onCancel2() {

                        }
                    });
                } else {
                    // Needs a chosen bet and then a chosen time before the request goes out, in
                    // that order.
                    if (TextUtils.isEmpty(betId)) {
                        showToast("请选择赌注~");
                    } else {
                        if (TextUtils.isEmpty(performTime)) {
                            showToast("请选择时间~");
                        } else {
                            // This progress dialog stays up through any badge dialogs and is
                            // closed in showJoinTask.
                            ProgressDialogUtil.show(this, "加入中...");
                            // Parameters must be set before initViews, which sends the join with
                            // them.
                            presenter.setParams(planId, betId, performTime);
                            presenter.initViews();
                        }
                    }
                }

                break;
        }
    }

    /**
     * The chosen card gets the highlight text color on all five texts; the other card gets the
     * dark color on its title and stake and the gray color on its payout texts.
     */
    private void highlightBigBet() {
        setTextGold(tvPlanJoinBetTitleBig);
        setTextGold(tvPlanJoinBetCoinBig);
        setTextGold(tvPlanJoinBetCoinWinBig);
        setTextGold(tvPlanJoinBetPillWinBig);
        setTextGold(tvPlanJoinWinTextBig);
        setTextDark(tvPlanJoinBetTitleSmall);
        setTextDark(tvPlanJoinBetCoinSmall);
        setTextGray(tvPlanJoinBetCoinWinSmall);
        setTextGray(tvPlanJoinBetPillWinSmall);
        setTextGray(tvPlanJoinWinTextSmall);
    }

    private void highlightSmallBet() {
        setTextGold(tvPlanJoinBetTitleSmall);
        setTextGold(tvPlanJoinBetCoinSmall);
        setTextGold(tvPlanJoinBetCoinWinSmall);
        setTextGold(tvPlanJoinBetPillWinSmall);
        setTextGold(tvPlanJoinWinTextSmall);
        setTextDark(tvPlanJoinBetTitleBig);
        setTextDark(tvPlanJoinBetCoinBig);
        setTextGray(tvPlanJoinBetCoinWinBig);
        setTextGray(tvPlanJoinBetPillWinBig);
        setTextGray(tvPlanJoinWinTextBig);
    }

    private void setTextDark(TextView textView) {
        textView.setTextColor(Color.parseColor("#222f3b"));
    }

    private void setTextGray(TextView textView) {
        textView.setTextColor(Color.parseColor("#808e97"));
    }

    private void setTextGold(TextView textView) {
        textView.setTextColor(Color.parseColor("#ac6f00"));
    }

    @Override
    public void showJoinPython(PlanJoinAPythonEntity data) {
        // Starts the alarm service with the chosen time before any badge or task handling, with
        // "0" sent as the intent_modify extra.
        Intent intent = new Intent(this, AlarmService.class);
        intent.putExtra("intent_alarm_time", alarmTime);
        intent.putExtra("intent_perform_time", performTime);
        intent.putExtra("planId", planId);
        intent.putExtra("intent_modify", "0");
        intent.putExtra("userId", SpUtils.getString("user_id", "0"));
        intent.putExtra("intent_is_today", isToday);
        startService(intent);
        // With badges, the task fetch waits until the last badge dialog is dismissed (see
        // onDismiss2); with none it happens at once.
        if (data.getBadges() != null && data.getBadges().size() > 0) {
            badges = data.getBadges();
            // Both counters start at the total; the first badge (index 0) is shown here.
            badgeCount = badges.size();
            badgesLeft = badges.size();
            BadgeDialogFragment badgeFragment = new BadgeDialogFragment();
            if (!badgeFragment.isVisible()) {
                Bundle bundle = new Bundle();
                bundle.putString("intent_badge_create_time", badges.get(0).getCreatTime());
                bundle.putString("intent_badge_id", badges.get(0).getId());
                bundle.putString("intent_badge_image_url", badges.get(0).getImageUrl());
                bundle.putString("intent_badge_name", badges.get(0).getName());
                bundle.putString("intent_badge_name_color", badges.get(0).getNameColor());
                bundle.putString("intent_badge_owner_count", badges.get(0).getOwnerCount());
                bundle.putString("intent_badge_where_to_use_text", badges.get(0).getWhereToUseText());
                badgeFragment.setArguments(bundle);
                badgeFragment.show(getFragmentManager(), "BadgeDialogFragment");
            }
            // Set after show so that dismissing this dialog calls onDismiss2.
            badgeFragment.setCallback(this);
        } else {
            presenter.fetchJoinTask(planId);
        }
    }

    @Override
    public void showJoinTask(PlanJoinTaskEntity data) {
        // Closes the progress dialog opened by the join click.
        ProgressDialogUtil.dismiss();
        List<AlarmEntity> alarmList = new ArrayList<>();
        // For each task, one local record is written through UserDao and one AlarmEntity is built
        // from the task and its alarm.
        for (PlanJoinTaskEntity.DataBean.TasksBean tasksBean : data.getData().getTasks()) {
            UserDb userDb = new UserDb();
            userDb.setUserId(SpUtils.getString("user_id", "0"));
            userDb.setPlanId(planId);
            userDb.setDayNum(tasksBean.getDay());
            userDb.setPlanTaskId(tasksBean.getId());
            userDb.setPerformTime(tasksBean.getPerformTime());
            userDb.setTweetDeadline(tasksBean.getTweetDeadline());
            new UserDao(this).addUser(userDb);
            AlarmEntity alarmEntity = new AlarmEntity(
                    tasksBean.getAlarm().getId()
                    , tasksBean.getAlarm().getProgramTaskId()
                    , tasksBean.getAlarm().getProgramId()
                    , tasksBean.getAlarm().getMediaTpye()
                    , tasksBean.getAlarm().getContentText()
                    , tasksBean.getAlarm().getNotificationText()
                    , tasksBean.getAlarm().getPictureUrl()
                    , tasksBean.getAlarm().getVideoUrl()
                    , tasksBean.getAlarm().getAudioUrl()
                    , tasksBean.getAboutUrl()
                    , tasksBean.getAlarm().getAudioDuration()
                    , tasksBean.getAlarm().getVideoDuration()
                    , tasksBean.getAllowTweetDelayInMinute()
                    , tasksBean.getDurationInSecond()
                    , tasksBean.getPerformTime()
                    , tasksBean.getTweetDeadline()
                    , tasksBean.getLocked()
                    , tasksBean.getDay());
            alarmList.add(alarmEntity);
        }
        // All alarms go to DownloadAlarmService in a single Intent, with the plan id.
        Intent intentDown = new Intent(this, DownloadAlarmService.class);
        intentDown.putParcelableArrayListExtra("intent_alarm_list", (ArrayList<? extends Parcelable>) alarmList);
        intentDown.putExtra("planId", planId);
        startService(intentDown);
        showToast("加入成功");
        presenter.fetchInvitation(this.planId, SpUtils.getString("user_id", ""));
        // When the screen was opened with an invitation extra, "1" is saved under the same key in
        // shared preferences.
        if (!TextUtils.isEmpty(invitation)) {
            SpUtils.putString("intent_plan_invitation", "1");
        }
        // Closes the screen right after asking for the invitation; showInvitation runs only if
        // that reply still reaches this view.
        finish();
    }

    @Override
    public void showInvitation(PlanInvitationEntity data) {
        // A toast shows only when the response code and the isShow flag are both "1".
        if (data.getCode().equals("1")) {
            if (data.getData().getIsShow().equals("1")) {
                showToast(data.getData().getMessage());
            }
        }
    }

    @Override
    public void onConfirm() {
        // Confirm in the run-today dialog keeps performTime as picked.
        isToday = true;
    }

    @Override
    public void onCancel2() {
        // Moves performTime exactly 24 hours ahead and re-formats it as "yyyy-MM-dd HH:mm:ss",
        // e.g. 08:00 picked at 09:00 becomes 08:00 the next day. It runs when that dialog is
        // cancelled and directly from the picker when the time is not later than now.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long performTimeLong = TimeUtils.toMillis(performTime);
        long day = 24 * 60 * 60 * 1000;//后一天时间
        long performDayBefore = performTimeLong + day;
        performTime = simpleDateFormat.format(new Date(performDayBefore));
        isToday = false;
    }

    @Override
    public void showPurse(PurseEntity data) {
        // An empty count keeps the previous balance, which is 0 at first.
        coinCount = data.getData().getCoinCount();
        if (!TextUtils.isEmpty(coinCount)) {
            coinCountInt = Integer.parseInt(coinCount);
        }
    }

    @Override
    public void onDismiss2() {
        // Shows badges in list order: with 3 badges, badgesLeft goes 3→2 and index 1 is shown,
        // then 2→1 and index 2 is shown; at 0 the task fetch runs.
        badgesLeft--;
        if (badgesLeft > 0) {
            BadgeDialogFragment badgeFragment = new BadgeDialogFragment();
            if (!badgeFragment.isVisible()) {
                Bundle bundle = new Bundle();
                // badgeCount - badgesLeft is the index of the next badge still to show.
                bundle.putString("intent_badge_create_time", badges.get(badgeCount - badgesLeft).getCreatTime());
                bundle.putString("intent_badge_id", badges.get(badgeCount - badgesLeft).getId());
                bundle.putString("intent_badge_image_url", badges.get(badgeCount - badgesLeft).getImageUrl());
                bundle.putString("intent_badge_name", badges.get(badgeCount - badgesLeft).getName());
                bundle.putString("intent_badge_name_color", badges.get(badgeCount - badgesLeft).getNameColor());
                bundle.putString("intent_badge_owner_count", badges.get(badgeCount - badgesLeft).getOwnerCount());
                bundle.putString("intent_badge_where_to_use_text", badges.get(badgeCount - badgesLeft).getWhereToUseText());
                badgeFragment.setArguments(bundle);
                badgeFragment.show(getFragmentManager(), "BadgeDialogFragment");
            }
            badgeFragment.setCallback(this);
        } else {
            presenter.fetchJoinTask(planId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
