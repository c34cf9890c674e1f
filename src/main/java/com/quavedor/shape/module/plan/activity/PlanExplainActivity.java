/*
 * Shows a plan's rule page in a WebView, loaded from a URL passed in the launching Intent, and
 * lets the user go on to join the plan. initView reads the plan id, join bets list, enroll price
 * and optional invitation into fields, and the join click later forwards them to PlanJoinActivity.
 * A true "intent_plan_explain" extra hides the join button. The join screen is started with
 * request code 200, and any result for that code closes this screen as well, with finish always
 * playing the bottom slide animation.
 */
package com.quavedor.shape.module.plan.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PlanJoinBetsEntity;
import com.quavedor.shape.module.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：计划说明
 */

public class PlanExplainActivity extends BaseActivity {

    @BindView(R.id.iv_plan_explain_close)
    ImageView ivPlanExplainClose;
    @BindView(R.id.wv_plan_explain)
    WebView wvPlanExplain;
    @BindView(R.id.tv_plan_explain_join)
    TextView tvPlanExplainJoin;
    /**
     * These four fields are only read back when the join button is clicked, to be copied into the
     * PlanJoinActivity Intent.
     */
    private List<PlanJoinBetsEntity> joinBets;
    private String planId;
    private String enrollPrice;
    private String invitation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_explain;
    }

    @Override
    protected void initView() {
        // Zoom controls and JavaScript are set up before loadUrl so the rule page is rendered with
        // them.
        WebSettings webSettings = wvPlanExplain.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        applyGrayStatusBar();
        planId = getIntent().getStringExtra("planId");

        joinBets = getIntent().getParcelableArrayListExtra("intent_plan_join_bet");
        enrollPrice = getIntent().getStringExtra("intent_enroll_price");
        invitation = getIntent().getStringExtra("intent_plan_invitation");

        String rule_url = getIntent().getStringExtra("intent_rule_url");
        // The default is false, so the join button stays visible unless the caller passes true.
        if(getIntent().getBooleanExtra("intent_plan_explain",false)){
            tvPlanExplainJoin.setVisibility(View.GONE);
        }
        wvPlanExplain.loadUrl(rule_url);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 matches the request code used for the join screen; resultCode is not checked, so
        // returning from the join screen in any way also closes this one.
        if (requestCode == 200) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so every close, from the close icon or from onActivityResult,
        // uses the slide_bottom transition.
        overridePendingTransition(R.anim.slide_bottom, R.anim.slide_bottom);
    }

    @OnClick({R.id.iv_plan_explain_close, R.id.wv_plan_explain, R.id.tv_plan_explain_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_plan_explain_close:
                finish();
                break;
            // The WebView is registered for clicks, but a click on it does nothing here.
            case R.id.wv_plan_explain:
                break;
            case R.id.tv_plan_explain_join:
                Intent intent = new Intent(this, PlanJoinActivity.class);
                // joinBets was read with getParcelableArrayListExtra, so the raw ArrayList cast
                // matches its runtime type.
                intent.putParcelableArrayListExtra("intent_plan_join_bet", (ArrayList) joinBets);
                intent.putExtra("planId", planId);
                intent.putExtra("intent_enroll_price", enrollPrice);
                // The invitation is only added when it is non-null and non-empty, so the join
                // screen sees a missing extra rather than an empty one.
                if(!TextUtils.isEmpty(invitation)){
                    intent.putExtra("intent_plan_invitation", invitation);
                }

                startActivityForResult(intent, 200);
                overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
