/*
 * Lists the user's punch-card plans with pull-to-refresh and paged loading, and lets the user
 * delete a plan through an edit mode. The presenter, created with the stored user id, loads pages
 * and answers in onPunchCardListLoaded. Page 1 rebuilds the adapter, and later pages append to it.
 * In edit mode the adapter shows checkboxes and reports the chosen plan id through
 * onSelectionChanged; the delete button hands that id to the presenter, and the presenter's result
 * refreshes the list. After a plan is created, the list is refreshed and alarm tasks are loaded,
 * stored locally and handed to the alarm services.
 */
package com.quavedor.shape.module.punchcard.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AlarmEntity;
import com.quavedor.shape.api.entity.MyPunchCardAlarmTaskEntity;
import com.quavedor.shape.api.entity.PunchCardListDataEntity;
import com.quavedor.shape.api.entity.TaskUseDrugEntity;
import com.quavedor.shape.local.UserDao;
import com.quavedor.shape.local.db.UserDb;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.punchcard.adapter.PunchCardListAdapter;
import com.quavedor.shape.module.punchcard.mvp.PunchCardListContract;
import com.quavedor.shape.module.punchcard.mvp.PunchCardListPresenter;
import com.quavedor.shape.service.AlarmService;
import com.quavedor.shape.service.InitDownloadAlarmService;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.widget.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/*
* 打卡列表页
* */
public class PunchCardListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, PunchCardListAdapter.OnSelectionChangedListener, PunchCardListContract.View2, PullRefreshLayout.OnPullListener2 {
    @BindView(R.id.bt_punchcard_add)
    Button btPunchCardAdd;
    @BindView(R.id.iv_punchcard_back)
    ImageView ivPunchCardBack;
    @BindView(R.id.tv_punchcard_edit)
    TextView tvPunchCardEdit;
    @BindView(R.id.tv_punchcard_delete)
    TextView tvPunchCardDelete;
    @BindView(R.id.rlv_home_list)
    RecyclerView rlvHomeList;
    @BindView(R.id.ll_punchcard_nodata)
    LinearLayout llPunchcardNoData;
    @BindView(R.id.pull_rfl_home_list)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.srl_home_list)
    SwipeRefreshLayout srlHomeList;
    /**
     * True while checkboxes are shown. The edit button toggles it, and delete always clears it.
     */
    private boolean editMode = false;
    private PunchCardListPresenter listPresenter;
    private PunchCardListAdapter adapter = null;
    /**
     * Plan id last reported by the adapter. It is reset to "" on entering edit mode and after each
     * delete, so an earlier choice is not reused.
     */
    private String selectedPlanId;

    @Override
    protected void initView() {
        applyGrayStatusBar();
        srlHomeList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlHomeList.setOnRefreshListener(this);
        pullRefreshLayout.setOnPullListener(this);
        // "0" is used when no user id is stored.
        String user_id = SpUtils.getString("user_id", "0");
        listPresenter = new PunchCardListPresenter(this, this, user_id);
        listPresenter.initViews();
        listPresenter.setRefreshViews(srlHomeList, pullRefreshLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punchcard_list;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_punchcard_back, R.id.bt_punchcard_add, R.id.tv_punchcard_edit, R.id.tv_punchcard_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_punchcard_back:
                finish();
                break;
            case R.id.bt_punchcard_add:
                // Uses request code 100. onActivityResult tests the result code for 100 rather
                // than this request code, so the create screen must set result code 100 for the
                // refresh to run.
                startActivityForResult(new Intent(this, CreatPunchCardActivity.class), 100);
                break;
            case R.id.tv_punchcard_edit:
                // Entering edit mode hides back, turns the edit button into a cancel button and
                // shows delete; leaving edit mode reverses this. Before the first page loads, the
                // adapter is null and only the header changes.
                if (!editMode) {
                    selectedPlanId = "";
                    ivPunchCardBack.setVisibility(View.GONE);
                    tvPunchCardEdit.setText("取消");
                    tvPunchCardEdit.setVisibility(View.VISIBLE);
                    tvPunchCardDelete.setVisibility(View.VISIBLE);
                    editMode = true;
                    if (adapter != null) {
                        adapter.setShowCheckbox(true);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ivPunchCardBack.setVisibility(View.VISIBLE);
                    tvPunchCardEdit.setText("编辑");
                    tvPunchCardDelete.setVisibility(View.GONE);
                    editMode = false;
                    if (adapter != null) {
                        adapter.setShowCheckbox(false);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            // Delete always leaves edit mode and brings back the edit button. Only one plan id is
            // held, the last one reported by onSelectionChanged.
            case R.id.tv_punchcard_delete:
                ivPunchCardBack.setVisibility(View.VISIBLE);
                tvPunchCardEdit.setText("编辑");
                tvPunchCardEdit.setVisibility(View.VISIBLE);
                tvPunchCardDelete.setVisibility(View.GONE);

                // An empty id means nothing was chosen. The user is asked to select a plan first,
                // and no request is sent.
                if (selectedPlanId != null && selectedPlanId.length() > 0) {
                    // The presenter's answer arrives in onTaskUseDrugLoaded, which refreshes the
                    // list.
                    listPresenter.loadTaskUseDrug(selectedPlanId);
                } else {
                    showLongToast("请选择删除项目后再删除");
                    tvPunchCardEdit.setVisibility(View.VISIBLE);
                }
                selectedPlanId = "";
                editMode = false;
                if (adapter != null) {
                    adapter.setShowCheckbox(false);
                    adapter.notifyDataSetChanged();
                }
                break;


            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRefresh() {
        // Swiping down reloads from the start, and pulling at the end asks the presenter for the
        // next page.
        listPresenter.refresh();
    }

    @Override
    public void onLoadMore(PullRefreshLayout rl) {
        listPresenter.loadMore();
    }

    @Override
    public void onPunchCardListLoaded(PunchCardListDataEntity result, int page) {
        // Page 1 replaces the layout manager and the adapter, so earlier rows and checkbox state
        // are discarded. The edit button is shown only when plans exist.
        if (page == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvHomeList.setLayoutManager(layoutManager);
            adapter = new PunchCardListAdapter(this, result.getData().getPlans());
            rlvHomeList.setAdapter(adapter);
            adapter.setListener(this);
            if (result.getData().getPlans() == null || result.getData().getPlans().size() <= 0) {
                llPunchcardNoData.setVisibility(View.VISIBLE);
                tvPunchCardEdit.setVisibility(View.GONE);
            } else {
                tvPunchCardEdit.setVisibility(View.VISIBLE);
                llPunchcardNoData.setVisibility(View.GONE);
            }


        } else {
            // A later page is appended only when it holds at least one plan and a page-1 adapter
            // already exists.
            if (result.getData().getPlans() != null && result.getData().getPlans().size() >= 1) {
                if (adapter != null) {
                    adapter.addPlans(result.getData().getPlans());
                }
            }

        }

    }

    @Override
    public void onTaskUseDrugLoaded(TaskUseDrugEntity result) {
        // Refreshes whatever the result's code is.
        listPresenter.refresh();

    }

    @Override
    public void onAlarmTaskLoaded(MyPunchCardAlarmTaskEntity result) {
        // For each alarm task, one row goes to the local database and one AlarmEntity goes into
        // the batch for the download service. A same-day alarm is also started when the task is
        // due later today.
        List<AlarmEntity> entityList = new ArrayList<>();
        for (MyPunchCardAlarmTaskEntity.DataBean bean : result.getData()) {
            //将数据放入数据库
            UserDb user = new UserDb();
            //加入userId字段
            user.setUserId(SpUtils.getString("user_id", "0"));
            user.setPlanId(bean.getId());
            user.setPlanTaskId(bean.getId());
            user.setPerformTime(bean.getDefault_perform_time());
            // A new UserDao is created for each task.
            UserDao userDao = new UserDao(this);
            userDao.addUser(user);

            //将数据加入下载服务当中
            AlarmEntity alarmEntity = new AlarmEntity();
            alarmEntity.setId(bean.getId());
            alarmEntity.setPerformTime(bean.getDefault_perform_time());
            alarmEntity.setContentText(bean.getAbout());
            alarmEntity.setNotificationText(bean.getName());
            alarmEntity.setProgramId(bean.getId());
            alarmEntity.setProgramTaskId(bean.getId());
            alarmEntity.setVideoDuration(bean.getAbout());
            entityList.add(alarmEntity);


            // A task with no convertible local time is still in the batch but gets no same-day
            // alarm, because this continue comes after the add.
            String time = DateUtils.toLocalDateTime(bean.getDefault_perform_time());
            if (TextUtils.isEmpty(time)) {
                continue;
            }
            // The substrings follow the "yyyy-MM-dd HH:mm:ss" layout: characters 5 to 7 hold the
            // month, 8 to 10 the day, and from 11 the time of day. The current time string is cut
            // at the same positions.
            String sysMonth = time.substring(5, 7);
            String sysDay = time.substring(8, 10);
            String currentString = TimeUtils.getCurrentDateTime();
            String currentMonth = currentString.substring(5, 7);
            String currentDay = currentString.substring(8, 10);
            long alarmTime = TimeUtils.toTimeMillis(time);
            // The year is not compared. Month and day must equal today's, and the alarm time must
            // still lie ahead of now.
            if (TextUtils.equals(sysMonth, currentMonth) && TextUtils.equals(sysDay, currentDay) && alarmTime > System.currentTimeMillis()) {
                LogUtils.e("TAG_AOP", time.substring(11) + "----------localTime" + time);
                Intent intent = new Intent(this, AlarmService.class);
                // AlarmService receives the time of day, the raw server time, the plan and user
                // ids, "0" for intent_modify, and the today flag.
                intent.putExtra("intent_alarm_time", time.substring(11));
                intent.putExtra("intent_perform_time", bean.getDefault_perform_time());
                intent.putExtra("planId", bean.getId());
                intent.putExtra("intent_modify", "0");
                intent.putExtra("userId", SpUtils.getString("user_id", "0"));
                //设置为今日闹钟
                intent.putExtra("intent_is_today", true);
                startService(intent);
            }
        }

        //启动下载服务
        Intent intent = new Intent(this, InitDownloadAlarmService.class);
        // The cast holds because entityList is an ArrayList. Each AlarmEntity is put into the
        // extra as a Parcelable.
        intent.putParcelableArrayListExtra("intent_alarm_list", (ArrayList<? extends Parcelable>) entityList);
        // Starts the download service once with the whole batch, even when the batch is empty.
        startService(intent);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is tested; the request code and the returned data are ignored.
        if (resultCode == 100) {
            if (listPresenter != null) {
                listPresenter.refresh();
                listPresenter.loadAlarmTask();
            }
        }
    }

    @Override
    public void onSelectionChanged(String Id) {
        selectedPlanId = Id;
    }


}
