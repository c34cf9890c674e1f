/*
 * Connects UserGuideFiveActivity to its layout. It finds the final guide image and the back icon,
 * stores them in the activity's fields, and forwards clicks on both views to onClick. Unbind later
 * clears the fields and listeners. This class's own work sits between the parent binding's setup
 * and its release.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class UserGuideFiveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserGuideFiveActivity target;

  private View viewUserGuideFive;

  private View viewUserGuideBack;

  @UiThread
  public UserGuideFiveActivity_ViewBinding(UserGuideFiveActivity target) {
    // Roots the view search at the decor view; the two-argument form accepts any root view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGuideFiveActivity_ViewBinding(final UserGuideFiveActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_user_guide_five, "field 'ivUserGuideFive' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a wrong view type in the layout
    // fails at bind time.
    target.ivUserGuideFive = Utils.castView(view, R.id.iv_user_guide_five, "field 'ivUserGuideFive'", ImageView.class);
    viewUserGuideFive = view;
    // A second tap that comes before the listener's posted reset is ignored, so a double tap does
    // not open MainActivity twice.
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
    UserGuideFiveActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserGuideFive = null;
    target.ivUserGuideBack = null;

    // The listeners are removed before the references are dropped, because after that the views
    // can no longer be reached.
    viewUserGuideFive.setOnClickListener(null);
    viewUserGuideFive = null;
    viewUserGuideBack.setOnClickListener(null);
    viewUserGuideBack = null;

    super.unbind();
  }
}
