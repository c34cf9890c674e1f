/*
 * Screen where the user submits a suggestion together with a phone number. initView creates a
 * SettingPresenter bound to this activity. The upload button checks that both fields are filled,
 * then passes their trimmed text to the presenter. The presenter reports back through
 * onPasswordUpdated, which confirms and closes the screen; the other SettingContract.View2
 * callbacks do nothing here.
 */
package com.quavedor.shape.module.setting.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.BindingAccountEntity;
import com.quavedor.shape.api.entity.ConfigEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.setting.SettingContract;
import com.quavedor.shape.module.setting.presenter.SettingPresenter;
import com.quavedor.shape.util.LogUtils;

public class SuggestionActivity extends BaseActivity implements SettingContract.View2 {
    @BindView(R.id.iv_suggestion_back)
    LinearLayout ivSuggestionBack;
    @BindView(R.id.rl_suggestion_title)
    RelativeLayout rlSuggestionTitle;
    @BindView(R.id.et_suggestion)
    EditText etSuggestion;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.bt_opinion_upload)
    Button llOpinionUpload;

    private SettingPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // The presenter has to exist before initViews runs and before any click reaches onClick,
        // which calls it without a null check.
        presenter = new SettingPresenter(this);

        presenter.initViews();

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_suggestion_back, R.id.bt_opinion_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_suggestion_back:
                finish();
                break;
            case R.id.bt_opinion_upload:
                // Both inputs are trimmed before the check, so text made only of spaces counts as
                // empty: a suggestion of "   " shows the toast and nothing is sent.
                if (TextUtils.isEmpty(etSuggestion.getText().toString().trim()) || TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    showToast("建议或者联系不方式不能为空");
                    return;
                }
                // Reads and trims the fields again instead of reusing the checked values, so the
                // text sent is the same text that passed the check.
                presenter.updatePassword(etSuggestion.getText().toString().trim(), etPhone.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onPasswordUpdated(EmptyEntity updateEntity) {
        // Logs the response code; the toast and finish follow whatever that code is.
        LogUtils.e("DANG", updateEntity.getCode());
        showToast("提交成功~");
        finish();
    }

    @Override
    public void onShareInfo(ShareEntity shareEntity) {

    }

    @Override
    public void onConfig(ConfigEntity configEntity) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLogout(EmptyEntity emptyEntity) {

    }

    @Override
    public void onBindingAccount(BindingAccountEntity bindingAccountEntity) {

    }

    @Override
    public void onPhoneBound(EmptyEntity emptyEntity) {

    }
}
