/*
 * Binds the four views of PersonalNickNameActivity's window to its fields and sends clicks on the
 * back and save views to the activity's onClick. The constructor finds each id under the source
 * view, checks its type, and keeps the two clickable views so unbind can remove their listeners.
 * unbind clears listeners and fields in turn and throws if called twice.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class PersonalNickNameActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set until unbind. A null value marks the binding as already released.
     */
    private PersonalNickNameActivity target;

    /**
     * Held only so unbind can remove the click listeners from these views.
     */
    private View viewIvPersonalNickNameBack;
    private View viewBtPersonalNickNameSave;

    @UiThread
    public PersonalNickNameActivity_ViewBinding(PersonalNickNameActivity target) {
        // The decor view is the search root, covering every id in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalNickNameActivity_ViewBinding(final PersonalNickNameActivity target, View source) {
        // The base class's views are bound before this class's own views.
        super(target, source);

        this.target = target;

        View view;
        // Throws IllegalStateException, quoting this description, when the id is missing. The
        // following cast throws if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.iv_personal_nick_name_back, "field 'ivPersonalNickNameBack' and method 'onClick'");
        target.ivPersonalNickNameBack = Utils.castView(view, R.id.iv_personal_nick_name_back, "field 'ivPersonalNickNameBack'", LinearLayout.class);
        viewIvPersonalNickNameBack = view;
        // The debounced listener ignores further clicks until the current click has been handled.
        // Both views call the same target.onClick(View).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlPersonalNickNameTitle = Utils.findRequiredViewAsType(source, R.id.rl_personal_nick_name_title, "field 'rlPersonalNickNameTitle'", RelativeLayout.class);
        // The editor has no listener. onClick reads its text when save is clicked.
        target.etPersonalNickName = Utils.findRequiredViewAsType(source, R.id.et_personal_nick_name, "field 'etPersonalNickName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_personal_nick_name_save, "field 'btPersonalNickNameSave' and method 'onClick'");
        target.btPersonalNickNameSave = Utils.castView(view, R.id.bt_personal_nick_name_save, "field 'btPersonalNickNameSave'", Button.class);
        viewBtPersonalNickNameSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalNickNameActivity target = this.target;
        // Calling unbind twice throws, because the first call nulls this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPersonalNickNameBack = null;
        target.rlPersonalNickNameTitle = null;
        target.etPersonalNickName = null;
        target.btPersonalNickNameSave = null;

        // Detaching the listeners drops each view's path to the activity through the anonymous
        // listener.
        viewIvPersonalNickNameBack.setOnClickListener(null);
        viewIvPersonalNickNameBack = null;
        viewBtPersonalNickNameSave.setOnClickListener(null);
        viewBtPersonalNickNameSave = null;

        // The base class's bindings are released last.
        super.unbind();
    }
}
