/*
 * Binds HomeListFragment's view fields from the inflated layout and routes clicks on its two
 * filter header buttons to onViewClicked. unbind clears those fields and listeners so the fragment
 * no longer holds its views.
 */
package com.quavedor.shape.module.home.fragement;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;
import com.quavedor.shape.widget.ImageRightTextView;
import com.quavedor.shape.widget.PullRefreshLayout;

/**
 * The superclass constructor and unbind handle BaseFragment's own bindings; this class adds only
 * HomeListFragment's.
 */
public class HomeListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeListFragment target;

  /**
   * These are kept so unbind can detach the click listeners after the target's fields have been
   * cleared.
   */
  private View contentFilterView;
  private View abilityFilterView;

  @UiThread
  public HomeListFragment_ViewBinding(final HomeListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails at once, with a message that names the field.
    target.rlvHomeList = Utils.findRequiredViewAsType(source, R.id.rlv_home_list, "field 'rlvHomeList'", RecyclerView.class);
    target.srlHomeList = Utils.findRequiredViewAsType(source, R.id.srl_home_list, "field 'srlHomeList'", SwipeRefreshLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_rfl_home_list, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_home_list_all_content, "field 'tvHomeListAllContent' and method 'onViewClicked'");
    target.tvHomeListAllContent = Utils.castView(view, R.id.tv_home_list_all_content, "field 'tvHomeListAllContent'", ImageRightTextView.class);
    contentFilterView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap opens a popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_list_all_ability, "field 'tvHomeListAllAbility' and method 'onViewClicked'");
    target.tvHomeListAllAbility = Utils.castView(view, R.id.tv_home_list_all_ability, "field 'tvHomeListAllAbility'", ImageRightTextView.class);
    abilityFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHomeNoFound = Utils.findRequiredViewAsType(source, R.id.ll_home_no_found, "field 'llHomeNoFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeListFragment target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHomeList = null;
    target.srlHomeList = null;
    target.pullRefreshLayout = null;
    target.tvHomeListAllContent = null;
    target.tvHomeListAllAbility = null;
    target.llHomeNoFound = null;

    // The listeners are removed through the saved views, because the target's fields are already
    // null at this point.
    contentFilterView.setOnClickListener(null);
    contentFilterView = null;
    abilityFilterView.setOnClickListener(null);
    abilityFilterView = null;

    super.unbind();
  }
}
