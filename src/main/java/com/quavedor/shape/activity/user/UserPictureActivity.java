/*
 * Opens a user picture screen. start launches it from any activity, and onCreate inflates
 * activity_user_picture and binds its views, while initData, initViews and onStatusChanged do
 * nothing.
 */
package com.quavedor.shape.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;

/**
 * 用户照片页
 */
public class UserPictureActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, UserPictureActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_picture);
        // Binding has to come after setContentView, because the views exist only once the layout
        // is inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void onStatusChanged(int ViewStatus) {
    }
}
