/*
 * Connects the views of ExpendIncomeDetailActivity's layout to the activity's fields and sends
 * clicks on the back control to its no-argument onClick; unbind undoes both. The constructor looks
 * up every view by id and casts it to its field's type. It keeps its own reference to the back
 * view so that unbind can later detach the listener. The superclass binding runs first in the
 * constructor and last in unbind, so base-class views are bound before this class's views and
 * released after them.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class ExpendIncomeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only until unbind; a null value here marks the binding as already cleared.
     */
    private ExpendIncomeDetailActivity target;

    /**
     * Kept apart from target.ivOrdersBack because unbind nulls the activity field before it
     * removes the click listener.
     */
    private View viewIvOrdersBack;

    @UiThread
    public ExpendIncomeDetailActivity_ViewBinding(ExpendIncomeDetailActivity target) {
        // Uses the window's decor view as the root, so each id below is searched for in the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpendIncomeDetailActivity_ViewBinding(final ExpendIncomeDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description string goes into the error raised when the id is missing, naming the
        // field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.iv_orders_back, "field 'ivOrdersBack' and method 'onClick'");
        target.ivOrdersBack = Utils.castView(view, R.id.iv_orders_back, "field 'ivOrdersBack'", LinearLayout.class);
        viewIvOrdersBack = view;
        // The debouncing listener drops clicks that follow too soon after the last one, so a quick
        // double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.rlOrdersTitle = Utils.findRequiredViewAsType(source, R.id.rl_orders_title, "field 'rlOrdersTitle'", RelativeLayout.class);
        target.tvMoneyContext = Utils.findRequiredViewAsType(source, R.id.tv_money_context, "field 'tvMoneyContext'", TextView.class);
        target.tvMoneyTakeType = Utils.findRequiredViewAsType(source, R.id.tv_money_take_type, "field 'tvMoneyTakeType'", TextView.class);
        target.tvMoneyBuyType = Utils.findRequiredViewAsType(source, R.id.tv_money_buy_type, "field 'tvMoneyBuyType'", TextView.class);
        target.tvMoneyTime = Utils.findRequiredViewAsType(source, R.id.tv_money_time, "field 'tvMoneyTime'", TextView.class);
        target.tvMoneyPay = Utils.findRequiredViewAsType(source, R.id.tv_money_pay, "field 'tvMoneyPay'", TextView.class);
        target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_money_name, "field 'tvMoneyName'", TextView.class);
    }

    @Override
    public void unbind() {
        ExpendIncomeDetailActivity target = this.target;
        // The first unbind nulls target, so a second call throws here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOrdersBack = null;
        target.rlOrdersTitle = null;
        target.tvMoneyContext = null;
        target.tvMoneyTakeType = null;
        target.tvMoneyBuyType = null;
        target.tvMoneyTime = null;
        target.tvMoneyPay = null;
        target.tvMoneyNumber = null;
        target.tvOrderType = null;
        target.tvMoneyName = null;

        // The listener is removed through the saved view because target.ivOrdersBack has already
        // been set to null above.
        viewIvOrdersBack.setOnClickListener(null);
        viewIvOrdersBack = null;

        super.unbind();
    }
}
