/*
 * Checks that the user owns the current phone number: they enter it, request an SMS code and
 * submit that code, and only a successful check moves on to the confirm screen. Clicks go through
 * onClick, which validates the input and calls RegisterPresenter. The presenter answers through
 * onSmsSent and onRegisterSuccess, which close the progress dialog that the click opened. A
 * 60-second CountDownTimer keeps the code button disabled between requests and is cancelled in
 * onDestroy.
 */
package com.quavedor.shape.module.login.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.presenter.RegisterContract;
import com.quavedor.shape.module.login.presenter.RegisterPresenter;

public class ChangePhoneActivity extends BaseActivity implements RegisterContract.View2 {

    @BindView(R.id.et_change_phone_original)
    EditText etChangePhoneOriginal;
    @BindView(R.id.et_change_phone_verification_code)
    EditText etChangePhoneVerificationCode;
    @BindView(R.id.tv_change_phone_verification_code)
    TextView tvChangePhoneVerificationCode;
    @BindView(R.id.ll_tv_change_phone_next)
    RelativeLayout llTvChangePhoneNext;
    @BindView(R.id.iv_change_phone_delete)
    ImageView ivChangePhoneDelete;
    @BindView(R.id.tv_change_phone_next)
    TextView tvChangePhoneNext;


    private RegisterPresenter presenter;
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        presenter = new RegisterPresenter(this);

        // The number is prefilled from user_name only when user_need_phone is exactly 0; an empty
        // value or 1 leaves the field blank.
        if (!TextUtils.isEmpty(SpUtils.getString("user_need_phone", ""))) {
            if (!TextUtils.equals(SpUtils.getString("user_need_phone", ""), "1")) {
                if (TextUtils.equals(SpUtils.getString("user_need_phone", ""), "0")) {
                    String userName = SpUtils.getString("user_name", "");
                    etChangePhoneOriginal.setText(userName);
                }
            }
        }

        etChangePhoneVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the button background changes here, and the click handler still checks both
                // fields; a code of two or more characters plus a non-empty phone gives the active
                // style.
                if (s.length() > 1 && !TextUtils.isEmpty(etChangePhoneOriginal.getText().toString().trim())) {
                    llTvChangePhoneNext.setBackgroundResource(R.drawable.common_button_circle);
                } else {
                    llTvChangePhoneNext.setBackgroundResource(R.drawable.common_login_shape_button);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        etChangePhoneOriginal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon appears from the second character on: typing 1 keeps it hidden,
                // while 13 shows it.
                if (s.length() > 1) {
                    ivChangePhoneDelete.setVisibility(View.VISIBLE);
                } else {
                    ivChangePhoneDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_change_phone_back, R.id.tv_change_phone_unbind, R.id.tv_change_phone_verification_code, R.id.iv_change_phone_delete, R.id.ll_tv_change_phone_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_change_phone_back:
                finish();
                break;
            case R.id.tv_change_phone_unbind:
                break;
            case R.id.iv_change_phone_delete:
                etChangePhoneOriginal.setText("");
                break;
            case R.id.tv_change_phone_verification_code:
                if (TextUtils.isEmpty(etChangePhoneOriginal.getText().toString().trim())){
                    showToast("请输入手机号~");
                    return;
                }
                // Ticks every second for 60 seconds and shows the seconds left; onFinish
                // re-enables the button and restores its label.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvChangePhoneVerificationCode.setText("（重发验证码" + millisUntilFinished / 1000 + "s）");
                    }

                    @Override
                    public void onFinish() {
                        tvChangePhoneVerificationCode.setEnabled(true);
                        tvChangePhoneVerificationCode.setText("获取验证码");
                        countDownTimer.cancel();
                    }
                };
                countDownTimer.start();
                // A disabled view gets no clicks, so no second code can be requested while the
                // timer runs.
                tvChangePhoneVerificationCode.setEnabled(false);
                presenter.requestSmsCode(etChangePhoneOriginal.getText().toString().trim());
                // The dialog is dismissed in onSmsSent.
                ProgressDialogUtil.show(ChangePhoneActivity.this, "发送中");
                break;
            case R.id.ll_tv_change_phone_next:
                //验证手机号
                if (TextUtils.isEmpty(etChangePhoneOriginal.getText().toString().trim())) {
                    showToast("请输入原手机号");
                    return;
                }

                if (TextUtils.isEmpty(etChangePhoneVerificationCode.getText().toString().trim())) {
                    showToast("请输入验证码");
                    return;
                }


                if (!TextUtils.isEmpty(etChangePhoneOriginal.getText().toString().trim())) {

                    // The trimmed number must equal the stored user_name exactly, so a different
                    // number gets the same prompt as an empty one.
                    if (!TextUtils.equals(etChangePhoneOriginal.getText().toString().trim(), SpUtils.getString("user_name", ""))) {
                        //与当前账号的手机号不匹配,提示输入原手机号
                        showToast("请输入原手机号");
                        return;
                    }
                }

                // The phone and code are checked through requestRegister; the dialog is dismissed
                // in onRegisterSuccess.
                presenter.requestRegister(etChangePhoneOriginal.getText().toString().trim(),
                        etChangePhoneVerificationCode.getText().toString().trim());
                ProgressDialogUtil.show(ChangePhoneActivity.this, "验证中");


                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to the label after the screen
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void onSmsSent(EmptyEntity emptyEntity) {
        // The dialog is dismissed for any code; only code "1" reports success.
        ProgressDialogUtil.dismiss();
        if (emptyEntity.getCode().equals("1")) {
            showToast("发送成功");
        } else {
            showToast("发送失败");
        }
    }

    @Override
    public void onRegisterSuccess(EmptyEntity emptyEntity) {

        ProgressDialogUtil.dismiss();
        if (!emptyEntity.getCode().equals("1")) {
            showToast("验证失败");
        } else {

            openActivity(ConfirmChangePhoneActivity.class);
            finish();
        }
    }


}
