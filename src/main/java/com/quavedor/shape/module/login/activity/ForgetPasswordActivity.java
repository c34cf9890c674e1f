/*
 * Password-recovery screen: the user enters a phone number, requests an SMS code, types the code,
 * and submits both to the presenter for checking. Clicks land in onClick, which validates the
 * input, starts a 60-second resend countdown and shows a progress dialog. The presenter answers
 * through onBindSmsSent and onBindSuccess, which close that dialog. A successful check hands the
 * phone number to SettingNewPasswordActivity and closes this screen, while onDestroy cancels any
 * countdown still running.
 */
package com.quavedor.shape.module.login.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.presenter.BindPhoneContract;
import com.quavedor.shape.module.login.presenter.BindPhonePresenter;
import com.quavedor.shape.util.ProgressDialogUtil;

public class ForgetPasswordActivity extends BaseActivity implements BindPhoneContract.View2 {


    @BindView(R.id.iv_register_back)
    LinearLayout ivRegisterBack;
    @BindView(R.id.et_forget_password_phone)
    EditText etForgetPasswordPhone;
    @BindView(R.id.iv_login_verification)
    ImageView ivLoginVerification;
    @BindView(R.id.iv_forget_password_delete)
    ImageView ivForgetPasswordDelete;
    @BindView(R.id.et_forget_password_verification_code)
    EditText etForgetPasswordVerificationCode;
    @BindView(R.id.tv_forget_password_verification_code)
    TextView tvForgetPasswordVerificationCode;
    @BindView(R.id.ll_forget_password)
    RelativeLayout llForgetPassword;
    /**
     * Stays null until the first code request; each accepted request replaces it with a new timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created in initView and needed by both request branches of onClick, so initView must run
     * before any click is handled.
     */
    private BindPhonePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // The activity passes itself as the view, so the presenter's results come back through the
        // callbacks at the bottom of this class.
        presenter = new BindPhonePresenter(this);
        etForgetPasswordVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the submit button's background changes; it stays clickable, and onClick
                // does its own empty checks. Example: a code of "1" gives length 1, so the
                // inactive shape shows even when a phone is entered.
                if (charSequence.length() > 1 && !TextUtils.isEmpty(etForgetPasswordPhone.getText().toString().trim())) {
                    llForgetPassword.setBackgroundResource(R.drawable.common_button_circle);
                } else {
                    llForgetPassword.setBackgroundResource(R.drawable.common_login_shape_button);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        etForgetPasswordPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the code-field watcher with the fields swapped, so the button look
                // follows whichever field changed last.
                if (charSequence.length() > 1 && !TextUtils.isEmpty(etForgetPasswordVerificationCode.getText().toString().trim())) {
                    llForgetPassword.setBackgroundResource(R.drawable.common_button_circle);
                } else {
                    llForgetPassword.setBackgroundResource(R.drawable.common_login_shape_button);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etForgetPasswordPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A single typed character leaves the clear icon invisible; it appears from the
                // second character on.
                if (charSequence.length() > 1) {
                    ivForgetPasswordDelete.setVisibility(View.VISIBLE);
                } else {
                    ivForgetPasswordDelete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Null until a code has been requested; cancelling here stops ticks from updating views
        // after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.iv_register_back, R.id.ll_forget_password, R.id.iv_forget_password_delete, R.id.tv_forget_password_verification_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_register_back:
                finish();
                break;
            case R.id.iv_forget_password_delete:
                etForgetPasswordPhone.setText("");
                break;
            case R.id.tv_forget_password_verification_code:
                if(TextUtils.isEmpty(etForgetPasswordPhone.getText().toString().trim())){
                    showToast("请输入手机号~");
                }else {
                    // Runs for 60000 ms and calls onTick about once every 1000 ms.
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long l) {
                            // Integer division drops the fraction, so 59999 ms left shows 59 and
                            // 999 ms shows 0.
                            tvForgetPasswordVerificationCode.setText("（重发验证码" + l / 1000 + "s）");
                        }

                        @Override
                        public void onFinish() {
                            // Makes the button usable again, which is what allows a later resend.
                            tvForgetPasswordVerificationCode.setEnabled(true);
                            tvForgetPasswordVerificationCode.setText("获取验证码");
                            countDownTimer.cancel();
                        }


                    };
                    countDownTimer.start();
                    // Disabling the button blocks new clicks, so a second timer cannot start while
                    // this one is counting.
                    tvForgetPasswordVerificationCode.setEnabled(false);
                    presenter.requestBindSmsCode(etForgetPasswordPhone.getText().toString().trim());
                    // This dialog is dismissed in onBindSmsSent, whatever the response code.
                    ProgressDialogUtil.show(this,"发送中");
                }

                break;
            case R.id.ll_forget_password:
                // The phone number is checked before the code, so an empty phone is reported even
                // if the code is also empty.
                if(TextUtils.isEmpty(etForgetPasswordPhone.getText().toString().trim())){
                    showToast("请输入登录的手机号");
                }else if(TextUtils.isEmpty(etForgetPasswordVerificationCode.getText().toString().trim())){
                    showToast("请输入验证码");
                }else {
                  presenter.requestBindPhone(etForgetPasswordPhone.getText().toString().trim(),etForgetPasswordVerificationCode.getText().toString().trim());
                    ProgressDialogUtil.show(this,"验证中");
                }
                break;
        }
    }

    @Override
    public void onBindSmsSent(EmptyEntity emptyEntity) {
        // The dialog is dismissed for any code; the toast is shown only for code "1".
        ProgressDialogUtil.dismiss();
        if(emptyEntity.getCode().equals("1")){
            showToast("发送成功");
        }
    }

    @Override
    public void onBindSuccess(EmptyEntity emptyEntity) {
        ProgressDialogUtil.dismiss();
        // Any code other than "1" only closes the dialog, leaving the user on this screen with
        // both inputs intact.
        if(emptyEntity.getCode().equals("1")){
            showToast("验证成功");
            Intent intent = new Intent(this,SettingNewPasswordActivity.class);
            // The phone number is trimmed the same way as when it was sent to the presenter.
            intent.putExtra("user_phone",etForgetPasswordPhone.getText().toString().trim());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Part of the view contract; this screen takes no action for this result.
     */
    @Override
    public void onChangeSuccess(EmptyEntity emptyEntity) {

    }

}
