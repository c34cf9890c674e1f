/*
 * Binds the welcome screen's pager, register and login buttons and two layouts to the activity's
 * fields, and attaches click listeners to the two buttons. The returned unbinder keeps its own
 * references to the two clickable views. That lets unbind remove their listeners even though it
 * nulls the matching activity fields. Each unbinder works once: unbind clears every bound field
 * and listener, then drops its target, and a second call throws.
 */
package com.quavedor.shape.activity.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    WelcomeUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.vp_weclome, "field 'vpWeclome'");
    target.vpWeclome = finder.castView(view, R.id.vp_weclome, "field 'vpWeclome'");
    // The description names both the field and onClick because this view also gets a click
    // listener below.
    view = finder.findRequiredView(source, R.id.bt_welcome_register, "field 'btWelcomeRegister' and method 'onClick'");
    target.btWelcomeRegister = finder.castView(view, R.id.bt_welcome_register, "field 'btWelcomeRegister'");
    // Saved on the unbinder so unbindViews can detach the listener without going through the
    // activity field.
    unbinder.registerView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bt_welcome_login, "field 'btWelcomeLogin' and method 'onClick'");
    target.btWelcomeLogin = finder.castView(view, R.id.bt_welcome_login, "field 'btWelcomeLogin'");
    unbinder.loginView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_weclome_layout, "field 'llWeclomeLayout'");
    target.llWeclomeLayout = finder.castView(view, R.id.ll_weclome_layout, "field 'llWeclomeLayout'");
    view = finder.findRequiredView(source, R.id.ll_weclome_points, "field 'llWeclomePoints'");
    target.llWeclomePoints = finder.castView(view, R.id.ll_weclome_points, "field 'llWeclomePoints'");
    return unbinder;
  }

  /**
   * Subclasses may return another unbinder here; bind fills in its registerView and loginView
   * either way.
   */
  protected WelcomeUnbinder<T> createUnbinder(T target) {
    return new WelcomeUnbinder<T>(target);
  }

  protected static class WelcomeUnbinder<T extends WelcomeActivity> implements Unbinder {
    private T target;

    View registerView;

    View loginView;

    protected WelcomeUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.vpWeclome = null;

      // Listeners are detached through the views saved during bind, not through target's fields.
      registerView.setOnClickListener(null);
      target.btWelcomeRegister = null;

      loginView.setOnClickListener(null);
      target.btWelcomeLogin = null;

      target.llWeclomeLayout = null;
      target.llWeclomePoints = null;
    }
  }
}
