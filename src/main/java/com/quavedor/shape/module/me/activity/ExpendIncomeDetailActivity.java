/*
 * Shows one income or expense entry, fetched by order id through ExpendIncomeDetailPresenter and
 * delivered back to showDetail. initView reads "order_id" and "intent_order_type" from the intent,
 * builds the presenter with this view and the id, and sets the headline labels according to the
 * type. showDetail then fills each detail row from the entity's data detail, writing only fields
 * that are non-empty. The back row just finishes the screen.
 */
package com.quavedor.shape.module.me.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.ExpendIncomeDetailEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.me.account.ExpendIncomeDetailContract;
import com.quavedor.shape.module.me.account.ExpendIncomeDetailPresenter;
import com.quavedor.shape.util.DateUtils;

public class ExpendIncomeDetailActivity extends BaseActivity implements ExpendIncomeDetailContract.ExpendIncomeDetailView {

    @BindView(R.id.iv_orders_back)
    LinearLayout ivOrdersBack;
    @BindView(R.id.rl_orders_title)
    RelativeLayout rlOrdersTitle;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_money_context)
    TextView tvMoneyContext;
    @BindView(R.id.tv_money_take_type)
    TextView tvMoneyTakeType;
    @BindView(R.id.tv_money_time)
    TextView tvMoneyTime;
    @BindView(R.id.tv_money_buy_type)
    TextView tvMoneyBuyType;
    @BindView(R.id.tv_money_number)
    TextView tvMoneyNumber;
    @BindView(R.id.tv_money_pay)
    TextView tvMoneyPay;
    @BindView(R.id.tv_money_name)
    TextView tvMoneyName;
    private ExpendIncomeDetailPresenter presenter;
    /**
     * Both extras may be null: a null id is passed on to the presenter, and a null type leaves the
     * headline labels as the layout defines them.
     */
    private String orderId;
    private String orderType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expend_income_detail;
    }

    @Override
    protected void initView() {

        orderId = getIntent().getStringExtra("order_id");
        orderType = getIntent().getStringExtra("intent_order_type");
        // The presenter is created and started before the labels are set. Any detail arriving
        // later through showDetail only writes the amount and the rows, not these headline labels.
        presenter = new ExpendIncomeDetailPresenter(this, orderId);
        presenter.initViews();
        applyGrayStatusBar();
        // Exactly "1" selects the income wording, and any other non-empty value selects the
        // expense wording. Only the expense case recolors the amount text.
        if (!TextUtils.isEmpty(orderType)) {
            if (TextUtils.equals("1",orderType)){
                tvMoneyTakeType.setText( "入账趁早币");
                tvOrderType.setText( "收入明细");
            }else {
                tvMoneyTakeType.setText( "消费趁早币");
                tvOrderType.setText( "支出明细");
                tvMoneyContext.setTextColor(Color.parseColor("#d90051"));
            }

        }
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.iv_orders_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 显示订单详情
     */
    @Override
    public void showDetail(ExpendIncomeDetailEntity expendIncomeDetailEntity) {

        // Each row is updated only when its value is non-empty, so a missing field keeps the text
        // already in the layout instead of being blanked.
        if (!TextUtils.isEmpty(expendIncomeDetailEntity.getData().getDetail().getAmount())){
            tvMoneyContext.setText(expendIncomeDetailEntity.getData().getDetail().getAmount() );
        }
        if (!TextUtils.isEmpty(expendIncomeDetailEntity.getData().getDetail().getCreatTime())){
            // The creation time goes through DateUtils.toLocalDateTime before display, and the raw
            // value is never shown.
            tvMoneyTime.setText( DateUtils.toLocalDateTime(expendIncomeDetailEntity.getData().getDetail().getCreatTime() ));
        }
        if (!TextUtils.isEmpty(expendIncomeDetailEntity.getData().getDetail().getType())){
            tvMoneyBuyType.setText(expendIncomeDetailEntity.getData().getDetail().getType());
        }
        if (!TextUtils.isEmpty(expendIncomeDetailEntity.getData().getDetail().getSn())){
            tvMoneyNumber.setText( expendIncomeDetailEntity.getData().getDetail().getSn());
        }
        // The payment method row is written only when the payment method is present, and otherwise
        // keeps its layout text.
        if (!TextUtils.isEmpty(expendIncomeDetailEntity.getData().getDetail().getPayWay())){
            tvMoneyPay.setText( expendIncomeDetailEntity.getData().getDetail().getPayWay() );
        }
        if (!TextUtils.isEmpty(expendIncomeDetailEntity.getData().getDetail().getPayWay())){
            tvMoneyPay.setText( expendIncomeDetailEntity.getData().getDetail().getPayWay() );
        }
        if (!TextUtils.isEmpty(expendIncomeDetailEntity.getData().getDetail().getObjectName())){
            tvMoneyName.setText( expendIncomeDetailEntity.getData().getDetail().getObjectName() );
        }
    }
}
