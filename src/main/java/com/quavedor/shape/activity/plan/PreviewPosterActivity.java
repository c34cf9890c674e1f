/*
 * Shows a poster preview from intent extras: a text body, a plan name, a day number and a photo
 * loaded with Glide. It also requests the user's info. shareScreen captures the visible window
 * without the status bar and writes it as a JPEG to external storage. It then hands that file to
 * Umeng's ShareAction for the platform chosen by the "preview_platform" code. The hasShared flag
 * links sharing to onStart, which posts a "record_forward" request once the activity is shown
 * again after a share.
 */
package com.quavedor.shape.activity.plan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.utils.PreferencesUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class PreviewPosterActivity extends BaseActivity {
    @BindView(R.id.tv_preview_content)
    TextView tvPreviewContent;
    @BindView(R.id.iv_preview_photo)
    ImageView ivPreviewPhoto;
    @BindView(R.id.tv_preview_plan)
    TextView tvPreviewPlan;
    @BindView(R.id.tv_preview_days)
    TextView tvPreviewDays;
    @BindView(R.id.tv_preview_content_left)
    TextView tvPreviewContentLeft;
    @BindView(R.id.tv_preview_content_right)
    TextView tvPreviewContentRight;
    @BindView(R.id.iv_poster_user_close)
    ImageView ivPosterUserClose;
    @BindView(R.id.iv_poster_user_avatar)
    CircleImageView ivPosterUserAvatar;
    @BindView(R.id.tv_poster_user_nickname)
    TextView tvPosterUserNickname;
    Context context;
    Handler handler = new PosterHandler(this);
    private String photoUrl;
    private String platform;
    private String sinaText;
    String objectId;
    /**
     * Set only inside saveAndShare, just before a share starts, and read in onStart; nothing in
     * this class sets it back to false.
     */
    private boolean hasShared;
    /**
     * The same listener instance is passed to every ShareAction below.
     */
    private UMShareListener shareListener = new ShareCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_poster);
        ButterKnife.bind(this);
        hasShared = false;
        context = this;
        photoUrl = getIntent().getStringExtra("preview_photo");
        String previewContent = getIntent().getStringExtra("preview_content");
        // With no body text, the two side text views are hidden and the content view is set to an
        // empty or null text.
        if (TextUtils.isEmpty(previewContent)) {
            tvPreviewContentLeft.setVisibility(View.GONE);
            tvPreviewContentRight.setVisibility(View.GONE);
        }
        // "preview_day" must hold a decimal integer string, or parseInt throws. The stored day is
        // zero-based, so "0" is shown as "DAY 1".
        int previewDay = Integer.parseInt(getIntent().getStringExtra("preview_day")) + 1;
        String planName = getIntent().getStringExtra("preview_plan_name");
        platform = getIntent().getStringExtra("preview_platform");
        sinaText = getIntent().getStringExtra("preview_sina_text");
        objectId = getIntent().getStringExtra("preview_object_id");
        tvPreviewContent.setText(previewContent);
        tvPreviewPlan.setText("#" + planName + "#");
        tvPreviewDays.setText("DAY " + (previewDay));
        HashMap<String, Object> map = new HashMap<>();
        // Without a stored user_id the request sends "0"; the token below falls back to "0" the
        // same way.
        map.put("user_id", PreferencesUtils.get("user_id", "0"));
        HttpApi.newInstance().execute(this, this, "my_user_info", PreferencesUtils.get("user_token", "0"), map,
                new UserInfoCallback(this));
        // With no object id the photo goes straight into the ImageView and the close button stays
        // visible.
        if (TextUtils.isEmpty(objectId)) {
            Glide.with(this)
                    .load(photoUrl)
                    .into(ivPreviewPhoto);
        } else {
            // With an object id the photo is decoded as a Bitmap and given to PosterPhotoTarget
            // instead of the view itself, and the close button is hidden.
            Glide.with(this)
                    .load(photoUrl)
                    .asBitmap()
                    .into(new PosterPhotoTarget(this, ivPreviewPhoto));
            ivPosterUserClose.setVisibility(View.GONE);
        }

        ivPosterUserClose.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void initViews() {

    }

    /**
     * Returns a new bitmap of the window content below the status bar, sized to the default
     * display's width and height.
     */
    private Bitmap captureWindow(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();//启用DrawingCache并创建位图
        Bitmap drawingCache = decorView.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible display frame is taken as the status bar height. On a 1080x1920
        // display with a 72 px bar, the crop starts at y=72 and is 1080x1848.
        int statusBarHeight = frame.top;
        // crop off the status bar
        Bitmap bitmap = Bitmap.createBitmap(drawingCache, 0, statusBarHeight, activity.getWindowManager().getDefaultDisplay().getWidth(), activity.getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight);
        // The drawing cache is released only after the cropped bitmap has been created from it.
        decorView.destroyDrawingCache();
        return bitmap;
    }

    private void checkContent(String photoText, String newsBarText) {
        if (!TextUtils.isEmpty(newsBarText)) {
        }
    }

    /**
     * The activity passed in is the one captured, while saving and sharing always use this
     * activity's platform, text and listener.
     */
    public void shareScreen(Activity activity) {
        Bitmap bitmap = captureWindow(activity);
        saveAndShare(bitmap);

    }

    private void saveAndShare(Bitmap bitmap) {
        // mkdir below creates only the last folder, so this relies on the external storage root
        // already existing.
        String directoryPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao";
        // The millisecond timestamp in the name gives each capture its own file, so earlier
        // posters are not overwritten.
        String fileNamePath =
                Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao"
                        + File.separator
                        + System.currentTimeMillis()
                        + "chenzao_match_photo.jpeg";
        File directory = new File(directoryPath);
        File chenzaoFile = new File(fileNamePath);
        if (!directory.exists()) {
            directory.mkdir();
        }
        if (!chenzaoFile.exists()) {
            try {
                chenzaoFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(chenzaoFile);
            if (fOut != null) {
                // JPEG at quality 100, the highest setting the compress call accepts.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
                fOut.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Everything in finally runs even when opening or writing the file failed, so a share
            // can still be attempted. The bitmap is recycled first, so only the file is used from
            // here on.
            bitmap.recycle();
            final UMImage image = new UMImage(ShapeApplication.getInstance(), chenzaoFile);
            // Codes "1" to "5" choose WeChat Moments, WeChat, QZone, QQ and Sina Weibo. Any other
            // value shares nothing and leaves hasShared unchanged.
            switch (platform) {
                case "1":
                    hasShared = true;
                    new ShareAction(PreviewPosterActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener)//回调监听器
                            .withMedia(image)
                            .share();
                    break;
                case "2":
                    hasShared = true;
                    new ShareAction(PreviewPosterActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)//回调监听器
                            .withMedia(image)
                            .share();
                    break;
                case "3":
                    hasShared = true;
                    new ShareAction(PreviewPosterActivity.this)
                            .setPlatform(SHARE_MEDIA.QZONE)
                            .setCallback(shareListener)//回调监听器
                            .withMedia(image)
                            .share();
                    break;
                case "4":
                    hasShared = true;
                    new ShareAction(PreviewPosterActivity.this)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(shareListener)//回调监听器
                            .withMedia(image)
                            .share();
                    break;
                case "5":
                    LogUtils.e("UMENG_PLAN", "AAAAAA");
                    hasShared = true;
                    // Only the Sina branch adds the "preview_sina_text" extra as text next to the
                    // image.
                    new ShareAction(PreviewPosterActivity.this)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(shareListener)//回调监听器
                            .withText(sinaText)
                            .withMedia(image)
                            .share();
                    break;
            }


        }
    }

    @Override
    public void initData() {

    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the activity becomes visible, including on return from the share
        // target. So once a share has started, each later visit sends another record.
        if (hasShared) {
            HashMap<String, Object> map = new HashMap<>();
            // objectId comes from the "preview_object_id" extra, while forward_to and type are
            // fixed codes sent whatever platform was chosen.
            map.put("object_id", objectId);
            map.put("forward_to", "2");
            map.put("type", "6");
            HttpApi.newInstance().execute(this, ShapeApplication.getInstance(), "record_forward", PreferencesUtils.get("user_token", "0"), map,
                    new RecordForwardCallback(this));
        }
    }

    @Override
    public void onRequestFailed(int errorCode) {

    }


}
