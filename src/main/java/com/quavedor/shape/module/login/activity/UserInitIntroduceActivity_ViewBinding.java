/*
 * Connects UserInitIntroduceActivity to its layout. The constructor finds the next button and the
 * back area in the given view tree, stores them in the activity's fields and routes next-button
 * taps to onClick(). The one-argument form uses the window's decor view as the tree. unbind()
 * undoes all of this and may run only once; a second call throws IllegalStateException.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class UserInitIntroduceActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UserInitIntroduceActivity target;

    private View viewNext;

    @UiThread
    public UserInitIntroduceActivity_ViewBinding(UserInitIntroduceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInitIntroduceActivity_ViewBinding(final UserInitIntroduceActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the tree, and the quoted text names the
        // field and method for that error message.
        view = Utils.findRequiredView(source, R.id.bt_user_init_introduce_next, "field 'btUserInitIntroduceNext' and method 'onClick'");
        target.btUserInitIntroduceNext = Utils.castView(view, R.id.bt_user_init_introduce_next, "field 'btUserInitIntroduceNext'", Button.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.llUserInitIntroBack = Utils.findRequiredViewAsType(source, R.id.ll_user_init_intro_back, "field 'llUserInitIntroBack'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserInitIntroduceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btUserInitIntroduceNext = null;
        target.llUserInitIntroBack = null;

        // viewNext is kept only so this listener can be removed, which drops the listener's
        // reference to the activity.
        viewNext.setOnClickListener(null);
        viewNext = null;

        super.unbind();
    }
}
