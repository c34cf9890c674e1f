/*
 * Shows the installed version and lets the user check for an update or reveal debug details.
 * initView reads versionName and versionCode from the package manager, displays the name and
 * creates a SettingPresenter with this activity as its view. Tapping the check-version row asks
 * the presenter for the app config; the reply arrives in onConfig and is compared with
 * versionCode. The other View2 callbacks are empty, since this screen issues no other request.
 */
package com.quavedor.shape.module.setting.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.BindingAccountEntity;
import com.quavedor.shape.api.entity.ConfigEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.download.fragment.DownloadDialogFragment;
import com.quavedor.shape.module.setting.SettingContract;
import com.quavedor.shape.module.setting.presenter.SettingPresenter;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.SpUtils;

public class AboutActivity extends BaseActivity implements SettingContract.View2 {
    @BindView(R.id.iv_about_back)
    LinearLayout ivAboutBack;
    @BindView(R.id.rl_about_title)
    RelativeLayout rlAboutTitle;
    @BindView(R.id.iv_image_system)
    ImageView ivImageSystem;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.rl_about_weixin)
    RelativeLayout rlAboutWeixin;
    @BindView(R.id.rl_about_sina)
    RelativeLayout rlAboutSina;
    /**
     * If the package lookup fails, versionName stays null and versionCode 0, so the label reads "V
     * null" and any positive newest version counts as newer.
     */
    private String versionName;
    private int versionCode;
    private SettingPresenter presenter;
    private int newestVersion;
    /**
     * Counts taps on the system image; it is reset to zero each time it reaches five.
     */
    private int clickCount = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        PackageManager manager = getPackageManager();
        applyGrayStatusBar();
        try {
            // Flags 0 asks for no extra package details; only the two version fields are read.
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
            versionCode= info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();

        }
        tvVersionName.setText("当前版本："+ "V " + versionName );
        // The presenter keeps this activity as its View2 and reports config replies back through
        // onConfig.
        presenter=new SettingPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onPasswordUpdated(EmptyEntity emptyEntity) {

    }

    @Override
    public void onShareInfo(ShareEntity shareEntity) {

    }

    @Override
    public void onConfig(ConfigEntity configEntity) {
        // Acts only when the code equals "1" and a newest version is present; any other reply is
        // ignored without feedback.
        if (configEntity.getCode().equals("1")&& !TextUtils.isEmpty(configEntity.getData().getNewestVersion())){
            try {
                // The version must parse as an integer build number; a non-numeric value throws
                // and is swallowed by the empty catch. Example with versionCode 10: "12" opens the
                // download dialog, "10" shows the up-to-date toast, "9" does nothing.
                newestVersion = Integer.parseInt(configEntity.getData().getNewestVersion());
                if (newestVersion>versionCode){
                    DownloadDialogFragment fragment=new DownloadDialogFragment();
                    fragment.show(getFragmentManager(),"downloadDialogFragment");
                    // The download URL is handed to the dialog under the "download" key.
                    Bundle bundle=new Bundle();
                    bundle.putString("download",configEntity.getData().getDownloadUrl());
                    fragment.setArguments(bundle);
                }else if(newestVersion==versionCode){
                    showToast("已经是最新版~");
                }
            } catch (Exception e) {

            }
        }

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

    @OnClick({R.id.iv_about_back, R.id.iv_image_system, R.id.rl_check_version})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_about_back:
                finish();
                break;
            case R.id.iv_image_system:
                clickCount++;
                // 连续点击五次显示调试信息
                if (clickCount>=5){
                    // Joins the stored user id ("0" as the given default), version name, the
                    // channel meta-data value and the device model into one long toast, then
                    // restarts the count so another five taps are needed.
                    Toast.makeText(this, "用户ID:"+SpUtils.getString("user_id","0")+
                            "---版本号:V " + versionName +"---渠道号"+ AndroidUtils.getMetaData(this, "UMENG_CHANNEL") +
                            "---获取手机型号" + Build.MODEL, Toast.LENGTH_LONG).show();
                    clickCount=0;
                }
                break;
            case R.id.rl_check_version:
                // The reply is handled asynchronously in onConfig, not here.
                presenter.getConfig();
                break;

        }
    }
}
