/*
 * Assigns LoginCodeActivity's seven view fields from the layout and returns an Unbinder that nulls
 * them again. bind attaches no listeners, because the activity sets its own in initView, so the
 * unbinder holds no views. A second unbind finds target null and throws IllegalStateException.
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

public class LoginCodeActivity$$ViewBinder<T extends LoginCodeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    LoginCodeUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_login_phone_number, "field 'etLoginPhoneNumber'");
    target.etLoginPhoneNumber = finder.castView(view, R.id.et_login_phone_number, "field 'etLoginPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_binding_phone_code, "field 'etBindingPhoneCode'");
    target.etBindingPhoneCode = finder.castView(view, R.id.et_binding_phone_code, "field 'etBindingPhoneCode'");
    view = finder.findRequiredView(source, R.id.bt_login_phone_get_code, "field 'btLoginPhoneGetCode'");
    target.btLoginPhoneGetCode = finder.castView(view, R.id.bt_login_phone_get_code, "field 'btLoginPhoneGetCode'");
    view = finder.findRequiredView(source, R.id.bt_login_phone_login, "field 'btLoginPhoneLogin'");
    target.btLoginPhoneLogin = finder.castView(view, R.id.bt_login_phone_login, "field 'btLoginPhoneLogin'");
    // imageView and imageView2 are bound like the rest; findRequiredView fails if an id is missing
    // from the layout, so every listed view must exist.
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.iv_login_back, "field 'ivLoginBack'");
    target.ivLoginBack = finder.castView(view, R.id.iv_login_back, "field 'ivLoginBack'");
    return unbinder;
  }

  protected LoginCodeUnbinder<T> createUnbinder(T target) {
    return new LoginCodeUnbinder<>(target);
  }

  protected static class LoginCodeUnbinder<T extends LoginCodeActivity> implements Unbinder {
    private T target;

    protected LoginCodeUnbinder(T target) {
      this.target = target;
    }

    /**
     * Setting target to null after releaseViews is what lets a repeated call be detected.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears the same seven fields that bind assigned, in the same order.
     */
    protected void releaseViews(T target) {
      target.etLoginPhoneNumber = null;
      target.etBindingPhoneCode = null;
      target.btLoginPhoneGetCode = null;
      target.btLoginPhoneLogin = null;
      target.imageView = null;
      target.imageView2 = null;
      target.ivLoginBack = null;
    }
  }
}
