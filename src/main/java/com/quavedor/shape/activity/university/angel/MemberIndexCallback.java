/*
 * Reads the memberIndex reply's courses and plan objects on the calling thread and turns each
 * one's data array into a typed list with Gson. On the main thread it then sets both list adapters
 * and shows or hides each section and its more link. If either object is missing, the reply is
 * dropped and the screen stays as it was; a failure shows the server's message as a toast.
 */
package com.quavedor.shape.activity.university.angel;

import android.widget.Toast;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavedor.shape.adapter.CourseListAdapter;
import com.quavedor.shape.adapter.PlanListAdapter;
import com.quavedor.shape.http.entity.ProfileAngelCourseEntity;
import com.quavedor.shape.http.entity.ProfileAngelPlanEntity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.quavedor.shape.http.HttpCallback;

/**
 * The answer to user/memberIndex: the teacher's first courses and plans, each list with its "more" link when there are more. HttpApi answers on its own thread, so the screen is updated on the main thread.
 */
class MemberIndexCallback extends HttpCallback {
    private final ProfileAngelActivity activity;

    MemberIndexCallback(ProfileAngelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String response) {
        final JSONObject courses;
        final JSONObject plans;
        try {
            JSONObject data = new JSONObject(response);
            // getJSONObject throws when a key is missing or is not an object, so a reply without
            // courses or plan ends in the catch and changes nothing.
            courses = data.getJSONObject("courses");
            plans = data.getJSONObject("plan");
        } catch (JSONException e) {
            return;
        }
        // When data is absent, optString falls back to "[]", which gives an empty list; for
        // example, two course objects give a two-item list.
        final List<ProfileAngelCourseEntity.CoursesBean> courseList = new Gson().fromJson(courses.optString("data", "[]"),
                new TypeToken<List<ProfileAngelCourseEntity.CoursesBean>>() {
                }.getType());
        final List<ProfileAngelPlanEntity.PlanBean> planList = new Gson().fromJson(plans.optString("data", "[]"),
                new TypeToken<List<ProfileAngelPlanEntity.PlanBean>>() {
                }.getType());
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.listViewProfileAngleCourse.setAdapter(new CourseListAdapter(activity, courseList));
                activity.listViewProfileAnglePlan.setAdapter(new PlanListAdapter(activity, planList));
                // A section is hidden whenever its list is empty, whatever its more flag says.
                activity.llProfileAngleCourseInfo.setVisibility(courseList.isEmpty() ? View.GONE : View.VISIBLE);
                activity.llProfileAnglePlanInfo.setVisibility(planList.isEmpty() ? View.GONE : View.VISIBLE);
                // A more link shows only when its flag is the string "1"; a missing flag reads as
                // empty and hides the link.
                activity.llProfileAngleCourseMore.setVisibility("1".equals(courses.optString("isCourseMore")) ? View.VISIBLE : View.GONE);
                activity.llProfileAnglePlanMore.setVisibility("1".equals(plans.optString("isPlanMore")) ? View.VISIBLE : View.GONE);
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
            }
        });
    }
}
