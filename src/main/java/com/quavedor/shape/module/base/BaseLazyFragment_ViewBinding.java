/*
 * Binds the optional empty_layout view, found under the given root, into a BaseLazyFragment's
 * mEmptyLayout and nulls it on unbind.
 */
package com.quavedor.shape.module.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.widget.EmptyLayout;

public class BaseLazyFragment_ViewBinding implements Unbinder {
  private BaseLazyFragment target;

  @UiThread
  public BaseLazyFragment_ViewBinding(BaseLazyFragment target, View source) {
    this.target = target;

    // A missing empty_layout leaves the field null instead of throwing.
    target.mEmptyLayout = Utils.findOptionalViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLazyFragment target = this.target;
    // Clearing twice throws, and @CallSuper obliges subclass bindings to reach this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
  }
}
