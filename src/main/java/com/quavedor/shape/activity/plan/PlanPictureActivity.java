/*
 * Shows a single photo whose file path arrives as the "filePath" extra that start() puts on the
 * intent. onCreate binds the views, decodes the file, rotates the bitmap, and then displays it.
 * Tapping back or complete closes the screen, and tapping the photo does nothing.
 */
package com.quavedor.shape.activity.plan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.utils.ImageUtils;

public class PlanPictureActivity extends BaseActivity {

    @BindView(R.id.iv_plan_picture_back)
    ImageView ivPlanPictureBack;
    @BindView(R.id.iv_plna_picture_complete)
    TextView ivPlnaPictureComplete;
    @BindView(R.id.iv_plan_picture_photo)
    ImageView ivPlanPicturePhoto;

    /**
     * The path goes into the "filePath" extra, which onCreate reads back under the same key.
     */
    public static void start(Activity activity,String path) {
        Intent i = new Intent(activity, PlanPictureActivity.class);
        i.putExtra("filePath",path);
        activity.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_picture);
        ButterKnife.bind(this);
        String filepath = getIntent().getStringExtra("filePath");
        Bitmap bitmap = ImageUtils.loadBitmap(filepath);
        // The decoded bitmap is rotated by the angle that ImageUtils reads from the same file
        // path, and only then shown.
        bitmap = ImageUtils.rotateBitmap(bitmap, ImageUtils.readPictureDegree(filepath));
        ivPlanPicturePhoto.setImageBitmap(bitmap);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onNetChanged(int type) {

    }

    /**
     * Back and complete both just call finish(). The photo id is listed so that a tap on the photo
     * reaches the switch, but its case does nothing.
     */
    @OnClick({R.id.iv_plan_picture_back, R.id.iv_plna_picture_complete, R.id.iv_plan_picture_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_plan_picture_back:
                finish();
                break;
            case R.id.iv_plna_picture_complete:
                finish();
                break;
            case R.id.iv_plan_picture_photo:
                break;
        }
    }
}
