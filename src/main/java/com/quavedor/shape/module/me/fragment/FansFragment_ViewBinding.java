/*
 * Fills FansFragment's three list views by id with ButterKnife after the base binding runs, and
 * nulls them on unbind. Each lookup throws if its id is missing from the layout or has another
 * view type.
 */
package com.quavedor.shape.module.me.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class FansFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FansFragment target;

  @UiThread
  public FansFragment_ViewBinding(FansFragment target, View source) {
    super(target, source);

    // Kept so unbind can clear the fragment's fields.
    this.target = target;

    target.rlvRlFansList = Utils.findRequiredViewAsType(source, R.id.rlv_rl_fans_list, "field 'rlvRlFansList'", RecyclerView.class);
    target.srlRlFansList = Utils.findRequiredViewAsType(source, R.id.srl_rl_fans_list, "field 'srlRlFansList'", SwipeRefreshLayout.class);
    target.pullRlFansList = Utils.findRequiredViewAsType(source, R.id.pull_rl_fans_list, "field 'pullRlFansList'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FansFragment target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRlFansList = null;
    target.srlRlFansList = null;
    target.pullRlFansList = null;

    // Base fields are cleared after this class's own.
    super.unbind();
  }
}
