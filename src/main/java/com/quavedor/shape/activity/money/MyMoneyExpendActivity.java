/*
 * Shows the details of one expense bill, whose id arrives as the "bill_id" intent extra. onCreate
 * binds the views, then loadDetail sets the title bar and sends a "coin_bill_detail" request with
 * that id and the stored token. The reply goes to a callback object. showResult carries result
 * strings onto the UI thread through a runnable, and onNetworkChanged reacts to connectivity
 * codes.
 */
package com.quavedor.shape.activity.money;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.HashMap;

public class MyMoneyExpendActivity extends BaseActivity {


    @BindView(R.id.title_money_expend)
    MyTitleLayout titleMoneyExpend;
    @BindView(R.id.tv_money_expend_money)
    TextView tvMoneyExpendMoney;
    @BindView(R.id.tv_money_expend_type)
    TextView tvMoneyExpendType;
    @BindView(R.id.tv_money_expend_name)
    TextView tvMoneyExpendName;
    @BindView(R.id.tv_money_expend_time)
    TextView tvMoneyExpendTime;
    @BindView(R.id.tv_money_expend_pay)
    TextView tvMoneyExpendPay;
    @BindView(R.id.tv_money_expend_number)
    TextView tvMoneyExpendNumber;

    /**
     * Only dismissed here, when the network reports Wi-Fi or mobile data; null means no dialog was
     * shown.
     */
    MaterialDialog dialog;

    /**
     * Read from the intent in loadDetail. It is null when the extra is absent, and the request is
     * still sent with it.
     */
    private String billId;

    /**
     * Opens the detail of the bill with this id, put as the "bill_id" extra.
     */
    public static void start(Activity activity, String billId) {
        activity.startActivity(new Intent(activity, MyMoneyExpendActivity.class).putExtra("bill_id", billId));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_expend);
        ButterKnife.bind(this);
        loadDetail();
        initExtra();
    }

    /**
     * Besides sending the request, this sets the title and back listener, so it must run after
     * ButterKnife.bind.
     */
    private void loadDetail() {
        titleMoneyExpend.setTitle("支出明细");
        titleMoneyExpend.getIvBack().setOnClickListener(new MyMoneyExpendBackListener(this));
        billId = getIntent().getStringExtra("bill_id");
        final HashMap<String, Object> params = new HashMap<>();
        params.put("bill_id", billId);
        // This screen passes the application context, while the income screen passes the activity
        // itself.
        HttpApi.newInstance().execute(this, ShapeApplication.getAppContext(), "coin_bill_detail",
                PreferenceUtil.getString("user_token", "0"), params, new MyMoneyExpendDetailCallback(this));
    }

    private void initExtra() {

    }

    final void showResult(String msg, String detail, String type) {
        // runOnUiThread lets a background callback deliver results; on the UI thread the runnable
        // runs immediately.
        runOnUiThread(new MyMoneyExpendResultRunnable(this, msg, detail, type));
    }

    @Override
    public void onNetworkChanged(int is_wifi) {
        // Codes 1 and 0 log and dismiss the dialog, -1 posts a runnable to the UI thread, and
        // other values are ignored.
        if (is_wifi == 1) {
            //连接wifi
            LogUtil.e("inspectNet", "连接wifi");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (is_wifi == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (is_wifi == -1) {
            runOnUiThread(new MyMoneyExpendNetRunnable(this));
        }
    }

}
