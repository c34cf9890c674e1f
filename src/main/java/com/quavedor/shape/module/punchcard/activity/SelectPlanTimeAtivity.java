/*
 * Lets the user pick a plan's start and end dates on a calendar, and returns to the caller only
 * after both are chosen. The calendar reports choices through the DatePickerController callbacks.
 * onDateRangeSelected formats each end of the range, shows it in its label, keeps it in firstDate
 * or lastDate and writes it to SpUtils; a start more than 90 days ahead is refused and clears the
 * selection. onClick handles back, delete and submit, and submit checks only the two stored
 * strings.
 */
package com.quavedor.shape.module.punchcard.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenzao.calendarlistview.library.CalendartView;
import com.chenzao.calendarlistview.library.DatePickerController;
import com.chenzao.calendarlistview.library.SimpleMonthAdapter;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.util.SpUtils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SelectPlanTimeAtivity extends BaseActivity implements DatePickerController {
    @BindView(R.id.tv_addplantime_first)
    TextView tvAddPlanTimeFirst;
    @BindView(R.id.tv_addplantime_last)
    TextView tvAddPlanTimeLast;
    @BindView(R.id.cv_addplantime)
    CalendartView calendartView;
    @BindView(R.id.tv_addplantime_delete)
    TextView getTvAddPlanTimeDelete;
    @BindView(R.id.bt_addplantime_submit)
    Button btAddPlanTimeSubmit;
    @BindView(R.id.iv_punchcard_back)
    ImageView ivPunchcardBack;
    /**
     * Formatted dates of the current selection; null means that end is not chosen.
     */
    private String firstDate;
    private String lastDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_plantime;
    }

    @Override
    protected void initView() {

        applyGrayStatusBar();
        calendartView.setController(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }


    /**
     * Read from the device clock on each call: if the current year is Y, the calendar may offer
     * years up to Y + 1.
     */
    @Override
    public int getMaxYear() {
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        return curYear + 1;
    }

    /**
     * Single-day picks are ignored; only the range callback changes state.
     */
    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {
    }

    @OnClick({R.id.iv_punchcard_back, R.id.tv_addplantime_delete, R.id.bt_addplantime_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_punchcard_back:
                finish();
                break;
            // Restores the placeholder labels (start date, end date) and calls the calendar's c();
            // the SpUtils keys keep whatever was last written.
            case R.id.tv_addplantime_delete:
                firstDate = null;
                lastDate = null;
                tvAddPlanTimeFirst.setText("开始日期");
                tvAddPlanTimeLast.setText("结束日期");
                calendartView.c();
                break;
            case R.id.bt_addplantime_submit:
                // Requires both strings to be non-null and non-empty. It then returns result code
                // 100 and closes; otherwise a toast asks the user to choose both dates before
                // saving.
                if (firstDate != null && !firstDate.isEmpty() && lastDate != null && !lastDate.isEmpty()) {
                    setResult(100);
                    finish();
                } else {
                    showToast("请选择开始结束日期再保存");
                }
                break;
        }
    }


    /**
     * Counts whole days from now to the clicked date: the millisecond gap is divided and truncated
     * toward zero, then one is added. With now at noon and a click time of midnight 91 days ahead,
     * the gap of 90.5 gives 90, so 91 is returned. Tomorrow gives 0.5, then 0, then 1; yesterday
     * gives -1.5, then -1, then 0.
     */
    protected int getDaysFromToday(SimpleMonthAdapter.CalendarDay clickDate) {
        Date todayDate = new Date(System.currentTimeMillis());
        long durationDays = (clickDate.getDate().getTime() - todayDate.getTime()) / (1000 * 60 * 60 * 24);
        // Going through a String throws NumberFormatException if the day count falls outside int
        // range.
        int days = Integer.valueOf(String.valueOf(durationDays));
        return days + 1;
    }

    @Override
    public void onDateRangeSelected(  SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectDates) {
        // One formatter serves both ends, giving a dotted year.month.day text.
        Format format = new SimpleDateFormat("yyyy.MM.dd");
        if (selectDates.getFirst() != null) {
            int days = 0;
            days = getDaysFromToday(selectDates.getFirst());
            // Refuses a start whose count is above 90, which is 91 in the example above. A refused
            // start clears both dates, both labels and the calendar selection, but writes nothing
            // to SpUtils.
            if (days > 1 && days > 90) {
                Toast.makeText(this, "开始日期不能超过90天！", Toast.LENGTH_LONG).show();
                firstDate = null;
                lastDate = null;
                tvAddPlanTimeFirst.setText("开始日期");
                tvAddPlanTimeLast.setText("结束日期");
                calendartView.c();
            } else {
                firstDate = format.format(selectDates.getFirst().getDate());
                tvAddPlanTimeFirst.setText(firstDate);
                SpUtils.putString("mFirstTime", firstDate);
            }
        } else {
            // With no start chosen, the stored key is set to an empty string rather than removed.
            firstDate = null;
            tvAddPlanTimeFirst.setText("开始日期");
            SpUtils.putString("mFirstTime", "");
        }
        // Runs even after a refused start, so a non-null last selection fills lastDate and its
        // label again.
        if (selectDates.getLast() != null) {
            lastDate = format.format(selectDates.getLast().getDate());
            tvAddPlanTimeLast.setText(lastDate);
            SpUtils.putString("mLastTime", lastDate);
        } else {
            lastDate = null;
            tvAddPlanTimeLast.setText("结束日期");
            SpUtils.putString("mLastTime", "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
