/*
 * Binds UserGuideFourActivity. It looks up the fourth guide image and the back icon under a root
 * view, writes them into the activity's fields, and gives each one a click listener that calls the
 * activity's onClick. Unbind releases them in the same order. The parent binding wraps this work,
 * being constructed first and unbound last.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class UserGuideFourActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserGuideFourActivity target;

  private View viewUserGuideFour;

  private View viewUserGuideBack;

  @UiThread
  public UserGuideFourActivity_ViewBinding(UserGuideFourActivity target) {
    // Without an explicit root, the decor view is searched, so this form needs the content view
    // set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGuideFourActivity_ViewBinding(final UserGuideFourActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id throws, and the message names both the field and the click method that depend
    // on it.
    view = Utils.findRequiredView(source, R.id.iv_user_guide_four, "field 'ivUserGuideFour' and method 'onClick'");
    target.ivUserGuideFour = Utils.castView(view, R.id.iv_user_guide_four, "field 'ivUserGuideFour'", ImageView.class);
    viewUserGuideFour = view;
    // Debouncing ignores a click that arrives before the listener's posted reset, so a double tap
    // opens UserGuideFiveActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_guide_back, "field 'ivUserGuideBack' and method 'onClick'");
    target.ivUserGuideBack = Utils.castView(view, R.id.iv_user_guide_back, "field 'ivUserGuideBack'", ImageView.class);
    viewUserGuideBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserGuideFourActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserGuideFour = null;
    target.ivUserGuideBack = null;

    viewUserGuideFour.setOnClickListener(null);
    viewUserGuideFour = null;
    viewUserGuideBack.setOnClickListener(null);
    viewUserGuideBack = null;

    // The parent unbinds last, after this class has released its own views.
    super.unbind();
  }
}
