/*
 * Binds GoodsKillActivity's views and its two click handlers by id, and clears them in unbind. The
 * back and buy views both call the same onClick(View), which tells them apart by id, so each
 * listener passes on the clicked view. Every lookup requires its view, so the layout must hold all
 * nine ids before the constructor runs. unbind may run only once per binding.
 */
package com.quavedor.shape.module.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.RollViewPager;

public class GoodsKillActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoodsKillActivity target;

  /**
   * Kept so unbind can remove the back listener after the target's fields are cleared.
   */
  private View backView;

  /**
   * Kept so unbind can remove the buy listener in the same way.
   */
  private View buyView;

  @UiThread
  public GoodsKillActivity_ViewBinding(GoodsKillActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsKillActivity_ViewBinding(final GoodsKillActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and casts it to RollViewPager, failing if either
    // step does not work.
    target.rollViewPager = Utils.findRequiredViewAsType(source, R.id.rv_killgoods, "field 'rollViewPager'", RollViewPager.class);
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_category_back, "field 'lvALLBack' and method 'onClick'");
    target.lvALLBack = Utils.castView(view, R.id.iv_all_category_back, "field 'lvALLBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goodskill_buy, "field 'btnGoodsKillBuy' and method 'onClick'");
    target.btnGoodsKillBuy = Utils.castView(view, R.id.btn_goodskill_buy, "field 'btnGoodsKillBuy'", Button.class);
    buyView = view;
    // The debouncing listener drops a click that follows another too closely, so a fast double tap
    // does not start the course screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGoodsKillH = Utils.findRequiredViewAsType(source, R.id.tv_goodskill_h, "field 'tvGoodsKillH'", TextView.class);
    target.tvGoodsKillM = Utils.findRequiredViewAsType(source, R.id.tv_goodskill_m, "field 'tvGoodsKillM'", TextView.class);
    target.tvGoodsKillS = Utils.findRequiredViewAsType(source, R.id.tv_goodskill_s, "field 'tvGoodsKillS'", TextView.class);
    target.tvGoodsState = Utils.findRequiredViewAsType(source, R.id.tv_goodskill_state, "field 'tvGoodsState'", TextView.class);
    target.tvGoodsNoData = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvGoodsNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsKillActivity target = this.target;
    // A second unbind fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollViewPager = null;
    target.tvTabTitle = null;
    target.lvALLBack = null;
    target.btnGoodsKillBuy = null;
    target.tvGoodsKillH = null;
    target.tvGoodsKillM = null;
    target.tvGoodsKillS = null;
    target.tvGoodsState = null;
    target.tvGoodsNoData = null;

    // Detaching both listeners through the kept views means the views no longer call into the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    buyView.setOnClickListener(null);
    buyView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
