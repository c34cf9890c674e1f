/*
 * Connects MemberRechargeFragment to its inflated layout by looking up four views by id and
 * storing them in the fragment's fields. unbind later sets those fields back to null. The
 * constructor runs through ButterKnife.bind(this, view), and the binding keeps a reference to the
 * fragment until unbind clears it.
 */
package com.quavedor.shape.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;

public class MemberRechargeFragment_ViewBinding implements Unbinder {
    private MemberRechargeFragment target;

    @UiThread
    public MemberRechargeFragment_ViewBinding(MemberRechargeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has a different type, and
        // the quoted field name identifies the field in that failure.
        target.ivRechargeCoin = Utils.findRequiredViewAsType(source, R.id.iv_recharge_coin, "field 'ivRechargeCoin'", ImageView.class);
        target.tvRechargeCoin = Utils.findRequiredViewAsType(source, R.id.tv_recharge_coin, "field 'tvRechargeCoin'", TextView.class);
        target.tvRechargeResult = Utils.findRequiredViewAsType(source, R.id.tv_recharge_result, "field 'tvRechargeResult'", TextView.class);
        target.tvRechargeUse = Utils.findRequiredViewAsType(source, R.id.tv_recharge_use, "field 'tvRechargeUse'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberRechargeFragment target = this.target;
        // A second unbind call throws because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRechargeCoin = null;
        target.tvRechargeCoin = null;
        target.tvRechargeResult = null;
        target.tvRechargeUse = null;
    }
}
