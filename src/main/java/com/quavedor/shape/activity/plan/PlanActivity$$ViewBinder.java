/*
 * Wires the views of an inflated plan-detail layout into the fields of a PlanActivity, and later
 * clears them. bind looks up each id in the given source with findRequiredView, casts the view to
 * the field's declared type with castView, and stores it in the target's field. It creates the
 * unbinder before any lookup and returns it once all 44 fields are set. The unbinder keeps the
 * target only until unbind, which nulls the same 44 fields, so the only valid order is one bind
 * followed by at most one unbind.
 */
package com.quavedor.shape.activity.plan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

/**
 * T is bounded by PlanActivity, so a subclass of the activity can bind through this same code as
 * long as it keeps these fields.
 */
public class PlanActivity$$ViewBinder<T extends PlanActivity> implements ViewBinder<T> {
  /**
   * The Finder decides how views are searched in source. findRequiredView fails if an id is
   * missing from the layout, and castView fails if the view is not of the field's type. The quoted
   * field description only appears in those error messages.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any field is touched. If a lookup throws partway through, it is
    // never returned, and fields set before the failure stay set.
    PlanActivityUnbinder<T> unbinder = createUnbinder(target);
    // Each line follows one pattern: find by id, cast to the field's type, assign. For example,
    // R.id.bt_plan_add must resolve to a Button, or the cast fails for 'btPlanAdd'.
    target.btPlanAdd = finder.castView(finder.findRequiredView(source, R.id.bt_plan_add, "field 'btPlanAdd'"), R.id.bt_plan_add, "field 'btPlanAdd'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.plan_detail_toolbar, "field 'toolbar'"), R.id.plan_detail_toolbar, "field 'toolbar'");
    target.sdvPlanDetailUserImage = finder.castView(finder.findRequiredView(source, R.id.sdv_plan_detail_user_image, "field 'sdvPlanDetailUserImage'"), R.id.sdv_plan_detail_user_image, "field 'sdvPlanDetailUserImage'");
    target.llPlanDetailUser = finder.castView(finder.findRequiredView(source, R.id.ll_plan_detail_user, "field 'llPlanDetailUser'"), R.id.ll_plan_detail_user, "field 'llPlanDetailUser'");
    target.vpPlanDetailViewPager = finder.castView(finder.findRequiredView(source, R.id.vp_plan_detail_view_pager, "field 'vpPlanDetailViewPager'"), R.id.vp_plan_detail_view_pager, "field 'vpPlanDetailViewPager'");
    target.vpPlanDetailLlLayout = finder.castView(finder.findRequiredView(source, R.id.vp_plan_detail_ll_layout, "field 'vpPlanDetailLlLayout'"), R.id.vp_plan_detail_ll_layout, "field 'vpPlanDetailLlLayout'");
    target.vpPlanDetailLlLayoutHeader = finder.castView(finder.findRequiredView(source, R.id.vp_plan_detail_ll_layout_header, "field 'vpPlanDetailLlLayoutHeader'"), R.id.vp_plan_detail_ll_layout_header, "field 'vpPlanDetailLlLayoutHeader'");
    target.vpPlanDetailTabLayout = finder.castView(finder.findRequiredView(source, R.id.vp_plan_detail_tab_layout, "field 'vpPlanDetailTabLayout'"), R.id.vp_plan_detail_tab_layout, "field 'vpPlanDetailTabLayout'");
    // The description string repeats the field name exactly as declared, snake_case included, so
    // error messages point at the real field.
    target.ll_plan_detail_top_layout = finder.castView(finder.findRequiredView(source, R.id.ll_plan_detail_top_layout, "field 'll_plan_detail_top_layout'"), R.id.ll_plan_detail_top_layout, "field 'll_plan_detail_top_layout'");
    // The id name and the field name differ here. This line is the only place that maps
    // plan_detail_myScrollView to floatingScrollView.
    target.floatingScrollView = finder.castView(finder.findRequiredView(source, R.id.plan_detail_myScrollView, "field 'floatingScrollView'"), R.id.plan_detail_myScrollView, "field 'floatingScrollView'");
    target.ivPlanDetailBanner = finder.castView(finder.findRequiredView(source, R.id.iv_plan_detail_banner, "field 'ivPlanDetailBanner'"), R.id.iv_plan_detail_banner, "field 'ivPlanDetailBanner'");
    target.tvPlanDetailTitle = finder.castView(finder.findRequiredView(source, R.id.tv_plan_detail_title, "field 'tvPlanDetailTitle'"), R.id.tv_plan_detail_title, "field 'tvPlanDetailTitle'");
    target.tvPlanDetailIntroductions = finder.castView(finder.findRequiredView(source, R.id.tv_plan_detail_introductions, "field 'tvPlanDetailIntroductions'"), R.id.tv_plan_detail_introductions, "field 'tvPlanDetailIntroductions'");
    target.tvPlanDetailAuthorName = finder.castView(finder.findRequiredView(source, R.id.tv_plan_detail_author_name, "field 'tvPlanDetailAuthorName'"), R.id.tv_plan_detail_author_name, "field 'tvPlanDetailAuthorName'");
    target.tvPlanDetailNumber = finder.castView(finder.findRequiredView(source, R.id.tv_plan_detail_number, "field 'tvPlanDetailNumber'"), R.id.tv_plan_detail_number, "field 'tvPlanDetailNumber'");
    target.tvPlanDetailCount = finder.castView(finder.findRequiredView(source, R.id.tv_plan_detail_count, "field 'tvPlanDetailCount'"), R.id.tv_plan_detail_count, "field 'tvPlanDetailCount'");
    target.llBottomLayout = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_layout, "field 'llBottomLayout'"), R.id.ll_bottom_layout, "field 'llBottomLayout'");
    target.planLayout = finder.castView(finder.findRequiredView(source, R.id.plan_layout, "field 'planLayout'"), R.id.plan_layout, "field 'planLayout'");
    target.tvPlanDetailLittleBets = finder.castView(finder.findRequiredView(source, R.id.tv_plan_detail_little_bets, "field 'tvPlanDetailLittleBets'"), R.id.tv_plan_detail_little_bets, "field 'tvPlanDetailLittleBets'");
    target.tvPlanDetailBigBets = finder.castView(finder.findRequiredView(source, R.id.tv_plan_detail_big_bets, "field 'tvPlanDetailBigBets'"), R.id.tv_plan_detail_big_bets, "field 'tvPlanDetailBigBets'");
    target.llJoinPlanDetailNone = finder.castView(finder.findRequiredView(source, R.id.ll_join_plan_detail_none, "field 'llJoinPlanDetailNone'"), R.id.ll_join_plan_detail_none, "field 'llJoinPlanDetailNone'");
    target.llJoinPlanDetailFinish = finder.castView(finder.findRequiredView(source, R.id.ll_join_plan_detail_finish, "field 'llJoinPlanDetailFinish'"), R.id.ll_join_plan_detail_finish, "field 'llJoinPlanDetailFinish'");
    target.rlPlanDetailTime = finder.castView(finder.findRequiredView(source, R.id.rl_plan_detail_time, "field 'rlPlanDetailTime'"), R.id.rl_plan_detail_time, "field 'rlPlanDetailTime'");
    target.llPlanDetailJoinFail = finder.castView(finder.findRequiredView(source, R.id.ll_plan_detail_join_fail, "field 'llPlanDetailJoinFail'"), R.id.ll_plan_detail_join_fail, "field 'llPlanDetailJoinFail'");
    target.llPlanDetailJoinSuccess = finder.castView(finder.findRequiredView(source, R.id.ll_plan_detail_join_success, "field 'llPlanDetailJoinSuccess'"), R.id.ll_plan_detail_join_success, "field 'llPlanDetailJoinSuccess'");
    target.llPlanDetailJoin = finder.castView(finder.findRequiredView(source, R.id.ll_plan_detail_join, "field 'llPlanDetailJoin'"), R.id.ll_plan_detail_join, "field 'llPlanDetailJoin'");
    target.tvPlanDetailTime = finder.castView(finder.findRequiredView(source, R.id.tv_plan_detail_time, "field 'tvPlanDetailTime'"), R.id.tv_plan_detail_time, "field 'tvPlanDetailTime'");
    target.btPlanDetailTimeEdit = finder.castView(finder.findRequiredView(source, R.id.bt_plan_detail_time_edit, "field 'btPlanDetailTimeEdit'"), R.id.bt_plan_detail_time_edit, "field 'btPlanDetailTimeEdit'");
    target.tvPlanDetailTimeInfo = finder.castView(finder.findRequiredView(source, R.id.tv_plan_detail_time_info, "field 'tvPlanDetailTimeInfo'"), R.id.tv_plan_detail_time_info, "field 'tvPlanDetailTimeInfo'");
    target.ivPlanAccountBitmap = finder.castView(finder.findRequiredView(source, R.id.iv_plan_account_bitmap, "field 'ivPlanAccountBitmap'"), R.id.iv_plan_account_bitmap, "field 'ivPlanAccountBitmap'");
    target.ivPlanAccountBitmapHead = finder.castView(finder.findRequiredView(source, R.id.iv_plan_account_bitmap_head, "field 'ivPlanAccountBitmapHead'"), R.id.iv_plan_account_bitmap_head, "field 'ivPlanAccountBitmapHead'");
    target.tvPlanDetailSelf = finder.castView(finder.findRequiredView(source, R.id.tv_plan_detail_self, "field 'tvPlanDetailSelf'"), R.id.tv_plan_detail_self, "field 'tvPlanDetailSelf'");
    target.tvPlanDetailWin = finder.castView(finder.findRequiredView(source, R.id.tv_plan_detail_win, "field 'tvPlanDetailWin'"), R.id.tv_plan_detail_win, "field 'tvPlanDetailWin'");
    target.tvPlanDetailFailure = finder.castView(finder.findRequiredView(source, R.id.tv_plan_detail_failure, "field 'tvPlanDetailFailure'"), R.id.tv_plan_detail_failure, "field 'tvPlanDetailFailure'");
    target.tvDrugPlanDetailSelf = finder.castView(finder.findRequiredView(source, R.id.tv_drug_plan_detail_self, "field 'tvDrugPlanDetailSelf'"), R.id.tv_drug_plan_detail_self, "field 'tvDrugPlanDetailSelf'");
    target.tvDrugPlanDetailWin = finder.castView(finder.findRequiredView(source, R.id.tv_drug_plan_detail_win, "field 'tvDrugPlanDetailWin'"), R.id.tv_drug_plan_detail_win, "field 'tvDrugPlanDetailWin'");
    target.tvDrugPlanDetailWinDrug = finder.castView(finder.findRequiredView(source, R.id.tv_drug_plan_detail_win_drug, "field 'tvDrugPlanDetailWinDrug'"), R.id.tv_drug_plan_detail_win_drug, "field 'tvDrugPlanDetailWinDrug'");
    target.llDrugPlanDetailWin = finder.castView(finder.findRequiredView(source, R.id.ll_drug_plan_detail_win, "field 'llDrugPlanDetailWin'"), R.id.ll_drug_plan_detail_win, "field 'llDrugPlanDetailWin'");
    target.tvDrugPlanDetailFailure = finder.castView(finder.findRequiredView(source, R.id.tv_drug_plan_detail_failure, "field 'tvDrugPlanDetailFailure'"), R.id.tv_drug_plan_detail_failure, "field 'tvDrugPlanDetailFailure'");
    target.llDrugPlanDetailJoin = finder.castView(finder.findRequiredView(source, R.id.ll_drug_plan_detail_join, "field 'llDrugPlanDetailJoin'"), R.id.ll_drug_plan_detail_join, "field 'llDrugPlanDetailJoin'");
    target.tvPlanDetailJoinFail = finder.castView(finder.findRequiredView(source, R.id.tv_plan_detail_join_fail, "field 'tvPlanDetailJoinFail'"), R.id.tv_plan_detail_join_fail, "field 'tvPlanDetailJoinFail'");
    target.tvPlanDetailJoinSuccess = finder.castView(finder.findRequiredView(source, R.id.tv_plan_detail_join_success, "field 'tvPlanDetailJoinSuccess'"), R.id.tv_plan_detail_join_success, "field 'tvPlanDetailJoinSuccess'");
    target.ivPlanDetailShare = finder.castView(finder.findRequiredView(source, R.id.iv_plan_detail_share, "field 'ivPlanDetailShare'"), R.id.iv_plan_detail_share, "field 'ivPlanDetailShare'");
    target.llPlanDetailNone = finder.castView(finder.findRequiredView(source, R.id.ll_plan_detail_none, "field 'llPlanDetailNone'"), R.id.ll_plan_detail_none, "field 'llPlanDetailNone'");
    // The target is not kept anywhere else in this class. Only the returned unbinder can later
    // clear these fields.
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can return its own unbinder type, for example one that
   * overrides clearBindings to null extra fields.
   */
  protected PlanActivityUnbinder<T> createUnbinder(T target) {
    return new PlanActivityUnbinder<>(target);
  }

  /**
   * Static nested class, so it holds no reference to the binder. Its only state is the target.
   */
  protected static class PlanActivityUnbinder<T extends PlanActivity> implements Unbinder {
    /**
     * Null marks "already cleared". unbind sets it after clearing, and it is never set again.
     */
    private T target;

    protected PlanActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so subclasses can change what is cleared through clearBindings but not the guard and
     * reset around it.
     */
    @Override public final void unbind() {
      // A second unbind on the same unbinder throws IllegalStateException instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      // Dropping the reference means the unbinder no longer keeps the activity reachable after
      // unbinding.
      target = null;
    }

    /**
     * Nulls the same 44 fields that bind assigns, in the same order. A field added to bind needs a
     * matching line here, or it keeps its view after unbind.
     */
    protected void clearBindings(T target) {
      target.btPlanAdd = null;
      target.toolbar = null;
      target.sdvPlanDetailUserImage = null;
      target.llPlanDetailUser = null;
      target.vpPlanDetailViewPager = null;
      target.vpPlanDetailLlLayout = null;
      target.vpPlanDetailLlLayoutHeader = null;
      target.vpPlanDetailTabLayout = null;
      target.ll_plan_detail_top_layout = null;
      target.floatingScrollView = null;
      target.ivPlanDetailBanner = null;
      target.tvPlanDetailTitle = null;
      target.tvPlanDetailIntroductions = null;
      target.tvPlanDetailAuthorName = null;
      target.tvPlanDetailNumber = null;
      target.tvPlanDetailCount = null;
      target.llBottomLayout = null;
      target.planLayout = null;
      target.tvPlanDetailLittleBets = null;
      target.tvPlanDetailBigBets = null;
      target.llJoinPlanDetailNone = null;
      target.llJoinPlanDetailFinish = null;
      target.rlPlanDetailTime = null;
      target.llPlanDetailJoinFail = null;
      target.llPlanDetailJoinSuccess = null;
      target.llPlanDetailJoin = null;
      target.tvPlanDetailTime = null;
      target.btPlanDetailTimeEdit = null;
      target.tvPlanDetailTimeInfo = null;
      target.ivPlanAccountBitmap = null;
      target.ivPlanAccountBitmapHead = null;
      target.tvPlanDetailSelf = null;
      target.tvPlanDetailWin = null;
      target.tvPlanDetailFailure = null;
      target.tvDrugPlanDetailSelf = null;
      target.tvDrugPlanDetailWin = null;
      target.tvDrugPlanDetailWinDrug = null;
      target.llDrugPlanDetailWin = null;
      target.tvDrugPlanDetailFailure = null;
      target.llDrugPlanDetailJoin = null;
      target.tvPlanDetailJoinFail = null;
      target.tvPlanDetailJoinSuccess = null;
      target.ivPlanDetailShare = null;
      target.llPlanDetailNone = null;
    }
  }
}
