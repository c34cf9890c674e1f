/*
 * Shows the wallet screen and keeps its title-bar audio icon in step with events. onCreate binds
 * the views, registers with the default EventBus, sets up the title bar from stored preferences,
 * and sends a "wallet" request with the stored user id and token. The reply goes to a callback
 * object. showResult moves result strings onto the UI thread through a runnable. Row clicks open
 * ShipActivity or the bill list. String events "0" and "1" from the bus swap the right icon, and
 * audioStatus skips repeats until onDestroy unregisters.
 */
package com.quavedor.shape.activity.money;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMoneyActivity extends BaseActivity {


    @BindView(R.id.title_money)
    MyTitleLayout titleMoney;
    @BindView(R.id.tv_money_sum)
    TextView tvMoneySum;
    @BindView(R.id.rl_money_add)
    RelativeLayout rlMoneyAdd;
    @BindView(R.id.tv_money_drug)
    TextView tvMoneyDrug;
    @BindView(R.id.rl_money_drug)
    RelativeLayout rlMoneyDrug;
    @BindView(R.id.rl_money_bill)
    RelativeLayout rlMoneyBill;

    /**
     * Only dismissed here, on a Wi-Fi or mobile-data change; the null checks cover the case where
     * no dialog was shown.
     */
    MaterialDialog dialog;

    private Context context;

    // Last audio status shown in the title bar; -1 until the first event arrives
    private int audioStatus;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyMoneyActivity.class));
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
        setContentView(R.layout.activity_money);
        // Binding must follow setContentView so the ids resolve, and initTitleBar needs titleMoney
        // already bound, so this order matters.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // -1 matches neither "0" nor "1", so whichever status arrives first always updates the
        // icon.
        audioStatus = -1;
        context = this;
        initTitleBar();
        initData2();
    }

    private void initTitleBar() {
        titleMoney.setTitle("钱包");
        // The right icon becomes visible in every case. It only gets the join image and a listener
        // when audio_join is 1 and neither course_id nor lesson_id is the "-1" default. With
        // course_id "12" and lesson_id "-1", the icon shows but no listener is set here.
        titleMoney.getIvRight().setVisibility(View.VISIBLE);
        titleMoney.getIvBack().setOnClickListener(new MyMoneyBackListener(this));
        if (PreferenceUtil.getInt("audio_join", 0) == 1) {
            if (!PreferenceUtil.getString("course_id", "-1").equals("-1") && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
                titleMoney.getIvRight().setImageResource(R.drawable.icon_pink_audio_join);
                titleMoney.getIvRight().setOnClickListener(new MyMoneyAudioJoinListener(this));
            }
        }
    }

    private void initData2() {
        loadWallet();
    }

    @OnClick({R.id.rl_money_add, R.id.rl_money_drug, R.id.rl_money_bill})
    public void onClick(View view) {
        // The add and drug rows lead to the same ShipActivity; only the bill row opens
        // MoneyBillActivity.
        switch (view.getId()) {
            case R.id.rl_money_add:
                startActivity(new Intent(MyMoneyActivity.this, ShipActivity.class));
                break;
            case R.id.rl_money_drug:
                startActivity(new Intent(MyMoneyActivity.this, ShipActivity.class));
                break;
            case R.id.rl_money_bill:
                MoneyBillActivity.start(MyMoneyActivity.this);
                break;
        }
    }

    private void loadWallet() {
        final HashMap<String, Object> params = new HashMap<>();
        // Missing preferences still send a request: user_id falls back to an empty string and the
        // token to "0".
        params.put("user_id", PreferenceUtil.getString("user_id", ""));
        HttpApi.newInstance().execute(this, context, "wallet", PreferenceUtil.getString("user_token", "0"),
                params, new MyMoneyWalletCallback(this));
    }

    final void showResult(String msg, String proMsg, String totalSum) {
        // Posting through runOnUiThread lets a background thread call this; on the UI thread the
        // runnable runs at once.
        runOnUiThread(new MyMoneyResultRunnable(this, msg, proMsg, totalSum));
    }

    @Override
    public void onNetworkChanged(int is_wifi) {
        // Codes 1 and 0 log and dismiss the dialog, -1 posts a runnable to the UI thread, and any
        // other value does nothing.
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
            runOnUiThread(new MyMoneyNetOfflineRunnable(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String event) {
        // A repeated status is ignored. For example, events "1", "1", "0" load the GIF once and
        // the still icon once, and each load also replaces the click listener.
        if (event.equals("0")) {
            if (audioStatus != 0) {
                audioStatus = 0;
                Glide.with(ShapeApplication.getAppContext())
                        .load(R.drawable.icon_pink_audio_join)
                        .into(titleMoney.getIvRight());
                titleMoney.getIvRight().setOnClickListener(new MyMoneyAudioOnListener(this));
            }
        } else if (event.equals("1")) {
            if (audioStatus != 1) {
                audioStatus = 1;
                Glide.with(ShapeApplication.getAppContext())
                        .load(R.drawable.icon_gif_audio_status)
                        .asGif()
                        .into(titleMoney.getIvRight());
                titleMoney.getIvRight().setOnClickListener(new MyMoneyAudioGifListener(this));
            }
        }
    }
}
