/*
 * Shows a plan web page from the "web_plan_url" extra. With web_plan_flag 0 (the default), only
 * the back button is visible and the result, countdown and sign views are hidden. Any other flag
 * requests the plan's enrolled tasks using the stored user token, and EnrollTasksCallback handles
 * the reply. Tapping sign opens PlanDynamicActivity with the remaining time, task id and plan id,
 * then closes this screen. showResult and showSignMessage post their UI work through
 * runOnUiThread. onDestroy stops both countdown timers.
 */
package com.quavedor.shape.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.util.DateUtil;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.DownLoadTaskEntity;

import java.util.HashMap;

public class PlanWebActivity extends BaseActivity {
    @BindView(R.id.wv_plan_web)
    WebView wvPlanWeb;
    @BindView(R.id.iv_plan_web_back)
    ImageView ivPlanWebBack;


    private String implementPlanId;
    private String implementUserId;


    String taskId;
    String statusText;
    String startTimeText;
    String endTimeText;
    String messageText;
    String resultText;
    DownLoadTaskEntity downLoadTaskEntity;
    String implementDayNum;
    @BindView(R.id.tv_plan_web_count_down_time)
    TextView tvPlanWebCountDownTime;

    String webUrl;
    @BindView(R.id.ll_plan_web_success)
    ImageView llPlanWebSuccess;
    @BindView(R.id.ll_plan_web_fail)
    ImageView llPlanWebFail;

    String jumpEnabledFlag;  //跳转打卡按钮是否可用的状态
    @BindView(R.id.ll_plan_web_sign)
    LinearLayout llPlanWebSign;

    /**
     * Formatted by DateUtil.formatTime and passed on when signing. It stays 0 unless set after
     * creation.
     */
    long remainingTime;   // 倒计时  毫秒数
    com.afollestad.materialdialogs.MaterialDialog networkDialog;

    String  placeholderText ="";




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_web);
        ButterKnife.bind(this);
        webUrl = getIntent().getStringExtra("web_plan_url");
        int flag = getIntent().getIntExtra("web_plan_flag", 0);
        implementPlanId = getIntent().getStringExtra("implement_plan_id");
        implementUserId = getIntent().getStringExtra("implement_user_id");

        implementDayNum = getIntent().getStringExtra("implement_day_num");
        // Starts at "1", so the sign button opens the next screen until some other code changes
        // this flag.
        jumpEnabledFlag = "1";

        if (!TextUtils.isEmpty(webUrl)) {
            wvPlanWeb.loadUrl(webUrl);
            LogUtil.e("PLAN_TIME","AAAAAAAAAAAAAAAAA=");
        }


        if (flag == 0){
            ivPlanWebBack.setVisibility(View.VISIBLE);
            llPlanWebSuccess.setVisibility(View.GONE);
            llPlanWebFail.setVisibility(View.GONE);
            tvPlanWebCountDownTime.setVisibility(View.GONE);
            llPlanWebSign.setVisibility(View.GONE);
        }else {
            HashMap<String,Object> params = new HashMap<>();
            params.put("program_id",implementPlanId);
            // Sends "program_id" set to the plan id. If no token is stored, "0" is passed as the
            // token.
            HttpApi.newInstance().execute(this,this,"enrolled_program_tasks",PreferenceUtil.getString("user_token","0"),params,
                    new EnrollTasksCallback(this));

        }


        ivPlanWebBack.setOnClickListener(new PlanWebBackClickListener(this));

    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }


    @OnClick(R.id.ll_plan_web_sign)
    public void onClick() {
        // Only the exact string "1" allows the jump; null or any other value makes the tap do
        // nothing.
        if (jumpEnabledFlag!=null){
            if (jumpEnabledFlag.equals("1")) {
                Intent intent = new Intent(PlanWebActivity.this, PlanDynamicActivity.class);
                intent.putExtra("dynamic_flag", "1");
                intent.putExtra("time", DateUtil.formatTime(remainingTime));
                intent.putExtra("task_id", taskId);
                intent.putExtra("dynamic_plan_id", implementPlanId);
                startActivity(intent);
                // Finishing removes this page from the back stack, so back from
                // PlanDynamicActivity does not return here.
                finish();

            }
        }

    }

    /**
     * Hands the three values to ShowResultTask on the UI thread, so this can be called from the
     * network callback's thread.
     */
    final void showResult(String departureTimestamp, String destinationTimestamp,String myReturnFlag) {
        runOnUiThread(new ShowResultTask(this,departureTimestamp,destinationTimestamp,myReturnFlag));
    }

    CountDownTimer successCountDown ;
    CountDownTimer signCountDown ;

    long endMillis;
    long startMillis;
    long totalMillis ;
    long countDownStartTime;
    long currentMillis;
    long elapsedMillis;

    private void showSignMessage(String signTitle  ) {
        runOnUiThread(new ShowMessageTask(this,signTitle));
    }

    @Override
    public void onNetChange(int netState) {
        if (netState == 1) {
            LogUtil.e("inspectNet","连接wifi");
            if (networkDialog != null) {
                networkDialog.dismiss();
            }


        } else if (netState == 0) {
            LogUtil.e("inspectNet","连接移动数据");
            if (networkDialog != null) {
                networkDialog.dismiss();
            }
        } else if (netState == -1) {
            // Only -1 shows the failure task; values other than 1, 0 and -1 are ignored.
            runOnUiThread(new NetworkFailTask(PlanWebActivity.this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消计时器
        if (successCountDown!=null){
            // cancel alone does not call onFinish, so onFinish is called right after it to run the
            // timer's finishing step once.
            successCountDown.cancel();
            successCountDown.onFinish();
        }

        if (signCountDown!=null){
            signCountDown.cancel();
            signCountDown.onFinish();
        }
    }
}
