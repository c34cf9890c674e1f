/*
 * Binds MyPlanFragment's TabLayout and NoScrollViewPager from its root view after the base
 * binding, and clears both on unbind.
 */
package com.quavedor.shape.module.home.fragement;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;
import com.quavedor.shape.widget.NoScrollViewPager;

public class MyPlanFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyPlanFragment target;

  @UiThread
  public MyPlanFragment_ViewBinding(MyPlanFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tlMyPlanTableLayout = Utils.findRequiredViewAsType(source, R.id.tl_my_plan_table_layout, "field 'tlMyPlanTableLayout'", TabLayout.class);
    // The lookup fails with the quoted field name if the id is missing or holds a view of another
    // type.
    target.vpMyPlanViewPager = Utils.findRequiredViewAsType(source, R.id.vp_my_plan_view_pager, "field 'vpMyPlanViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MyPlanFragment target = this.target;
    // A second unbind finds target null and throws, so the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMyPlanTableLayout = null;
    target.vpMyPlanViewPager = null;

    // The base class's fields are released after this class's own.
    super.unbind();
  }
}
