/*
 * Redeems a recharge card by its password. The submit click trims the entered text, shows a toast
 * when it is empty and otherwise passes it to PursePresenterImpl.loadCard. The result comes back
 * through the PurseView callback showCardInfo, which opens a RechargeCardResultFragment dialog
 * carrying the card's "states" value. showPurse has an empty body here, since this screen only
 * uses the card callback.
 */
package com.quavedor.shape.module.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CardEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.me.account.PurseContract;
import com.quavedor.shape.module.me.account.PursePresenterImpl;
import com.quavedor.shape.module.me.fragment.RechargeCardResultFragment;

/**
 * 充值卡充值页面
 */

public class RechargeCoinCardActivity extends BaseActivity implements PurseContract.PurseView {
    @BindView(R.id.iv_recharge_coin_back)
    LinearLayout ivRechargeCoinBack;
    @BindView(R.id.et_recharge_coin_password)
    EditText etRechargeCoinPassword;
    @BindView(R.id.tv_recharge_coin)
    TextView tvRechargeCoin;
    @BindView(R.id.rl_binding_title)
    RelativeLayout rlBindingTitle;
    private PursePresenterImpl presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_coin_card;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        presenter = new PursePresenterImpl(this);
        // The presenter is created here, so the click handler's loadCard call relies on initView
        // having run first.
        presenter.initViews();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showPurse(PurseEntity purseEntity) {

    }

    @Override
    public void showCardInfo(CardEntity cardEntity) {
        // A new dialog fragment is created for each card result, so each redemption attempt shows
        // its own dialog.
        RechargeCardResultFragment rechargeCardResultFragment = new RechargeCardResultFragment();
        rechargeCardResultFragment.show(getFragmentManager(), "downloadDialogFragment");
        Bundle mBundle = new Bundle();
        // The dialog reads the redemption result from the "states" key of its arguments.
        mBundle.putString("states", cardEntity.getData().getStates());
        rechargeCardResultFragment.setArguments(mBundle);
    }

    @OnClick({R.id.iv_recharge_coin_back, R.id.tv_recharge_coin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_recharge_coin_back:
                finish();
                break;
            case R.id.tv_recharge_coin:
                // Trimming makes whitespace-only input count as empty: "   " becomes "" and
                // triggers the toast instead of a request.
                String mPassword = etRechargeCoinPassword.getText().toString().trim();
                if (TextUtils.isEmpty(mPassword)) {
                    showToast("请输入充值卡密码~");
                } else {
                    presenter.loadCard(mPassword);
                }
                break;
        }
    }
}
