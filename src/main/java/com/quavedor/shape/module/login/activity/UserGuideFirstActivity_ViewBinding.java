/*
 * Connects UserGuideFirstActivity to its views. The constructor looks up the guide image and the
 * back icon, assigns them to the activity's fields and sends their clicks to its onClick. Unbind
 * later undoes each of these steps. The parent binding is set up first and released last.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class UserGuideFirstActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserGuideFirstActivity target;

  private View viewUserGuideFirst;

  private View viewUserGuideBack;

  @UiThread
  public UserGuideFirstActivity_ViewBinding(UserGuideFirstActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGuideFirstActivity_ViewBinding(final UserGuideFirstActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id; the text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_user_guide_first, "field 'ivUserGuideFirst' and method 'onClick'");
    target.ivUserGuideFirst = Utils.castView(view, R.id.iv_user_guide_first, "field 'ivUserGuideFirst'", ImageView.class);
    viewUserGuideFirst = view;
    // The debouncing listener drops a click that arrives before its posted reset runs, so a double
    // tap opens the next page only once.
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
    UserGuideFirstActivity target = this.target;
    // Nulling target first makes a repeat call fail here rather than touch views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserGuideFirst = null;
    target.ivUserGuideBack = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    viewUserGuideFirst.setOnClickListener(null);
    viewUserGuideFirst = null;
    viewUserGuideBack.setOnClickListener(null);
    viewUserGuideBack = null;

    super.unbind();
  }
}
