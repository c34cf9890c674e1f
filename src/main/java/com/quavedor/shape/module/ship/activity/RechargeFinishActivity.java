/*
 * Shows the end of a recharge: the price stored under "order_money" and the coin count from the
 * wallet. PursePresenterImpl supplies the coin count through showPurse, and both clickable views
 * close the screen.
 */
package com.quavedor.shape.module.ship.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.ship.mvp.PurseContract;
import com.quavedor.shape.module.ship.mvp.PursePresenterImpl;

public class RechargeFinishActivity extends BaseActivity implements PurseContract.PurseView {

    @BindView(R.id.iv_recharge_back)
    ImageView ivRechargeBack;
    @BindView(R.id.tv_recharge_price)
    TextView tvRechargePrice;
    @BindView(R.id.tv_recharge_price_all)
    TextView tvRechargePriceAll;
    @BindView(R.id.ll_recharge_price_finish)
    LinearLayout llRechargePriceFinish;
    private PursePresenterImpl presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_finish;
    }

    @Override
    protected void initView() {
        presenter = new PursePresenterImpl(this);
        // Starting the presenter here leads to showPurse, which fills in the total.
        presenter.initViews();
        // "-1" is the default when nothing was stored; in that case the price view is hidden
        // instead of showing "-1".
        String orderMoney = SpUtils.getString("order_money", "-1");
        if (orderMoney.equals("-1")) {
            tvRechargePrice.setVisibility(View.GONE);
        }else {
            tvRechargePrice.setText(orderMoney);
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_recharge_back, R.id.ll_recharge_price_finish})
    public void onClick(View view) {
        // The back icon and the finish row have the same effect.
        switch (view.getId()) {
            case R.id.iv_recharge_back:
                finish();
                break;
            case R.id.ll_recharge_price_finish:
                finish();
                break;
        }
    }

    @Override
    public void showPurse(PurseEntity result) {
        // Fills the total with the coin count from the purse data.
        tvRechargePriceAll.setText(result.getData().getCoinCount());
    }
}
