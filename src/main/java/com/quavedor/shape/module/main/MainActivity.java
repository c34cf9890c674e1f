/*
 * Hosts the four-tab main screen and serves as the HomeView that HomePresenter calls back with
 * server results. initView builds the tabs and starts the first presenter loads. onResume, for a
 * logged-in user, registers push data, uploads learn time and refreshes the message badge. It also
 * either reschedules today's alarms from the local alarm table or fetches alarm tasks from the
 * server. Most presenter callbacks write SpUtils preferences that later calls read back, and the
 * guideDone flag with bannerImageUrl controls when the gift dialog and the ad banner load run
 * relative to the one-shot guide dialog.
 */
package com.quavedor.shape.module.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArraySet;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.magicwindow.MWConfiguration;
import cn.magicwindow.MagicWindowSDK;
import cn.magicwindow.mlink.annotation.MLinkDefaultRouter;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.widget.MsgView;
import com.gyf.barlibrary.ImmersionBar;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AlarmEntity;
import com.quavedor.shape.api.entity.ConfigEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.InvitationIsJoinEntity;
import com.quavedor.shape.api.entity.LearnTimeEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.MessageCountEntity;
import com.quavedor.shape.api.entity.MyAlarmTaskEntity;
import com.quavedor.shape.api.entity.MyPunchCardAlarmTaskEntity;
import com.quavedor.shape.api.entity.NewUserGiftEntity;
import com.quavedor.shape.api.entity.TabEntity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.local.AlarmDao;
import com.quavedor.shape.local.UserDao;
import com.quavedor.shape.local.db.AlarmDb;
import com.quavedor.shape.local.db.UserDb;
import com.quavedor.shape.module.base.BaseFragmentActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.download.fragment.DownloadDialogFragment;
import com.quavedor.shape.module.dynamic.activity.DynamicDetailActivity;
import com.quavedor.shape.module.home.activity.GoodsKillActivity;
import com.quavedor.shape.module.home.activity.HomeHotActivity;
import com.quavedor.shape.module.home.fragement.HomeFragment;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.main.home.HomeContract;
import com.quavedor.shape.module.main.home.HomePresenter;
import com.quavedor.shape.module.me.activity.AttentionAndFansActivity;
import com.quavedor.shape.module.me.activity.BindingPhoneActivity;
import com.quavedor.shape.module.me.fragment.MeFragment;
import com.quavedor.shape.module.message.activity.MessageTypeListActivity;
import com.quavedor.shape.module.message.activity.SignReportActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.module.ship.fragment.ShipFragment;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;
import com.quavedor.shape.module.star.fragment.StarFragment;
import com.quavedor.shape.module.web.JsActivity;
import com.quavedor.shape.service.AlarmService;
import com.quavedor.shape.service.InitDownloadAlarmService;
import com.quavedor.shape.service.MediaAudioService;
import com.quavedor.shape.service.SimpleService;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@MLinkDefaultRouter
@SuppressWarnings("unchecked")
public class MainActivity extends BaseFragmentActivity implements MaterialDialogUtils.ActionCallback, HomeContract.HomeView {

    /**
     * Copy of the user_need_phone preference taken on each onResume. A value of "1" lets onResume
     * and showLoginPhoneResult show the bind-phone dialog, and either of that dialog's buttons
     * sets the preference to "2".
     */
    private String needPhone;
    /**
     * Created in initView; onResume and the guide's dismiss listener use it without a null check,
     * so it must exist before the first resume.
     */
    private HomePresenter presenter;
    /**
     * Image URL of the first secondary banner, set only in showSecondaryBanner. showGuide and the
     * guide's dismiss listener read it so the gift dialog opens whichever of the two events comes
     * last.
     */
    private String bannerImageUrl;
    /**
     * Badge view of tab index 3, the last tab; it is shown or hidden by the message count result
     * and by the "message" event.
     */
    private MsgView msgView;
    private CommonTabLayout tabLayout;
    private View tabView;
    /**
     * One fragment per tab, in the same order as tabTitles and both icon arrays.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * While this window is showing, dispatchTouchEvent drops every touch.
     */
    private PopupWindow popupWindow;
    private ColorDrawable colorDrawable;
    /**
     * Rebuilt for each invitation in showInvitationIsJoin, with this activity as its callback.
     */
    private MaterialDialogUtils dialogHelper;
    /**
     * Program id from the last accepted invitation response; onConfirm passes it to PlanActivity
     * as planId.
     */
    private String programId;
    /**
     * Invite-message bar; showMessageCount shows it when countPk is non-zero and user_message is
     * not "1".
     */
    @BindView(R.id.ll_invite_message)
    LinearLayout llInviteMessage;
    private Dialog imageDialog;
    /**
     * Request code attached to the storage permission request made in requestStoragePermission.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 1;
    /**
     * Both permissions are requested together, although only the write permission is checked
     * beforehand.
     */
    private static String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set to this in initView; the click listeners and openTargetPage start activities through it,
     * so they depend on initView having run.
     */
    private Context context;
    /**
     * Tab labels, index-aligned with tabIconNormal, tabIconSelected and fragments; initView loops
     * over this array's length and indexes the others with it.
     */
    private String[] tabTitles = {"首页", "星球", "商城", "我的"};
    //底部icon
    private int[] tabIconNormal = {R.drawable.icon_table_plan_default, R.drawable.icon_table_star_default,
            R.drawable.icon_table_ship_default, R.drawable.icon_table_me_default};
    private int[] tabIconSelected = {R.drawable.icon_table_plan_selected, R.drawable.icon_table_star_selected,
            R.drawable.icon_table_ship_selected, R.drawable.icon_table_me_selected};
    /**
     * Rebuilt in initView from the title and icon arrays, then handed to the tab layout.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Shared by the new-user gift dialog and the ad dialog; whichever was created last holds the
     * reference.
     */
    private Dialog giftDialog;

    /**
     * As a side effect, sets the base-class eventBusEnabled flag before returning the layout;
     * upDateMessage depends on event delivery.
     */
    @Override
    protected int getLayoutId() {
        eventBusEnabled = true;
        return R.layout.activity_main;
    }

    @Override
    public void showInvitationIsJoin(InvitationIsJoinEntity entity) {
        if (entity.getCode().equals("0")) {
            if (!TextUtils.isEmpty(entity.getData().getProgramId())) {
                programId = entity.getData().getProgramId();
                dialogHelper = new MaterialDialogUtils();
                dialogHelper.showPositiveDialog(this, entity.getData().getTitle(), entity.getData().getMessage(), entity.getData().getSubMessage());
                dialogHelper.setCallback(this);
            }
        }
    }

    @Override
    public void showMyPunchCardAlarmTask(MyPunchCardAlarmTaskEntity entity) {
        List<AlarmEntity> alarmList = new ArrayList<>();
        //        保存闹钟到数据库
        for (MyPunchCardAlarmTaskEntity.DataBean bean : entity.getData()) {
            // Each row is written through a new UserDao under the saved user_id, which defaults to
            // "0".
            UserDb db = new com.quavedor.shape.local.db.UserDb();
            db.setUserId(SpUtils.get("user_id", "0"));
            db.setPlanId(bean.getId());
            db.setPlanTaskId(bean.getId());
            db.setPerformTime(bean.getDefault_perform_time());
            new UserDao(this).addUser(db);

            AlarmEntity alarmEntity = new AlarmEntity();
            alarmEntity.setId(bean.getId());
            alarmEntity.setPerformTime(bean.getDefault_perform_time());
            alarmEntity.setContentText(bean.getAbout());
            alarmEntity.setNotificationText(bean.getName());
            alarmEntity.setProgramId(bean.getId());
            alarmEntity.setProgramTaskId(bean.getId());
            alarmEntity.setVideoDuration(bean.getAbout());
            alarmList.add(alarmEntity);

//           添加闹钟
            String localTime = DateUtils.toLocalDateTime(bean.getDefault_perform_time());
            // DateUtils.toLocalDateTime gives "yyyy-MM-dd HH:mm:ss" text, so characters
            // 5–6 are the month, 8–9 the day and everything from index 11 on is the clock time
            // passed to AlarmService. A perform time that does not convert gives "" and no alarm.
            if (TextUtils.isEmpty(localTime)) {
                continue;
            }
            // The year is not compared; together with the millisecond check below, only a time on
            // today's month and day that is still ahead of now gets a service start.
            String month = localTime.substring(5, 7);
            String day = localTime.substring(8, 10);
            // The current time is sliced with the same indexes, so TimeUtils.getCurrentTime has to
            // use the same yyyy-MM-dd layout.
            String curreentTime = TimeUtils.getCurrentTime();
            String currentMonth = curreentTime.substring(5, 7);
            String currentDay = curreentTime.substring(8, 10);
            long dayTime = TimeUtils.toMillis(localTime);
            // All three conditions must hold. For example, at 09:00 a task converting to 07:30:00
            // today is skipped, and one at 18:00:00 starts AlarmService.
            if (TextUtils.equals(month, currentMonth) && TextUtils.equals(day, currentDay) && dayTime > System.currentTimeMillis()) {
                LogUtils.e("TAG_AOP", localTime.substring(11) + "----------localTime" + localTime);
                Intent intent = new Intent(this, AlarmService.class);
                // AlarmService receives the HH:mm:ss part, the raw server perform time, the plan
                // id, modify flag "0", the user id and a today flag.
                intent.putExtra("intent_alarm_time", localTime.substring(11));
                intent.putExtra("intent_perform_time", bean.getDefault_perform_time());
                intent.putExtra("planId", bean.getId());
                intent.putExtra("intent_modify", "0");
                intent.putExtra("userId", SpUtils.get("user_id", "0"));
                intent.putExtra("intent_is_today", true);
                startService(intent);
            }
        }
        // Sent once after the loop with every task that was read, including those not scheduled
        // today; the list travels as a parcelable extra.
        Intent intent = new Intent(this, InitDownloadAlarmService.class);
        intent.putParcelableArrayListExtra("intent_alarm_list", (ArrayList<? extends Parcelable>) alarmList);
        startService(intent);
    }


    @Override
    protected void initView() {
        MWConfiguration configuration = new MWConfiguration(this);
        configuration.setLogEnable(false);
        MagicWindowSDK.initSDK(configuration);
        requestStoragePermission(this);
        context = this;
        tabLayout = (CommonTabLayout) findViewById(R.id.ctl_home_tab);
        fragments.clear();
        fragments.add(new HomeFragment());
        fragments.add(new StarFragment());
        fragments.add(new ShipFragment());
        fragments.add(new MeFragment());
        tabEntities.clear();
        // Pairs title i with selected icon i and normal icon i, so all three arrays need the same
        // length.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], tabIconSelected[i], tabIconNormal[i]));
        }
        // The tab layout swaps the matching fragment into R.id.fl_change whenever the selected tab
        // changes.
        tabLayout.setTabData(tabEntities, this, R.id.fl_change, fragments);
        tabLayout.setCurrentTab(0);
        // Keeps the tab layout out of its parent's state save and restore, so setCurrentTab(0)
        // above decides the starting tab.
        tabLayout.setSaveFromParentEnabled(false);
        // 获取在tab中从0开始计数添加的消息标示TextView控件。
        msgView = tabLayout.getMsgView(3);
        if (msgView != null) msgView.setBackgroundColor(Color.parseColor("#d70050"));
        // Draws the last tab's badge with the number 0; the badge is then hidden until
        // showMessageCount or a "message" event shows it.
        tabLayout.showMsg(3, 0);
        tabLayout.setMsgMargin(2, -5, 5);
        msgView.setVisibility(View.GONE);

        // The presenter reports back through this class's HomeView methods; banners and config
        // start loading at once.
        presenter = new HomePresenter(this);
        presenter.loadBanners();
        presenter.loadConfig();
        //点击消息图标
        llInviteMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the message list with type "4", hides the bar, and writes user_message "1"
                // so showMessageCount keeps the bar hidden until a "message" event clears the
                // flag.
                Intent intent = new Intent(context, MessageTypeListActivity.class);
                intent.putExtra("intent_message_type_list", "4");
                startActivity(intent);
                llInviteMessage.setVisibility(View.GONE);
                SpUtils.put("user_message", "1");
            }
        });
        // A logged-in user gets user_gift "1", which keeps showGiftDialog from ever showing the
        // new-user gift, and the user is checked for a pending invitation.
        if (LoginUtils.isLogin()) {
            SpUtils.put("user_gift", "1");
            presenter.loadInvitationIsJoin();
        }
        applyGrayStatusBar();
        // Runs after the presenter exists, because both branches of showGuide end in
        // presenter.loadAdBanner.
        showGuide();
    }


    /**
     * Set once the guide is skipped or dismissed; before that, showSecondaryBanner only stores the
     * URL and leaves the gift dialog to the guide's dismiss listener.
     */
    private boolean guideDone = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (LoginUtils.isLogin()) {
            // jpush_is_first turns true only when tagAliasCallback gets code 0, so alias
            // registration is retried on each resume until it succeeds.
            if (!SpUtils.get("jpush_is_first", false)) {//如果这个极光标签没设过
                try {
                    PackageManager manager = getPackageManager();
                    PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
                    String version = info.versionName;
                    // The app's versionName becomes msg.obj, which handleMessage adds as the first
                    // tag.
                    handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS, version));
                } catch (Exception e) {
                    e.printStackTrace();
                }
//                只设一次
            }
            // Sends the push registration id on every resume, whether or not the alias has been
            // set.
            presenter.loadEmptyResult(JPushInterface.getRegistrationID(this));
            // Uploads the stored video and audio learn-time strings; showLearnTime resets a
            // counter to "0" when the response names its media type.
            presenter.loadLearnTime("video", SpUtils.get("video_time", "0"));
            presenter.loadLearnTime("audio", SpUtils.get("audio_time", "0"));
            presenter.loadMessageCount();
            try {
                // Rows are looked up by user_id with an empty-string default; an SQLException
                // skips both rescheduling and fetching for this resume.
                List<AlarmDb> alarmList = new AlarmDao(this).queryAlarmItem(SpUtils.get("user_id", ""));
                if (alarmList.size() == 0) {
                    presenter.loadMyAlarmTask();
                    presenter.loadMyPunchCardAlarmTask();
                } else {
                    for (AlarmDb db : alarmList) {
                        scheduleAlarm(db.getPerformTime(), db.getProgramId());
                    }
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            // Logged-out users never see the badge.
            msgView.setVisibility(View.GONE);
        }
        needPhone = SpUtils.get("user_need_phone", "");
        // The secondary banner, used for the gift dialog, loads only for logged-out users whose
        // user_gift flag is not yet "1".
        if (!SpUtils.get("user_gift", "0").equals("1") && !LoginUtils.isLogin()) {
            presenter.loadSecondaryBanner();
        }

        if (LoginUtils.isLogin()) {
            presenter.loadLoginPhone();
            // user_need_phone "1" offers the bind-phone dialog on every resume until a button in
            // it changes the flag.
            if (!TextUtils.isEmpty(needPhone) && needPhone.equals("1")) {
                showBindPhoneDialog();
            }
        }
    }

    /**
     * Returns without a dialog until showConfig has stored a non-empty bind-coin amount. Either
     * button sets user_need_phone to "2", so the dialog stops appearing; confirm also opens
     * BindingPhoneActivity.
     */
    private void showBindPhoneDialog() {
        if (TextUtils.isEmpty(SpUtils.get("user_bind_coin", ""))) {
            return;
        }
        MaterialDialogUtils dialogUtils = new MaterialDialogUtils();
        // The stored coin amount is inserted into the message text as it is.
        dialogUtils.showDialogWithoutTitle(this, "绑定手机，领取" + SpUtils.get("user_bind_coin", "") + "晨星币",
                "马上绑定",
                "以后再说");
        dialogUtils.setCallback(new MaterialDialogUtils.ActionCallback() {
            @Override
            public void onConfirm() {
                openActivity(BindingPhoneActivity.class);
                SpUtils.put("user_need_phone", "2");
            }

            @Override
            public void onCancel2() {
                SpUtils.put("user_need_phone", "2");
            }
        });
    }

    @Override
    protected void initData() {

    }


    /**
     * Message code for alias registration; onDestroy removes any queued or delayed messages with
     * this code.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Code 0 records success in jpush_is_first, and code 6002 posts the alias message again after
     * 60 * 1000 ms = 60 s. Any other code only builds a log string. The retry sends the callback's
     * alias as msg.obj, so that value becomes the first tag on the next attempt.
     */
    private final TagAliasCallback tagAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    SpUtils.put("jpush_is_first", true);
                    break;

                case 6002:
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_SET_ALIAS, alias), 60 * 1000);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    break;
            }
        }
    };

    /**
     * Created along with the activity, so messages run on the thread that constructed it. The tag
     * set holds msg.obj plus the UMENG_CHANNEL meta-data value when that is non-empty, and the
     * saved user_id (default "0") is the alias.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Set<String> tagSet = new ArraySet<>();
                    tagSet.add((String) msg.obj);
                    String umengChanel = AndroidUtils.getMetaData(MainActivity.this, "UMENG_CHANNEL");
                    if (!TextUtils.isEmpty(umengChanel)) {
                        tagSet.add(umengChanel);   //设置Jpush 渠道
                    }
                    JPushInterface.setAliasAndTags(getApplicationContext(), SpUtils.get("user_id", "0"), tagSet, tagAliasCallback);
                    break;
            }
        }
    };

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast("再次点击退出晨星");
                lastBackPressTime = System.currentTimeMillis();
                return true;
            }
            Intent intent = new Intent(this, FinishActivity.class);
            // CLEAR_TASK takes effect only together with NEW_TASK; combined, they clear the
            // existing task before FinishActivity starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void showEmpty(EmptyEntity entity) {

    }

    @Override
    public void showConfig(ConfigEntity entity) {
        SpUtils.put("user_init_coin", entity.getData().getInitUserDonate());
        SpUtils.put("user_bind_coin", entity.getData().getBindMobileDonate());
        SpUtils.put("key_words", entity.getData().getKeywords());
        if (TextUtils.equals(entity.getData().getForceUpdate(), "1")) {
            //        强制更新
            try {
                DownloadDialogFragment fragment = new DownloadDialogFragment();
                fragment.show(getFragmentManager(), "downloadDialogFragment");
                Bundle bundle = new Bundle();
                bundle.putString("download", entity.getData().getDownloadUrl());
                fragment.setArguments(bundle);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void showLearnTime(LearnTimeEntity entity) {
        if (TextUtils.equals(entity.getData().getMediaType(), "audio")) {
            Intent intent = new Intent(this, MediaAudioService.class);
            intent.putExtra("course_audio_status", 999);
            startService(intent);
            SpUtils.put("audio_time", "0");
        }
        if (TextUtils.equals(entity.getData().getMediaType(), "video")) {
            SpUtils.put("video_time", "0");
        }
    }

    //    广告
    @Override
    public void showHomeBanner(HomeBannerEntity entity) {
        if (entity.getData().getBanner() != null && entity.getData().getBanner().size() > 0) {
            if (!TextUtils.isEmpty(entity.getData().getBanner().get(0).getImageUrl()) && !TextUtils.isEmpty(entity.getData().getBanner().get(0).getType())) {
                if (!TextUtils.equals(SpUtils.get("ad_image_url", ""), entity.getData().getBanner().get(0).getImageUrl())) {
                    SpUtils.put("ad_image_url", entity.getData().getBanner().get(0).getImageUrl());
                    SpUtils.put("ad_image_show_time", entity.getData().getBanner().get(0).getShowTime());
                    SpUtils.put("ad_image_type", entity.getData().getBanner().get(0).getTarget());
                    SpUtils.put("ad_image_object_id", entity.getData().getBanner().get(0).getObjectId());
                    SpUtils.put("ad_image_web_url", entity.getData().getBanner().get(0).getUrl());
                    SpUtils.put("ad_image_start_time", entity.getData().getBanner().get(0).getStartTime());
                    SpUtils.put("ad_image_end_time", entity.getData().getBanner().get(0).getEndTime());
                    Intent intent = new Intent(this, SimpleService.class);
                    intent.putExtra("intent_ad_image_url", entity.getData().getBanner().get(0).getImageUrl());
                    startService(intent);
                } else {
                    SpUtils.put("ad_image_start_time", entity.getData().getBanner().get(0).getStartTime());
                    SpUtils.put("ad_image_end_time", entity.getData().getBanner().get(0).getEndTime());
                }
            }
        }
    }

    @Override
    public void showSecondaryBanner(HomeBannerEntity entity) {
        if (entity.getCode().equals("1") && entity.getData().getBanner().size() > 0) {
            bannerImageUrl = entity.getData().getBanner().get(0).getImageUrl();
            if (guideDone && !TextUtils.isEmpty(bannerImageUrl)) {
                showGiftDialog(bannerImageUrl);
            }
        }
    }

    /**
     * Sets user_gift to "1" after its first pass whether or not the dialog was displayed, so the
     * gift is offered at most once. Display also requires a logged-out user, and tapping the image
     * opens LoginActivity.
     */
    public void showGiftDialog(String imageUrl) {
        if (!SpUtils.get("user_gift", "").equals("1")) {
            imageDialog = MaterialDialogUtils.showGiftDialog(this, imageUrl, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转操作
                    openActivityNoLogin(LoginActivity.class);
                }
            });
            if (!imageDialog.isShowing() && !LoginUtils.isLogin() && !SpUtils.get("user_gift", "").equals("1")) {
                imageDialog.show();
            }
            SpUtils.put("user_gift", "1");
        }
    }

    /**
     * Always builds and styles the guide dialog, but shows it only while guide_new_up is true (the
     * default), clearing that flag. When the guide is not shown, the ad banner load, guideDone and
     * the gift dialog happen immediately; otherwise they wait for the dismiss listener.
     */
    public void showGuide() {
        Dialog dialog = MaterialDialogUtils.showNewUpGuide(this);
        // Status bar styling is tied to the dialog under the tag "guide_login" and is released in
        // the dismiss listener.
        ImmersionBar immersionBar = ImmersionBar.with(this, dialog, "guide_login");
        immersionBar.statusBarDarkFont(true).transparentStatusBar().init();
        if (SpUtils.get("guide_new_up", true)) {
            dialog.show();
            SpUtils.put("guide_new_up", false);
        } else {
            presenter.loadAdBanner();
            guideDone = true;
            if (!TextUtils.isEmpty(bannerImageUrl)) {
                showGiftDialog(bannerImageUrl);
            }
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!TextUtils.isEmpty(bannerImageUrl)) {
                    showGiftDialog(bannerImageUrl);
                }
                guideDone = true;
                if (immersionBar != null) {
                    immersionBar.destroy();
                }
                presenter.loadAdBanner();
            }
        });

    }


    //    消息数量
    @Override
    public void showMessageCount(MessageCountEntity entity) {
        if (entity.getCode().equals("1")) {
            if (entity.getData().getCount().equals("0")) {
                msgView.setVisibility(View.GONE);
                llInviteMessage.setVisibility(View.GONE);
            } else {
                msgView.setVisibility(View.VISIBLE);
                tabLayout.showMsg(3, 0);
            }
            if (entity.getData().getCountPk().equals("0")) {
                msgView.setVisibility(View.GONE);
                llInviteMessage.setVisibility(View.GONE);
            } else {
                msgView.setVisibility(View.VISIBLE);
                tabLayout.showMsg(3, 0);
                if (!TextUtils.isEmpty(SpUtils.get("user_message", "")) && TextUtils.equals(SpUtils.get("user_message", ""), "1")) {
                    llInviteMessage.setVisibility(View.GONE);
                } else {
                    llInviteMessage.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void showMyAlarmTask(MyAlarmTaskEntity entity) {
        List<AlarmEntity> alarmList = new ArrayList<>();
        for (MyAlarmTaskEntity.DataBean.AlarmsBean bean : entity.getData().getAlarms()) {
            //        保存闹钟到数据库
            UserDb db = new com.quavedor.shape.local.db.UserDb();
            db.setUserId(SpUtils.get("user_id", "0"));
            db.setPlanId(bean.getProgramId());
            db.setPlanTaskId(bean.getProgramTaskId());
            db.setPerformTime(bean.getPerformTime());
            new UserDao(this).addUser(db);
            AlarmEntity alarmEntity = new AlarmEntity();
            alarmEntity.setId(bean.getId());
            alarmEntity.setPerformTime(bean.getPerformTime());
            alarmEntity.setAudioDuration(bean.getAudioDuration());
            // The audio URL is stored in the entity's aboutUrl field.
            alarmEntity.setAboutUrl(bean.getAudioUrl());
            alarmEntity.setContentText(bean.getContentText());
            alarmEntity.setMediaTpye(bean.getMediaTpye());
            alarmEntity.setNotificationText(bean.getNotificationText());
            alarmEntity.setPictureUrl(bean.getPictureUrl());
            alarmEntity.setProgramId(bean.getProgramId());
            alarmEntity.setProgramTaskId(bean.getProgramTaskId());
            alarmEntity.setVideoUrl(bean.getVideoUrl());
            alarmEntity.setVideoDuration(bean.getVideoDuration());
            alarmList.add(alarmEntity);
            //           添加闹钟
            String localTime = DateUtils.toLocalDateTime(bean.getPerformTime());
            if (TextUtils.isEmpty(localTime)) {
                continue;
            }
            String month = localTime.substring(5, 7);
            String day = localTime.substring(8, 10);
            String curreentTime = TimeUtils.getCurrentTime();
            String currentMonth = curreentTime.substring(5, 7);
            String currentDay = curreentTime.substring(8, 10);
            long dayTime = TimeUtils.toMillis(localTime);
            if (TextUtils.equals(month, currentMonth) && TextUtils.equals(day, currentDay) && dayTime > System.currentTimeMillis()) {
                LogUtils.e("TAG_AOP", localTime.substring(11) + "----------localTime" + localTime);
                Intent intent = new Intent(this, AlarmService.class);
                intent.putExtra("intent_alarm_time", localTime.substring(11));
                intent.putExtra("intent_perform_time", bean.getPerformTime());
                intent.putExtra("planId", bean.getProgramId());
                intent.putExtra("intent_modify", "0");
                intent.putExtra("userId", SpUtils.get("user_id", "0"));
                intent.putExtra("intent_is_today", true);
                startService(intent);
            }
        }
        Intent intent = new Intent(this, InitDownloadAlarmService.class);
        intent.putParcelableArrayListExtra("intent_alarm_list", (ArrayList<? extends Parcelable>) alarmList);
        startService(intent);
    }

    //   闹钟
    private void scheduleAlarm(String performTime, String programId) {
        //           添加闹钟
        String localTime = DateUtils.toLocalDateTime(performTime);
        if (TextUtils.isEmpty(localTime)) {
            return;
        }
        String month = localTime.substring(5, 7);
        String day = localTime.substring(8, 10);
        String curreentTime = TimeUtils.getCurrentTime();
        String currentMonth = curreentTime.substring(5, 7);
        String currentDay = curreentTime.substring(8, 10);
        long dayTime = TimeUtils.toMillis(localTime);
        if (TextUtils.equals(month, currentMonth) && TextUtils.equals(day, currentDay) && dayTime > System.currentTimeMillis()) {
            Intent intent = new Intent(this, AlarmService.class);
            intent.putExtra("intent_alarm_time", localTime.substring(11));
            intent.putExtra("intent_perform_time", performTime);
            intent.putExtra("planId", programId);
            intent.putExtra("intent_modify", "0");
            intent.putExtra("userId", SpUtils.get("user_id", "0"));
            intent.putExtra("intent_is_today", true);
            startService(intent);
        }
    }


    /**
     * Checks only the write permission; when it is not granted, both permissions are requested
     * together under REQUEST_STORAGE_PERMISSION. Any exception is printed and ignored, so initView
     * continues.
     */
    public void requestStoragePermission(Activity activity) {
        try {
            //检测是否有读写手机存储的权限
            int result = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (result != PackageManager.PERMISSION_GRANTED) {//如果权限没有被授予
                //申请权限，字符串数组对应着requestCode，来一起申请多个权限
                ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_STORAGE_PERMISSION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued or delayed alias messages so none run after the activity is destroyed.
        handler.removeMessages(MSG_SET_ALIAS);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (message.equals("message")) {
                SpUtils.remove("user_message");
                msgView.setVisibility(View.VISIBLE);
                tabLayout.showMsg(3, 0);
                if (LoginUtils.isLogin()) {
                    presenter.loadMessageCount();
                }
            }
        }
    }

    /**
     * 如果有popWindow时
     * 所有事件被拦截
     *
     * @param ev 触发事件
     * @return boolean 是否拦截
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super means no view receives the event while the popup
        // is up.
        if (popupWindow != null && popupWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(this, PlanActivity.class);
        intent.putExtra("planId", programId);
        startActivity(intent);
    }

    @Override
    public void onCancel2() {

    }

    @Override
    public void showLoginPhone(LoginPhoneEntity entity) {
        SpUtils.put("user_grow_sex", entity.getData().getUserInfo().getSex());
        SpUtils.put("user_grow_init", entity.getData().getUserInfo().getIs_init());
        if (SpUtils.get("first_skip", true)) {
            if (TextUtils.equals("0", entity.getData().getUserInfo().getIs_init())) {
                if (SpUtils.get("first_init", false)) {
                    SpUtils.put("first_init", false);

                }
            }
        }
    }

    @Override
    public void showLoginPhoneResult(LoginPhoneEntity entity) {
        // Code "1" toasts success, then offers the bind-phone dialog again if user_need_phone was
        // "1" at the last resume.
        if (entity.getCode().equals("1")) {
            showToast("领取成功~");
            if (!TextUtils.isEmpty(needPhone) && needPhone.equals("1")) {
                showBindPhoneDialog();
            }
        }
    }

    @Override
    public void showNewUserGift(NewUserGiftEntity entity) {
        // Code "1" with a non-empty privilege image shows the gift dialog; tapping it calls
        // presenter.loadLoginPhoneResult.
        if ("1".equals(entity.getCode())) {
            String imageUrl = entity.getData().getPrivilege().getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                giftDialog = MaterialDialogUtils.showPresenterDialog(context, imageUrl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.loadLoginPhoneResult();
                    }
                });
                giftDialog.show();
            }
        }
    }

    @Override
    public void showAdBanner(HomeBannerEntity entity) {
        if ("1".equals(entity.getCode()) && entity.getData().getBanner().size() > 0) {
            String imageUrl = entity.getData().getBanner().get(0).getImageUrl();

            if (TextUtils.isEmpty(SpUtils.get("user_adv", ""))) {
                SpUtils.put("user_adv", entity.getData().getBanner().get(0).getId());
                showAdvDialog(entity, imageUrl);

            } else if (!TextUtils.equals(entity.getData().getBanner().get(0).getId(),   SpUtils.get("user_adv", ""))) {
                SpUtils.put("user_adv", entity.getData().getBanner().get(0).getId());
                showAdvDialog(entity, imageUrl);
            } else {
                if (!TextUtils.equals(SpUtils.get("user_adv_read", ""), "1")) {
                    showAdvDialog(entity, imageUrl);

                }
            }
        }
    }

    /**
     * An empty image URL shows nothing. A tap passes the first banner's target, object id, URL and
     * share flag to openTargetPage.
     */
    private void showAdvDialog(HomeBannerEntity entity, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            giftDialog = MaterialDialogUtils.showAdDialog(context, imageUrl, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTargetPage(entity.getData().getBanner().get(0).getTarget(), entity.getData().getBanner().get(0).getObjectId(), entity.getData().getBanner().get(0).getUrl(),entity.getData().getBanner().get(0).getIsShare());

                }
            });
            giftDialog.show();
        }
    }

    /**
     * Target广告跳转
     */
    private void openTargetPage(String target, String id, String url, String isShare) {
        switch (target) {
            // "0" starts MainActivity again through context.
            case "0":
                Intent intent1 = new Intent(context, MainActivity.class);
                context.startActivity(intent1);
                break;
            // Codes "1" to "4", "7" and "8" all open the dynamic detail page for the id, as "12"
            // does below.
            case "1":
            case "2":
            case "3":
            case "4":
            case "7":
            case "8":
                //广告 成长页
                Intent intent = new Intent(context, DynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", id);
                context.startActivity(intent);
                break;
            // Codes "9" to "11" open the plan for the id.
            case "9":
            case "10":
            case "11":
                //跳转到时光机
                Intent intent2 = new Intent(context, PlanActivity.class);
                intent2.putExtra("planId", id);
                context.startActivity(intent2);
                break;
            case "5":
                //广告跳转 他的关注页
                Intent intent3 = new Intent(context, AttentionAndFansActivity.class);
                context.startActivity(intent3);
                break;
            case "12":
                //广告跳转 评论页
                Intent intent4 = new Intent(context, DynamicDetailActivity.class);
                intent4.putExtra("intent_tweet_id", id);
                context.startActivity(intent4);
                break;
            // "13" opens the web page with the URL, share flag, type "1" and the id as objectId.
            case "13":
                Intent intent2_js = new Intent(context, JsActivity.class);
                intent2_js.putExtra("intent_js_url", url);
                intent2_js.putExtra("isShare",isShare);
                intent2_js.putExtra("type","1");
                intent2_js.putExtra("objectId",id);
                context.startActivity(intent2_js);
                break;
            case "14":
                Intent reportIntent = new Intent(context, SignReportActivity.class);
                // "14" passes the banner URL as the sign-report message.
                reportIntent.putExtra("sign_report_message", url);
                context.startActivity(reportIntent);
                break;
            case "15":
                Intent courseIntent = new Intent(context, CourseIntroduceActivity.class);
                courseIntent.putExtra("courseId", id);
                context.startActivity(courseIntent);
                break;
            case "16":
                Intent personIntent = new Intent(context, UserProfileActivity.class);
                personIntent.putExtra("userId", id);
                context.startActivity(personIntent);
                break;
            case "18":
                openActivity(ShipActivity.class);
                break;
            // "19" opens the hot page with the URL only for logged-in users; others are sent to
            // login.
            case "19":
                //商品活动页
                if (LoginUtils.isLogin()) {
                    Intent hotIntent = new Intent(context, HomeHotActivity.class);
                    hotIntent.putExtra("intent_home_hot_url", url);
                    context.startActivity(hotIntent);
                } else {
                    openActivityNoLogin(LoginActivity.class);
                }
                break;
            case "21":
                //时商品杀页
                openActivity(GoodsKillActivity.class);
                break;
            case "24":
                //跳转到星球详情页
                Intent groupIntent = new Intent(context, GroupDetailInfoActivity.class);
                groupIntent.putExtra("intent_group_detail_id", id);
                context.startActivity(groupIntent);
                break;
        }
    }
}
