/*
 * Binds MainActivity's llInviteMessage field to the ll_invite_message view, in addition to the
 * bindings set up by the base class, and clears that field again in unbind.
 */
package com.quavedor.shape.module.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no view given, the search for bound views starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from source or is not a
    // LinearLayout.
    target.llInviteMessage = Utils.findRequiredViewAsType(source, R.id.ll_invite_message, "field 'llInviteMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInviteMessage = null;

    // The superclass unbind runs after this class has cleared its own field.
    super.unbind();
  }
}
