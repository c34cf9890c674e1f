/*
 * Activity for the second registration step. It shows the phone number passed in the phoneNumber
 * intent extra and collects an SMS code and a password. onCreate binds the views, reads the extra,
 * then wires the back, get-code and register buttons to listener objects that hold this activity.
 * registerAccount posts a sign_up request whose RegisterCodeCallback hands results to
 * postToUiThread. onNetworkChanged reacts to connectivity codes by dismissing the held dialog or
 * posting RegisterCodeNetErrorRunnable.
 */
package com.quavedor.shape.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavedor.shape.R;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.HashMap;

/**
 * 短信验证码注册
 */

public class RegisterCodeActivity extends BaseActivity{
    @BindView(R.id.title_register_code)
    MyTitleLayout titleRegisterCode;
    @BindView(R.id.tv_register_code_send_phone)
    TextView tvRegisterCodeSendPhone;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.et_register_code_code)
    EditText etRegisterCodeCode;
    @BindView(R.id.bt_register_code_get)
    Button btRegisterCodeGet;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.et_register_code_password)
    EditText etRegisterCodePassword;
    @BindView(R.id.bt_register_code_register)
    Button btRegisterCodeRegister;


    CountDownTimer countDownTimer;
    /**
     * Number taken from the launching intent. If the extra is absent it is null, and string
     * concatenation then shows "null" in the sent-to text.
     */
    String phoneNumber;
    /**
     * Only dismissed here, after a null check, when type 1 or 0 arrives.
     */
    MaterialDialog dialog;
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_code);
        ButterKnife.bind(this);
        context=this;
        // Read before initViews4, which puts the number into the text view.
        phoneNumber=getIntent().getStringExtra("phoneNumber");
        initViews4();
        initPlaceholder();
    }

    /**
     * 初始化 Widget 的占位
     */
    private void initPlaceholder() {

    }

    /**
     * 初始化 Widget 的各种点击事件监听器
     */

    private void initViews4() {
        titleRegisterCode.setTitle("验证手机");
        titleRegisterCode.getIvBack().setOnClickListener(new RegisterCodeBackListener(this));
        tvRegisterCodeSendPhone.setText("验证码短信发送到手机："+phoneNumber);
        btRegisterCodeGet.setOnClickListener(new RegisterCodeGetListener(this));
        btRegisterCodeRegister.setOnClickListener(new RegisterCodeRegisterListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    /**
     * 账户注册
     */

    final void registerAccount(String phoneNumber, String authCode, String password) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("mobile", phoneNumber);
        map.put("password", password);
        map.put("auth_code", authCode);
        // Sends the stored user_token preference, falling back to "0" if none is stored.
        HttpApi.newInstance().execute(this, context, "sign_up", PreferenceUtil.getString("user_token",
                "0"), map, new RegisterCodeCallback(this));

    }
    /**
     * post回Ui,显示结果
     */

    final void postToUiThread(String status, String m, String result) {
        // No attachment check here; the runnable is posted whenever a callback calls this method.
        runOnUiThread(new RegisterCodeResultRunnable(this,status,m,result));
    }

    @Override
    public void onNetworkChanged(int type) {
        // 1 and 0 only log and dismiss any held dialog, -1 posts RegisterCodeNetErrorRunnable to
        // the UI thread, and any other value is ignored.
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
            runOnUiThread(new RegisterCodeNetErrorRunnable(this));
        }
    }

}
