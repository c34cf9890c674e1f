/*
 * Shop screen that shows two lists of recharge bundles and the user's coin balance, all loaded
 * through ShipPresenterImpl. getLayoutId creates the presenter and starts the coin-list and
 * pill-list requests, plus the purse request when logged in. The results come back through the
 * ShipView callbacks, which stop the refresh spinner and build fresh adapters. Tapping a bundle
 * reports through OnRechargeListener: kind 0 opens OrderActivity, and any other kind asks for
 * confirmation and then calls buyCoin. Pull-to-refresh repeats the same loads.
 */
package com.quavedor.shape.module.ship.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.BuyCoinEntity;
import com.quavedor.shape.api.entity.CoinRechargeListEntity;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.PillRechargeListEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.ship.adapter.ShipAdapter;
import com.quavedor.shape.module.ship.mvp.ShipContract;
import com.quavedor.shape.module.ship.mvp.ShipPresenterImpl;

/**
 * <p>商店</p>
 */

public class ShipActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,ShipAdapter.OnRechargeListener, ShipContract.ShipView {

    @BindView(R.id.rv_ship_view)
    RecyclerView rvShipView;
    @BindView(R.id.iv_ship_back)
    LinearLayout ivShipBack;
    @BindView(R.id.rlv_ship_coin_view)
    RecyclerView rlvShipCoinView;
    @BindView(R.id.srl_ship_layout)
    SwipeRefreshLayout srlShipLayout;
    @BindView(R.id.tv_fragment_ship_coin)
    TextView tvFragmentShipCoin;
    private ShipAdapter adapter;
    private Context context;
    private ShipPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the back click from this activity's window; until
        // this runs, those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // The presenter is created and the loads start here, so refresh and purchase, which use
        // presenter, only work after getLayoutId has run.
        presenter = new ShipPresenterImpl(this);
        presenter.initViews();
        if (LoginUtils.isLoggedIn()) {
            presenter.loadPurse();
        }
        return R.layout.activity_ship;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // Kept for the layout managers and the OrderActivity Intent built later.
        context = this;
        // Starts rvShipView as a vertical list; showPillRechargeList later replaces this with a
        // horizontal manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvShipView.setLayoutManager(linearLayoutManager);
        // Both colors are the same, so the spinner shows a single color.
        srlShipLayout.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050")); // 刷新的颜色
        srlShipLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showPurse(PurseEntity entity) {
        // The balance text changes only when code is "1"; any other code leaves the previous value
        // on screen.
        if (entity.getCode().equals("1")) {
            tvFragmentShipCoin.setText(entity.getData().getCoinCount());
        }
    }

    @Override
    public void onRecharge(int kind, final String orderId, String coinMoney, String coinValue) {

            // kind 0 hands the bundle id, price and amount to OrderActivity as extras; every other
            // kind goes through the confirm dialog below.
            if (kind == 0) {
                Intent intent = new Intent(context, OrderActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("intent_order_money", coinMoney);
                intent.putExtra("intent_order_amount", coinValue);
                startActivity(intent);
            }else {
                MaterialDialogUtils utils = new MaterialDialogUtils();
                // The message states the price in coins and the quantity of pills to be bought.
                utils.showDialogWithoutTitle(this, "花费" + coinMoney + "晨光币购买" + coinValue + "后悔药", "购买", "取消");
                utils.setCallback(new MaterialDialogUtils.ActionCallback() {
                    @Override
                    public void onConfirm() {
                        // Buys the tapped bundle with the "pill" payment method; the outcome
                        // arrives in showBuyCoinResult.
                        presenter.buyCoin(orderId, "pill");
                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            }
    }

    @OnClick(R.id.iv_ship_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showBuyCoinResult(BuyCoinEntity entity) {
        // Only code "1" counts as success; every other code, whatever the cause, shows the
        // not-enough-coins message.
        if (entity.getCode().equals("1")) {
            showToast("购买成功~");

        }else {
            showToast("晨光币不足,请先充值晨光币");
        }
    }

    @Override
    public void showCoinRechargeList(CoinRechargeListEntity entity) {
        // Each list response stops the spinner, so it stops when the first of the two responses
        // arrives.
        srlShipLayout.setRefreshing(false);
        // Three bundles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rlvShipCoinView.setLayoutManager(gridLayoutManager);
        rlvShipCoinView.setHasFixedSize(true);
        rlvShipCoinView.setNestedScrollingEnabled(false);
        // A new adapter is built on every response; the shared adapter field ends up holding
        // whichever list was set last.
        adapter=new ShipAdapter(ShapeApplication.getInstance(),entity.getData().getCoinBundles());
        adapter.setListener(this);
        rlvShipCoinView.setAdapter(adapter);
    }

    @Override
    public void showHomeBanner(HomeBannerEntity entity) {

    }

    @Override
    public void showHomeBannerAlt(HomeBannerEntity entity) {

    }


    @Override
    public void showPillRechargeList(PillRechargeListEntity entity) {
        srlShipLayout.setRefreshing(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvShipView.setLayoutManager(linearLayoutManager);
        rvShipView.setHasFixedSize(true);
        rvShipView.setNestedScrollingEnabled(false);
        // The extra argument 1 builds the adapter for pill bundles rather than coin bundles.
        adapter=new ShipAdapter(ShapeApplication.getInstance(),entity.getData().getPillBundles(),1);
        adapter.setListener(this);
        rvShipView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Both branches reload the lists; the purse is fetched only when logged in, and when
        // logged out the old balance text stays.
        if (LoginUtils.isLoggedIn()) {
            presenter.initViews();
            presenter.loadPurse();
        }else{
            presenter.initViews();
        }
    }
}
