/*
 * Looks up the rank screen's views in the inflated root and assigns them to StarRankFragment's
 * fields, sending taps on the two tab labels and on the own-rank row to onViewClicked. The
 * superclass binds first. unbind then clears every field, detaches the three listeners and finally
 * calls the superclass.
 */
package com.quavedor.shape.module.star.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class StarRankFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until the first unbind; a null value means the bindings were
   * already released.
   */
  private StarRankFragment target;

  /**
   * Untyped reference to the clickable label, kept so unbind can detach its listener once the
   * fragment's field is cleared; the next two fields serve the same role for their views.
   */
  private View tvGrowRankBoostBestView;

  private View tvGrowRankQuickBestView;

  private View myselfRankLayoutView;

  @UiThread
  public StarRankFragment_ViewBinding(final StarRankFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws with a message naming the field and the click method if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_grow_rank_boost_best, "field 'tvGrowRankBoostBest' and method 'onViewClicked'");
    target.tvGrowRankBoostBest = Utils.castView(view, R.id.tv_grow_rank_boost_best, "field 'tvGrowRankBoostBest'", TextView.class);
    tvGrowRankBoostBestView = view;
    // The debouncing listener ignores rapid repeat taps; all three clickable views share
    // onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grow_rank_quick_best, "field 'tvGrowRankQuickBest' and method 'onViewClicked'");
    target.tvGrowRankQuickBest = Utils.castView(view, R.id.tv_grow_rank_quick_best, "field 'tvGrowRankQuickBest'", TextView.class);
    tvGrowRankQuickBestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Finds and casts in one step; a missing view or a view of the wrong type fails here with the
    // field name in the message.
    target.rlvGrowRank = Utils.findRequiredViewAsType(source, R.id.rlv_grow_rank, "field 'rlvGrowRank'", RecyclerView.class);
    target.nsvGrowRankRefresh = Utils.findRequiredViewAsType(source, R.id.nsv_grow_rank_refresh, "field 'nsvGrowRankRefresh'", NestedScrollView.class);
    target.tvGrowRankMyself = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_myself, "field 'tvGrowRankMyself'", TextView.class);
    target.civGrowRankMyself = Utils.findRequiredViewAsType(source, R.id.civ_grow_rank_myself, "field 'civGrowRankMyself'", CircleImageView.class);
    target.tvGrowRankMyselfName = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_myself_name, "field 'tvGrowRankMyselfName'", TextView.class);
    target.tvGrowRankMyselfContent = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_myself_content, "field 'tvGrowRankMyselfContent'", TextView.class);
    target.tvGrowRankMyselfScore = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_myself_score, "field 'tvGrowRankMyselfScore'", TextView.class);
    target.tvGrowRankMyselfSoult = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_myself_soult, "field 'tvGrowRankMyselfSoult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myself_rank_layout, "field 'myselfRankLayout' and method 'onViewClicked'");
    target.myselfRankLayout = Utils.castView(view, R.id.myself_rank_layout, "field 'myselfRankLayout'", RelativeLayout.class);
    myselfRankLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StarRankFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGrowRankBoostBest = null;
    target.tvGrowRankQuickBest = null;
    target.rlvGrowRank = null;
    target.nsvGrowRankRefresh = null;
    target.tvGrowRankMyself = null;
    target.civGrowRankMyself = null;
    target.tvGrowRankMyselfName = null;
    target.tvGrowRankMyselfContent = null;
    target.tvGrowRankMyselfScore = null;
    target.tvGrowRankMyselfSoult = null;
    target.myselfRankLayout = null;

    // The listeners are detached through the stored View references, because the fragment's typed
    // fields are already null at this point.
    tvGrowRankBoostBestView.setOnClickListener(null);
    tvGrowRankBoostBestView = null;
    tvGrowRankQuickBestView.setOnClickListener(null);
    tvGrowRankQuickBestView = null;
    myselfRankLayoutView.setOnClickListener(null);
    myselfRankLayoutView = null;

    // The superclass releases its own bindings only after this class has finished.
    super.unbind();
  }
}
