/*
 * Screen for binding a new phone number: the user enters the number, requests an SMS code, then
 * submits the number and code to the PasswordPresenter, which reports back through
 * onPasswordSmsSent and onPasswordReset. Two text watchers keep the UI in step with input,
 * toggling the clear icon and the submit button's background. A 60-second CountDownTimer, held in
 * a field so onDestroy can cancel it, keeps the code button disabled until it runs out. On a
 * successful change the trimmed number is stored under the "user_name" preference key and the
 * screen closes.
 */
package com.quavedor.shape.module.login.activity;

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
import com.quavedor.shape.module.login.presenter.PasswordContract;
import com.quavedor.shape.module.login.presenter.PasswordPresenter;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.SpUtils;

/**
 * 确认换绑手机号
 */
public class ConfirmChangePhoneActivity extends BaseActivity implements PasswordContract.View2 {
    @BindView(R.id.ll_confirm_phone_back)
    LinearLayout ivConfirmPhoneBack;
    @BindView(R.id.iv_login_phone)
    ImageView ivLoginPhone;
    @BindView(R.id.et_confirm_phone)
    EditText etConfirmPhone;
    @BindView(R.id.iv_confirm_phone_delete)
    ImageView ivConfirmPhoneDelete;
    @BindView(R.id.iv_login_verification)
    ImageView ivLoginVerification;
    @BindView(R.id.et_confirm_phone_verification_code)
    EditText etConfirmPhoneVerificationCode;
    @BindView(R.id.tv_confirm_phone_verification_code)
    TextView tvConfirmPhoneVerificationCode;
    @BindView(R.id.rl_confirm_phone)
    RelativeLayout rlConfirmPhone;

    /**
     * Created anew on each code request and kept here so onFinish and onDestroy can cancel it;
     * null until the first request.
     */
    private CountDownTimer countDownTimer;
    /**
     * Assigned in initView; the click handlers use it without a null check.
     */
    private PasswordPresenter phonePresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_change_phone;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();

        phonePresenter = new PasswordPresenter(ConfirmChangePhoneActivity.this);
        etConfirmPhoneVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button takes the active background only when the code has at least two
                // characters and the phone field is non-blank, e.g. code "1" keeps the inactive
                // shape while "12" with a number switches it. Edits to the phone field alone do
                // not re-run this check.
                if (s.length() > 1 && !TextUtils.isEmpty(etConfirmPhone.getText().toString().trim())) {
                    rlConfirmPhone.setBackgroundResource(R.drawable.common_button_circle);
                } else {
                    rlConfirmPhone.setBackgroundResource(R.drawable.common_login_shape_button);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etConfirmPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon appears only from two characters up; with one or zero characters
                // it is GONE, so it also takes no layout space.
                if (s.length() > 1) {
                    ivConfirmPhoneDelete.setVisibility(View.VISIBLE);
                } else {
                    ivConfirmPhoneDelete.setVisibility(View.GONE);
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


    /**
     * Dispatches on the clicked view's id; the four ids match the click listeners wired by the
     * view binding.
     */
    @OnClick({R.id.ll_confirm_phone_back, R.id.iv_confirm_phone_delete, R.id.tv_confirm_phone_verification_code, R.id.rl_confirm_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_confirm_phone_back:
                finish();
                break;
            case R.id.iv_confirm_phone_delete:
                // Clearing the text fires the phone watcher with length 0, which hides this icon
                // again.
                etConfirmPhone.setText("");
                break;
            case R.id.tv_confirm_phone_verification_code:
                // Only blank input is rejected here; the trimmed text goes to the presenter as is.
                if (TextUtils.isEmpty(etConfirmPhone.getText().toString().trim())) {
                    showToast("请输入手机号~");
                    return;
                }
                // Runs 60000 ms in 1000 ms ticks, and integer division of the remaining
                // milliseconds gives whole seconds, e.g. 42500 ms shows 42s. The countdown starts
                // before the request is sent and runs whatever the response turns out to be.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvConfirmPhoneVerificationCode.setText("（重发验证码" + millisUntilFinished / 1000 + "s）");
                    }

                    @Override
                    public void onFinish() {
                        tvConfirmPhoneVerificationCode.setEnabled(true);
                        tvConfirmPhoneVerificationCode.setText("获取验证码");
                        countDownTimer.cancel();
                    }
                };
                countDownTimer.start();
                // Disabling the label blocks another request while the timer runs; only onFinish
                // enables it again.
                tvConfirmPhoneVerificationCode.setEnabled(false);
                phonePresenter.requestPasswordSmsCode(etConfirmPhone.getText().toString().trim());
                // The dialog stays up until onPasswordSmsSent dismisses it.
                ProgressDialogUtil.show(ConfirmChangePhoneActivity.this, "验证中");
                break;
            case R.id.rl_confirm_phone:
                // Both fields must be non-blank; the phone check runs first, so with both empty
                // only the phone prompt shows.
                if (TextUtils.isEmpty(etConfirmPhone.getText().toString().trim())) {
                    showToast("请输入新手机号");
                    return;
                }
                if (TextUtils.isEmpty(etConfirmPhoneVerificationCode.getText().toString().trim())) {
                    showToast("请输入验证码");
                    return;
                }
                phonePresenter.requestPasswordReset(etConfirmPhone.getText().toString().trim(), etConfirmPhoneVerificationCode.getText().toString().trim());
                // Dismissed in onPasswordReset whatever the response code.
                ProgressDialogUtil.show(ConfirmChangePhoneActivity.this, "更换中");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep updating the label after the activity
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPasswordSmsSent(EmptyEntity entity) {
        // The progress dialog is always dismissed; the toast is shown only when the response code is "1".
        ProgressDialogUtil.dismiss();
        if (entity.getCode().equals("1")) {
            showToast("发送成功");
        }
    }

    @Override
    public void onPasswordReset(EmptyEntity entity) {
        ProgressDialogUtil.dismiss();
        // Only code "1" counts as success; any other code shows the failure toast and leaves the
        // screen open for another try.
        if (entity.getCode().equals("1")) {
            // The number is read from the field again at this point, so the stored value is
            // whatever the field holds when the response arrives.
            SpUtils.putString("user_name",etConfirmPhone.getText().toString().trim());
            showToast("更换成功");
            finish();
        } else {
            showToast("更换失败");
        }
    }
}
