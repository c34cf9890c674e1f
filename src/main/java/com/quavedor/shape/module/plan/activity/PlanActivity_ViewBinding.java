/*
 * Binds the plan detail screen's views to fields of PlanActivity and sends their clicks to the
 * activity's single onClick method. The constructor finds each view by resource id under a source
 * view and writes it into the matching activity field. For ten clickable views it also keeps the
 * view in a private field here and installs a debouncing listener. unbind reverses this: it clears
 * the activity's fields, detaches every listener, then hands over to the base binding. Binding
 * needs all listed ids present in the hierarchy, and unbind may run only once per instance.
 */
package com.quavedor.shape.module.plan.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity_ViewBinding;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.FloatingScrollView;
import com.quavedor.shape.widget.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class PlanActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills; unbind sets it to null and uses that null to detect
   * a second call.
   */
  private PlanActivity target;

  /**
   * Each View field below keeps one clickable view so unbind can detach its listener; they are
   * non-null from the end of the constructor until unbind.
   */
  private View viewPlanDetailUserAvatar;

  private View viewPlanExplain;

  private View viewPlanDetailTimeEdit;

  private View viewPlanDetailJoin;

  private View viewPlanPkUserFirst;

  private View viewPlanDetailUserSecond;

  private View viewLike;

  private View viewPlanDetailBack;

  private View viewPlanDetailMore;

  private View viewPlan;

  /**
   * Convenience constructor that searches the activity's whole window, with the decor view as
   * root, so every id below must appear somewhere in the window's view hierarchy.
   */
  @UiThread
  public PlanActivity_ViewBinding(PlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written; the first id missing from source, or bound to a view of the
   * wrong class, makes ButterKnife's Utils throw an IllegalStateException quoting the description
   * string, and the activity is left only partly bound.
   */
  @UiThread
  public PlanActivity_ViewBinding(final PlanActivity target, View source) {
    // The base binding runs first, so fields declared for the base activity are filled before this
    // class's own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType does lookup and cast in one call; it is used for views that need no
    // click handler.
    target.ivPlanDetailUserBackground = Utils.findRequiredViewAsType(source, R.id.iv_plan_detail_user_background, "field 'ivPlanDetailUserBackground'", ImageView.class);
    // Reused holder for each clickable view between lookup and listener setup; it is reassigned
    // before every use, so only the private fields keep lasting references.
    View view;
    // A view that is both an activity field and a click target is fetched once untyped, then cast
    // separately, so the same instance serves as field value and listener host.
    view = Utils.findRequiredView(source, R.id.civ_plan_detail_user_avatar, "field 'civPlanDetailUserAvatar' and method 'onClick'");
    target.civPlanDetailUserAvatar = Utils.castView(view, R.id.civ_plan_detail_user_avatar, "field 'civPlanDetailUserAvatar'", CircleImageView.class);
    viewPlanDetailUserAvatar = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches onClick once; the anonymous class captures the final
    // target and so holds the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same onClick, so the activity must tell sources
        // apart by v's id, here R.id.civ_plan_detail_user_avatar.
        target.onClick(v);
      }
    });
    target.tvPlanDetailUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_user_nickname, "field 'tvPlanDetailUserNickname'", TextView.class);
    target.tvPlanDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_title, "field 'tvPlanDetailTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_plan_explain, "field 'tvPlanExplain' and method 'onClick'");
    target.tvPlanExplain = Utils.castView(view, R.id.tv_plan_explain, "field 'tvPlanExplain'", TextView.class);
    viewPlanExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPlanBetTitleSmall = Utils.findRequiredViewAsType(source, R.id.tv_plan_bet_title_small, "field 'tvPlanBetTitleSmall'", TextView.class);
    target.tvPlanBetCoinSmall = Utils.findRequiredViewAsType(source, R.id.tv_plan_bet_coin_small, "field 'tvPlanBetCoinSmall'", TextView.class);
    target.tvPlanBetCoinWinSmall = Utils.findRequiredViewAsType(source, R.id.tv_plan_bet_coin_win_small, "field 'tvPlanBetCoinWinSmall'", TextView.class);
    target.tvPlanBetTitleBig = Utils.findRequiredViewAsType(source, R.id.tv_plan_bet_title_big, "field 'tvPlanBetTitleBig'", TextView.class);
    target.tvPlanBetCoinBig = Utils.findRequiredViewAsType(source, R.id.tv_plan_bet_coin_big, "field 'tvPlanBetCoinBig'", TextView.class);
    target.tvPlanBetCoinWinBig = Utils.findRequiredViewAsType(source, R.id.tv_plan_bet_coin_win_big, "field 'tvPlanBetCoinWinBig'", TextView.class);
    target.planDetailMyScrollView = Utils.findRequiredViewAsType(source, R.id.plan_detail_myScrollView, "field 'planDetailMyScrollView'", FloatingScrollView.class);
    target.tvPlanBetPillWinSmall = Utils.findRequiredViewAsType(source, R.id.tv_plan_bet_pill_win_small, "field 'tvPlanBetPillWinSmall'", TextView.class);
    target.tvPlanBetPillWinBig = Utils.findRequiredViewAsType(source, R.id.tv_plan_bet_pill_win_big, "field 'tvPlanBetPillWinBig'", TextView.class);
    target.vpPlanDetailTabLayout = Utils.findRequiredViewAsType(source, R.id.vp_plan_detail_tab_layout, "field 'vpPlanDetailTabLayout'", TabLayout.class);
    target.vpPlanDetailLlLayout = Utils.findRequiredViewAsType(source, R.id.vp_plan_detail_ll_layout, "field 'vpPlanDetailLlLayout'", LinearLayout.class);
    target.vpPlanDetailViewPager = Utils.findRequiredViewAsType(source, R.id.vp_plan_detail_view_pager, "field 'vpPlanDetailViewPager'", WrapContentHeightViewPager.class);
    target.llPlanDetailLlLayoutHeader = Utils.findRequiredViewAsType(source, R.id.ll_plan_detail_ll_layout_header, "field 'llPlanDetailLlLayoutHeader'", LinearLayout.class);
    target.rlPlanDetailTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_plan_detail_top_layout, "field 'rlPlanDetailTopLayout'", RelativeLayout.class);
    target.rlPlanDetailWager = Utils.findRequiredViewAsType(source, R.id.rl_plan_detail_wager, "field 'rlPlanDetailWager'", RelativeLayout.class);
    target.tvPlanDetailJoin = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_join, "field 'tvPlanDetailJoin'", TextView.class);
    target.tvPlanJoinWager = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_wager, "field 'tvPlanJoinWager'", TextView.class);
    target.tvPlanJoinWin = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_win, "field 'tvPlanJoinWin'", TextView.class);
    target.tvPlanJoinLose = Utils.findRequiredViewAsType(source, R.id.tv_plan_join_lose, "field 'tvPlanJoinLose'", TextView.class);
    target.cvPlanJoinWager = Utils.findRequiredViewAsType(source, R.id.cv_plan_join_wager, "field 'cvPlanJoinWager'", CardView.class);
    target.tvPlanChallenge = Utils.findRequiredViewAsType(source, R.id.tv_plan_challenge, "field 'tvPlanChallenge'", TextView.class);
    target.tvPlanDetailFinishFail = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_finish_fail, "field 'tvPlanDetailFinishFail'", TextView.class);
    target.cvPlanDetailFinishFail = Utils.findRequiredViewAsType(source, R.id.cv_plan_detail_finish_fail, "field 'cvPlanDetailFinishFail'", CardView.class);
    target.tvPlanDetailFinishWin = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_finish_win, "field 'tvPlanDetailFinishWin'", TextView.class);
    target.tvPlanDetailFinishWinPill = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_finish_win_pill, "field 'tvPlanDetailFinishWinPill'", TextView.class);
    target.cvPlanDetailFinishWin = Utils.findRequiredViewAsType(source, R.id.cv_plan_detail_finish_win, "field 'cvPlanDetailFinishWin'", CardView.class);
    target.tvPlanDetailTimeInfo = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_time_info, "field 'tvPlanDetailTimeInfo'", TextView.class);
    target.tvPlanDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_time, "field 'tvPlanDetailTime'", TextView.class);
    // The time-edit button, join row, both PK avatars and like row follow the avatar's pattern:
    // one lookup, a cast into the activity field, a saved reference and a debouncing listener.
    view = Utils.findRequiredView(source, R.id.bt_plan_detail_time_edit, "field 'btPlanDetailTimeEdit' and method 'onClick'");
    target.btPlanDetailTimeEdit = Utils.castView(view, R.id.bt_plan_detail_time_edit, "field 'btPlanDetailTimeEdit'", Button.class);
    viewPlanDetailTimeEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlPlanDetailTime = Utils.findRequiredViewAsType(source, R.id.rl_plan_detail_time, "field 'rlPlanDetailTime'", RelativeLayout.class);
    target.tvPlanDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_price, "field 'tvPlanDetailPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_plan_detail_join, "field 'llPlanDetailJoin' and method 'onClick'");
    target.llPlanDetailJoin = Utils.castView(view, R.id.ll_plan_detail_join, "field 'llPlanDetailJoin'", LinearLayout.class);
    viewPlanDetailJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPlanPkBattle = Utils.findRequiredViewAsType(source, R.id.tv_plan_pk_battle, "field 'tvPlanPkBattle'", TextView.class);
    // The two PK avatars get separate listeners but reach the same onClick; only their ids
    // distinguish them.
    view = Utils.findRequiredView(source, R.id.civ_plan_pk_user_first, "field 'civPlanPkUserFirst' and method 'onClick'");
    target.civPlanPkUserFirst = Utils.castView(view, R.id.civ_plan_pk_user_first, "field 'civPlanPkUserFirst'", CircleImageView.class);
    viewPlanPkUserFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_plan_detail_user_second, "field 'civPlanDetailUserSecond' and method 'onClick'");
    target.civPlanDetailUserSecond = Utils.castView(view, R.id.civ_plan_detail_user_second, "field 'civPlanDetailUserSecond'", CircleImageView.class);
    viewPlanDetailUserSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlPlanPkBattle = Utils.findRequiredViewAsType(source, R.id.rl_plan_pk_battle, "field 'rlPlanPkBattle'", RelativeLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.ivMeIsMember = Utils.findRequiredViewAsType(source, R.id.iv_me_is_member, "field 'ivMeIsMember'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onClick'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPlanDetailPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_price_unit, "field 'tvPlanDetailPriceUnit'", TextView.class);
    target.rlvPlanDetailAbility = Utils.findRequiredViewAsType(source, R.id.rlv_plan_detail_ability, "field 'rlvPlanDetailAbility'", RecyclerView.class);
    target.ivPlanDetailLine = Utils.findRequiredViewAsType(source, R.id.iv_plan_detail_line, "field 'ivPlanDetailLine'", ImageView.class);
    // The back, more and cv_plan views have a click handler but no activity field, so they are
    // fetched with findRequiredView alone and are held afterwards only by the private fields here.
    view = Utils.findRequiredView(source, R.id.iv_plan_detail_back, "method 'onClick'");
    viewPlanDetailBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plan_detail_more, "method 'onClick'");
    viewPlanDetailMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_plan, "method 'onClick'");
    viewPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up; valid only while target is still set, that is,
   * once per binding.
   */
  @Override
  public void unbind() {
    PlanActivity target = this.target;
    // A second call finds target already null and fails here, before it could call
    // setOnClickListener on view fields that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the teardown means that if a later step throws, another call
    // reports that bindings are already cleared instead of repeating the work.
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree; any code in the
    // activity that reads these fields after unbind sees null.
    target.ivPlanDetailUserBackground = null;
    target.civPlanDetailUserAvatar = null;
    target.tvPlanDetailUserNickname = null;
    target.tvPlanDetailTitle = null;
    target.tvPlanExplain = null;
    target.tvPlanBetTitleSmall = null;
    target.tvPlanBetCoinSmall = null;
    target.tvPlanBetCoinWinSmall = null;
    target.tvPlanBetTitleBig = null;
    target.tvPlanBetCoinBig = null;
    target.tvPlanBetCoinWinBig = null;
    target.planDetailMyScrollView = null;
    target.tvPlanBetPillWinSmall = null;
    target.tvPlanBetPillWinBig = null;
    target.vpPlanDetailTabLayout = null;
    target.vpPlanDetailLlLayout = null;
    target.vpPlanDetailViewPager = null;
    target.llPlanDetailLlLayoutHeader = null;
    target.rlPlanDetailTopLayout = null;
    target.rlPlanDetailWager = null;
    target.tvPlanDetailJoin = null;
    target.tvPlanJoinWager = null;
    target.tvPlanJoinWin = null;
    target.tvPlanJoinLose = null;
    target.cvPlanJoinWager = null;
    target.tvPlanChallenge = null;
    target.tvPlanDetailFinishFail = null;
    target.cvPlanDetailFinishFail = null;
    target.tvPlanDetailFinishWin = null;
    target.tvPlanDetailFinishWinPill = null;
    target.cvPlanDetailFinishWin = null;
    target.tvPlanDetailTimeInfo = null;
    target.tvPlanDetailTime = null;
    target.btPlanDetailTimeEdit = null;
    target.rlPlanDetailTime = null;
    target.tvPlanDetailPrice = null;
    target.llPlanDetailJoin = null;
    target.tvPlanPkBattle = null;
    target.civPlanPkUserFirst = null;
    target.civPlanDetailUserSecond = null;
    target.rlPlanPkBattle = null;
    target.emptyLayout = null;
    target.ivLike = null;
    target.ivMeIsMember = null;
    target.tvLike = null;
    target.llLike = null;
    target.tvPlanDetailPriceUnit = null;
    target.rlvPlanDetailAbility = null;
    target.ivPlanDetailLine = null;

    // Removing each listener drops the reference that the anonymous listener holds from the view
    // back to the activity; the field is then nulled so this binding keeps no views either.
    viewPlanDetailUserAvatar.setOnClickListener(null);
    viewPlanDetailUserAvatar = null;
    viewPlanExplain.setOnClickListener(null);
    viewPlanExplain = null;
    viewPlanDetailTimeEdit.setOnClickListener(null);
    viewPlanDetailTimeEdit = null;
    viewPlanDetailJoin.setOnClickListener(null);
    viewPlanDetailJoin = null;
    viewPlanPkUserFirst.setOnClickListener(null);
    viewPlanPkUserFirst = null;
    viewPlanDetailUserSecond.setOnClickListener(null);
    viewPlanDetailUserSecond = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewPlanDetailBack.setOnClickListener(null);
    viewPlanDetailBack = null;
    viewPlanDetailMore.setOnClickListener(null);
    viewPlanDetailMore = null;
    viewPlan.setOnClickListener(null);
    viewPlan = null;

    // The base class is unbound last, after this subclass has released its own fields, the reverse
    // of the constructor, where super ran first.
    super.unbind();
  }
}
