/*
 * Hosts the app's four bottom tabs and, on start, sends the server requests and sets up local
 * alarm scheduling for the user_id stored in preferences. onCreate binds views, wires the four tab
 * rows to onClick, sends push and config requests, shows the current tab, and then picks between
 * two enrolled-program requests depending on whether the local alarm and user tables hold rows for
 * that user_id. Tab switching goes through currentTab and showTab, which hides every fragment
 * created so far and adds or shows the chosen one, so each fragment is built once and kept.
 * saveUserTasks and schedule turn a task JSON into AlarmService starts for today's tasks;
 * saveUserTasks also records them through UserDao and passes alarm data to DownLoadAlarmService.
 * Back needs two presses within two seconds to exit, and a lost network shows a dialog that a
 * later connection dismisses.
 */
package com.quavedor.shape.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavedor.shape.R;
import com.quavedor.shape.util.DateUtil;
import com.quavedor.shape.util.UtcDateUtils;
import com.quavedor.shape.util.JsonParser;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.dao.AlarmDao;
import com.quavedor.shape.dao.UserDao;
import com.quavedor.shape.dao.db.AlarmDb;
import com.quavedor.shape.dao.db.UserDb;
import com.quavedor.shape.fragment.MeFragment;
import com.quavedor.shape.fragment.NewPlanFragment;
import com.quavedor.shape.fragment.ShipFragment;
import com.quavedor.shape.fragment.StarFragment;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.AlarmEntity;
import com.quavedor.shape.http.entity.DownLoadTaskEntity;
import com.quavedor.shape.http.entity.MyPlanDetailEntity;
import com.quavedor.shape.service.AlarmService;
import com.quavedor.shape.service.DownLoadAlarmService;
import com.zxinsight.MLink;
import com.zxinsight.mlink.annotation.MLinkDefaultRouter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@MLinkDefaultRouter
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The binder leaves this null when the layout lacks the container, while showTab still adds
     * fragments into R.id.fl_main_shape by id.
     */
    @BindView(R.id.fl_main_shape)
    @Nullable
    FrameLayout flMainShape;
    @BindView(R.id.ib_main_plan)
    ImageButton ibMainPlan;
    @BindView(R.id.tv_main_plan)
    TextView tvMainPlan;
    @BindView(R.id.ll_main_plan)
    LinearLayout llMainPlan;
    @BindView(R.id.ib_main_star)
    ImageButton ibMainStar;
    @BindView(R.id.tv_main_star)
    TextView tvMainStar;
    @BindView(R.id.ll_main_star)
    LinearLayout llMainStar;
    @BindView(R.id.ib_main_ship)
    ImageButton ibMainShip;
    @BindView(R.id.tv_main_ship)
    TextView tvMainShip;
    @BindView(R.id.ll_main_ship)
    LinearLayout llMainShip;
    @BindView(R.id.ib_main_me)
    ImageButton ibMainMe;
    @BindView(R.id.tv_main_me)
    TextView tvMainMe;
    @BindView(R.id.ll_main_me)
    LinearLayout llMainMe;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;

    /**
     * Index of the visible tab, 0 plan, 1 star, 2 ship, 3 me, matching the cases in onClick and
     * showTab; starting at 0 makes the plan tab show first.
     */
    private int currentTab = 0;
    /**
     * Each fragment stays null until its tab is first shown; hideFragments and showTab treat null
     * as not yet added.
     */
    private NewPlanFragment newPlanFragment;
    private StarFragment starFragment;
    private ShipFragment shipFragment;
    private MeFragment meFragment;
    private FragmentManager fragmentManager;
    /**
     * Time of the last Back press that showed the exit hint; it starts at 0, so the first press
     * always falls outside the two-second window.
     */
    private long lastBackPressTime;
    List<MyPlanDetailEntity.ProgramsBean> programs;
    Handler handler = new MainHandler(this);

    /**
     * Starts AlarmService for tasks whose formatted perform time falls on today, comparing the
     * first 11 characters of both strings and passing the text from index 11 on as alarm_time. A
     * time still ahead today uses that task's own time; a time already past falls back to the
     * first task's time, while plan_id still comes from the current task. Tasks on other days are
     * skipped.
     */
    private void schedule(String jsonString) {
        DownLoadTaskEntity tasksInfo = JsonParser.parse(jsonString, DownLoadTaskEntity.class);

        int i = 0;
        for (DownLoadTaskEntity.TasksBean task : tasksInfo.getTasks()) {
            String time=UtcDateUtils.formatTime(task.getPerformTime());
            String s=time.substring(11);
            String strDay = DateUtil.getCurrentTime();
            long day = DateUtil.toMillis(time);
            long now = System.currentTimeMillis();
            // i counts tasks since the last match on today and feeds only the log line; it goes
            // back to 0 after each started alarm.
            i++;
            if (strDay.substring(0, 11).equals(time.substring(0, 11))) {
                LogUtil.e("TAG_DAY", i + "=====DAY");
                if (day > now) {
                    Intent intent = new Intent(MainActivity.this, AlarmService.class);
                    intent.putExtra("alarm_time", s);
                    intent.putExtra("plan_id", task.getProgramId());
                    intent.putExtra("user_id", PreferenceUtil.get("user_id", "0"));
                    startService(intent);
                    i = 0;
                } else {
                    if (0 != tasksInfo.getTasks().size()) {
                        String time1=UtcDateUtils.formatTime(tasksInfo.getTasks().get(0).getPerformTime());
                        Intent intent = new Intent(MainActivity.this, AlarmService.class);
                        intent.putExtra("alarm_time", time1.substring(11));
                        intent.putExtra("plan_id", task.getProgramId());
                        intent.putExtra("user_id", PreferenceUtil.get("user_id", "0"));
                        startService(intent);
                        i = 0;
                    }
                }
            }



        }
    }


    /**
     * Opens this screen from any activity with a plain intent carrying no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passing null to super.onCreate means the framework does not restore fragments from an
        // earlier instance, so the fragment fields, which start null, agree with what the
        // FragmentManager holds and showTab does not add a new fragment over a restored one.
        savedInstanceState = null;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before the listeners below, since the tab rows are null until bound.
        ButterKnife.bind(this);
        MLink mLink = MLink.getInstance(this);
        mLink.deferredRouter();
        llMainPlan.setOnClickListener(this);
        llMainStar.setOnClickListener(this);
        llMainShip.setOnClickListener(this);
        llMainMe.setOnClickListener(this);
        // 更新jpush信息
        updateJpushInfo();
        fetchAppConfig();
        // Needs the views bound above, since showTab changes the tab icons and label colours.
        initFragments();
        try {
            List<AlarmDb> alarmDbList;
            alarmDbList = new AlarmDao(this).queryAlarmItem(PreferenceUtil.get("user_id", "0"));
            List<UserDb> userDbList = new UserDao(this).queryUserItem(PreferenceUtil.get("user_id", "0"));
            // The setup request runs only when neither table has a row for the stored user_id; a
            // row in either gives the plain request. If either query throws, the error is printed
            // and no enrolled-program request is sent.
            if (alarmDbList.size() == 0 && userDbList.size() == 0) {
                fetchEnrolledProgramsForSetup();
            } else fetchEnrolledPrograms();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty; onCreate does the view and data setup itself.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * Sends the push registration id with the stored user_token, which defaults to "0" when none
     * is saved; the reply goes to AppConfigCallback holding this activity.
     */
    private void fetchAppConfig() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("reg_id", JPushInterface.getRegistrationID(this));
        HttpApi.newInstance().execute(this, com.tendcloud.tenddata.h.d, "app_config", PreferenceUtil.get("user_token", "0"), params, new AppConfigCallback(this));
    }


    /**
     * Must run before the first showTab, which opens transactions on fragmentManager.
     */
    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        showTab(currentTab);
    }

    /**
     * 获取系列课入口
     */
    private void fetchEnrolledPrograms() {
        // Requests page "0" of the enrolled programs; fetchEnrolledProgramsForSetup sends the same
        // request and differs only in its callback.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "0");
        HttpApi.newInstance().execute(this, com.tendcloud.tenddata.h.d, "enrolled_programs", PreferenceUtil.get("user_token", "0"), params, new EnrolledProgramsCallback(this));
    }

    /**
     * Chosen by onCreate when no local alarm or user rows exist for the user.
     */
    private void fetchEnrolledProgramsForSetup() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "0");
        HttpApi.newInstance().execute(this, com.tendcloud.tenddata.h.d, "enrolled_programs", PreferenceUtil.get("user_token", "0"), params, new EnrolledProgramsSetupCallback(this));
    }

    /**
     * For each task on today it writes a UserDb row and starts AlarmService; for each task whose
     * alarm fields are all present it collects an AlarmEntity. Afterwards it stores the first
     * task's program id as plan_id and hands the collected list to DownLoadAlarmService, even when
     * the list is empty.
     */
    private void saveUserTasks(String jsonString) {
        int i = 0;
        DownLoadTaskEntity tasksInfo = JsonParser.parse(jsonString, DownLoadTaskEntity.class);
        // These settings carry over between loop passes: a task with a null value reuses the last
        // non-null one seen, so if task 2 lacks tweetDeadline its AlarmEntity carries task 1's.
        String allowTweetDelayInMinute = "";
        String defaultPerformTime = "";
        String defaultTweetDeadline = "";
        String durationInSecond = "";
        String performTime = "";
        String tweetDeadline = "";
        String locked = "";
        List<AlarmEntity> alarmEntityList = new ArrayList<>();
        for (DownLoadTaskEntity.TasksBean task : tasksInfo.getTasks()) {
            String time=UtcDateUtils.formatTime(task.getPerformTime());



            String s=time.substring(11);
            String strDay = DateUtil.getCurrentTime();
            long day = DateUtil.toMillis(time);
            long now = System.currentTimeMillis();
            // i counts tasks up to and including a match on today and becomes dayNum: if the first
            // two tasks are not on today and the third is, dayNum is "3", and i then restarts at
            // 0.
            i++;
            // Same-day test compares the first 11 characters of the current time and of the
            // formatted perform time.
            if (strDay.substring(0, 11).equals(time.substring(0, 11))) {
                LogUtil.e("TAG_DAY", i + "=====DAY");
                UserDb userDb = new UserDb();
                userDb.setPerformTime(time);
                userDb.setUserId(PreferenceUtil.get("user_id", "0"));
                userDb.setPlanId(task.getProgramId());
                userDb.setDayNum(i + "");
                // Each new row starts with resourceFinish "0".
                userDb.setResourceFinish("0");
                //插入用户打卡时间
                new UserDao(this).addUser(userDb);

                i=0;

                // As in schedule, a time already past today falls back to the first task's time as
                // alarm_time, while plan_id comes from this task.
                if (day > now) {
                    Intent intent = new Intent(MainActivity.this, AlarmService.class);
                    intent.putExtra("alarm_time", s);
                    intent.putExtra("plan_id", task.getProgramId());
                    intent.putExtra("user_id", PreferenceUtil.get("user_id", "0"));
                    startService(intent);

                } else {
                    if (0 != tasksInfo.getTasks().size()) {
                            String time1=UtcDateUtils.formatTime(tasksInfo.getTasks().get(0).getPerformTime());
                            Intent intent = new Intent(MainActivity.this, AlarmService.class);
                            intent.putExtra("alarm_time", time1.substring(11));
                            intent.putExtra("plan_id", task.getProgramId());
                            intent.putExtra("user_id", PreferenceUtil.get("user_id", "0"));
                            startService(intent);

                    }
                }

            }
            if (task.getAllowTweetDelayInMinute() != null) {
                allowTweetDelayInMinute = task.getAllowTweetDelayInMinute();
            }

            if (task.getDefaultPerformTime() != null) {
                defaultPerformTime = task.getDefaultPerformTime();
            }
            if (task.getDefaultTweetDeadline() != null) {
                defaultTweetDeadline = task.getDefaultTweetDeadline();
            }
            if (task.getTweetDeadline() != null) {
                tweetDeadline = task.getTweetDeadline();
            }
            if (task.getDurationInSecond() != null) {
                durationInSecond = task.getDurationInSecond();
            }
            if (task.getLocked() != null) {
                locked = task.getLocked();
            }
            if (task.getPerformTime() != null) {
                performTime = task.getPerformTime();
            }

            // An AlarmEntity is built only when all nine alarm fields and locked are non-null;
            // otherwise the task adds nothing to the download list.
            if (task.getAlarm().getAudioDuration() != null &&
                    task.getAlarm().getAudioUrl() != null &&
                    task.getAlarm().getContentText() != null &&
                    task.getAlarm().getId() != null &&
                    task.getAlarm().getMediaTpye() != null &&
                    task.getAlarm().getPictureUrl() != null &&
                    task.getAlarm().getProgramTaskId() != null &&
                    task.getAlarm().getVideoDuration() != null &&
                    task.getAlarm().getVideoUrl() != null &&
                    task.getLocked() != null
                    ) {
                alarmEntityList.add(new AlarmEntity(task.getAlarm().getAudioDuration(),
                        task.getAlarm().getAudioUrl(),
                        task.getAlarm().getContentText(),
                        task.getAlarm().getId(),
                        task.getAlarm().getMediaTpye(),
                        task.getAlarm().getPictureUrl(),
                        task.getAlarm().getProgramTaskId(),
                        task.getAlarm().getVideoDuration(),
                        task.getAlarm().getVideoUrl(),
                        allowTweetDelayInMinute,
                        defaultPerformTime,
                        defaultTweetDeadline,
                        durationInSecond,
                        performTime,
                        tweetDeadline,
                        locked
                ));
            }


        }
        //存储当前planID
        if (!tasksInfo.getTasks().isEmpty()) {
            // Takes the first task's program id, so when tasks span several programs only the
            // first is recorded.
            PreferenceUtil.put("plan_id", tasksInfo.getTasks().get(0).getProgramId());
        }
        Intent intent = new Intent(MainActivity.this, DownLoadAlarmService.class);
        // The cast holds because alarmEntityList was created as an ArrayList, which
        // putParcelableArrayListExtra requires.
        intent.putParcelableArrayListExtra("alarm_list", (ArrayList<AlarmEntity>) alarmEntityList);
        startService(intent);
    }

    /**
     * Reports the push registration id to update_jpush_info with the stored token; the reply goes
     * to JpushInfoCallback.
     */
    private void updateJpushInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("reg_id", JPushInterface.getRegistrationID(this));

        HttpApi.newInstance().execute(this, com.tendcloud.tenddata.h.d, "update_jpush_info", PreferenceUtil.get("user_token", "0"), params, new JpushInfoCallback(this));
    }

    // runs only while this window has focus
    final void showOnUiThread(String text, String detail, String extra) {
        // Without window focus the text is dropped, not queued for later.
        if (hasWindowFocus()) {
            runOnUiThread(new ShowTextRunnable(this, text, detail, extra));
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the current tab returns early, so no transaction runs; a different tab stores
        // its index and shows it. An id matching no case leaves currentTab unchanged and shows
        // that tab again.
        switch (v.getId()) {
            case R.id.ll_main_plan:
                if (currentTab != 0) {
                    currentTab = 0;
                } else {
                    return;
                }
                break;

            case R.id.ll_main_star:
                if (currentTab != 1) {
                    currentTab = 1;
                } else {
                    return;
                }
                break;

            case R.id.ll_main_ship:
                if (currentTab != 2) {
                    currentTab = 2;
                } else {
                    return;
                }
                break;

            case R.id.ll_main_me:
                if (currentTab != 3) {
                    currentTab = 3;
                } else {
                    return;
                }
                break;
        }
        showTab(currentTab);
    }

    /**
     * Resets all four icons and labels and hides every fragment added so far, then highlights the
     * chosen tab and either adds its fragment to R.id.fl_main_shape on first use or shows the
     * existing one, all in one commit. Because fragments are hidden rather than replaced, their
     * views and state survive tab switches. An index outside 0 to 3 leaves every tab plain and
     * every fragment hidden.
     */
    private void showTab(int index) {
        resetTabIcons();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);

        switch (index) {
            case 0:
                ibMainPlan.setImageResource(R.drawable.icon_table_plan_selected);
                tvMainPlan.setTextColor(getResources().getColor(R.color.color_d90051));
                if (newPlanFragment == null) {
                    newPlanFragment = new NewPlanFragment();
                    transaction.add(R.id.fl_main_shape, newPlanFragment);
                } else {
                    transaction.show(newPlanFragment);
                }
                break;

            case 1:
                ibMainStar.setImageResource(R.drawable.icon_table_star_selected);
                tvMainStar.setTextColor(getResources().getColor(R.color.color_d90051));
                if (starFragment == null) {
                    starFragment = new StarFragment();
                    transaction.add(R.id.fl_main_shape, starFragment);
                } else {
                    transaction.show(starFragment);
                }
                break;

            case 2:
                ibMainShip.setImageResource(R.drawable.icon_table_ship_selected);
                tvMainShip.setTextColor(getResources().getColor(R.color.color_d90051));
                if (shipFragment == null) {
                    shipFragment = new ShipFragment();
                    transaction.add(R.id.fl_main_shape, shipFragment);
                } else {
                    transaction.show(shipFragment);
                }
                break;

            case 3:
                ibMainMe.setImageResource(R.drawable.icon_table_me_selected);
                tvMainMe.setTextColor(getResources().getColor(R.color.color_d90051));
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    transaction.add(R.id.fl_main_shape, meFragment);
                } else {
                    transaction.show(meFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * 重置底部导航图标
     */
    private void resetTabIcons() {
        ibMainStar.setImageResource(R.drawable.icon_table_star_default);
        ibMainMe.setImageResource(R.drawable.icon_table_me_default);
        ibMainShip.setImageResource(R.drawable.icon_table_ship_default);
        ibMainPlan.setImageResource(R.drawable.icon_table_plan_default);
        //tv color
        tvMainShip.setTextColor(getResources().getColor(R.color.color_808e97));
        tvMainStar.setTextColor(getResources().getColor(R.color.color_808e97));
        tvMainMe.setTextColor(getResources().getColor(R.color.color_808e97));
        tvMainPlan.setTextColor(getResources().getColor(R.color.color_808e97));

    }

    /**
     * 隐藏所有fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Only fragments already created are hidden; a null one was never added to the
        // transaction.
        if (newPlanFragment != null) {
            transaction.hide(newPlanFragment);
        }
        if (starFragment != null) {
            transaction.hide(starFragment);
        }
        if (shipFragment != null) {
            transaction.hide(shipFragment);
        }
        if (meFragment != null) {
            transaction.hide(meFragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is handled, and returning true consumes it, so the default
        // Back handling never closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10,000 ms after a hint at 9,000 ms gives 1,000, inside the
            // window, and exits; a press at 12,500 ms gives 3,500, shows the hint again and
            // restarts the window.
            boolean isRequired = System.currentTimeMillis() - lastBackPressTime > 2000;
            if (isRequired) {
                ToastUtil.show("再次点击退出趁早");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // 退出APP
                Intent intent2 = new Intent(this, FinishActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, this one
                // included, before FinishActivity starts.
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holds the most recently shown no-network dialog so a later state change can dismiss it.
     */
    MaterialDialog dialog;

    @Override
    public void onNetworkStateChanged(int networkState) {
        // States 1 and 0 both dismiss the dialog if one exists; -1 shows a new dialog; any other
        // value does nothing.
        if (networkState == 1) {
            //连接wifi
            LogUtil.e("inspectNet", "连接wifi");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (networkState == 0) {
            //连接移动数据
            LogUtil.e("inspectNet", "连接移动数据");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (networkState == -1) {
            //断开连接
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Built through runOnUiThread so the dialog is shown on the main thread
                    // whichever thread delivers the state; outside touches do not cancel it, and
                    // the field is replaced so the next dismiss acts on this dialog.
                    dialog = new MaterialDialog.Builder(MainActivity.this)
                            .title(R.string.tip).titleColorRes(R.color.color_2a3e4c)
                            .content(getString(R.string.no_network)).contentColorRes(R.color.color_3b5365)
                            .backgroundColorRes(R.color.color_fcfcfc)
                            .canceledOnTouchOutside(false).show();
                }
            });
        }
    }
}
