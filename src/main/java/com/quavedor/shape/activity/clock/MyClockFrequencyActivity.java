/*
 * Shows a screen for choosing a time and toggling seven day rows. Once the layout is bound, a tap
 * on the time row opens a wheel picker listing every hour:minute pair. A tap on any day row flips
 * a "true"/"false" string tag on that row and shows or hides the row's image, so the tag and the
 * image visibility always change together. The save button and the title's back icon both close
 * the screen, and the picker object comes from initViews, so initViews must run before the time
 * row is tapped.
 */
package com.quavedor.shape.activity.clock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quavedor.shape.R;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.ArrayList;

/**
 * 打卡频率
 */

public class MyClockFrequencyActivity extends BaseActivity {
    @BindView(R.id.title_my_click_frequency)
    MyTitleLayout       titleMyClickFrequency;
    @BindView(R.id.tv_my_clock_frequency_day)
    TextView            tvMyClockFrequencyDay;
    @BindView(R.id.rl_my_clock_frequency_time)
    RelativeLayout      rlMyClockFrequencyTime;
    @BindView(R.id.iv_my_clock_frequency_day1)
    ImageView           ivMyClockFrequencyDay1;
    @BindView(R.id.rl_my_clock_frequency_day1)
    RelativeLayout      rlMyClockFrequencyDay1;
    @BindView(R.id.iv_my_clock_frequency_day2)
    ImageView           ivMyClockFrequencyDay2;
    @BindView(R.id.rl_my_clock_frequency_day2)
    RelativeLayout      rlMyClockFrequencyDay2;
    @BindView(R.id.iv_my_clock_frequency_day3)
    ImageView           ivMyClockFrequencyDay3;
    @BindView(R.id.rl_my_clock_frequency_day3)
    RelativeLayout      rlMyClockFrequencyDay3;
    @BindView(R.id.iv_my_clock_frequency_day4)
    ImageView           ivMyClockFrequencyDay4;
    @BindView(R.id.rl_my_clock_frequency_day4)
    RelativeLayout      rlMyClockFrequencyDay4;
    @BindView(R.id.iv_my_clock_frequency_day5)
    ImageView           ivMyClockFrequencyDay5;
    @BindView(R.id.rl_my_clock_frequency_day5)
    RelativeLayout      rlMyClockFrequencyDay5;
    @BindView(R.id.iv_my_clock_frequency_day6)
    ImageView           ivMyClockFrequencyDay6;
    @BindView(R.id.rl_my_clock_frequency_day6)
    RelativeLayout      rlMyClockFrequencyDay6;
    @BindView(R.id.iv_my_clock_frequency_day7)
    ImageView           ivMyClockFrequencyDay7;
    @BindView(R.id.rl_my_clock_frequency_day7)
    RelativeLayout      rlMyClockFrequencyDay7;
    @BindView(R.id.bt_my_clock_freqency_save)
    Button              btMyClockFreqencySave;
    /**
     * Created once in initViews and reused by every showTimePicker call.
     */
    private OptionsPickerView         timePicker;
    /**
     * Dismissed in onNetworkChanged when a wifi or mobile connection is reported, but only when it
     * is non-null.
     */
    com.afollestad.materialdialogs.MaterialDialog dialog;
    /**
     * Rebuilt each time the picker is shown; it then holds the 1440 "h:m" strings.
     */
    ArrayList<String>   timeOptions=new ArrayList<>();

    /**
     * Launches this screen with no extras; nothing in this class reads data from the Intent.
     */
    public static void start(Activity context) {
        final Intent intent = new Intent(context, MyClockFrequencyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_clock_frequency);
        // Binding comes after setContentView because the lookups search the content view that call
        // installs.
        ButterKnife.bind(this);
    }
    @Override
    public void initViews() {
        // showTimePicker relies on this instance; a tap on the time row before initViews has run
        // would find the field still null.
        timePicker = new OptionsPickerView<>(this);
    }


    @Override
    public void initData() {
        titleMyClickFrequency.setTitle("打卡频率");
        // The back icon closes the screen the same way the save button does.
        titleMyClickFrequency.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * One handler serves all nine bound views, and the switch on getId picks the action.
     */
    @OnClick({R.id.rl_my_clock_frequency_time, R.id.rl_my_clock_frequency_day1, R.id.rl_my_clock_frequency_day2, R.id.rl_my_clock_frequency_day3, R.id.rl_my_clock_frequency_day4, R.id.rl_my_clock_frequency_day5, R.id.rl_my_clock_frequency_day6, R.id.rl_my_clock_frequency_day7, R.id.bt_my_clock_freqency_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_clock_frequency_time:
                showTimePicker();
                break;
            case R.id.rl_my_clock_frequency_day1:
                // The row's tag holds the selection as the string "true" or "false". toString
                // needs a non-null tag, so each row must carry a tag before its first tap. Any
                // value other than "true" counts as unselected. For example, a tag of "false"
                // becomes "true" and the image is shown; the next tap sets "false" and hides the
                // image.
                if ("true".equals(view.getTag().toString())){
                    view.setTag("false");
                    // GONE rather than INVISIBLE also removes the image's space from the row's
                    // layout.
                    ivMyClockFrequencyDay1.setVisibility(View.GONE);
                }else {
                    view.setTag("true");
                    ivMyClockFrequencyDay1.setVisibility(View.VISIBLE);
                }
                break;
            // The same toggle as the first day row, applied to row 2. Rows 3 to 7 below repeat it
            // with their own images.
            case R.id.rl_my_clock_frequency_day2:
                if ("true".equals(view.getTag().toString())){
                    view.setTag("false");
                    ivMyClockFrequencyDay2.setVisibility(View.GONE);
                }else {
                    view.setTag("true");
                    ivMyClockFrequencyDay2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_my_clock_frequency_day3:
                if ("true".equals(view.getTag().toString())){
                    view.setTag("false");
                    ivMyClockFrequencyDay3.setVisibility(View.GONE);
                }else {
                    view.setTag("true");
                    ivMyClockFrequencyDay3.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_my_clock_frequency_day4:
                if ("true".equals(view.getTag().toString())){
                    view.setTag("false");
                    ivMyClockFrequencyDay4.setVisibility(View.GONE);
                }else {
                    view.setTag("true");
                    ivMyClockFrequencyDay4.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_my_clock_frequency_day5:
                if ("true".equals(view.getTag().toString())){
                    view.setTag("false");
                    ivMyClockFrequencyDay5.setVisibility(View.GONE);
                }else {
                    view.setTag("true");
                    ivMyClockFrequencyDay5.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_my_clock_frequency_day6:
                if ("true".equals(view.getTag().toString())){
                    view.setTag("false");
                    ivMyClockFrequencyDay6.setVisibility(View.GONE);
                }else {
                    view.setTag("true");
                    ivMyClockFrequencyDay6.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_my_clock_frequency_day7:
                if ("true".equals(view.getTag().toString())){
                    view.setTag("false");
                    ivMyClockFrequencyDay7.setVisibility(View.GONE);
                }else {
                    view.setTag("true");
                    ivMyClockFrequencyDay7.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.bt_my_clock_freqency_save:
                // Ends the activity, which returns to the previous screen in the task.
                finish();
                break;
        }
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker() {
        // Clearing first keeps the list at 1440 entries; without it each opening would append
        // another 1440, giving 2880 after the second.
        timeOptions.clear();
        // Hours run from 0 to 23 and minutes from 0 to 59, with no zero padding. That gives 24 ×
        // 60 = 1440 entries, such as "0:0", "7:5" and "23:59".
        for (int j = 0; j < 24; j++) {
            for (int i = 0; i < 60; i++) {
                timeOptions.add(j + ":" + i);
            }
        }

        timePicker.setPicker(timeOptions);
        // Preselects index 1, which with the ordering above is "0:1".
        timePicker.setSelectOptions(1);
        // Non-cyclic, so the wheel stops at "0:0" and "23:59" instead of wrapping from one to the
        // other.
        timePicker.setCyclic(false);
        // Both listeners are replaced on each show and are built with this activity.
        timePicker.setOnoptionsSelectListener(new TimeOptionSelectListener(this));
        timePicker.setOnDismissListener(new TimePickerDismissListener(this));
        timePicker.show();
    }
    /**
     * 检测网络状态：1 为wifi，0 为移动数据，-1 为未连接
     */
    @Override
    public void onNetworkChanged(int type) {
        // Both connected cases only log and dismiss the dialog. Any type other than 1, 0 or -1 is
        // ignored.
        if (type == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (type == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (type == -1) {
            // runOnUiThread runs the task at once when already on the UI thread and otherwise
            // posts it there.
            runOnUiThread(new FrequencyDisconnectedRunnable(this));

        }
    }
}
