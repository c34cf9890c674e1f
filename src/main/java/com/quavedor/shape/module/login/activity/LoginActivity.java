/*
 * Runs the login screen, which offers phone login with an SMS code, phone-and-password login, and
 * QQ, WeChat or Weibo login through the Umeng SDK. initView wires up the mode tabs, the text
 * watchers and keyboard scrolling. onViewClicked checks the input and passes each request to
 * LoginPresenter, and the LoginView callbacks receive the results. Third-party login takes two
 * steps: getPlatformInfo authorizes with the platform app, then authListener sends the returned
 * ids to the presenter. On success, each login callback copies the user profile into SpUtils and
 * records the platform used. It then routes to MainActivity or UserInitInformationActivity based
 * on needMoreInfo and the USER_NO_LOGIN extra held in noLoginFlag.
 */
package com.quavedor.shape.module.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.ConfigEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.NewUserGiftEntity;
import com.quavedor.shape.api.entity.ThirdPartyEntity;
import com.quavedor.shape.module.base.BaseFullScreenActivity;
import com.quavedor.shape.module.login.presenter.LoginContract;
import com.quavedor.shape.module.login.presenter.LoginPresenter;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.web.JsActivity;
import com.quavedor.shape.service.MediaAudioService;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.ShareUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.KeyBoardLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

/**
 * 登陆页面
 */
@MLinkRouter(keys = "go_to_login")
public class LoginActivity extends BaseFullScreenActivity implements LoginContract.LoginView {
    /**
     * Current login mode, either "quick" (phone plus SMS code) or "password". The tab listeners
     * switch it, and the code watcher and the login button branch on it. The same field,
     * etLoginVerificationCode, holds the code in one mode and the password in the other.
     */
    private String loginMode = "quick";
    /**
     * Toggled by the eye icon set up in initView. It starts as "visible" while the field is
     * masked. A tap switches the field to a visible-password input type and stores "invisible",
     * and the next tap masks the field again and stores "visible".
     */
    private String passwordVisibility = "visible";
    /**
     * Created in initView with this activity as its view. Every network request on this screen
     * goes through it.
     */
    private LoginPresenter loginPresenter;
    /**
     * ButterKnife fills these BindView fields from the layout that getLayoutId names.
     */
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.tv_login_forget_password)
    TextView tvLoginForgetPassword;
    @BindView(R.id.et_login_phone_number)
    EditText etLoginPhoneNumber;
    @BindView(R.id.iv_login_phone_delete)
    ImageView ivLoginPhoneDelete;
    @BindView(R.id.tv_login_verification_code)
    TextView tvLoginVerificationCode;
    @BindView(R.id.et_login_verification_code)
    EditText etLoginVerificationCode;
    @BindView(R.id.tv_login_protocol)
    TextView tvLoginProtocol;
    @BindView(R.id.ll_login_protocol)
    LinearLayout llLoginProtocol;
    @BindView(R.id.ll_login)
    RelativeLayout llLogin;
    @BindView(R.id.iv_login_complete)
    ImageView ivLoginComplete;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ll_login_quick)
    LinearLayout llLoginQuick;
    @BindView(R.id.tv_login_quick)
    TextView tvLoginQuick;
    @BindView(R.id.iv_login_quick)
    ImageView ivLoginQuick;
    @BindView(R.id.tv_login_password)
    TextView tvLoginPassword;
    @BindView(R.id.ll_login_password)
    LinearLayout llLoginPassword;
    @BindView(R.id.iv_login_password)
    ImageView ivLoginPassword;
    @BindView(R.id.iv_login_qq)
    ImageView ivLoginQq;
    @BindView(R.id.iv_login_weixin)
    ImageView ivLoginWeixin;
    @BindView(R.id.iv_login_sina)
    ImageView ivLoginSina;
    @BindView(R.id.iv_login_back)
    ImageView ivLoginBack;
    @BindView(R.id.tv_login_weibo_last)
    ImageView tvLoginWeiboLast;
    @BindView(R.id.tv_login_qq_last)
    ImageView tvLoginQqLast;
    @BindView(R.id.tv_login_weixin_last)
    ImageView tvLoginWeixinLast;
    @BindView(R.id.tv_login_question)
    TextView tvLoginQuestion;
    @BindView(R.id.iv_login_verification_password)
    ImageView ivLoginVerificationPassword;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.kl_login)
    KeyBoardLayout klLogin;
    @BindView(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @BindView(R.id.sv_login)
    ScrollView svLogin;
    @BindView(R.id.rl_login_method)
    RelativeLayout rlLoginMethod;
    /**
     * A new timer is created on each accepted code request. It is kept in a field so onDestroy can
     * cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Filled by authListener from the platform profile. onThirdPartyLogin uses nickName and
     * avatarUrl as fallbacks when the server returns empty values, and passes them on to
     * UserInitInformationActivity.
     */
    private String openId, loginPlatform, nickName, avatarUrl;
    private UMShareAPI shareApi;
    /**
     * Set by onPhoneLogin and onPhoneRegister from the server response and used to build the
     * stored interest string.
     */
    private List<LoginPhoneEntity.DataBean.UserInfoBean.InterestListBean> interestList;
    private List<ThirdPartyEntity.DataBean.UserInfoBean.InterestListBean> thirdPartyInterestList;
    private Context context;
    /**
     * Value of the USER_NO_LOGIN intent extra. "1" swaps the back icon for a close icon, adds a
     * slide-down exit animation, and makes a successful login finish this screen. In onPhoneLogin
     * and onThirdPartyLogin, "2" opens MainActivity in a cleared task, and null, empty or any
     * other value opens it normally.
     */
    private String noLoginFlag;
    /**
     * Union id from the latest authorization, sent with the open id to requestThirdPartyLogin.
     */
    public String unionId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Kept for the network check in onViewClicked and the Glide load in onConfigLoaded.
        context = this;
        // Adds a layout listener that scrolls klLogin so llLogin is moved up when the visible
        // frame shrinks; see adjustScrollForKeyboard.
        adjustScrollForKeyboard(klLogin, llLogin);

        // Sets the Umeng config on the shared UMShareAPI instance with Sina auth type 1 and
        // authorization required on getPlatformInfo. This happens before any platform button can
        // be pressed.
        UMShareConfig config = new UMShareConfig();
        config.setSinaAuthType(1);
        config.isNeedAuthOnGetUserInfo(true);
        shareApi = UMShareAPI.get(this);
        UMShareAPI.get(this).setShareConfig(config);

        noLoginFlag = getIntent().getStringExtra("USER_NO_LOGIN");
        loginPresenter = new LoginPresenter(this);
        loginPresenter.initViews();
        // Flag "1" shows a close icon in place of the back arrow, and finish pairs it with the
        // slide_bottom exit animation.
        if (!TextUtils.isEmpty(noLoginFlag)) {
            if (TextUtils.equals("1", noLoginFlag)) {
                ivLoginBack.setImageResource(R.drawable.icon_pink_close);
            }
        }
        // Switches to code login. The guard makes a tap on the tab that is already active do
        // nothing, so the hint and input type change only on a real mode change. The shared field
        // goes back to the phone input type, the send-code button and help text are shown, and the
        // eye icon is hidden.
        tvLoginQuick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!loginMode.equals("quick") && loginMode.equals("password")) {
                    tvLoginQuick.setTextColor(getResources().getColor(R.color.color_222f3b));
                    tvLoginPassword.setTextColor(getResources().getColor(R.color.color_808e97));
                    tvLoginPassword.getPaint().setFakeBoldText(false);
                    tvLoginQuick.getPaint().setFakeBoldText(true);
                    ivLoginPassword.setVisibility(View.INVISIBLE);
                    ivLoginQuick.setVisibility(View.VISIBLE);
                    etLoginVerificationCode.setHint("输入验证码");
                    tvLoginVerificationCode.setVisibility(View.VISIBLE);
                    tvLogin.setText("登录");
                    tvLoginQuestion.setVisibility(View.VISIBLE);
                    ivLoginVerificationPassword.setVisibility(View.GONE);
                    etLoginVerificationCode.setInputType(InputType.TYPE_CLASS_PHONE);
                    loginMode = "quick";
                }
            }
        });
        // Switches to password login. The shared field gets a password input type and hint, the
        // eye icon takes the place of the send-code button, and the help text is hidden.
        tvLoginPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!loginMode.equals("password") && loginMode.equals("quick")) {
                    tvLoginQuick.setTextColor(getResources().getColor(R.color.color_808e97));
                    tvLoginPassword.setTextColor(getResources().getColor(R.color.color_222f3b));
                    tvLoginPassword.getPaint().setFakeBoldText(true);
                    tvLoginQuick.getPaint().setFakeBoldText(false);
                    ivLoginPassword.setVisibility(View.VISIBLE);
                    ivLoginQuick.setVisibility(View.INVISIBLE);
                    etLoginVerificationCode.setHint("输入密码");
                    ivLoginVerificationPassword.setVisibility(View.VISIBLE);
                    tvLoginVerificationCode.setVisibility(View.GONE);
                    etLoginVerificationCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvLogin.setText("登录");
                    tvLoginQuestion.setVisibility(View.INVISIBLE);
                    loginMode = "password";
                }
            }
        });

        // Shows the clear button for the phone field only while the field holds at least one
        // character. It hides again when the text becomes empty, for example after the clear
        // button calls setText("").
        etLoginPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    ivLoginPhoneDelete.setVisibility(View.VISIBLE);
                } else {
                    ivLoginPhoneDelete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // textBefore keeps the sequence passed to beforeTextChanged so that afterTextChanged can
        // test its length.
        etLoginVerificationCode.addTextChangedListener(new TextWatcher() {
            private CharSequence textBefore;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textBefore = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // When the test passes and the phone field is not empty, the login button gets its
                // active background and white text, and the check mark is hidden. Nothing in this
                // watcher restores the inactive look. Both modes set the same label.
                if (0 < textBefore.length() && etLoginPhoneNumber.getText().length() > 0) {
                    llLogin.setBackgroundResource(R.drawable.icon_login);
                    tvLogin.setTextColor(getResources().getColor(R.color.color_white));
                    ivLoginComplete.setVisibility(View.GONE);
                    if (loginMode.equals("quick")) {
                        tvLogin.setText("登录");
                    } else if (loginMode.equals("password")) {
                        tvLogin.setText("登录");
                    }
                }
            }
        });
        // "login_with_platform" holds the code saved by the latest login: "1" WeChat, "2" QQ, "3"
        // Weibo, "4" phone. Only the first three have a marker beside their icon, so "4" or an
        // empty value shows no marker.
        String isQQLast = SpUtils.get("login_with_platform", "");
        if (!TextUtils.isEmpty(isQQLast)) {
            if (TextUtils.equals("2", isQQLast)) {
                tvLoginQqLast.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("3", isQQLast)) {
                tvLoginWeiboLast.setVisibility(View.VISIBLE);
            }
            if (TextUtils.equals("1", isQQLast)) {
                tvLoginWeixinLast.setVisibility(View.VISIBLE);
            }
        }
        // Changing the input type keeps the field's text, so the user can switch between masked
        // and plain display without typing again.
        ivLoginVerificationPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (passwordVisibility.equals("invisible")) {
                    ivLoginVerificationPassword.setImageResource(R.drawable.icon_password_invisiable);
                    etLoginVerificationCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisibility = "visible";
                } else if (passwordVisibility.equals("visible")) {
                    ivLoginVerificationPassword.setImageResource(R.drawable.icon_password_visiable);
                    etLoginVerificationCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordVisibility = "invisible";
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Handles every ButterKnife click binding in this list by switching on the view id. Each
     * branch that starts a request shows a progress dialog first. The dialog is dismissed in
     * onLoginSmsSent, onPhoneLogin, onPhoneRegister or onThirdPartyLogin, or in the onError and
     * onCancel methods of authListener.
     */
    @OnClick({R.id.tv_login_register, R.id.iv_login_phone_delete, R.id.tv_login_verification_code, R.id.ll_login, R.id.tv_login_forget_password, R.id.iv_login_qq, R.id.iv_login_weixin, R.id.iv_login_sina, R.id.ll_login_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.iv_login_phone_delete:
                etLoginPhoneNumber.setText("");
                break;
            case R.id.tv_login_verification_code:
                String verificationPhoneNumber = etLoginPhoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(verificationPhoneNumber)) {
                    showToast("手机号不能为空~");
                    return;
                }
                // Limits repeat requests using a time stored in SpUtils, not the timer. A request
                // is refused if fewer than 60000 ms have passed since that time. For example, a
                // tap 30000 ms after the last send gives 30000 < 60000, so a toast is shown and
                // nothing is sent. With no stored time the default 0 makes the difference the full
                // current time, so the first request goes through.
                if ((System.currentTimeMillis() - SpUtils.get("count_down_time", Long.valueOf(0))) < 60000) {
                    showToast("60s内不能重复发送~");
                    return;
                }
                // The time is written before the request is sent, so a request that fails still
                // blocks another one for 60 seconds.
                SpUtils.put("count_down_time", System.currentTimeMillis());

                // Counts 60 s in 1 s ticks and shows the remaining whole seconds on the button;
                // for example, 42500 ms left shows 42. onFinish re-enables the button, which is
                // disabled right after start.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvLoginVerificationCode.setText("（重发验证码" + (millisUntilFinished / 1000) + "s）");
                    }

                    @Override
                    public void onFinish() {
                        tvLoginVerificationCode.setEnabled(true);
                        tvLoginVerificationCode.setText("获取验证码");
                        countDownTimer.cancel();
                    }
                };
                countDownTimer.start();
                tvLoginVerificationCode.setEnabled(false);

                // The dialog shown next is dismissed in onLoginSmsSent, which also shows the
                // server message as a toast.
                loginPresenter.requestLoginSmsCode(verificationPhoneNumber);
                ProgressDialogUtil.show(this, "发送中");
                break;
            case R.id.ll_login:
                // Only NETWORK_NONE stops the login. Any other type that NetworkUtils reports, not
                // just Wi-Fi or mobile, lets the request go ahead.
                int netWorkType = NetworkUtils.getNetworkType(context);
                if (netWorkType != NetworkUtils.NETWORK_WIFI && netWorkType != NetworkUtils.NETWORK_MOBILE) {
                    if (netWorkType == NetworkUtils.NETWORK_NONE) {
                        showToast("请检查你的网络~");
                        return;

                    }
                }
                // Code mode sends phone and code to requestPhoneLogin, and password mode sends
                // phone and password to requestPhoneRegister. Both trim the input, so a value made
                // only of spaces counts as empty and is rejected with a toast.
                if (loginMode.equals("quick")) {
                    String loginPhoneNumber = etLoginPhoneNumber.getText().toString().trim();
                    String loginVerificationCode = etLoginVerificationCode.getText().toString().trim();
                    if (TextUtils.isEmpty(loginPhoneNumber)) {
                        showToast("手机号不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(loginVerificationCode)) {
                        showToast("验证码不能为空");
                        return;
                    }
                    loginPresenter.requestPhoneLogin(loginPhoneNumber, loginVerificationCode);
                    ProgressDialogUtil.show(this, "登录中");
                } else {
                    String loginPhoneNumber = etLoginPhoneNumber.getText().toString().trim();
                    String loginVerificationCode = etLoginVerificationCode.getText().toString().trim();
                    if (TextUtils.isEmpty(loginPhoneNumber)) {
                        showToast("手机号不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(loginVerificationCode)) {
                        showToast("密码不能为空");
                        return;
                    }
                    loginPresenter.requestPhoneRegister(loginPhoneNumber, loginVerificationCode);
                    ProgressDialogUtil.show(this, "登录中");
                }
                // Hides the soft keyboard once a request has been sent. Checks that fail return
                // earlier and leave the keyboard open.
                InputMethodManager manager = (InputMethodManager) llLogin.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager.isActive()) {
                    manager.hideSoftInputFromWindow(llLogin.getApplicationWindowToken(), 0);
                }
                break;
            case R.id.tv_login_forget_password:
                openActivity(ForgetPasswordActivity.class);
                break;
            case R.id.iv_login_qq:
                // Each platform button first checks that the platform app is installed, then calls
                // getPlatformInfo. The profile comes back in authListener.onComplete, which
                // forwards it to the server.
                if (ShareUtils.isPlatformInstalled(this, SHARE_MEDIA.QQ)) {
                    ProgressDialogUtil.show(this, "登录中...");
                    shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, authListener);
                } else {
                    showToast("您尚未安装QQ");
                }
                break;
            case R.id.iv_login_weixin:
                if (ShareUtils.isPlatformInstalled(this, SHARE_MEDIA.WEIXIN)) {
                    ProgressDialogUtil.show(this, "登录中...");
                    shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    showToast("您尚未安装微信");
                }
                break;
            case R.id.iv_login_sina:
                if (ShareUtils.isPlatformInstalled(this, SHARE_MEDIA.SINA)) {
                    ProgressDialogUtil.show(this, "登录中...");
                    shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.SINA, authListener);
                } else {
                    showToast("您尚未安装微博");
                }
                break;
            case R.id.ll_login_protocol:
                // Opens the user protocol page in JsActivity, passing its address in the
                // "intent_js_url" extra.
                Intent intent = new Intent(this, JsActivity.class);
                intent.putExtra("intent_js_url", "http://app.example/protocol/");
                startActivity(intent);
                break;
        }
    }

    /**
     * Result of the SMS code request. It closes the progress dialog and shows the server message
     * without checking the response code, so successes and failures look the same here.
     */
    @Override
    public void onLoginSmsSent(EmptyEntity entity) {
        ProgressDialogUtil.dismiss();
        showToast(entity.getMessage());
    }

    /**
     * Handles a code login result. Code "1" means success, and any other code only shows the
     * server message. On success it saves the user id and profile fields, removes the stored
     * course and lesson ids, and stops MediaAudioService. It also tags the analytics user through
     * SensorsDataAPI.login and records "4" as the last login platform.
     */
    @Override
    public void onPhoneLogin(LoginPhoneEntity entity) {
        ProgressDialogUtil.dismiss();
        if (entity.getCode().equals("1")) {
            loginPlatform = "4";
            SpUtils.put("user_id", entity.getData().getUserInfo().getId());
            SpUtils.put("last_user_id", entity.getData().getUserInfo().getId());
            SpUtils.remove("course_id");
            SpUtils.remove("lesson_id");

            Intent intent2 = new Intent(this, MediaAudioService.class);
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

            // Joins the interest names, each followed by a space. For example, ["Yoga", "Run"]
            // gives "Yoga Run ", and an empty list stores "".
            StringBuilder stringBuilder = new StringBuilder();
            interestList = entity.getData().getUserInfo().getInterestList();
            if (interestList.size() > 0) {
                for (LoginPhoneEntity.DataBean.UserInfoBean.InterestListBean bean : interestList) {
                    stringBuilder.append(bean.getName() + " ");
                }
            }
            SpUtils.put("user_target", stringBuilder.toString());

            // When needMoreInfo is "0" the user goes on to MainActivity, and any other value opens
            // UserInitInformationActivity. With noLoginFlag "1" the user is marked as logged in
            // and this screen closes; MainActivity starts in a new, cleared task only if the
            // "first_login" extra is true. With "2", MainActivity replaces the whole task.
            if (entity.getData().getUserInfo().getNeedMoreInfo().equals("0")) {
                if (!TextUtils.isEmpty(noLoginFlag)) {
                    if (TextUtils.equals("1", noLoginFlag)) {
                        SpUtils.put("user_is_login", "1");
                        if (getIntent().getBooleanExtra("first_login", false)) {
                            Intent intent1 = new Intent(this, MainActivity.class);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent1);
                        }
                        finish();
                    } else if (TextUtils.equals("2", noLoginFlag)) {
                        Intent intent1 = new Intent(this, MainActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent1);
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
                // The token is saved in both branches after the next screen has been requested. A
                // started activity runs only after this callback returns on the main thread, so
                // the token is already stored when it does.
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
     * Handles the server answer to a third-party login. The code goes through String.valueOf, so
     * any code whose text is "1" counts as success. It saves the profile, falling back to the
     * nickName and avatarUrl captured by authListener when the server sends empty values. The
     * platform code was already stored by authListener.
     */
    @Override
    public void onThirdPartyLogin(ThirdPartyEntity entity) {
        ProgressDialogUtil.dismiss();
        if (String.valueOf(entity.getCode()).equals("1")) {
            showToast("登录成功");
            SpUtils.put("user_id", entity.getData().getUserInfo().getId());
            SpUtils.put("last_user_id", entity.getData().getUserInfo().getId());
            SpUtils.put("user_sex", entity.getData().getUserInfo().getSex());
            SpUtils.put("user_sex", entity.getData().getUserInfo().getSex());
            if (TextUtils.isEmpty(entity.getData().getUserInfo().getNickname())) {
                SpUtils.put("user_nick_name", nickName);
            } else {
                SpUtils.put("user_nick_name", entity.getData().getUserInfo().getNickname());
            }
            if (TextUtils.isEmpty(entity.getData().getUserInfo().getAvatarUrl())) {
                SpUtils.put("user_avatar", avatarUrl);
            } else {
                SpUtils.put("user_avatar", entity.getData().getUserInfo().getAvatarUrl());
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
            SensorsDataAPI.sharedInstance(this).login(entity.getData().getUserInfo().getId());

            StringBuilder stringBuilder = new StringBuilder();
            thirdPartyInterestList = entity.getData().getUserInfo().getInterestList();
            if (thirdPartyInterestList.size() > 0) {
                for (ThirdPartyEntity.DataBean.UserInfoBean.InterestListBean bean : thirdPartyInterestList) {
                    stringBuilder.append(bean.getName() + " ");
                }
            }
            SpUtils.put("user_target", stringBuilder.toString());

            // Routing follows the same needMoreInfo and noLoginFlag rules as onPhoneLogin. When
            // more information is needed, the platform avatar and nickname are passed to
            // UserInitInformationActivity as extras.
            if (entity.getData().getUserInfo().getNeedMoreInfo().equals("0")) {
                if (!TextUtils.isEmpty(noLoginFlag)) {
                    if (TextUtils.equals("1", noLoginFlag)) {
                        if (getIntent().getBooleanExtra("first_login", false)) {
                            Intent intent1 = new Intent(this, MainActivity.class);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent1);
                        }
                        finish();
                    } else if (TextUtils.equals("2", noLoginFlag)) {
                        Intent intent1 = new Intent(this, MainActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent1);
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
                SpUtils.put("user_token", entity.getData().getUserInfo().getToken());
            } else {
                Intent intent1 = new Intent(this, UserInitInformationActivity.class);
                intent1.putExtra("user_avatar", avatarUrl);
                intent1.putExtra("user_nick_name", nickName);
                SpUtils.put("user_token", entity.getData().getUserInfo().getToken());
                startActivity(intent1);
            }
            // interestList is only set by a phone login in this screen
            if (interestList != null && interestList.size() > 0) {
                for (LoginPhoneEntity.DataBean.UserInfoBean.InterestListBean bean : interestList) {
                    stringBuilder.append(bean.getName() + " ");
                }
            }
        } else {
            showToast(entity.getMessage());
        }
    }

    /**
     * Forwards activity results to UMShareAPI, which needs them to finish the authorization
     * started by getPlatformInfo and report it to authListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Cancels a running countdown so its ticks stop writing to the button of a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Receives the outcome of getPlatformInfo. Only onError and onCancel close the progress dialog
     * themselves. After onComplete the dialog stays open until onThirdPartyLogin dismisses it.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Each platform uses different keys in the profile map. QQ and Weibo supply
            // screen_name and profile_image_url, WeChat supplies name and iconurl, and the Weibo
            // id comes from uid, not openid. The platform code sent is "2" for QQ, "1" for WeChat
            // and "3" for Weibo. Only the QQ branch also writes the id to the openId field.
            if (platform == SHARE_MEDIA.QQ) {
                openId = data.get("openid");
                String openId = data.get("openid");
                nickName = data.get("screen_name");
                avatarUrl = data.get("profile_image_url");
                avatarUrl = data.get("profile_image_url");
                unionId = data.get("unionid");
                loginPlatform = "2";
                loginPresenter.requestThirdPartyLogin(openId, loginPlatform, nickName, avatarUrl,unionId);
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                String openId = data.get("openid");
                nickName = data.get("name");
                avatarUrl = data.get("iconurl");
                unionId = data.get("unionid");
                loginPresenter.requestThirdPartyLogin(openId, "1", nickName, avatarUrl,unionId);
                loginPlatform = "1";
            } else if (platform == SHARE_MEDIA.SINA) {
                String openId = data.get("uid");
                nickName = data.get("screen_name");
                avatarUrl = data.get("profile_image_url");
                unionId = data.get("unionid");
                loginPresenter.requestThirdPartyLogin(openId, "3", nickName, avatarUrl,unionId);
                loginPlatform = "3";
            }
            // Saved as soon as authorization completes, before the server answers, so initView
            // shows this platform's marker the next time the screen opens.
            SpUtils.put("login_with_platform", loginPlatform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ProgressDialogUtil.dismiss();
            showToast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ProgressDialogUtil.dismiss();
        }

    };


    /**
     * A tap on the title closes the screen and removes the stored token and user id, the same keys
     * the back key clears in onKeyDown.
     */
    @OnClick(R.id.ll_login_title)
    public void onClick() {
        finish();
        SpUtils.remove("user_token");
        SpUtils.remove("user_id");
    }

    /**
     * The slide_bottom exit animation applies only for flag "1". overridePendingTransition has to
     * come right after super.finish to replace the default exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        if (!TextUtils.isEmpty(noLoginFlag)) {
            if (TextUtils.equals("1", noLoginFlag)) {
                overridePendingTransition(R.anim.slide_bottom, R.anim.slide_bottom);
            }
        }
    }

    /**
     * Required by LoginView; this screen does nothing with the result.
     */
    @Override
    public void onUserInfo(LoginPhoneEntity entity) {

    }

    /**
     * Loads the login logo with Glide only when the code is "1" and a logo URL is present.
     * Otherwise the image from the layout stays.
     */
    @Override
    public void onConfigLoaded(ConfigEntity entity) {
        if (entity.getCode().equals("1")) {
            if (!TextUtils.isEmpty(entity.getData().getLoginLogo())) {
                Glide.with(context).load(entity.getData().getLoginLogo()).into(ivLoginLogo);
            }
        }
    }

    /**
     * Handles the password login result with the same saving steps as onPhoneLogin, plus a success
     * toast. When needMoreInfo is "0", every noLoginFlag value except "1" starts MainActivity with
     * NEW_TASK and CLEAR_TASK, and "1" does so only when "first_login" is true. It never sets
     * "user_is_login". The finish call at the end closes this screen in every success branch.
     */
    @Override
    public void onPhoneRegister(LoginPhoneEntity entity) {
        ProgressDialogUtil.dismiss();
        if (entity.getCode().equals("1")) {
            showToast("登录成功");
            loginPlatform = "4";
            SpUtils.put("user_id", entity.getData().getUserInfo().getId());
            SpUtils.put("last_user_id", entity.getData().getUserInfo().getId());
            SpUtils.remove("course_id");
            SpUtils.remove("lesson_id");
            Intent intent2 = new Intent(this, MediaAudioService.class);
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

            StringBuilder stringBuilder = new StringBuilder();
            interestList = entity.getData().getUserInfo().getInterestList();
            if (interestList.size() > 0) {
                for (LoginPhoneEntity.DataBean.UserInfoBean.InterestListBean bean : interestList) {
                    stringBuilder.append(bean.getName() + " ");
                }
            }
            SpUtils.put("user_target", stringBuilder.toString());
            if (entity.getData().getUserInfo().getNeedMoreInfo().equals("0")) {
                if (!TextUtils.isEmpty(noLoginFlag)) {
                    if (TextUtils.equals("1", noLoginFlag)) {
                        if (getIntent().getBooleanExtra("first_login", false)) {
                            Intent intent = new Intent(this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                        finish();
                    } else if (TextUtils.equals("2", noLoginFlag)) {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                SpUtils.put("user_token", entity.getData().getUserInfo().getToken());
            } else {
                openActivity(UserInitInformationActivity.class);
                SpUtils.put("user_token", entity.getData().getUserInfo().getToken());
            }
            finish();
        } else {
            showToast(entity.getMessage());
        }
    }

    /**
     * The back key removes the stored token and user id before default handling closes the screen.
     * Other keys pass straight to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            SpUtils.remove("user_token");
            SpUtils.remove("user_id");
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Scroll offset for the root view. The layout listener adds to it while the visible frame is
     * short and resets it to 0 otherwise.
     */
    private int keyboardOffset = 0;

    /**
     * On each global layout pass, the listener measures how much of the root view's height lies
     * below the visible window frame. Above 160 px, it compares the target's bottom edge with the
     * frame bottom and adds the gap to the offset. For example, a root height of 1920 and a frame
     * bottom of 1100 give 820, and a target bottom at 1250 adds 150, so the root scrolls to y 150.
     * At 160 px or less, the offset drops to 0 and the scroll goes back to the top.
     */
    private void adjustScrollForKeyboard(final View root, final View target) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int displaySize = root.getRootView().getHeight();
                int keyboardSize = displaySize - r.bottom;
                if (keyboardSize > 160) {
                    int[] location = new int[2];
                    target.getLocationInWindow(location);
                    int offSet = (location[1] + target.getHeight()) - r.bottom;
                    keyboardOffset += offSet;
                } else {
                    keyboardOffset = 0;
                }
                root.scrollTo(0, keyboardOffset);
            }
        });
    }

    /**
     * Required by LoginView; this screen ignores the new-user gift result.
     */
    @Override
    public void onNewUserGift(NewUserGiftEntity entity) {

    }
}
