/*
 * Connects GuideActivity's annotated fields to views in its layout and wires the two button-like
 * views so clicks reach the activity's onClick. Views that are only read or changed in code are
 * looked up and cast in one step, while the clickable ones are also kept so their listeners can be
 * removed. unbind may run once: it clears the activity's fields and the stored views' listeners,
 * then releases the base binding.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class GuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GuideActivity target;

  private View tvGuideFreeView;
  private View btGuideLoginView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // The decor view is the search root, so the IDs are found anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.viewPagerWelcome = Utils.findRequiredViewAsType(source, R.id.view_pager_welcome, "field 'viewPagerWelcome'", ViewPager.class);
    target.llWelcomeLayout = Utils.findRequiredViewAsType(source, R.id.ll_welcome_layout, "field 'llWelcomeLayout'", LinearLayout.class);
    target.llGuidePoints = Utils.findRequiredViewAsType(source, R.id.ll_guide_points, "field 'llGuidePoints'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_guide_free, "field 'tvGuideFree' and method 'onClick'");
    target.tvGuideFree = Utils.castView(view, R.id.tv_guide_free, "field 'tvGuideFree'", TextView.class);
    tvGuideFreeView = view;
    // The debouncing listener lets one click through per frame, so a quick double tap opens only
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_guide_login, "field 'btGuideLogin' and method 'onClick'");
    target.btGuideLogin = Utils.castView(view, R.id.bt_guide_login, "field 'btGuideLogin'", Button.class);
    btGuideLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A repeated unbind fails loudly instead of dereferencing the already cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerWelcome = null;
    target.llWelcomeLayout = null;
    target.llGuidePoints = null;
    target.tvGuideFree = null;
    target.btGuideLogin = null;

    // Detaching the listeners means the views no longer hold the listeners that capture the
    // activity.
    tvGuideFreeView.setOnClickListener(null);
    tvGuideFreeView = null;
    btGuideLoginView.setOnClickListener(null);
    btGuideLoginView = null;

    super.unbind();
  }
}
