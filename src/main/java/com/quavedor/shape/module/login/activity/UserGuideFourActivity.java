/*
 * Fourth full-screen guide page. A tap on its image opens UserGuideFiveActivity, and the back icon
 * finishes this page alone.
 */
package com.quavedor.shape.module.login.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFullScreenActivity;

/**
 * Description ： 第四章图
 */

public class UserGuideFourActivity extends BaseFullScreenActivity {

    @BindView(R.id.iv_user_guide_four)
    ImageView ivUserGuideFour;
    @BindView(R.id.iv_user_guide_back)
    ImageView ivUserGuideBack;


    @Override
    protected int getLayoutId() {
        // Must contain iv_user_guide_four and iv_user_guide_back, which the binding looks up as
        // required views.
        return R.layout.activity_user_guide_four;
    }


    @Override
    protected void onExtraSetup() {

    }


    @Override
    protected void loadGuideImage() {

        // Glide fetches the drawable under this activity's lifecycle.
        Glide.with(this).load(R.drawable.icon_guide_four).into(ivUserGuideFour);

    }

    @OnClick({R.id.iv_user_guide_four, R.id.iv_user_guide_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_guide_four:
                openActivity(UserGuideFiveActivity.class);
                break;
            case R.id.iv_user_guide_back:
                // finish acts on this activity alone.
                finish();
                break;
        }
    }
}
