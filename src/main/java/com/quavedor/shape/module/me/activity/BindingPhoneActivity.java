/*
 * Binds a phone number to the account in two steps: the user requests a verification code for the
 * entered number, then confirms with that code. Requesting a code starts a 60-second countdown
 * that disables the code button and calls presenter.submitPhone. Confirming sends the number and
 * code through submitPassword. On a result with code "1", onBindResult records in SpUtils that a
 * phone is no longer needed, stores the number as the user name and closes the screen. The timer
 * is cancelled in onDestroy.
 */
package com.quavedor.shape.module.me.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.me.account.AccountActionContract;
import com.quavedor.shape.module.me.account.AccountPresenter;
import com.quavedor.shape.util.SpUtils;

public class BindingPhoneActivity extends BaseActivity implements AccountActionContract.AccountActionView {

    private AccountPresenter presenter;
    @BindView(R.id.iv_account_back)
    LinearLayout ivAccountBack;
    @BindView(R.id.et_binding_phone)
    EditText etBindingPhone;
    @BindView(R.id.tv_binding_phone_verification_code)
    TextView tvBindingPhoneVerificationCode;
    @BindView(R.id.et_binding_phone_code)
    EditText etBindingPhoneCode;
    @BindView(R.id.bt_binding_phone_confirm)
    Button btBindingPhoneConfirm;
    @BindView(R.id.tv_binding_phone_info)
    TextView tvBindingPhoneInfo;
    /**
     * A new timer is created for each code request, and it is null until the first one.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected void initView() {
        // The bonus line is shown only when "user_bind_coin" is stored and not empty; a stored "5"
        // puts 5 into the text.
        if (!TextUtils.isEmpty(SpUtils.getString("user_bind_coin", ""))){
            tvBindingPhoneInfo.setText("绑定手机号码，获赠"+ SpUtils.getString("user_bind_coin", "")+"趁早币（可免费加入一个计划）");
        }
        applyGrayStatusBar();
        presenter=new AccountPresenter(this);
        presenter.initViews();
        ivAccountBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_account_back, R.id.tv_binding_phone_verification_code, R.id.bt_binding_phone_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_account_back:
                finish();
                break;
            case R.id.tv_binding_phone_verification_code:
                // Only emptiness after trimming is checked; in that case there is no countdown and
                // no request.
                if (TextUtils.isEmpty(etBindingPhone.getText().toString().trim())){
                    showToast("手机号为空~");
                }else {
                    // The timer runs 60000 ms in 1000 ms ticks. onTick shows l/1000 with integer
                    // division, so 59500 ms left displays 59 s.
                    countDownTimer=new CountDownTimer(60000,1000) {
                        @Override
                        public void onTick(long l) {
                            tvBindingPhoneVerificationCode.setText("（重发验证码"+l/1000+"s）");
                        }

                        @Override
                        public void onFinish() {
                            // Re-enabling the button at the end lets the user request a new code.
                            tvBindingPhoneVerificationCode.setEnabled(true);
                            tvBindingPhoneVerificationCode.setText("获取验证码");
                            countDownTimer.cancel();
                        }
                    };
                    countDownTimer.start();
                    // Disabling the button during the countdown blocks repeat requests. The
                    // countdown runs whether or not onCodeSent later reports success.
                    tvBindingPhoneVerificationCode.setEnabled(false);
                    presenter.submitPhone(etBindingPhone.getText().toString().trim());
                }

                break;
            case R.id.bt_binding_phone_confirm:
                 // Only the code field is checked here; the number is read again from the field at
                 // the moment of confirming.
                 if (TextUtils.isEmpty(etBindingPhoneCode.getText().toString().trim())){
                    showToast("验证码不能为空");
                }else {
                    presenter.submitPassword(etBindingPhone.getText().toString().trim(),etBindingPhoneCode.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onCodeSent(EmptyEntity entity) {
        // Any code other than "1" gets no feedback here.
        if (entity.getCode().equals("1")){
            showToast("验证码发送成功");
        }

    }

    @Override
    public void onBindResult(EmptyEntity entity) {
        if (entity.getCode().equals("1")){
            showToast(entity.getMessage());
            // These stored values tell other screens that the account now has a phone and which
            // number it uses. The number is read untrimmed from the field at the time of the
            // result.
            SpUtils.putString("user_need_phone","0");
            SpUtils.putString("user_name",etBindingPhone.getText().toString());
            finish();
        }else {
            // On failure the server's message is shown and the screen stays open for another try.
            showToast(entity.getMessage());
        }
    }

    @Override
    public void onLogoutResult(EmptyEntity entity) {

    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was ever requested; cancelling stops ticks that would
        // otherwise update a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
