/*
 * Third full-screen guide page. A tap on its image opens UserGuideFourActivity, and the back icon
 * closes this page only.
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
 * Description ： 第三张图
 */

public class UserGuideThirdActivity extends BaseFullScreenActivity {


    @BindView(R.id.iv_user_guide_third)
    ImageView ivUserGuideThird;
    /**
     * The back id is shared by all five guide layouts, and each page handles it by calling finish.
     */
    @BindView(R.id.iv_user_guide_back)
    ImageView ivUserGuideBack;


    @Override
    protected int getLayoutId() {
        // Both bound ids must be present here, or the binding constructor throws.
        return R.layout.activity_user_guide_third;
    }


    @Override
    protected void onExtraSetup() {

    }


    @Override
    protected void loadGuideImage() {
        // Glide loads the bundled drawable under this activity's lifecycle.
        Glide.with(this).load(R.drawable.icon_guide_third).into(ivUserGuideThird);
    }

    @OnClick({R.id.iv_user_guide_third, R.id.iv_user_guide_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_guide_third:
                // Each guide page opens the next one, so the sequence here is third to fourth.
                openActivity(UserGuideFourActivity.class);
                break;
            case R.id.iv_user_guide_back:
                finish();
                break;
        }
    }
}
