/*
 * Looks up the eight views of RegisterCodeActivity's layout by id, casts each to its field's type
 * and stores it on the activity, then returns an unbinder that nulls them again. The Finder gets
 * the source to search plus a field label for reporting a missing or mistyped view. Lookups run in
 * the order written and stop at the first one that throws, so fields assigned before it stay set.
 * The unbinder works once: after unbind its target is null and further calls throw.
 */
package com.quavedor.shape.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class RegisterCodeActivity$$ViewBinder<T extends RegisterCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built first and is returned only after all eight lookups succeed.
    RegisterCodeUnbinder<T> unbinder = createUnbinder(target);
    target.titleRegisterCode = finder.castView(finder.findRequiredView(source, R.id.title_register_code, "field 'titleRegisterCode'"), R.id.title_register_code, "field 'titleRegisterCode'");
    target.tvRegisterCodeSendPhone = finder.castView(finder.findRequiredView(source, R.id.tv_register_code_send_phone, "field 'tvRegisterCodeSendPhone'"), R.id.tv_register_code_send_phone, "field 'tvRegisterCodeSendPhone'");
    // imageView2 and imageView are also required bindings, so the layout must contain both ids.
    target.imageView2 = finder.castView(finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'"), R.id.imageView2, "field 'imageView2'");
    target.etRegisterCodeCode = finder.castView(finder.findRequiredView(source, R.id.et_register_code_code, "field 'etRegisterCodeCode'"), R.id.et_register_code_code, "field 'etRegisterCodeCode'");
    target.btRegisterCodeGet = finder.castView(finder.findRequiredView(source, R.id.bt_register_code_get, "field 'btRegisterCodeGet'"), R.id.bt_register_code_get, "field 'btRegisterCodeGet'");
    target.imageView = finder.castView(finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
    target.etRegisterCodePassword = finder.castView(finder.findRequiredView(source, R.id.et_register_code_password, "field 'etRegisterCodePassword'"), R.id.et_register_code_password, "field 'etRegisterCodePassword'");
    target.btRegisterCodeRegister = finder.castView(finder.findRequiredView(source, R.id.bt_register_code_register, "field 'btRegisterCodeRegister'"), R.id.bt_register_code_register, "field 'btRegisterCodeRegister'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass can return its own unbinder.
   */
  protected RegisterCodeUnbinder<T> createUnbinder(T target) {
    return new RegisterCodeUnbinder<T>(target);
  }

  protected static class RegisterCodeUnbinder<T extends RegisterCodeActivity> implements Unbinder {
    private T target;

    protected RegisterCodeUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a binding that was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Clears the same eight fields that bind sets, so adding a binding means adding its line in
     * both places.
     */
    protected void clearViews(T target) {
      target.titleRegisterCode = null;
      target.tvRegisterCodeSendPhone = null;
      target.imageView2 = null;
      target.etRegisterCodeCode = null;
      target.btRegisterCodeGet = null;
      target.imageView = null;
      target.etRegisterCodePassword = null;
      target.btRegisterCodeRegister = null;
    }
  }
}
