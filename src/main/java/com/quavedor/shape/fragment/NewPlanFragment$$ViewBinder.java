/*
 * Puts the fragment's views into its fields and clears them again later. bind looks up each
 * required view in the source by resource id, casts it to the field's declared type and assigns it
 * to the target fragment. It returns an unbinder that holds the fragment. Calling unbind sets the
 * same fields back to null and drops the fragment reference. Unbinding works once: any later call
 * throws IllegalStateException.
 */
package com.quavedor.shape.fragment;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.WrapContentHeightListView;

/**
 * The type parameter lets a binder for a subclass of NewPlanFragment reuse these lookups, since
 * every field is reached through the target.
 */
public class NewPlanFragment$$ViewBinder<T extends NewPlanFragment> implements ViewBinder<T> {
  /**
   * The source is the inflated root view that the fragment passes in; each lookup searches it by
   * resource id.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup. If a lookup throws, the fields already assigned
    // stay set and no unbinder reaches the caller.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing from the layout, and castView fails when the
    // view is not of the field's type. The quoted field description goes into the error message in
    // both cases.
    target.tvNewFragmentLogin = finder.castView(finder.<View>findRequiredView(source, R.id.tv_new_fragment_login, "field 'tvNewFragmentLogin'"), R.id.tv_new_fragment_login, "field 'tvNewFragmentLogin'");
    target.vpNewPlanBanner = finder.castView(finder.<View>findRequiredView(source, R.id.vp_new_plan_banner, "field 'vpNewPlanBanner'"), R.id.vp_new_plan_banner, "field 'vpNewPlanBanner'");
    target.llNewPlanPointer = finder.castView(finder.<View>findRequiredView(source, R.id.ll_new_plan_pointer, "field 'llNewPlanPointer'"), R.id.ll_new_plan_pointer, "field 'llNewPlanPointer'");
    target.llNewPlanAudio = finder.castView(finder.<View>findRequiredView(source, R.id.ll_new_plan_audio, "field 'llNewPlanAudio'"), R.id.ll_new_plan_audio, "field 'llNewPlanAudio'");
    target.llNewPlanVideo = finder.castView(finder.<View>findRequiredView(source, R.id.ll_new_plan_video, "field 'llNewPlanVideo'"), R.id.ll_new_plan_video, "field 'llNewPlanVideo'");
    target.llNewPlanPlan = finder.castView(finder.<View>findRequiredView(source, R.id.ll_new_plan_plan, "field 'llNewPlanPlan'"), R.id.ll_new_plan_plan, "field 'llNewPlanPlan'");
    target.llNewPlanAll = finder.castView(finder.<View>findRequiredView(source, R.id.ll_new_plan_all, "field 'llNewPlanAll'"), R.id.ll_new_plan_all, "field 'llNewPlanAll'");
    // castView infers its target type from the field, so this view is cast to ImageView despite
    // its ll prefix. The layout must therefore hold an ImageView, or a subclass, under this id.
    target.llNewPlanRecommend = finder.castView(finder.<View>findRequiredView(source, R.id.ll_new_plan_recommend, "field 'llNewPlanRecommend'"), R.id.ll_new_plan_recommend, "field 'llNewPlanRecommend'");
    target.rlvNewPlanAngle = finder.castView(finder.<View>findRequiredView(source, R.id.rlv_new_plan_angle, "field 'rlvNewPlanAngle'"), R.id.rlv_new_plan_angle, "field 'rlvNewPlanAngle'");
    target.tvNewPlanPlanTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_new_plan_plan_title, "field 'tvNewPlanPlanTitle'"), R.id.tv_new_plan_plan_title, "field 'tvNewPlanPlanTitle'");
    // Both list fields here and below are cast to WrapContentHeightListView, so the layout must
    // use that class, not a plain RecyclerView or ListView.
    target.rvNewPlanPlanList = finder.castView(finder.<View>findRequiredView(source, R.id.rv_new_plan_plan_list, "field 'rvNewPlanPlanList'"), R.id.rv_new_plan_plan_list, "field 'rvNewPlanPlanList'");
    target.tvNewPlanVideoTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_new_plan_video_title, "field 'tvNewPlanVideoTitle'"), R.id.tv_new_plan_video_title, "field 'tvNewPlanVideoTitle'");
    target.lvNewPlanVideoList = finder.castView(finder.<View>findRequiredView(source, R.id.lv_new_plan_video_list, "field 'lvNewPlanVideoList'"), R.id.lv_new_plan_video_list, "field 'lvNewPlanVideoList'");
    target.tvNewPlanPlanAudio = finder.castView(finder.<View>findRequiredView(source, R.id.tv_new_plan_plan_audio, "field 'tvNewPlanPlanAudio'"), R.id.tv_new_plan_plan_audio, "field 'tvNewPlanPlanAudio'");
    target.llNewPlanAudioList = finder.castView(finder.<View>findRequiredView(source, R.id.ll_new_plan_audio_list, "field 'llNewPlanAudioList'"), R.id.ll_new_plan_audio_list, "field 'llNewPlanAudioList'");
    target.rlNewFragmentPlanTitle = finder.castView(finder.<View>findRequiredView(source, R.id.rl_new_fragment_plan_title, "field 'rlNewFragmentPlanTitle'"), R.id.rl_new_fragment_plan_title, "field 'rlNewFragmentPlanTitle'");
    target.srlNewPlanRefresh = finder.castView(finder.<View>findRequiredView(source, R.id.srl_new_plan_refresh, "field 'srlNewPlanRefresh'"), R.id.srl_new_plan_refresh, "field 'srlNewPlanRefresh'");
    target.ivNewFragmentPlanJoin = finder.castView(finder.<View>findRequiredView(source, R.id.iv_new_fragment_plan_join, "field 'ivNewFragmentPlanJoin'"), R.id.iv_new_fragment_plan_join, "field 'ivNewFragmentPlanJoin'");
    target.ivNewFragmentAudioJoin = finder.castView(finder.<View>findRequiredView(source, R.id.iv_new_fragment_audio_join, "field 'ivNewFragmentAudioJoin'"), R.id.iv_new_fragment_audio_join, "field 'ivNewFragmentAudioJoin'");
    target.tvNewPlanRecommendTime = finder.castView(finder.<View>findRequiredView(source, R.id.tv_new_plan_recommend_time, "field 'tvNewPlanRecommendTime'"), R.id.tv_new_plan_recommend_time, "field 'tvNewPlanRecommendTime'");
    target.llNewPlanRecommendTime = finder.castView(finder.<View>findRequiredView(source, R.id.ll_new_plan_recommend_time, "field 'llNewPlanRecommendTime'"), R.id.ll_new_plan_recommend_time, "field 'llNewPlanRecommendTime'");
    target.tvNewPlanPlanMore = finder.castView(finder.<View>findRequiredView(source, R.id.tv_new_plan_plan_more, "field 'tvNewPlanPlanMore'"), R.id.tv_new_plan_plan_more, "field 'tvNewPlanPlanMore'");
    target.tvNewPlanVideoMore = finder.castView(finder.<View>findRequiredView(source, R.id.tv_new_plan_video_more, "field 'tvNewPlanVideoMore'"), R.id.tv_new_plan_video_more, "field 'tvNewPlanVideoMore'");
    target.tvNewPlanAudioMore = finder.castView(finder.<View>findRequiredView(source, R.id.tv_new_plan_audio_more, "field 'tvNewPlanAudioMore'"), R.id.tv_new_plan_audio_more, "field 'tvNewPlanAudioMore'");
    // The caller keeps this object and must call unbind on it to release the views.
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return a FragmentUnbinder subclass whose clearFields also
   * clears their own fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  /**
   * Holds the bound fragment until unbind. A null reference is how the unbinder records that the
   * bindings are already cleared.
   */
  protected static class FragmentUnbinder<T extends NewPlanFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * Being final, this keeps the once-only guard in place for every subclass; subclasses change
     * clearFields instead.
     */
    @Override public final void unbind() {
      // A second call finds target null and throws rather than clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // The reference is dropped only after clearing, so the next call hits the guard and the
      // unbinder no longer keeps the fragment reachable.
      target = null;
    }

    /**
     * This must null every field that bind assigns; both lists currently name the same 24 fields.
     * A field added to bind but not here would keep its view alive after unbind.
     */
    protected void clearFields(T target) {
      target.tvNewFragmentLogin = null;
      target.vpNewPlanBanner = null;
      target.llNewPlanPointer = null;
      target.llNewPlanAudio = null;
      target.llNewPlanVideo = null;
      target.llNewPlanPlan = null;
      target.llNewPlanAll = null;
      target.llNewPlanRecommend = null;
      target.rlvNewPlanAngle = null;
      target.tvNewPlanPlanTitle = null;
      target.rvNewPlanPlanList = null;
      target.tvNewPlanVideoTitle = null;
      target.lvNewPlanVideoList = null;
      target.tvNewPlanPlanAudio = null;
      target.llNewPlanAudioList = null;
      target.rlNewFragmentPlanTitle = null;
      target.srlNewPlanRefresh = null;
      target.ivNewFragmentPlanJoin = null;
      target.ivNewFragmentAudioJoin = null;
      target.tvNewPlanRecommendTime = null;
      target.llNewPlanRecommendTime = null;
      target.tvNewPlanPlanMore = null;
      target.tvNewPlanVideoMore = null;
      target.tvNewPlanAudioMore = null;
    }
  }
}
