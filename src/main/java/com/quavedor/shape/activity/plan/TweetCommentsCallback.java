/*
 * Loads the full comment list. The JSON "comments" array is parsed with Gson off the main thread;
 * then, on the main thread, it replaces the contents of the activity's comments list, page is
 * reset to 1, and the list is refreshed. parseComments and show are shared with
 * ReplyCommentCallback, so both paths fill the same list and adapter.
 */
package com.quavedor.shape.activity.plan;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavedor.shape.adapter.CommentAdapter;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.CommentEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * tweet_comments' answer: the dynamic's comments fill the comment list.
 */
class TweetCommentsCallback implements HttpApi.HttpCallback {

    private final PlanDynamicDetailActivity activity;

    TweetCommentsCallback(PlanDynamicDetailActivity activity) {
        this.activity = activity;
    }

    static List<CommentEntity> parseComments(String json) {
        return new Gson()
                .fromJson(json, new TypeToken<List<CommentEntity>>() {
                }.getType());
    }

    static void show(PlanDynamicDetailActivity activity) {
        // The adapter is created once around the activity's comments list, and later calls only
        // notify it; this works because that list is changed in place rather than replaced.
        if (activity.commentAdapter == null) {
            activity.commentAdapter = new CommentAdapter(activity, activity.comments);
            activity.lvPlanDynamicDetailComment.setAdapter(activity.commentAdapter);
        } else {
            activity.commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(String data) {
        final List<CommentEntity> list;
        try {
            list = parseComments(new JSONObject(data).getJSONArray("comments").toString());
        } catch (JSONException e) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.comments.clear();
                activity.comments.addAll(list);
                activity.page = 1;
                show(activity);
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
