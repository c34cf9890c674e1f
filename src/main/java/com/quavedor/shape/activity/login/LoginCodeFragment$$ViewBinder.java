/*
 * Wires the four views of LoginCodeFragment's code-login layout into its fields and returns an
 * unbinder that later nulls them. bind asks the Finder for each id in the source, casts the view
 * to the field's type and assigns it; the quoted field name labels the error if a view is missing
 * or of the wrong type. The unbinder keeps the target until its first unbind call, after which
 * further calls throw.
 */
package com.quavedor.shape.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class LoginCodeFragment$$ViewBinder<T extends LoginCodeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Built before any lookup, so the returned unbinder points at the same target whose fields are
    // written below.
    LoginCodeUnbinder<T> unbinder = createUnbinder(target);
    target.etLoginPhoneNumber = finder.castView(finder.findRequiredView(source, R.id.et_login_phone_number, "field 'etLoginPhoneNumber'"), R.id.et_login_phone_number, "field 'etLoginPhoneNumber'");
    target.etBindingPhoneCode = finder.castView(finder.findRequiredView(source, R.id.et_binding_phone_code, "field 'etBindingPhoneCode'"), R.id.et_binding_phone_code, "field 'etBindingPhoneCode'");
    target.btLoginPhoneGetCode = finder.castView(finder.findRequiredView(source, R.id.bt_login_phone_get_code, "field 'btLoginPhoneGetCode'"), R.id.bt_login_phone_get_code, "field 'btLoginPhoneGetCode'");
    target.btLoginPhoneLogin = finder.castView(finder.findRequiredView(source, R.id.bt_login_phone_login, "field 'btLoginPhoneLogin'"), R.id.bt_login_phone_login, "field 'btLoginPhoneLogin'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass can return its own unbinder in place of this one.
   */
  protected LoginCodeUnbinder<T> createUnbinder(T target) {
    return new LoginCodeUnbinder<T>(target);
  }

  protected static class LoginCodeUnbinder<T extends LoginCodeFragment> implements Unbinder {
    private T target;

    protected LoginCodeUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, which makes unbinding a one-time operation.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.etLoginPhoneNumber = null;
      target.etBindingPhoneCode = null;
      target.btLoginPhoneGetCode = null;
      target.btLoginPhoneLogin = null;
    }
  }
}
