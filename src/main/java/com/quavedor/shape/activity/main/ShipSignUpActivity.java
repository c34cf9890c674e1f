/*
 * Hosts a sign-up web page and bridges it to native photo capture, image upload and HTTP calls.
 * The page URL arrives as the intent extra "url". Its query string is parsed, and its api
 * parameter names a request that is sent as soon as the screen opens. Page scripts reach
 * SignUpJsBridge under the name signup: takePhoto and viewPicture hop to the UI thread, while
 * userInfo posts form fields to an API the page names. A finished photo comes back through
 * takeSuccess, which records the compressed path and uploads the file to OSS under a per-user name
 * chosen in initData.
 */
package com.quavedor.shape.activity.main;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.LoadingDialogUtil;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.view.MyTitleLayout;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.util.HashMap;
import java.util.Map;

public class ShipSignUpActivity extends TakePhotoActivity implements View.OnClickListener {
    String url;
    View anchorView;
    @BindView(R.id.shape_sign_up_title_info)
    MyTitleLayout shapeSignUpTitleInfo;
    @BindView(R.id.wv_shape_sign_up_url)
    WebView wvShapeSignUpUrl;

    PopupWindow popupWindow;
    private String apiName;
    private Map<String, String> params;
    String imagePath;
    String pageUrl;
    private String photoName;
    private String compressPath;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_ship_sign_up);
        // Binding has to happen before initData, which dereferences wvShapeSignUpUrl immediately.
        ButterKnife.bind(this);
        initData();
        initViews();
    }


    public void initData() {
        url = this.getIntent().getStringExtra("url");
        // The name is the stored user id, an underscore, the current epoch millis and .jpg, for
        // example 42_<millis>.jpg for user 42. Without a stored id the prefix is 0.
        photoName = PreferenceUtil.getString("user_id","0")+"_"+System.currentTimeMillis()+".jpg";
        wvShapeSignUpUrl.getSettings().setJavaScriptEnabled(true);
        params = parseQuery(url);
        // extractQuery lowercases the whole URL, so the api value reaches the request in lower
        // case.
        apiName = params.get("api");
        HashMap<String, Object> data = new HashMap<>();
        data.put("user_id", PreferenceUtil.getString("user_id", ""));
        // The token falls back to the string 0 when none is stored.
        HttpApi.newInstance().execute(this, ShapeApplication.getAppContext(), apiName, PreferenceUtil.getString("user_token","0"), data, new SignUpPageCallback(this));

        // Page scripts see this object as signup. WebView exposes it only to pages loaded after
        // this call.
        wvShapeSignUpUrl.addJavascriptInterface(new SignUpJsBridge(), "signup");
        wvShapeSignUpUrl.setWebViewClient(new SignUpWebViewClient(this));
    }

    public Map<String, String> parseQuery(String urlString) {
        Map<String, String> params = new HashMap<String, String>();
        String query = extractQuery(urlString);
        if (query != null) {
            String[] keyValuePairs = query.split("[&]");
            for (String keyValuePair : keyValuePairs) {
                String[] keyAndValue = keyValuePair.split("[=]");
                if (keyAndValue.length > 1) {
                    params.put(keyAndValue[0], keyAndValue[1]);
                } else if (keyAndValue[0] != "") {
                    params.put(keyAndValue[0], "");
                }
            }
        }
        return params;
    }

    /**
     * Returns the text between the first and second ? of the trimmed, lowercased URL, or null when
     * no text follows a ?. A null urlString throws from trim.
     */
    private static String extractQuery(String urlString) {
        urlString = urlString.trim().toLowerCase();
        String[] urls = urlString.split("[?]");
        return urlString.length() > 1 && urls.length > 1 && urls[1] != null
                ? urls[1] : null;
    }


    @Override
    public void onClick(View v) {
    }

    public void initViews() {

        SignUpWebChromeClient clChromeClient = new SignUpWebChromeClient(this);

        wvShapeSignUpUrl.setWebChromeClient(clChromeClient);
        shapeSignUpTitleInfo.getIvBack().setOnClickListener(new SignUpBackListener(this));
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        final TImage image = result.getImage();
        // Stored in a field because uploadImage checks and uploads compressPath, not its own
        // argument.
        compressPath = result.getImage().getCompressPath();
        uploadImage(image.getCompressPath());
    }

    private void configureTakePhoto(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * 网页px转dp工具
     */
    public int pxToDp(Context context, float pxValue) {
        // Divides by display density and rounds half up. With density 2.0, 101 px gives 50.5 +
        // 0.5, which truncates to 51.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    private void enableCompress(TakePhoto takePhoto) {
        CompressConfig config;
        // Caps compressed output at 512000 bytes and a max pixel value of 693, and keeps the raw
        // file.
        config = new CompressConfig.Builder().setMaxSize(512000).setMaxPixel(693).enableReserveRaw(true).create();
        config.enableReserveRaw(true);
        takePhoto.onEnableCompress(config, false);
    }

    final CropOptions buildCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();

        // Crop box and output size both use 465 by 693, so the cropped photo comes out at exactly
        // that size and ratio.
        builder.setAspectX(465).setAspectY(693);
        builder.setOutputX(465).setOutputY(693);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    /**
     * 上传图片到阿里云
     */
    private void uploadImage(String path) {
        // When no compressed path was recorded, nothing happens, not even the loading dialog.
        if (!TextUtils.isEmpty(compressPath)) {
            LoadingDialogUtil.show(this, "上传中...");
            uploadToOss(photoName, compressPath);
        }
    }

    /**
     * 上传到阿里云服务器
     */
    private void uploadToOss(final String name, String url) {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        //config域名
        OSS oss = new OSSClient(getApplicationContext(), "http://oss-cn-beijing.aliyuncs.com/", credentialProvider);
        // An empty local path skips the upload silently. Otherwise the put is asynchronous, so
        // this method returns before the upload ends, and the two callbacks report progress and
        // completion.
        if (!TextUtils.isEmpty(url)) {
            //上传请求
            PutObjectRequest put = new PutObjectRequest("shape-app", "abdominal_muscle//" + name, url);
            //创建上传进度回调
            put.setProgressCallback(new UploadProgressCallback(this));
            //关联请求和回调
            oss.asyncPutObject(put, new UploadCompletedCallback(this, name));
        }
    }

    final class SignUpJsBridge {
        View rootView;

        @JavascriptInterface
        public void takePhoto() {
            LogUtil.e("TAG", "AAAAAAAAAAAAAAAAAAA");
            ShipSignUpActivity.this.runOnUiThread(new TakePhotoRunnable(this));
        }

        @JavascriptInterface
        public void userInfo(String api, String name, String age, String height, String weight, String city, String job, String mobile, String wechat_id, String photo_url) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("name", name);
            map.put("age", age);
            map.put("height", height);
            map.put("weight", weight);
            map.put("city", city);
            map.put("job", job);
            map.put("mobile", mobile);
            map.put("wechat_id", wechat_id);
            map.put("photo_url", photo_url);
            HttpApi.newInstance().execute(ShipSignUpActivity.this, ShapeApplication.getAppContext(), api, PreferenceUtil.getString("user_token","0"), map, new UserInfoCallback(this));
        }

        @JavascriptInterface
        public void viewPicture(final String url) {
            // Also runs on the UI thread, carrying the page-supplied url.
            ShipSignUpActivity.this.runOnUiThread(new ViewPictureRunnable(this, url));
        }
    }
}
