package com.quavedor.shape.activity.plan;

/**
 * Shows the dynamic's cheer and comment counts; the cheer row keeps the user's own praise id
 * (empty when the user has not cheered).
 */
class UpdateViewRunnable implements Runnable {

    private final PlanDynamicDetailActivity activity;
    private final String cheerNumber;
    private final String praiseId;
    private final String commentNumber;

    UpdateViewRunnable(PlanDynamicDetailActivity activity, String cheerNumber, String praiseId, String commentNumber) {
        this.activity = activity;
        this.cheerNumber = cheerNumber;
        this.praiseId = praiseId;
        this.commentNumber = commentNumber;
    }

    @Override
    public void run() {
        if (cheerNumber != null) {
            activity.tvPlanDynamicDetailCheerNumber.setText(cheerNumber);
        }
        if (commentNumber != null) {
            activity.tvPlanDynamicDetailCommentNumber.setText(commentNumber);
            try {
                activity.count = Integer.parseInt(commentNumber);
            } catch (NumberFormatException ignored) {
            }
        }
        activity.llPlanDynamicDetailCheer.setTag(praiseId);
    }
}
