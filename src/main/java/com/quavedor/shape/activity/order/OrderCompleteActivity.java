/*
 * Payment-success screen. onCreate binds the views and sets the title, and the back icon closes
 * the activity. The finish button just closes it. The balance button opens MyMoneyActivity and
 * then closes this screen, so going back from there does not return here. Network-change callbacks
 * log the connection type, dismiss loadingDialog when present, and toast on disconnect.
 */
package com.quavedor.shape.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.money.MyMoneyActivity;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.MyTitleLayout;

public class OrderCompleteActivity extends BaseActivity {

    /**
     * Only dismissed in onNetworkChanged, and only when non-null.
     */
    MaterialDialog loadingDialog;
    @BindView(R.id.title_order_complete)
    MyTitleLayout titleOrderComplete;
    @BindView(R.id.tv_order_complete_text)
    TextView tvOrderCompleteText;
    @BindView(R.id.bt_order_complete_finish)
    Button btOrderCompleteFinish;
    @BindView(R.id.bt_order_complete_balance)
    Button btOrderCompleteBalance;

    /**
     * No extras are put on the intent; the screen's content comes entirely from its layout and
     * onCreate.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, OrderCompleteActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_complete);
        // Binding must happen before titleOrderComplete is used on the following lines.
        ButterKnife.bind(this);
        titleOrderComplete.setTitle("支付成功");
        titleOrderComplete.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.bt_order_complete_finish, R.id.bt_order_complete_balance})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_order_complete_finish:
                finish();
                break;
            case R.id.bt_order_complete_balance:
                // finish runs right after starting the balance screen, so this screen is removed
                // from the back stack.
                MyMoneyActivity.start(this);
                finish();
                break;
        }
    }

    //网络连接状态改变的回调处理
    @Override
    public void onNetworkChanged(int netMobile) {
        // 1 is logged as Wi-Fi and 0 as mobile data, and both only dismiss the dialog. -1 posts a
        // toast and the dismissal to the UI thread. Other codes do nothing.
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
