package com.quavedor.shape.activity.setting;

import android.content.Intent;
import android.view.View;

import com.quavedor.shape.activity.message.MessageWebActivity;

/**
 * The commit button: opens the address typed in the URL field in the web page screen.
 */
class H5CommitClickListener implements View.OnClickListener {

    private final H5Activity activity;

    H5CommitClickListener(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MessageWebActivity.class);
        intent.putExtra("web_message", activity.etH5Url.getText().toString().trim());
        activity.startActivity(intent);
    }
}
