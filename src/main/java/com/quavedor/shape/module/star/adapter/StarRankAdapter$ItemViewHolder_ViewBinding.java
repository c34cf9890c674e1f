/*
 * Fills the view fields of a rank row holder from its inflated row view, and later clears them
 * again. The constructor looks up each view by its id inside source and casts it to the field's
 * type, failing at once if a required view is absent. unbind() then drops both the holder
 * reference and every field so the row's views can be released. unbind() may run only once per
 * binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class StarRankAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(); a null value afterwards marks the binding as cleared.
   */
  private StarRankAdapter.ItemViewHolder target;

  @UiThread
  public StarRankAdapter$ItemViewHolder_ViewBinding(StarRankAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvGrowRank = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank, "field 'tvGrowRank'", TextView.class);
    target.civGrowRankAvatar = Utils.findRequiredViewAsType(source, R.id.civ_grow_rank_avatar, "field 'civGrowRankAvatar'", CircleImageView.class);
    target.tvGrowRankNickname = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_nickname, "field 'tvGrowRankNickname'", TextView.class);
    target.tvGrowRankPlace = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_place, "field 'tvGrowRankPlace'", TextView.class);
    target.tvGrowRankMyselfScore = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_myself_score, "field 'tvGrowRankMyselfScore'", TextView.class);
    target.tvGrowRankMyselfSoult = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_myself_soult, "field 'tvGrowRankMyselfSoult'", TextView.class);
    target.starRankBg = Utils.findRequiredViewAsType(source, R.id.star_rank_bg, "field 'starRankBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarRankAdapter.ItemViewHolder target = this.target;
    // A second unbind() finds target null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGrowRank = null;
    target.civGrowRankAvatar = null;
    target.tvGrowRankNickname = null;
    target.tvGrowRankPlace = null;
    target.tvGrowRankMyselfScore = null;
    target.tvGrowRankMyselfSoult = null;
    target.starRankBg = null;
  }
}
