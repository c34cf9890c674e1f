/*
 * First of five full-screen guide pages. A tap on its guide image opens UserGuideSecondActivity,
 * and the back icon closes only this page.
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
 * Description ： 第一张图
 */

public class UserGuideFirstActivity extends BaseFullScreenActivity {

    @BindView(R.id.iv_user_guide_first)
    ImageView ivUserGuideFirst;
    @BindView(R.id.iv_user_guide_back)
    ImageView ivUserGuideBack;


    @Override
    protected int getLayoutId() {
        // This layout must hold both bound ids, or the binding constructor throws.
        return R.layout.activity_user_guide_first;
    }


    @Override
    protected void onExtraSetup() {

    }



    @Override
    protected void loadGuideImage() {
        // Glide.with(this) ties the image load to this activity's lifecycle.
        Glide.with(this).load(R.drawable.icon_guide_first).into(ivUserGuideFirst);
    }

    @OnClick({R.id.iv_user_guide_first, R.id.iv_user_guide_back})
    public void onClick(View view) {
        // Both bound views send their clicks here, so the view id picks the action. Any other id
        // matches no case and is ignored.
        switch (view.getId()) {
            case R.id.iv_user_guide_first:
                openActivity(UserGuideSecondActivity.class);
                break;
            case R.id.iv_user_guide_back:
                finish();
                break;
        }
    }


}
