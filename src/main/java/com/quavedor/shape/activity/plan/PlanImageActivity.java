/*
 * Shows the image at the "url" intent extra in ivPlanMatchMain through Glide, after binding the
 * views and giving ivPlanMatchImages a click listener.
 */
package com.quavedor.shape.activity.plan;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;

public class PlanImageActivity extends AppCompatActivity {

    @BindView(R.id.iv_plan_match_main)
    ImageView ivPlanMatchMain;
    @BindView(R.id.iv_plan_match_images)
    ImageView ivPlanMatchImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_image);
        ButterKnife.bind(this);
        // Works only because ButterKnife.bind above has already filled ivPlanMatchImages.
        ivPlanMatchImages.setOnClickListener(new PlanImageClickListener(this));
        String url = getIntent().getStringExtra("url");
        // Glide ties this load to the activity's lifecycle.
        com.bumptech.glide.Glide.with(this).load(url).into(ivPlanMatchMain);
    }
}
