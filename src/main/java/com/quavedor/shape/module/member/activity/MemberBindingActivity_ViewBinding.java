/*
 * Binds MemberBindingActivity's title, password field and two clickable views from a source view
 * onto the activity's fields. The back container and the bind button each get a debouncing
 * listener. Both listeners pass the clicked view to the activity's shared onClick, which picks the
 * action by view id. unbind clears the fields and both listeners once; a second call throws.
 */
package com.quavedor.shape.module.member.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class MemberBindingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MemberBindingActivity target;
    /**
     * Both clickable views are kept only so unbind can detach their listeners.
     */
    private View backView;
    private View bindView;

    @UiThread
    public MemberBindingActivity_ViewBinding(MemberBindingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberBindingActivity_ViewBinding(final MemberBindingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_recharge_coin_back, "field 'ivRechargeCoinBack' and method 'onClick'");
        target.ivRechargeCoinBack = Utils.castView(view, R.id.iv_recharge_coin_back, "field 'ivRechargeCoinBack'", LinearLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onClick can switch on its id.
                target.onClick(p0);
            }
        });
        target.rlMemberBindingTitle = Utils.findRequiredViewAsType(source, R.id.rl_member_binding_title, "field 'rlMemberBindingTitle'", RelativeLayout.class);
        target.etMemberBindingPassword = Utils.findRequiredViewAsType(source, R.id.et_member_binding_password, "field 'etMemberBindingPassword'", EditText.class);
        // The local view variable is reused for the second clickable view; findRequiredView throws
        // with the quoted description if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_member_binding, "field 'tvMemberBinding' and method 'onClick'");
        target.tvMemberBinding = Utils.castView(view, R.id.tv_member_binding, "field 'tvMemberBinding'", TextView.class);
        bindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberBindingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRechargeCoinBack = null;
        target.rlMemberBindingTitle = null;
        target.etMemberBindingPassword = null;
        target.tvMemberBinding = null;

        // Each listener is detached before its reference is dropped, so neither view keeps calling
        // into the unbound activity.
        backView.setOnClickListener(null);
        backView = null;
        bindView.setOnClickListener(null);
        bindView = null;

        super.unbind();
    }
}
