/*
 * Android screen for choosing an alarm time and the weekdays a punch-card reminder repeats on.
 * Each weekday has a CheckBox and a clickable label. Days are tracked as strings "0" (Sunday) to
 * "6" (Saturday) in selectedDays, with matching "周…" names in selectedWeekNames. Every change to
 * the time or the days is written at once through SpUtils under "mWeekTime", "mWeekList" and
 * "mWeekListData". initView restores those values when the screen opens, and the add button checks
 * them before closing with result 101.
 */
package com.quavedor.shape.module.punchcard.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.TimePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 选择闹钟时间和重复星期的页面
 */
public class SelectClockTimeActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, TimePickerDialog.TimeSelectListener {

    @BindView(R.id.iv_punchcard_back)
    ImageView ivPunchcardBack;
    @BindView(R.id.iv_week_time)
    ImageView ivWeekTime;
    @BindView(R.id.tv_week_time)
    TextView tvWeekTime;
    /**
     * Each weekday is a CheckBox plus a TextView label; both are click targets, and the label's
     * colour mirrors the box's checked state.
     */
    @BindView(R.id.cb_week_mon)
    CheckBox cbWeekMon;
    @BindView(R.id.tv_week_mon)
    TextView tvWeekMon;
    @BindView(R.id.cb_week_tues)
    CheckBox cbWeekTues;
    @BindView(R.id.tv_week_tues)
    TextView tvWeekTues;
    @BindView(R.id.cb_week_wed)
    CheckBox cbWeekWed;
    @BindView(R.id.tv_week_wed)
    TextView tvWeekWed;
    @BindView(R.id.cb_week_thu)
    CheckBox cbWeekThu;
    @BindView(R.id.tv_week_thu)
    TextView tvWeekThu;
    @BindView(R.id.cb_week_fri)
    CheckBox cbWeekFri;
    @BindView(R.id.tv_week_fri)
    TextView tvWeekFri;
    @BindView(R.id.cb_week_sat)
    CheckBox cbWeekSat;
    @BindView(R.id.tv_week_sat)
    TextView tvWeekSat;
    @BindView(R.id.cb_week_sun)
    CheckBox cbWeekSun;
    @BindView(R.id.tv_week_sun)
    TextView tvWeekSun;
    @BindView(R.id.bt_punchcard_addcolock)
    Button tvWeekAdd;//添加闹钟


    /**
     * Created on the first tap of the time row and reused after that, so the time listener is
     * registered only once.
     */
    private TimePickerDialog timePickerDialog;
    /**
     * Holds the time as "hour:minute"; it is read again from preferences when the add button is
     * pressed.
     */
    private String weekTime;//选中时间
    /**
     * Day numbers as one-character strings "0"–"6", with no duplicates and sorted after each
     * change; the add button requires at least three entries.
     */
    ArrayList selectedDays = new ArrayList<>();
    /**
     * Names such as "周一", kept in step with selectedDays but left in the order they were selected.
     */
    ArrayList selectedWeekNames = new ArrayList<>();


    /**
     * Raw comma-split pieces of the saved "mWeekList" string, including leading spaces or
     * brackets; filled only in initView.
     */
    ArrayList savedWeekList = new ArrayList<>();
    /**
     * Raw comma-split pieces of the saved "mWeekListData" string after its brackets are stripped,
     * e.g. "周日" and " 周一".
     */
    ArrayList savedWeekListData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punchcard_colocktime;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        try {
            // Empty if no time has been saved, in which case the time view keeps its layout text.
            weekTime = SpUtils.getString("mWeekTime", "");
            String saveWeekList = SpUtils.getString("mWeekList", "");
            // With nothing saved, all seven days are preselected. The default keeps its brackets,
            // so splitting yields pieces like "[0" and "6]", which setCheckedWeeks still matches
            // because it tests with contains.
            if(TextUtils.isEmpty(saveWeekList)){
                saveWeekList = "[0,1,2,3,4,5,6]";
            }
            String[] weekList = saveWeekList.split(",");
            // The names are stored as "[周日, 周一]", so the brackets are removed before splitting;
            // the pieces keep their leading spaces.
            String[] weekListData = SpUtils.getString("mWeekListData", "").replace("[", "").replace("]", "").trim().split(",");
            savedWeekList = new ArrayList(Arrays.asList(weekList));
            savedWeekListData = new ArrayList(Arrays.asList(weekListData));
            // Always true here because of the default above, so the saved or default days are
            // always applied.
            if(!TextUtils.isEmpty(saveWeekList)){
                setCheckedWeeks(Arrays.asList(saveWeekList.split(",")));
            }
        } catch (Exception e) {
            // Any failure while restoring is only printed; whatever was checked before the failure
            // stays checked.
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(weekTime)) {
            tvWeekTime.setText(weekTime);
        }
        // Listeners are attached only after restoring, so the setChecked calls in setCheckedWeeks
        // do not reach onCheckedChanged; for that reason setCheckedWeeks colours the labels
        // itself.
        setCheckListeners();
    }

    @Override
    protected void initData() {

    }

    private void setCheckListeners() {
        cbWeekSun.setOnCheckedChangeListener(this);
        cbWeekMon.setOnCheckedChangeListener(this);
        cbWeekTues.setOnCheckedChangeListener(this);
        cbWeekWed.setOnCheckedChangeListener(this);
        cbWeekThu.setOnCheckedChangeListener(this);
        cbWeekFri.setOnCheckedChangeListener(this);
        cbWeekSat.setOnCheckedChangeListener(this);
    }

    /**
     * Maps each saved piece to the first day digit it contains, checking 0 through 6 in order. For
     * example, " 3" checks Wednesday and "6]" checks Saturday. Pieces with no digit are ignored,
     * and days are only ever checked, never cleared. Because it calls setWeekSelected, the
     * restored days are written back to preferences in normalised form.
     */
    public void setCheckedWeeks(List<String> weekList) {
        for (int i = 0; i < weekList.size(); i++) {
            // Because this is an else-if chain, a piece containing several digits selects only the
            // lowest one: "13" checks Monday only.
            if (weekList.get(i).toString().trim().contains("0")) {
                cbWeekSun.setChecked(true);
                setWeekSelected("0", "日", true);
                if (cbWeekSun.isChecked()) {
                    tvWeekSun.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvWeekSun.setTextColor(Color.parseColor("#909090"));
                }
            } else if (weekList.get(i).toString().trim().contains("1")) {
                cbWeekMon.setChecked(true);
                setWeekSelected("1", "一", true);
                if (cbWeekMon.isChecked()) {
                    tvWeekMon.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvWeekMon.setTextColor(Color.parseColor("#909090"));
                }
            } else if (weekList.get(i).toString().trim().contains("2")) {
                cbWeekTues.setChecked(true);
                setWeekSelected("2", "二", true);
                if (cbWeekTues.isChecked()) {
                    tvWeekTues.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvWeekTues.setTextColor(Color.parseColor("#909090"));
                }
            } else if (weekList.get(i).toString().trim().contains("3")) {
                cbWeekWed.setChecked(true);
                setWeekSelected("3", "三", true);
                if (cbWeekWed.isChecked()) {
                    tvWeekWed.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvWeekWed.setTextColor(Color.parseColor("#909090"));
                }
            } else if (weekList.get(i).toString().trim().contains("4")) {
                cbWeekThu.setChecked(true);
                setWeekSelected("4", "四", true);
                if (cbWeekThu.isChecked()) {
                    tvWeekThu.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvWeekThu.setTextColor(Color.parseColor("#909090"));
                }
            } else if (weekList.get(i).toString().trim().contains("5")) {
                cbWeekFri.setChecked(true);
                setWeekSelected("5", "五", true);
                if (cbWeekFri.isChecked()) {
                    tvWeekFri.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvWeekFri.setTextColor(Color.parseColor("#909090"));
                }
            } else if (weekList.get(i).toString().trim().contains("6")) {
                cbWeekSat.setChecked(true);
                setWeekSelected("6", "六", true);
                if (cbWeekSat.isChecked()) {
                    tvWeekSat.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvWeekSat.setTextColor(Color.parseColor("#909090"));
                }
            }
        }
    }

    /**
     * Runs on user taps and on any setChecked call made after setCheckListeners. It only recolours
     * the label, dark #333333 when checked and grey #909090 when not; the selection lists are
     * updated in onClick.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_week_mon://周一
                if (isChecked) {
                    tvWeekMon.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvWeekMon.setTextColor(Color.parseColor("#909090"));
                }
                break;
            case R.id.cb_week_tues://周二
                if (isChecked) {
                    tvWeekTues.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvWeekTues.setTextColor(Color.parseColor("#909090"));
                }
                break;
            case R.id.cb_week_wed://周三
                cbWeekWed.setText("");
                if (isChecked) {
                    tvWeekWed.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvWeekWed.setTextColor(Color.parseColor("#909090"));
                }
                break;
            case R.id.cb_week_thu://周四
                cbWeekThu.setText("");
                if (isChecked) {
                    tvWeekThu.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvWeekThu.setTextColor(Color.parseColor("#909090"));
                }
                break;
            case R.id.cb_week_fri://周五
                cbWeekFri.setText("");
                if (isChecked) {
                    tvWeekFri.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvWeekFri.setTextColor(Color.parseColor("#909090"));
                }
                break;
            case R.id.cb_week_sat://周六
                cbWeekSat.setText("");
                if (isChecked) {
                    tvWeekSat.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvWeekSat.setTextColor(Color.parseColor("#909090"));
                }
                break;
            case R.id.cb_week_sun://周日
                cbWeekSun.setText("");
                if (isChecked) {
                    tvWeekSun.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvWeekSun.setTextColor(Color.parseColor("#909090"));
                }
                break;
        }
    }

    @OnClick({R.id.tv_week_time, R.id.iv_week_time, R.id.tv_week_mon, R.id.cb_week_mon, R.id.tv_week_tues, R.id.cb_week_tues,
            R.id.tv_week_wed, R.id.cb_week_wed, R.id.tv_week_thu, R.id.cb_week_thu, R.id.tv_week_fri,
            R.id.cb_week_fri, R.id.tv_week_sat, R.id.cb_week_sat, R.id.tv_week_sun, R.id.cb_week_sun, R.id.bt_punchcard_addcolock,R.id.iv_punchcard_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_punchcard_back:
                finish();
                break;
            case R.id.tv_week_time://设置时间
            case R.id.iv_week_time:
                // The dialog's listener is this activity, so a chosen time arrives in
                // onTimeSelected.
                if (timePickerDialog == null) {
                    timePickerDialog = TimePickerDialog.create(this);
                    timePickerDialog.setTimeSelectListener(this);
                    timePickerDialog.show();
                } else {
                    timePickerDialog.show();
                }
                break;
            case R.id.tv_week_mon://周一 点设置
                // setChecked here also triggers onCheckedChanged, which recolours the label, so
                // only the selection list needs updating in this branch.
                if (cbWeekMon.isChecked()) {
                    cbWeekMon.setChecked(false);
                    setWeekSelected("1", "一", false);
                } else {
                    cbWeekMon.setChecked(true);
                    setWeekSelected("1", "一", true);
                }
                break;
            case R.id.cb_week_mon:
                // The box has already toggled itself by the time this click callback runs, so its
                // current state is the user's choice.
                if (!cbWeekMon.isChecked()) {
                    setWeekSelected("1", "一", false);
                } else {
                    setWeekSelected("1", "一", true);
                }
                break;
            case R.id.tv_week_tues://周二 点设置
                if (cbWeekTues.isChecked()) {
                    cbWeekTues.setChecked(false);
                    setWeekSelected("2", "二", false);
                } else {
                    cbWeekTues.setChecked(true);
                    setWeekSelected("2", "二", true);
                }
                break;
            case R.id.cb_week_tues:
                if (!cbWeekTues.isChecked()) {
                    setWeekSelected("2", "二", false);
                } else {
                    setWeekSelected("2", "二", true);
                }
                break;
            case R.id.tv_week_wed://周三 点设置
                if (cbWeekWed.isChecked()) {
                    cbWeekWed.setChecked(false);
                    setWeekSelected("3", "三", false);
                } else {
                    cbWeekWed.setChecked(true);
                    setWeekSelected("3", "三", true);
                }
                break;
            case R.id.cb_week_wed:
                cbWeekWed.setText("");
                if (!cbWeekWed.isChecked()) {
                    setWeekSelected("3", "三", false);
                } else {
                    setWeekSelected("3", "三", true);
                }
                break;
            case R.id.tv_week_thu://周四 点设置
                if (cbWeekThu.isChecked()) {
                    cbWeekThu.setChecked(false);
                    setWeekSelected("4", "四", false);
                } else {
                    cbWeekThu.setChecked(true);
                    setWeekSelected("4", "四", true);
                }
                break;
            case R.id.cb_week_thu:
                cbWeekThu.setText("");
                if (!cbWeekThu.isChecked()) {
                    setWeekSelected("4", "四", false);
                } else {
                    setWeekSelected("4", "四", true);
                }
                break;
            case R.id.tv_week_fri://周五 点设置
                if (cbWeekFri.isChecked()) {
                    cbWeekFri.setChecked(false);
                    setWeekSelected("5", "五", false);
                } else {
                    cbWeekFri.setChecked(true);
                    setWeekSelected("5", "五", true);
                }
                break;
            case R.id.cb_week_fri:
                cbWeekFri.setText("");
                if (!cbWeekFri.isChecked()) {
                    setWeekSelected("5", "五", false);
                } else {
                    setWeekSelected("5", "五", true);
                }
                break;
            case R.id.tv_week_sat://周六 点设置
                if (cbWeekSat.isChecked()) {
                    cbWeekSat.setChecked(false);
                    setWeekSelected("6", "六", false);
                } else {
                    cbWeekSat.setChecked(true);
                    setWeekSelected("6", "六", true);
                }
                break;
            case R.id.cb_week_sat:
                cbWeekSat.setText("");
                if (!cbWeekSat.isChecked()) {
                    setWeekSelected("6", "六", false);
                } else {
                    setWeekSelected("6", "六", true);
                }
                break;
            case R.id.tv_week_sun://周日 点设置
                if (cbWeekSun.isChecked()) {
                    cbWeekSun.setChecked(false);
                    setWeekSelected("0", "日", false);
                } else {
                    cbWeekSun.setChecked(true);
                    setWeekSelected("0", "日", true);
                }
                break;
            case R.id.cb_week_sun:
                cbWeekSun.setText("");
                if (!cbWeekSun.isChecked()) {
                    setWeekSelected("0", "日", false);
                } else {
                    setWeekSelected("0", "日", true);
                }
                break;
            case R.id.bt_punchcard_addcolock:
                // Reading from preferences means a time saved on an earlier visit counts even if
                // none was picked this time.
                weekTime = SpUtils.getString("mWeekTime", "");
                if (timePickerDialog != null) {
                    timePickerDialog.dismiss();
                }
                // A time needs at least three characters, such as "8:5"; the empty default fails
                // this check.
                if (weekTime == null || weekTime.length() < 3) {
                    showToast("闹铃时间为空");
                } else {
                    // At least three days are needed: two selected days show the toast, while
                    // three or more are accepted.
                    if (selectedDays == null || selectedDays.size() < 3) {
                        showToast("打卡周期必须大于三天");
                    } else {
                        // No Intent data is attached; the caller receives only code 101, and the
                        // chosen time and days exist only in the preferences saved earlier.
                        setResult(101);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Adds a day to the selection or removes it, then saves both lists. For example, selectedDays
     * ["0","5"] plus "3" becomes ["0","5","3"], which sorts to ["0","3","5"] and is stored as "0,
     * 3, 5"; the name list gains "周三" at its end.
     */
    public void setWeekSelected(String num, String weekName, boolean isSelected) {
        if (isSelected) {
            // Returns before sorting or saving when nothing changes, so repeated calls for the
            // same day do not rewrite preferences.
            if (selectedDays.contains(num)) return;
            selectedDays.add(num);
            if (selectedWeekNames.contains("周" + weekName)) return;
            selectedWeekNames.add("周" + weekName);
        } else {
            if (!selectedDays.contains(num)) return;
            selectedDays.remove(num);
            if (!selectedWeekNames.contains("周" + weekName)) return;
            selectedWeekNames.remove("周" + weekName);
        }
        // Every entry is a single digit, so string order matches day order.
        Collections.sort(selectedDays);
        // ArrayList.toString joins entries with ", "; initView splits on "," and setCheckedWeeks
        // trims, so the saved value is read back correctly.
        SpUtils.putString("mWeekList", selectedDays.toString().replace("[", "").replace("]", ""));
        // Unlike the day list, the names keep their brackets and their selection order.
        SpUtils.putString("mWeekListData", selectedWeekNames.toString());
    }

    @Override
    public void onTimeSelected(String hour, String minute) {
        tvWeekTime.setText(hour + ":" + minute);
        SpUtils.putString("mWeekTime", hour + ":" + minute);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the @OnClick ids to onClick for this activity.
        ButterKnife.bind(this);
    }
}
