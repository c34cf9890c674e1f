/*
 * Connects the views of MyJoinPlanActivity's layout to its fields and releases them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. unbind may run only once.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity_ViewBinding;
import com.quavedor.shape.widget.NoScrollViewPager;

public class MyJoinPlanActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  private MyJoinPlanActivity target;

  @UiThread
  public MyJoinPlanActivity_ViewBinding(MyJoinPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJoinPlanActivity_ViewBinding(MyJoinPlanActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type, so the layout must contain all three views.
    target.tlMyPlanTableLayout = Utils.findRequiredViewAsType(source, R.id.tl_my_plan_table_layout, "field 'tlMyPlanTableLayout'", TabLayout.class);
    target.vpMyPlanViewPager = Utils.findRequiredViewAsType(source, R.id.vp_my_plan_view_pager, "field 'vpMyPlanViewPager'", NoScrollViewPager.class);
    target.ivMyPlanBack = Utils.findRequiredViewAsType(source, R.id.iv_my_plan_back, "field 'ivMyPlanBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyJoinPlanActivity target = this.target;
    // A second unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMyPlanTableLayout = null;
    target.vpMyPlanViewPager = null;
    target.ivMyPlanBack = null;

    super.unbind();
  }
}
