/*
 * Binds the three views that MyBadgeActivity declares with @BindView: bind looks each id up in
 * source, casts it to the field's type and stores it on the target, then returns an Unbinder that
 * later sets those fields back to null.
 */
package com.quavedor.shape.activity.main;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class MyBadgeActivity$$ViewBinder<T extends MyBadgeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups and holds the target until unbind releases it.
    ViewBinderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // lacking any of these ids stops binding at that field.
    target.myBadgeTitleInfo = finder.castView(finder.findRequiredView(source, R.id.my_badge_title_info, "field 'myBadgeTitleInfo'"), R.id.my_badge_title_info, "field 'myBadgeTitleInfo'");
    target.pullRefreshListMyBadge = finder.castView(finder.findRequiredView(source, R.id.pull_refresh_list_my_badge, "field 'pullRefreshListMyBadge'"), R.id.pull_refresh_list_my_badge, "field 'pullRefreshListMyBadge'");
    target.llNoBadge = finder.castView(finder.findRequiredView(source, R.id.ll_no_badge, "field 'llNoBadge'"), R.id.ll_no_badge, "field 'llNoBadge'");
    return unbinder;
  }

  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<T>(target);
  }

  protected static class ViewBinderUnbinder<T extends MyBadgeActivity> implements Unbinder {
    private T target;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, since the first call nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Clears all bound views by setting them to null.
     */
    protected void clearFields(T target) {
      target.myBadgeTitleInfo = null;
      target.pullRefreshListMyBadge = null;
      target.llNoBadge = null;
    }
  }
}
