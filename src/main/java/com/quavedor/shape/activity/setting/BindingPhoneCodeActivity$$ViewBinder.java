/*
 * Binds the phone-code screen's title bar into BindingPhoneCodeActivity and returns an unbinder
 * that nulls it again. The view is looked up by id as required and cast into the field, and the
 * unbinder is created before the lookup. After the first unbind the target is gone, so a repeat
 * call throws.
 */
package com.quavedor.shape.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class BindingPhoneCodeActivity$$ViewBinder<T extends BindingPhoneCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    BindingPhoneCodeUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_binding_phone_code, "field 'titleBindingPhoneCode'");
    target.titleBindingPhoneCode = finder.castView(view, R.id.title_binding_phone_code, "field 'titleBindingPhoneCode'");
    return unbinder;
  }

  protected BindingPhoneCodeUnbinder<T> createUnbinder(T target) {
    return new BindingPhoneCodeUnbinder<T>(target);
  }

  /**
   * Its only state is target; unbind clears the views through it and then nulls it, which is how a
   * repeat call is detected.
   */
  protected static class BindingPhoneCodeUnbinder<T extends BindingPhoneCodeActivity> implements Unbinder {
    private T target;

    protected BindingPhoneCodeUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.titleBindingPhoneCode = null;
    }
  }
}
