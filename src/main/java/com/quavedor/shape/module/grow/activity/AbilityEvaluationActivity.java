/*
 * Shows the growth plan questionnaire and moves the user on to UserPsychologicalActivity. initView
 * loads the avatar passed in the intent and asks a UserInfoPresenter, built with the sex extra, to
 * load user detail. The step data arrives through the onRegisterInfo callback, which fills the
 * option grid from the first initialize entry and records the chosen option's id in nextId. Half a
 * second later a handler message stretches the shadow image to cover the option area. The Next
 * button and the onUserPhone callback both start the next screen and pass it nextId.
 */
package com.quavedor.shape.module.grow.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.RegisterUserInfoEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.adapter.RegisterStepAdapter;
import com.quavedor.shape.module.login.activity.UserPsychologicalActivity;
import com.quavedor.shape.module.login.presenter.UserInfoPresenter;
import com.quavedor.shape.module.login.presenter.UserInfoContract;
import com.quavedor.shape.util.AndroidUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 *
 * 成长计划问卷
 */

 public class AbilityEvaluationActivity extends BaseActivity implements UserInfoContract.View2 {

    @BindView(R.id.iv_evaluation_back)
    ImageView ivEvaluationBack;
    @BindView(R.id.iv_evaluation_title)
    TextView ivEvaluationTitle;
    @BindView(R.id.rl_evaluation_title)
    RelativeLayout rlEvaluationTitle;
    @BindView(R.id.civ_evaluation_avatar)
    CircleImageView civEvaluationAvatar;
    @BindView(R.id.iv_evaluation_triangle)
    ImageView ivEvaluationTriangle;
    @BindView(R.id.iv_shadow_evaluation)
    ImageView ivShadowEvaluation;
    @BindView(R.id.tv_evaluation_target)
    TextView tvEvaluationTarget;
    @BindView(R.id.gv_evaluation_target)
    GridView gvEvaluationTarget;
    @BindView(R.id.tv_evaluation_next)
    TextView tvEvaluationNext;
    @BindView(R.id.rl_shadow_evaluation)
    RelativeLayout rlShadowEvalnation;
    /**
     * Pixel height given to the shadow image; 0 means not yet measured, so the first message
     * computes it and later messages reuse the cached value.
     */
    private int shadowHeight;
    private UserInfoPresenter presenter;

    /**
     * Id of the selected option, sent as "intent_character_id"; stays null until onRegisterInfo
     * runs.
     */
    private String nextId;
    /**
     * Type of the same option, always updated together with nextId.
     */
    private String nextType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ability_evaluation;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // Either extra may be absent, in which case getStringExtra returns null; the sex value
        // goes straight to the presenter.
        String strSex = getIntent().getStringExtra("intent_sex");
        String avatar = getIntent().getStringExtra("intent_user_avatar");
        Glide.with(this).load(avatar).into(civEvaluationAvatar);
        presenter = new UserInfoPresenter(this, strSex);
        presenter.loadUserDetail();

    }

    @Override
    protected void initData() {

    }

    /**
     * Handles message 0, posted from onRegisterInfo after a delay, so the container has been laid
     * out and getHeight reports its filled size instead of 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    ViewGroup.LayoutParams linearParams = ivShadowEvaluation.getLayoutParams();//取控件当前的布局参数
                    if (shadowHeight==0) {
                        // Shadow covers the container plus 50 dp; for example a 600 px container
                        // with 50 dp converting to 100 px gives a 700 px shadow.
                        shadowHeight = rlShadowEvalnation.getHeight()+AndroidUtils.dip2px(AbilityEvaluationActivity.this,50);
                    }
                    linearParams.height = shadowHeight;
                    ivShadowEvaluation.setLayoutParams(linearParams);
                    // FIT_XY stretches the image to the new height instead of keeping its aspect
                    // ratio.
                    ivShadowEvaluation.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;
            }
        }
    };

    @Override
    public void onRegisterInfo(RegisterUserInfoEntity regsterInfos) {

        // Defaults the choice to the first option so Next works with no tap; requires non-empty
        // initialize and next lists.
        nextId = regsterInfos.getData().getInitialize().get(0).getNext().get(0).getId();
        nextType = regsterInfos.getData().getInitialize().get(0).getNext().get(0).getType();
        // The adapter receives the first initialize entry, and the click handler indexes that
        // entry's next list by grid position, so both must use the same order.
        RegisterStepAdapter adapter = new RegisterStepAdapter(regsterInfos.getData().getInitialize().get(0), this);
        gvEvaluationTarget.setAdapter(adapter);
        gvEvaluationTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped cell and redraws the grid so only it shows as selected.
                adapter.setSelected(position);
                adapter.notifyDataSetChanged();
                nextId=regsterInfos.getData().getInitialize().get(0).getNext().get(position).getId();
                nextType=regsterInfos.getData().getInitialize().get(0).getNext().get(position).getType();
            }
        });
        // Waits 500 ms so the grid filled above has been measured before the shadow is sized.
        handler.sendEmptyMessageDelayed(0,500L);

    }

    @Override
    public void onUserPhone(LoginPhoneEntity userInfoEntity) {
        Intent intent5=new Intent(AbilityEvaluationActivity.this,UserPsychologicalActivity.class);
        intent5.putExtra("intent_character_id",nextId);
        startActivity(intent5);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @OnClick({R.id.iv_evaluation_back, R.id.tv_evaluation_next})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_evaluation_back:
                finish();
                break;
            case R.id.tv_evaluation_next:
                // If tapped before onRegisterInfo, nextId is still null and the extra carries
                // null.
                Intent intent5=new Intent(AbilityEvaluationActivity.this,UserPsychologicalActivity.class);
                intent5.putExtra("intent_character_id",nextId);
                startActivity(intent5);
                break;
        }
    }
}
