/*
 * Binds five views of LocationActivity's layout to its fields through Butter Knife's Utils
 * lookups, on top of the bindings the base class makes. The constructor fills the fields right
 * after the base constructor runs, and unbind nulls them before handing off to the base unbind.
 */
package com.quavedor.shape.module.dynamic.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class LocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LocationActivity target;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // With no explicit source, every lookup searches the activity window's decor view, so the
    // content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target, View source) {
    super(target, source);

    // Kept so unbind knows which activity to clear; once it is null the binding counts as spent.
    this.target = target;

    target.ivLocationBack = Utils.findRequiredViewAsType(source, R.id.iv_location_back, "field 'ivLocationBack'", LinearLayout.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RecyclerView.class);
    target.rlLocationTitle = Utils.findRequiredViewAsType(source, R.id.rl_location_title, "field 'rlLocationTitle'", RelativeLayout.class);
    target.etPlanLocationText = Utils.findRequiredViewAsType(source, R.id.et_plan_location_text, "field 'etPlanLocationText'", EditText.class);
    target.ivLocationCheck = Utils.findRequiredViewAsType(source, R.id.iv_location_check, "field 'ivLocationCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLocationBack = null;
    target.rlLocation = null;
    target.rlLocationTitle = null;
    target.etPlanLocationText = null;
    target.ivLocationCheck = null;

    super.unbind();
  }
}
