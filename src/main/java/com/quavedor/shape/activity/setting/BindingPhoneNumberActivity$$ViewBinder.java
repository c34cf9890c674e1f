/*
 * Binds the phone-number screen's title bar into BindingPhoneNumberActivity and returns an
 * unbinder that clears it. bind makes the unbinder, finds the required view by id, casts it into
 * the target field and returns. The unbinder holds the target only until its first unbind, so any
 * second call throws IllegalStateException.
 */
package com.quavedor.shape.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class BindingPhoneNumberActivity$$ViewBinder<T extends BindingPhoneNumberActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    BindingPhoneNumberUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_binding_phone_number, "field 'titleBindingPhoneNumber'");
    target.titleBindingPhoneNumber = finder.castView(view, R.id.title_binding_phone_number, "field 'titleBindingPhoneNumber'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass can supply an unbinder that clears additional fields.
   */
  protected BindingPhoneNumberUnbinder<T> createUnbinder(T target) {
    return new BindingPhoneNumberUnbinder<T>(target);
  }

  protected static class BindingPhoneNumberUnbinder<T extends BindingPhoneNumberActivity> implements Unbinder {
    private T target;

    protected BindingPhoneNumberUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.titleBindingPhoneNumber = null;
    }
  }
}
