/*
 * Handles the answer to the conversation request by parsing the body with StarHttp.parse into
 * Conversation. On the main thread, it then replaces MyDynamicChatActivity's comments list and
 * rebuilds the list adapter from it. A failure is passed to the screen's showMessage instead.
 */
package com.quavedor.shape.activity.dynamic;

import android.widget.ArrayAdapter;

import com.quavedor.shape.activity.star.StarHttp;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.CommentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * tweet_comment_conversation: lists the comments of the conversation, one "name: text" a row.
 */
class CommentsCallback implements HttpApi.HttpCallback {
    private final MyDynamicChatActivity activity;

    CommentsCallback(MyDynamicChatActivity activity) {
        this.activity = activity;
    }

    /** The answer's shape: {"comments": [...]}. */
    static class Conversation {
        List<CommentEntity> comments;
    }

    @Override
    public void onSuccess(String data) {
        // The body is parsed before posting, so only the list and view changes run on the UI
        // thread.
        final Conversation conversation = StarHttp.parse(data, Conversation.class);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The pull indicator is ended first, so it stops even when the answer holds no
                // comments.
                activity.plvMyDynamicChat.onRefreshComplete();
                activity.comments.clear();
                // A null parse result or a missing comments array leaves the list empty, so the
                // screen shows no rows instead of throwing.
                if (conversation != null && conversation.comments != null) {
                    activity.comments.addAll(conversation.comments);
                }
                List<String> rows = new ArrayList<>();
                for (CommentEntity comment : activity.comments) {
                    // Each row joins the nickname and the text with a full-width colon, so "A" and
                    // "hi" give "A：hi".
                    rows.add(comment.getAuthorNickname() + "：" + comment.getContentText());
                }
                activity.plvMyDynamicChat.setAdapter(new ArrayAdapter<>(activity,
                        android.R.layout.simple_list_item_1, rows));
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        // Only the short message reaches the dialog, under a fixed title and button.
        activity.showMessage("错误", message, "OK");
    }
}
