/*
 * Launch screen: when created, it sets up a deep-link SDK and push registration, starts two alarm
 * services, saves the install channel and asks for location and storage permissions in a fixed
 * chain. One second later it decides where to go. A delayed handler message drives navigation:
 * checkAdShow either opens AdvertisementActivity when a cached ad image is due, or falls through
 * to jumpToNextPage, which picks UserSplashActivity or MainActivity by whether a user token is
 * stored. All state kept across launches lives in SpUtils preferences, including the ad timing
 * flags and a one-time analytics marker. onDestroy drops the pending message so that a destroyed
 * splash does not navigate.
 */
package com.quavedor.shape.module.login.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jiguang.api.JCoreInterface;
import cn.magicwindow.MLinkAPIFactory;
import cn.magicwindow.MWConfiguration;
import cn.magicwindow.MagicWindowSDK;
import cn.magicwindow.mlink.YYBCallback;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFullScreenActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.service.AlarmDeadService;
import com.quavedor.shape.service.AlarmTimeService;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseFullScreenActivity {

	/**
	 * Request codes tell onRequestPermissionsResult which step of the permission chain has just
	 * answered.
	 */
	private static final int storageRequestCode = 1;
	private static final int coarseLocationRequestCode = 3;
	private static final int fineLocationRequestCode = 4;
	/**
	 * Both storage permissions are requested together, though only the write permission is checked
	 * before asking.
	 */
	private static String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
	/**
	 * Read from the manifest meta-data in initView and written to preferences there; when null or
	 * empty, showChannelImage is not called.
	 */
	private String channel;
	/**
	 * Main-thread handler for the message posted one second after initView. checkAdShow runs first
	 * and, in every branch, starts another activity and finishes this one. The intent data is
	 * checked only after that, to route an incoming link.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					checkAdShow();
					//口令调起
					if (getIntent().getData() != null) {
						MLinkAPIFactory.createAPI(SplashActivity.this).router(getIntent().getData());
						finish();
					} else {
						//应用宝调起
						MLinkAPIFactory.createAPI(SplashActivity.this).checkYYB(SplashActivity.this, new YYBCallback() {

							@Override
							public void onSuccess() {
								finish();
							}

							// A failed check does nothing more, because checkAdShow has already
							// started the next screen and finished this activity.
							@Override
							public void onFailed(Context context) {
							}
						});
					}
					break;
			}
		}
	};

	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	protected void initView() {
		// The link SDK is registered and configured here, a second before the handler uses it for
		// router or checkYYB.
		MLinkAPIFactory.createAPI(this).registerWithAnnotation(this);
		MWConfiguration config = new MWConfiguration(this);
		config.setLogEnable(true).setSharePlatform(0);
		MagicWindowSDK.initSDK(config);
		//注册JPush
		JCoreInterface.register(this);
		// Sets the inherited isActive flag; onDestroy clears it again.
		isActive = true;
		// Both alarm services are started on every launch; calling startService on a service that
		// is already running only delivers another start command to it.
		startService(new Intent(this, AlarmTimeService.class));
		startService(new Intent(this, AlarmDeadService.class));
		// The 1000 ms delay is how long the splash stays up before checkAdShow runs; the what
		// value 0 matches the only case in handler.
		handler.sendEmptyMessageDelayed(0, 1000L);
		channel = AndroidUtils.getMetaDataValue(SplashActivity.this, "UMENG_CHANNEL");
		// The channel and first_init are written on every launch, not only the first one.
		SpUtils.put("channel", channel);
		SpUtils.put("first_init", true);
		// TextUtils.isEmpty also guards against null, which showChannelImage would otherwise hit
		// in channel.equals.
		if (!TextUtils.isEmpty(channel)) {
			LogUtils.error("TAGAAA", channel);
			showChannelImage();
		}
		//请求定位权限
		requestLocationPermission();
		// The sensors key defaults to "0", so APPStart is tracked with the channel once; the key
		// is then set to "1", and later launches skip it until preferences are cleared.
		if (SpUtils.get("sensors", "0").equals("0")) {
			JSONObject properties = new JSONObject();
			try {
				properties.put("channel", channel);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			SensorsDataAPI.sharedInstance(this).track("APPStart", properties);
			SpUtils.put("sensors", "1");
		}
	}

	/**
	 * Chooses between the ad screen and normal navigation, and every branch leaves this activity
	 * finished. The ad is shown only when a start or end time is stored, now lies strictly between
	 * them, ad_image_only is true, the URL is non-empty and the image file already exists on
	 * external storage.
	 */
	private void checkAdShow() {
		//开屏广告图
		String adUrl = SpUtils.get("ad_image_url", "");
		//开屏广告显示时间段
		String adStartTime = SpUtils.get("ad_image_start_time", "");
		String adEndTime = SpUtils.get("ad_image_end_time", "");
		// ad_image_show holds a millisecond timestamp. Once it is more than 7,200,000 ms (two
		// hours) old, ad_image_only is set to true. With the default "0" the sum is 7,200,000,
		// which is always in the past, so the flag is set on the first launch.
		if (Long.parseLong(SpUtils.get("ad_image_show", "0")) + 7200000L < System.currentTimeMillis()) {
			SpUtils.put("ad_image_only", true);
		}
		// The ad is skipped outright only when both times are empty; if just one is empty, the
		// conversion below still runs.
		if (TextUtils.isEmpty(adStartTime) && TextUtils.isEmpty(adEndTime)) {
			jumpToNextPage();
		} else {
			String formatStartTime = DateUtils.toLocalDateTime(adStartTime);
			String formatEndTime = DateUtils.toLocalDateTime(adEndTime);
			//转为时间戳
			long startTime = TimeUtils.toMillis(formatStartTime);
			long endTime = TimeUtils.toMillis(formatEndTime);
			// Both bounds are exclusive. For example, start 1000 and end 5000 accept now = 3000,
			// but now = 1000 or now = 5000 goes to jumpToNextPage.
			if (startTime < System.currentTimeMillis() && endTime > System.currentTimeMillis()) {
				if (SpUtils.get("ad_image_only", false)) {
					if (!TextUtils.isEmpty(adUrl)) {
						// The extension is taken from the last dot in the URL, so a URL ending in
						// banner.png gives ".png", and the cached file name uses the same type.
						String fileType = adUrl.substring(adUrl.lastIndexOf("."));
						File imageFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
								File.separator + "ChenZao" + File.separator + ".nomedia" + File.separator + "ad_chenzao" + fileType);
						if (imageFile.exists()) {
							// The two ad intents differ only in that a user with a non-empty token
							// also gets user_need_phone passed on.
							if (SpUtils.get("user_token", "").equals("")) {
								Intent intent = new Intent(this, AdvertisementActivity.class);
								startActivity(intent);
								finish();
							} else {
								Intent intent = new Intent(this, AdvertisementActivity.class);
								intent.putExtra("user_need_phone", SpUtils.get("user_need_phone", ""));
								startActivity(intent);
								finish();
							}
						} else {
							jumpToNextPage();
						}
					} else {
						jumpToNextPage();
					}
				} else {
					jumpToNextPage();
				}
			} else {
				jumpToNextPage();
			}

		}
	}

	/**
	 * An empty stored token (default "") sends the user to UserSplashActivity; otherwise
	 * MainActivity opens with user_need_phone taken from preferences. Both branches finish this
	 * activity.
	 */
	public void jumpToNextPage() {
		//跳转页面
		if (SpUtils.get("user_token", "").equals("")) {
			Intent intentMain = new Intent(this, UserSplashActivity.class);
			startActivity(intentMain);
			finish();
		} else {
			Intent intent = new Intent(this, MainActivity.class);
			intent.putExtra("user_need_phone", SpUtils.get("user_need_phone", ""));
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void initData() {

	}


	/**
	 * Asks for both storage permissions when write access is missing. No branch of
	 * onRequestPermissionsResult handles storageRequestCode, so nothing follows this request. Any
	 * exception is printed and swallowed.
	 */
	public void requestStoragePermission(Activity activity) {
		try {
			if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(activity, storagePermissions,
						storageRequestCode);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts the permission chain. If fine location is missing and no rationale is due, it
	 * requests coarse location and returns, and the chain continues in onRequestPermissionsResult.
	 * If fine location is already granted, or a rationale would be shown, it goes straight to
	 * storage.
	 */
	private void requestLocationPermission() {
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED) {
			if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
					Manifest.permission.ACCESS_FINE_LOCATION)) {
				ActivityCompat.requestPermissions(this,
						new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
						coarseLocationRequestCode);
				return;
			}
		}
		requestStoragePermission(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Each step moves on whatever grantResults holds: an answer to coarse location requests
		// fine location, and an answer to fine location requests storage, giving the order coarse,
		// fine, storage.
		if (requestCode == coarseLocationRequestCode) {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
					fineLocationRequestCode);
		} else if (requestCode == fineLocationRequestCode) {
			requestStoragePermission(this);
		}
	}

	/**
	 * Picks a channel badge by exact string match. Several channels have empty branches that leave
	 * the view untouched, and one branch makes the view visible without setting an image.
	 */
	private void showChannelImage() {
		ImageView imageView = (ImageView) findViewById(R.id.iv_channel_image);
		if (channel.equals("_360")) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(R.drawable.icon_splash_360);
		} else if (channel.equals("sogou")) {
		} else if (channel.equals("baidu")) {
		} else if (channel.equals("xiaomi")) {
		} else if (channel.equals("qq")) {
			imageView.setVisibility(View.VISIBLE);
			ViewGroup.LayoutParams params = imageView.getLayoutParams();
			// This branch alone resizes the view, to 233 × 116 dp converted to pixels for the
			// current screen density.
			params.height = AndroidUtils.dip2px(this, 116.0F);
			params.width = AndroidUtils.dip2px(this, 233.0F);
			imageView.setLayoutParams(params);
			imageView.setImageResource(R.drawable.icon_qq2);
		} else if (channel.equals("oppo")) {
			imageView.setVisibility(View.VISIBLE);
		} else if (channel.equals("huawei")) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(R.drawable.icon_huawei);
		} else if (channel.equals("flyme") || channel.equals("lenovo")) {
		} else if (channel.equals("wandoujia")) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(R.drawable.icon_wandoujia);
		} else if (channel.equals("易用汇")) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(R.drawable.jinli_loading);
		} else if (channel.equals("letv")) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(R.drawable.icon_letv);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		isActive = false;
		// Removing message 0 means a splash destroyed within its first second never runs
		// checkAdShow or finishes twice.
		handler.removeMessages(0);
	}
}
