/*
 * Connects UserInitTargetActivity to its layout. The constructor finds the back area, the goal
 * list and the submit button in the given tree and stores them in the activity's fields. Taps on
 * the back area and on the button go to onClick(View). The one-argument form uses the window's
 * decor view as the tree. unbind() clears the fields and listeners and throws if it is called a
 * second time.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class UserInitTargetActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UserInitTargetActivity target;

    private View viewBack;
    private View viewTarget;

    @UiThread
    public UserInitTargetActivity_ViewBinding(UserInitTargetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInitTargetActivity_ViewBinding(final UserInitTargetActivity target, View source) {
        // The base binding runs first, so BaseActivity's own views are bound before this class's
        // views.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_user_init_target_back, "field 'ivUserInitTargetBack' and method 'onClick'");
        target.ivUserInitTargetBack = Utils.castView(view, R.id.iv_user_init_target_back, "field 'ivUserInitTargetBack'", LinearLayout.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The list is looked up between the two clickable views; the order of lookups does not
        // matter, because each id is found on its own.
        target.lvUserInitTarget = Utils.findRequiredViewAsType(source, R.id.lv_user_init_target, "field 'lvUserInitTarget'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_user_init_target, "field 'btUserInitTarget' and method 'onClick'");
        target.btUserInitTarget = Utils.castView(view, R.id.bt_user_init_target, "field 'btUserInitTarget'", Button.class);
        viewTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserInitTargetActivity target = this.target;
        // target also acts as the bound flag: it is null after the first unbind, so a second call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserInitTargetBack = null;
        target.lvUserInitTarget = null;
        target.btUserInitTarget = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTarget.setOnClickListener(null);
        viewTarget = null;

        super.unbind();
    }
}
