package com.quavedor.shape.activity.plan;

import android.view.View;
import android.widget.AdapterView;

import com.quavedor.shape.http.entity.CommentEntity;

/**
 * A tap on a comment: the next send replies to that comment (replyMode 1, its id in commentId),
 * and the input says whom it answers.
 */
class CommentItemClickListener implements AdapterView.OnItemClickListener {

    private final PlanDynamicDetailActivity activity;

    CommentItemClickListener(PlanDynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CommentEntity comment = activity.comments.get(position);
        activity.commentId = comment.getId();
        activity.replyMode = 1;
        activity.tvPlanDynamicDetailText.setHint("回复 " + comment.getAuthorNickname());
        activity.tvPlanDynamicDetailText.requestFocus();
    }
}
