/*
 * Connects GroupDetailInfoActivity's annotated fields to the views in its layout, and routes
 * clicks on the back area, the join button and the floating button to the activity's onClick. The
 * constructor first binds the base class's views through super, then looks up each view by id. It
 * also keeps the three clickable views so that unbind can remove their listeners. unbind undoes
 * all of this and may run only once.
 */
package com.quavedor.shape.module.star.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity_ViewBinding;
import com.quavedor.shape.widget.PagerSlidingTabStrip;

public class GroupDetailInfoActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  /**
   * Becomes null after unbind, and a second unbind detects this and throws.
   */
  private GroupDetailInfoActivity target;

  /**
   * These three views are kept only so that unbind can detach the listeners set in the
   * constructor.
   */
  private View llStarWebBackView;
  private View groupJoinView;
  private View fabView;

  @UiThread
  public GroupDetailInfoActivity_ViewBinding(GroupDetailInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailInfoActivity_ViewBinding(final GroupDetailInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing or the view is not
    // of the given class; the quoted text names the field in that message.
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.main_collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar'", AppBarLayout.class);
    target.labelPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'labelPager'", ViewPager.class);
    target.llGroupTop = Utils.findRequiredViewAsType(source, R.id.ll_group_top, "field 'llGroupTop'", LinearLayout.class);
    target.ivGroupIcon = Utils.findRequiredViewAsType(source, R.id.iv_group_icon, "field 'ivGroupIcon'", ImageView.class);
    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'groupTitle'", TextView.class);
    target.groupContent = Utils.findRequiredViewAsType(source, R.id.group_content, "field 'groupContent'", TextView.class);
    target.groupAuthor = Utils.findRequiredViewAsType(source, R.id.group_author, "field 'groupAuthor'", TextView.class);
    target.tvStarWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_star_web_title, "field 'tvStarWebTitle'", TextView.class);
    // Clickable views are first found untyped, then cast to the field's class, then given a
    // listener; the same view object serves both as field and as click source.
    view = Utils.findRequiredView(source, R.id.ll_star_web_back, "field 'llStarWebBack' and method 'onClick'");
    target.llStarWebBack = Utils.castView(view, R.id.ll_star_web_back, "field 'llStarWebBack'", LinearLayout.class);
    llStarWebBackView = view;
    // The debouncing listener drops taps that arrive before the re-enable it posts to the main
    // thread has run, and that block is shared across listeners, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlStarWebTitle = Utils.findRequiredViewAsType(source, R.id.rl_star_web_title, "field 'rlStarWebTitle'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.group_join, "field 'groupJoin' and method 'onClick'");
    target.groupJoin = Utils.castView(view, R.id.group_join, "field 'groupJoin'", TextView.class);
    groupJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupDetailInfoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.collapsing = null;
    target.tabs = null;
    target.appbar = null;
    target.labelPager = null;
    target.llGroupTop = null;
    target.ivGroupIcon = null;
    target.groupTitle = null;
    target.groupContent = null;
    target.groupAuthor = null;
    target.tvStarWebTitle = null;
    target.llStarWebBack = null;
    target.rlStarWebTitle = null;
    target.toolbar = null;
    target.groupJoin = null;
    target.fab = null;

    // Each listener is removed before its view reference is dropped, because the listener holds
    // the activity as its target.
    llStarWebBackView.setOnClickListener(null);
    llStarWebBackView = null;
    groupJoinView.setOnClickListener(null);
    groupJoinView = null;
    fabView.setOnClickListener(null);
    fabView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
