/*
 * Loads the image URL from the launching intent into a single ImageView with Glide, and closes the
 * screen when that image is tapped.
 */
package com.quavedor.shape.module.dynamic.activity;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity;

/**
 * Shows one dynamic image ("intent_image_url") on its own; a tap closes it.
 */
public class DynamicPhotoActivity extends BaseActivity {

    private ImageView ivDynamicPhoto;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_photo;
    }

    @Override
    protected void initView() {
        ivDynamicPhoto = (ImageView) findViewById(R.id.iv_dynamic_photo);
        ivDynamicPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        String imageUrl = getIntent().getStringExtra("intent_image_url");
        // Glide.with(this) ties the load to this activity's lifecycle, so the request is cancelled
        // when the screen is destroyed.
        Glide.with(this).load(imageUrl).into(ivDynamicPhoto);
    }
}
