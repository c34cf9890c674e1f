/*
 * Lets the user pick an hour and minute from a two-column picker and then enrolls them in a plan.
 * It sends the betId and planId extras and the chosen time, converted to a UTC string, to the
 * "enroll_program" request. onCreate wires the time row to open the picker and the complete button
 * to submit. Submitting is refused while selectedTime is empty. Helper classes handle the picker
 * result, the HTTP callbacks and the UI-thread updates; each receives this activity. Package-level
 * methods and the static bridge let those helpers call back into the activity.
 */
package com.quavedor.shape.activity.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.AlarmEntity;
import com.quavedor.shape.http.entity.BadgeEntity;
import com.quavedor.shape.http.entity.BadgeShareEntity;
import com.quavedor.shape.util.UtcDateUtils;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlanTimeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_plan_time)
    MyTitleLayout titlePlanTime;
    @BindView(R.id.bt_plan_time_complete)
    Button btPlanTimeComplete;
    @BindView(R.id.rl_plan_time_setting)
    RelativeLayout rlPlanTimeSetting;
    @BindView(R.id.rl_plan_time)
    RelativeLayout rlPlanTime;
    String betId;
    long timeMillis;
    /**
     * onClick submits only when this field is non-empty; null and "" both count as no time chosen.
     */
    String selectedTime;
    /**
     * Nothing in this class assigns the dialog, so every use is null-checked.
     */
    com.afollestad.materialdialogs.MaterialDialog progressDialog;
    Context context;
    List<AlarmEntity> alarmEntities;
    @BindView(R.id.ll_rl_plan_time_complete)
    RelativeLayout llRlPlanTimeComplete;
    @BindView(R.id.rl_plan_message)
    RelativeLayout rlPlanMessage;
    @BindView(R.id.rl_plan_message_complete)
    RelativeLayout rlPlanMessageComplete;

    /**
     * This is created once in onCreate and reused each time showTimePicker runs.
     */
    private OptionsPickerView pickerView;
    ArrayList<String> hourOptions = new ArrayList<>();
    ArrayList<String> minuteOptions = new ArrayList<>();
    /**
     * This holds one minute list per hour, because the picker's second column needs its own list
     * for each first-column entry.
     */
    ArrayList<ArrayList<String>> minuteOptionsGroups = new ArrayList<>();
    private Intent intent;

    String hour, day, year, month, firstTime, secondTime, cycle, performTime, minute;
    int hourIndex, minuteIndex;

    // 访问私有方法 toBadgeEntity 的桥接方法
    static BadgeEntity toBadgeEntity(PlanTimeActivity activity, BadgeShareEntity entity) {
        return activity.toBadgeEntity(entity);
    }

    public static void start(Activity activity) {
        Intent i = new Intent(activity, PlanTimeActivity.class);
        activity.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_time);
        ButterKnife.bind(this);
        // The context is kept for the HTTP call in enrollProgram.
        context = this;
        // The launching intent is stored so that onClick can read betId and planId at the moment
        // of submission.
        intent = getIntent();
        titlePlanTime.setTitle("设定时间");
        titlePlanTime.getIvBack().setOnClickListener(new PlanTimeBackClickListener(this));
        pickerView = new OptionsPickerView<>(this);
        rlPlanTime.setOnClickListener(this);
        btPlanTimeComplete.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onNetChanged(int netChanged) {
        // Going by the log texts, 1 means Wi-Fi and 0 means mobile data, and both close any
        // showing progress dialog. -1 hands its work to a runnable on the UI thread. Any other
        // value is ignored.
        if (netChanged == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } else if (netChanged == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } else if (netChanged == -1) {
            runOnUiThread(new PlanTimeNoNetworkRunnable(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_plan_time_complete:
                // Both ids are read from the intent at tap time; they are null if the launcher did
                // not put them there.
                String betId = intent.getStringExtra("betId");
                String planId = intent.getStringExtra("planId");
                // TextUtils.isEmpty is true for both null and "", so a user who never picked a
                // time sees a toast asking them to choose one.
                if (TextUtils.isEmpty(selectedTime)) {
                    ToastUtil.show("选择计划的时间");
                } else {
                    LogUtil.e("GMT_TIME", "strTime =" + selectedTime);
                    // The chosen time string is parsed by UtcDateUtils and reformatted as the UTC
                    // string sent as perform_time; the two log lines show it before and after.
                    String utcTime = UtcDateUtils.toUtcString(UtcDateUtils.parseTime(selectedTime));
                    LogUtil.e("GMT_TIME", "utcTime =" + utcTime);
                    enrollProgram(betId, planId, utcTime);
                }
                break;
            case R.id.rl_plan_time:
                showTimePicker();
                break;
        }
    }

    /**
     * The request carries bet_id, program_id and perform_time. The user token comes from
     * preferences and defaults to "0", and the callback is given planId for use when the reply
     * arrives.
     */
    private void enrollProgram(String betId, final String planId, String utcTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bet_id", betId);
        params.put("program_id", planId);
        params.put("perform_time", utcTime);
        HttpApi.newInstance().execute(this, context, "enroll_program", PreferenceUtil.getString("user_token", "0"), params,
                new EnrollProgramCallback(this, planId));
    }

    /**
     * Builds a new flat BadgeEntity by copying each non-null value from the badge and from its
     * nested share content. Values that are null stay at BadgeEntity's defaults. The badge and the
     * share content themselves are not null-checked, so if either is null a NullPointerException
     * is thrown.
     */
    private BadgeEntity toBadgeEntity(BadgeShareEntity badgeShareEntity) {
        BadgeEntity badgeEntity1 = new BadgeEntity();
        if (badgeShareEntity.getBadge().getCreatTime() != null) {
            badgeEntity1.setCreatTime(badgeShareEntity.getBadge().getCreatTime());
        }
        if (badgeShareEntity.getBadge().getId() != null) {
            badgeEntity1.setId(badgeShareEntity.getBadge().getId());
        }
        if (badgeShareEntity.getBadge().getImageUrl() != null) {
            badgeEntity1.setImageUrl(badgeShareEntity.getBadge().getImageUrl());
        }
        if (badgeShareEntity.getBadge().getName() != null) {
            badgeEntity1.setName(badgeShareEntity.getBadge().getName());
        }
        if (badgeShareEntity.getBadge().getNameColor() != null) {
            badgeEntity1.setNameColor(badgeShareEntity.getBadge().getNameColor());
        }
        if (badgeShareEntity.getBadge().getOwnerCount() != null) {
            badgeEntity1.setOwnerCount(badgeShareEntity.getBadge().getOwnerCount());
        }
        if (badgeShareEntity.getBadge().getWhereToUse() != null) {
            badgeEntity1.setWhereToUse(badgeShareEntity.getBadge().getWhereToUse());
        }
        if (badgeShareEntity.getBadge().getWhereToUseText() != null) {
            badgeEntity1.setWhereToUseText(badgeShareEntity.getBadge().getWhereToUseText());
        }
        // From here on, the values come from the badge's share content but are set on the same
        // flat entity.
        if (badgeShareEntity.getBadge().getShareContent().getForceShareTo() != null) {
            badgeEntity1.setForceShareTo(badgeShareEntity.getBadge().getShareContent().getForceShareTo());
        }
        if (badgeShareEntity.getBadge().getShareContent().getImage() != null) {
            badgeEntity1.setImage(badgeShareEntity.getBadge().getShareContent().getImage());
        }
        if (badgeShareEntity.getBadge().getShareContent().getText() != null) {
            badgeEntity1.setText(badgeShareEntity.getBadge().getShareContent().getText());
        }
        if (badgeShareEntity.getBadge().getShareContent().getTitle() != null) {
            badgeEntity1.setTitle(badgeShareEntity.getBadge().getShareContent().getTitle());
        }
        if (badgeShareEntity.getBadge().getShareContent().getUrl() != null) {
            badgeEntity1.setUrl(badgeShareEntity.getBadge().getShareContent().getUrl());
        }
        if (badgeShareEntity.getBadge().getShareContent().getWeiboShareText() != null) {
            badgeEntity1.setWeiboShareText(badgeShareEntity.getBadge().getShareContent().getWeiboShareText());
        }
        if (badgeShareEntity.getBadge().getShareContent().getWeiboImageUrls() != null) {
            badgeEntity1.setWeiboImageUrls(badgeShareEntity.getBadge().getShareContent().getWeiboImageUrls());
        }
        return badgeEntity1;
    }


    /**
     * Posting to the UI thread lets callers on other threads, such as HTTP callbacks, pass three
     * strings that end up on the views.
     */
    final void showTimeOnUi(String s, String r, String t) {
        runOnUiThread(new PlanTimeShowRunnable(this, s, r, t));
    }

    /**
     * 从网络加载已经加入的计划
     */
    final void loadEnrolledTasks() {
        // Unlike enrollment, this request takes the program id from the "plan_id" preference
        // (default "") rather than from the intent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("program_id", PreferenceUtil.getString("plan_id", ""));
        HttpApi.newInstance().execute(this, this, "enrolled_program_tasks", PreferenceUtil.getString("user_token", "0"), params,
                new EnrolledTasksCallback(this));
    }

    /**
     * 选择计划时间
     */
    private void showTimePicker() {
        // The lists are cleared so that reopening the picker does not append a second set of 24
        // hours and 60 minutes.
        hourOptions.clear();
        minuteOptions.clear();
        minuteOptionsGroups.clear();
        for (int i = 0; i <= 23; i++) {
            // Values below 10 are zero-padded to two digits: 5 becomes "05" and 12 stays "12".
            if (i <= 9) {
                hourOptions.add("0" + i);
            } else {
                hourOptions.add(i + "");
            }
        }
        for (int i = 0; i <= 59; i++) {
            if (i <= 9) {
                minuteOptions.add("0" + i);
            } else {
                minuteOptions.add(i + "");
            }
        }
        // All 24 entries are the same minute list object, one for each hour, so every hour offers
        // minutes 00 through 59.
        for (int i = 0; i <= 23; i++) {
            minuteOptionsGroups.add(minuteOptions);
        }
        // 二级选择器
        pickerView.setPicker(hourOptions, minuteOptionsGroups, true);
        // Index 1 in both columns preselects hour "01" and minute "01".
        pickerView.setSelectOptions(1, 1);
        pickerView.setCyclic(false);
        // The chosen option and the dismissal are handled by separate listener classes, each given
        // this activity.
        pickerView.setOnoptionsSelectListener(new PlanTimeOptionsListener(this));
        pickerView.setOnDismissListener(new PlanTimePickerListener(this));
        pickerView.show();
    }
}
