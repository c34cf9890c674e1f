/*
 * Fills a RegisterActivity's view fields from a layout and routes their clicks back to it. The
 * constructor finds each required view by id in the source view and assigns it to the matching
 * activity field. It gives nine of those views a click listener, and every listener calls the
 * activity's single onClick method. The nine View fields here hold those clickable views so that
 * unbind can remove their listeners later. unbind undoes the setup in a fixed order: it nulls the
 * activity's fields, then clears the listeners, then releases the base binding, and it can run
 * only once.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and nulled by unbind; a null here marks the bindings as already
     * released.
     */
    private RegisterActivity target;
    /**
     * Each of these nine fields keeps one view that received a click listener. unbind nulls the
     * activity's own fields before it touches the listeners, so these separate references are what
     * still let it detach the listeners afterwards.
     */
    private View viewRegisterBack;
    private View viewRegisterPasswordVisible;
    private View viewRegisterVerificationCode;
    private View viewRegisterLogin;
    private View viewRegisterDelete;
    private View viewRegisterProtocol;
    private View viewLoginQq;
    private View viewLoginWeixin;
    private View viewLoginSina;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        // super runs first so the base binding does its own setup before this class fills any
        // RegisterActivity field.
        super(target, source);
        this.target = target;

        // Reused for each clickable view: it holds the found View long enough to cast it into the
        // activity's field, remember it in a listener field and attach the listener.
        View view;
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not of the requested class. The quoted description names the field and method in that
        // error.
        view = Utils.findRequiredView(source, R.id.iv_register_back, "field 'ivRegisterBack' and method 'onClick'");
        target.ivRegisterBack = Utils.castView(view, R.id.iv_register_back, "field 'ivRegisterBack'", LinearLayout.class);
        viewRegisterBack = view;
        // doClick calls the constructor's target parameter, not this.target, so it would still
        // reach the activity after unbind nulls the field. Removing the listener in unbind is what
        // stops that. Since all nine listeners call the same onClick, the activity must tell the
        // views apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which looks up and type-checks
        // in one call and needs no listener field.
        target.etRegisterHone = Utils.findRequiredViewAsType(source, R.id.et_register_hone, "field 'etRegisterHone'", EditText.class);
        target.ivLoginPassword = Utils.findRequiredViewAsType(source, R.id.iv_login_password, "field 'ivLoginPassword'", ImageView.class);
        target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_register_password_visible, "field 'ivRegisterPasswordVisible' and method 'onClick'");
        target.ivRegisterPasswordVisible = Utils.castView(view, R.id.iv_register_password_visible, "field 'ivRegisterPasswordVisible'", ImageView.class);
        viewRegisterPasswordVisible = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivLoginVerification = Utils.findRequiredViewAsType(source, R.id.iv_login_verification, "field 'ivLoginVerification'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_register_verification_code, "field 'tvRegisterVerificationCode' and method 'onClick'");
        target.tvRegisterVerificationCode = Utils.castView(view, R.id.tv_register_verification_code, "field 'tvRegisterVerificationCode'", TextView.class);
        viewRegisterVerificationCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_register_login, "field 'llRegisterLogin' and method 'onClick'");
        // Cast to RelativeLayout, so the activity field's declared type and the widget in the
        // layout at this id must both be RelativeLayout, or castView throws.
        target.llRegisterLogin = Utils.castView(view, R.id.ll_register_login, "field 'llRegisterLogin'", RelativeLayout.class);
        viewRegisterLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etRegisterVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_register_verification_code, "field 'etRegisterVerificationCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_register_delete, "field 'ivRegisterDelete' and method 'onClick'");
        target.ivRegisterDelete = Utils.castView(view, R.id.iv_register_delete, "field 'ivRegisterDelete'", ImageView.class);
        viewRegisterDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvRegisterProtocol = Utils.findRequiredViewAsType(source, R.id.tv_register_protocol, "field 'tvRegisterProtocol'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_register_protocol, "field 'llRegisterProtocol' and method 'onClick'");
        target.llRegisterProtocol = Utils.castView(view, R.id.ll_register_protocol, "field 'llRegisterProtocol'", LinearLayout.class);
        viewRegisterProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlRegisterTitle = Utils.findRequiredViewAsType(source, R.id.rl_register_title, "field 'rlRegisterTitle'", RelativeLayout.class);
        target.ivLoginPhone = Utils.findRequiredViewAsType(source, R.id.iv_login_phone, "field 'ivLoginPhone'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_login_qq, "field 'ivLoginQq' and method 'onClick'");
        target.ivLoginQq = Utils.castView(view, R.id.iv_login_qq, "field 'ivLoginQq'", ImageView.class);
        viewLoginQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_login_weixin, "field 'ivLoginWeixin' and method 'onClick'");
        target.ivLoginWeixin = Utils.castView(view, R.id.iv_login_weixin, "field 'ivLoginWeixin'", ImageView.class);
        viewLoginWeixin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_login_sina, "field 'ivLoginSina' and method 'onClick'");
        target.ivLoginSina = Utils.castView(view, R.id.iv_login_sina, "field 'ivLoginSina'", ImageView.class);
        viewLoginSina = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last four views are only looked up and type-checked. unbind merely nulls them and
        // has no listener of theirs to remove.
        target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
        target.tvLoginQqLast = Utils.findRequiredViewAsType(source, R.id.tv_login_qq_last, "field 'tvLoginQqLast'", ImageView.class);
        target.tvLoginWeixinLast = Utils.findRequiredViewAsType(source, R.id.tv_login_weixin_last, "field 'tvLoginWeixinLast'", ImageView.class);
        target.tvLoginWeiboLast = Utils.findRequiredViewAsType(source, R.id.tv_login_weibo_last, "field 'tvLoginWeiboLast'", ImageView.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments any activity code reading these fields sees null, so it must not
        // touch the views once unbind has run.
        target.ivRegisterBack = null;
        target.etRegisterHone = null;
        target.ivLoginPassword = null;
        target.etRegisterPassword = null;
        target.ivRegisterPasswordVisible = null;
        target.ivLoginVerification = null;
        target.tvRegisterVerificationCode = null;
        target.llRegisterLogin = null;
        target.etRegisterVerificationCode = null;
        target.ivRegisterDelete = null;
        target.tvRegisterProtocol = null;
        target.llRegisterProtocol = null;
        target.rlRegisterTitle = null;
        target.ivLoginPhone = null;
        target.tv = null;
        target.ivLoginQq = null;
        target.ivLoginWeixin = null;
        target.ivLoginSina = null;
        target.llBottomLayout = null;
        target.tvLoginQqLast = null;
        target.tvLoginWeixinLast = null;
        target.tvLoginWeiboLast = null;

        // Listeners are removed through the fields kept at bind time, because the activity's
        // fields are already null. Each listener holds the activity, so clearing them breaks the
        // link from the views back to it.
        viewRegisterBack.setOnClickListener(null);
        viewRegisterBack = null;
        viewRegisterPasswordVisible.setOnClickListener(null);
        viewRegisterPasswordVisible = null;
        viewRegisterVerificationCode.setOnClickListener(null);
        viewRegisterVerificationCode = null;
        viewRegisterLogin.setOnClickListener(null);
        viewRegisterLogin = null;
        viewRegisterDelete.setOnClickListener(null);
        viewRegisterDelete = null;
        viewRegisterProtocol.setOnClickListener(null);
        viewRegisterProtocol = null;
        viewLoginQq.setOnClickListener(null);
        viewLoginQq = null;
        viewLoginWeixin.setOnClickListener(null);
        viewLoginWeixin = null;
        viewLoginSina.setOnClickListener(null);
        viewLoginSina = null;

        // The base binding is released last, after this class has cleared everything it set up.
        super.unbind();
    }
}
