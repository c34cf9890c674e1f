/*
 * Runs a short animated intro: three rows of text and rings fade and slide in at staggered times,
 * and its buttons lead back, skip to the main screen or go on to the topics quiz. initView starts
 * the first row at once and posts two delayed messages to the inner handler, which animates the
 * second and third rows. The character id read from the launching intent is kept in a field and
 * handed to the topics screen. Each click runs through onViewClicked, which builds a join point
 * first and passes it to the click-tracking aspect in a finally block, so tracking happens
 * whichever branch runs.
 */
package com.quavedor.shape.module.login.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.aop.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UserPsychologicalActivity extends BaseActivity {

    /**
     * Built once by the static initializer and reused for every click to create the per-call join
     * point in onViewClicked.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    @BindView(R.id.iv_psychological_back)
    ImageView ivPsychologicalBack;
    @BindView(R.id.tv_psychological_skip)
    TextView tvPsychologicalSkip;
    @BindView(R.id.rl_psychological_title)
    RelativeLayout rlPsychologicalTitle;
    @BindView(R.id.tv_psychological_next)
    TextView tvPsychologicalNext;
    @BindView(R.id.tv_psychological_ai)
    TextView tvPsychologicalAi;
    @BindView(R.id.tv_psychological_finger)
    TextView tvPsychologicalFinger;
    @BindView(R.id.iv_psychological_ring_one)
    ImageView ivPsychologicalRingOne;
    @BindView(R.id.iv_psychological_ring_two)
    ImageView ivPsychologicalRingTwo;
    @BindView(R.id.iv_psychological_ring_three)
    ImageView ivPsychologicalRingThree;
    /**
     * Null when the launching intent carries no "intent_character_id" extra, and forwarded
     * unchanged to UserTopicsActivity.
     */
    private String characterId;

    static {
        // Runs when the class loads, so onClickJoinPoint is set before any click can reach
        // onViewClicked.
        initJoinPoints();
    }

    // Registers onViewClicked as a join point for the click-tracking aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("UserPsychologicalActivity.java", UserPsychologicalActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.quavedor.shape.module.login.activity.UserPsychologicalActivity", "android.view.View", "view", "", "void"), 106);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_psychological;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        characterId = getIntent().getStringExtra("intent_character_id");
        ObjectAnimator oca = ObjectAnimator.ofFloat(tvPsychologicalNext, "alpha", 0f, 1f);
        oca.setDuration(2500);
        oca.start();

        // The end value is read now, so the slide ends at the view's current translation after
        // starting 500 px to its left.
        ObjectAnimator ocs = ObjectAnimator.ofFloat(tvPsychologicalNext, "translationX", -500f, tvPsychologicalNext.getTranslationX());
        ocs.setDuration(2500);
        ocs.start();

        ObjectAnimator oc = ObjectAnimator.ofFloat(ivPsychologicalRingOne, "alpha", 0f, 1f);
        oc.setDuration(2500);
        oc.start();
        // Staggers the rows: the second starts at 500 ms and the third at 1000 ms, so the 2500 ms
        // animations overlap and all end by 3500 ms.
        animHandler.sendEmptyMessageDelayed(0,500);
        animHandler.sendEmptyMessageDelayed(1,1000);
    }

    private HandlerAnimation animHandler = new HandlerAnimation();

    /**
     * Message 0 animates the second row (AI text and ring two) and message 1 the third (finger
     * text and ring three); any other code does nothing.
     */
    private class HandlerAnimation extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ObjectAnimator oca = ObjectAnimator.ofFloat(tvPsychologicalAi, "alpha", 0f, 1f);
                    oca.setDuration(2500);
                    oca.start();

                    ObjectAnimator ocs = ObjectAnimator.ofFloat(tvPsychologicalAi, "translationX", -500f, tvPsychologicalAi.getTranslationX());
                    ocs.setDuration(2500);
                    ocs.start();

                    ObjectAnimator oc = ObjectAnimator.ofFloat(ivPsychologicalRingTwo, "alpha", 0f, 1f);
                    oc.setDuration(2500);
                    oc.start();
                    break;
                case 1:
                    ObjectAnimator ocas = ObjectAnimator.ofFloat(tvPsychologicalFinger, "alpha", 0f, 1f);
                    ocas.setDuration(2500);
                    ocas.start();

                    ObjectAnimator ocss = ObjectAnimator.ofFloat(tvPsychologicalFinger, "translationX", -500f, tvPsychologicalFinger.getTranslationX());
                    ocss.setDuration(2500);
                    ocss.start();

                    ObjectAnimator occ = ObjectAnimator.ofFloat(ivPsychologicalRingThree, "alpha", 0f, 1f);
                    occ.setDuration(2500);
                    occ.start();
                    break;
            }
        }

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_psychological_back, R.id.tv_psychological_skip, R.id.iv_psychological_finger})
    public void onViewClicked(View view) {
        // The join point is made before the switch, so the finally block can pass it to the aspect
        // even if a branch throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        try {
            switch (view.getId()) {
                case R.id.iv_psychological_back:
                    finish();
                    break;
                case R.id.tv_psychological_skip:
                    // Skipping finishes this screen so Back from the main screen does not return
                    // to it.
                    openActivity(MainActivity.class);
                    finish();
                    break;
                case R.id.iv_psychological_finger:
                    // This screen is not finished, so Back from the topics quiz comes back here.
                    Intent intent = new Intent(this
                            , UserTopicsActivity.class);
                    intent.putExtra("intent_character_id", characterId);
                    startActivity(intent);
                    break;
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(joinPoint);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any row message still pending, so no animation starts on a destroyed activity if
        // it is closed within the first second.
        animHandler.removeMessages(0);
        animHandler.removeMessages(1);
    }
}
