/*
 * Shows one punch-card plan, identified by the "planId" intent extra, and offers to start a new
 * plan prefilled from it. initView reads the id, builds a PunchCardInfoPresenter with this
 * activity as its view, and asks it to load. Results arrive through the
 * PunchCardInfoContract.View2 callbacks. onPunchCardInfoLoaded fills the title, date range,
 * weekday and time schedule, requirements, bet and task list, and wires the add button to open
 * CreatPunchCardActivity. onTaskUseDrugLoaded shows the server message and reloads on code "1".
 * onResume reloads whenever a presenter exists, so the details are fetched again each time the
 * screen comes back to the foreground.
 */
package com.quavedor.shape.module.punchcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PunchCardInfoEntity;
import com.quavedor.shape.api.entity.TaskUseDrugEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.punchcard.adapter.PunchCardTaskAdapter;
import com.quavedor.shape.module.punchcard.mvp.PunchCardInfoContract;
import com.quavedor.shape.module.punchcard.mvp.PunchCardInfoPresenter;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.widget.MyListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PunchCardOfOtherInfoActivity extends BaseActivity implements PunchCardInfoContract.View2 {

    /**
     * Container that is made visible only when the loaded plan data is not null.
     */
    @BindView(R.id.ll_punchcard_add)
    LinearLayout llPunchcardAdd;
    // UI references.
    @BindView(R.id.tv_punchcard_title)
    TextView tvPunchCardName;
    @BindView(R.id.tv_personal_info_coin)
    TextView etPunchCardCoin;
    @BindView(R.id.tv_personal_info_rate)
    TextView etPunchCardRate;
    @BindView(R.id.tv_personal_info_time)
    TextView etPunchCardTime;
    @BindView(R.id.tv_personal_info_ask)
    TextView etPunchCardAsk;
    @BindView(R.id.iv_punchcard_back)
    ImageView ivPunchcardBack;
    @BindView(R.id.tv_downloads_delete)
    TextView tvDownloadsDelete;
    @BindView(R.id.bt_punchcard_add)
    Button btPunchcardAdd;
    @BindView(R.id.lv_select_vip)
    MyListView myListView;

    /**
     * Created in initView only when a plan id is present; stays null otherwise, which onResume
     * checks before reloading.
     */
    PunchCardInfoPresenter presenter;

    PunchCardTaskAdapter adapter;
    /**
     * Plan id taken from the launching intent; the presenter is built with it and it is never
     * changed afterwards.
     */
    String planId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punchcard_other_layout;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // If the extra is missing, getString returns null, so the else branch shows an error toast
        // and closes the screen without building a presenter.
        planId = getIntent().getExtras().getString("planId");
        if (planId != null) {
            presenter = new PunchCardInfoPresenter(this, this, planId);
            presenter.initViews();
        } else {
            showToast("计划id错误");
            this.finish();
        }
        // The back listener is set even on the path that has just called finish, so the view must
        // already be bound at this point.
        ivPunchcardBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                PunchCardOfOtherInfoActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onPunchCardInfoLoaded(PunchCardInfoEntity entity) {

        // A null data object leaves every view as the layout defined it and attaches no add-button
        // listener.
        final PunchCardInfoEntity.DataBean data = entity.getData();
        if (data != null) {
            llPunchcardAdd.setVisibility(View.VISIBLE);
            // The click copies name, about, converted start and end dates, bet and task needs into
            // extras, so the new-plan screen opens prefilled from this plan.
            btPunchcardAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PunchCardOfOtherInfoActivity.this, CreatPunchCardActivity.class);

                    intent.putExtra("plan_name", data.getName());
                    intent.putExtra("plan_about", data.getAbout());
                    intent.putExtra("plan_start_time", DateUtils.toLocalDate(data.getStart_date()));
                    intent.putExtra("plan_end_time", DateUtils.toLocalDate(data.getEnd_date()));
                    intent.putExtra("plan_bet", data.getBet());
                    intent.putStringArrayListExtra("plan_task_needs", (ArrayList<String>) data.getTask_needs());
                    startActivity(intent);
                }
            });
            tvPunchCardName.setText(data.getName());
            String startTime = "";
            String endTime = "";

            // The converted date-time is parsed with the full pattern and re-formatted with the
            // date-only pattern, so the time part is dropped. If conversion or parsing throws, the
            // raw server strings are used instead, and the finally block sets the label in both
            // cases.
            try {

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

                SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                startTime = formatter.format(myFmt2.parse(DateUtils.toLocalDateTime(data.getStart_date())));
                endTime = formatter.format(myFmt2.parse(DateUtils.toLocalDateTime(data.getEnd_date())));

            } catch (Exception e) {
                e.printStackTrace();
                startTime = data.getStart_date();
                endTime = data.getEnd_date();
            } finally {
                etPunchCardTime.setText(String.format(getString(R.string.punchcard_time), startTime + "-" + endTime));
            }


            // formatWeekDays ends with a comma when it returns anything, so the converted perform
            // time follows it; an empty or null weekday list leaves only the time.
            etPunchCardRate.setText(String.format(getString(R.string.punchcard_rate), formatWeekDays(data.getPerform_weeks()) + DateUtils.toLocalTime(data.getPerform_time())));

            // Requirement text by count: none means no requirement. A single entry of "1" means a
            // photo is required, and any other single value means a location is required. Two
            // entries mean both are required. Three or more match no branch, so the text keeps
            // whatever it had.
            if (data.getTask_needs() == null || data.getTask_needs().size() == 0) {
                etPunchCardAsk.setText(String.format(getString(R.string.punchcard_rule), "无要求"));
            } else if (data.getTask_needs().size() == 1) {
                if (data.getTask_needs().get(0).equals("1")) {
                    etPunchCardAsk.setText(String.format(getString(R.string.punchcard_rule), "必须发照片"));
                } else {
                    etPunchCardAsk.setText(String.format(getString(R.string.punchcard_rule), "必须上传位置"));
                }
            } else if (data.getTask_needs().size() == 2) {
                etPunchCardAsk.setText(String.format(getString(R.string.punchcard_rule), "必须发照片，必须上传位置"));
            }

            // An empty or null bet shows a no-bet label in place of the amount; the coin suffix is
            // appended either way.
            etPunchCardCoin.setText(String.format(getString(R.string.punchcard_coin), TextUtils.isEmpty(data.getBet()) ? "无赌注" : data.getBet()) + "趁早币");

            // Both row-button listeners are empty, so taps on the task rows' buttons do nothing on
            // this screen.
            adapter = new PunchCardTaskAdapter(data.getTask_list(),
                    new PunchCardTaskAdapter.ListButtonClickListener() {
                        @Override
                        public void onButtonClick(int position, View v) {
                        }
                    },
                    new PunchCardTaskAdapter.ListButtonClickListener() {
                        @Override
                        public void onButtonClick(int position, View v) {
                        }
                    }
            );

            myListView.setAdapter(adapter);

        }
    }


    @Override
    public void onTaskUseDrugLoaded(TaskUseDrugEntity entity) {
        showLongToast(entity.getMessage());
        // Only code "1" triggers a reload; for any other code the message toast is all the user
        // sees.
        if (entity.getCode().equals("1")) {
            presenter.initViews();
        }
    }

    @Override
    public void onDrugInsufficient() {

    }

    /**
     * Turns weekday codes into a label. A list of exactly 7 entries becomes the whole-week label
     * whatever its contents. Lengths 2 to 6 become a range label from Monday when the first entry
     * is "1" and the last equals the length. For example, ["1","2","3","4","5"] gives the
     * Monday-to-Friday label; only the two ends are checked, not the middle entries. A null or
     * empty list returns "".
     */
    public String formatWeekDays(List<String> dates) {
        String result = "";
        if (dates != null && dates.size() >= 1) {
            if (dates.size() == 7) {
                result = "周一至周日，";
            } else if (dates.size() == 5 && dates.get(0).toString().trim().equals("1") && dates.get(4).toString().trim().equals("5")) {
                result = "周一至周五，";
            } else if (dates.size() == 6 && dates.get(0).toString().trim().equals("1") && dates.get(5).toString().trim().equals("6")) {
                result = "周一至周六，";
            } else if (dates.size() == 4 && dates.get(0).toString().trim().equals("1") && dates.get(3).toString().trim().equals("4")) {
                result = "周一至周四，";
            } else if (dates.size() == 3 && dates.get(0).toString().trim().equals("1") && dates.get(2).toString().trim().equals("3")) {
                result = "周一至周三，";
            } else if (dates.size() == 2 && dates.get(0).toString().trim().equals("1") && dates.get(1).toString().trim().equals("2")) {
                result = "周一至周二，";
            } else {
                // Otherwise each entry is named after the first of the digits 0 to 6 that it
                // contains, tested in that order, so 0 is Sunday. For example, ["1","3","5"]
                // becomes the Monday, Wednesday and Friday names, each followed by a comma. An
                // entry containing none of these digits adds nothing.
                for (int i = 0; i < dates.size(); i++) {
                    if (dates.get(i).contains("0")) {
                        result += "周日,";
                    } else if (dates.get(i).contains("1")) {
                        result += "周一,";
                    } else if (dates.get(i).contains("2")) {
                        result += "周二,";
                    } else if (dates.get(i).contains("3")) {
                        result += "周三,";
                    } else if (dates.get(i).contains("4")) {
                        result += "周四,";
                    } else if (dates.get(i).contains("5")) {
                        result += "周五,";
                    } else if (dates.get(i).contains("6")) {
                        result += "周六,";
                    }
                }
            }
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the activity resumes, so changes made in a screen opened from here
        // show up when the user returns.
        if (presenter != null) {
            presenter.initViews();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields only after super.onCreate has returned.
        ButterKnife.bind(this);
    }

}
