/*
 * Stores what is needed to remind the user of the plan, then arms the reminder. One user row is
 * built from the first task, using the user id from preferences and that task's plan, day and
 * perform time. Each resource of every task is then saved as its own row. Last, AlarmService is
 * started with the first task's local time, and the hour and minute are shown. An empty or
 * unparsable reply stores nothing.
 */
package com.quavedor.shape.activity.plan;

import android.content.Intent;
import android.text.TextUtils;

import com.quavedor.shape.dao.ResourcesDao;
import com.quavedor.shape.dao.UserDao;
import com.quavedor.shape.dao.db.ResourcesDb;
import com.quavedor.shape.dao.db.UserDb;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.service.AlarmService;
import com.quavedor.shape.util.UtcDateUtils;
import com.quavedor.shape.util.PreferenceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * enrolled_program_tasks' answer for PlanTimeActivity, once the plan is joined: the user's day of
 * the plan and its task resources are stored for the alarm screens, the alarm is set for the first
 * task's perform time (AlarmService), and the screen shows the time set.
 */
class EnrolledTasksCallback implements HttpApi.HttpCallback {

    private final PlanTimeActivity activity;

    EnrolledTasksCallback(PlanTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        JSONArray tasks;
        try {
            tasks = new JSONObject(data).getJSONObject("data").getJSONArray("tasks");
        } catch (JSONException e) {
            return;
        }
        // With no tasks there is no first task to take the plan, day and time from, so nothing is
        // saved and no alarm is set.
        if (tasks.length() == 0) {
            return;
        }
        // If no user id has been saved, "0" is written into every row.
        String userId = PreferenceUtil.getString("user_id", "0");
        JSONObject first = tasks.optJSONObject(0);
        String planId = first.optString("program_id");
        String performTime = first.optString("perform_time");
        UserDb userDb = new UserDb();
        userDb.setUserId(userId);
        userDb.setPlanId(planId);
        userDb.setDayNum(first.optString("day_num"));
        userDb.setPerformTime(performTime);
        // The user row is saved before the resource rows. Every resource row also carries the
        // first task's planId.
        new UserDao(activity).addUser(userDb);
        ResourcesDao resourcesDao = new ResourcesDao(activity);
        for (int i = 0; i < tasks.length(); i++) {
            JSONObject task = tasks.optJSONObject(i);
            JSONArray resources = task.optJSONArray("resources");
            // A task without a resources array, or with an empty one, adds no row. A task is only
            // stored through its resources.
            for (int j = 0; resources != null && j < resources.length(); j++) {
                JSONObject resource = resources.optJSONObject(j);
                ResourcesDb resourcesDb = new ResourcesDb();
                resourcesDb.setUrl(resource.optString("url"));
                resourcesDb.setResourcesId(resource.optString("resource_id"));
                resourcesDb.setProgramTaskId(task.optString("program_task_id"));
                // The program id comes from each task, but the plan id always comes from the first
                // task, so the two can differ.
                resourcesDb.setProgramId(task.optString("program_id"));
                resourcesDb.setUserId(userId);
                resourcesDb.setPlanId(planId);
                resourcesDb.setDayNum(task.optString("day_num"));
                resourcesDb.setTaskName(task.optString("task_title"));
                resourcesDb.setAbout(task.optString("task_about"));
                resourcesDb.setPerformTime(task.optString("perform_time"));
                resourcesDb.setDurationInSecond(task.optString("duration_in_second"));
                resourcesDb.setTweetDeadline(task.optString("tweet_deadline"));
                resourcesDao.addResources(resourcesDb);
            }
        }
        String localTime = UtcDateUtils.convertFormat(performTime);
        // The substrings below read characters 11 to 18. A shorter or empty converted time skips
        // the alarm and the display, but the rows above stay saved.
        if (TextUtils.isEmpty(localTime) || localTime.length() < 19) {
            return;
        }
        Intent alarm = new Intent(activity, AlarmService.class);
        // For a converted time whose characters 11 to 18 are "07:30:00", the alarm gets
        // "07:30:00", and the display below gets hour "07" (11 to 13) and minute "30" (14 to 16).
        alarm.putExtra("intent_alarm_time", localTime.substring(11));
        // The raw server perform_time goes with the alarm alongside the converted local time.
        alarm.putExtra("intent_perform_time", performTime);
        alarm.putExtra("planId", planId);
        alarm.putExtra("intent_modify", "0");
        alarm.putExtra("userId", userId);
        activity.startService(alarm);
        // The title shown is the first task's, matching the time used for the alarm.
        activity.showTimeOnUi(localTime.substring(11, 13), localTime.substring(14, 16), first.optString("task_title"));
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        // The failure shows only the server's short message, on the main thread.
        activity.runOnUiThread(new ShowTipRunnable(activity, message));
    }
}
