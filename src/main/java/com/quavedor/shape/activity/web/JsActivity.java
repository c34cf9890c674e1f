/*
 * Hosts a web page in a WebView and lets the page's script call native code for photos,
 * navigation, payment, profile and order requests. onCreate binds the views, registers on the
 * EventBus and reads the type and objectId extras. It then loads the URL, sets up the header
 * controls and prepares the share popup, in that order. A taken photo is compressed and uploaded
 * to an OSS bucket under a per-activity file name. String events from the bus switch the audio
 * indicator between two states.
 */
package com.quavedor.shape.activity.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.NewShareEntity;
import com.quavedor.shape.util.LoadingDialogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JsActivity extends TakePhotoActivity {

    @BindView(R.id.wv_shape_js_url)
    WebView wvShapeJsUrl;
    @BindView(R.id.tv_special_title)
    TextView tvSpecialTitle;
    @BindView(R.id.ll_special_back)
    LinearLayout llSpecialBack;
    @BindView(R.id.ll_special_share)
    LinearLayout llSpecialShare;
    @BindView(R.id.iv_special_share)
    ImageView ivSpecialShare;
    @BindView(R.id.iv_special_audio_join)
    ImageView ivSpecialAudioJoin;

    /**
     * Set from the url extra in initWebView, and also the source of urlParams.
     */
    String pageUrl;
    private String objectId;
    /**
     * Starts at -1, so the first "0" or "1" event always updates the indicator; after that, an
     * event acts only when the status changes.
     */
    private int audioStatus;
    private String pageType;

    NewShareEntity shareEntity;

    String shareTitle;
    String shareContent;
    String imageUrl;
    String pendingText;
    String pendingPath;
    PopupWindow sharePopup;
    PopupWindow popupWindow;
    private Context activityContext;
    private TextView wechatButton;
    private TextView friendCircleButton;
    private TextView cancelButton;
    private TextView qqButton;
    private TextView qqZoneButton;
    private TextView sinaButton;
    View popupView;


    /**
     * 网页后缀接口地址
     */
    private String apiPath;

    /**
     * 网页包含参数和值
     */
    private Map<String, String> urlParams;

    /**
     * Compress path of the last taken photo; uploadImage reads this field, not its argument.
     */
    private String compressedPath;
    //上传图片名称
    private String uploadFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_js);
        // Binding must follow setContentView and come before the init calls, because all of them
        // dereference the bound views.
        ButterKnife.bind(this);

        // Paired with the unregister in onDestroy; the subscriber method is getAudioStatus.
        EventBus.getDefault().register(this);
        audioStatus = -1;
        activityContext = this;
        pageType = getIntent().getStringExtra("type");
        objectId = getIntent().getStringExtra("objectId");

        // objectId must already be read here, because initShareDialog sends it as dataId.
        initWebView();
        initViews();
        initShareDialog();
    }

    /**
     * Exposed to page script under the name "signup". Its methods run on a WebView background
     * thread, so the ones that touch the UI post runnables to the UI thread; userInfo and
     * saveOrder call HttpApi directly.
     */
    final class JsInterface {

        View rootView;

        @JavascriptInterface
        public void takePhoto() {
            runOnUiThread(new TakePhotoRunnable(this));
        }

        @JavascriptInterface
        public void shipActivity(final String url) {

            runOnUiThread(new ShipActivityRunnable(this, url));

        }

        @JavascriptInterface
        public void viewPicture(final String url) {
            runOnUiThread(new ViewPictureRunnable(this, url));
        }

        @JavascriptInterface
        public void universityPay(final String id, final String price, final String title, final String image, final String videoId) {
            runOnUiThread(new UniversityPayRunnable(this, id, price, title, image, videoId));
        }

        @JavascriptInterface
        public void userInfo(String url, String name, String age, String height, String weight, String city, String job, String mobile, String wechatId, String photoUrl) {

            HashMap<String, Object> params = new HashMap<>();
            params.put("name", name);
            params.put("age", age);
            params.put("height", height);
            params.put("weight", weight);
            params.put("city", city);
            params.put("job", job);
            params.put("mobile", mobile);
            params.put("wechat_id", wechatId);
            params.put("photo_url", photoUrl);

            HttpApi.newInstance().execute(JsActivity.this, ShapeApplication.getAppContext(), url, PreferenceUtil.getString("user_token", "0"), params, new UserInfoCallback(this));
        }


        @JavascriptInterface
        public void saveOrder(String url, String type, String record_id, String pay_way, String price) {

            HashMap<String, Object> params = new HashMap<>();
            // The type and pay_way arguments become the keys. For example, saveOrder(url,
            // "course_id", "7", "pay", "9.9") sends {course_id: "7", pay: "9.9"}.
            params.put(type, record_id);
            params.put(pay_way, price);

            HttpApi.newInstance().execute(JsActivity.this, ShapeApplication.getAppContext(), url, PreferenceUtil.getString("user_token", "0"), params, new SaveOrderCallback(this));
        }


        @JavascriptInterface
        public void universitySpecial(String courseId, String courseType) {

            // Video and audio both open the course introduction with courseId, and program opens
            // the plan screen with the same value as planId. An empty or any other type does
            // nothing.
            if (!TextUtils.isEmpty(courseType)) {
                if (TextUtils.equals(courseType, "video")) {
                    Intent intent = new Intent(activityContext, CourseIntroduceActivity.class);
                    intent.putExtra("courseId", courseId);
                    startActivity(intent);
                }
                else if (TextUtils.equals(courseType, "audio")) {
                    Intent intent = new Intent(activityContext, CourseIntroduceActivity.class);
                    intent.putExtra("courseId", courseId);
                    startActivity(intent);
                }
                else if (TextUtils.equals(courseType, "program")) {
                    Intent intent = new Intent(activityContext, PlanActivity.class);
                    intent.putExtra("planId", courseId);
                    startActivity(intent);
                }
            }

        }

    }

    /**
     * Share and audio controls appear only when the type extra is "1". The audio button also needs
     * preferences to hold audio_join as 1, with course_id and lesson_id both differing from their
     * "-1" default.
     */
    private void initViews() {

        JsWebChromeClient chromeClient = new JsWebChromeClient(this);
        wvShapeJsUrl.setWebChromeClient(chromeClient);

        llSpecialBack.setOnClickListener(new BackClickListener(this));

        if (!TextUtils.isEmpty(pageType)) {
            if (TextUtils.equals(pageType, "1")) {
                llSpecialShare.setVisibility(View.VISIBLE);
                ivSpecialShare.setVisibility(View.VISIBLE);
                // This local shadows the field, so the field keeps its starting value of -1.
                int audioStatus = PreferenceUtil.getInt("audio_join", 0);
                String courseId = PreferenceUtil.getString("course_id", "-1");
                String lessonId = PreferenceUtil.getString("lesson_id", "-1");
                if (audioStatus == 1 && !courseId.equals("-1") && !lessonId.equals("-1")) {
                    ivSpecialAudioJoin.setVisibility(View.VISIBLE);
                    ivSpecialAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);
                    ivSpecialAudioJoin.setOnClickListener(new AudioJoinClickListener(this));
                }
            }
        }

        // The listener is set for every type, but the icon stays hidden unless type is "1".
        ivSpecialShare.setOnClickListener(new ShareClickListener(this));

    }

    /**
     * The changed alpha takes effect only once the attributes object is passed back to
     * setAttributes.
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Requires initShareDialog to have run first, because the button fields are null until then.
     */
    public void bindShareButtons() {
        friendCircleButton.setOnClickListener(new FriendCircleShareListener(this));
        wechatButton.setOnClickListener(new WechatShareListener(this));
        qqButton.setOnClickListener(new QqShareListener(this));
        qqZoneButton.setOnClickListener(new QzoneShareListener(this));
        sinaButton.setOnClickListener(new SinaShareListener(this));
        cancelButton.setOnClickListener(new ShareCancelListener(this));
    }

    private void initShareDialog() {

        // Requests share info for objectId with type "4". The popup below is built without waiting
        // for the reply.
        HashMap<String, Object> map = new HashMap<>();
        map.put("dataId", objectId);
        map.put("type", "4");
        //get share info
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), "user/getshare", PreferenceUtil.getString("user_token", "0"), map, new ShareInfoCallback(this));

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.popupwindow_personal_detail_layout2, null);
        wechatButton = (TextView) view.findViewById(R.id.tv_personal_detail_wechat);
        friendCircleButton = (TextView) view.findViewById(R.id.tv_personal_detail_friend_circle);
        cancelButton = (TextView) view.findViewById(R.id.tv_personal_detail_cancel);
        qqZoneButton = (TextView) view.findViewById(R.id.tv_personal_detail_qq_zone);
        sinaButton = (TextView) view.findViewById(R.id.tv_personal_detail_sina);
        qqButton = (TextView) view.findViewById(R.id.tv_personal_detail_qq);

        // Focusable popup sized to its content; it is created here but not shown.
        sharePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
    }

    private void initWebView() {
        pageUrl = getIntent().getStringExtra("url");
        // Computed once per activity: user 42 gets "42_<millis>.jpg", so every upload from this
        // screen reuses that key.
        uploadFileName = PreferenceUtil.getString("user_id", "0") + "_" + System.currentTimeMillis() + ".jpg";

        wvShapeJsUrl.getSettings().setJavaScriptEnabled(true);
        // For example, ".../page?api=User/Info&id=5" gives {api: "user/info", id: "5"}, because
        // extractQuery lowercases the whole URL.
        urlParams = parseQueryParams(pageUrl);
        apiPath = urlParams.get("api");

        wvShapeJsUrl.loadUrl(pageUrl);

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", PreferenceUtil.getString("user_id", ""));

        // Sends user_id to whatever path the api parameter named, and ExecuteCallback handles the
        // reply.
        HttpApi.newInstance().execute(JsActivity.this, ShapeApplication.getAppContext(), apiPath,
                PreferenceUtil.getString("user_token", "0"), params, new ExecuteCallback(this));

        wvShapeJsUrl.addJavascriptInterface(new JsInterface(), "signup");
        wvShapeJsUrl.setWebViewClient(new JsWebViewClient(this));

    }

    /**
     * Splits on & and then on =. A pair with several = keeps only the text between the first and
     * second one, and a bare key maps to "". Empty pieces are skipped, a duplicate key keeps its
     * last value, and a URL without a query gives an empty map.
     */
    public Map<String, String> parseQueryParams(String url) {
        Map<String, String> params = new HashMap<>();
        String query = extractQuery(url);
        if (query != null) {
            String[] pairs = query.split("[&]");
            for (String param : pairs) {
                String[] keyAndValue = param.split("[=]");
                if (keyAndValue.length > 1)
                    params.put(keyAndValue[0], keyAndValue[1]);
                else if (!"".equals(keyAndValue[0]))
                    params.put(keyAndValue[0], "");
            }
        }
        return params;
    }

    /**
     * Returns the text after the first ? and before any second one, or null if there is none. For
     * example, "x?a=1?b=2" yields "a=1", while "x?" yields null because the trailing empty piece
     * is dropped.
     */
    private static String extractQuery(String url) {
        String query = null;
        url = url.trim().toLowerCase();
        String[] split = url.split("[?]");
        if (url.length() > 1 && split.length > 1 && split[1] != null) query = split[1];
        return query;
    }

    /**
     * Scans every installed package for the fixed package name. It returns false if the list is
     * null or the name is absent.
     */
    public boolean isWechatInstalled() {

        boolean isExist = false;

        List<PackageInfo> apps;
        PackageManager manager = ShapeApplication.getAppContext().getPackageManager();
        apps = manager.getInstalledPackages(0);
        if (apps != null) {
            for (int i = 0; i < apps.size(); i++) {
                PackageInfo info = apps.get(i);
                if (info.packageName.equals("com.tencent.mm")) {
                    isExist = true;
                    break;
                }

            }
        }
        return isExist;
    }

    /**
     * pay_way is fixed to "2", and BuyCourseCallback is given course_id for handling the reply.
     */
    public void buyCourse(String course_id, String roleName, String wechat, String phone, String signature) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("course_id", course_id);
        params.put("pay_way", "2");
        params.put("mobile", phone);
        params.put("buyer_name", roleName);
        params.put("wechat_id", wechat);
        params.put("comment", signature);
        HttpApi.newInstance().execute(this, this, "buy_course", PreferenceUtil.getString("user_token", "0"), params, new BuyCourseCallback(this, course_id));
    }

    /**
     * 配置TakePhoto参数
     *
     * @param takePhoto takePhoto
     */
    void configureTakePhoto(TakePhoto takePhoto) {

        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);

        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * Rounds to the nearest whole number: 301 px at density 2.0 gives 150.5 + 0.5 = 151.0, which
     * truncates to 151.
     */
    public int pxToDp(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Limits of 512000 and 693 pixels, with the raw file kept; the 693 matches the crop height in
     * buildCropOptions.
     */
    void configureCompress(TakePhoto takePhoto) {
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(512000)
                .setMaxPixel(693)
                .enableReserveRaw(true)
                .create();
        compressConfig.enableReserveRaw(true);
        takePhoto.onEnableCompress(compressConfig, false);
    }

    /**
     * Requests a 465:693 aspect, with output of exactly 465 by 693 pixels.
     */
    final CropOptions buildCropOptions() {

        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(465).setAspectY(693);
        builder.setOutputX(465).setOutputY(693);
        builder.setWithOwnCrop(false);
        return builder.create();

    }

    /**
     * Uploads compressedPath rather than the argument. Only a non-empty compressedPath shows the
     * loading dialog and starts the upload.
     */
    private void uploadImage(String path) {
        if (!TextUtils.isEmpty(compressedPath)) {
            LoadingDialogUtil.show(this, "上传中...");
            uploadToOss(uploadFileName, compressedPath);
        }
    }

    private void uploadToOss(final String fileName, String filePath) {

        // 在移动端建议使用STS的方式初始化OSSClient，更多信息可查阅OSS文档
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_OSS_ACCESS_KEY_ID", "YOUR_OSS_ACCESS_KEY_SECRET");
        // A new client is built for each upload.
        OSS oss = new OSSClient(getApplicationContext(), "http://oss-cn-beijing.aliyuncs.com/", credentialProvider);
        // 构造上传请求
        if (!TextUtils.isEmpty(filePath)) {


            // The object key is the fixed folder prefix plus fileName. Progress and completion are
            // reported asynchronously to two callbacks that receive this activity.
            PutObjectRequest put = new PutObjectRequest("shape-app", "abdominal_muscle//" + fileName, filePath);
            put.setProgressCallback(new UploadProgressCallback(this));
            oss.asyncPutObject(put, new UploadCompletedCallback(this, fileName));
        }


    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        TImage image = result.getImage();
        // compressedPath must be set before uploadImage runs, because uploadImage reads the field.
        compressedPath = result.getImage().getCompressPath();
        uploadImage(image.getCompressPath());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops delivery of String events once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives String events on the main thread. "0" shows the static icon with a stop listener,
     * and "1" shows the animated GIF with a play listener. Any other value, a repeated status or a
     * type other than "1" changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status) {

        if (!TextUtils.isEmpty(pageType)) {
            if (TextUtils.equals(pageType, "1")) {
                if (status.equals("0") && audioStatus != 0) {
                    audioStatus = 0;
                    ivSpecialAudioJoin.setVisibility(View.VISIBLE);
                    Glide.with(ShapeApplication.getAppContext()).load(Integer.valueOf(R.drawable.icon_pink_audio_join)).into(ivSpecialAudioJoin);
                    ivSpecialAudioJoin.setOnClickListener(new AudioJoinStopClickListener(this));
                }
                else if (status.equals("1") && audioStatus != 1) {
                    audioStatus = 1;
                    ivSpecialAudioJoin.setVisibility(View.VISIBLE);
                    Glide.with(ShapeApplication.getAppContext()).load(Integer.valueOf(R.drawable.icon_gif_audio_status)).asGif().into(ivSpecialAudioJoin);
                    ivSpecialAudioJoin.setOnClickListener(new AudioJoinPlayClickListener(this));
                }
            }

        }


    }

}
