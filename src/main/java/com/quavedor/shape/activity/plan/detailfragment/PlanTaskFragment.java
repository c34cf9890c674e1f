/*
 * Shows a plan's tasks in a list view and saves a whole downloaded plan into the local resource
 * database. onCreateView binds views, registers this fragment on the default EventBus and requests
 * the program detail. Network callbacks and click listeners are built with a reference to this
 * fragment, and the package-visible methods post work to the UI thread or swap the list's
 * item-click listener. The plan id and user token come from PreferenceUtil under "plan_id" and
 * "user_token". A "download" string event makes saveDownloadedTasks flatten downloadTask into
 * ResourcesDb rows, store them and then notify the list.
 */
package com.quavedor.shape.activity.plan.detailfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.dao.ResourcesDao;
import com.quavedor.shape.dao.db.ResourcesDb;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.DownLoadTaskEntity;
import com.quavedor.shape.http.entity.PlanTaskEntity;
import com.quavedor.shape.http.entity.ResourceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanTaskFragment extends Fragment {
    /**
     * Must be assigned before a "download" event arrives, since saveDownloadedTasks reads its task
     * list without a null check.
     */
    DownLoadTaskEntity downloadTask;
    PlanTaskEntity planTask;
    /**
     * Created in onCreateView and emptied on every onStart, so it only holds entries added after
     * the latest start.
     */
    List<ResourceEntity> resources;
    /**
     * Replaced by each saveDownloadedTasks run and then written out by persistResources.
     */
    private List<ResourcesDb> resourcesDbs;
    @BindView(R.id.lv_fragment_plan_task)
    ListView lvFragmentPlanTask;
    /**
     * Set in saveDownloadedTasks from the first task's program id, or "0" when that id is empty.
     */
    String programId;
    /**
     * Day index of the task being saved: reset to 0, then incremented before each task, so the
     * first task is day 1.
     */
    private int dayNum;
    /**
     * Equals the number of downloaded tasks, so each task counts as one day.
     */
    private int dayCount;//计划总天数
    /**
     * Chooses the request in loadProgramTasks: "0" and "1" pick different endpoints; empty or any
     * other value sends nothing.
     */
    String programType;
    /**
     * These task fields carry over between tasks: each is overwritten only when the current task's
     * value is non-null, so a task with a null field passes the previous task's value into its
     * rows.
     */
    private String taskName;
    private String about;
    private String allowTweetDelayInMinute;
    private String defaultPerformTime;
    private String defaultTweetDeadline;
    private String durationInSecond;
    private String performTime;
    private String tweetDeadline;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_plan_task, container, false);
        // Fills lvFragmentPlanTask, which the listener setters later dereference.
        ButterKnife.bind(this, rootView);
        /*EventBus注册*/
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Allocated before the request is sent, so the list already exists when a response
        // arrives.
        resources = new ArrayList<>();
        requestProgramDetail();
        return rootView;
    }

    /**
     * Sends a "program_detail" request with the stored plan id (empty if unset) and the user token
     * (default "0"); the reply goes to ProgramDetailCallback, which holds this fragment.
     */
    private void requestProgramDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("program_id", PreferenceUtil.getString("plan_id", ""));
        HttpApi.newInstance().execute(getActivity(), com.tendcloud.tenddata.h.d, "program_detail", PreferenceUtil.getString("user_token", "0"), map, new ProgramDetailCallback(this));
    }

    /**
     * Skipped when the fragment is not added, since there is then no activity to post to;
     * otherwise UiUpdateTask gets the three values on the UI thread.
     */
    final void updateProgramInfo(final String taskType, final String allowTweetDelayInMinute, final String defaultTweetDeadline) {
        if (isAdded())
            getActivity().runOnUiThread(new UiUpdateTask(this,taskType,allowTweetDelayInMinute,defaultTweetDeadline));
    }

    /**
     * Requests program_tasks when programType is "0" and enrolled_program_tasks when it is "1",
     * each with the plan id and token. The click listener is set to ProgramTaskClickListener in
     * every case, even when no request was made.
     */
    final void loadProgramTasks() {
        if (!TextUtils.isEmpty(programType)) {
            if (TextUtils.equals(programType, "0")) {//未报名
                Map<String, Object> map = new HashMap<>();
                map.put("program_id", PreferenceUtil.getString("plan_id", ""));
                HttpApi.newInstance().execute(getActivity(), getContext(), "program_tasks", PreferenceUtil.getString("user_token", "0"), map, new ProgramTasksCallback(this));
            } else if (TextUtils.equals(programType, "1")) {//已报名
                HashMap<String,Object> map = new HashMap<>();
                map.put("program_id",PreferenceUtil.getString("plan_id",""));
                HttpApi.newInstance().execute(getActivity(), getContext(), "enrolled_program_tasks",
                        PreferenceUtil.getString("user_token", "0"),map, new EnrolledTasksCallback(this));
            }
        }
        lvFragmentPlanTask.setOnItemClickListener(new ProgramTaskClickListener(this));
    }

    /**
     * Same not-added guard as updateProgramInfo; ListRefreshTask runs on the UI thread.
     */
    final void refreshList() {
        if (isAdded()) {
            getActivity().runOnUiThread(new ListRefreshTask(this));
        }
    }

    /**
     * Replaces any item-click listener on the list; whichever of bindTaskClick, bindResourceClick
     * or loadProgramTasks runs last stays in effect.
     */
    final void bindTaskClick() {
        lvFragmentPlanTask.setOnItemClickListener(new TaskClickListener(this));
    }

    /*
    清空List数据
     */
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, so earlier entries are
        // dropped.
        resources.clear();
    }

    /**
     * 任务列表的点击事件
     */
    final void bindResourceClick() {
        lvFragmentPlanTask.setOnItemClickListener(new ResourceClickListener(this));
    }

    /**
     * EventBus
     * 收到 download 事件时保存整个计划
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void joinSuccessPlanEventBus(String s) {
        // Any other string on the bus is ignored; the plan id defaults to "0" when unset.
        if (s.equals("download")) {
            saveDownloadedTasks(PreferenceUtil.getString("plan_id", "0"));
        }
    }

    /*
    整个计划存入本地数据库
     */
    private void saveDownloadedTasks(String program_id) {
        Map<String, String> p = new HashMap<>();
        p.put("program_id", program_id);
        LogUtil.e("TAGG", "AOPPOP");
        // The rows and the day counter restart for each run. about starts empty, while the other
        // carried fields keep what the previous run left until a task supplies a non-null value.
        resourcesDbs = new ArrayList<>();
        dayNum = 0;
        about = "";
        // With three tasks, dayCount is 3 and the rows are tagged day 1, 2 and 3, each with a
        // total of 3.
        dayCount = downloadTask.getTasks().size();
        for (DownLoadTaskEntity.TasksBean task : downloadTask.getTasks()) {
            dayNum++;

            if (task.getName() != null) {
                taskName = task.getName();
            }
            if (task.getAbout() != null) {
                about = task.getAbout();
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
            if (task.getDurationInSecond() != null) {
                durationInSecond = task.getDurationInSecond();
            }
            if (task.getPerformTime() != null) {
                performTime = task.getPerformTime();
            }
            if (task.getTweetDeadline() != null) {
                tweetDeadline = task.getTweetDeadline();
            }
            // Read from the first task, so every iteration sets the same value.
            if (!TextUtils.isEmpty(downloadTask.getTasks().get(0).getProgramId()))
                programId = downloadTask.getTasks().get(0).getProgramId();
            else programId = "0";
            // The task's resource list must be non-null; a resource is stored only when all seven
            // checked fields are non-null, otherwise it is skipped without notice.
            for (DownLoadTaskEntity.TasksBean.ResourcesBean resource : task.getResources()) {
                if (resource.getContentText() != null && resource.getUrl() != null && resource.getProgramTaskId() != null
                        && resource.getOrder() != null && resource.getDurationInSecond() != null && resource.getId() != null &&
                        resource.getMediaTpye() != null) {
                    ResourcesDb resourcesDb = new ResourcesDb();
                    resourcesDb.setContentText(resource.getContentText());
                    resourcesDb.setUrl(resource.getUrl());
                    resourcesDb.setProgramTaskId(resource.getProgramTaskId());
                    resourcesDb.setOrder(resource.getOrder());
                    resourcesDb.setDurationInSecond(resource.getDurationInSecond());
                    resourcesDb.setResourcesId(resource.getId());
                    resourcesDb.setMediaTpye(resource.getMediaTpye());
                    resourcesDb.setUserId(PreferenceUtil.getString("user_id", "0"));
                    resourcesDb.setDayNum(dayNum + "");//第几天
                    // Program id comes from preferences, not from the programId field computed
                    // above.
                    resourcesDb.setProgramId(PreferenceUtil.getString("plan_id", ""));
                    resourcesDb.setPlanName(PreferenceUtil.getString("plan_name", ""));
                    resourcesDb.setDayNumAll(dayCount + "");//总天数
                    resourcesDb.setTaskName(taskName);
                    resourcesDb.setAbout(about);
                    resourcesDb.setAllowTweetDelayInMinute(allowTweetDelayInMinute);
                    resourcesDb.setDefaultPerformTime(defaultPerformTime);
                    resourcesDb.setDefaultTweetDeadline(defaultTweetDeadline);
                    resourcesDb.setDurationInSecond(durationInSecond);
                    resourcesDb.setPerformTime(performTime);
                    resourcesDb.setTweetDeadline(tweetDeadline);
                    resourcesDbs.add(resourcesDb);
                }
            }
        }
        // Rows are written first, then the list change is posted to the UI thread.
        persistResources();
        notifyListChanged();
    }


    /**
     * Adds rows one at a time in list order through a ResourcesDao built with the fragment's
     * context; an empty list writes nothing.
     */
    private void persistResources() {
        for (ResourcesDb resourceBean : resourcesDbs) {
            ResourcesDao resourcesDao = new ResourcesDao(getContext());
            resourcesDao.addResources(resourceBean);
        }
    }

    /**
     * Unlike refreshList it has no isAdded guard, so getActivity must be non-null when this runs.
     */
    private void notifyListChanged() {
        getActivity().runOnUiThread(new ListNotifyTask(this));
    }

    @Override
    public void onDestroy() {
        // Undoes the registration from onCreateView; it happens in onDestroy, after the view has
        // already been torn down.
        super.onDestroy();
        /*EventBus反注册*/
        EventBus.getDefault().unregister(this);
    }
}
