package com.quavedor.shape.activity.clock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Set by MyClockFrequencyActivity's view binder on one clickable view: hands the click to the screen's onClick.
 */
class FrequencyTimeClickListener extends DebouncingOnClickListener {

    private final MyClockFrequencyActivity target;

    FrequencyTimeClickListener(Object binder, MyClockFrequencyActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
