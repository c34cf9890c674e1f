/*
 * Shows which sign-in methods (phone, WeChat, QQ, Weibo) are linked to the logged-in account and
 * lets the user bind or unbind each one. The presenter fetches binding info in initView and again
 * in every onResume. showBindingInfo caches each platform's bind and is-main flags, where "1"
 * means true, and fills the status labels. Row clicks read those cached flags: a bound, non-main
 * account gets a confirm dialog that calls unbindAccount, and an unbound one starts Umeng's
 * getPlatformInfo with the shared authListener, whose onComplete passes the platform id and name
 * to bindAccount. After a bind or unbind succeeds the info is fetched again, so flags and labels
 * stay in step.
 */
package com.quavedor.shape.module.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.BindingAccountEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.me.account.BindingAccountContract;
import com.quavedor.shape.module.me.account.BindingAccountPresenter;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.ShareUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class BindingAccountActivity extends BaseActivity implements BindingAccountContract.BindingAccountView {

    private BindingAccountPresenter presenter;
    @BindView(R.id.iv_account_back)
    LinearLayout ivAccountBack;
    @BindView(R.id.rl_binding_account_phone)
    RelativeLayout rlBindingAccountPhone;
    @BindView(R.id.rl_binding_account_wechat)
    RelativeLayout rlBindingAccountWechat;
    @BindView(R.id.rl_binding_account_qq)
    RelativeLayout rlBindingAccountQq;
    @BindView(R.id.rl_binding_account_sina)
    RelativeLayout rlBindingAccountSina;
    @BindView(R.id.binding_account_phone)
    TextView tvBindingAccountPhone;
    @BindView(R.id.binding_account_wechat)
    TextView tvBindingAccountWechat;
    @BindView(R.id.binding_account_qq)
    TextView tvBindingAccountQq;
    @BindView(R.id.tv_binding_account_sina)
    TextView tvBindingAccountSina;
    /**
     * Id and display name from the most recent successful third-party authorization; each
     * onComplete overwrites them.
     */
    public String openId;
    public String screenName;
    /**
     * Bind flags cached from the last showBindingInfo with code "1"; they stay null until then,
     * and only the value "1" counts as bound.
     */
    private String phoneBind;
    private String wxBind;
    private String qqBind;
    private String sinaBind;
    /**
     * Is-main flags from the same response; a platform flagged "1" here is refused in onClick
     * instead of being unbound.
     */
    private String phoneIsMain;
    private String wxIsMain;
    private String qqIsMain;
    private String sinaIsMain;
    private String unionId;
    /**
     * The same UMShareAPI instance that receives the config in initView; onActivityResult needs it
     * to forward login results.
     */
    private UMShareAPI shareApi;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_binging_account;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // The presenter must exist before getBindingInfo and before any click handler runs,
        // because every branch of onClick that reaches the server goes through it.
        presenter = new BindingAccountPresenter(this);
        // Binding info is requested only for a logged-in user, so for a guest every flag stays
        // null and each row takes its not-bound branch.
        if (LoginUtils.isLogin()) {
            presenter.getBindingInfo();
        }
        //配置第三方
        UMShareConfig config = new UMShareConfig();
        config.setSinaAuthType(1);
        // Asks the SDK to authorize first when getPlatformInfo fetches user info, so each bind
        // goes through the platform's authorization step.
        config.isNeedAuthOnGetUserInfo(true);
        shareApi = UMShareAPI.get(this);
        // The config is applied to the UMShareAPI instance for this activity, which is the one
        // that shareApi holds.
        UMShareAPI.get(this).setShareConfig(config);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_account_back, R.id.rl_binding_account_phone, R.id.rl_binding_account_wechat, R.id.rl_binding_account_qq, R.id.rl_binding_account_sina})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_account_back:
                finish();
                break;
            case R.id.rl_binding_account_phone:
                // "1".equals is used so a null flag (no info yet) falls through to
                // BindingPhoneActivity instead of throwing; for example phoneBind == null opens
                // the bind screen.
                if ("1".equals(phoneBind)) {
                    Intent intent = new Intent(BindingAccountActivity.this, BindingPhoneSuccessActivity.class);
                    // BindingPhoneSuccessActivity receives the cached is-main flag as a string
                    // extra under "is_main".
                    intent.putExtra("is_main", phoneIsMain);
                    startActivity(intent);
                } else {
                    openActivity(BindingPhoneActivity.class);
                }
                break;
            case R.id.rl_binding_account_wechat:
                if ("1".equals(wxBind)) {
                    // A bound account that is the main account cannot be unbound, so only a toast
                    // is shown and no request is sent.
                    if (wxIsMain.equals("1")) {
                        showToast("主账号无法解绑");
                    } else {
                        MaterialDialogUtils dialogUtils = new MaterialDialogUtils();
                        dialogUtils.showConfirmDialog(this, "提示", "是否要解绑微信", "解绑", "取消");
                        dialogUtils.setCallback(new MaterialDialogUtils.ActionCallback() {
                            @Override
                            public void onConfirm() {
                                // "1" is the platform code for WeChat; bindAccount in authListener
                                // uses the same code.
                                presenter.unbindAccount("1");
                            }

                            @Override
                            public void onCancel2() {

                            }
                        });
                    }
                } else {
                    // The install check runs before auth starts. The progress dialog shown next is
                    // dismissed in authListener's onComplete, onError or onCancel.
                    boolean wechatInstalled = ShareUtils.isInstalled(this, SHARE_MEDIA.WEIXIN);
                    if (!wechatInstalled) {
                        showToast("您尚未安装微信");
                    } else {
                        ProgressDialogUtil.show(this, "登录中...");
                        // The result reaches authListener only after onActivityResult has
                        // forwarded it to shareApi.
                        shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                    }
                }

                break;
            case R.id.rl_binding_account_qq:
                if ("1".equals(qqBind)) {
                    if (qqIsMain.equals("1")) {
                        showToast("主账号无法解绑");
                    } else {
                        MaterialDialogUtils dialogUtils = new MaterialDialogUtils();
                        dialogUtils.showConfirmDialog(this, "提示", "是否要解绑QQ", "解绑", "取消");
                        dialogUtils.setCallback(new MaterialDialogUtils.ActionCallback() {
                            @Override
                            public void onConfirm() {
                                // "2" is QQ's platform code, matching the QQ branch of
                                // authListener.
                                presenter.unbindAccount("2");
                            }

                            @Override
                            public void onCancel2() {

                            }
                        });
                    }
                } else {
                    boolean qqInstalled = ShareUtils.isInstalled(this, SHARE_MEDIA.QQ);
                    if (!qqInstalled) {
                        showToast("您尚未安装QQ");
                    } else {
                        // As with WeChat, the dialog shown here is dismissed by whichever
                        // authListener callback fires.
                        ProgressDialogUtil.show(this, "登录中...");
                        shareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                    }
                }
                break;
            case R.id.rl_binding_account_sina:
                if ("1".equals(sinaBind)) {
                    if (sinaIsMain.equals("1")) {
                        showToast("主账号无法解绑");
                    } else {
                        MaterialDialogUtils dialogUtils = new MaterialDialogUtils();
                        dialogUtils.showConfirmDialog(this, "提示", "是否要解绑微博", "解绑", "取消");
                        dialogUtils.setCallback(new MaterialDialogUtils.ActionCallback() {
                            @Override
                            public void onConfirm() {
                                // "3" is Weibo's platform code, matching the SINA branch of
                                // authListener.
                                presenter.unbindAccount("3");
                            }

                            @Override
                            public void onCancel2() {

                            }
                        });
                    }

                } else {
                    boolean sinaInstalled = ShareUtils.isInstalled(this, SHARE_MEDIA.SINA);
                    if (!sinaInstalled) {
                        showToast("您尚未安装微博");
                    } else {
                        ProgressDialogUtil.show(this, "登录中...");
                        // All three platforms share authListener, which uses the platform argument
                        // to pick the right map keys and code.
                        shareApi.getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                    }
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here updates the labels when the user comes back from another screen, for
        // example after binding a phone in BindingPhoneActivity.
        if (LoginUtils.isLogin()) {
            presenter.getBindingInfo();
        }

    }

    @Override
    public void showBindingInfo(BindingAccountEntity entity) {
        // Only code "1" updates anything; any other code leaves the cached flags and labels as
        // they were.
        if (entity.getCode().equals("1")) {
            phoneBind = entity.getData().getBinding().getMobile().getBind();
            qqBind = entity.getData().getBinding().getQq().getBind();
            sinaBind = entity.getData().getBinding().getWb().getBind();
            wxBind = entity.getData().getBinding().getWx().getBind();
            phoneIsMain = entity.getData().getBinding().getMobile().getIsMain();
            qqIsMain = entity.getData().getBinding().getQq().getIsMain();
            sinaIsMain = entity.getData().getBinding().getWb().getIsMain();
            wxIsMain = entity.getData().getBinding().getWx().getIsMain();
            // The phone row shows only bound or unbound text, while the social rows show the
            // linked nickname when bound.
            if (entity.getData().getBinding().getMobile().getBind().equals("1")) {
                tvBindingAccountPhone.setText("已绑定");
            } else {
                tvBindingAccountPhone.setText("未绑定");
            }
            if (entity.getData().getBinding().getWb().getBind().equals("1")) {
                tvBindingAccountSina.setText(entity.getData().getBinding().getWb().getWbNickname());
            } else {
                tvBindingAccountSina.setText("未绑定");
            }
            if (entity.getData().getBinding().getWx().getBind().equals("1")) {
                tvBindingAccountWechat.setText(entity.getData().getBinding().getWx().getWxNickname());

            } else {
                tvBindingAccountWechat.setText("未绑定");
            }
            if (entity.getData().getBinding().getQq().getBind().equals("1")) {
                tvBindingAccountQq.setText(entity.getData().getBinding().getQq().getQqNickname());
            } else {
                tvBindingAccountQq.setText("未绑定");
            }
        }
    }

    /**
     * Receives authorization results for all three platforms and turns a successful one into a
     * presenter.bindAccount call.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            // Closes the progress dialog opened in onClick before the bind request is sent.
            ProgressDialogUtil.dismiss();
            if (platform == SHARE_MEDIA.QQ) {
                // QQ reports the user id under "openid" and the nickname under "screen_name".
                openId = map.get("openid");
                screenName = map.get("screen_name");
                unionId = map.get("unionid");
                presenter.bindAccount(openId, "2", screenName, unionId);
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                openId = map.get("openid");
                // WeChat's nickname key is "name", unlike the other two platforms.
                screenName = map.get("name");
                unionId = map.get("unionid");
                presenter.bindAccount(openId, "1", screenName, unionId);
            } else if (platform == SHARE_MEDIA.SINA) {
                // Weibo's id comes from "uid" rather than "openid". Any platform not listed here
                // dismisses the dialog and binds nothing.
                openId = map.get("uid");
                screenName = map.get("screen_name");
                unionId = map.get("unionid");
                presenter.bindAccount(openId, "3", screenName, unionId);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            ProgressDialogUtil.dismiss();
            // A failed authorization only shows a toast; the cached state is unchanged, so tapping
            // the row again retries.
            showToast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            // A cancelled authorization closes the dialog silently.
            ProgressDialogUtil.dismiss();
        }
    };

    @Override
    public void onBindSuccess(EmptyEntity entity) {
        // Refetching after success updates the flags; for example wxBind becomes "1", so the next
        // tap on WeChat offers unbinding.
        if (entity.getCode().equals("1")) {
            showToast("绑定成功~");
            presenter.getBindingInfo();
        }
    }

    @Override
    public void onUnbindSuccess(EmptyEntity entity) {
        if (entity.getCode().equals("1")) {
            // After an unbind the refreshed flags route the next tap back to authorization.
            showToast("解绑成功~");
            presenter.getBindingInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareApi.onActivityResult(requestCode, resultCode, data);// 回调到分享sdk界面，供登录sdk读取返回的数据使用
    }

}
