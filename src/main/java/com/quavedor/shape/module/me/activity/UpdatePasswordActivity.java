/*
 * Lets the user change their password using three fields: original, new and confirmation. Each
 * field has a clear icon, and a submit layout changes background once new and confirmation both
 * have text. Submit checks the new password and its confirmation locally. It then sends the stored
 * phone and the three trimmed values to ResetPasswordPresenter and shows a progress dialog.
 * onModifySuccess handles the presenter's answer.
 */
package com.quavedor.shape.module.me.activity;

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
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.presenter.ModifyContract;
import com.quavedor.shape.module.login.presenter.ResetPasswordPresenter;

public class UpdatePasswordActivity extends BaseActivity implements ModifyContract.View2 {

    @BindView(R.id.iv_register_back)
    LinearLayout ivRegisterBack;
    @BindView(R.id.et_update_password_original)
    EditText etUpdatePasswordOriginal;
    @BindView(R.id.iv_update_password_original_delete)
    ImageView ivUpdatePasswordOriginalDelete;
    @BindView(R.id.et_update_password_new)
    EditText etUpdatePasswordNew;
    @BindView(R.id.iv_update_password_new_delete)
    ImageView ivUpdatePasswordNewDelete;
    @BindView(R.id.et_update_password_new_confirm)
    EditText etUpdatePasswordNewConfirm;
    @BindView(R.id.iv_update_password_new_confirm_delete)
    ImageView ivUpdatePasswordNewConfirmDelete;
    @BindView(R.id.ll_update_password)
    RelativeLayout llUpdatePassword;

    /**
     * Created in initView. Submit sends its request through it, and it reports back through
     * onModifySuccess.
     */
    private ResetPasswordPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void initView() {
        initBaseView();
        presenter = new ResetPasswordPresenter(this);

        etUpdatePasswordOriginal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon appears only for two or more characters that are not all
                // whitespace. For example, "a" stays INVISIBLE, "ab" shows the icon, and two
                // spaces hide it. INVISIBLE keeps the icon's space in the layout.
                if (s.length() > 1 && !TextUtils.isEmpty(etUpdatePasswordOriginal.getText().toString().trim())){
                    ivUpdatePasswordOriginalDelete.setVisibility(View.VISIBLE);
                } else {
                    ivUpdatePasswordOriginalDelete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etUpdatePasswordNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 1 && !TextUtils.isEmpty(etUpdatePasswordNew.getText().toString().trim())){
                    ivUpdatePasswordNewDelete.setVisibility(View.VISIBLE);
                } else {
                    ivUpdatePasswordNewDelete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etUpdatePasswordNewConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 1 && !TextUtils.isEmpty(etUpdatePasswordNewConfirm.getText().toString().trim())){
                    ivUpdatePasswordNewConfirmDelete.setVisibility(View.VISIBLE);
                } else {
                    ivUpdatePasswordNewConfirmDelete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This is a second watcher on the new-password field, so every edit there runs both
        // watchers. This one sets the submit style when the new text has more than one character
        // and the confirmation is not blank. For example, new "ab" with confirm "x" gives the
        // circle background.
        etUpdatePasswordNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 1 && !TextUtils.isEmpty(etUpdatePasswordNewConfirm.getText().toString().trim())){
                    llUpdatePassword.setBackgroundResource(R.drawable.common_button_circle);
                } else {
                    llUpdatePassword.setBackgroundResource(R.drawable.common_login_shape_button);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etUpdatePasswordNewConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the watcher above: the confirmation's length and the new field's
                // trimmed text decide the style. The background is only visual, and submit clicks
                // are handled whatever it shows.
                if (s.length() > 1 && !TextUtils.isEmpty(etUpdatePasswordNew.getText().toString().trim())){
                    llUpdatePassword.setBackgroundResource(R.drawable.common_button_circle);
                } else {
                    llUpdatePassword.setBackgroundResource(R.drawable.common_login_shape_button);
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

    @OnClick({R.id.iv_register_back, R.id.iv_update_password_original_delete, R.id.iv_update_password_new_delete, R.id.iv_update_password_new_confirm_delete, R.id.ll_update_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_register_back:
                finish();
                break;
            case R.id.iv_update_password_original_delete:
                etUpdatePasswordOriginal.setText("");
                break;
            case R.id.iv_update_password_new_delete:
                etUpdatePasswordNew.setText("");
                break;
            case R.id.iv_update_password_new_confirm_delete:
                etUpdatePasswordNewConfirm.setText("");
                break;
            case R.id.ll_update_password:
                // Checks run in order: new empty, then confirmation empty, then mismatch, and the
                // first failure shows its toast. The original password is not checked here.
                // Comparison uses trimmed text, so " abc" and "abc" count as equal.
                if (TextUtils.isEmpty(etUpdatePasswordNew.getText().toString().trim())) {
                    showToast("请输入新密码");
                } else if (TextUtils.isEmpty(etUpdatePasswordNewConfirm.getText().toString().trim())){
                    showToast("请输入确认新密码");
                } else if(!TextUtils.equals(etUpdatePasswordNew.getText().toString().trim(), etUpdatePasswordNewConfirm.getText().toString().trim())) {
                    showToast("两次输入的密码不一致");
                } else {
                    // The phone comes from the "user_need_phone" preference, or "" if absent. The
                    // values sent are the trimmed ones.
                    presenter.resetPassword(SpUtils.getString("user_need_phone",""),etUpdatePasswordOriginal.getText().toString().trim(),
                            etUpdatePasswordNew.getText().toString().trim(), etUpdatePasswordNewConfirm.getText().toString().trim());
                    // The dialog is shown right after the request is issued. onModifySuccess is
                    // where it is dismissed.
                    ProgressDialogUtil.show(this, "修改中");
                }
        }
    }

    @Override
    public void onModifySuccess(EmptyEntity emptyEntity) {
        // Any answer dismisses the progress dialog; only code "1" closes the screen.
        ProgressDialogUtil.dismiss();
        // The code is compared as a String. Any value other than "1" keeps the screen open and
        // shows the server's message.
        if (emptyEntity.getCode().equals("1")){
            showToast("修改成功");
            finish();
        } else {
            showToast(emptyEntity.getMessage());
        }
    }
}
