/*
 * Confirmation screen for buying a coin bundle. onCreate binds the views, sets up the title and
 * the radio listeners, then reads the amount, money and id extras into labels and fields. The two
 * payment rows and their radio buttons are kept mutually exclusive. Tapping pay first checks that
 * WeChat is installed, then posts a buy_coin_bundle request. On success, a WeChat PayReq is built
 * from the response's attrs and handed to the WeChat SDK. Server or network errors appear as a
 * non-cancelable dialog on the UI thread.
 */
package com.quavedor.shape.activity.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.ResponseEngine;
import com.quavedor.shape.view.MyTitleLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;

public class OrderActivity extends BaseActivity {
    @BindView(R.id.title_order)
    MyTitleLayout titleOrder;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.rl_order_pay_alipay)
    RelativeLayout rlOrderPayAlipay;
    @BindView(R.id.rl_order_pay_weixin)
    RelativeLayout rlOrderPayWeixin;
    @BindView(R.id.bt_order_pay)
    Button btOrderPay;
    @BindView(R.id.rb_order_alipay)
    RadioButton rbOrderAlipay;
    @BindView(R.id.rb_order_weixin)
    RadioButton rbOrderWeixin;

    /**
     * Raw strings from the launching intent; either can be null when the extra is absent.
     */
    private String amount,money;
    /**
     * Comes from the "id" extra and is sent as bundle_id in the purchase request.
     */
    String bundleId;
    MaterialDialog loadingDialog;
    /**
     * Starts as true and is read by the success callback, which builds and sends the WeChat
     * request only while it is true.
     */
    private boolean payStarted = true;

    /**
     * The intent built here carries no extras, so a screen opened this way has null amount, money
     * and bundleId.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, OrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * Calls where isChecked is false return at once. So when setChecked(false) on the other button
     * fires this listener again, it stops there and does not recurse.
     */
    CompoundButton.OnCheckedChangeListener payCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // 两种支付方式互斥
            if (!isChecked) {
                return;
            }
            if (buttonView == rbOrderAlipay) {
                rbOrderWeixin.setChecked(false);
            } else if (buttonView == rbOrderWeixin) {
                rbOrderAlipay.setChecked(false);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Must run before setupViews and loadOrderInfo, since the @BindView fields stay null until
        // this call.
        ButterKnife.bind(this);
        setupViews();
        loadOrderInfo();
    }



    /**
     * 初始化页面
     */
    private void setupViews() {
        titleOrder.setTitle("确认订单");
        titleOrder.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rbOrderAlipay.setOnCheckedChangeListener(payCheckListener);
        rbOrderWeixin.setOnCheckedChangeListener(payCheckListener);

    }

    /**
     * 加载订单信息
     */
    private void loadOrderInfo() {
        // getStringExtra returns null for a missing key; the TextUtils.isEmpty checks below then
        // leave the labels untouched.
        amount = getIntent().getStringExtra("amount");
        money = getIntent().getStringExtra("money");
        bundleId = getIntent().getStringExtra("id");
        // money is saved under "order_money" even when it is null.
        PreferenceUtil.putString("order_money", money);
        // Example: amount "3" shows "X 3", and money "30" shows "¥30元".
        if (!TextUtils.isEmpty(amount))
            tvOrderNumber.setText("X " + amount);
        if (!TextUtils.isEmpty(money))
            tvOrderMoney.setText("¥" + money + "元");

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * 检测微信是否被安装
     *
     * @return true : 已安装, false : 未安装
     */
    public boolean isWeixinInstalled() {
        // Flag 0 requests plain package info. The loop returns true at the first exact
        // package-name match and false when the list is null or has no match.
        List<PackageInfo> packages = ShapeApplication.getAppContext().getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).packageName.equals("com.tencent.mm")) {//检测微信是否已安装
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检测支付宝是否被安装
     *
     * @return true : 已安装, false : 未安装
     */
    public boolean isAlipayInstalled(){
        // Same exact-name scan, but through this activity's package manager and without a null
        // check on the list.
        List<PackageInfo> packages = this.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            if ("com.eg.android.AlipayGphone".equals(packages.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Button的点击事件
     *
     * @param view
     */
    @OnClick({R.id.rl_order_pay_alipay, R.id.rl_order_pay_weixin, R.id.bt_order_pay})
    public void onClick(View view) {
        // In the row cases the other radio is cleared first, and checking the chosen one also
        // fires payCheckListener, which clears the other again.
        switch (view.getId()) {
            case R.id.rl_order_pay_alipay:
                rbOrderWeixin.setChecked(false);
                rbOrderAlipay.setChecked(true);
                break;
            case R.id.rl_order_pay_weixin:
                rbOrderAlipay.setChecked(false);
                rbOrderWeixin.setChecked(true);

                break;
            case R.id.bt_order_pay:
                // The pay path checks only for WeChat, whichever radio is checked.
                if (!isWeixinInstalled()){
                    ToastUtil.show("请先安装微信");
                    return;
                }
                buyCoinBundle();
                // Set after buyCoinBundle returns, so the flag is already true when this call is
                // made.
                payStarted = true;
                break;
        }
    }


    public void buyCoinBundle(){
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("bundle_id",bundleId);
        // pay_way is sent as the fixed value "2", and the request uses the token stored under
        // "user_token", defaulting to "0".
        maps.put("pay_way","2");
        HttpApi.newInstance().execute(this, this, "buy_coin_bundle", PreferenceUtil.getString("user_token","0"), maps, new ResponseEngine() {
            @Override
            protected void handleSuccessData(JsonObject jsonObject) {
                // Gson's get returns null for an absent member, so a response without "attrs" or
                // any of the keys below throws a NullPointerException here.
                JsonObject attrs = jsonObject.get("attrs").getAsJsonObject();
                if (payStarted) {
                    // Each PayReq field is copied from attrs. The key spellings differ from the
                    // field names, for example "partnerid" is all lowercase while "prepayId" is
                    // camel case.
                    PayReq request = new PayReq();
                    request.appId = attrs.get("appId").getAsString();
                    request.partnerId = attrs.get("partnerid").getAsString();
                    request.prepayId= attrs.get("prepayId").getAsString();
                    request.packageValue = attrs.get("packageValue").getAsString();

                    request.nonceStr= attrs.get("nonceStr").getAsString();
                    request.timeStamp= attrs.get("timeStamp").getAsString();
                    request.sign= attrs.get("sign").getAsString();
                    // The app id is registered with the SDK before sendReq, which is the order the
                    // WeChat open SDK expects.
                    IWXAPI api = WXAPIFactory.createWXAPI(OrderActivity.this, "YOUR_WECHAT_APP_ID");
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    api.sendReq(request);
                }
            }

            @Override
            protected void handleResultError(JsonObject jsonObject) {
                // Shows the server's "msg" text; a response without "msg" would throw here.
                showConfirmDialog("支付出错",jsonObject.get("msg").getAsString(),"确认");
            }

            @Override
            protected void handleNetWorkFailure() {
                showConfirmDialog("支付出错", "网络异常", "确认");
            }
        });
    }

    /**
     * 在主线程显示确认 Dialog
     *
     * @param title
     * @param content
     * @param sure
     */
    final void showConfirmDialog(final String title, final String content, final String sure) {
        // Posted with runOnUiThread because the HTTP callbacks that call this may not run on the
        // main thread. setCancelable(false) leaves the button as the only way to close the dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(OrderActivity.this).setTitle(title).setMessage(content)
                        .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }).setCancelable(false).create().show();
            }
        });
    }

    //网络连接状态改变的回调处理
    @Override
    public void onNetworkChanged(int netMobile) {
        // Codes follow the log labels: 1 is Wi-Fi, 0 is mobile data and -1 is disconnected. Any
        // other value is ignored, and each handled case dismisses loadingDialog when it is
        // non-null.
        switch (netMobile) {
            case 1:
                LogUtil.e("inspectNet", "连接wifi");
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                break;
            case 0:
                LogUtil.e("inspectNet", "连接移动数据");
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                break;
            case -1:
                //断网以后应该执行的UI操作
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show("网络连接貌似断开了～");
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
                break;
        }
    }


}
