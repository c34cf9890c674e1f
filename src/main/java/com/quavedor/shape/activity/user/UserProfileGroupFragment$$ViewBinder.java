/*
 * Binds the single list view of UserProfileGroupFragment from an inflated layout and returns an
 * Unbinder that later clears it. bind looks up the required view by id, casts it and stores it in
 * pullRefreshList. GroupViewUnbinder keeps the fragment until unbind, which may run only once.
 */
package com.quavedor.shape.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class UserProfileGroupFragment$$ViewBinder<T extends com.quavedor.shape.activity.user.UserProfileGroupFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GroupViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.pl_fragment_star_group, "field 'pullRefreshList'");
    target.pullRefreshList = finder.castView(view, R.id.pl_fragment_star_group, "field 'pullRefreshList'");
    return unbinder;
  }

  protected GroupViewUnbinder<T> createUnbinder(T target) {
    return new GroupViewUnbinder<T>(target);
  }

  protected static class GroupViewUnbinder<T extends com.quavedor.shape.activity.user.UserProfileGroupFragment> implements Unbinder {
    private T target;

    protected GroupViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, so the binding is released
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.pullRefreshList = null;
    }
  }
}
