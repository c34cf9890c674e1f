/*
 * Second full-screen guide page. A tap on its image opens UserGuideThirdActivity, and the back
 * icon closes this page only.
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
 * Description ： 第二章图
 */

public class UserGuideSecondActivity extends BaseFullScreenActivity {


    /**
     * Set by the binding constructor and reset to null by its unbind, so the field is valid only
     * between those calls.
     */
    @BindView(R.id.iv_user_guide_second)
    ImageView ivUserGuideSecond;
    @BindView(R.id.iv_user_guide_back)
    ImageView ivUserGuideBack;


    @Override
    protected int getLayoutId() {
        // The binding requires both ids in this layout, and throws otherwise.
        return R.layout.activity_user_guide_second;
    }


    @Override
    protected void onExtraSetup() {

    }


    @Override
    protected void loadGuideImage() {
        // Glide loads the bundled drawable, tied to this activity's lifecycle.
        Glide.with(this).load(R.drawable.icon_guide_second).into(ivUserGuideSecond);

    }

    @OnClick({R.id.iv_user_guide_second, R.id.iv_user_guide_back})
    public void onClick(View view) {
        // Only the two bound ids reach this switch; any other id falls through and nothing
        // happens.
        switch (view.getId()) {
            case R.id.iv_user_guide_second:
                openActivity(UserGuideThirdActivity.class);
                break;
            case R.id.iv_user_guide_back:
                finish();
                break;
        }
    }
}
