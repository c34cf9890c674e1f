/*
 * Attaches MyPlanFinishFragment's swipe list, empty-state layout, SwipeRefreshLayout and
 * PullRefreshLayout from its root view on top of the base binding, and releases all four on
 * unbind.
 */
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

public class MyPlanFinishFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyPlanFinishFragment target;

  @UiThread
  public MyPlanFinishFragment_ViewBinding(MyPlanFinishFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup must find a view of the given type under the id, or binding fails with the
    // quoted field name.
    target.llMyPlanFinishListView = Utils.findRequiredViewAsType(source, R.id.ll_my_plan_finish_list_view, "field 'llMyPlanFinishListView'", SwipeMenuRecyclerView.class);
    target.llJoinNoContent = Utils.findRequiredViewAsType(source, R.id.ll_join_no_content, "field 'llJoinNoContent'", LinearLayout.class);
    target.srlMyPlanFinish = Utils.findRequiredViewAsType(source, R.id.srl_my_plan_finish, "field 'srlMyPlanFinish'", SwipeRefreshLayout.class);
    target.pullMyPlanFinish = Utils.findRequiredViewAsType(source, R.id.pull_my_plan_finish, "field 'pullMyPlanFinish'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyPlanFinishFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMyPlanFinishListView = null;
    target.llJoinNoContent = null;
    target.srlMyPlanFinish = null;
    target.pullMyPlanFinish = null;

    // The base unbind runs last, after this class's own fields are released.
    super.unbind();
  }
}
