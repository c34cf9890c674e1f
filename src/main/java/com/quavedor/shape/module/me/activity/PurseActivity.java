/*
 * Shows the user's wallet: coin and pill counts, a tabbed pager of wallet fragments, and entries
 * to the recharge screen and the card-recharge screen. initView connects a WalletPagerAdapter to
 * the ViewPager and TabLayout, spaces the tabs out, and creates a PursePresenterImpl whose
 * initViews requests the data. onResume calls initViews again, so the counts are fetched each time
 * the screen comes back to the foreground. The result arrives through the PurseView callback
 * showPurse; showCardInfo has an empty body on this screen.
 */
package com.quavedor.shape.module.me.activity;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CardEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.module.base.BaseFragmentActivity;
import com.quavedor.shape.module.me.adapter.WalletPagerAdapter;
import com.quavedor.shape.module.me.account.PurseContract;
import com.quavedor.shape.module.me.account.PursePresenterImpl;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.util.LogUtils;

import java.lang.reflect.Field;

/**
 * 我的钱包
 */

public class PurseActivity extends BaseFragmentActivity implements PurseContract.PurseView {
    @BindView(R.id.iv_account_back)
    LinearLayout ivAccountBack;
    @BindView(R.id.ll_purse_card)
    LinearLayout llPurseCard;
    @BindView(R.id.tl_purse_list)
    TabLayout tlPurseList;
    @BindView(R.id.vp_purse_list)
    ViewPager vpPurseList;
    @BindView(R.id.tv_purse_card)
    TextView tvPurseCard;
    @BindView(R.id.tv_purse_coin)
    TextView tvPurseCoin;
    @BindView(R.id.tv_purse_pill)
    TextView tvPursePill;
    @BindView(R.id.tv_purse_recharge)
    TextView tvPurseRecharge;
    private PursePresenterImpl presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purse;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        WalletPagerAdapter mAdapter = new WalletPagerAdapter(getSupportFragmentManager());
        vpPurseList.setAdapter(mAdapter);
        // The tabs are created from the adapter before setTabMargin runs, because setTabMargin
        // only adjusts the tab views that already exist.
        tlPurseList.setupWithViewPager(vpPurseList);
        tlPurseList.setTabMode(TabLayout.MODE_FIXED);
        tlPurseList.setTabsFromPagerAdapter(mAdapter);
        // Passes 35 dp for each side, which setTabMargin converts to pixels.
        setTabMargin(this, tlPurseList, 35, 35);
        presenter = new PursePresenterImpl(this);
        presenter.initViews();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests the wallet data on every resume, so the counts update after returning from a
        // recharge screen.
        presenter.initViews();
    }

    @OnClick({R.id.iv_account_back, R.id.tv_purse_recharge, R.id.ll_purse_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_account_back:
                finish();
                break;
            case R.id.tv_purse_recharge:
                openActivity(ShipActivity.class);
                break;
            // Unlike the recharge link, this branch also finishes the wallet, removing it from the
            // back stack.
            case R.id.ll_purse_card:
                openActivity(RechargeCoinCardActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void showPurse(PurseEntity entity) {
        LogUtils.e("TAG_AAA", "AAAAAAAAAAA");
        // Code "1" is treated as success and fills both counts; any other code goes to
        // handleLoginCode.
        if (entity.getCode().equals("1")) {
            tvPurseCoin.setText(entity.getData().getCoinCount());
            tvPursePill.setText(entity.getData().getPillCount());
        } else {
            handleLoginCode(entity.getCode());
        }
    }

    /**
     * 通过反射取得 TabLayout 的标签容器，为每个标签设置左右边距（dp）
     */
    private void setTabMargin(Context context, TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reads the private field "slidingTabIndicator" (support 28), the LinearLayout that holds the tab views. This
            // depends on the support library TabLayout having a field with that name.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // The tab container is private, so access has to be enabled before tabStrip.get can read
        // it.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dp to pixels by display density and truncates, e.g. density 2.75 × 35 = 96.25,
        // which becomes 96 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes all tabs share the strip's width equally, with the
            // margins taken out of each share; padding is reset so only the margins set the
            // spacing.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Reads the metrics of the activity's default display; the context must be an Activity, or the
     * cast throws ClassCastException.
     */
    private DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showCardInfo(CardEntity entity) {

    }

}
