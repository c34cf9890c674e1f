/*
 * Runs the settings screen. It shows the Glide disk-cache size and can clear it, shows which of
 * four accounts are bound, and opens the account, password, help, feedback and about screens. It
 * also sends share content to several platforms and logs the user out. Network work goes through
 * SettingPresenter, whose results come back through the SettingContract.View2 callbacks
 * (onShareInfo, onBindingAccount, onLogout, onPhoneBound). ShareHelper calls back into the
 * on...Share methods with the share content stored earlier. A floating audio icon follows String
 * events posted to getAudioStatus, and audioStatus remembers the last state shown.
 */
package com.quavedor.shape.module.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.download.manager.DownloadItems;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.BindingAccountEntity;
import com.quavedor.shape.api.entity.ConfigEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.me.activity.BindingAccountActivity;
import com.quavedor.shape.module.me.activity.BindingPhoneActivity;
import com.quavedor.shape.module.me.activity.UpdatePasswordActivity;
import com.quavedor.shape.module.setting.activity.AboutActivity;
import com.quavedor.shape.module.setting.activity.HelpActivity;
import com.quavedor.shape.module.setting.activity.SuggestionActivity;
import com.quavedor.shape.module.setting.presenter.SettingPresenter;
import com.quavedor.shape.service.MediaAudioService;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.CacheUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.ShareUtils;
import com.quavedor.shape.util.SpUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements ShareHelper.ShareDataListener
        , ShareHelper.ShareStatusListener, SettingContract.View2 {
    @BindView(R.id.tv_setting_cache)
    TextView tvSettingCache;
    @BindView(R.id.iv_badge_back)
    LinearLayout ivBadgeBack;
    @BindView(R.id.rl_attention_title)
    RelativeLayout rlAttentionTitle;
    @BindView(R.id.tv_my_info_introduce)
    TextView tvMyInfoIntroduce;
    /**
     * Floating audio shortcut; initView and getAudioStatus set its visibility, image and click
     * target.
     */
    @BindView(R.id.iv_setting_audio_join)
    ImageView ivSettingAudioJoin;
    @BindView(R.id.rl_setting_user_account)
    RelativeLayout rlSettingUserAccount;
    @BindView(R.id.rl_setting_update_password)
    RelativeLayout rlSettingUpdatePassword;
    @BindView(R.id.rl_setting_clear_cache)
    RelativeLayout rlSettingClearCache;
    @BindView(R.id.rl_setting_help)
    RelativeLayout rlSettingHelp;
    @BindView(R.id.rl_setting_opinion)
    RelativeLayout rlSettingOpinion;
    /**
     * The next four icons are set to a bound or unbound image by onBindingAccount.
     */
    @BindView(R.id.iv_setting_phone)
    ImageView ivSettingPhone;
    @BindView(R.id.iv_setting_sina)
    ImageView ivSettingSina;
    @BindView(R.id.iv_setting_wechat)
    ImageView ivSettingWechat;
    @BindView(R.id.iv_setting_qq)
    ImageView ivSettingQq;
    @BindView(R.id.iv_setting_arrow)
    ImageView ivSettingArrow;
    /**
     * Logout row; initView shows it only for a logged-in user.
     */
    @BindView(R.id.rl_account_quit)
    RelativeLayout rlAccountQuit;
    /**
     * Created in initView; onResume and the click handlers call it, so they depend on initView
     * having run first.
     */
    private SettingPresenter presenter;
    private ShareHelper shareHelper;
    /**
     * Null until onShareInfo receives the server response; every share callback returns early
     * while it is still null.
     */
    private ShareEntity.DataBean.ShareContentBean shareContent;
    /**
     * The four share fields are overwritten by whichever share callback runs last, from either a
     * platform-specific block or the shared "all" block.
     */
    private String shareTitle;
    private String shareText;
    private String shareUrl;
    private String shareImage;
    /**
     * Last audio state applied to the icon: -1 means none yet, then 0, 1 or 2 as received in
     * getAudioStatus.
     */
    protected int audioStatus;
    /**
     * Request code passed to requestPermissions when getCarrierName asks for phone-state access.
     */
    private static int phonePermissionRequestCode = 1;

    /**
     * Besides returning the layout id, sets eventBusEnabled and resets audioStatus to -1, which
     * matches neither 0 nor 1, so the first "0" or "1" event always redraws the icon.
     */
    @Override
    protected int getLayoutId() {
        eventBusEnabled = true;
        this.audioStatus = -1;
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {

        //小铃铛初始化
        if (SpUtils.getInt("audio_join", 0) == 1 && !SpUtils.getString("course_id", "-1").equals("-1") &&
                !SpUtils.getString("lesson_id", "-1").equals("-1")) {
            // Reached only when the saved audio_join flag is 1 and neither the saved course id nor
            // lesson id is the "-1" default; the static pink icon is shown without waiting for an
            // event.
            ivSettingAudioJoin.setVisibility(View.VISIBLE);

            ivSettingAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);


            // The ids are read from preferences when the icon is clicked, not when the listener is
            // created, so later changes to course_id or lesson_id are picked up.
            ivSettingAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(SettingActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);


                }
            });


        }

        initViews();

        // The presenter must exist before the share request below, before onResume, and before any
        // click that uses it.
        presenter = new SettingPresenter(this);
        presenter.initViews();

        //分享文字
        presenter.getShareInfo("", "11");

        //获取缓存信息
        String strCache = getCacheSize();
        // The label starts with the current cache size, or with the failure text that getCacheSize
        // returns.
        tvSettingCache.setText(strCache);

        // This activity is both the data listener (the on...Share callbacks) and the status
        // listener (onShareFinished) for the helper.
        shareHelper = new ShareHelper();
        shareHelper.setContext(this);
        shareHelper.setShareDataListener((ShareHelper.ShareDataListener) this);
        shareHelper.setShareStatusListener((ShareHelper.ShareStatusListener) this);

        //检测账号绑定情况及退出按钮显示情况
        if (LoginUtils.isLogin()) {
            // Binding icons and the logout row only apply to a logged-in user; a guest sees the
            // logout row hidden.
            presenter.getBindingAccount();
            rlAccountQuit.setVisibility(View.VISIBLE);
        } else {
            rlAccountQuit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Asks for binding state again on every resume, so icons update after returning from the
     * binding or phone screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //检测账号绑定情况
        if (LoginUtils.isLogin()) {
            presenter.getBindingAccount();
        }
    }

    /**
     * Single handler for all clickable rows; the share row has no bound field but is still routed
     * here by its id.
     */
    @OnClick({R.id.iv_badge_back, R.id.rl_setting_share, R.id.rl_setting_user_account, R.id.rl_setting_update_password,
            R.id.rl_setting_clear_cache, R.id.rl_setting_help, R.id.rl_setting_opinion, R.id.rl_account_quit, R.id.rl_setting_about})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_badge_back://返回
                finish();
                break;
            case R.id.rl_setting_user_account://帐号绑定
                if (LoginUtils.isLogin()) {
                    openActivity(BindingAccountActivity.class);
                } else {
                    openActivityNoLogin(LoginActivity.class);
                }
                break;
            case R.id.rl_setting_update_password://更改密码
                if (LoginUtils.isLogin()) {
                    // Only a saved login_with_platform of "4" opens the password screen; any other
                    // non-empty value does nothing, and an empty value shows a dialog offering to
                    // bind a phone.
                    if (!TextUtils.isEmpty(SpUtils.getString("login_with_platform", ""))) {
                        if (SpUtils.getString("login_with_platform", "").equals("4")) {
                            openActivity(UpdatePasswordActivity.class);
                        }
                    } else {
                        MaterialDialogUtils dialog = new MaterialDialogUtils();
                        dialog.showConfirmDialog(this, "提示", "手机登录用户才可修改密码", "绑定手机", "取消");
                        dialog.setCallback(new MaterialDialogUtils.ActionCallback() {
                            @Override
                            public void onConfirm() {
                                openActivity(BindingPhoneActivity.class);
                            }

                            @Override
                            public void onCancel2() {

                            }
                        });
                    }
                } else {
                    openActivityNoLogin(LoginActivity.class);
                }
                break;
            case R.id.rl_setting_clear_cache://清除缓存
                // Clears the cache, reports the result, then measures the folder again so the
                // label shows what is left.
                boolean falg = clearCache();
                if (falg)
                    showToast("清理成功");
                else
                    showToast("清理失败");
                String strCache = getCacheSize();
                tvSettingCache.setText(strCache);
                break;
            case R.id.rl_setting_help://帮助中心
                if (LoginUtils.isLogin()) {
                    try {
                        // For a logged-in user, network type and carrier name are sent to the
                        // server before help opens; any exception is printed and swallowed so the
                        // help screen still opens.
                        presenter.bindPhone(NetworkUtils.getNetworkType(ShapeApplication.getContext()), getCarrierName(ShapeApplication.getContext()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                openActivity(HelpActivity.class);
                break;
            case R.id.rl_setting_opinion://意见反馈
                openActivity(SuggestionActivity.class);
                break;
            case R.id.rl_account_quit://退出
                // Logout result arrives later in onLogout; nothing local is cleared here.
                presenter.logout();
                break;
            case R.id.rl_setting_share:
                // Dims the window to 0.3 alpha while the popup is open; onShareFinished sets it
                // back to 1.
                shareHelper.showSharePopup(this, R.layout.activity_plan);
                AndroidUtils.setWindowAlpha(this, 0.3f);

                break;
            case R.id.rl_setting_about:
                openActivity(AboutActivity.class);
                break;


        }
    }

    /**
     * Undoes the dimming applied when the share popup was opened.
     */
    @Override
    public void onShareFinished() {
        AndroidUtils.setWindowAlpha(this, 1f);
    }

    @Override
    public void onPasswordUpdated(EmptyEntity emptyEntity) {

    }

    /**
     * Measures the image_manager_disk_cache folder under the app cache dir and formats it with
     * CacheUtils; any exception yields the failure string instead of throwing.
     */
    public String getCacheSize() {
        String strCacheSize;
        try {
            File fileGlide = new File(getCacheDir() + "/image_manager_disk_cache");
            long size = CacheUtils.getFolderSize(fileGlide);
            strCacheSize = CacheUtils.formatSize(size);
        } catch (Exception e) {
            e.printStackTrace();
            strCacheSize = "获取失败";
            LogUtils.e("SET_GLIDE", "获取失败");
        }
        return strCacheSize;
    }


    /**
     * Deletes the same folder that getCacheSize measures and returns CacheUtils' success flag
     * unchanged.
     */
    public boolean clearCache() {
        boolean falg = CacheUtils.deleteFolderFile(getCacheDir() + "/image_manager_disk_cache", true);
        return falg;
    }

    /**
     * Stores only the share_content part of the response for the share callbacks to use later.
     */
    @Override
    public void onShareInfo(ShareEntity shareEntity) {

        shareContent = shareEntity.getData().getShare_content();

    }

    /**
     * Pattern shared by all five share callbacks: skip if content has not loaded, check the target
     * app is installed, prefer the platform-specific block, else fall back to getAll(), then
     * share.
     */
    @Override
    public void onQqShare() {
        if (shareContent == null) return;
        if (ShareUtils.isInstalled(this, SHARE_MEDIA.QQ)) {
            if (shareContent.getQqhaoyou() != null) {
                shareTitle = shareContent.getQqhaoyou().getTitle();
                shareText = shareContent.getQqhaoyou().getText();
                shareImage = shareContent.getQqhaoyou().getImage();
                shareUrl = shareContent.getQqhaoyou().getUrl();

            } else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(this, SHARE_MEDIA.QQ, shareTitle, shareText, shareImage, shareUrl);
        } else {
            showToast("您尚未安装QQ");
        }

    }

    /**
     * Installation is checked with SHARE_MEDIA.QQ, while the share itself targets
     * SHARE_MEDIA.QZONE.
     */
    @Override
    public void onQzoneShare() {
        if (shareContent == null) return;
        if (ShareUtils.isInstalled(this, SHARE_MEDIA.QQ)) {
            if (shareContent.getQqkongjian() != null) {
                shareTitle = shareContent.getQqkongjian().getTitle();
                shareText = shareContent.getQqkongjian().getText();
                shareImage = shareContent.getQqkongjian().getImage();
                shareUrl = shareContent.getQqkongjian().getUrl();
            } else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();

            }
            ShareUtils.share(this, SHARE_MEDIA.QZONE, shareTitle, shareText, shareImage, shareUrl);
        } else {
            showToast("您尚未安装QQ");
        }

    }

    @Override
    public void onWechatShare() {
        if (shareContent == null) return;
        if (ShareUtils.isInstalled(this, SHARE_MEDIA.WEIXIN)) {
            if (shareContent.getWeixin() != null) {
                shareTitle = shareContent.getWeixin().getTitle();
                shareText = shareContent.getWeixin().getText();
                shareImage = shareContent.getWeixin().getImage();
                shareUrl = shareContent.getWeixin().getUrl();
            } else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(this, SHARE_MEDIA.WEIXIN, shareTitle, shareText, shareImage, shareUrl);
        } else {
            showToast("您尚未安装微信");
        }

    }

    /**
     * Same installation check as onWechatShare, but shares to SHARE_MEDIA.WEIXIN_CIRCLE.
     */
    @Override
    public void onMomentsShare() {
        if (shareContent == null) return;
        if (ShareUtils.isInstalled(this, SHARE_MEDIA.WEIXIN)) {
            if (shareContent.getPengyouquan() != null) {
                shareTitle = shareContent.getPengyouquan().getTitle();
                shareText = shareContent.getPengyouquan().getText();
                shareImage = shareContent.getPengyouquan().getImage();
                shareUrl = shareContent.getPengyouquan().getUrl();
            } else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(this, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareText, shareImage, shareUrl);
        } else {
            showToast("您尚未安装微信");
        }
    }

    @Override
    public void onWeiboShare() {

        if (shareContent == null) return;
        if (ShareUtils.isInstalled(this, SHARE_MEDIA.SINA)) {
            if (shareContent.getWeibo() != null) {
                shareTitle = shareContent.getWeibo().getTitle();
                shareText = shareContent.getWeibo().getText();
                shareImage = shareContent.getWeibo().getImage();
                shareUrl = shareContent.getWeibo().getUrl();
            } else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(this, SHARE_MEDIA.SINA, shareTitle, shareText, shareImage, shareUrl);


        } else {
            showToast("您尚未安装微博");
        }


    }

    /**
     * Runs on the main thread for each posted String. Example: state -1 and "1" gives 1 and the
     * animated icon; another "1" is ignored; "2" hides it and gives 2; then "0" shows the pink
     * icon and gives 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String data) {
        // The audioStatus checks stop a repeated "0" or "1" from reloading the image and
        // rebuilding the listener. Any string other than "0", "1" or "2" changes nothing.
        if (data.equals("0") && this.audioStatus != 0) {
            this.audioStatus = 0;
            ivSettingAudioJoin.setVisibility(View.VISIBLE);
            Glide.with(ShapeApplication.getContext()).load(R.drawable.icon_pink_audio_join).into(ivSettingAudioJoin);

            ivSettingAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SettingActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);
                }
            });

        } else if (data.equals("1") && this.audioStatus != 1) {
            this.audioStatus = 1;
            ivSettingAudioJoin.setVisibility(View.VISIBLE);
            Glide.with(ShapeApplication.getContext()).load(R.drawable.icon_gif_audio_status).asGif().into(ivSettingAudioJoin);

            ivSettingAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SettingActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);
                }
            });
        } else if (data.equals("2")) {
            // Unlike "0" and "1", "2" is applied even when it repeats, which only hides the icon
            // again.
            this.audioStatus = 2;
            ivSettingAudioJoin.setVisibility(View.GONE);
        }

    }
    @Override
    public void onConfig(ConfigEntity entity) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Local logout runs only when the server code is "1"; any other code leaves the user logged
     * in, with no message.
     */
    @Override
    public void onLogout(EmptyEntity emptyEntity) {
        if (emptyEntity.getCode().equals("1")) {
            logoutSuccess();
        }
    }

    /**
     * Clears the saved user fields and current course and lesson ids, logs out of Sensors Data,
     * clears downloads, stops audio, and restarts MainActivity.
     */
    private void logoutSuccess() {
        showToast("退出成功");
        //清除sp中的用户数据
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

        //神策service
        SensorsDataAPI.sharedInstance(this).logout();

        // Clearing the download items stops them from outliving the account that created them.
        DownloadItems.getInstance().clearAll();

        //关闭音频
        Intent intent = new Intent(SettingActivity.this, MediaAudioService.class);
        // Stopping MediaAudioService ends any lesson audio that still belongs to the logged-out
        // user.
        stopService(intent);

        Intent intent2 = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to screens of the
        // old session.
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent2);
        overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);
        finish();

    }

    /**
     * Does nothing unless the code is "1". Each of mobile, weibo, wechat and qq uses its bound
     * image when its bind value is "1" and its plain image for any other value.
     */
    @Override
    public void onBindingAccount(BindingAccountEntity bindingAccountEntity) {
        if (bindingAccountEntity.getCode().equals("1")) {
            if (bindingAccountEntity.getData().getBinding().getMobile().getBind().equals("1")) {
                ivSettingPhone.setImageResource(R.drawable.icon_account_photo_bindinged);
            } else {
                ivSettingPhone.setImageResource(R.drawable.icon_account_photo);
            }
            if (bindingAccountEntity.getData().getBinding().getWb().getBind().equals("1")) {
                ivSettingSina.setImageResource(R.drawable.icon_account_sina_bindinged);
            } else {
                ivSettingSina.setImageResource(R.drawable.icon_account_sina);
            }
            if (bindingAccountEntity.getData().getBinding().getWx().getBind().equals("1")) {
                ivSettingWechat.setImageResource(R.drawable.icon_account_wechat_bindinged);
            } else {
                ivSettingWechat.setImageResource(R.drawable.icon_account_wechat);
            }
            if (bindingAccountEntity.getData().getBinding().getQq().getBind().equals("1")) {
                ivSettingQq.setImageResource(R.drawable.icon_account_qq_bindinged);
            } else {
                ivSettingQq.setImageResource(R.drawable.icon_account_qq);
            }
        }
    }

    /**
     * Only logs when the report from the help row is accepted; failure codes are ignored.
     */
    @Override
    public void onPhoneBound(EmptyEntity emptyEntity) {
        if (emptyEntity.getCode().equals("1")) {
            LogUtils.log("上报成功");
        }
    }

    /**
     * Gets the SIM subscriber id and maps its prefix to a carrier name. Without READ_PHONE_STATE
     * it either reads the id anyway, when a rationale should be shown, or requests the permission
     * and leaves the id empty for this call.
     */
    public String getCarrierName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String strOperatorCode = "";

        if (ContextCompat.checkSelfPermission(ShapeApplication.getContext(), Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {


            LogUtils.e("DANG", "111111");
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_PHONE_STATE)) {

                // Runs without the permission granted; the help-row caller wraps this method in
                // try/catch, so any exception stops only the report.
                strOperatorCode = telephonyManager.getSubscriberId();
                LogUtils.e("DANG", strOperatorCode);
            } else {
                // The request is asynchronous, so this call goes on with an empty id and returns
                // "", not "unknow".
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                        phonePermissionRequestCode);
                LogUtils.e("DANG", "22222");
            }
        } else {
            strOperatorCode = telephonyManager.getSubscriberId();
            LogUtils.e("DANG", strOperatorCode);
        }

        // Examples: null gives "unknow"; an id starting "46001" gives the second carrier name; an
        // unmatched prefix or the empty string gives "".
        if (strOperatorCode == null) {
            strOperatorCode = "unknow";
        } else {
            //根据IMSI前缀判断运营商
            if (strOperatorCode.startsWith("46000") || strOperatorCode.startsWith("46002") || strOperatorCode.startsWith("46007")
                    || strOperatorCode.startsWith("46020")) {
                strOperatorCode = "中国移动";
            } else if (strOperatorCode.startsWith("46001") || strOperatorCode.startsWith("46006") || strOperatorCode.startsWith("46009")) {
                strOperatorCode = "中国联通";
            } else if (strOperatorCode.startsWith("46003") || strOperatorCode.startsWith("46005") || strOperatorCode.startsWith("46011")) {
                strOperatorCode = "中国电信";
            } else {
                strOperatorCode = "";
            }
            LogUtils.e("DANG", strOperatorCode);
        }

        return strOperatorCode;
    }

}
