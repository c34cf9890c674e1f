/*
 * Binds the two views of a hot-group list row into an ItemViewHolder and clears them again. The
 * constructor looks up each view by id in the row and stores it on the holder; unbind nulls those
 * fields and the stored target, so each binding may be unbound only once.
 */
package com.quavedor.shape.module.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;

public class HotGroupAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HotGroupAdapter.ItemViewHolder target;

  @UiThread
  public HotGroupAdapter$ItemViewHolder_ViewBinding(HotGroupAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.civGrowRankAvatar = Utils.findRequiredViewAsType(source, R.id.civ_grow_rank_avatar, "field 'civGrowRankAvatar'", ImageView.class);
    target.tvGrowRankNum = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_num, "field 'tvGrowRankNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotGroupAdapter.ItemViewHolder target = this.target;
    // A second unbind call finds the target already null and fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civGrowRankAvatar = null;
    target.tvGrowRankNum = null;
  }
}
