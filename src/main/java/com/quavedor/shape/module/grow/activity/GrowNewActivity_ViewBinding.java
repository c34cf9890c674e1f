/*
 * Binds GrowNewActivity's view fields to views found by id in a source view. These are an avatar,
 * text labels, a line chart, five ability images, several RecyclerViews and a NestedScrollView.
 * Clicks on eight of them are sent to the activity's single onViewClicked method. Each clickable
 * view is also kept in a private field, because unbind nulls all of the activity's fields before
 * it detaches the listeners and then calls the base unbind.
 */
package com.quavedor.shape.module.grow.activity;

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
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class GrowNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while the binding is active; unbind clears it, so a second unbind throws
   * IllegalStateException.
   */
  private GrowNewActivity target;

  /**
   * This and the seven fields below each hold the same object as the matching activity field. They
   * are kept here so their listeners can still be removed after unbind has nulled the activity's
   * fields.
   */
  private View ivGrowAbilityOneView;

  private View ivGrowAbilityTwoView;

  private View ivGrowAbilityThreeView;

  private View ivGrowAbilityFourView;

  private View ivGrowAbilityFiveView;

  private View tvGrowAbilityIncreaseView;

  private View tvGrowDayView;

  private View tvGrowMonthView;

  @UiThread
  public GrowNewActivity_ViewBinding(GrowNewActivity target) {
    // Uses the window's decor view as the source, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowNewActivity_ViewBinding(final GrowNewActivity target, View source) {
    // The base binding runs first, binding whatever the base activity declares, before these
    // fields are filled.
    super(target, source);

    this.target = target;

    // Reused for each clickable view in turn: find, cast, keep a reference here, then attach a
    // listener.
    View view;
    // findRequiredViewAsType finds and casts in one step and throws if the id is missing or the
    // view has another type.
    target.civGrowAvatar = Utils.findRequiredViewAsType(source, R.id.civ_grow_avatar, "field 'civGrowAvatar'", CircleImageView.class);
    target.tvGrowNickname = Utils.findRequiredViewAsType(source, R.id.tv_grow_nickname, "field 'tvGrowNickname'", TextView.class);
    target.tvGrowDate = Utils.findRequiredViewAsType(source, R.id.tv_grow_date, "field 'tvGrowDate'", TextView.class);
    target.tvGrowNumber = Utils.findRequiredViewAsType(source, R.id.tv_grow_number, "field 'tvGrowNumber'", TextView.class);
    target.tvGrowAbilityName = Utils.findRequiredViewAsType(source, R.id.tv_grow_ability_name, "field 'tvGrowAbilityName'", TextView.class);
    // The activity field mChart is bound to the view with id lc_grow_ability_chart; the link comes
    // from the field name in the activity, not from the id.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.lc_grow_ability_chart, "field 'mChart'", LineChart.class);
    // Clickable views are looked up with findRequiredView and cast separately, because the same
    // View object is also stored in ivGrowAbilityOneView.
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_one, "field 'ivGrowAbilityOne' and method 'onViewClicked'");
    target.ivGrowAbilityOne = Utils.castView(view, R.id.iv_grow_ability_one, "field 'ivGrowAbilityOne'", ImageView.class);
    ivGrowAbilityOneView = view;
    // Every listener passes the clicked view itself, so onViewClicked must tell the eight sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_two, "field 'ivGrowAbilityTwo' and method 'onViewClicked'");
    target.ivGrowAbilityTwo = Utils.castView(view, R.id.iv_grow_ability_two, "field 'ivGrowAbilityTwo'", ImageView.class);
    ivGrowAbilityTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_three, "field 'ivGrowAbilityThree' and method 'onViewClicked'");
    target.ivGrowAbilityThree = Utils.castView(view, R.id.iv_grow_ability_three, "field 'ivGrowAbilityThree'", ImageView.class);
    ivGrowAbilityThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_four, "field 'ivGrowAbilityFour' and method 'onViewClicked'");
    target.ivGrowAbilityFour = Utils.castView(view, R.id.iv_grow_ability_four, "field 'ivGrowAbilityFour'", ImageView.class);
    ivGrowAbilityFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_five, "field 'ivGrowAbilityFive' and method 'onViewClicked'");
    target.ivGrowAbilityFive = Utils.castView(view, R.id.iv_grow_ability_five, "field 'ivGrowAbilityFive'", ImageView.class);
    ivGrowAbilityFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llGrowAbility is bound only as a field; no click listener is attached to it.
    target.llGrowAbility = Utils.findRequiredViewAsType(source, R.id.ll_grow_ability, "field 'llGrowAbility'", LinearLayout.class);
    // The "increase" text view is the sixth clickable view and goes to the same onViewClicked as
    // the five ability images.
    view = Utils.findRequiredView(source, R.id.tv_grow_ability_increase, "field 'tvGrowAbilityIncrease' and method 'onViewClicked'");
    target.tvGrowAbilityIncrease = Utils.castView(view, R.id.tv_grow_ability_increase, "field 'tvGrowAbilityIncrease'", TextView.class);
    tvGrowAbilityIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivGrowAbilityArrow = Utils.findRequiredViewAsType(source, R.id.iv_grow_ability_arrow, "field 'ivGrowAbilityArrow'", ImageView.class);
    target.tvGrowStudyCourse = Utils.findRequiredViewAsType(source, R.id.tv_grow_study_course, "field 'tvGrowStudyCourse'", TextView.class);
    target.ivGrowStudyCourse = Utils.findRequiredViewAsType(source, R.id.iv_grow_study_course, "field 'ivGrowStudyCourse'", ImageView.class);
    target.rlvGrowCourse = Utils.findRequiredViewAsType(source, R.id.rlv_grow_course, "field 'rlvGrowCourse'", RecyclerView.class);
    target.tvGrowStudyPlan = Utils.findRequiredViewAsType(source, R.id.tv_grow_study_plan, "field 'tvGrowStudyPlan'", TextView.class);
    target.ivGrowStudyPlan = Utils.findRequiredViewAsType(source, R.id.iv_grow_study_plan, "field 'ivGrowStudyPlan'", ImageView.class);
    target.rlvGrowPlan = Utils.findRequiredViewAsType(source, R.id.rlv_grow_plan, "field 'rlvGrowPlan'", RecyclerView.class);
    target.llGrowDefault = Utils.findRequiredViewAsType(source, R.id.ll_grow_default, "field 'llGrowDefault'", LinearLayout.class);
    // textView2 is bound like any other field; its name matches both the id and the activity
    // field.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.rlvGrowWaitCourse = Utils.findRequiredViewAsType(source, R.id.rlv_grow_wait_course, "field 'rlvGrowWaitCourse'", RecyclerView.class);
    target.rlvGrowWaitPlan = Utils.findRequiredViewAsType(source, R.id.rlv_grow_wait_plan, "field 'rlvGrowWaitPlan'", RecyclerView.class);
    target.rlvGrowPoster = Utils.findRequiredViewAsType(source, R.id.rlv_grow_poster, "field 'rlvGrowPoster'", RecyclerView.class);
    // The NestedScrollView is bound like the RecyclerViews above, as a field with no listener.
    target.nsvGrow = Utils.findRequiredViewAsType(source, R.id.nsv_grow, "field 'nsvGrow'", NestedScrollView.class);
    // The day and month text views are the last two of the eight click sources.
    view = Utils.findRequiredView(source, R.id.tv_grow_day, "field 'tvGrowDay' and method 'onViewClicked'");
    target.tvGrowDay = Utils.castView(view, R.id.tv_grow_day, "field 'tvGrowDay'", TextView.class);
    tvGrowDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grow_month, "field 'tvGrowMonth' and method 'onViewClicked'");
    target.tvGrowMonth = Utils.castView(view, R.id.tv_grow_month, "field 'tvGrowMonth'", TextView.class);
    tvGrowMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GrowNewActivity target = this.target;
    // Guards against unbinding twice; after this line, target is held only in the local variable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity field drops the activity's references to the views, so none of them
    // should be used after unbind.
    target.civGrowAvatar = null;
    target.tvGrowNickname = null;
    target.tvGrowDate = null;
    target.tvGrowNumber = null;
    target.tvGrowAbilityName = null;
    target.mChart = null;
    target.ivGrowAbilityOne = null;
    target.ivGrowAbilityTwo = null;
    target.ivGrowAbilityThree = null;
    target.ivGrowAbilityFour = null;
    target.ivGrowAbilityFive = null;
    target.llGrowAbility = null;
    target.tvGrowAbilityIncrease = null;
    target.ivGrowAbilityArrow = null;
    target.tvGrowStudyCourse = null;
    target.ivGrowStudyCourse = null;
    target.rlvGrowCourse = null;
    target.tvGrowStudyPlan = null;
    target.ivGrowStudyPlan = null;
    target.rlvGrowPlan = null;
    target.llGrowDefault = null;
    target.textView2 = null;
    target.rlvGrowWaitCourse = null;
    target.rlvGrowWaitPlan = null;
    target.rlvGrowPoster = null;
    target.nsvGrow = null;
    target.tvGrowDay = null;
    target.tvGrowMonth = null;

    // Listeners are removed through the references kept here, since the activity's matching fields
    // are already null at this point.
    ivGrowAbilityOneView.setOnClickListener(null);
    ivGrowAbilityOneView = null;
    ivGrowAbilityTwoView.setOnClickListener(null);
    ivGrowAbilityTwoView = null;
    ivGrowAbilityThreeView.setOnClickListener(null);
    ivGrowAbilityThreeView = null;
    ivGrowAbilityFourView.setOnClickListener(null);
    ivGrowAbilityFourView = null;
    ivGrowAbilityFiveView.setOnClickListener(null);
    ivGrowAbilityFiveView = null;
    tvGrowAbilityIncreaseView.setOnClickListener(null);
    tvGrowAbilityIncreaseView = null;
    tvGrowDayView.setOnClickListener(null);
    tvGrowDayView = null;
    tvGrowMonthView.setOnClickListener(null);
    tvGrowMonthView = null;

    // The base unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
