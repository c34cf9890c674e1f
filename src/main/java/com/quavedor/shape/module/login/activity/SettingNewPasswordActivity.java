/*
 * Lets the user type a new password twice and submit it for the phone number passed in the
 * launching intent under "user_phone". initView creates the presenter, reads that number and
 * installs text watchers that toggle the clear icons and the submit view's background. onClick
 * handles the back, clear and submit views. A submit that passes the local checks calls the
 * presenter and shows a progress dialog. When onChangeSuccess is later called, it dismisses that
 * dialog and either closes the screen or stays on it. Of the three BindPhoneContract.View2
 * callbacks, only onChangeSuccess does anything here.
 */
package com.quavedor.shape.module.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.presenter.BindPhonePresenter;
import com.quavedor.shape.module.login.presenter.BindPhoneContract;

public class SettingNewPasswordActivity extends BaseActivity implements BindPhoneContract.View2{
    @BindView(R.id.iv_new_password_back)
    LinearLayout ivNewPasswordBack;
    @BindView(R.id.rl_register_title)
    RelativeLayout rlRegisterTitle;
    @BindView(R.id.iv_login_phone)
    ImageView ivLoginPhone;
    @BindView(R.id.et_new_password_new)
    EditText etNewPasswordNew;
    @BindView(R.id.iv_new_password_new)
    ImageView ivNewPasswordNew;
    @BindView(R.id.iv_login_verification)
    ImageView ivLoginVerification;
    @BindView(R.id.et_new_password_new_confirm)
    EditText etNewPasswordNewConfirm;
    @BindView(R.id.iv_new_password_new_confirm)
    ImageView ivNewPasswordNewConfirm;
    @BindView(R.id.ll_new_password)
    RelativeLayout llNewPassword;
    /**
     * Read from the intent in initView and sent unchanged on submit. It is null if the launching
     * intent carried no such extra.
     */
    private String userPhone;
    /**
     * Created in initView from this activity, so onClick must not be reached before initView has
     * run.
     */
    private BindPhonePresenter passwordPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_new_password;
    }


    @Override
    protected void initView() {

        applyGrayStatusBar();

        passwordPresenter = new BindPhonePresenter(this);

        userPhone = getIntent().getStringExtra("user_phone");

        // Show the clear button once a field has more than one character
        etNewPasswordNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Worked example: after one character the icon stays hidden. It appears from the
                // second character on and hides again when the text drops back to one or zero
                // characters.
                if(s.length()>1){
                    ivNewPasswordNew.setVisibility(View.VISIBLE);
                }else {
                    ivNewPasswordNew.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each field gets two watchers. This one and the one above only toggle clear icons, and
        // the pair below only set the submit background; both watchers of a field run on every
        // change.
        etNewPasswordNewConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()>1){
                    ivNewPasswordNewConfirm.setVisibility(View.VISIBLE);
                }else {
                    ivNewPasswordNewConfirm.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Highlight the submit button only when both fields are filled in
        etNewPasswordNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: new field "ab" with a confirm field of " " keeps the default
                // background, because the trimmed confirm text is empty. New "ab" with confirm "x"
                // highlights it. The edited field needs at least two characters, while the other
                // needs only one non-space character.
                if(s.length()>1&&!TextUtils.isEmpty(etNewPasswordNewConfirm.getText().toString().trim())){
                    llNewPassword.setBackgroundResource(R.drawable.common_button_circle);
                }else {
                    llNewPassword.setBackgroundResource(R.drawable.common_login_shape_button);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The same check with the two fields' roles swapped, so the background is recomputed
        // whichever field the user edits last.
        etNewPasswordNewConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()>1&&!TextUtils.isEmpty(etNewPasswordNew.getText().toString().trim())){
                    llNewPassword.setBackgroundResource(R.drawable.common_button_circle);
                }else {
                    llNewPassword.setBackgroundResource(R.drawable.common_login_shape_button);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_new_password_back,R.id.iv_new_password_new,R.id.iv_new_password_new_confirm,R.id.ll_new_password})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_new_password_back:
                finish();
                break;
            case R.id.iv_new_password_new:
                etNewPasswordNew.setText("");
                break;
            case R.id.iv_new_password_new_confirm:
                etNewPasswordNewConfirm.setText("");
                break;
            case R.id.ll_new_password:
                // Checks run in order, and only the first failing one shows a toast: empty new
                // password, empty confirmation, mismatch, then a trimmed length under 6. Example:
                // "abc" in both fields passes the first three and stops at the length check, while
                // "abcdef" in both reaches the presenter.
                if(TextUtils.isEmpty(etNewPasswordNew.getText().toString().trim())){
                    showToast("请输入新密码");
                } else if(TextUtils.isEmpty(etNewPasswordNewConfirm.getText().toString().trim())){
                    showToast("请再次输入确认密码");
                }else if(!etNewPasswordNewConfirm.getText().toString().trim().
                        equals(etNewPasswordNew.getText().toString())){
                    showToast("两次输入密码不一致");
                }else if(etNewPasswordNew.getText().toString().trim().length()<6){
                    showToast("密码长度不小于6位");
                }else {
                    // The trimmed new password is sent with userPhone. The dialog shown next is
                    // dismissed in this class only by onChangeSuccess.
                    passwordPresenter.requestChangePhone(userPhone,etNewPasswordNew.getText().toString().trim());
                    ProgressDialogUtil.show(this,"验证中");
                }
                break;
        }
    }

    @Override
    public void onBindSmsSent(EmptyEntity sendSmsEntity) {

    }

    @Override
    public void onBindSuccess(EmptyEntity phoneBindEntity) {

    }

    @Override
    public void onChangeSuccess(EmptyEntity emptyEntity) {
        // The dialog is always dismissed. Only a code of "1" shows the success toast and closes
        // the screen; any other code shows a failure toast and keeps the screen open.
        ProgressDialogUtil.dismiss();
        if(emptyEntity.getCode().equals("1")){
            showToast("密码设置成功");
            finish();
        }else {
            showToast("密码设置失败");
        }
    }
}
