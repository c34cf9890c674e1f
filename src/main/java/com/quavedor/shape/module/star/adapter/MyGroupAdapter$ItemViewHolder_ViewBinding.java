/*
 * Binds the five views of a "my group" row into a MyGroupAdapter ItemViewHolder and clears them
 * again. The constructor finds each required view by id in the row and stores it on the holder;
 * unbind nulls every field and the target, so a second call fails.
 */
package com.quavedor.shape.module.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;

public class MyGroupAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyGroupAdapter.ItemViewHolder target;

  @UiThread
  public MyGroupAdapter$ItemViewHolder_ViewBinding(MyGroupAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the row or holds a view of
    // another type, so a layout mismatch shows up when the holder is built.
    target.civGrowRankAvatar = Utils.findRequiredViewAsType(source, R.id.civ_grow_rank_avatar, "field 'civGrowRankAvatar'", ImageView.class);
    target.tvGrowRankNickname = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_nickname, "field 'tvGrowRankNickname'", TextView.class);
    target.tvGrowRankNum = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_num, "field 'tvGrowRankNum'", TextView.class);
    target.llMyGroup = Utils.findRequiredViewAsType(source, R.id.ll_my_group, "field 'llMyGroup'", LinearLayout.class);
    // vStarDrive is looked up with no type check because the holder declares it as a plain View.
    target.vStarDrive = Utils.findRequiredView(source, R.id.v_star_drive, "field 'vStarDrive'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupAdapter.ItemViewHolder target = this.target;
    // Guards against unbinding twice: after the first call the target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civGrowRankAvatar = null;
    target.tvGrowRankNickname = null;
    target.tvGrowRankNum = null;
    target.llMyGroup = null;
    target.vStarDrive = null;
  }
}
