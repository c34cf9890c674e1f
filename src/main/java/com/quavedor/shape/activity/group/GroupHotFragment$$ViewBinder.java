/*
 * Wires three views from an inflated layout into a GroupHotFragment's fields and hands back an
 * object that can clear them later. bind looks up each view by id, casts it to the field's type
 * and stores it, then returns the unbinder made by createUnbinder. That unbinder keeps the target
 * until unbind nulls the same three fields and drops the reference.
 */
package com.quavedor.shape.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.WrapContentHeightListView;

public class GroupHotFragment$$ViewBinder<T extends GroupHotFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    HotFragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView makes the id mandatory; if the layout lacks it, the quoted field name
    // appears in the resulting error.
    target.plFragmentGroupHot = finder.castView(finder.findRequiredView(source, R.id.pl_fragment_group_hot, "field 'plFragmentGroupHot'"), R.id.pl_fragment_group_hot, "field 'plFragmentGroupHot'");
    target.ivFragmentGroupHot = finder.castView(finder.findRequiredView(source, R.id.iv_fragment_group_hot, "field 'ivFragmentGroupHot'"), R.id.iv_fragment_group_hot, "field 'ivFragmentGroupHot'");
    target.tvFragmentGroupHot = finder.castView(finder.findRequiredView(source, R.id.tv_fragment_group_hot, "field 'tvFragmentGroupHot'"), R.id.tv_fragment_group_hot, "field 'tvFragmentGroupHot'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return an unbinder that clears extra fields.
   */
  protected HotFragmentUnbinder<T> createUnbinder(T target) {
    return new HotFragmentUnbinder<T>(target);
  }

  protected static class HotFragmentUnbinder<T extends GroupHotFragment> implements Unbinder {
    private T target;

    protected HotFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works once: after the first call target is null, so a second call throws instead of
      // touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.plFragmentGroupHot = null;
      target.ivFragmentGroupHot = null;
      target.tvFragmentGroupHot = null;
    }
  }
}
