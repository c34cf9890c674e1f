/*
 * Fragment for logging in with a phone number and an SMS code. Tapping the get-code button checks
 * the number, starts a 60-second countdown, disables the button and posts an sms_auth_code
 * request. Login taps go to a LoginPhoneClickListener built around this fragment, and
 * loginWithAuthCode posts the login_with_auth_code request. The network callbacks are given this
 * fragment and report back through postToUiIfAdded, which moves to the UI thread only while the
 * fragment is still attached. Views must be bound in onCreateView before any of these paths run.
 */
package com.quavedor.shape.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.util.LoadingDialogUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.http.HttpApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机验证码登录
 */

public class LoginCodeFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.et_login_phone_number)
    EditText etLoginPhoneNumber;
    @BindView(R.id.et_binding_phone_code)
    EditText etBindingPhoneCode;
    @BindView(R.id.bt_login_phone_get_code)
    Button btLoginPhoneGetCode;
    @BindView(R.id.bt_login_phone_login)
    Button btLoginPhoneLogin;

    /**
     * Trimmed number captured when the countdown starts; this is the value sendSmsCode posts.
     */
    String phoneNumber;
    /**
     * Replaced by a new 60-second timer on each accepted get-code tap.
     */
    CountDownTimer countDownTimer;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_code, container, false);
        ButterKnife.bind(this, view);

        initListeners();

        // Captured here and passed as the context argument of every HttpApi request this fragment
        // makes.
        context = getContext();
        return view;
    }

    public void initListeners() {
        // The fragment itself handles get-code taps in onClick, while login taps go to a separate
        // listener object.
        btLoginPhoneGetCode.setOnClickListener(this);
        btLoginPhoneLogin.setOnClickListener(new LoginPhoneClickListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login_phone_get_code:// 获取验证码
                String string = etLoginPhoneNumber.getText().toString().trim();
                // 11 位且号段为 13/14/15/17/18 才发送验证码
                if (string.length()==11){
                    // Only the first two characters are checked. "13900000000" has length 11 and
                    // prefix "13", so the countdown starts. "12900000000" and the 10-digit
                    // "1390000000" only show the invalid-number toast.
                    if (string.substring(0,2).equals("13")||string.substring(0,2).equals("14")||string.substring(0,2).equals("15")||string.substring(0,2).equals("17")||string.substring(0,2).equals("18")){
                        startCountDown();
                    }else   ToastUtil.show("请输入正确手机号");
                }else   ToastUtil.show("请输入正确手机号");
                break;
            default:
                break;
        }
    }

    /**
     * 获取短信验证码倒计时
     */
    private void startCountDown() {
        // Reads the field again and trims it the same way, rather than reusing the string already
        // checked in onClick.
        phoneNumber = etLoginPhoneNumber.getText().toString().trim();
        countDownTimer = new GetCodeCountDownTimer(this, 60000, 1000);
        countDownTimer.start();// 开始计时
        // Disabled while the 60 000 ms timer ticks every 1 000 ms, so a repeated tap cannot start
        // a second request.
        btLoginPhoneGetCode.setEnabled(false);// 设置按钮不可点击
        // 手机号有效,发送验证码
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.show("手机号不能为空！！！");
        } else {
            sendSmsCode(phoneNumber);
        }
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode(String phoneNumber) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mobile", phoneNumber);
        // The token argument is the literal "0", and the reply goes to a LoginCodeSmsCallback
        // holding this fragment.
        HttpApi.newInstance().execute(getActivity(), context, "sms_auth_code", "0", map, new LoginCodeSmsCallback(this));

    }
    /**
     * post到主线程，弹出对应的结果
     */

    final void postToUiIfAdded(String status, String m, String result) {
        // A callback can finish after the fragment is detached, when getActivity() returns null;
        // checking isAdded first drops such late results.
        if (isAdded()){
            getActivity().runOnUiThread(new LoginCodeResultRunnable(this,status,m,result));
        }
    }

    /**
     * 用验证码登录
     */

    final void loginWithAuthCode(String phoneNumber, String code) {
        // The loading dialog is shown before the request goes out.
        LoadingDialogUtil.show(getActivity(), "登录中");
        // The mobile value sent is the field's current trimmed text, not the phoneNumber argument,
        // so editing the field after requesting a code changes what is sent.
        String realPhoneNumber=etLoginPhoneNumber.getText().toString().trim();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mobile", realPhoneNumber);
        map.put("auth_code", code);
        HttpApi.newInstance().execute(getActivity(), context, "login_with_auth_code", "0", map, new LoginCodeCallback(this));

    }
}
