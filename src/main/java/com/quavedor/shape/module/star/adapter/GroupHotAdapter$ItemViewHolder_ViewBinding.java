/*
 * Connects the avatar, count and name widgets of a GroupHotAdapter.ItemViewHolder to views in a
 * hot-group row, and clears them afterwards. The constructor looks each id up under source. unbind
 * nulls all three fields and the target reference.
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

public class GroupHotAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GroupHotAdapter.ItemViewHolder target;

  @UiThread
  public GroupHotAdapter$ItemViewHolder_ViewBinding(GroupHotAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The avatar is bound as a plain ImageView, and a missing or wrongly typed view makes the
    // lookup fail and name this field.
    target.civGrowRankAvatar = Utils.findRequiredViewAsType(source, R.id.civ_grow_rank_avatar, "field 'civGrowRankAvatar'", ImageView.class);
    target.tvGrowRankNum = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_num, "field 'tvGrowRankNum'", TextView.class);
    target.tvStatName = Utils.findRequiredViewAsType(source, R.id.tv_stat_name, "field 'tvStatName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHotAdapter.ItemViewHolder target = this.target;
    // Calling unbind after the bindings are gone throws, since target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civGrowRankAvatar = null;
    target.tvGrowRankNum = null;
    target.tvStatName = null;
  }
}
