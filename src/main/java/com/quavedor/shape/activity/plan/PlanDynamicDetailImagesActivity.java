/*
 * Shows one image whose address arrives in the "url" intent extra. onCreate inflates the layout,
 * binds the views, loads the image into the PhotoView when the address is non-empty, then enables
 * the PhotoView and starts its animation from the view's own Info. onNetworkChanged reacts to
 * connectivity codes: it dismisses netDialog on wifi or mobile data, and on loss it posts
 * DetailImagesNoNetworkRunnable to the UI thread.
 */
package com.quavedor.shape.activity.plan;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.Info;
import com.bm.library.PhotoView;
import com.quavedor.shape.R;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.base.BaseActivity;

public class PlanDynamicDetailImagesActivity extends BaseActivity {

    @BindView(R.id.iv_plan_dynamic_detail_images)
    ImageView ivPlanDynamicDetailImages;
    @BindView(R.id.pv_plan_dynamic_detail_images)
    PhotoView pvPlanDynamicDetailImages;
    private Context context;
    private String imageUrl;
    com.afollestad.materialdialogs.MaterialDialog netDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_dynamic_detail_images);
        // Must follow setContentView, because the bound fields stay null until then and the click
        // listener below uses ivPlanDynamicDetailImages.
        ButterKnife.bind(this);
        context = PlanDynamicDetailImagesActivity.this;
        imageUrl = getIntent().getStringExtra("url");
        ivPlanDynamicDetailImages.setOnClickListener(new DetailImagesClickListener(this));

        // A missing or empty extra only skips loading; the PhotoView is still enabled and
        // animated.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadImage(context, imageUrl, pvPlanDynamicDetailImages);
        }
        pvPlanDynamicDetailImages.enable();
        // Info is read from the view after enable() runs. That same object is passed to
        // animaFrom and animaTo, which follow, so keep these four calls in this order.
        Info mAttacher = pvPlanDynamicDetailImages.getInfo();
        pvPlanDynamicDetailImages.animaFrom(mAttacher);
        pvPlanDynamicDetailImages.animaTo(mAttacher,new DetailImagesAnimationCallback(this));

        // Duration and maximum scale are set after animaTo was already called above; 2.5f lets the
        // user enlarge the photo up to two and a half times.
        pvPlanDynamicDetailImages.setAnimaDuring(1);
        pvPlanDynamicDetailImages.setMaxScale(2.5f);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    // 1: wifi, 0: mobile data, -1: no network
    @Override
    public void onNetworkChanged(int netWorkState) {
        // Any other code, such as 2, matches no branch and does nothing; netDialog is dismissed
        // only when it has been set.
        if (netWorkState == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (netDialog != null) {
                netDialog.dismiss();
            }
        } else if (netWorkState == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (netDialog != null) {
                netDialog.dismiss();
            }
        } else if (netWorkState == -1) {
            runOnUiThread(new DetailImagesNoNetworkRunnable(this));
        }
    }
}
