/*
 * Last of the five full-screen guide pages. A tap on its image opens MainActivity, and the back
 * icon closes only this page.
 */
package com.quavedor.shape.module.login.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFullScreenActivity;
import com.quavedor.shape.module.main.MainActivity;

/**
 * Description ：第五张图
 */

public class UserGuideFiveActivity extends BaseFullScreenActivity {

    @BindView(R.id.iv_user_guide_five)
    ImageView ivUserGuideFive;
    /**
     * Every guide page binds the same back id, each in its own layout.
     */
    @BindView(R.id.iv_user_guide_back)
    ImageView ivUserGuideBack;


    @Override
    protected int getLayoutId() {
        // The binding requires both iv_user_guide_five and iv_user_guide_back in this layout.
        return R.layout.activity_user_guide_five;
    }


    @Override
    protected void onExtraSetup() {

    }


    @Override
    protected void loadGuideImage() {
        // Glide loads the bundled drawable, and the request follows this activity's lifecycle.
        Glide.with(this).load(R.drawable.icon_guide_five).into(ivUserGuideFive);
    }

    @OnClick({R.id.iv_user_guide_five, R.id.iv_user_guide_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_guide_five:
                // This is the only guide page whose forward tap goes to MainActivity instead of
                // another guide page.
                openActivity(MainActivity.class);
                break;
            case R.id.iv_user_guide_back:
                finish();
                break;
        }
    }
}
