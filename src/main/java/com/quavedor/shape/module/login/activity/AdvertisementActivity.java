/*
 * Shows a locally cached ad image full screen for a countdown whose length comes from preferences,
 * then leaves for the splash screen or the main screen depending on whether a user token is
 * stored. initView reads the ad settings, loads the image file and posts the first tick; the
 * handler then re-posts itself once a second until the count reaches zero. Tapping the skip area
 * goes straight to the main screen, while tapping the image records a tracking event and opens the
 * screen that matches the stored ad type. Every path finishes this activity, and onDestroy drops
 * any pending tick so a late one cannot start another screen.
 */
package com.quavedor.shape.module.login.activity;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.util.NotificationType;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseFullScreenActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.me.activity.AttentionAndFansActivity;
import com.quavedor.shape.module.message.activity.SignReportActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.module.web.JsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.File;

import org.json.JSONObject;

public class AdvertisementActivity extends BaseFullScreenActivity {

    @BindView(R.id.iv_advertisement)
    ImageView ivAdvertisement;
    @BindView(R.id.tv_ad_skip_time)
    TextView tvAdSkipTime;
    @BindView(R.id.rl_ad_skip)
    RelativeLayout rlAdSkip;

    /**
     * Seconds still shown on the skip badge; it starts at showTimeMillis / 1000 and only the
     * handler counts it down.
     */
    private int remainingSeconds;
    private String adImageUrl;
    private String adObjectId;
    private String adWebUrl;
    /**
     * Display length in milliseconds, parsed from a stored string.
     */
    private int showTimeMillis;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertisement;
    }

    @Override
    protected void initView() {

        // A missing or non-numeric value is swallowed and leaves showTimeMillis at 0, so the first
        // tick leaves the ad at once instead of crashing.
        try {
            showTimeMillis = Integer.parseInt(SpUtils.getString("ad_image_show_time","0"));
        }catch (Exception e){

        }

        // Marks the ad as shown and stores the current time in milliseconds, as a string, under
        // ad_image_show.
        SpUtils.putBoolean("ad_image_only", false);
        SpUtils.putString("ad_image_show", String.valueOf(System.currentTimeMillis()));
        adImageUrl = SpUtils.getString("ad_image_url", "");
        // The cached file name keeps the URL's extension: a URL ending in banner.png gives .png
        // and the file ad_chenzao.png, while a URL with no dot gives an empty suffix.
        int dotIndex = adImageUrl.lastIndexOf(".");
        String imageName = dotIndex >= 0 ? adImageUrl.substring(dotIndex) : "";
        adObjectId = SpUtils.getString("ad_image_object_id", "");
        adWebUrl = SpUtils.getString("ad_image_web_url", "");

        // The image is read from a fixed folder on external storage, not from the network; Glide
        // shows the placeholder while the file loads.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator
                + "ChenZao"
                + File.separator
                + ".nomedia"
                + File.separator
                + "ad_chenzao"
                + imageName);
        Glide.with(this)
                .load(file)
                .placeholder(R.drawable.icon_account_bitmap)
                .into(ivAdvertisement);
        // Integer division drops the remainder, so 3500 ms gives 3 seconds; the first tick runs
        // right away, so the badge shows 3s immediately.
        remainingSeconds = showTimeMillis / 1000;
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs the countdown on the main thread with message 0 only. With 3 seconds it shows 3s, 2s
     * and 1s a second apart, then shows 0s about three seconds in and leaves.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (remainingSeconds > 0) {
                        tvAdSkipTime.setText(remainingSeconds + "s");
                        remainingSeconds--;
                        handler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        // Time is up: the badge shows the final value and the next screen depends
                        // on the stored token.
                        tvAdSkipTime.setText(remainingSeconds + "s");

                        if (SpUtils.getString("user_token", "").equals("")) {
                            //没有登录,跳转到闪屏页
                            Intent intent = new Intent(AdvertisementActivity.this,UserSplashActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            //跳转主页
                            Intent intent1 = new Intent(AdvertisementActivity.this,MainActivity.class);
                            // The main screen receives the stored user_need_phone flag as an
                            // extra.
                            intent1.putExtra("user_need_phone",SpUtils.getString("user_need_phone",""));
                            startActivity(intent1);
                            finish();
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Either tap ends the ad early; whichever comes first finishes the activity, and onDestroy
     * then clears the pending tick.
     */
    @OnClick({R.id.rl_ad_skip, R.id.iv_advertisement})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.rl_ad_skip:
                // Unlike the countdown, skipping without a token still opens the main screen, just
                // without the user_need_phone extra.
                if (SpUtils.getString("user_token", "").equals("")) {
                    startActivity(new Intent(AdvertisementActivity.this,MainActivity.class));
                    finish();
                } else {
                    //跳转主页
                    Intent intent = new Intent(AdvertisementActivity.this,MainActivity.class);
                    intent.putExtra("user_need_phone",SpUtils.getString("user_need_phone",""));
                    startActivity(intent);
                    finish();
                }

                break;
            case R.id.iv_advertisement:
                String adType = SpUtils.getString("ad_image_type", "0");
                // For any type other than 0 the main screen is started first and jumpByAdType then
                // starts the target on top of it, so backing out of the target lands on the main
                // screen; for type 0, jumpByAdType starts the main screen itself.
                if(!adType.equals("0")){
                    if (SpUtils.getString("user_token", "").equals("")) {
                        startActivity(new Intent(AdvertisementActivity.this,MainActivity.class));
                    } else {
                        //跳转主页
                        Intent intent = new Intent(AdvertisementActivity.this,MainActivity.class);
                        intent.putExtra("user_need_phone",SpUtils.getString("user_need_phone",""));
                        startActivity(intent);
                    }
                }
                // Tracking errors are only printed, so they never block the navigation below.
                try {
                    String type = "";
                    if (!TextUtils.isEmpty(adType)){
                        type = NotificationType.toTypeName(adType);
                    }
                    String bannerId = "" ;
                    if (!TextUtils.isEmpty(adObjectId)){
                        bannerId = adObjectId;
                    }
                    String bannerUrl = "";
                    if (!TextUtils.isEmpty(adImageUrl)){
                        bannerUrl = adImageUrl;
                    }
                    // Empty ad values are sent as empty strings under these keys in the mBanner
                    // event.
                    JSONObject properties = new JSONObject();
                    properties.put("bannerUrl", bannerUrl);
                    properties.put("target", type);
                    properties.put("bannerId", bannerId);
                    properties.put("locationCLick", "0");

                    SensorsDataAPI.sharedInstance(this).track(("mBanner"), properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                jumpByAdType(adType);

                // Finishing after the targets are started keeps the ad screen out of the back
                // stack.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any queued tick, so a countdown cannot fire after a skip or image tap has
        // finished the activity and open another screen.
        handler.removeMessages(0);
    }

    /**
     * Maps the stored ad type string to a destination screen, passing the stored object id or web
     * URL as its extra. Types 6, 17 and any unlisted value start nothing, so after an image tap
     * the user ends on the main screen opened earlier.
     */
    private void jumpByAdType(String adType) {
        switch (adType) {
            case "0":
                if (SpUtils.getString("user_token", "").equals("")) {
                    startActivity(new Intent(AdvertisementActivity.this,MainActivity.class));
                } else {
                    //跳转主页
                    Intent intent = new Intent(AdvertisementActivity.this,MainActivity.class);
                    intent.putExtra("user_need_phone",SpUtils.getString("user_need_phone",""));
                    startActivity(intent);
                }
                break;
            case "1":
            case "2":
            case "3":
            case "4":
            case "7":
            case "8":
                //星球动态详情
                Intent intent = new Intent(AdvertisementActivity.this,TweetDynamicDetailActivity.class);
                // The id is read from preferences again, from the same key that initView copied
                // into adObjectId.
                intent.putExtra("intent_tweet_id",SpUtils.getString("ad_image_object_id",""));
                startActivity(intent);

                break;
            case "5":
                startActivity(new Intent(AdvertisementActivity.this,AttentionAndFansActivity.class));
                break;
            case "6":
                break;
            case "9":
            case "10":
            case "11":
                Intent intent1 = new Intent(AdvertisementActivity.this,PlanActivity.class);
                intent1.putExtra("planId",SpUtils.getString("ad_image_object_id",""));
                startActivity(intent1);
                break;
            case "12":
                //星球动态详情
                Intent tweetDynamicDetailIntent = new Intent(AdvertisementActivity.this,TweetDynamicDetailActivity.class);
                tweetDynamicDetailIntent.putExtra("intent_tweet_id",SpUtils.getString("ad_image_object_id",""));
                startActivity(tweetDynamicDetailIntent);
                break;


            case "13":
                //跳转外部网页
                Intent intent1e = new Intent(AdvertisementActivity.this, JsActivity.class);
                intent1e.putExtra("intent_js_url", SpUtils.getString("ad_image_web_url",""));
                startActivity(intent1e);

                break;
            case "14":
                //跳转推送签验结果
                Intent intent1d = new Intent(AdvertisementActivity.this, SignReportActivity.class);
                // Type 14 passes the stored web URL value as the sign report message.
                intent1d.putExtra("sign_report_message", SpUtils.getString("ad_image_web_url",""));
                startActivity(intent1d);
                break;

            case "15":
                //跳转到详情页
                Intent intent1f = new Intent(AdvertisementActivity.this, CourseIntroduceActivity.class);
                intent1f.putExtra("courseId", SpUtils.getString("ad_image_object_id",""));
                startActivity(intent1f);
                break;

            case "16":
                //跳转到详情页
                Intent intent1g = new Intent(AdvertisementActivity.this, UserProfileActivity.class);
                intent1g.putExtra("userId", SpUtils.getString("ad_image_object_id",""));
                startActivity(intent1g);
                break;

            case "18":
                openActivity(ShipActivity.class);
                break;
        }

    }
}
