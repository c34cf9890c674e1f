/*
 * Activity for the first registration step, where the user enters a phone number and asks for an
 * SMS code. launch starts it from any activity, and onCreate binds the views and attaches back and
 * get-code listeners that hold this activity. sendSmsCode posts an sms_auth_code request to a
 * RegisterPhoneSmsCallback, which reports through postToUiThread. onNetworkChanged handles
 * connectivity codes the same way as the code-entry step.
 */
package com.quavedor.shape.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavedor.shape.R;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机验证码注册
 */

public class RegisterPhoneActivity extends BaseActivity{
    @BindView(R.id.title_register_phone)
    MyTitleLayout titleRegisterPhone;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.et_register_phone_number)
    EditText etRegisterPhoneNumber;
    @BindView(R.id.bt_register_get_code)
    Button btRegisterGetCode;


    MaterialDialog dialog;

    private Context context;

    /**
     * Starts the activity with a plain intent that carries no extras.
     */
    public static void launch(Activity from) {
        Intent intent=new Intent(from,RegisterPhoneActivity.class);
        from.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phone);
        ButterKnife.bind(this);
        // Kept for sendSmsCode, which passes both the activity and this context to HttpApi.
        context=this;
        initViews5();
    }

    private void initViews5() {
        titleRegisterPhone.setTitle("注册");
        titleRegisterPhone.getIvBack().setOnClickListener(new RegisterPhoneBackListener(this));
        btRegisterGetCode.setOnClickListener(new RegisterPhoneGetCodeListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }
    /**
     * 发送验证码
     */
    void sendSmsCode(String phoneNumber) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mobile", phoneNumber);
        HttpApi.newInstance().execute(this, context, "sms_auth_code", "0", map, new RegisterPhoneSmsCallback(this));


    }

    final void postToUiThread(String status, String m, String result) {
        runOnUiThread(new RegisterPhoneResultRunnable(this,status,m,result));
    }

    @Override
    public void onNetworkChanged(int type) {
        // 1 and 0 log and dismiss a held dialog, -1 posts RegisterPhoneNetErrorRunnable to the UI
        // thread, and any other value is ignored.
        if ( type == 1 ) {
            LogUtil.e("inspectNet", "连接wifi");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if ( type == 0 ) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if ( type == -1 ) {
            runOnUiThread(new RegisterPhoneNetErrorRunnable(this));
        }
    }

}
