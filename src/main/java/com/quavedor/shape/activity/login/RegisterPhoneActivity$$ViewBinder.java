/*
 * Finds the title bar, get-code button, image and phone-number field of RegisterPhoneActivity's
 * layout, casts each to its field's type and assigns it to the activity, then returns an unbinder.
 * Every lookup is required, so a missing id stops binding at that field. The unbinder keeps the
 * activity reference until unbind nulls the four fields and then the reference, so a second call
 * throws.
 */
package com.quavedor.shape.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class RegisterPhoneActivity$$ViewBinder<T extends RegisterPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Built before the lookups, with the same target that they write to.
    RegisterPhoneUnbinder<T> unbinder = createUnbinder(target);
    target.titleRegisterPhone = finder.castView(finder.findRequiredView(source, R.id.title_register_phone, "field 'titleRegisterPhone'"), R.id.title_register_phone, "field 'titleRegisterPhone'");
    target.btRegisterGetCode = finder.castView(finder.findRequiredView(source, R.id.bt_register_get_code, "field 'btRegisterGetCode'"), R.id.bt_register_get_code, "field 'btRegisterGetCode'");
    target.imageView = finder.castView(finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
    target.etRegisterPhoneNumber = finder.castView(finder.findRequiredView(source, R.id.et_register_phone_number, "field 'etRegisterPhoneNumber'"), R.id.et_register_phone_number, "field 'etRegisterPhoneNumber'");
    return unbinder;
  }

  protected RegisterPhoneUnbinder<T> createUnbinder(T target) {
    return new RegisterPhoneUnbinder<T>(target);
  }

  protected static class RegisterPhoneUnbinder<T extends RegisterPhoneActivity> implements Unbinder {
    private T target;

    protected RegisterPhoneUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must cover every field that bind sets; the order of these lines has no effect.
     */
    protected void clearViews(T target) {
      target.titleRegisterPhone = null;
      target.btRegisterGetCode = null;
      target.imageView = null;
      target.etRegisterPhoneNumber = null;
    }
  }
}
