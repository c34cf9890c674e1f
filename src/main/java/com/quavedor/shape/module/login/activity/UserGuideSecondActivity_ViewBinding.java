/*
 * Binds UserGuideSecondActivity to its views. The constructor finds the second guide image and the
 * back icon, assigns the activity's fields and attaches listeners that call its onClick. Unbind
 * nulls the fields and detaches the listeners. The parent binding is built before this class's
 * views and released after them.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class UserGuideSecondActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserGuideSecondActivity target;

  private View viewUserGuideSecond;

  private View viewUserGuideBack;

  @UiThread
  public UserGuideSecondActivity_ViewBinding(UserGuideSecondActivity target) {
    // Uses the window's decor view as the search root, which only works once the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGuideSecondActivity_ViewBinding(final UserGuideSecondActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if this id is absent; the description string appears in that error.
    view = Utils.findRequiredView(source, R.id.iv_user_guide_second, "field 'ivUserGuideSecond' and method 'onClick'");
    // Throws if the view is not an ImageView, so a wrong view type in the layout fails here.
    target.ivUserGuideSecond = Utils.castView(view, R.id.iv_user_guide_second, "field 'ivUserGuideSecond'", ImageView.class);
    viewUserGuideSecond = view;
    // The debounced listener skips clicks until its posted reset runs, so rapid taps open the
    // third page only once.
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
    UserGuideSecondActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserGuideSecond = null;
    target.ivUserGuideBack = null;

    // Detaching the listeners drops their references to the activity before the view fields are
    // cleared.
    viewUserGuideSecond.setOnClickListener(null);
    viewUserGuideSecond = null;
    viewUserGuideBack.setOnClickListener(null);
    viewUserGuideBack = null;

    super.unbind();
  }
}
