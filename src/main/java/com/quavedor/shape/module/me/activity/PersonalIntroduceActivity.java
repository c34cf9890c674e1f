/*
 * Screen for editing the user's self-introduction, which it saves through
 * PhoneBindingPresenterImpl. initView fills the editor from the intent extra
 * "intent_personal_introduce" and creates the presenter. The save button sends the trimmed text
 * with updateAboutMe. onIntroduceSaveSuccess then caches the server's aboutMe under "user_about",
 * returns the editor text under the same extra key with RESULT_OK, and closes the screen. Every
 * other PhoneBindingView callback has an empty body here.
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

public class PersonalIntroduceActivity extends BaseActivity implements PhoneBindingContract.PhoneBindingView {
    /**
     * These view fields are filled by PersonalIntroduceActivity_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.iv_personal_introduce_back)
    LinearLayout ivPersonalIntroduceBack;
    @BindView(R.id.rl_personal_introduce_title)
    RelativeLayout rlPersonalIntroduceTitle;
    @BindView(R.id.et_personal_introduce)
    EditText etPersonalIntroduce;
    @BindView(R.id.bt_personal_introduce_save)
    Button btPersonalIntroduceSave;
    /**
     * Used only to prefill the editor. The value returned on success is read from the editor, not
     * from this field.
     */
    private String introduceText;
    private PhoneBindingPresenterImpl presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_introduce;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // getStringExtra returns null when the extra is absent. TextUtils.isEmpty treats null and
        // "" alike, so the editor stays blank in both cases.
        introduceText = getIntent().getStringExtra("intent_personal_introduce");
        if (!TextUtils.isEmpty(introduceText)) {
            etPersonalIntroduce.setText(introduceText);
        }
        // The presenter is created here, so a save click depends on initView having run first.
        presenter = new PhoneBindingPresenterImpl(this);
        presenter.initViews();
    }

    @Override
    protected void initData() {

    }

    /**
     * The load, failure and error callbacks do nothing. On those outcomes the screen stays open
     * with the typed text and shows no message.
     */
    @Override
    public void onLoadSuccess(LoginPhoneEntity data) {

    }

    @Override
    public void onLoadFailed(LoginPhoneEntity data) {

    }

    @Override
    public void onError(LoginPhoneEntity data) {

    }

    @Override
    public void onIntroduceSaveSuccess(LoginPhoneEntity data) {
        // Caches the value the server returned, which can differ from the result extra below. For
        // example, "  hi " is sent as "hi", but the extra carries "  hi ".
        SpUtils.putString("user_about", data.getData().getUserInfo().getAboutMe());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("intent_personal_introduce", etPersonalIntroduce.getText().toString());
        intent.putExtras(bundle);
        // setResult runs before finish so the calling activity receives RESULT_OK together with
        // the extra.
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.iv_personal_introduce_back, R.id.bt_personal_introduce_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_personal_introduce_back:
                // Going back finishes without setResult, so the caller gets RESULT_CANCELED and no
                // data.
                finish();
                break;
            case R.id.bt_personal_introduce_save:
                //保存修改内容  返回
                if (TextUtils.isEmpty(etPersonalIntroduce.getText().toString())) {
                    showToast("自我介绍不能为空~");
                } else {
                    // Only the sent value is trimmed. Input made only of spaces passes the
                    // emptiness check above and is sent as "".
                    presenter.updateAboutMe(etPersonalIntroduce.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onNetworkError(LoginPhoneEntity data) {

    }

    @Override
    public void onTokenExpired(LoginPhoneEntity data) {

    }

    @Override
    public void onNickNameSaveSuccess(LoginPhoneEntity data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
