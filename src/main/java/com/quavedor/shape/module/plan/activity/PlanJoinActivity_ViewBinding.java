/*
 * Binds PlanJoinActivity's views from a layout root into the activity's fields and wires five
 * clickable views to its single onClick(View) handler. The constructor looks up each view by
 * resource id with ButterKnife's Utils, which fails fast if a required id is absent or has the
 * wrong type, and unbind undoes that work. For each clickable view the raw View is also kept in a
 * private field so unbind can detach its listener. The base class binding runs first in the
 * constructor and last in unbind.
 */
package com.quavedor.shape.module.plan.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class PlanJoinActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only between construction and unbind and null afterwards, which is how a second unbind
   * call is detected.
   */
  private PlanJoinActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other four View fields below follow the
   * same pattern.
   */
  private View rlPlanJoinBetSmallView;

  private View rlPlanJoinBetBigView;

  private View rlPlanJoinAlarmView;

  private View ivPlanJoinCloseView;

  private View llPlanDetailJoinView;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the activity's
   * content when this runs.
   */
  @UiThread
  public PlanJoinActivity_ViewBinding(PlanJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanJoinActivity_ViewBinding(final PlanJoinActivity target, View source) {
    // Runs the base class binding before any field here is assigned.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it untyped, castView checks it is
    // the declared widget class, and the same instance goes both to the target field and to the
    // private field used by unbind.
    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the field if the id is
    // missing or the view is not of the given class, so a layout change fails here rather than as
    // a later NullPointerException in the activity.
    target.rlPlanJoinTitle = Utils.findRequiredViewAsType(source, R.id.rl_plan_join_title, "field 'rlPlanJoinTitle'", RelativeLayout.class);
    target.tvPlanContractType = Utils.findRequiredViewAsType(source, R.id.tv_plan_contract_type, "field 'tvPlanContractType'", TextView.class);
    target.tvPlanJoinBetTitleSmall = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_bet_title_small, "field 'tvPlanJoinBetTitleSmall'", TextView.class);
    target.tvPlanJoinBetCoinSmall = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_bet_coin_small, "field 'tvPlanJoinBetCoinSmall'", TextView.class);
    target.tvPlanJoinBetCoinWinSmall = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_bet_coin_win_small, "field 'tvPlanJoinBetCoinWinSmall'", TextView.class);
    target.tvPlanJoinBetPillWinSmall = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_bet_pill_win_small, "field 'tvPlanJoinBetPillWinSmall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_plan_join_bet_small, "field 'rlPlanJoinBetSmall' and method 'onClick'");
    target.rlPlanJoinBetSmall = Utils.castView(view, R.id.rl_plan_join_bet_small, "field 'rlPlanJoinBetSmall'", RelativeLayout.class);
    rlPlanJoinBetSmallView = view;
    // DebouncingOnClickListener suppresses a click that arrives before the previous one has been
    // released on the main thread, then passes the view to onClick, which has to tell the five
    // sources apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPlanJoinBetTitleBig = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_bet_title_big, "field 'tvPlanJoinBetTitleBig'", TextView.class);
    target.tvPlanJoinBetCoinBig = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_bet_coin_big, "field 'tvPlanJoinBetCoinBig'", TextView.class);
    target.tvPlanJoinBetCoinWinBig = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_bet_coin_win_big, "field 'tvPlanJoinBetCoinWinBig'", TextView.class);
    target.tvPlanJoinBetPillWinBig = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_bet_pill_win_big, "field 'tvPlanJoinBetPillWinBig'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_plan_join_bet_big, "field 'rlPlanJoinBetBig' and method 'onClick'");
    target.rlPlanJoinBetBig = Utils.castView(view, R.id.rl_plan_join_bet_big, "field 'rlPlanJoinBetBig'", RelativeLayout.class);
    rlPlanJoinBetBigView = view;
    // Same debounced routing; onClick receives this view and must recognise it by
    // R.id.rl_plan_join_bet_big.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPlanJoinBetCard = Utils.findRequiredViewAsType(source, R.id.ll_plan_join_bet_card, "field 'llPlanJoinBetCard'", LinearLayout.class);
    target.llPlanJoinPrompt = Utils.findRequiredViewAsType(source, R.id.ll_plan_join_prompt, "field 'llPlanJoinPrompt'", LinearLayout.class);
    target.ivPlanJoinLine = Utils.findRequiredViewAsType(source, R.id.iv_plan_join_line, "field 'ivPlanJoinLine'", ImageView.class);
    target.tvPlanJoinAlarmSetTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_alarm_set_title, "field 'tvPlanJoinAlarmSetTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_plan_join_alarm, "field 'rlPlanJoinAlarm' and method 'onClick'");
    target.rlPlanJoinAlarm = Utils.castView(view, R.id.rl_plan_join_alarm, "field 'rlPlanJoinAlarm'", RelativeLayout.class);
    rlPlanJoinAlarmView = view;
    // The alarm row also goes to the shared onClick, not to a handler of its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPlanJoinAlarmPrompt = Utils.findRequiredViewAsType(source, R.id.ll_plan_join_alarm_prompt, "field 'llPlanJoinAlarmPrompt'", LinearLayout.class);
    target.tvPlanDetailJoin = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_join, "field 'tvPlanDetailJoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_plan_join_close, "field 'ivPlanJoinClose' and method 'onClick'");
    target.ivPlanJoinClose = Utils.castView(view, R.id.iv_plan_join_close, "field 'ivPlanJoinClose'", ImageView.class);
    ivPlanJoinCloseView = view;
    // The close icon is routed through onClick like the others, so closing depends on the
    // activity's id switch handling R.id.iv_plan_join_close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPlanJoinBetHookSmall = Utils.findRequiredViewAsType(source, R.id.iv_plan_join_bet_hook_small, "field 'ivPlanJoinBetHookSmall'", ImageView.class);
    target.ivPlanJoinBetHookBig = Utils.findRequiredViewAsType(source, R.id.iv_plan_join_bet_hook_big, "field 'ivPlanJoinBetHookBig'", ImageView.class);
    target.tvPlanJoinWinTextSmall = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_win_text_small, "field 'tvPlanJoinWinTextSmall'", TextView.class);
    target.tvPlanJoinWinTextBig = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_win_text_big, "field 'tvPlanJoinWinTextBig'", TextView.class);
    target.tvPlanJoinAlarm = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_alarm, "field 'tvPlanJoinAlarm'", TextView.class);
    target.tvPlanDetailJoinPrice = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_join_price, "field 'tvPlanDetailJoinPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_plan_detail_join, "field 'llPlanDetailJoin' and method 'onClick'");
    target.llPlanDetailJoin = Utils.castView(view, R.id.ll_plan_detail_join, "field 'llPlanDetailJoin'", LinearLayout.class);
    llPlanDetailJoinView = view;
    // The join button is the fifth and last view sent to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears this binding once: the target is read and nulled before anything else, so a repeat call
   * throws instead of touching the activity again.
   */
  @Override
  public void unbind() {
    PlanJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, so activity code that runs after unbind must
    // not read these views.
    target.rlPlanJoinTitle = null;
    target.tvPlanContractType = null;
    target.tvPlanJoinBetTitleSmall = null;
    target.tvPlanJoinBetCoinSmall = null;
    target.tvPlanJoinBetCoinWinSmall = null;
    target.tvPlanJoinBetPillWinSmall = null;
    target.rlPlanJoinBetSmall = null;
    target.tvPlanJoinBetTitleBig = null;
    target.tvPlanJoinBetCoinBig = null;
    target.tvPlanJoinBetCoinWinBig = null;
    target.tvPlanJoinBetPillWinBig = null;
    target.rlPlanJoinBetBig = null;
    target.llPlanJoinBetCard = null;
    target.llPlanJoinPrompt = null;
    target.ivPlanJoinLine = null;
    target.tvPlanJoinAlarmSetTitle = null;
    target.rlPlanJoinAlarm = null;
    target.llPlanJoinAlarmPrompt = null;
    target.tvPlanDetailJoin = null;
    target.ivPlanJoinClose = null;
    target.ivPlanJoinBetHookSmall = null;
    target.ivPlanJoinBetHookBig = null;
    target.tvPlanJoinWinTextSmall = null;
    target.tvPlanJoinWinTextBig = null;
    target.tvPlanJoinAlarm = null;
    target.tvPlanDetailJoinPrice = null;
    target.llPlanDetailJoin = null;

    // Listeners are removed from the kept views because each anonymous listener holds the target
    // and would otherwise keep the activity reachable through its views.
    rlPlanJoinBetSmallView.setOnClickListener(null);
    rlPlanJoinBetSmallView = null;
    rlPlanJoinBetBigView.setOnClickListener(null);
    rlPlanJoinBetBigView = null;
    rlPlanJoinAlarmView.setOnClickListener(null);
    rlPlanJoinAlarmView = null;
    ivPlanJoinCloseView.setOnClickListener(null);
    ivPlanJoinCloseView = null;
    llPlanDetailJoinView.setOnClickListener(null);
    llPlanDetailJoinView = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
