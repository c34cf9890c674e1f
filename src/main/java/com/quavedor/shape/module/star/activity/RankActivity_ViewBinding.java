/*
 * Connects RankActivity's annotated fields to views found by resource id and sends clicks on the
 * add and back views to its single onClick method. The constructor binds four fields and keeps the
 * two clickable views so unbind can detach their listeners. unbind nulls the fields, removes both
 * listeners, then lets the base binding clear itself, and it throws if called twice.
 */
package com.quavedor.shape.module.star.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity_ViewBinding;

public class RankActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  private RankActivity target;

  /**
   * Held separately so the listener can be removed after target's own field is nulled.
   */
  private View llRankAddView;

  private View ivBadgeBackView;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    // The decor view is used as the root, so lookups cover the activity's entire view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout lacks this id or it is not a TabLayout.
    target.tlRankList = Utils.findRequiredViewAsType(source, R.id.tl_rank_list, "field 'tlRankList'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_rank_add, "field 'llRankAdd' and method 'onClick'");
    target.llRankAdd = Utils.castView(view, R.id.ll_rank_add, "field 'llRankAdd'", LinearLayout.class);
    llRankAddView = view;
    // Both clickable views forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_badge_back, "field 'ivBadgeBack' and method 'onClick'");
    target.ivBadgeBack = Utils.castView(view, R.id.iv_badge_back, "field 'ivBadgeBack'", LinearLayout.class);
    ivBadgeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpRankList = Utils.findRequiredViewAsType(source, R.id.vp_rank_list, "field 'vpRankList'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    // target is nulled before the fields so a repeated unbind fails here and clears nothing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlRankList = null;
    target.llRankAdd = null;
    target.ivBadgeBack = null;
    target.vpRankList = null;

    // Detaching the listeners drops their references to the activity held through target.
    llRankAddView.setOnClickListener(null);
    llRankAddView = null;
    ivBadgeBackView.setOnClickListener(null);
    ivBadgeBackView = null;

    super.unbind();
  }
}
