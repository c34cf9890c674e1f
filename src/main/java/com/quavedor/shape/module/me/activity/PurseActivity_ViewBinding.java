/*
 * Connects PurseActivity's eight @BindView fields to views in its layout and sends clicks on the
 * back area, the recharge text and the card row to the activity's onClick. The constructor looks
 * up each view by id with Utils and casts it to the field's type. Only the three clickable views
 * get a DebouncingOnClickListener, and each is also kept in a private field. unbind nulls every
 * activity field, detaches those three listeners and then delegates to the base binding.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity_ViewBinding;

public class PurseActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  private PurseActivity target;

  private View ivAccountBackView;
  private View tvRechargeView;
  private View llPurseCardView;

  @UiThread
  public PurseActivity_ViewBinding(PurseActivity target) {
    // Uses the window's decor view as the root, so ids are resolved against the full activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurseActivity_ViewBinding(final PurseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_account_back, "field 'ivAccountBack' and method 'onClick'");
    target.ivAccountBack = Utils.castView(view, R.id.iv_account_back, "field 'ivAccountBack'", LinearLayout.class);
    // The raw view is stored separately because unbind needs it after target.ivAccountBack has
    // been set to null.
    ivAccountBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The tabs, pager and count texts carry no click handler, so they are only looked up and
    // type-checked.
    target.tlPurseList = Utils.findRequiredViewAsType(source, R.id.tl_purse_list, "field 'tlPurseList'", TabLayout.class);
    target.vpPurseList = Utils.findRequiredViewAsType(source, R.id.vp_purse_list, "field 'vpPurseList'", ViewPager.class);
    target.tvPurseCoin = Utils.findRequiredViewAsType(source, R.id.tv_purse_coin, "field 'tvPurseCoin'", TextView.class);
    target.tvPursePill = Utils.findRequiredViewAsType(source, R.id.tv_purse_pill, "field 'tvPursePill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_purse_recharge, "field 'tvPurseRecharge' and method 'onClick'");
    target.tvPurseRecharge = Utils.castView(view, R.id.tv_purse_recharge, "field 'tvPurseRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The card text is bound for display only; taps on the card area are caught by the enclosing
    // ll_purse_card row below.
    target.tvPurseCard = Utils.findRequiredViewAsType(source, R.id.tv_purse_card, "field 'tvPurseCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_purse_card, "field 'llPurseCard' and method 'onClick'");
    target.llPurseCard = Utils.castView(view, R.id.ll_purse_card, "field 'llPurseCard'", LinearLayout.class);
    llPurseCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PurseActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws here rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAccountBack = null;
    target.tlPurseList = null;
    target.vpPurseList = null;
    target.tvPurseCoin = null;
    target.tvPursePill = null;
    target.tvPurseRecharge = null;
    target.tvPurseCard = null;
    target.llPurseCard = null;

    // Listeners are removed from the stored views, so the activity's onClick is no longer
    // reachable through them after unbind.
    ivAccountBackView.setOnClickListener(null);
    ivAccountBackView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    llPurseCardView.setOnClickListener(null);
    llPurseCardView = null;

    // Base-class bindings are released last, after this class's own fields.
    super.unbind();
  }
}
