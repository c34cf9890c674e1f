/*
 * Shows the introduction step of user setup. It reads the nickname and avatar from its starting
 * intent under "user_nick_name" and "user_avatar". Its next button forwards both values unchanged
 * to UserInitInformationActivity, and the back area only closes the screen.
 */
package com.quavedor.shape.module.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.util.ActivityCollector;

/**
 * 初始化 --- 介绍
 */

public class UserInitIntroduceActivity extends BaseActivity {

    @BindView(R.id.bt_user_init_introduce_next)
    Button btUserInitIntroduceNext;
    @BindView(R.id.ll_user_init_intro_back)
    LinearLayout llUserInitIntroBack;
    private String nickName;
    private String avatar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_init_introduce;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // getStringExtra returns null when an extra is absent, and that null is passed on as it
        // is.
        nickName = getIntent().getStringExtra("user_nick_name");
        avatar = getIntent().getStringExtra("user_avatar");
        llUserInitIntroBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.bt_user_init_introduce_next)
    public void onClick() {
        Intent intent = new Intent(this, UserInitInformationActivity.class);
        intent.putExtra("user_avatar", avatar);
        intent.putExtra("user_nick_name", nickName);
        startActivity(intent);
        // Finishing after startActivity removes this screen, so going back from the information
        // step does not return here.
        finish();
        ActivityCollector.activities.add(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
