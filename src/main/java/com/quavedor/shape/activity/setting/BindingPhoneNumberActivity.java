/*
 * Shows the bind-phone screen: onCreate sets its layout, binds the title bar, sets the title and
 * attaches a back listener built with this activity.
 */
package com.quavedor.shape.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.MyTitleLayout;

public class BindingPhoneNumberActivity extends BaseActivity {

    @BindView(R.id.title_binding_phone_number)
    MyTitleLayout titleBindingPhoneNumber;

    /**
     * Starts this screen from the given activity with a plain intent carrying no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity,BindingPhoneNumberActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_binding_phone);
        // Must come before the title bar is used on the next lines, since the field is null until
        // bound.
        ButterKnife.bind(this);
        titleBindingPhoneNumber.setTitle("绑定手机");
        titleBindingPhoneNumber.getIvBack().setOnClickListener(new BindingPhoneNumberBackListener(this));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetworkStatus(int status) {

    }
}
