/*
 * Screen for editing the user's nickname, which it saves through PhoneBindingPresenterImpl.
 * initView fills the editor from the intent extra "intent_personal_nick_name" and creates the
 * presenter. The save button passes the trimmed text to updatePhoneBinding. onNickNameSaveSuccess
 * then caches the server's nickname under "user_nick_name", returns the editor text under the same
 * extra key with RESULT_OK, and finishes. Every other PhoneBindingView callback has an empty body
 * here.
 */
package com.quavedor.shape.module.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.me.account.PhoneBindingContract;
import com.quavedor.shape.module.me.account.PhoneBindingPresenterImpl;
import com.quavedor.shape.util.SpUtils;

public class PersonalNickNameActivity extends BaseActivity implements PhoneBindingContract.PhoneBindingView {
    /**
     * Filled by PersonalNickNameActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.iv_personal_nick_name_back)
    LinearLayout ivPersonalNickNameBack;
    @BindView(R.id.rl_personal_nick_name_title)
    RelativeLayout rlPersonalNickNameTitle;
    @BindView(R.id.et_personal_nick_name)
    EditText etPersonalNickName;
    @BindView(R.id.bt_personal_nick_name_save)
    Button btPersonalNickNameSave;
    /**
     * Used only to prefill the editor. On success, the result is read from the editor instead.
     */
    private String nickName;
    private PhoneBindingPresenterImpl presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_nick_name;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // A missing extra gives null. TextUtils.isEmpty covers both null and "", so the editor
        // then stays blank.
        nickName = getIntent().getStringExtra("intent_personal_nick_name");
        if (!TextUtils.isEmpty(nickName)) {
            etPersonalNickName.setText(nickName);
        }
        // The presenter exists only after initView, which onClick relies on when save is clicked.
        presenter = new PhoneBindingPresenterImpl(this);
        presenter.initViews();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_personal_nick_name_back, R.id.bt_personal_nick_name_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_personal_nick_name_back:
                finish();
                break;
            case R.id.bt_personal_nick_name_save:
                //保存修改内容  返回
                if (TextUtils.isEmpty(etPersonalNickName.getText().toString())) {
                    // Shown when the editor is empty. A nickname of only spaces passes this check
                    // and is sent as "" after the trim below.
                    showToast("昵称不能为空");
                } else {
                    presenter.updatePhoneBinding(etPersonalNickName.getText().toString().trim());
                }

                break;
        }
    }

    /**
     * The error and load callbacks do nothing, so after a failed save the screen stays open and
     * shows no message.
     */
    @Override
    public void onError(LoginPhoneEntity data) {

    }

    @Override
    public void onLoadSuccess(LoginPhoneEntity data) {

    }

    @Override
    public void onLoadFailed(LoginPhoneEntity data) {

    }

    @Override
    public void onIntroduceSaveSuccess(LoginPhoneEntity data) {

    }

    @Override
    public void onNetworkError(LoginPhoneEntity data) {

    }

    @Override
    public void onTokenExpired(LoginPhoneEntity data) {

    }

    @Override
    public void onNickNameSaveSuccess(LoginPhoneEntity data) {
        // Caches the server's nickname, which can differ from the returned extra. For example, "
        // Ann" is sent as "Ann", but the extra carries "  Ann".
        SpUtils.putString("user_nick_name", data.getData().getUserInfo().getNickname());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("intent_personal_nick_name", etPersonalNickName.getText().toString());
        intent.putExtras(bundle);
        // setResult comes before finish so the caller receives RESULT_OK with the extra. Going
        // back sets no result, so the caller gets RESULT_CANCELED.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
