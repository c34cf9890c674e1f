/*
 * Binds GrowActivity's four view fields to views found by id in a source view and routes clicks on
 * the back image to the activity's onViewClicked. The one-argument constructor uses the window's
 * decor view as the source. The base binding runs first, and unbind clears this class's references
 * before calling the base unbind.
 */
package com.quavedor.shape.module.grow.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity_ViewBinding;
import com.quavedor.shape.widget.NoScrollViewPager;

public class GrowActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  /**
   * Non-null while the binding is active; unbind sets it to null, so a second unbind throws.
   */
  private GrowActivity target;

  /**
   * Holds the back image itself so unbind can remove its listener after the activity's field has
   * been nulled.
   */
  private View ivGrowBackView;

  @UiThread
  public GrowActivity_ViewBinding(GrowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowActivity_ViewBinding(final GrowActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the message names both the field and the click
    // method that need it.
    view = Utils.findRequiredView(source, R.id.iv_grow_back, "field 'ivGrowBack' and method 'onViewClicked'");
    target.ivGrowBack = Utils.castView(view, R.id.iv_grow_back, "field 'ivGrowBack'", ImageView.class);
    ivGrowBackView = view;
    // Clicks arrive through a debouncing listener, which suppresses rapid repeats before
    // onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlGrowTitle = Utils.findRequiredViewAsType(source, R.id.rl_grow_title, "field 'rlGrowTitle'", RelativeLayout.class);
    target.tlGrowNewTitle = Utils.findRequiredViewAsType(source, R.id.tl_grow_new_title, "field 'tlGrowNewTitle'", TabLayout.class);
    target.vpGrowNewTitle = Utils.findRequiredViewAsType(source, R.id.vp_grow_new_title, "field 'vpGrowNewTitle'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    GrowActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrowBack = null;
    target.rlGrowTitle = null;
    target.tlGrowNewTitle = null;
    target.vpGrowNewTitle = null;

    ivGrowBackView.setOnClickListener(null);
    ivGrowBackView = null;

    super.unbind();
  }
}
