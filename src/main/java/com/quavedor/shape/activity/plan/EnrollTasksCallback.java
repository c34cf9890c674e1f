/*
 * Reads the task list from the reply and uses the first task whose day_num equals the screen's
 * implementDayNum. It stores that task's id and page link on the activity, loads the page on the
 * main thread, and passes the converted times and the finish flag to showResult. If the body does
 * not parse or no day matches, the screen is left unchanged.
 */
package com.quavedor.shape.activity.plan;

import android.text.TextUtils;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.UtcDateUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * enrolled_program_tasks' answer for PlanWebActivity: finds the day's task, shows its page, and
 * hands its perform time, deadline and finished flag to showResult.
 */
class EnrollTasksCallback implements HttpApi.HttpCallback {

    private final PlanWebActivity activity;

    EnrollTasksCallback(PlanWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        JSONArray tasks;
        try {
            // A missing "data" or "tasks" key, or a body that is not JSON, throws here, and the
            // callback returns without telling the user.
            tasks = new JSONObject(data).getJSONObject("data").getJSONArray("tasks");
        } catch (JSONException e) {
            return;
        }
        for (int i = 0; i < tasks.length(); i++) {
            JSONObject task = tasks.optJSONObject(i);
            // Days are compared as strings, so "03" does not match "3". A task with no day_num
            // reads as "" and matches only an empty implementDayNum.
            if (!task.optString("day_num").equals(activity.implementDayNum)) {
                continue;
            }
            activity.taskId = task.optString("program_task_id");
            final String url = task.optString("about_url");
            // An empty or missing about_url keeps the earlier webUrl and the page already loaded,
            // but the task id and the result below are still updated.
            if (!TextUtils.isEmpty(url)) {
                activity.webUrl = url;
                // The reply may not arrive on the main thread, and WebView calls must run there,
                // so the load is posted to it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.wvPlanWeb.loadUrl(url);
                    }
                });
            }
            activity.showResult(UtcDateUtils.convertFormat(task.optString("perform_time")),
                    UtcDateUtils.convertFormat(task.optString("tweet_deadline")), task.optString("finish"));
            // Only the first matching task is used, even if several share the day.
            return;
        }
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        // The server's short message is shown as a tip on the main thread. The other failure
        // fields are not used.
        activity.runOnUiThread(new ShowTipRunnable(activity, message));
    }
}
