package com.quavedor.shape.activity.university;

import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quavedor.shape.http.HttpCallback;
import com.quavedor.shape.http.entity.PlanEntity;

/**
 * The answer to "programs": the plans go into the list (on the main thread, HttpApi answers on its
 * own), and a pull-down refresh ends.
 */
class PlanCallback extends HttpCallback {
    private final AllPlanActivity activity;
    private final ListView listView;

    PlanCallback(AllPlanActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void onSuccess(String response) {
        final PlanEntity entity = new Gson().fromJson(response, PlanEntity.class);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (entity != null && entity.getPrograms() != null) {
                    listView.setAdapter(activity.new PlanAdapter(activity, entity.getPrograms()));
                }
                activity.pullRefreshListPlanAll.onRefreshComplete();
            }
        });
    }

    @Override
    public void onFailure(int code) {
        // Not reached: the refusal's text is shown by the four-argument form below.
    }

    @Override
    public void onFailure(String code, String msg, String alert, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                activity.pullRefreshListPlanAll.onRefreshComplete();
            }
        });
    }
}
