package com.quavedor.shape.activity.start;

import android.content.Intent;
import android.view.View;

import com.quavedor.shape.module.main.MainActivity;

/**
 * The last start step's button: the start is done, the app's main screen opens.
 */
class Start5ButtonClickListener implements View.OnClickListener {

    private final Start5Activity activity;

    Start5ButtonClickListener(Start5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
