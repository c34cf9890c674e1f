/*
 * Shows the phone number already bound to the account and lets the user go back, move to
 * ChangePhoneActivity or unbind the phone. The number comes from the "user_name" preference and is
 * shown masked. Whether unbinding is allowed depends on the "is_main" intent extra. A confirmed
 * unbind goes through BindingAccountPresenter, which reports back through onUnbindSuccess, where a
 * toast is shown on success code "1" and the screen closes in every case. The other callbacks of
 * the view contract have empty bodies here.
 */
package com.quavedor.shape.module.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.BindingAccountEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.activity.ChangePhoneActivity;
import com.quavedor.shape.module.me.account.BindingAccountContract;
import com.quavedor.shape.module.me.account.BindingAccountPresenter;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.SpUtils;

public class BindingPhoneSuccessActivity extends BaseActivity implements BindingAccountContract.BindingAccountView {
    @BindView(R.id.iv_account_back)
    LinearLayout ivAccountBack;
    @BindView(R.id.tv_binding_phone_number)
    TextView tvBindingPhoneNumber;
    @BindView(R.id.bt_binding_phone_change)
    Button btBindingPhoneChange;

    private BindingAccountPresenter presenter;
    /**
     * Raw "is_main" extra. The value "1" blocks unbinding, any other non-empty value allows it,
     * and null or empty disables the unbind tap entirely.
     */
    private String isMain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone_success;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        String tel = SpUtils.getString("user_name", "");
        isMain = getIntent().getStringExtra("is_main");
        // The regex keeps the first three and last four of eleven consecutive digits:
        // "12345678901" becomes "123****8901". A shorter digit run does not match and is shown
        // unmasked.
        tvBindingPhoneNumber.setText("绑定手机号：" + tel.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        // The presenter gets this activity as its view, which is how onUnbindSuccess is reached
        // after presenter.unbindAccount.
        presenter = new BindingAccountPresenter(this);

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the read from initView because onResume also runs when this screen comes back to
        // the front, so a stored number changed meanwhile, for instance on the change-phone
        // screen, is shown again.
        String tel = SpUtils.getString("user_name", "");
        isMain = getIntent().getStringExtra("is_main");
        tvBindingPhoneNumber.setText("绑定手机号：" + tel.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_account_back, R.id.bt_binding_phone_change, R.id.tv_binding_phone_unbind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_account_back:
                finish();
                break;
            case R.id.tv_binding_phone_unbind:
                // The first branch rejects unbinding with a toast only for the exact value "1".
                // The second branch is reached for any other non-empty value, so a missing extra
                // makes the tap do nothing.
                if (!TextUtils.isEmpty(isMain) && TextUtils.equals("1", isMain)) {
                    showToast("主体账号无法解绑");
                } else if (!TextUtils.isEmpty(isMain)) {
                    MaterialDialogUtils materialDialogUtils = new MaterialDialogUtils();
                    materialDialogUtils.showConfirmDialog(this, "提示", "是否要解绑手机", "解绑", "取消");
                    // Only confirming sends the request, passing the literal "4" to the presenter.
                    // Cancelling leaves everything as it was.
                    materialDialogUtils.setCallback(new MaterialDialogUtils.ActionCallback() {
                        @Override
                        public void onConfirm() {
                            //发送解绑请求
                            presenter.unbindAccount("4");
                        }

                        @Override
                        public void onCancel2() {

                        }
                    });
                }
                break;
            case R.id.bt_binding_phone_change:
                // Opens the change screen without finishing this one, so onResume refreshes the
                // number on return.
                openActivity(ChangePhoneActivity.class);
                break;
        }
    }

    @Override
    public void showBindingInfo(BindingAccountEntity info) {

    }

    @Override
    public void onBindSuccess(EmptyEntity entity) {

    }

    @Override
    public void onUnbindSuccess(EmptyEntity entity) {

        // The success toast depends on the response code being exactly "1", but finish() runs
        // after any response that reaches this callback.
        if (entity.getCode().equals("1")) {
            showToast("解绑成功~");
        }
        finish();
    }
}
