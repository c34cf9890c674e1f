/*
 * Shows a full-screen splash screen, reads the install channel from manifest meta-data, sets up
 * the MagicWindow deep-link SDK, and records a once-only SensorsData start event. It stores the
 * channel in preferences, and for some channel names it shows a channel image. Next it requests
 * location permission and queues message 0 on the SplashHandler with a two-second delay. It then
 * copies the locally stored alarms into parcelable entities and hands them to a download service.
 * onDestroy clears the active flag and removes the pending message so the delayed work is dropped.
 */
package com.quavedor.shape.activity.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.dao.AlarmDao;
import com.quavedor.shape.dao.db.AlarmDb;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.SplashAlarmEntity;
import com.quavedor.shape.service.AlarmService;
import com.quavedor.shape.service.DownloadSplashAlarmService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.exceptions.InvalidDataException;
import com.zxinsight.MLink;
import com.zxinsight.MWConfiguration;
import com.zxinsight.MagicWindowSDK;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闪屏页面
 */
public class SplashActivity extends BaseActivity {

    /**
     * Filled from the local alarm table in onCreate; if the query throws, it stays the initial
     * empty list and the later size check skips starting the download service.
     */
    private List<AlarmDb> alarmList = new ArrayList<>();
    /**
     * Request codes sent with the two separate permission requests, so each permission result can
     * be told apart.
     */
    private static final int REQUEST_COARSE_LOCATION = 3;
    private static final int REQUEST_FINE_LOCATION = 4;
    /**
     * Read from the UMENG_CHANNEL meta-data key; null when the key is absent, which is why
     * setChannelImage runs only after the empty check.
     */
    private String channel;
    /**
     * Set to false in onDestroy, alongside removing message 0, to mark that this screen is gone.
     */
    boolean active = true;

    /**
     * Built with this activity; it receives message 0 two seconds after onCreate.
     */
    private Handler handler = new SplashHandler(this);

    //获取AndroidManifest里面的键值对的value
    private String getMetaValue(Activity activity, String metaKey) {

        // Returns null when the activity is null, when there is no meta-data or key, or when the
        // package lookup fails; that failure is printed and not rethrown.
        Bundle metaData = null;
        String apiKey = null;
        if (activity == null) {
            return null;
        }
        try {
            PackageManager se = activity.getPackageManager();
            if (null != se) {
                ApplicationInfo ai = se.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
                if (null != ai) {
                    metaData = ai.metaData;
                }
            }

            if (null != metaData) {
                apiKey = metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return apiKey;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView; Android throws if it is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        MLink.getInstance(this).registerWithAnnotation(this);
        MWConfiguration config = new MWConfiguration(this);
        // 设置渠道，调试模式，页面信息采集
        config.setChannel(getMetaValue(this, "UMENG_CHANNEL")).setDebugModel(true)
                .setPageTrackWithFragment(true)
                .setSharePlatform(0);
        // 初始化 SDK
        MagicWindowSDK.initSDK(config);

        // The same key is read a second time here, and the result is saved to preferences even
        // when it is null.
        channel = getMetaValue(this, "UMENG_CHANNEL");

        PreferenceUtil.putString("channel", channel);
        if (!TextUtils.isEmpty(channel)) {
            LogUtil.e("TAGAAA", channel);
            setChannelImage();
        }

        // The permission dialog is asynchronous, so the delayed message below is queued whatever
        // the user answers.
        requestLocationPermission();
        handler.sendEmptyMessageDelayed(0, 2000);


        // The sensors preference is a once-only flag that defaults to "0". It becomes "1" only
        // after track succeeds, so a failed attempt is retried on the next launch.
        if (PreferenceUtil.getString("sensors", "0").equals("0")) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("channel", channel);
                SensorsDataAPI.sharedInstance(this).track("APPStart", properties);
                PreferenceUtil.putString("sensors", "1");
            } catch (InvalidDataException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            // The application context is passed so the DAO does not hold on to this short-lived
            // activity.
            AlarmDao alarmDao = new AlarmDao(ShapeApplication.getAppContext());
            alarmList = alarmDao.queryAlarmAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        if (alarmList != null && alarmList.size() != 0) {
            ArrayList<SplashAlarmEntity> alarmList1 = new ArrayList<>();
            for (int i = 0; i < alarmList.size(); i++) {
                // One entity is created per pass from an empty Parcel through the CREATOR, so
                // index i matches in both lists. Most fields are copied by name, but alarmId goes
                // to id and programId goes to planId.
                alarmList1.add(SplashAlarmEntity.CREATOR.createFromParcel(Parcel.obtain()));
                alarmList1.get(i).setAudioDuration(alarmList.get(i).getAudioDuration());
                alarmList1.get(i).setAudioUrl(alarmList.get(i).getAudioUrl());
                alarmList1.get(i).setContentText(alarmList.get(i).getContentText());
                alarmList1.get(i).setId(alarmList.get(i).getAlarmId());
                alarmList1.get(i).setMediaTpye(alarmList.get(i).getMediaTpye());
                alarmList1.get(i).setPictureUrl(alarmList.get(i).getPictureUrl());
                alarmList1.get(i).setProgramTaskId(alarmList.get(i).getProgramTaskId());
                alarmList1.get(i).setVideoDuration(alarmList.get(i).getVideoDuration());
                alarmList1.get(i).setVideoUrl(alarmList.get(i).getVideoUrl());
                alarmList1.get(i).setPlanId(alarmList.get(i).getProgramId());
                alarmList1.get(i).setUserId(alarmList.get(i).getUserId());
                alarmList1.get(i).setAllowTweetDelayInMinute(alarmList.get(i).getAllowTweetDelayInMinute());
                alarmList1.get(i).setDefaultPerformTime(alarmList.get(i).getDefaultPerformTime());
                alarmList1.get(i).setDefaultTweetDeadline(alarmList.get(i).getDefaultTweetDeadline());
                alarmList1.get(i).setDurationInSecond(alarmList.get(i).getDurationInSecond());
                alarmList1.get(i).setPerformTime(alarmList.get(i).getPerformTime());
            }

            // The copied list goes as the parcelable extra alarm_splash_list; this runs only when
            // at least one alarm exists.
            Intent intent = new Intent(this, DownloadSplashAlarmService.class);
            intent.putParcelableArrayListExtra("alarm_splash_list", alarmList1);
            startService(intent);
        }

    }


    /**
     * Multiplies by the screen density and truncates toward zero: 116 at density 3.0 gives 348,
     * and 233 at density 1.5 gives 349 (349.5 cut down).
     */
    public int dpToPx(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        Log.e("TAG", "pxValue" + pxValue + "scale" + scale);
        return (int) (pxValue * scale);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * Only some channel names make the view visible; every other name leaves the view as the
     * layout declares it. One branch also resizes it to 233 by 116 dp before setting the image.
     */
    private void setChannelImage() {
        ImageView iv_channel_image = (ImageView) findViewById(R.id.iv_channel_image);
        if (channel.equals("_360手机助手")) {
            iv_channel_image.setVisibility(View.VISIBLE);
            iv_channel_image.setImageResource(R.drawable.icon_splash_360);
        } else if (channel.equals("百度手机助手")) {

        } else if (channel.equals("小米应用商店")) {

        } else if (channel.equals("应用宝")) {
            iv_channel_image.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = iv_channel_image.getLayoutParams();
            layoutParams.height = dpToPx(this, 116);
            layoutParams.width = dpToPx(this, 233);
            iv_channel_image.setLayoutParams(layoutParams);
            iv_channel_image.setImageResource(R.drawable.icon_qq2);
        } else if (channel.equals("oppo手机助手")) {
            iv_channel_image.setVisibility(View.VISIBLE);

        } else if (channel.equals("华为")) {
            iv_channel_image.setVisibility(View.VISIBLE);
            iv_channel_image.setImageResource(R.drawable.icon_huawei);
        } else if (channel.equals("魅族")) {

        } else if (channel.equals("联想乐商店")) {
        } else if (channel.equals("豌豆荚")) {

        } else if (channel.equals("易用汇")) {
            iv_channel_image.setVisibility(View.VISIBLE);
            iv_channel_image.setImageResource(R.drawable.jinli_loading);
        } else if (channel.equals("乐视")) {
            iv_channel_image.setVisibility(View.VISIBLE);
            iv_channel_image.setImageResource(R.drawable.icon_letv);
        } else if (channel.equals("搜狗")) {

        }
    }


    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // Requests run only when fine location is not granted and no rationale is due. Coarse and
        // fine location are then asked for one after the other, each with its own code.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_COARSE_LOCATION);

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_FINE_LOCATION);
        }
    }

    private void startAlarmService() {
        // The alarm service starts only when a saved alarm time exists, and the stored string is
        // passed on unchanged.
        String alarmTime = PreferenceUtil.getString("alarm_time", "");
        if (!TextUtils.isEmpty(alarmTime)) {
            Intent intent = new Intent(SplashActivity.this, AlarmService.class);
            intent.putExtra("alarm_time", alarmTime);
            startService(intent);
        }


    }

    /**
     * Sends the saved user_id and the stored token (default "0") to login_with_token. The callback
     * gets isLogin and handles the reply.
     */
    private void loginWithToken(final int isLogin) {
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("user_id", PreferenceUtil.getString("user_id", ""));

        HttpApi.newInstance().execute(this, com.tendcloud.tenddata.h.d, "login_with_token", PreferenceUtil.getString("user_token", "0"), parms, new LoginWithTokenCallback(SplashActivity.this, isLogin));
    }

    private void doNothing() {

    }

    /**
     * Wraps the credentials in a UiRunnable and posts it to the main thread, so callers on
     * background threads can reach the UI through it.
     */
    private void postToUiThread(String userAccount, String userPassword, String userToken) {
        this.runOnUiThread(new UiRunnable(SplashActivity.this, userAccount, userPassword, userToken));
    }

    // 1: wifi, 0: mobile data, -1: no network
    @Override
    public void onNetworkStateChanged(int netWorkState) {
        // Only the no-network case is shown to the user as a toast; wifi and mobile data are just
        // logged, and any other value is ignored.
        if (netWorkState == 1) {
            LogUtil.e("inspectNet", "连接wifi");
        } else if (netWorkState == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
        } else if (netWorkState == -1) {
            ToastUtil.show("请连接网络");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        active = false;
        // Dropping message 0 stops the two-second handler work from running after the activity is
        // destroyed.
        handler.removeMessages(0);
        handler.removeCallbacks(null);
        LogUtil.e("DANG", "-------------");

    }

}
