package com.quavedor.shape.module.home.fragement;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Attaches MyPlanUnderwayFragment's swipe list, empty-state layout, SwipeRefreshLayout and
 * PullRefreshLayout from its root view after the base binding, and releases all four on unbind.
 */
public class MyPlanUnderwayFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyPlanUnderwayFragment target;

  @UiThread
  public MyPlanUnderwayFragment_ViewBinding(MyPlanUnderwayFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup must find a view of the stated type under the id, or binding fails with the
    // quoted field name.
    target.rlvMyPlanUnderWayListView = Utils.findRequiredViewAsType(source, R.id.rlv_my_plan_under_way_list_view, "field 'rlvMyPlanUnderWayListView'", SwipeMenuRecyclerView.class);
    target.llJoinNoContent = Utils.findRequiredViewAsType(source, R.id.ll_join_no_content, "field 'llJoinNoContent'", LinearLayout.class);
    target.srlMyPlanUnderWay = Utils.findRequiredViewAsType(source, R.id.srl_my_plan_under_way, "field 'srlMyPlanUnderWay'", SwipeRefreshLayout.class);
    target.pullMyPlanUnderWay = Utils.findRequiredViewAsType(source, R.id.pull_my_plan_under_way, "field 'pullMyPlanUnderWay'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyPlanUnderwayFragment target = this.target;
    // Because target is cleared before the fields, calling unbind a second time throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMyPlanUnderWayListView = null;
    target.llJoinNoContent = null;
    target.srlMyPlanUnderWay = null;
    target.pullMyPlanUnderWay = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
