/*
 * Shows the app's version name on a titled screen with a back control, and reveals device and user
 * details after repeated taps on an image. onCreate reads the version name from the package
 * manager, then fills the label and the title. Every fifth tap shows a long toast with the stored
 * user id, the version, a channel value read from manifest meta-data and the phone model.
 */
package com.quavedor.shape.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.MyTitleLayout;

public class AboutActivity extends BaseActivity {

    /**
     * Counts taps since the last toast; it goes back to 0 each time the toast shows, so it cycles
     * from 1 to 5.
     */
    private int clickCount = 0;


    @BindView(R.id.title_about)
    MyTitleLayout titleAbout;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.iv_image_system)
    ImageView ivImageSystem;
    /**
     * Stays null if the package lookup throws, and the label and toast then show the text "null".
     */
    private String versionName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);

        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }


        tvVersionName.setText("当前版本：V " + versionName);
        titleAbout.setTitle("关于");
        titleAbout.getIvBack().setOnClickListener(new AboutBackClickListener(this));

    }

    

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetworkStatus(int status) {

    }

    /**
     * Launches this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }


    @OnClick(R.id.iv_image_system)
    public void onClick() {
        // 连续点击5次提示用户信息
        clickCount++;
        // Taps 1 to 4 do nothing; the fifth shows the toast and resets the count, so the tenth
        // shows it again.
        if (clickCount >= 5) {
            Toast.makeText(this, "用户ID:" + PreferenceUtil.getString("user_id", "0") + "---版本号:V " + versionName +  "---渠道号"+readMetaData(this,"UMENG_CHANNEL")+"---获取手机型号"+ Build.MODEL, Toast.LENGTH_LONG).show();
            clickCount = 0;
        }
    }

    /**
     * 获取版本号
     */
    private static int getTouchVersionCode(Context ctx) {
        int versionCode = -1;
        PackageManager packageManager = ctx.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.quavedor.touch",
                    0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = -1;
        }
        return versionCode;
    }

    /**
     * 读取meta-data的值
     */
    private String readMetaData(Activity context, String metaKey) {
        Bundle metaData = null;
        String appChannel = null;
        if (null == context) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (null != packageManager) {
                ApplicationInfo ai = packageManager
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                if (null != ai) {
                    metaData = ai.metaData;
                }
                if (null != metaData) {
                    appChannel = metaData.getString(metaKey);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
           e.printStackTrace();
        }

        return appChannel;
    }
}
