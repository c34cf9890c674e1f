/*
 * ButterKnife binder for AttentionActivity: finds the back view, the list and both refresh layouts
 * in the given root and stores them in the activity's fields. Only the back view gets a click
 * listener, which forwards to the activity's no-argument onClick; the refresh listeners are set by
 * the activity itself. unbind clears the fields and that listener, and it can run only once.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class AttentionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttentionActivity target;

  private View ivFollowBackView;

  @UiThread
  public AttentionActivity_ViewBinding(AttentionActivity target) {
    // Searches from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionActivity_ViewBinding(final AttentionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_follow_back, "field 'ivFollowBack' and method 'onClick'");
    target.ivFollowBack = Utils.castView(view, R.id.iv_follow_back, "field 'ivFollowBack'", LinearLayout.class);
    ivFollowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Throws if the id is missing or the view is not of the named class, rather than leaving the
    // field null.
    target.rlvRlFollowList = Utils.findRequiredViewAsType(source, R.id.rlv_rl_follow_list, "field 'rlvRlFollowList'", RecyclerView.class);
    target.srlRlFollowList = Utils.findRequiredViewAsType(source, R.id.srl_rl_follow_list, "field 'srlRlFollowList'", SwipeRefreshLayout.class);
    target.pullRlFollowList = Utils.findRequiredViewAsType(source, R.id.pull_rl_follow_list, "field 'pullRlFollowList'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AttentionActivity target = this.target;
    // Fails on a repeated unbind because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFollowBack = null;
    target.rlvRlFollowList = null;
    target.srlRlFollowList = null;
    target.pullRlFollowList = null;

    // Detaching the listener drops its reference to the captured activity.
    ivFollowBackView.setOnClickListener(null);
    ivFollowBackView = null;

    super.unbind();
  }
}
