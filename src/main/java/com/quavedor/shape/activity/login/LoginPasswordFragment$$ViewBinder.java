/*
 * Binds the phone, password and login-button views of LoginPasswordFragment's layout into its
 * fields and returns an unbinder that clears them. bind finds each required id in the source,
 * casts the view to the field's type and assigns it; the quoted field name describes a missing or
 * mistyped view. The unbinder keeps the target only until its first unbind call.
 */
package com.quavedor.shape.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class LoginPasswordFragment$$ViewBinder<T extends LoginPasswordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LoginPasswordUnbinder<T> unbinder = createUnbinder(target);
    target.etLoginPasswordPhone = finder.castView(finder.findRequiredView(source, R.id.et_login_password_phone, "field 'etLoginPasswordPhone'"), R.id.et_login_password_phone, "field 'etLoginPasswordPhone'");
    target.etLoginPasswordPassword = finder.castView(finder.findRequiredView(source, R.id.et_login_password_password, "field 'etLoginPasswordPassword'"), R.id.et_login_password_password, "field 'etLoginPasswordPassword'");
    target.btLoginPasswordLogin = finder.castView(finder.findRequiredView(source, R.id.bt_login_password_login, "field 'btLoginPasswordLogin'"), R.id.bt_login_password_login, "field 'btLoginPasswordLogin'");
    return unbinder;
  }

  /**
   * Separate protected method, so a subclass can supply its own unbinder.
   */
  protected LoginPasswordUnbinder<T> createUnbinder(T target) {
    return new LoginPasswordUnbinder<T>(target);
  }

  protected static class LoginPasswordUnbinder<T extends LoginPasswordFragment> implements Unbinder {
    private T target;

    protected LoginPasswordUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one nulled the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulls exactly the three fields that bind assigned, so the fragment no longer holds those
     * views.
     */
    protected void clearViews(T target) {
      target.etLoginPasswordPhone = null;
      target.etLoginPasswordPassword = null;
      target.btLoginPasswordLogin = null;
    }
  }
}
