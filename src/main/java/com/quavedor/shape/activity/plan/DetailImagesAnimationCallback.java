package com.quavedor.shape.activity.plan;

/**
 * Run when PlanDynamicDetailImagesActivity's picture has animated to its place: the picture
 * stays shown, nothing else follows.
 */
class DetailImagesAnimationCallback implements Runnable {

    private final PlanDynamicDetailImagesActivity activity;

    DetailImagesAnimationCallback(PlanDynamicDetailImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
