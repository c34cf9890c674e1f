package com.quavedor.shape.activity.start;

import android.view.View;

/**
 * A tap on an interest's button picks it or drops it again (see Start3Activity.toggleInterest).
 * The button was made from the screen's context, so the screen is the button's context.
 */
class InterestToggleListener implements View.OnClickListener {

    private final Start3Activity.InterestAdapter adapter;
    private final Start3Activity.InterestAdapter.ViewHolder holder;
    private final int position;

    InterestToggleListener(Start3Activity.InterestAdapter adapter, Start3Activity.InterestAdapter.ViewHolder holder,
            int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Start3Activity activity = (Start3Activity) holder.button.getContext();
        activity.toggleInterest(holder.button, adapter.interests.get(position).getId());
    }
}
