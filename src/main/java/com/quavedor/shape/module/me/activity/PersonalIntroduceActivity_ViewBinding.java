/*
 * Binds the four views of PersonalIntroduceActivity's window to its fields and wires the back and
 * save views to the activity's onClick method. The constructor looks up each id under the source
 * view and checks its type. It keeps the two clickable views in private fields so unbind can
 * remove their listeners. unbind clears those listeners and the activity's fields, and it may run
 * only once.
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

public class PersonalIntroduceActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null between construction and unbind. unbind uses a null value to reject a second call.
     */
    private PersonalIntroduceActivity target;

    /**
     * Kept only so unbind can detach the listeners from these two views.
     */
    private View viewIvPersonalIntroduceBack;
    private View viewBtPersonalIntroduceSave;

    @UiThread
    public PersonalIntroduceActivity_ViewBinding(PersonalIntroduceActivity target) {
        // Searches from the decor view, so every id in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalIntroduceActivity_ViewBinding(final PersonalIntroduceActivity target, View source) {
        // Views for the base class are bound first.
        super(target, source);
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field and the method if the layout lacks this
        // id. castView on the next line fails if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.iv_personal_introduce_back, "field 'ivPersonalIntroduceBack' and method 'onClick'");
        target.ivPersonalIntroduceBack = Utils.castView(view, R.id.iv_personal_introduce_back, "field 'ivPersonalIntroduceBack'", LinearLayout.class);
        viewIvPersonalIntroduceBack = view;
        // The debouncing listener ignores further clicks until the current one has been handled.
        // Both clickable views route to the same target.onClick(View).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlPersonalIntroduceTitle = Utils.findRequiredViewAsType(source, R.id.rl_personal_introduce_title, "field 'rlPersonalIntroduceTitle'", RelativeLayout.class);
        // The editor gets no listener. Its text is read by the activity when save is clicked.
        target.etPersonalIntroduce = Utils.findRequiredViewAsType(source, R.id.et_personal_introduce, "field 'etPersonalIntroduce'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_personal_introduce_save, "field 'btPersonalIntroduceSave' and method 'onClick'");
        target.btPersonalIntroduceSave = Utils.castView(view, R.id.bt_personal_introduce_save, "field 'btPersonalIntroduceSave'", Button.class);
        viewBtPersonalIntroduceSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalIntroduceActivity target = this.target;
        // A repeated unbind throws, because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPersonalIntroduceBack = null;
        target.rlPersonalIntroduceTitle = null;
        target.etPersonalIntroduce = null;
        target.btPersonalIntroduceSave = null;

        // Removing the listeners stops the anonymous listeners, which hold the activity, from
        // being reachable through the views.
        viewIvPersonalIntroduceBack.setOnClickListener(null);
        viewIvPersonalIntroduceBack = null;
        viewBtPersonalIntroduceSave.setOnClickListener(null);
        viewBtPersonalIntroduceSave = null;

        // The base bindings are released after this class's own bindings.
        super.unbind();
    }
}
