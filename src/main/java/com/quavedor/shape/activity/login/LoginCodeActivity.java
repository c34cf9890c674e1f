/*
 * Phone-number login by SMS code. The user enters a number, requests a code, types the code and
 * logs in. getAuthCode reads the number into phoneNumber, starts a 60-second countdown on the
 * get-code button and sends the "sms_auth_code" request. The login button sends the number and
 * code as "login_with_auth_code". SmsAuthCodeCallback and AuthCodeLoginCallback handle the
 * replies, and each is given this activity.
 */
package com.quavedor.shape.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavedor.shape.R;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证电话号码登录
 */
public class LoginCodeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_login_back)
    ImageView ivLoginBack;
    @BindView(R.id.et_login_phone_number)
    EditText etLoginPhoneNumber;
    @BindView(R.id.et_binding_phone_code)
    EditText etBindingPhoneCode;
    @BindView(R.id.bt_login_phone_get_code)
    Button btLoginPhoneGetCode;
    @BindView(R.id.bt_login_phone_login)
    Button btLoginPhoneLogin;


    private Context context;
    // 记录点击了获取验证码 开始计时
    CountDownTimer countDownTimer;
    // 通过记录获得的电话号码
    String phoneNumber;

    MaterialDialog dialog;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_code);
        ButterKnife.bind(this);
        // initView runs before context is assigned; that is fine because it only sets listeners,
        // and context is first read when a request is sent.
        initView();
        context = this;
    }

    @Override
    public void initViews() {

    }


    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Only the back view and get-code button are given this listener here. The login button has its own
        // listener in initView.
        switch (view.getId()) {
            case R.id.iv_login_back:  // 返回
                finish();
                break;
            case R.id.bt_login_phone_get_code:  // 获取验证码
                getAuthCode();
                break;
        }
    }


    public void initView() {
        ivLoginBack.setOnClickListener(this);
        btLoginPhoneGetCode.setOnClickListener(this);
        btLoginPhoneLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginWithAuthCode(phoneNumber, etBindingPhoneCode.getText().toString().trim());
            }
        });
    }

    private void getAuthCode() {
        phoneNumber = etLoginPhoneNumber.getText().toString().trim();
        // 60000 ms in 1000 ms ticks. onTick receives the remaining milliseconds, so 45200 ms shows
        // as "45S" after integer division. onFinish restores the label and re-enables the button.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long l) {
                btLoginPhoneGetCode.setText((l / 1000) + "S");
            }

            @Override
            public void onFinish() {
                btLoginPhoneGetCode.setText("获取验证码");
                btLoginPhoneGetCode.setEnabled(true);
            }
        };
        countDownTimer.start();
        // The button is disabled and the countdown starts even when the number is empty; an empty
        // number only skips the request and shows a toast.
        btLoginPhoneGetCode.setEnabled(false);
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.show("手机号不能为空！！！");
        } else {
            sendAuthCode(phoneNumber);
        }
    }

    private void sendAuthCode(String phoneNumber) {
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", phoneNumber);
        // The token argument is "0" on both requests in this activity.
        HttpApi.newInstance().execute(LoginCodeActivity.this, context, "sms_auth_code", "0", param, new SmsAuthCodeCallback(this));
    }

    /**
     * Shows the values in a toast through runOnUiThread, so any thread may call it.
     */
    final void postResultToUi(final String open_id, final String show_name, final String icon_url) {
        runOnUiThread(new Runnable() {
            public void run() {
                ToastUtil.show(" mobile " + open_id + " public_key " + show_name);
            }
        });
    }


    /**
     * 手机验证码登录
     */

    final void loginWithAuthCode(String phoneNumber, String authCode) {
        // The mobile number sent is re-read from the input field each time, so if the number is
        // edited after a code was requested, the edited number is used.
        phoneNumber = etLoginPhoneNumber.getText().toString().trim();
        Map<String, Object> param = new HashMap<>();


        param.put("mobile", phoneNumber);
        param.put("auth_code", authCode);
        HttpApi.newInstance().execute(LoginCodeActivity.this, context, "login_with_auth_code", "0", param, new AuthCodeLoginCallback(this));

    }


    @Override
    public void onNetworkChanged(int state) {
        // 1 and 0 dismiss the dialog if one exists, -1 runs LoginCodeNetErrorRunnable on the UI
        // thread, and any other value is ignored.
        if (state == 1) {
            LogUtil.error("inspectNet", "连接wifi");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (state == 0) {
            LogUtil.error("inspectNet", "连接移动数据");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (state == -1) {
            runOnUiThread(new LoginCodeNetErrorRunnable(this));
        }
    }
}
