/*
 * Shows the phone-verification screen: onCreate sets the layout, binds the title bar, titles it
 * and attaches a back listener built with this activity.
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

public class BindingPhoneCodeActivity extends BaseActivity {
    @BindView(R.id.title_binding_phone_code)
    MyTitleLayout titleBindingPhoneCode;

    /**
     * Opens this screen from the given activity with a plain intent carrying no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BindingPhoneCodeActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_binding_code);
        // Has to precede the title calls below, since titleBindingPhoneCode is null until binding.
        ButterKnife.bind(this);
        titleBindingPhoneCode.setTitle("验证手机");
        titleBindingPhoneCode.getIvBack().setOnClickListener(new BindingPhoneCodeBackListener(this));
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
