/*
 * Binds the list, image and text views of UserProfilePlanFragment from an inflated layout and
 * returns an Unbinder that clears them. Each field is looked up by its id with findRequiredView,
 * then cast to the field's type with castView; the string argument names the field for the lookup
 * error. PlanViewUnbinder keeps the fragment until unbind releases all three fields and drops its
 * reference.
 */
package com.quavedor.shape.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class UserProfilePlanFragment$$ViewBinder<T extends com.quavedor.shape.activity.user.UserProfilePlanFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    PlanViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.pl_fragment_userle_profi_plan, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pl_fragment_userle_profi_plan, "field 'mListView'");

    view = finder.findRequiredView(source, R.id.iv_user_plan_angel_fragment, "field 'ivAngelFragment'");
    target.ivAngelFragment = finder.castView(view, R.id.iv_user_plan_angel_fragment, "field 'ivAngelFragment'");

    view = finder.findRequiredView(source, R.id.tv_user_plan_angel_fragment, "field 'tvAngelFragment'");
    target.tvAngelFragment = finder.castView(view, R.id.tv_user_plan_angel_fragment, "field 'tvAngelFragment'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass of this binder can supply a different unbinder.
   */
  protected PlanViewUnbinder<T> createUnbinder(T target) {
    return new PlanViewUnbinder<T>(target);
  }

  protected static class PlanViewUnbinder<T extends com.quavedor.shape.activity.user.UserProfilePlanFragment> implements Unbinder {
    private T target;

    protected PlanViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a repeated unbind throws instead
      // of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.mListView = null;
      target.ivAngelFragment = null;
      target.tvAngelFragment = null;
    }
  }
}
