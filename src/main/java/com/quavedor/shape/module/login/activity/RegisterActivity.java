/*
 * Runs a registration screen where a user signs up with a phone number, an SMS code and a
 * password, or signs in through QQ, WeChat or Weibo. initView sets up the share SDK, the presenter
 * and the input watchers; onClick checks the input and passes each request to
 * ThirdPartyLoginPresenter, whose answers come back through the View2 methods. Third-party sign-in
 * has two steps: authListener receives the platform profile and keeps nickName, avatarUrl and
 * unionId in fields, then the server reply falls back on those fields. Both success callbacks copy
 * the profile into SpUtils and open MainActivity or UserInitInformationActivity depending on the
 * needMoreInfo flag.
 */
package com.quavedor.shape.module.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.ThirdPartyEntity;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.ShareUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.presenter.ThirdPartyLoginPresenter;
import com.quavedor.shape.module.login.presenter.ThirdPartyLoginContract;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.web.JsActivity;
import com.quavedor.shape.service.MediaAudioService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

public class RegisterActivity extends BaseActivity implements ThirdPartyLoginContract.View2 {
    @BindView(R.id.iv_register_back)
    LinearLayout ivRegisterBack;
    @BindView(R.id.et_register_hone)
    EditText etRegisterHone; //注册手机号输入框
    @BindView(R.id.et_register_verification_code)
    EditText etRegisterVerificationCode; //输入验证码框
    @BindView(R.id.tv_register_verification_code)
    TextView tvRegisterVerificationCode; //验证码
    @BindView(R.id.ll_register_login)
    RelativeLayout llRegisterLogin;
    @BindView(R.id.iv_register_password_visible)
    ImageView ivRegisterPasswordVisible; //密码是否可见图片
    @BindView(R.id.rl_register_title)
    RelativeLayout rlRegisterTitle; //注册布局
    @BindView(R.id.iv_login_weixin)
    ImageView ivLoginWeixin;//微信
    @BindView(R.id.iv_login_qq)
    ImageView ivLoginQq; //qq
    @BindView(R.id.iv_login_sina)
    ImageView ivLoginSina;//微博
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout; //底部布局
    @BindView(R.id.tv_login_weixin_last)
    ImageView tvLoginWeixinLast;
    @BindView(R.id.tv_login_qq_last)
    ImageView tvLoginQqLast;
    @BindView(R.id.tv_login_weibo_last)
    ImageView tvLoginWeiboLast;
    @BindView(R.id.iv_login_phone)
    ImageView ivLoginPhone; //验证码登录
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iv_login_password)
    ImageView ivLoginPassword; //密码登录
    @BindView(R.id.iv_login_verification)
    ImageView ivLoginVerification;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword; //输入密码框
    /**
     * Created in initView; every network request goes through it, and its answers arrive on this
     * activity's View2 callbacks.
     */
    private ThirdPartyLoginPresenter presenter;
    /**
     * Holds the latest resend countdown so onDestroy can cancel it; each code request replaces it
     * with a new timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Toggle state for the eye icon: while it holds "visible" the field is masked, a tap shows the
     * text and stores "invisible", and the next tap reverses both.
     */
    private String passwordVisibility = "visible";
    /**
     * Filled by onThirdPartyPhone; onThirdPartyBound reads it only after a null check.
     */
    private List<LoginPhoneEntity.DataBean.UserInfoBean.InterestListBean> interestList;
    private List<ThirdPartyEntity.DataBean.UserInfoBean.InterestListBean> thirdPartyInterestList;
    /**
     * Taken from the platform profile in authListener and passed to thirdPartyLogin; it is null
     * when the profile has no "unionid" key.
     */
    public String unionId;
    /**
     * Platform code stored under "login_with_platform": "1" WeChat, "2" QQ, "3" Weibo, "4" phone
     * registration.
     */
    private String loginPlatform;
    private UMShareAPI shareApi;
    private String openId;
    /**
     * nickName and avatarUrl come from the platform profile and serve as fallbacks in
     * onThirdPartyBound, and as extras for UserInitInformationActivity.
     */
    private String nickName;
    @BindView(R.id.tv_register_protocol)
    TextView tvRegisterProtocol;
    @BindView(R.id.ll_register_protocol)
    LinearLayout llRegisterProtocol;
    private String avatarUrl;
    @BindView(R.id.iv_register_delete)
    ImageView ivRegisterDelete;




    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // The config is applied to the shared UMShareAPI instance here, before any getPlatformInfo
        // call that onClick can make.
        UMShareConfig config = new UMShareConfig();
        config.setSinaAuthType(1);
        config.isNeedAuthOnGetUserInfo(true);
        shareApi = UMShareAPI.get(this);
        UMShareAPI.get(this).setShareConfig(config);
        presenter = new ThirdPartyLoginPresenter(this);
        // The phone field takes focus and the keyboard is forced visible, so typing can start as
        // soon as the screen opens.
        etRegisterHone.setFocusable(true);
        etRegisterHone.setFocusableInTouchMode(true);
        etRegisterHone.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The three watchers on code, password and phone share one rule: the register button gets
        // the active background only when the edited field holds more than one character and the
        // other two are non-empty. The change is only visual; onClick does its own checks whatever
        // the background shows.
        etRegisterVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: phone and password filled, code "5" has length 1, so the inactive shape
                // stays; typing "56" makes it active.
                if (charSequence.length() > 1 && !TextUtils.isEmpty(etRegisterHone.getText().toString().trim())
                        && !TextUtils.isEmpty(etRegisterPassword.getText().toString().trim())) {
                    llRegisterLogin.setBackgroundResource(R.drawable.common_button_circle);
                } else {
                    llRegisterLogin.setBackgroundResource(R.drawable.common_login_shape_button);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same rule with the password as the edited field; the trimmed phone and code must both be
        // non-empty.
        etRegisterPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 1 && !TextUtils.isEmpty(etRegisterHone.getText().toString().trim())
                        && !TextUtils.isEmpty(etRegisterVerificationCode.getText().toString().trim())) {
                    llRegisterLogin.setBackgroundResource(R.drawable.common_button_circle);
                } else {
                    llRegisterLogin.setBackgroundResource(R.drawable.common_login_shape_button);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same rule with the phone as the edited field; an 11-digit number passes the length check
        // once any digit beyond the first is typed.
        etRegisterHone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 1 && !TextUtils.isEmpty(etRegisterPassword.getText().toString().trim())
                        && !TextUtils.isEmpty(etRegisterVerificationCode.getText().toString().trim())) {
                    llRegisterLogin.setBackgroundResource(R.drawable.common_button_circle);
                } else {
                    llRegisterLogin.setBackgroundResource(R.drawable.common_login_shape_button);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // A second watcher on the phone field controls the clear icon. It stays INVISIBLE, keeping
        // its layout space, until the text is longer than one character; "1" hides it and "13"
        // shows it.
        etRegisterHone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 1 && !TextUtils.isEmpty(etRegisterHone.getText().toString().trim())) {
                    ivRegisterDelete.setVisibility(View.VISIBLE);
                } else {
                    ivRegisterDelete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Receives the result of shareApi.getPlatformInfo started in onClick. Each platform uses
     * different map keys, and each is mapped to the same presenter call with its own platform
     * code.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }


        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // QQ profile keys: "openid", "screen_name", "profile_image_url", "unionid"; sent with
            // platform code "2".
            if (platform == SHARE_MEDIA.QQ) {
                openId = data.get("openid");
                String openId = data.get("openid");
                nickName = data.get("screen_name");

                avatarUrl = data.get("profile_image_url");

                avatarUrl = data.get("profile_image_url");

                unionId = data.get("unionid");
                loginPlatform = "2";
                presenter.thirdPartyLogin(openId, "2", nickName, avatarUrl, unionId);


            } else if (platform == SHARE_MEDIA.WEIXIN) {
                String openId = data.get("openid");
                nickName = data.get("name");
                avatarUrl = data.get("iconurl");
                unionId = data.get("unionid");
                presenter.thirdPartyLogin(openId, "1", nickName, avatarUrl, unionId);
                loginPlatform = "1";

            } else if (platform == SHARE_MEDIA.SINA) {
                String uid = data.get("uid");
                nickName = data.get("screen_name");
                avatarUrl = data.get("profile_image_url");
                unionId = data.get("unionid");
                presenter.thirdPartyLogin(uid, "3", nickName, avatarUrl, unionId);
                loginPlatform = "3";
            }
            // Saved as soon as the profile arrives, before the server confirms the login. For a
            // platform not matched above, loginPlatform keeps whatever it last held.
            SpUtils.put("login_with_platform", loginPlatform);

        }

        // Closes the "登录中..." dialog that onClick opened before the auth request and asks the user
        // to retry.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ProgressDialogUtil.dismiss();
            showToast("授权失败，请重试");
        }

        // A cancelled authorization only closes the dialog, with no message.
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ProgressDialogUtil.dismiss();
        }
    };

    @Override
    protected void initData() {

    }

    /**
     * Cancelling stops further onTick calls from writing to the code button after the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_register_back, R.id.iv_login_qq, R.id.iv_login_weixin, R.id.iv_login_sina, R.id.iv_register_delete,
            R.id.tv_register_verification_code, R.id.ll_register_login, R.id.iv_register_password_visible, R.id.ll_register_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_register_back:
                finish();
                break;
            // Each platform button first checks that the app is installed, then opens a progress
            // dialog and requests the profile. The dialog closes in authListener's error or cancel
            // path, or in a presenter callback.
            case R.id.iv_login_qq:
                if (ShareUtils.isPlatformInstalled(RegisterActivity.this, SHARE_MEDIA.QQ)) {
                    ProgressDialogUtil.show(RegisterActivity.this,"登录中...");
                    shareApi.getPlatformInfo(RegisterActivity.this, SHARE_MEDIA.QQ, authListener);
                } else {
                    showToast("您尚未安装QQ");
                }

                break;
            case R.id.iv_login_weixin:
                if (ShareUtils.isPlatformInstalled(RegisterActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ProgressDialogUtil.show(RegisterActivity.this,"登录中...");
                    shareApi.getPlatformInfo(RegisterActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    showToast("您尚未安装微信");
                }


                break;
            case R.id.iv_login_sina:
                if (ShareUtils.isPlatformInstalled(RegisterActivity.this, SHARE_MEDIA.SINA)) {
                    ProgressDialogUtil.show(RegisterActivity.this,"登录中...");
                    shareApi.getPlatformInfo(RegisterActivity.this, SHARE_MEDIA.SINA, authListener);
                } else {
                    showToast("您尚未安装微博");
                }

                break;
            // Clearing the text fires the phone watchers, which hide this icon again and reset the
            // register button to its inactive look.
            case R.id.iv_register_delete:
                etRegisterHone.setText("");
                break;
            // With an empty password the tap only shows a toast; neither the icon nor the input
            // type changes.
            case R.id.iv_register_password_visible:
                if (TextUtils.isEmpty(etRegisterPassword.getText().toString().trim())) {
                    showToast("请输入密码~");
                } else {
                    if (passwordVisibility.equals("invisible")) {
                        ivRegisterPasswordVisible.setImageResource(R.drawable.icon_invisiable);
                        etRegisterPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        passwordVisibility = "visible";
                    } else if (passwordVisibility.equals("visible")) {
                        ivRegisterPasswordVisible.setImageResource(R.drawable.icon_visiable);
                        etRegisterPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        passwordVisibility = "invisible";
                    }

                }
                break;
            // Starts a 60 s countdown ticking every 1000 ms and disables the button before the
            // code is requested. Example: a tick at 59000 ms left shows "59s". The button is
            // enabled again only in onFinish, so it stays locked for the full minute even if the
            // send fails.
            case R.id.tv_register_verification_code: //获取验证码
                if (TextUtils.isEmpty(etRegisterHone.getText().toString().trim())) {
                    showToast("请输入手机号~");
                } else {
                    // Because the button is disabled until onFinish, a new timer is built only
                    // after the previous one has ended.
                    countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvRegisterVerificationCode.setText("（重发验证码" + millisUntilFinished / 1000 + "s）");
                        }

                        @Override
                        public void onFinish() {
                            tvRegisterVerificationCode.setEnabled(true);
                            tvRegisterVerificationCode.setText("获取验证码");
                            countDownTimer.cancel();
                        }
                    };
                    countDownTimer.start();
                    tvRegisterVerificationCode.setEnabled(false);
                    // The request goes out before the dialog is shown; onThirdPartySmsSent
                    // dismisses the dialog.
                    presenter.sendVerificationCode(etRegisterHone.getText().toString().trim());
                    ProgressDialogUtil.show(RegisterActivity.this,"发送中");
                }
                break;
            // Checks run in order (phone, code, password, then length), and each failure shows its
            // own toast. The length test uses the trimmed password: "abc12" (5) is refused, while
            // " abc123 " trims to 6, passes, and is sent trimmed.
            case R.id.ll_register_login: //注册

                if (TextUtils.isEmpty(etRegisterHone.getText().toString().trim())) {
                    showToast("请输入注册的手机号");
                } else {
                    if (TextUtils.isEmpty(etRegisterVerificationCode.getText().toString().trim())) {
                        showToast("请输入验证码");
                    } else {
                        if (TextUtils.isEmpty(etRegisterPassword.getText().toString().trim())) {
                            showToast("请输入密码");
                        } else {
                            if (etRegisterPassword.getText().toString().trim().length() >= 6) {
                                presenter.register(etRegisterHone.getText().toString().trim(),
                                        etRegisterVerificationCode.getText().toString().trim(),
                                        etRegisterPassword.getText().toString().trim());
                                ProgressDialogUtil.show(RegisterActivity.this,"注册中");
                            } else {
                                showToast("密码长度不小于6位");
                            }
                        }
                    }
                }
                break;
            // Opens the service agreement in JsActivity, which receives the page address under the
            // "intent_js_url" extra.
            case R.id.ll_register_protocol:
                Intent intent= new Intent(RegisterActivity.this, JsActivity.class);
                intent.putExtra("intent_js_url","http://app.vendor.example/protocol/");
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onThirdPartySmsSent(EmptyEntity entity) {
        // Any answer closes the dialog; only code "1" confirms the send.
        ProgressDialogUtil.dismiss();
        if (entity.getCode().equals("1")) {
            showToast("验证码发送成功");
        } else {
            showToast(entity.getMessage());
        }
    }

    /**
     * On code "1" the result is saved as a phone login (platform "4"). The user ids and profile
     * fields go into SpUtils, the "course_id" and "lesson_id" keys are removed, MediaAudioService
     * is stopped, and the user id is passed to the SensorsDataAPI login. Any other code only shows
     * the server message.
     */
    @Override
    public void onThirdPartyPhone(LoginPhoneEntity entity) {
        ProgressDialogUtil.dismiss();
        if (entity.getCode().equals("1")) {
            loginPlatform = "4";
            SpUtils.put("user_id", entity.getData().getUserInfo().getId());
            SpUtils.put("last_user_id", entity.getData().getUserInfo().getId());
            SpUtils.remove("course_id");
            SpUtils.remove("lesson_id");
            Intent intent2 = new Intent(RegisterActivity.this, MediaAudioService.class);
            stopService(intent2);
            SpUtils.put("user_avatar", entity.getData().getUserInfo().getAvatarUrl());
            SpUtils.put("user_sex", entity.getData().getUserInfo().getSex());
            SpUtils.put("user_weight", entity.getData().getUserInfo().getWeight());
            SpUtils.put("user_height", entity.getData().getUserInfo().getHeight());
            SpUtils.put("user_about", entity.getData().getUserInfo().getAboutMe());
            SpUtils.put("user_birthday", entity.getData().getUserInfo().getBirthday());
            SpUtils.put("user_need_more_info", entity.getData().getUserInfo().getNeedMoreInfo());
            SpUtils.put("user_need_phone", entity.getData().getUserInfo().getNeedMobile());
            SpUtils.put("user_nick_name", entity.getData().getUserInfo().getNickname());
            SpUtils.put("user_init_coin", entity.getData().getUserInfo().getInitUserDonate());
            SpUtils.put("user_bind_coin", entity.getData().getUserInfo().getBindMobileDonate());
            SpUtils.put("user_name", entity.getData().getUserInfo().getUsername());
            SpUtils.put("login_with_platform", loginPlatform);
            SensorsDataAPI.sharedInstance(this).login(entity.getData().getUserInfo().getId());
            // Interest names are joined with a trailing space: ["Yoga","Run"] gives "Yoga Run ",
            // and an empty list stores "".
            StringBuilder stringBuilder = new StringBuilder();
            interestList = entity.getData().getUserInfo().getInterestList();
            if (interestList.size() > 0) {
                for (LoginPhoneEntity.DataBean.UserInfoBean.InterestListBean bean :
                        interestList) {
                    stringBuilder.append(bean.getName() + " ");
                }
            }
            SpUtils.put("user_target", stringBuilder.toString());

            // A needMoreInfo of "0" goes straight to MainActivity. Any other value marks
            // "user_is_login" as "1" and opens the profile setup screen. The token is written in
            // both branches, after the activity is started, and this activity is not finished in
            // either one.
            if (entity.getData().getUserInfo().getNeedMoreInfo().equals("0")) {
                startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                SpUtils.put("user_token", entity.getData().getUserInfo().getToken());
            } else {

                SpUtils.put("user_is_login", "1");
                openActivity(UserInitInformationActivity.class);
                SpUtils.put("user_token", entity.getData().getUserInfo().getToken());
            }
        } else {
            showToast(entity.getMessage());
        }
    }

    /**
     * String.valueOf lets the "1" check work whether getCode returns a number or a string. Server
     * profile values win, and the platform values kept by authListener fill in when the server
     * nickname or avatar is empty.
     */
    @Override
    public void onThirdPartyBound(ThirdPartyEntity entity) {
        ProgressDialogUtil.dismiss();
        if (String.valueOf(entity.getCode()).equals("1")) {
            showToast("登录成功");
            SpUtils.put("user_id", entity.getData().getUserInfo().getId());
            SpUtils.put("last_user_id", entity.getData().getUserInfo().getId());
            SpUtils.put("user_sex", entity.getData().getUserInfo().getSex());

            SpUtils.put("user_sex", entity.getData().getUserInfo().getSex());
            // Example: after a QQ sign-in with an empty server nickname, the QQ "screen_name" held
            // in nickName is stored instead.
            if (TextUtils.isEmpty(entity.getData().getUserInfo().getNickname())){
                SpUtils.put("user_nick_name",nickName);
            }else {
                SpUtils.put("user_nick_name",entity.getData().getUserInfo().getNickname());
            }
            if (TextUtils.isEmpty(entity.getData().getUserInfo().getAvatarUrl())){
                SpUtils.put("user_avatar",avatarUrl);
            }else {
                SpUtils.put("user_avatar",entity.getData().getUserInfo().getAvatarUrl());
            }
            SpUtils.put("user_height", entity.getData().getUserInfo().getHeight());
            SpUtils.put("user_weight", entity.getData().getUserInfo().getWeight());
            SpUtils.put("user_about", entity.getData().getUserInfo().getAboutMe());
            SpUtils.put("user_birthday", entity.getData().getUserInfo().getBirthday());
            SpUtils.put("user_need_more_info", entity.getData().getUserInfo().getNeedMoreInfo());
            SpUtils.put("user_need_phone", entity.getData().getUserInfo().getNeedMobile());

            SpUtils.put("user_init_coin", entity.getData().getUserInfo().getIniUserDonate());
            SpUtils.put("user_bind_coin", entity.getData().getUserInfo().getBindMobileDonate());
            SpUtils.put("user_name", entity.getData().getUserInfo().getUsername());
            SensorsDataAPI.sharedInstance( this ).login( entity.getData().getUserInfo().getId() );

            StringBuilder stringBuilder = new StringBuilder();
            thirdPartyInterestList = entity.getData().getUserInfo().getInterestList();
            if (thirdPartyInterestList.size() > 0) {
                for (ThirdPartyEntity.DataBean.UserInfoBean.InterestListBean bean :
                        thirdPartyInterestList) {
                    stringBuilder.append(bean.getName() + " ");
                }
            }
            SpUtils.put("user_target", stringBuilder.toString());
            // The profile setup screen receives the platform's avatar and nickname as extras, not
            // the server values stored above.
            if (entity.getData().getUserInfo().getNeedMoreInfo().equals("0")) {
                startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                SpUtils.put("user_token", entity.getData().getUserInfo().getToken());
            } else {
                Intent intent = new Intent(RegisterActivity.this, UserInitInformationActivity.class);
                intent.putExtra("user_avatar" ,avatarUrl);
                intent.putExtra("user_nick_name", nickName);
                SpUtils.put("user_token", entity.getData().getUserInfo().getToken());
                startActivity(intent);
            }


            // interestList is only set after a phone registration
            if (interestList != null && interestList.size() > 0) {
                for (LoginPhoneEntity.DataBean.UserInfoBean.InterestListBean bean :
                        interestList
                        ) {
                    stringBuilder.append(bean.getName() + " ");
                }
            }
        } else {
            showToast(entity.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
