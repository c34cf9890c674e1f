/*
 * Bill screen with a back icon and a tab strip over a view pager whose pages come from
 * MoneyBillPagerAdapter. start launches it from any activity. onCreate sets the layout and binds
 * the views before calling setupViews, which dereferences the bound fields. Network changes
 * reported by the base class dismiss any open dialog or schedule a no-network task.
 */
package com.quavedor.shape.activity.money;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.util.LogUtil;

public class MoneyBillActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_money_bill)
    TabLayout tabMoneyBill;
    @BindView(R.id.vp_fans_attention)
    ViewPager vpFansAttention;
    MoneyBillPagerAdapter pagerAdapter;
    com.afollestad.materialdialogs.MaterialDialog dialog;

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,MoneyBillActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_bill);
        ButterKnife.bind(this);
        setupViews();
    }

    public void setupViews(){
        // The adapter gets the application context, and the pages are hosted by the support
        // fragment manager.
        pagerAdapter = new MoneyBillPagerAdapter(getSupportFragmentManager(), ShapeApplication.getAppContext());
        //vpFansAttention的ViewPager
        vpFansAttention.setAdapter(pagerAdapter);
        tabMoneyBill.setupWithViewPager(vpFansAttention);
        tabMoneyBill.setTabMode(TabLayout.MODE_FIXED);
        tabMoneyBill.setTabsFromPagerAdapter(pagerAdapter);
        ivBack.setOnClickListener(new MoneyBillClickListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onNetworkStateChanged(int networkState) {
        // Codes 1 and 0 both log and close the dialog when one exists, and -1 hands
        // NoNetworkRunnable to runOnUiThread. runOnUiThread runs it at once if the caller is
        // already on the UI thread and otherwise queues it.
        if (networkState == 1) {

            LogUtil.e("inspectNet", "连接wifi");
            if (dialog != null) {
                dialog.dismiss();
            }

        } else if (networkState == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (dialog != null) {
                dialog.dismiss();
            }

        } else if (networkState == -1) {
            runOnUiThread(new NoNetworkRunnable(this));
        }
    }

}
