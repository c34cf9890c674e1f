/*
 * Shows one punch-card plan's details for the plan id carried in the launching intent's extras.
 * initView builds the presenter with that id and asks it to load. The presenter answers through
 * the View2 callbacks, and onPunchCardInfoLoaded fills the header texts and the task list. Each
 * task row offers two actions: opening its detail screen, or, after a confirm dialog, asking the
 * presenter to use a drug on that task. A successful drug result reloads the plan, and so does
 * every onResume. Too few drugs opens a dialog whose confirm button reaches onConfirm and the ship
 * screen.
 */
package com.quavedor.shape.module.punchcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.widget.MyListView;

import java.text.SimpleDateFormat;
import java.util.List;

/*
 * 打卡计划详情
 * */
public class PunchCardInfoActivity extends BaseActivity implements MaterialDialogUtils.ActionCallback, PunchCardInfoContract.View2 {
    @BindView(R.id.tv_personal_info_time)
    TextView etPunchCardTime;
    @BindView(R.id.tv_personal_info_rate)
    TextView etPunchCardRate;
    @BindView(R.id.tv_personal_info_ask)
    TextView etPunchCardAsk;
    @BindView(R.id.tv_personal_info_coin)
    TextView etPunchCardCoin;
    @BindView(R.id.lv_select_vip)
    MyListView myListView;
    @BindView(R.id.tv_punchcard_title)
    TextView tvPunchCardName;
    @BindView(R.id.iv_punchcard_back)
    ImageView ivPunchcardBack;
    @BindView(R.id.ll_nodata_layout)
    LinearLayout llNodataLayout;
    /**
     * Plan id from the "planId" extra. A null value ends the screen in initView before any
     * presenter is created.
     */
    String planId;
    PunchCardTaskAdapter taskAdapter;
    PunchCardInfoPresenter presenter;
    /**
     * Dialog helper that has this activity as its callback, so its button presses arrive in
     * onConfirm and onCancel2.
     */
    private MaterialDialogUtils dialogHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punchcard_info_layout;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        dialogHelper = new MaterialDialogUtils();
        dialogHelper.setCallback(this);
        Bundle bundle = getIntent().getExtras();
        planId = bundle.getString("planId");
        // Without a plan id nothing can be loaded. The presenter then stays null, which onResume
        // checks before it reloads.
        if (planId != null) {
            presenter = new PunchCardInfoPresenter(this, this, planId);
            presenter.initViews();
        } else {
            showToast("计划id错误");
            finish();
        }
        ivPunchcardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Keeps the embedded list from taking focus.
        myListView.setFocusable(false);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onPunchCardInfoLoaded(PunchCardInfoEntity result) {
        // Hides the no-data layout as soon as any result arrives, even when its data is null.
        llNodataLayout.setVisibility(View.GONE);
        final PunchCardInfoEntity.DataBean data = result.getData();
        if (data != null) {
            tvPunchCardName.setText(data.getName());
            String start = "";
            String end = "";
            try {
                // The server date is converted to local date-time text in the second pattern,
                // parsed, and formatted again in the first pattern, so only year, month and day
                // remain, separated by dots.
                SimpleDateFormat sfm = new SimpleDateFormat("yyyy.MM.dd");
                SimpleDateFormat sfms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                start = sfm.format(sfms.parse(DateUtils.toLocalDateTime(data.getStart_date())));
                end = sfm.format(sfms.parse(DateUtils.toLocalDateTime(data.getEnd_date())));
            } catch (Exception e) {
                e.printStackTrace();
                start = data.getStart_date();
                end = data.getEnd_date();
            } finally {
                etPunchCardTime.setText(String.format(getString(R.string.punchcard_time), start + "-" + end));
            }

            // formatWeekdays returns either an empty string or text that already ends with a
            // separator, so the local perform time is appended directly.
            etPunchCardRate.setText(String.format(getString(R.string.punchcard_rate), formatWeekdays(data.getPerform_weeks()) + DateUtils.toLocalTime(data.getPerform_time())));
            // One need of "1" means a photo requirement, and any other single value means a
            // location requirement. Two needs mean both. A longer list leaves the view's text
            // unchanged.
            if (data.getTask_needs() == null || data.getTask_needs().size() == 0) {
                etPunchCardAsk.setText(String.format(getString(R.string.punchcard_rule), "无要求"));
            } else {
                if (data.getTask_needs().size() == 1) {
                    if (data.getTask_needs().get(0).equals("1")) {
                        etPunchCardAsk.setText(String.format(getString(R.string.punchcard_rule), "必须发照片"));
                    } else {
                        etPunchCardAsk.setText(String.format(getString(R.string.punchcard_rule), "必须上传位置"));
                    }
                } else if (data.getTask_needs().size() == 2) {
                    etPunchCardAsk.setText(String.format(getString(R.string.punchcard_rule), "必须发照片，必须上传位置"));
                }
            }
            // A blank bet shows the no-bet text. The coin unit is appended after the formatted
            // string.
            etPunchCardCoin.setText(String.format(getString(R.string.punchcard_coin), !TextUtils.isEmpty(data.getBet()) ? data.getBet() : "无赌注") + "趁早币");
            // The adapter gets two listeners. The first opens the task detail screen, and the
            // second asks to use a drug on the task.
            taskAdapter = new PunchCardTaskAdapter(data.getTask_list(), new PunchCardTaskAdapter.ListButtonClickListener() {
                @Override
                public void onButtonClick(int position, View view) {
                    Intent intShowTask = new Intent(PunchCardInfoActivity.this, TastInfoActivity.class);
                    // The task id is looked up by row position in the plan's task list and is sent
                    // together with the plan id.
                    intShowTask.putExtra("intent_plan_task_id", data.getTask_list().get(position).getTask_id());
                    intShowTask.putExtra("planId", data.getId());
                    startActivity(intShowTask);
                }
            }, new PunchCardTaskAdapter.ListButtonClickListener() {
                @Override
                public void onButtonClick(final int position, View view) {
                    final String taskId = data.getTask_list().get(position).getTask_id();
                    // The drug request is sent only when the dialog's click listener fires. The
                    // presenter's answer arrives in onTaskUseDrugLoaded or onDrugInsufficient.
                    MaterialDialogUtils.showDoubleButtonDialog(PunchCardInfoActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.loadTaskUseDrug(taskId);

                        }
                    }, true).show();
                }
            });
            myListView.setAdapter(taskAdapter);

        }


    }

    @Override
    public void onTaskUseDrugLoaded(TaskUseDrugEntity result) {
        // Only code "1", after trimming, reloads the plan. Any other code leaves the screen as it
        // is.
        if (result.getCode().trim().equals("1")) {
            presenter.initViews();
        }

    }

    @Override
    public void onDrugInsufficient() {
        // The confirm button of this dialog reaches onConfirm through dialogHelper's callback.
        dialogHelper.showDialogWithoutTitle(PunchCardInfoActivity.this, "您剩余的后悔药不足以进行此次忏悔", "前去购买", "取消");
    }

    /**
     * Builds the weekday prefix from day codes "0" to "6", where "0" is mapped to Sunday. A null
     * or empty list returns "". Seven entries give the whole-week range whatever they contain. Two
     * to six entries that start with "1" and end with the matching count give a Monday-to-that-day
     * range; only the first and last entries are checked.
     */
    public String formatWeekdays(List<String> performWeeks) {
        String weekdays = "";
        if (performWeeks != null && performWeeks.size() >= 1) {
            if (performWeeks.size() == 7) {
                weekdays = "周一至周日，";
            } else if (performWeeks.size() == 5 && performWeeks.get(0).toString().trim().equals("1") && performWeeks.get(4).toString().trim().equals("5")) {
                weekdays = "周一至周五，";
            } else if (performWeeks.size() == 6 && performWeeks.get(0).toString().trim().equals("1") && performWeeks.get(5).toString().trim().equals("6")) {
                weekdays = "周一至周六，";
            } else if (performWeeks.size() == 4 && performWeeks.get(0).toString().trim().equals("1") && performWeeks.get(3).toString().trim().equals("4")) {
                weekdays = "周一至周四，";
            } else if (performWeeks.size() == 3 && performWeeks.get(0).toString().trim().equals("1") && performWeeks.get(2).toString().trim().equals("3")) {
                weekdays = "周一至周三，";
            } else if (performWeeks.size() == 2 && performWeeks.get(0).toString().trim().equals("1") && performWeeks.get(1).toString().trim().equals("2")) {
                weekdays = "周一至周二，";
            } else {
                // Otherwise each entry adds one day label plus a comma, chosen by the first of the
                // digits 0 to 6 it contains, tested in that order. For example, ["1","3","5"]
                // fails the size-3 range test because its last entry is "5" and not "3", so it
                // becomes the Monday, Wednesday and Friday labels with a trailing comma. An entry
                // with none of these digits adds nothing.
                for (int i = 0; i < performWeeks.size(); i++) {
                    if (performWeeks.get(i).contains("0")) {
                        weekdays = weekdays + "周日,";
                    } else if (performWeeks.get(i).contains("1")) {
                        weekdays = weekdays + "周一,";
                    } else if (performWeeks.get(i).contains("2")) {
                        weekdays = weekdays + "周二,";
                    } else if (performWeeks.get(i).contains("3")) {
                        weekdays = weekdays + "周三,";
                    } else if (performWeeks.get(i).contains("4")) {
                        weekdays = weekdays + "周四,";
                    } else if (performWeeks.get(i).contains("5")) {
                        weekdays = weekdays + "周五,";
                    } else if (performWeeks.get(i).contains("6")) {
                        weekdays = weekdays + "周六,";
                    }
                }
            }
        }
        return weekdays;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, including after the task detail screen. The
        // presenter is null only when initView finished because the plan id was missing.
        if (presenter != null) {
            presenter.initViews();
        }
    }

    @Override
    public void onCancel2() {

    }

    @Override
    public void onConfirm() {
        // Reached from the confirm button of the insufficient-drug dialog.
        openActivity(ShipActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base class's onCreate has run.
        ButterKnife.bind(this);
    }
}
