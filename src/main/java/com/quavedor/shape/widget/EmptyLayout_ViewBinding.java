/*
 * Finds an EmptyLayout's views by resource id with Butter Knife helpers and routes clicks on the
 * network-error text to the layout's onClick. The constructor fills four target fields and keeps
 * the clicked view. unbind can then null those fields and remove the listener, and it may run only
 * once.
 */
package com.quavedor.shape.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;

public class EmptyLayout_ViewBinding implements Unbinder {
  private EmptyLayout target;

  private View viewNetError;

  @UiThread
  public EmptyLayout_ViewBinding(EmptyLayout target) {
    // Uses the layout itself as the root in which views are searched.
    this(target, target);
  }

  @UiThread
  public EmptyLayout_ViewBinding(final EmptyLayout target, View source) {
    this.target = target;

    View view;
    target.emptyLoading =
        Utils.findRequiredViewAsType(source, R.id.empty_loading, "field 'emptyLoading'",
            LayoutLoadingView.class);
    // A single lookup serves both the field and the click handler; the description string is used
    // in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'mTvEmptyMessage' and method 'onClick'");
    target.mTvEmptyMessage = Utils.castView(view, R.id.tv_net_error, "field 'mTvEmptyMessage'", TextView.class);
    viewNetError = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.mRlEmptyContainer =
        Utils.findRequiredViewAsType(source, R.id.rl_empty_container, "field 'mRlEmptyContainer'",
            FrameLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyLayout target = this.target;
    // A second call throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLoading = null;
    target.mTvEmptyMessage = null;
    target.mRlEmptyContainer = null;
    target.mEmptyLayout = null;

    viewNetError.setOnClickListener(null);
    viewNetError = null;
  }
}
