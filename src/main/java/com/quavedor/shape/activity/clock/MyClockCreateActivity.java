/*
 * Form screen for creating a plan: names, a task duration, a plan length, a frequency, one of two
 * demand options and a wager, then a save button. onCreate inflates the layout and binds the
 * views. The BaseActivity hooks initViews and initData create the single shared OptionsPickerView
 * and wire up the title, the back action and the radio buttons. Each picker row clears and refills
 * the shared options1 list and reconfigures that one picker with its own range and listeners
 * before showing it. Whichever row opened last defines the picker's state, and opening a picker
 * needs initViews to have run. Network state changes arrive through onNetStateChanged.
 */
package com.quavedor.shape.activity.clock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.ArrayList;

public class MyClockCreateActivity extends BaseActivity {
    @BindView(R.id.et_my_clock_create_task_name)
    EditText etMyClockCreateTaskName;
    @BindView(R.id.rl_my_clock_create_task_name)
    RelativeLayout rlMyClockCreateTaskName;
    @BindView(R.id.tv_my_clock_create_task_time)
    TextView tvMyClockCreateTaskTime;
    @BindView(R.id.rl_my_clock_create_task_time)
    RelativeLayout rlMyClockCreateTaskTime;
    @BindView(R.id.tv_my_clock_create_frequency)
    TextView tvMyClockCreateFrequency;
    @BindView(R.id.rl_my_clock_create_frequency)
    RelativeLayout rlMyClockCreateFrequency;
    @BindView(R.id.tv_clock_create_demand)
    TextView tvClockCreateDemand;
    @BindView(R.id.rb_clock_create_demand_rb1)
    RadioButton rbClockCreateDemandRb1;
    @BindView(R.id.rb_clock_create_demand_rb2)
    RadioButton rbClockCreateDemandRb2;
    @BindView(R.id.rl_my_clock_create_demand)
    RelativeLayout rlMyClockCreateDemand;
    @BindView(R.id.tv_my_clock_create_wager)
    TextView tvMyClockCreateWager;
    @BindView(R.id.rl_my_clock_create_wager)
    RelativeLayout rlMyClockCreateWager;
    @BindView(R.id.bt_my_clock_create_save)
    Button btMyClockCreateSave;
    @BindView(R.id.title_my_click_create)
    MyTitleLayout titleMyClickCreate;
    @BindView(R.id.et_my_clock_create_plan_name)
    EditText etMyClockCreatePlanName;
    @BindView(R.id.rl_my_clock_create_plan_name)
    RelativeLayout rlMyClockCreatePlanName;
    @BindView(R.id.tv_my_clock_create_plan_time)
    TextView tvMyClockCreatePlanTime;
    @BindView(R.id.rl_my_clock_create_plan_time)
    RelativeLayout rlMyClockCreatePlanTime;


    /**
     * One picker instance serves the task-time, plan-time and wager rows, so its items, selection
     * and listeners are replaced on every show.
     */
    private com.bigkoo.pickerview.OptionsPickerView timePicker;
    /**
     * Shared backing list for the picker; its contents always belong to whichever picker was
     * opened last.
     */
    ArrayList<String> options1 = new ArrayList<>();
    /**
     * Only read in onNetStateChanged, where it may be dismissed; nothing in this class assigns it,
     * which is why each use checks for null.
     */
    com.afollestad.materialdialogs.MaterialDialog progressDialog;

    /**
     * The caller's activity supplies the Intent's context and starts this screen.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, MyClockCreateActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_clock_create);
        // Must follow setContentView, because binding looks the views up in the layout that was
        // just inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        timePicker = new com.bigkoo.pickerview.OptionsPickerView<>(this);
    }

    @Override
    public void initData() {
        titleMyClickCreate.setTitle("创建打卡器计划");
        // The back icon in the title layout simply closes this screen.
        titleMyClickCreate.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One listener serves both radio buttons so that it can keep them mutually exclusive.
        rbClockCreateDemandRb1.setOnCheckedChangeListener(demandListener);
        rbClockCreateDemandRb2.setOnCheckedChangeListener(demandListener);
    }

    /**
     * When one button becomes checked, it unchecks the other. For example, checking rb2 while rb1
     * is on calls rb1.setChecked(false), which fires this listener again with b false. That second
     * call does nothing, so the chain stops after one step. Unchecking a button never checks the
     * other.
     */
    CompoundButton.OnCheckedChangeListener demandListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            switch (compoundButton.getId()) {
                case R.id.rb_clock_create_demand_rb1:
                    if (b) {
                        rbClockCreateDemandRb2.setChecked(false);
                    }
                    break;
                case R.id.rb_clock_create_demand_rb2:
                    if (b) {
                        rbClockCreateDemandRb1.setChecked(false);
                    }
                    break;
            }
        }
    };

    /**
     * Three rows open the shared picker, the frequency row starts MyClockFrequencyActivity from
     * this activity, and the save button closes the screen.
     */
    @OnClick({R.id.rl_my_clock_create_task_time, R.id.rl_my_clock_create_plan_time, R.id.rl_my_clock_create_frequency, R.id.rl_my_clock_create_wager, R.id.bt_my_clock_create_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_clock_create_task_time:
                showTaskTimePicker();
                break;
            case R.id.rl_my_clock_create_plan_time:
                showPlanTimePicker();
                break;
            case R.id.rl_my_clock_create_frequency:
                MyClockFrequencyActivity.start(this);
                break;
            case R.id.rl_my_clock_create_wager:
                showWagerPicker();
                break;
            case R.id.bt_my_clock_create_save:
                finish();
                break;
        }
    }

    private void showTaskTimePicker() {
        // Cleared first because the list is shared; without it, reopening would append a second
        // range after the entries of the previous picker.
        options1.clear();
        // Produces 90 entries, 10 to 99, each number followed by a unit suffix, so position 0 is
        // 10 and position 1 is 11.
        for (int i = 10; i < 100; i++) {
            options1.add(i + "分钟");
        }

        timePicker.setPicker(options1);
        // Preselects position 1, which is 11 here, not the first value 10.
        timePicker.setSelectOptions(1);
        timePicker.setCyclic(false);
        // New listener objects are installed on each show; they replace whatever the previously
        // opened picker left on the shared instance.
        timePicker.setOnoptionsSelectListener(new TaskTimeOptionsListener(this));
        timePicker.setOnDismissListener(new TaskTimePickerListener(this));
        timePicker.show();
    }

    private void showWagerPicker() {
        options1.clear();
        // 990 entries from 10 to 999; the preselected position 1 shows 11.
        for (int i = 10; i < 1000; i++) {
            options1.add(i + "早币");
        }

        timePicker.setPicker(options1);
        timePicker.setSelectOptions(1);
        timePicker.setCyclic(false);
        timePicker.setOnoptionsSelectListener(new WagerOptionsListener(this));
        timePicker.setOnDismissListener(new WagerPickerListener(this));
        timePicker.show();
    }

    /**
     * 选择计划执行时间
     */
    private void showPlanTimePicker() {
        options1.clear();
        // 99 entries from 1 to 99; here position 1 preselects 2.
        for (int i = 1; i < 100; i++) {
            options1.add(i + "天");
        }

        timePicker.setPicker(options1);
        timePicker.setSelectOptions(1);
        timePicker.setCyclic(false);
        timePicker.setOnoptionsSelectListener(new PlanTimeOptionsListener(this));
        timePicker.setOnDismissListener(new PlanTimePickerListener(this));
        timePicker.show();
    }

    /**
     * Codes 1 and 0 each log which kind of connection is active and dismiss progressDialog if one
     * is set. Code -1 posts CreateNoNetworkRunnable. Any other value is ignored.
     */
    @Override
    public void onNetStateChanged(int netMobile) {

        if (netMobile == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (progressDialog != null)
                progressDialog.dismiss();


        } else if (netMobile == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (progressDialog != null)
                progressDialog.dismiss();

        } else if (netMobile == -1) {
            // runOnUiThread runs the runnable at once when already on the UI thread; otherwise it
            // queues it there.
            runOnUiThread(new CreateNoNetworkRunnable(this));

        }
    }
}
