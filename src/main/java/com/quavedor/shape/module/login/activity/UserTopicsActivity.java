/*
 * Runs a paged personality quiz: one question shows at a time, the user steps forward and back,
 * and a full set of answers is sent to the result screen. initView creates a TopicsPresenter with
 * the character id from the intent; onUserTopics, the TopicsView callback, receives the questions,
 * seeds every answer as "0", and sets up the list with a TopicsAdapter sharing the same answers
 * map. A delayed handler message sizes a shadow image after the content area has been laid out.
 * Clicks move currentIndex through the question list, and on the last question the answers are
 * joined in order and passed on with the character id.
 */
package com.quavedor.shape.module.login.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.UserTopicsEntity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.adapter.TopicsAdapter;
import com.quavedor.shape.module.login.presenter.TopicsPresenter;
import com.quavedor.shape.module.login.presenter.UserTopicsContract;
import com.sensorsdata.analytics.android.sdk.aop.ViewOnClickListenerAspectj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 性格分析题目
 */

public class UserTopicsActivity extends BaseActivity implements UserTopicsContract.TopicsView {

    @BindView(R.id.iv_user_topics_back)
    ImageView ivUserTopicsBack;
    @BindView(R.id.tv_user_topics_current)
    TextView tvUserTopicsCurrent;
    @BindView(R.id.tv_user_topics_all)
    TextView tvUserTopicsAll;
    @BindView(R.id.tv_topics_title)
    TextView tvTopicsTitle;
    @BindView(R.id.rlv_user_topics_choose)
    RecyclerView rlvUserTopicsChoose;
    @BindView(R.id.ll_user_topics_change)
    LinearLayout llUserTopicsChange;
    @BindView(R.id.rl_subject_title)
    RelativeLayout rlSubjectTitle;
    @BindView(R.id.iv_user_topics_last)
    ImageView ivUserTopicsLast;
    @BindView(R.id.iv_user_topics_next)
    ImageView ivUserTopicsNext;
    @BindView(R.id.rl_topics_content)
    RelativeLayout rlTopicsContent;
    @BindView(R.id.iv_user_topics_shadow)
    ImageView ivUserTopicsShadow;
    /**
     * Receives the character id; data reaches this screen through onUserTopics.
     */
    private TopicsPresenter presenter;
    /**
     * Zero means not yet measured; the shadow handler fills it once and reuses it.
     */
    private int shadowHeight;
    private TopicsAdapter adapter;
    /**
     * Maps question id to chosen value, with "0" meaning unanswered; insertion order follows the
     * question list, which gives the submitted order.
     */
    private HashMap<String, String> answers;
    /**
     * Zero-based index of the shown question; the counter label shows currentIndex + 1.
     */
    private int currentIndex;
    private String characterId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_topics;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        shadowHeight = 0;
        currentIndex = 0;
        characterId = getIntent().getStringExtra("intent_character_id");
        presenter = new TopicsPresenter(UserTopicsActivity.this, characterId);
        presenter.initViews();
    }

    @Override
    protected void initData() {

    }

    /**
     * Starts empty, so size() is safe before data arrives: with 0 questions a next click takes the
     * submit branch, finds answers null and does nothing.
     */
    private List<UserTopicsEntity.DataBean.QuestionBean> questions = new ArrayList<>();

    @Override
    public void onUserTopics(UserTopicsEntity entity) {
        // A new map on each call, with every question id set to "0"; a repeated id keeps one entry
        // at its first position.
        answers = new LinkedHashMap<>();
        for (int n = 0; n < entity.getData().getQuestion().size(); n++) {
            answers.put(entity.getData().getQuestion().get(n).getId(), "0");
        }
        questions = entity.getData().getQuestion();
        // Shows the total as "/N", next to the current-number label.
        tvUserTopicsAll.setText("/" + entity.getData().getQuestion().size());
        // Expects at least one question; get(0) throws on an empty list.
        tvTopicsTitle.setText(entity.getData().getQuestion().get(0).getTestContent());
        rlvUserTopicsChoose.setHasFixedSize(false);
        rlvUserTopicsChoose.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rlvUserTopicsChoose.setItemAnimator(new SlideInUpAnimator());
        rlvUserTopicsChoose.setNestedScrollingEnabled(false);
        rlvUserTopicsChoose.setLayoutManager(manager);
        // The adapter gets the same map object, so the checks in onViewClicked read whatever it
        // holds when clicked.
        adapter = new TopicsAdapter(entity.getData().getQuestion().get(0), answers);
        rlvUserTopicsChoose.setAdapter(adapter);
        // The 500 ms delay lets rlTopicsContent be laid out, so getHeight returns its measured
        // size.
        shadowHandler.sendEmptyMessageDelayed(0, 500);
    }

    private Handler shadowHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ViewGroup.LayoutParams lp = ivUserTopicsShadow.getLayoutParams();
                    // Measured only once; later messages reuse the stored height.
                    if (shadowHeight == 0) {
                        shadowHeight = rlTopicsContent.getHeight() + AndroidUtils.dip2px(UserTopicsActivity.this, 50);
                    }
                    // For example, a 600 px content area with 50 dp converting to 100 px gives a
                    // 700 px shadow, stretched by FIT_XY.
                    lp.height = shadowHeight;
                    ivUserTopicsShadow.setLayoutParams(lp);
                    ivUserTopicsShadow.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;
            }
        }
    };

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    // Registers onViewClicked as a join point for the click-tracking aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("UserTopicsActivity.java", UserTopicsActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.quavedor.shape.module.login.activity.UserTopicsActivity", "android.view.View", "view", "", "void"), 133);
    }

    @OnClick({R.id.iv_user_topics_back, R.id.iv_user_topics_next, R.id.iv_user_topics_last})
    public void onViewClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);

        try {
            switch (view.getId()) {
                case R.id.iv_user_topics_back:
                    finish();
                    break;
                case R.id.iv_user_topics_next:
                    // With 5 questions this is true at index 4, so the last question submits
                    // instead of advancing.
                    if (currentIndex >= questions.size() - 1) {
                        // Null until onUserTopics runs, so a click before data arrives does
                        // nothing here.
                        if (answers != null) {
                            Iterator<Map.Entry<String, String>> it = answers.entrySet().iterator();
                            String jsonObject = "";
                            while (it.hasNext()) {
                                Map.Entry<String, String> entry = it.next();
                                Object value = entry.getValue();
                                // Answers are joined in question order, for example
                                // "2,1,3".
                                jsonObject = TextUtils.isEmpty(jsonObject) ? value.toString() : jsonObject + "," + value;
                                // Any unanswered entry stops the submit with a toast, discarding
                                // the partly joined string before any screen opens.
                                if (TextUtils.equals(value.toString(), "0")) {
                                    showToast("您还有题未答完哦");
                                    return;
                                }
                            }
                            // Passes the joined answers and the character id on to the result
                            // screen; this screen stays open.
                            Intent intent = new Intent(this
                                    , UserAnalysisResultActivity.class);
                            intent.putExtra("intent_analysis_result", jsonObject);
                            intent.putExtra("intent_character_id", characterId);
                            startActivity(intent);
                            if (currentIndex == questions.size() - 1) {
                                ivUserTopicsNext.setImageResource(R.drawable.icon_topics_submit);
                            }
                        }
                    } else {
                        // The current question must have a non-"0" answer before moving on.
                        if (TextUtils.equals(answers.get(questions.get(currentIndex).getId()), "0")) {
                            showToast("请您答完该题!");
                        } else {
                            currentIndex++;
                            // Shows the one-based number, so index 2 is shown as "3".
                            tvUserTopicsCurrent.setText(String.valueOf(currentIndex + 1));
                            tvTopicsTitle.setText(questions.get(currentIndex).getTestContent());
                            adapter.setQuestion(questions.get(currentIndex), false);
                            // Reaching the last index swaps the next icon for the submit icon.
                            if (currentIndex == questions.size() - 1) {
                                ivUserTopicsNext.setImageResource(R.drawable.icon_topics_submit);
                            }
                        }
                    }
                    break;
                case R.id.iv_user_topics_last:
                    // Does nothing on the first question, since there is no earlier one.
                    if (currentIndex >= 1) {
                        currentIndex--;
                        if (TextUtils.equals(answers.get(questions.get(currentIndex).getId()), "0")) {
                            showToast("请您答完该题!");
                        } else {
                            tvUserTopicsCurrent.setText(String.valueOf(currentIndex + 1));
                            // Moving back means the shown question is not the last, so the next
                            // icon replaces the submit icon.
                            ivUserTopicsNext.setImageResource(R.drawable.icon_topics_next);
                            tvTopicsTitle.setText(questions.get(currentIndex).getTestContent());
                            adapter.setQuestion(questions.get(currentIndex), true);
                        }
                    }
                    break;
            }
        } finally {
            // Reports the click to the tracking aspect even when a branch returns early after a
            // toast.
            ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(joinPoint);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
