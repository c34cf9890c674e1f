/*
 * Binds UserGuideThirdActivity. It finds the third guide image and the back icon, stores them in
 * the activity's fields, and routes clicks on both to onClick. Unbind undoes these steps for its
 * own views before the parent binding unbinds. The parent binding is also constructed first,
 * before any of this class's lookups.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class UserGuideThirdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserGuideThirdActivity target;

  private View viewUserGuideThird;

  private View viewUserGuideBack;

  @UiThread
  public UserGuideThirdActivity_ViewBinding(UserGuideThirdActivity target) {
    // With no root given, the decor view is searched, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGuideThirdActivity_ViewBinding(final UserGuideThirdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id throws here, with the field and the method named in the error message.
    view = Utils.findRequiredView(source, R.id.iv_user_guide_third, "field 'ivUserGuideThird' and method 'onClick'");
    target.ivUserGuideThird = Utils.castView(view, R.id.iv_user_guide_third, "field 'ivUserGuideThird'", ImageView.class);
    viewUserGuideThird = view;
    // Debouncing drops a click that arrives before the listener's posted reset, so a double tap
    // does not open two fourth pages.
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
    UserGuideThirdActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserGuideThird = null;
    target.ivUserGuideBack = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    viewUserGuideThird.setOnClickListener(null);
    viewUserGuideThird = null;
    viewUserGuideBack.setOnClickListener(null);
    viewUserGuideBack = null;

    // The parent releases its own bindings only after this class has cleared its views.
    super.unbind();
  }
}
