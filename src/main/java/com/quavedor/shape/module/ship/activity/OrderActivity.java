/*
 * Shows an order's quantity and price, lets the user pick WeChat or Alipay, and asks
 * PayPresenterImpl to create the payment on the server. The presenter answers through onPayResult
 * (WeChat) or onPayResultAlt (Alipay). The WeChat reply is turned into a PayReq and sent to the
 * WeChat app. The Alipay reply is paid on a worker thread, and the result comes back through
 * payHandler, which shows a toast and closes the screen on success. initView also stores the order
 * price under "order_money" for RechargeFinishActivity to read later.
 */
package com.quavedor.shape.module.ship.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PayEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.PayResult;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.ship.mvp.PayContract;
import com.quavedor.shape.module.ship.mvp.PayPresenterImpl;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Implements PayContract.PayView so the presenter can call back into this screen with the server's
 * payment parameters.
 */
public class OrderActivity extends BaseActivity implements PayContract.PayView {

    @BindView(R.id.iv_badge_back)
    ImageView ivBadgeBack;
    @BindView(R.id.rl_badge_title)
    RelativeLayout rlBadgeTitle;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.ll_order_layout)
    LinearLayout llOrderLayout;
    @BindView(R.id.rb_order_weixin)
    RadioButton rbOrderWeixin;
    @BindView(R.id.rl_order_pay_weixin)
    RelativeLayout rlOrderPayWeixin;
    @BindView(R.id.rb_order_alipay)
    RadioButton rbOrderAlipay;
    @BindView(R.id.rl_order_pay_alipay)
    RelativeLayout rlOrderPayAlipay;
    @BindView(R.id.bt_order_pay)
    Button btOrderPay;
    @BindView(R.id.tv_order_coin)
    TextView tvOrderCoin;
    @BindView(R.id.tv_order_coin_member)
    TextView tvOrderCoinMember;

    /**
     * Created at the end of initView; the pay button depends on it being set before it is clicked.
     */
    private PayPresenterImpl orderPresenter;

    /**
     * Read from the "order_id" extra and sent with either payment request; it is null if the
     * starting intent did not supply it.
     */
    private String orderId;
    private boolean isAlipaySelected;
    private String orderMember;
    private String memberName;


    /**
     * Each code travels with its own presenter call: "2" with payOrder for WeChat and "1" with
     * payOrderAlt for Alipay.
     */
    private final String weixinCode = "2";
    private final String alipayCode = "1";
    /**
     * The message code that the Alipay worker thread posts and payHandler checks.
     */
    private static final int MSG_PAY_RESULT = 1;
    private static final int MSG_PAY_ALT = 2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        isAlipaySelected = false;
        rbOrderAlipay.setOnCheckedChangeListener(payTypeListener);
        rbOrderWeixin.setOnCheckedChangeListener(payTypeListener);
        // Every extra may be absent, so each value below is checked before it is shown.
        String orderAmount = getIntent().getStringExtra("intent_order_amount");
        String orderMoney = getIntent().getStringExtra("intent_order_money");
        orderId = getIntent().getStringExtra("order_id");
        orderMember = getIntent().getStringExtra("intent_order_member");
        memberName = getIntent().getStringExtra("intent_order_member_name");
        if (!TextUtils.isEmpty(orderMember)){
            // A member value of "0" hides the coin label and shows the member name in its place.
            // INVISIBLE keeps the label's space in the layout, so nothing shifts.
            if (TextUtils.equals("0",orderMember)){
                tvOrderCoin.setVisibility(View.INVISIBLE);
                tvOrderCoinMember.setVisibility(View.VISIBLE);
                tvOrderCoinMember.setText(memberName);
            }
        }
        // RechargeFinishActivity reads this key back and hides its price when it finds only its
        // default "-1".
        SpUtils.putString("order_money", orderMoney);
        if (!TextUtils.isEmpty(orderAmount)) {
            tvOrderNumber.setText("X " + orderAmount);
        }
        if (!TextUtils.isEmpty(orderMoney)) {
            // For example, a money extra of "30" is displayed as "¥30元".
            tvOrderMoney.setText("¥" + orderMoney + "元");
        }

        // The presenter gets this activity as its view, so its replies arrive in onPayResult and
        // onPayResultAlt.
        orderPresenter = new PayPresenterImpl(this);

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_badge_back, R.id.rl_order_pay_weixin, R.id.rl_order_pay_alipay, R.id.bt_order_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_badge_back:
                finish();
                break;
            case R.id.rl_order_pay_weixin:
                // Tapping a whole row checks its radio and clears the other one; payTypeListener
                // enforces the same rule when a radio is tapped directly.
                rbOrderAlipay.setChecked(false);
                rbOrderWeixin.setChecked(true);
                isAlipaySelected = false;
                break;
            case R.id.rl_order_pay_alipay:
                rbOrderWeixin.setChecked(false);
                rbOrderAlipay.setChecked(true);
                isAlipaySelected = true;
                break;
            case R.id.bt_order_pay:
                // Only the Alipay radio is tested, so if neither radio is checked the WeChat
                // request is sent.
                if (rbOrderAlipay.isChecked()) {
                    orderPresenter.payOrderAlt(orderId, alipayCode);
                } else {
                    orderPresenter.payOrder(orderId, weixinCode);
                }
                break;

        }
    }

    // Keeps only one of the two payment radio buttons checked
    CompoundButton.OnCheckedChangeListener payTypeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a check triggers work. Unchecking the other button calls this listener again
            // with false and is ignored, so the calls cannot loop.
            if (isChecked) {
                if (buttonView == rbOrderAlipay) {
                    rbOrderWeixin.setChecked(false);
                } else {
                    rbOrderAlipay.setChecked(false);
                }
            }
        }
    };

    @Override
    public void onPayResult(PayEntity result) {
        // Nothing happens unless the reply carries a wxpay block; each of its fields is copied
        // into the PayReq unchanged.
        if (result.getData().getWxpay() != null) {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
            // The app is registered with the API object before the request is sent. The same app
            // id must also be set on req.appId.
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = result.getData().getWxpay().getPartnerid();
            req.prepayId = result.getData().getWxpay().getPrepayId();
            req.packageValue = result.getData().getWxpay().getPackageX();
            req.nonceStr = result.getData().getWxpay().getNonceStr();
            req.timeStamp = result.getData().getWxpay().getTimestamp();
            req.sign = result.getData().getWxpay().getSign();
            // Hands the request to the WeChat app; the payment outcome is not delivered back to
            // this method.
            msgApi.sendReq(req);
            LogUtils.e("PAY","发起微信支付申请");
        }
    }

    @Override
    public void onPayResultAlt(PayEntity result) {
        final String alipayParams = result.getData().getAlipay();
        // The Alipay call runs on a background thread; its result is posted to payHandler
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderActivity.this);
                // payV2 blocks until the Alipay flow finishes, which is why it runs on its own
                // thread and not on the UI thread.
                Map<String, String> result = alipay.payV2(alipayParams, true);
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                // The result map is posted to the handler so that toasts and finish() run on the
                // main thread.
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the status "9000" counts as success and closes the screen. Any other
                    // status shows a failure toast and keeps the screen open so the user can try
                    // again.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        finish();
                    } else {
                        showToast("支付失败");
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
