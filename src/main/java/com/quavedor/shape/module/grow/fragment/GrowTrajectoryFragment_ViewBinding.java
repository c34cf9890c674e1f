/*
 * Connects a GrowTrajectoryFragment to the views of its layout. The constructor resolves each
 * required view from source by id, casts it and stores it on the fragment. For nine clickable
 * views it installs a debounced listener that calls onViewClicked with the clicked view: five
 * ability images, the increase text, the arrow, and the day and month texts. unbind nulls every
 * fragment field, detaches those nine listeners through the views kept in this class and then
 * calls the base unbind. The fragment is held only between construction and unbind; unbinding
 * twice throws.
 */
package com.quavedor.shape.module.grow.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class GrowTrajectoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Null once unbind has run; the guard in unbind relies on this to reject a repeat call.
   */
  private GrowTrajectoryFragment fragment;

  /**
   * The nine View fields below hold the clickable views privately. unbind needs them because it
   * nulls the fragment's fields before it removes the listeners.
   */
  private View abilityOneView;

  private View abilityTwoView;

  private View abilityThreeView;

  private View abilityFourView;

  private View abilityFiveView;

  private View increaseView;

  private View arrowView;

  private View dayView;

  private View monthView;

  @UiThread
  public GrowTrajectoryFragment_ViewBinding(final GrowTrajectoryFragment fragment, View source) {
    // The base binding runs before any lookup here, so its own bindings exist first.
    super(fragment, source);

    this.fragment = fragment;

    // A scratch variable reused for each clickable view, holding it as a plain View between lookup
    // and cast.
    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view has another type.
    fragment.civGrowAvatar = Utils.findRequiredViewAsType(source, R.id.civ_grow_avatar, "field 'civGrowAvatar'", CircleImageView.class);
    fragment.tvGrowNickname = Utils.findRequiredViewAsType(source, R.id.tv_grow_nickname, "field 'tvGrowNickname'", TextView.class);
    fragment.tvGrowDate = Utils.findRequiredViewAsType(source, R.id.tv_grow_date, "field 'tvGrowDate'", TextView.class);
    fragment.tvGrowNumber = Utils.findRequiredViewAsType(source, R.id.tv_grow_number, "field 'tvGrowNumber'", TextView.class);
    fragment.tvGrowAbilityName = Utils.findRequiredViewAsType(source, R.id.tv_grow_ability_name, "field 'tvGrowAbilityName'", TextView.class);
    // The quoted description only labels the error message; the id argument alone decides which
    // view lands in mChart. This is why the field name and the id name can differ.
    fragment.mChart = Utils.findRequiredViewAsType(source, R.id.lc_grow_ability_chart, "field 'mChart'", LineChart.class);
    // Clickable pattern: find the raw view, cast it into the typed field, keep the raw view for
    // unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_one, "field 'ivGrowAbilityOne' and method 'onViewClicked'");
    fragment.ivGrowAbilityOne = Utils.castView(view, R.id.iv_grow_ability_one, "field 'ivGrowAbilityOne'", ImageView.class);
    abilityOneView = view;
    // The debounce flag is shared by every DebouncingOnClickListener. Tapping ability one and then
    // ability two before the posted re-enable runs delivers only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    // Every clickable view calls the same onViewClicked, so the fragment must branch on the
    // clicked view's id. A new clickable view needs a case there as well as a block here.
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_two, "field 'ivGrowAbilityTwo' and method 'onViewClicked'");
    fragment.ivGrowAbilityTwo = Utils.castView(view, R.id.iv_grow_ability_two, "field 'ivGrowAbilityTwo'", ImageView.class);
    abilityTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_three, "field 'ivGrowAbilityThree' and method 'onViewClicked'");
    fragment.ivGrowAbilityThree = Utils.castView(view, R.id.iv_grow_ability_three, "field 'ivGrowAbilityThree'", ImageView.class);
    abilityThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_four, "field 'ivGrowAbilityFour' and method 'onViewClicked'");
    fragment.ivGrowAbilityFour = Utils.castView(view, R.id.iv_grow_ability_four, "field 'ivGrowAbilityFour'", ImageView.class);
    abilityFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_five, "field 'ivGrowAbilityFive' and method 'onViewClicked'");
    fragment.ivGrowAbilityFive = Utils.castView(view, R.id.iv_grow_ability_five, "field 'ivGrowAbilityFive'", ImageView.class);
    abilityFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    // The ability container is bound for display only and gets no listener.
    fragment.llGrowAbility = Utils.findRequiredViewAsType(source, R.id.ll_grow_ability, "field 'llGrowAbility'", LinearLayout.class);
    // The increase text and the arrow below both forward to onViewClicked like the ability images.
    view = Utils.findRequiredView(source, R.id.tv_grow_ability_increase, "field 'tvGrowAbilityIncrease' and method 'onViewClicked'");
    fragment.tvGrowAbilityIncrease = Utils.castView(view, R.id.tv_grow_ability_increase, "field 'tvGrowAbilityIncrease'", TextView.class);
    increaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_arrow, "field 'ivGrowAbilityArrow' and method 'onViewClicked'");
    fragment.ivGrowAbilityArrow = Utils.castView(view, R.id.iv_grow_ability_arrow, "field 'ivGrowAbilityArrow'", ImageView.class);
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    fragment.tvGrowStudyCourse = Utils.findRequiredViewAsType(source, R.id.tv_grow_study_course, "field 'tvGrowStudyCourse'", TextView.class);
    fragment.ivGrowStudyCourse = Utils.findRequiredViewAsType(source, R.id.iv_grow_study_course, "field 'ivGrowStudyCourse'", ImageView.class);
    fragment.rlvGrowCourse = Utils.findRequiredViewAsType(source, R.id.rlv_grow_course, "field 'rlvGrowCourse'", RecyclerView.class);
    fragment.tvGrowStudyPlan = Utils.findRequiredViewAsType(source, R.id.tv_grow_study_plan, "field 'tvGrowStudyPlan'", TextView.class);
    fragment.ivGrowStudyPlan = Utils.findRequiredViewAsType(source, R.id.iv_grow_study_plan, "field 'ivGrowStudyPlan'", ImageView.class);
    fragment.rlvGrowPlan = Utils.findRequiredViewAsType(source, R.id.rlv_grow_plan, "field 'rlvGrowPlan'", RecyclerView.class);
    fragment.llGrowDefault = Utils.findRequiredViewAsType(source, R.id.ll_grow_default, "field 'llGrowDefault'", LinearLayout.class);
    fragment.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    fragment.rlvGrowWaitCourse = Utils.findRequiredViewAsType(source, R.id.rlv_grow_wait_course, "field 'rlvGrowWaitCourse'", RecyclerView.class);
    fragment.rlvGrowWaitPlan = Utils.findRequiredViewAsType(source, R.id.rlv_grow_wait_plan, "field 'rlvGrowWaitPlan'", RecyclerView.class);
    fragment.rlvGrowPoster = Utils.findRequiredViewAsType(source, R.id.rlv_grow_poster, "field 'rlvGrowPoster'", RecyclerView.class);
    fragment.nsvGrow = Utils.findRequiredViewAsType(source, R.id.nsv_grow, "field 'nsvGrow'", NestedScrollView.class);
    // The day and month texts are the last two clickable views. They share the handler and are
    // told apart by id in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_grow_day, "field 'tvGrowDay' and method 'onViewClicked'");
    fragment.tvGrowDay = Utils.castView(view, R.id.tv_grow_day, "field 'tvGrowDay'", TextView.class);
    dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grow_month, "field 'tvGrowMonth' and method 'onViewClicked'");
    fragment.tvGrowMonth = Utils.castView(view, R.id.tv_grow_month, "field 'tvGrowMonth'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    // The remaining views are plain lookups. Their order has no effect on the result, since each
    // reads independently from source.
    fragment.tvGrowStudyInit = Utils.findRequiredViewAsType(source, R.id.tv_grow_study_init, "field 'tvGrowStudyInit'", TextView.class);
    fragment.rlvGrowInit = Utils.findRequiredViewAsType(source, R.id.rlv_grow_init, "field 'rlvGrowInit'", RecyclerView.class);
    fragment.ivGrowStudyInit = Utils.findRequiredViewAsType(source, R.id.iv_grow_study_init, "field 'ivGrowStudyInit'", ImageView.class);
    fragment.tvGrowAbilitySubName = Utils.findRequiredViewAsType(source, R.id.tv_grow_ability_sub_name, "field 'tvGrowAbilitySubName'", TextView.class);
  }

  @Override
  public void unbind() {
    GrowTrajectoryFragment fragment = this.fragment;
    // Rejects a second unbind before any field is touched.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared first, so the guard holds for any later call.
    this.fragment = null;

    // Each field set in the constructor is nulled here so the fragment keeps no view references
    // after unbinding. A field added to the constructor needs a matching line here.
    fragment.civGrowAvatar = null;
    fragment.tvGrowNickname = null;
    fragment.tvGrowDate = null;
    fragment.tvGrowNumber = null;
    fragment.tvGrowAbilityName = null;
    fragment.mChart = null;
    fragment.ivGrowAbilityOne = null;
    fragment.ivGrowAbilityTwo = null;
    fragment.ivGrowAbilityThree = null;
    fragment.ivGrowAbilityFour = null;
    fragment.ivGrowAbilityFive = null;
    fragment.llGrowAbility = null;
    fragment.tvGrowAbilityIncrease = null;
    fragment.ivGrowAbilityArrow = null;
    fragment.tvGrowStudyCourse = null;
    fragment.ivGrowStudyCourse = null;
    fragment.rlvGrowCourse = null;
    fragment.tvGrowStudyPlan = null;
    fragment.ivGrowStudyPlan = null;
    fragment.rlvGrowPlan = null;
    fragment.llGrowDefault = null;
    fragment.textView2 = null;
    fragment.rlvGrowWaitCourse = null;
    fragment.rlvGrowWaitPlan = null;
    fragment.rlvGrowPoster = null;
    fragment.nsvGrow = null;
    fragment.tvGrowDay = null;
    fragment.tvGrowMonth = null;
    fragment.tvGrowStudyInit = null;
    fragment.rlvGrowInit = null;
    fragment.ivGrowStudyInit = null;
    fragment.tvGrowAbilitySubName = null;

    // Listeners are detached through the saved views because the fragment fields above are already
    // null. This breaks each listener's reference to the fragment.
    abilityOneView.setOnClickListener(null);
    abilityOneView = null;
    abilityTwoView.setOnClickListener(null);
    abilityTwoView = null;
    abilityThreeView.setOnClickListener(null);
    abilityThreeView = null;
    abilityFourView.setOnClickListener(null);
    abilityFourView = null;
    abilityFiveView.setOnClickListener(null);
    abilityFiveView = null;
    increaseView.setOnClickListener(null);
    increaseView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
    dayView.setOnClickListener(null);
    dayView = null;
    monthView.setOnClickListener(null);
    monthView = null;

    // The base cleanup runs last, once this class has released its own views.
    super.unbind();
  }
}
