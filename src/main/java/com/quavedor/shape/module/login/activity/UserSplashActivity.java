/*
 * Shows a full-screen entry screen with three choices: log in, register, or browse the main screen
 * without an account. Its only behaviour is the click handler, which opens the chosen activity and
 * leaves this one open, so Back returns here. Each click builds a join point first and hands it to
 * the click-tracking aspect in a finally block.
 */
package com.quavedor.shape.module.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFullScreenActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.aop.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UserSplashActivity extends BaseFullScreenActivity {

    /**
     * Set by the static initializer when the class loads and reused by every call to onClick.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    @BindView(R.id.iv_user_guide_login)
    ImageView ivUserGuideLogin;
    @BindView(R.id.iv_user_guide_register)
    ImageView ivUserGuideRegister;
    @BindView(R.id.tv_user_guide_look)
    TextView ivUserGuideLook;

    static {
        initJoinPoints();
    }

    // Registers onClick as a join point for the click-tracking aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("UserSplashActivity.java", UserSplashActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.quavedor.shape.module.login.activity.UserSplashActivity", "android.view.View", "view", "", "void"), 39);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_splash;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_user_guide_login, R.id.iv_user_guide_register, R.id.tv_user_guide_look})
    public void onClick(View view) {
        // Created before the switch so the finally block can report it even if opening an activity
        // throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        try {
            switch (view.getId()) {
                case R.id.iv_user_guide_login:
                    // No branch finishes this activity, so it stays under whichever screen is
                    // opened.
                    openActivity(LoginActivity.class);
                    break;
                case R.id.iv_user_guide_register:
                    openActivity(RegisterActivity.class);
                    break;
                case R.id.tv_user_guide_look:
                    openActivity(MainActivity.class);
                    break;
                // Views other than the three bound ids do nothing, but the click is still passed
                // to the aspect.
                default:
                    break;
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(joinPoint);
        }
    }
}
