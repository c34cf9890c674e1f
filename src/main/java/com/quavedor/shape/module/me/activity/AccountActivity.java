/*
 * Account settings screen that reads the signed-in user's nickname, phone-binding flag and login
 * platform from SpUtils and shows them in the bound views. Tapping the binding row opens one of
 * two phone screens depending on the stored flag, and the quit row hands off to the presenter.
 * When onLogoutResult later receives code "1", logout2 wipes the stored user keys and restarts
 * MainActivity in a fresh task. The binding label is refreshed again in onResume so it follows
 * changes made on the phone screens.
 */
package com.quavedor.shape.module.me.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.download.manager.DownloadItems;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.me.account.AccountActionContract;
import com.quavedor.shape.module.me.account.AccountPresenter;
import com.quavedor.shape.service.MediaAudioService;
import com.quavedor.shape.util.SpUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class AccountActivity extends BaseActivity implements AccountActionContract.AccountActionView {
    @BindView(R.id.rl_account_binding)
    RelativeLayout rlAccountBinding;
    @BindView(R.id.rl_account_password)
    RelativeLayout rlAccountPassword;
    @BindView(R.id.rl_account_quit)
    RelativeLayout rlAccountQuit;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.iv_account_method)
    ImageView ivAccountMethod;
    @BindView(R.id.tv_account_binding)
    TextView tvAccountBinding;
    @BindView(R.id.iv_account_binging)
    ImageView ivAccountBinging;
    @BindView(R.id.iv_account_back)
    LinearLayout ivAccountBack;
    @BindView(R.id.iv_account_password)
    ImageView ivAccountPassword;
    private AccountPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // The presenter is created here, before any click can reach onClick, which relies on it
        // for the quit row.
        presenter = new AccountPresenter(this);
        presenter.initViews();
        if (!TextUtils.isEmpty("user_nick_name")) {
            tvAccountName.setText(SpUtils.getString("user_nick_name",""));
        }
        // Flag "1" shows the unbound label and "0" the bound label; an empty or any other value
        // leaves the layout's text as it is.
        if (!TextUtils.isEmpty(SpUtils.getString("user_need_phone",""))) {
            if (TextUtils.equals(SpUtils.getString("user_need_phone",""),"1")) {
                tvAccountBinding.setText("未绑定");
            }
            else if (TextUtils.equals(SpUtils.getString("user_need_phone",""),"0")) {
                tvAccountBinding.setText("已绑定");
            }
        }
        // Platform "1", "2" and "3" select the WeChat, QQ and Sina icons. Any other non-empty
        // value hides the icon but keeps its space in the layout, and an empty value leaves the
        // visibility untouched.
        if (!TextUtils.isEmpty(SpUtils.getString("login_with_platform",""))) {
            ivAccountMethod.setVisibility(View.VISIBLE);
            if (SpUtils.getString("login_with_platform","").equals("2")) {
                ivAccountMethod.setBackgroundResource(R.drawable.icon_account_qq);
            }
            else if (SpUtils.getString("login_with_platform","").equals("1")) {
                ivAccountMethod.setBackgroundResource(R.drawable.icon_account_wechat);
            }
            else if (SpUtils.getString("login_with_platform","").equals("3")) {
                ivAccountMethod.setBackgroundResource(R.drawable.icon_account_sina);
            }
            else {
                ivAccountMethod.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the label logic from initView so that returning from a binding screen shows the
        // updated flag without recreating the activity.
        if (!TextUtils.isEmpty(SpUtils.getString("user_need_phone",""))) {
            if (TextUtils.equals(SpUtils.getString("user_need_phone",""),"1")) {
                tvAccountBinding.setText("未绑定");
            }
            else if (TextUtils.equals(SpUtils.getString("user_need_phone",""),"0")) {
                tvAccountBinding.setText("已绑定");
            }
        }
    }

    @OnClick({R.id.rl_account_binding, R.id.rl_account_password, R.id.rl_account_quit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_account_binding:
                // Only flag "0" opens the success screen; "1", empty or any other value sends the
                // user to bind a phone.
                if (TextUtils.equals(SpUtils.getString("user_need_phone",""),"0")) {
                    openActivity(BindingPhoneSuccessActivity.class);
                }
                else{
                    openActivity(BindingPhoneActivity.class);
                }
                break;
            case R.id.rl_account_password:
                openActivity(UpdatePasswordActivity.class);
                break;
            case R.id.rl_account_quit:
                // The quit row does not log out by itself; the stored session is cleared only in
                // logout2, reached through onLogoutResult.
                presenter.loadSettings();
                break;
        }

    }

    /**
     * The session keys are removed before MainActivity starts, so the new screen finds no user id
     * or token. NEW_TASK with CLEAR_TASK discards the existing activities in the task, including
     * this one, so back cannot return to the account screen; finish() and the custom transition
     * then close this screen.
     */
    private void logout2(){
        showToast("退出成功");
        SpUtils.remove("user_id");
        SpUtils.remove("user_about");
        SpUtils.remove("user_avatar");
        SpUtils.remove("user_sex");
        SpUtils.remove("user_nick_name");
        SpUtils.remove("user_need_more_info");
        SpUtils.remove("user_need_phone");
        SpUtils.remove("user_birthday");
        SpUtils.remove("user_token");
        SpUtils.remove("user_weight");
        SpUtils.remove("course_id");
        SpUtils.remove("lesson_id");
        SpUtils.remove("user_target");
        SensorsDataAPI.sharedInstance(this).logout();
        DownloadItems.getInstance().clear();
        stopService(new Intent(this, MediaAudioService.class));
        Intent intent = new Intent(this,MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_top,R.anim.slide_bottom);
        finish();
    }

    @OnClick(R.id.iv_account_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onCodeSent(EmptyEntity entity) {

    }

    @Override
    public void onBindResult(EmptyEntity entity) {

    }

    @Override
    public void onLogoutResult(EmptyEntity entity) {
        // Any code other than "1" leaves the user signed in, and nothing is shown here.
        if(entity.getCode().equals("1")) {
            logout2();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
