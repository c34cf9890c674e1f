/*
 * Binds UserSplashActivity's three clickable views to its fields and routes their clicks to
 * onClick, then undoes that on unbind. The constructor lets the base binding run first, then finds
 * each view by id, checks its type, stores it on the activity and keeps a copy here for unbind.
 * unbind may run once; it clears the activity's fields, detaches the listeners and then calls the
 * base unbind.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class UserSplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between the constructor and unbind; unbind uses null to detect a repeated call.
   */
  private UserSplashActivity target;

  private View viewUserGuideLogin;

  private View viewUserGuideRegister;

  private View viewUserGuideLook;

  @UiThread
  public UserSplashActivity_ViewBinding(UserSplashActivity target) {
    // Looks views up under the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSplashActivity_ViewBinding(final UserSplashActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws when the id is missing from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_user_guide_login, "field 'ivUserGuideLogin' and method 'onClick'");
    target.ivUserGuideLogin = Utils.castView(view, R.id.iv_user_guide_login, "field 'ivUserGuideLogin'", ImageView.class);
    viewUserGuideLogin = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_guide_register, "field 'ivUserGuideRegister' and method 'onClick'");
    target.ivUserGuideRegister = Utils.castView(view, R.id.iv_user_guide_register, "field 'ivUserGuideRegister'", ImageView.class);
    viewUserGuideRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is cast to TextView, matching the field's declared type despite its "iv" prefix.
    view = Utils.findRequiredView(source, R.id.tv_user_guide_look, "field 'ivUserGuideLook' and method 'onClick'");
    target.ivUserGuideLook = Utils.castView(view, R.id.tv_user_guide_look, "field 'ivUserGuideLook'", TextView.class);
    viewUserGuideLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserSplashActivity target = this.target;
    // Rejects a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserGuideLogin = null;
    target.ivUserGuideRegister = null;
    target.ivUserGuideLook = null;

    // Clearing the listeners breaks the link from these views back to the activity.
    viewUserGuideLogin.setOnClickListener(null);
    viewUserGuideLogin = null;
    viewUserGuideRegister.setOnClickListener(null);
    viewUserGuideRegister = null;
    viewUserGuideLook.setOnClickListener(null);
    viewUserGuideLook = null;

    super.unbind();
  }
}
