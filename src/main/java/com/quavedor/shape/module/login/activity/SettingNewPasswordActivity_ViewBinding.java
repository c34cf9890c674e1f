/*
 * Fills SettingNewPasswordActivity's annotated fields from a layout and routes four views' clicks
 * to its onClick. The constructor finds each required view by id and assigns it to the activity,
 * and it attaches a listener to the clickable ones. The four View fields keep those views so
 * unbind can remove their listeners after it has nulled the activity's fields. unbind then
 * releases the base binding, and a second call throws.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class SettingNewPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses the null to reject a repeated call.
     */
    private SettingNewPasswordActivity target;
    /**
     * These four fields are kept only for unbind. It nulls the activity's fields first, so it
     * needs these references to clear the listeners afterwards.
     */
    private View viewNewPasswordBack;
    private View viewNewPasswordNew;
    private View viewNewPasswordNewConfirm;
    private View viewNewPassword;

    @UiThread
    public SettingNewPasswordActivity_ViewBinding(SettingNewPasswordActivity target) {
        // Looks up views in the whole window through the decor view, so the layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingNewPasswordActivity_ViewBinding(SettingNewPasswordActivity target, View source) {
        // The base binding is set up before any field of the activity is assigned.
        super(target, source);
        this.target = target;

        View view;
        // A view that needs both a field and a click handler is found once with findRequiredView
        // and then cast, so one lookup serves both. A missing id or a wrong type throws with the
        // quoted description.
        view = Utils.findRequiredView(source, R.id.iv_new_password_back, "field 'ivNewPasswordBack' and method 'onClick'");
        target.ivNewPasswordBack = Utils.castView(view, R.id.iv_new_password_back, "field 'ivNewPasswordBack'", LinearLayout.class);
        viewNewPasswordBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The listener calls the constructor's target parameter, so it keeps working until
            // unbind removes it, even after this.target is nulled.
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no handler use findRequiredViewAsType and get no listener field.
        target.rlRegisterTitle = Utils.findRequiredViewAsType(source, R.id.rl_register_title, "field 'rlRegisterTitle'", RelativeLayout.class);
        target.ivLoginPhone = Utils.findRequiredViewAsType(source, R.id.iv_login_phone, "field 'ivLoginPhone'", ImageView.class);
        target.etNewPasswordNew = Utils.findRequiredViewAsType(source, R.id.et_new_password_new, "field 'etNewPasswordNew'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_new_password_new, "field 'ivNewPasswordNew' and method 'onClick'");
        target.ivNewPasswordNew = Utils.castView(view, R.id.iv_new_password_new, "field 'ivNewPasswordNew'", ImageView.class);
        viewNewPasswordNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivLoginVerification = Utils.findRequiredViewAsType(source, R.id.iv_login_verification, "field 'ivLoginVerification'", ImageView.class);
        target.etNewPasswordNewConfirm = Utils.findRequiredViewAsType(source, R.id.et_new_password_new_confirm, "field 'etNewPasswordNewConfirm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_new_password_new_confirm, "field 'ivNewPasswordNewConfirm' and method 'onClick'");
        target.ivNewPasswordNewConfirm = Utils.castView(view, R.id.iv_new_password_new_confirm, "field 'ivNewPasswordNewConfirm'", ImageView.class);
        viewNewPasswordNewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_new_password, "field 'llNewPassword' and method 'onClick'");
        // The activity declares llNewPassword as RelativeLayout, so this cast type must stay in
        // step with both that field and the widget in the layout.
        target.llNewPassword = Utils.castView(view, R.id.ll_new_password, "field 'llNewPassword'", RelativeLayout.class);
        viewNewPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingNewPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNewPasswordBack = null;
        target.rlRegisterTitle = null;
        target.ivLoginPhone = null;
        target.etNewPasswordNew = null;
        target.ivNewPasswordNew = null;
        target.ivLoginVerification = null;
        target.etNewPasswordNewConfirm = null;
        target.ivNewPasswordNewConfirm = null;
        target.llNewPassword = null;

        // Removing each listener drops the view's reference to the activity. It uses the kept View
        // fields because the activity's fields were nulled just above.
        viewNewPasswordBack.setOnClickListener(null);
        viewNewPasswordBack = null;
        viewNewPasswordNew.setOnClickListener(null);
        viewNewPasswordNew = null;
        viewNewPasswordNewConfirm.setOnClickListener(null);
        viewNewPasswordNewConfirm = null;
        viewNewPassword.setOnClickListener(null);
        viewNewPassword = null;

        // The base binding is released only after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
