/*
 * Binds the account-binding screen's title bar into BindingAccountActivity and returns an unbinder
 * that nulls it. bind looks the view up by id as required, casts it into the field and returns the
 * unbinder made beforehand. A second unbind throws IllegalStateException because the first one
 * drops the target.
 */
package com.quavedor.shape.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class BindingAccountActivity$$ViewBinder<T extends BindingAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    BindingAccountUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_binding_account, "field 'titleBindingAccount'");
    target.titleBindingAccount = finder.castView(view, R.id.title_binding_account, "field 'titleBindingAccount'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can return an unbinder that clears more fields.
   */
  protected BindingAccountUnbinder<T> createUnbinder(T target) {
    return new BindingAccountUnbinder<T>(target);
  }

  protected static class BindingAccountUnbinder<T extends BindingAccountActivity> implements Unbinder {
    private T target;

    protected BindingAccountUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.titleBindingAccount = null;
    }
  }
}
