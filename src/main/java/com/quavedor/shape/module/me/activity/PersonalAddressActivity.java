/*
 * Lets the user edit a contact address made of a name, phone and detail. On start it asks
 * PhonePresenterImpl for the current user info, and showPhone fills in whichever parts are
 * non-empty. The save button checks the three trimmed fields, passes them to the presenter's
 * verifyPhone and hides the keyboard. showVerifyResult closes the screen once the presenter
 * reports code "1". Cancel closes it without saving.
 */
package com.quavedor.shape.module.me.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.me.account.PhoneContract;
import com.quavedor.shape.module.me.account.PhonePresenterImpl;

public class PersonalAddressActivity extends BaseActivity implements PhoneContract.PhoneView{


    @BindView(R.id.tv_personal_address_cancel)
    TextView tvPersonalAddressCancel;
    @BindView(R.id.tv_personal_address_save)
    TextView tvPersonalAddressSave;
    @BindView(R.id.rl_personal_address_title)
    RelativeLayout rlPersonalAddressTitle;
    @BindView(R.id.et_personal_address_name)
    EditText etPersonalAddressName;
    @BindView(R.id.et_personal_address_phone)
    EditText etPersonalAddressPhone;
    @BindView(R.id.et_personal_address_address)
    EditText etPersonalAddressDetail;
    /**
     * Values taken from the launching intent in initView; getStringExtra yields null for any extra
     * the caller did not supply.
     */
    private String name;
    private String phone;
    private String detail;
    private PhonePresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_address);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_address;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // The extra keys differ in letter case, so a caller must use exactly these strings.
        name = getIntent().getStringExtra("user_address_name");
        phone = getIntent().getStringExtra("user_address_PHONE");
        detail = getIntent().getStringExtra("user_address_DETAIL");

        presenter=new PhonePresenterImpl(this);
        // Requests the stored address; the reply arrives through showPhone and pre-fills the form.
        presenter.loadPhone();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.tv_personal_address_cancel, R.id.tv_personal_address_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_personal_address_cancel:
                finish();
                break;
            case R.id.tv_personal_address_save:
                // Fields are checked in the order name, phone, detail. The first empty one shows
                // its own toast and stops the save, so nothing reaches the presenter. Text of only
                // spaces counts as empty because of trim.
                if (TextUtils.isEmpty(etPersonalAddressName.getText().toString().trim())) {
                    showToast("姓名不能为空~");
                    return;
                }
                if (TextUtils.isEmpty(etPersonalAddressPhone.getText().toString().trim())) {
                    showToast("手机不能为空~");
                    return;


                }
                if (TextUtils.isEmpty(etPersonalAddressDetail.getText().toString().trim())) {
                    showToast("详细地址不能为空~");
                    return;
                }
                // Sends the trimmed values, so surrounding spaces are never saved.
                presenter.verifyPhone(etPersonalAddressName.getText().toString().trim(),etPersonalAddressPhone.getText().toString().trim(),etPersonalAddressDetail.getText().toString().trim());
                InputMethodManager inputMethodManager = (InputMethodManager)etPersonalAddressDetail. getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only if the input method reports itself active, using the
                // detail field's window token.
                if(inputMethodManager.isActive())
                {
                    //强制隐藏键盘
                    inputMethodManager.hideSoftInputFromWindow(etPersonalAddressDetail. getApplicationWindowToken(), 0);
                }
                break;

        }
    }

    @Override
    public void showPhone(LoginPhoneEntity addressEntity) {
        // Each part is set only when the server value is non-empty, so an empty server field
        // leaves whatever the user has already typed.
        if(!TextUtils.isEmpty(addressEntity.getData().getUserInfo().getAddress().getName())){
            etPersonalAddressName.setText(addressEntity.getData().getUserInfo().getAddress().getName());

        }


        if(!TextUtils.isEmpty(addressEntity.getData().getUserInfo().getAddress().getPhone())){
            etPersonalAddressPhone.setText(addressEntity.getData().getUserInfo().getAddress().getPhone());

        }


        if(!TextUtils.isEmpty(addressEntity.getData().getUserInfo().getAddress().getDetail())){
            etPersonalAddressDetail.setText(addressEntity.getData().getUserInfo().getAddress().getDetail());

        }


    }

    @Override
    public void showVerifyResult(EmptyEntity emptyEntity) {
        // Only code "1" counts as success. Any other code leaves the form open with no message, so
        // the user can retry.
        if(emptyEntity.getCode().equals("1")){
            showToast("保存成功~");
            finish();

        }

    }
}
