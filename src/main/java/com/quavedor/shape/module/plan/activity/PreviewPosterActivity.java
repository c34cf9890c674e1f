/*
 * Builds a share poster from intent extras and the user's profile, then screenshots its own window
 * and hands the image to a social share target. initViews fills the text views from the extras.
 * showUserInfo loads the avatar, the nickname and the photo. Once the photo is drawn, it posts a
 * delayed message whose handler either reveals the close button or captures, saves and shares the
 * window. The shareStarted flag links launching a share to onStart, and the listener's result,
 * error and cancel callbacks each finish the activity.
 */
package com.quavedor.shape.module.plan.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.UserInfoEntity;
import com.quavedor.shape.module.base.BaseFullScreenActivity;
import com.quavedor.shape.module.plan.mvp.UserInfoContract;
import com.quavedor.shape.module.plan.mvp.UserInfoPresenter;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import me.grantland.widget.AutofitTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewPosterActivity extends BaseFullScreenActivity implements UserInfoContract.View2 {
    @BindView(R.id.tv_preview_content_left)
    TextView tvPreviewContentLeft;
    @BindView(R.id.tv_preview_content)
    TextView tvPreviewContent;
    @BindView(R.id.tv_preview_content_right)
    TextView tvPreviewContentRight;
    @BindView(R.id.iv_preview_photo)
    ImageView ivPreviewPhoto;
    @BindView(R.id.iv_poster_user_avatar)
    CircleImageView ivPosterUserAvatar;
    @BindView(R.id.tv_poster_user_nickname)
    TextView tvPosterUserNickname;
    @BindView(R.id.tv_preview_plan)
    AutofitTextView tvPreviewPlan;
    @BindView(R.id.tv_preview_days)
    TextView tvPreviewDays;
    @BindView(R.id.tv_preview_location)
    TextView tvPreviewLocation;
    @BindView(R.id.tv_preview_content_close)
    ImageView tvPreviewContentClose;

    /**
     * Raw photo extra. When it is empty, initViews falls back to the default photo extra for
     * displayPhoto.
     */
    private String photoUrl;

    /**
     * Chooses the share target in saveAndShare ("1" to "5"). The value "999" makes the handler
     * skip capture and sharing entirely.
     */
    private String platform;

    private String objectId;

    /**
     * The URL that showUserInfo actually loads into the poster photo, chosen in initViews.
     */
    private String displayPhoto;

    private UserInfoPresenter presenter;

    /**
     * Holds this activity and is used as Glide's context when loading the avatar.
     */
    private Context context;

    /**
     * Extra text that is attached only to the SINA share.
     */
    private String shareText;

    /**
     * Set just before a share is launched, so that returning to this activity from the share app
     * lets onStart finish it.
     */
    private boolean shareStarted;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_poster;
    }

    @Override
    protected void initViews() {

        // Starts false so the first onStart does not finish the activity before anything has been
        // shared.
        shareStarted = false;

        context = this;

        // The presenter is built with this activity as its View2, and showUserInfo implements that
        // contract's callback that starts the render-and-share sequence.
        presenter = new UserInfoPresenter(this);

        presenter.initViews();

        photoUrl = getIntent().getStringExtra("intent_preview_photo");

        String tempText = getIntent().getStringExtra("intent_preview_content");

        String defaultPhoto = getIntent().getStringExtra("intent_preview_default_photo");

        // For example, an empty photo extra with a default extra of "a.jpg" gives displayPhoto =
        // "a.jpg".
        if (TextUtils.isEmpty(photoUrl)) {
            displayPhoto = defaultPhoto;
        } else {
            displayPhoto = photoUrl;
        }

        // With no content text, both side views are hidden, leaving the center text view showing
        // the empty content.
        if (TextUtils.isEmpty(tempText)) {
            tvPreviewContentLeft.setVisibility(View.GONE);
            tvPreviewContentRight.setVisibility(View.GONE);
        }

        String day = getIntent().getStringExtra("intent_preview_day");
        String planName = getIntent().getStringExtra("intent_preview_plan_name");
        platform = getIntent().getStringExtra("intent_preview_platform");
        shareText = getIntent().getStringExtra("preview_sina_text");
        objectId = getIntent().getStringExtra("intent_preview_object_id");
        String location = getIntent().getStringExtra("intent_preview_location");

        tvPreviewContent.setText(tempText);
        // The plan name is wrapped in '#', so "Run" becomes "#Run#".
        tvPreviewPlan.setText("#" + planName + "#");
        tvPreviewDays.setText(day);

        // Hides the location when it is empty or equals the fixed opt-out string; otherwise it
        // shows the location as given.
        if (TextUtils.isEmpty(location) || TextUtils.equals(location, "不显示位置")) {
            tvPreviewLocation.setVisibility(View.GONE);
        } else {
            tvPreviewLocation.setText(location);
        }

        // The close button is made visible only by the handler in the "999" case, and tapping it
        // finishes.
        tvPreviewContentClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void initEvents() {

    }

    /**
     * Handles only message 0, which showUserInfo sends 1000 ms after the photo is ready, so the
     * capture happens after the photo has had time to draw.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // "999" only reveals the close button; any other platform value triggers the
                    // screenshot-and-share path.
                    if (TextUtils.equals("999", platform))
                        tvPreviewContentClose.setVisibility(View.VISIBLE);
                    else
                        shareWindow(PreviewPosterActivity.this);
                    break;

            }
        }
    };

    /**
     * The captured bitmap passes to saveAndShare, which recycles it after writing.
     */
    public void shareWindow(Activity context) {
        Bitmap bm = captureWindow(context);
        saveAndShare(bm);
    }

    @Override
    protected void onStart() {
        // onStart runs again when the user comes back from the share app, so a started share
        // closes the poster here.
        super.onStart();
        if (shareStarted) {
            finish();
        }
    }

    private void saveAndShare(Bitmap bitmap) {
        //将获取到的截屏进行保存
        String appDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao";
        // The name is prefixed with the current time in milliseconds, so each capture gets a new
        // file in the same directory.
        String content = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao" + File.separator + System.currentTimeMillis() + "chenzao_match_photo.jpeg";

        File dirFile = new File(appDir);
        File file = new File(content);
        // The directory and the file are each created only if they are absent.
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            if (null != outputStream) {
                // Writes the bitmap as a JPEG at quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block runs even if writing failed, so the share below still goes ahead
            // with whatever file exists. The bitmap is not used after this recycle.
            bitmap.recycle();
            UMImage image = new UMImage(this, file);
            // "1" shares to WEIXIN_CIRCLE, "2" to WEIXIN, "3" to QZONE, "4" to QQ, and "5" to SINA
            // with shareText. Any other value shares nothing and leaves shareStarted false.
            switch (platform) {
                case "1":
                    shareStarted = true;
                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).withMedia(image).share();
                    break;
                case "2":
                    shareStarted = true;
                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).withMedia(image).share();
                    break;
                case "3":
                    shareStarted = true;
                    new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).setCallback(shareListener).withMedia(image).share();
                    break;
                case "4":
                    shareStarted = true;
                    new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).withMedia(image).share();
                    break;
                case "5":
                    shareStarted = true;
                    new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).withText(shareText).withMedia(image).share();
                    break;
            }
        }
    }

    /**
     * 获取窗口截图
     */
    private Bitmap captureWindow(Activity activity) {
        // Renders the decor view into its drawing cache, then crops off the status bar area
        // measured from the visible display frame.
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        // For example, a frame top of 72 on a 1080x1920 display crops from y=72, giving a
        // 1080x1848 bitmap.
        b1 = Bitmap.createBitmap(b1, 0, statusBarHeight, activity.getWindowManager().getDefaultDisplay().getWidth(), activity.getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight);
        // Releases the cache once the cropped bitmap has been made from it.
        view.destroyDrawingCache();
        return b1;
    }

    /**
     * onStart only records an "m_SharePoster" analytics event with the platform name. The result,
     * error and cancel callbacks each show a toast and finish.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("platform",platform.toString());
                SensorsDataAPI.sharedInstance(PreviewPosterActivity.this).track("m_SharePoster",properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享取消");
            finish();


        }
    };

    @Override
    public void showUserInfo(final UserInfoEntity entity) {
        // The avatar and the nickname both come from the entity's nested user data.
        Glide.with(context)
                .load(entity.getData().getUser().getAvatarUrl())
                .into(ivPosterUserAvatar);

        tvPosterUserNickname.setText(entity.getData().getUser().getNickname());

        // Uses a custom target so that the code below runs only once the photo has actually been
        // set on the view.
        Glide.with(this)
                .load(displayPhoto)
                .centerCrop()
                .into(new com.bumptech.glide.request.target.GlideDrawableImageViewTarget(ivPreviewPhoto) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super GlideDrawable> glideAnimation) {
                        super.onResourceReady(resource, glideAnimation);

                        // Dismisses the shared progress dialog now that the poster content is
                        // loaded.
                        ProgressDialogUtil.dismiss();

                        // Waits 1000 ms before the handler captures the window or reveals the
                        // close button.
                        handler.sendEmptyMessageDelayed(0, 1000);

                    }
                });

    }

}
