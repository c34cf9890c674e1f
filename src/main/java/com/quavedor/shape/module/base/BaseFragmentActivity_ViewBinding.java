/*
 * Binds the optional empty_layout view into a fragment activity base's mEmptyLayout, and nulls it
 * again on unbind.
 */
package com.quavedor.shape.module.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.widget.EmptyLayout;

public class BaseFragmentActivity_ViewBinding implements Unbinder {
  private BaseFragmentActivity target;

  @UiThread
  public BaseFragmentActivity_ViewBinding(BaseFragmentActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseFragmentActivity_ViewBinding(BaseFragmentActivity target, View source) {
    this.target = target;

    // An absent empty_layout leaves the field null rather than failing, so layouts may omit it.
    target.mEmptyLayout = Utils.findOptionalViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragmentActivity target = this.target;
    // Unbinding twice throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
  }
}
