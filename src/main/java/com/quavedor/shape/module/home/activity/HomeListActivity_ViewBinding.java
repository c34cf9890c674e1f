/*
 * Connects HomeListActivity to its layout by looking up the back icon, tab layout, pager and
 * search icon in a source view and casting each to its field type. Only the search icon gets a
 * listener here, a debounced one that calls onClick(). The back icon is wired in the activity's
 * initView. unbind clears the fields and the search listener and throws if called a second time.
 */
package com.quavedor.shape.module.home.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity_ViewBinding;

public class HomeListActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  private HomeListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the search icon.
   */
  private View ivSearchView;

  @UiThread
  public HomeListActivity_ViewBinding(HomeListActivity target) {
    // Searches the window decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeListActivity_ViewBinding(final HomeListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivHomeListBack = Utils.findRequiredViewAsType(source, R.id.iv_home_list_back, "field 'ivHomeListBack'", ImageView.class);
    target.tlHomeList = Utils.findRequiredViewAsType(source, R.id.tl_home_list, "field 'tlHomeList'", TabLayout.class);
    target.vpHomeList = Utils.findRequiredViewAsType(source, R.id.vp_home_list, "field 'vpHomeList'", ViewPager.class);
    // Looked up as a plain view first so the listener can be attached to it before the cast to
    // ImageView is stored.
    view = Utils.findRequiredView(source, R.id.iv_home_list_search, "field 'ivHomeListSearch' and method 'onClick'");
    target.ivHomeListSearch = Utils.castView(view, R.id.iv_home_list_search, "field 'ivHomeListSearch'", ImageView.class);
    ivSearchView = view;
    // Rapid repeat taps are ignored, so one burst of taps opens search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeListActivity target = this.target;
    // A cleared target means unbind already ran once, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeListBack = null;
    target.tlHomeList = null;
    target.vpHomeList = null;
    target.ivHomeListSearch = null;

    // Detaches the listener so the search icon no longer holds the activity.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;

    super.unbind();
  }
}
