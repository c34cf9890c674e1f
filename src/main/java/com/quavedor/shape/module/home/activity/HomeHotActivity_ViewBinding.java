/*
 * Connects HomeHotActivity to its layout by looking up the web view, the back button and the title
 * text in a source view and casting each to its field type. It also gives the back button a
 * debounced click listener that calls the activity's onClick. unbind reverses this by clearing the
 * fields and the listener, and it can run only once per binding.
 */
package com.quavedor.shape.module.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class HomeHotActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeHotActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View ivBackView;

  @UiThread
  public HomeHotActivity_ViewBinding(HomeHotActivity target) {
    // With no source view given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeHotActivity_ViewBinding(final HomeHotActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.wvHomeHot = Utils.findRequiredViewAsType(source, R.id.wv_home_hot, "field 'wvHomeHot'", BridgeWebView.class);
    // The description text is used in the error raised when the id is not found in the layout.
    view = Utils.findRequiredView(source, R.id.iv_all_category_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_all_category_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    // The debounced listener ignores rapid repeat taps, so the back action runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeHotActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvHomeHot = null;
    target.ivBack = null;
    target.tvTabTitle = null;

    // Removing the listener drops the view's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
