/*
 * Builds a badge poster from the intent, waits one second, then offers the share sheet. When a
 * platform is picked, the poster container is drawn into a JPEG and passed to the Umeng
 * ShareAction, and that action's listener closes the screen. The shareStarted flag links the share
 * path to the dismiss callback, so closing the sheet after a pick does not finish the screen
 * before the share result arrives. One handler carries both the delayed sheet and the posted
 * dismiss check, and onDestroy clears it.
 */
package com.quavedor.shape.module.badge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.UserBadgeEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.util.ShareHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Badge share poster: the user's avatar and nickname over the badge. With "flag" "1" the badge is
 * the parcelable "badge_share"; otherwise it comes as the "intent_badge_*" string extras. Once the
 * poster is drawn the share sheet opens; the chosen platform gets a picture of the poster. Every
 * share outcome, or closing the sheet without a choice, ends this screen with RESULT_OK.
 */
public class ShareImageActivity extends BaseActivity implements ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener {
    /**
     * Views of activity_share_image. rlBadgeShare is the container that savePoster draws into the
     * shared picture, so anything meant to appear on the poster must sit inside it.
     */
    CircleImageView ivDialogShareDismiss;
    TextView tvUserNameShare;
    TextView tvBadgeShareTitle;
    LinearLayout llBadgeShareTitle;
    TextView tvBadgeShareContent;
    ImageView ivBadgeShare;
    TextView tvBadgeShareSecondContent;
    TextView tvBadgeSharePeople;
    RelativeLayout rlBadgeShare;

    private ShareHelper shareHelper;
    /**
     * Set as soon as any platform is picked. onShareDismissed reads it to tell a plain close of
     * the sheet from a close that comes before a share.
     */
    private boolean shareStarted;
    /**
     * The handler is created while the activity is constructed on the main thread, so both posted
     * runnables run on the UI thread. onDestroy removes every pending callback.
     */
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_image;
    }

    @Override
    protected void initView() {
        String imageUrl;
        String name;
        String nameColor;
        String ownerCount;
        String whereToUseText;
        // Only the exact string "1" selects the parcelable. A missing or different flag falls to
        // the string extras, where any absent key leaves its field null.
        if (TextUtils.equals("1", getIntent().getStringExtra("flag"))) {
            UserBadgeEntity.DataBean.BadgesBean badge = getIntent().getParcelableExtra("badge_share");
            imageUrl = badge.getImageUrl();
            name = badge.getName();
            nameColor = badge.getNameColor();
            ownerCount = badge.getOwnerCount();
            whereToUseText = badge.getWhereToUseText();
        } else {
            imageUrl = getIntent().getStringExtra("intent_badge_image_url");
            name = getIntent().getStringExtra("intent_badge_name");
            nameColor = getIntent().getStringExtra("intent_badge_name_color");
            ownerCount = getIntent().getStringExtra("intent_badge_owner_count");
            whereToUseText = getIntent().getStringExtra("intent_badge_where_to_use_text");
        }

        Glide.with(this).load(getIntent().getStringExtra("badge_share_user")).into(ivDialogShareDismiss);
        tvUserNameShare.setText(getIntent().getStringExtra("badge_share_nickname"));
        Glide.with(this).load(imageUrl).into(ivBadgeShare);
        tvBadgeShareContent.setText(name);
        // The color extra is a hex string without the leading hash: "FF6600" becomes "#FF6600". An
        // empty value keeps the layout's default color.
        if (!TextUtils.isEmpty(nameColor)) {
            tvBadgeShareContent.setTextColor(Color.parseColor("#" + nameColor));
        }
        if (!TextUtils.isEmpty(whereToUseText)) {
            tvBadgeShareSecondContent.setText(whereToUseText);
        }
        // An empty count leaves whatever text the layout gives this view.
        if (!TextUtils.isEmpty(ownerCount)) {
            tvBadgeSharePeople.setText("已有" + ownerCount + "人获得徽章");
        }

        // The helper gets this activity as both listeners: platform choices arrive at the shareTo*
        // methods, and closing the sheet arrives at onShareDismissed.
        shareHelper = new ShareHelper();
        shareHelper.init(this);
        shareHelper.setShareDataListener(this);
        shareHelper.setShareStatusListener(this);
        // Gives the poster images a second to load before the sheet is offered.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips showing the sheet if the screen began closing during that second.
                if (!isFinishing()) {
                    shareHelper.show(ShareImageActivity.this, R.layout.activity_share_image);
                }
            }
        }, 1000);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void shareToQQ() {
        share(SHARE_MEDIA.QQ);
    }

    @Override
    public void shareToQzone() {
        share(SHARE_MEDIA.QZONE);
    }

    @Override
    public void shareToWechat() {
        share(SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void shareToWechatCircle() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public void shareToWeibo() {
        share(SHARE_MEDIA.SINA);
    }

    @Override
    public void onShareDismissed() {
        // The sheet closes before it hands on a choice, so the check waits for that to run.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // If a platform was picked, the screen stays open until the share listener reports
                // success, failure or cancel.
                if (!shareStarted) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * The flag is set before the poster is saved, so the dismiss check posted by the sheet finds
     * it set and leaves the screen open.
     */
    private void share(SHARE_MEDIA platform) {
        shareStarted = true;
        File file = savePoster();
        new ShareAction(this).setPlatform(platform).setCallback(shareListener).withMedia(new UMImage(this, file)).share();
    }

    /**
     * Draws the poster layout into a JPEG under ChenZao on external storage.
     */
    private File savePoster() {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond prefix gives each share its own file name, so repeated shares do not
        // overwrite one another.
        File file = new File(dir, System.currentTimeMillis() + "chenzao_badge_share.jpeg");
        // getWidth and getHeight are 0 before layout, and createBitmap rejects a zero size.
        // Clamping to 1 gives a 1×1 picture in that case instead.
        int width = Math.max(rlBadgeShare.getWidth(), 1);
        int height = Math.max(rlBadgeShare.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        rlBadgeShare.draw(new android.graphics.Canvas(bitmap));
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. The whole bitmap is written before it is
            // recycled in the finally block.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Recycling runs whether the write succeeded or failed. The bitmap is not used after
            // this point, since the file now holds its pixels.
            bitmap.recycle();
        }
        return file;
    }

    /**
     * All three outcomes show a toast and close with RESULT_OK, so the caller cannot tell success,
     * failure and cancel apart by the result code.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享取消");
            setResult(RESULT_OK);
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        // Drops any pending sheet runnable or dismiss check so neither runs after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        shareHelper.dismiss();
        super.onDestroy();
    }
}
