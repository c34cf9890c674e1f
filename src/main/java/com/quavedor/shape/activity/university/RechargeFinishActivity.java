/*
 * Shows the screen after a finished recharge. After binding views, it reads the stored order
 * amount into the price text and hides that text when the stored value is "-1". It then posts the
 * stored user id to the wallet endpoint with the stored token, and both callbacks are empty. The
 * back image and the finish layout both close the activity through onClick, which the generated
 * binder wires with debounced listeners.
 */
package com.quavedor.shape.activity.university;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.HttpCallback;
import com.quavedor.shape.util.PreferenceUtil;

import java.util.HashMap;

/**
 * 充值成功后的页面
 */
public class RechargeFinishActivity extends BaseActivity {

    @BindView(R.id.iv_recharge_back)
    ImageView ivRechargeBack;
    @BindView(R.id.tv_recharge_price)
    TextView tvRechargePrice;
    @BindView(R.id.tv_recharge_price_all)
    TextView tvRechargePriceAll;
    @BindView(R.id.ll_recharge_price_finish)
    LinearLayout llRechargePriceFinish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_finish_layout);
        // Binding must come before the price lookup below, because tvRechargePrice is null until
        // then.
        ButterKnife.bind(this);
        String price = PreferenceUtil.getString("order_money", "");
        // "-1" hides the price; any other stored value, including the empty default, is shown as
        // it is.
        if (price.equals("-1")){
            tvRechargePrice.setVisibility(View.GONE);
        }else{
            tvRechargePrice.setText(price);
        }
        HashMap<String,Object> body=new HashMap<String,Object>();
        body.put("user_id",PreferenceUtil.getString("user_id",""));
        // The token falls back to "0" when none is stored; the callback bodies ignore both the
        // response and the error code.
        HttpApi.newInstance().execute(this, this, "wallet", PreferenceUtil.getString("user_token","0"), body, new HttpCallback() {
            @Override
            public void onFailure(int code) {

            }

            @Override
            public void onSuccess(String response) {

            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }



    @Override
    public void onErrorCode(int errCode) {

    }

    @OnClick({R.id.iv_recharge_back,R.id.ll_recharge_price_finish})
    public void onClick(View view) {
        // Both handled ids lead to finish(); any other id falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.iv_recharge_back:
                finish();
                break;
            case R.id.ll_recharge_price_finish:
                finish();
                break;
        }
    }
}
