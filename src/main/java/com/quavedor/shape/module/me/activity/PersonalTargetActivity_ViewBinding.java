/*
 * Connects PersonalTargetActivity's three @BindView fields to views in its layout and sends clicks
 * on the back area and the submit button to the activity's onClick. The constructor looks up each
 * view by id with Utils, casts it to the field's type and attaches a DebouncingOnClickListener to
 * the two clickable ones. unbind undoes this in the reverse order: it nulls the activity's fields,
 * detaches the listeners and then lets the base binding clean up.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class PersonalTargetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalTargetActivity target;

  private View ivBackView;
  private View btTargetView;

  @UiThread
  public PersonalTargetActivity_ViewBinding(PersonalTargetActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalTargetActivity_ViewBinding(final PersonalTargetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_user_init_target_back, "field 'ivUserInitTargetBack' and method 'onClick'");
    target.ivUserInitTargetBack = Utils.castView(view, R.id.iv_user_init_target_back, "field 'ivUserInitTargetBack'", LinearLayout.class);
    // Keeps the raw view so that unbind can detach its listener after the activity field has been
    // nulled.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list needs no click handler, so it is only looked up and type-checked.
    target.lvUserInitTarget = Utils.findRequiredViewAsType(source, R.id.lv_user_init_target, "field 'lvUserInitTarget'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_user_init_target, "field 'btUserInitTarget' and method 'onClick'");
    target.btUserInitTarget = Utils.castView(view, R.id.bt_user_init_target, "field 'btUserInitTarget'", Button.class);
    btTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalTargetActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserInitTargetBack = null;
    target.lvUserInitTarget = null;
    target.btUserInitTarget = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btTargetView.setOnClickListener(null);
    btTargetView = null;

    // The base binding is released after this class's own fields and listeners.
    super.unbind();
  }
}
