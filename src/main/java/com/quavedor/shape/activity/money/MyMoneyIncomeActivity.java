/*
 * Shows the details of one income bill, identified by the "bill_id" intent extra. onCreate binds
 * the views and stores the activity as context. loadDetail then sets the title bar and sends a
 * "coin_bill_detail" request with the id and stored token, handing the reply to a callback object.
 * showResult carries result strings to the UI thread through a runnable.
 */
package com.quavedor.shape.activity.money;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.HashMap;

public class MyMoneyIncomeActivity extends BaseActivity {


    @BindView(R.id.title_money_income)
    MyTitleLayout titleMoneyIncome;
    @BindView(R.id.tv_money_income_money)
    TextView tvMoneyIncomeMoney;
    @BindView(R.id.tv_money_income_type)
    TextView tvMoneyIncomeType;
    @BindView(R.id.tv_money_income_time)
    TextView tvMoneyIncomeTime;
    @BindView(R.id.tv_money_income_pay)
    TextView tvMoneyIncomePay;
    @BindView(R.id.tv_money_income_number)
    TextView tvMoneyIncomeNumber;

    /**
     * Only dismissed, on a Wi-Fi or mobile-data change; null means no dialog was shown.
     */
    MaterialDialog dialog;

    /**
     * Taken from the intent in loadDetail. It is null if the extra is missing, and it is sent as
     * is.
     */
    private String billId;

    private Context context;


    /**
     * Opens the detail of the bill with this id, put as the "bill_id" extra.
     */
    public static void start(Activity activity, String billId) {
        activity.startActivity(new Intent(activity, MyMoneyIncomeActivity.class).putExtra("bill_id", billId));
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
        setContentView(R.layout.activity_money_income);
        ButterKnife.bind(this);
        // Must be set before loadDetail, which passes it to HttpApi; in the reverse order the
        // request would get null.
        context = this;
        loadDetail();
    }

    private void loadDetail() {
        titleMoneyIncome.setTitle("收入明细");
        titleMoneyIncome.getIvBack().setOnClickListener(new MyMoneyIncomeBackListener(this));
        billId = getIntent().getStringExtra("bill_id");
        final HashMap<String, Object> params = new HashMap<>();
        params.put("bill_id", billId);
        // Same endpoint as the expense screen; only the callback object differs.
        HttpApi.newInstance().execute(this, context, "coin_bill_detail", PreferenceUtil.getString("user_token", "0"),
                params, new MyMoneyIncomeDetailCallback(this));
    }

    final void showResult(String msg, String detail, String type) {
        // runOnUiThread lets a background callback deliver results; on the UI thread the runnable
        // runs immediately.
        runOnUiThread(new MyMoneyIncomeResultRunnable(this, msg, detail, type));
    }

    @Override
    public void onNetworkChanged(int is_wifi) {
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
            runOnUiThread(new MyMoneyIncomeNetRunnable(this));
        }
    }

}
