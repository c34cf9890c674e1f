/*
 * Runnable that carries three header values captured when it is built. Its run writes them into
 * the nickname, awaken-number and plan-number views, so it must be posted to the main thread.
 */
package com.quavedor.shape.activity.angel;

/**
 * Puts the nickname and the two counts into the profile header (main thread).
 */
class UiUpdateTask implements Runnable {
    private final AngelProfileActivity activity;
    private final String nickname;
    private final String awakenNumber;
    private final String planNumber;

    UiUpdateTask(AngelProfileActivity activity, String nickname, String awakenNumber, String planNumber) {
        this.activity = activity;
        this.nickname = nickname;
        this.awakenNumber = awakenNumber;
        this.planNumber = planNumber;
    }

    @Override
    public void run() {
        activity.tvAngelProfileNickname.setText(nickname);
        activity.tvAngelProfileAwakenNumber.setText(awakenNumber);
        activity.tvAngelProfilePlanNumber.setText(planNumber);
    }
}
