/*
 * Wires a GrowActivity to the views of its window: each view is looked up by resource id and
 * stored in a field of the activity, and eleven of them get a click listener that forwards to the
 * activity's single onViewClicked(View) handler. The constructor does all lookups and listener
 * setup at once, after the base binding has bound whatever the base class needs. unbind later
 * reverses this: it clears the activity's view fields, detaches the listeners through the View
 * references this class kept, and then lets the base binding clean up. Both must run on the UI
 * thread, and unbind may run only once per instance.
 */
package com.quavedor.shape.module.grow;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.chart.LineChartView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends the base binding so the shared base-activity views are bound and released together with
 * the views of this screen.
 */
public class GrowActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity while bindings are active; unbind sets it to null and uses that null as its
   * already-unbound marker.
   */
  private GrowActivity target;

  /**
   * Keeps the back view so unbind can remove the listener set on it, since the activity field
   * pointing to it is cleared first.
   */
  private View viewGrowBack;

  /**
   * This and the next eight fields keep the nine ability views for the same listener-removal step
   * in unbind.
   */
  private View viewGrowAbilityOne;

  private View viewGrowAbilityTwo;

  private View viewGrowAbilityThree;

  private View viewGrowAbilityFour;

  private View viewGrowAbilityFive;

  private View viewGrowAbilitySix;

  private View viewGrowAbilitySeven;

  private View viewGrowAbilityEight;

  private View viewGrowAbilityNine;

  /**
   * Keeps the increase text view, the only TextView that gets a click listener, so unbind can
   * detach it.
   */
  private View viewGrowAbilityIncrease;

  /**
   * Searches the whole window's decor view, so the activity's content must already be set;
   * otherwise a required id is not found and the lookup throws.
   */
  @UiThread
  public GrowActivity_ViewBinding(GrowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root that every id is looked up under; any id absent from it makes the
   * matching lookup throw, which stops the binding partway.
   */
  @UiThread
  public GrowActivity_ViewBinding(final GrowActivity target, View source) {
    // Runs first so the base class fields are bound before this screen's fields.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it carries the found view from the lookup to the cast, to
    // the kept reference and to the listener call.
    View view;
    // Finds the view without a type check, because the untyped View is needed for the kept
    // reference and the listener; the description string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.iv_grow_back, "field 'ivGrowBack' and method 'onViewClicked'");
    // Casts the same view to ImageView for the activity field; a view of another type makes this
    // throw instead of failing later at use.
    target.ivGrowBack = Utils.castView(view, R.id.iv_grow_back, "field 'ivGrowBack'", ImageView.class);
    viewGrowBack = view;
    // The debouncing listener drops a repeated click that comes before the previous one has been
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that are only read or updated by the activity use the combined find-and-cast call, and
    // no reference is kept here because there is no listener to remove.
    target.rlGrowTitle = Utils.findRequiredViewAsType(source, R.id.rl_grow_title, "field 'rlGrowTitle'", RelativeLayout.class);
    target.civGrowAvatar = Utils.findRequiredViewAsType(source, R.id.civ_grow_avatar, "field 'civGrowAvatar'", CircleImageView.class);
    target.tvGrowNickname = Utils.findRequiredViewAsType(source, R.id.tv_grow_nickname, "field 'tvGrowNickname'", TextView.class);
    target.tvGrowDate = Utils.findRequiredViewAsType(source, R.id.tv_grow_date, "field 'tvGrowDate'", TextView.class);
    target.tvGrowAbilityName = Utils.findRequiredViewAsType(source, R.id.tv_grow_ability_name, "field 'tvGrowAbilityName'", TextView.class);
    // The id prefix and the field name differ, but the binding follows only the id given here and
    // the declared LineChartView type.
    target.chart = Utils.findRequiredViewAsType(source, R.id.lcv_grow_ability_chart, "field 'chart'", LineChartView.class);
    // The nine ability icons each repeat the back-button pattern, so all of them share
    // onViewClicked with the back button; the handler must tell them apart from the View it
    // receives.
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_one, "field 'ivGrowAbilityOne' and method 'onViewClicked'");
    target.ivGrowAbilityOne = Utils.castView(view, R.id.iv_grow_ability_one, "field 'ivGrowAbilityOne'", ImageView.class);
    viewGrowAbilityOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_two, "field 'ivGrowAbilityTwo' and method 'onViewClicked'");
    target.ivGrowAbilityTwo = Utils.castView(view, R.id.iv_grow_ability_two, "field 'ivGrowAbilityTwo'", ImageView.class);
    viewGrowAbilityTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_three, "field 'ivGrowAbilityThree' and method 'onViewClicked'");
    target.ivGrowAbilityThree = Utils.castView(view, R.id.iv_grow_ability_three, "field 'ivGrowAbilityThree'", ImageView.class);
    viewGrowAbilityThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_four, "field 'ivGrowAbilityFour' and method 'onViewClicked'");
    target.ivGrowAbilityFour = Utils.castView(view, R.id.iv_grow_ability_four, "field 'ivGrowAbilityFour'", ImageView.class);
    viewGrowAbilityFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_five, "field 'ivGrowAbilityFive' and method 'onViewClicked'");
    target.ivGrowAbilityFive = Utils.castView(view, R.id.iv_grow_ability_five, "field 'ivGrowAbilityFive'", ImageView.class);
    viewGrowAbilityFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_six, "field 'ivGrowAbilitySix' and method 'onViewClicked'");
    target.ivGrowAbilitySix = Utils.castView(view, R.id.iv_grow_ability_six, "field 'ivGrowAbilitySix'", ImageView.class);
    viewGrowAbilitySix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_seven, "field 'ivGrowAbilitySeven' and method 'onViewClicked'");
    target.ivGrowAbilitySeven = Utils.castView(view, R.id.iv_grow_ability_seven, "field 'ivGrowAbilitySeven'", ImageView.class);
    viewGrowAbilitySeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_eight, "field 'ivGrowAbilityEight' and method 'onViewClicked'");
    target.ivGrowAbilityEight = Utils.castView(view, R.id.iv_grow_ability_eight, "field 'ivGrowAbilityEight'", ImageView.class);
    viewGrowAbilityEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_ability_nine, "field 'ivGrowAbilityNine' and method 'onViewClicked'");
    target.ivGrowAbilityNine = Utils.castView(view, R.id.iv_grow_ability_nine, "field 'ivGrowAbilityNine'", ImageView.class);
    viewGrowAbilityNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Binds the layout that holds the ability icons, as a plain field with no click handling.
    target.llGrowAbility = Utils.findRequiredViewAsType(source, R.id.ll_grow_ability, "field 'llGrowAbility'", LinearLayout.class);
    // A TextView rather than an ImageView, but bound with the same find, cast, keep and listen
    // steps as the icons.
    view = Utils.findRequiredView(source, R.id.tv_grow_ability_increase, "field 'tvGrowAbilityIncrease' and method 'onViewClicked'");
    target.tvGrowAbilityIncrease = Utils.castView(view, R.id.tv_grow_ability_increase, "field 'tvGrowAbilityIncrease'", TextView.class);
    viewGrowAbilityIncrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field name says text but the declared type is ImageView, so the cast succeeds only if
    // the id refers to an ImageView in the layout.
    target.tvGrowAbilityArrow = Utils.findRequiredViewAsType(source, R.id.iv_grow_ability_arrow, "field 'tvGrowAbilityArrow'", ImageView.class);
    // This and the following RecyclerView fields are bound here only; their adapters and layout
    // managers have to be set by the activity before they show anything.
    target.rlvGrowCourse = Utils.findRequiredViewAsType(source, R.id.rlv_grow_course, "field 'rlvGrowCourse'", RecyclerView.class);
    target.rlvGrowPlan = Utils.findRequiredViewAsType(source, R.id.rlv_grow_plan, "field 'rlvGrowPlan'", RecyclerView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.rlvGrowPoster = Utils.findRequiredViewAsType(source, R.id.rlv_grow_poster, "field 'rlvGrowPoster'", RecyclerView.class);
    target.tvGrowStudyCourse = Utils.findRequiredViewAsType(source, R.id.tv_grow_study_course, "field 'tvGrowStudyCourse'", TextView.class);
    target.tvGrowStudyPlan = Utils.findRequiredViewAsType(source, R.id.tv_grow_study_plan, "field 'tvGrowStudyPlan'", TextView.class);
    target.ivGrowStudyCourse = Utils.findRequiredViewAsType(source, R.id.iv_grow_study_course, "field 'ivGrowStudyCourse'", ImageView.class);
    target.ivGrowStudyPlan = Utils.findRequiredViewAsType(source, R.id.iv_grow_study_plan, "field 'ivGrowStudyPlan'", ImageView.class);
    target.llGrowDefault = Utils.findRequiredViewAsType(source, R.id.ll_grow_default, "field 'llGrowDefault'", LinearLayout.class);
    target.nsvGrow = Utils.findRequiredViewAsType(source, R.id.nsv_grow, "field 'nsvGrow'", NestedScrollView.class);
    target.rlvGrowWaitCourse = Utils.findRequiredViewAsType(source, R.id.rlv_grow_wait_course, "field 'rlvGrowWaitCourse'", RecyclerView.class);
    target.rlvGrowWaitPlan = Utils.findRequiredViewAsType(source, R.id.rlv_grow_wait_plan, "field 'rlvGrowWaitPlan'", RecyclerView.class);
    target.tvGrowNumber = Utils.findRequiredViewAsType(source, R.id.tv_grow_number, "field 'tvGrowNumber'", TextView.class);
  }

  /**
   * Releases the bindings in the reverse direction of the constructor and finishes with the base
   * class.
   */
  @Override
  public void unbind() {
    GrowActivity target = this.target;
    // A second call finds target already null and throws, so each binding instance can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that an exception thrown during the rest of unbind still
    // leaves this instance marked as unbound.
    this.target = null;

    // Nulls every view field the constructor set on the activity, so the activity stops holding
    // views after its window is torn down.
    target.ivGrowBack = null;
    target.rlGrowTitle = null;
    target.civGrowAvatar = null;
    target.tvGrowNickname = null;
    target.tvGrowDate = null;
    target.tvGrowAbilityName = null;
    target.chart = null;
    target.ivGrowAbilityOne = null;
    target.ivGrowAbilityTwo = null;
    target.ivGrowAbilityThree = null;
    target.ivGrowAbilityFour = null;
    target.ivGrowAbilityFive = null;
    target.ivGrowAbilitySix = null;
    target.ivGrowAbilitySeven = null;
    target.ivGrowAbilityEight = null;
    target.ivGrowAbilityNine = null;
    target.llGrowAbility = null;
    target.tvGrowAbilityIncrease = null;
    target.tvGrowAbilityArrow = null;
    target.rlvGrowCourse = null;
    target.rlvGrowPlan = null;
    target.textView2 = null;
    target.rlvGrowPoster = null;
    target.tvGrowStudyCourse = null;
    target.tvGrowStudyPlan = null;
    target.ivGrowStudyCourse = null;
    target.ivGrowStudyPlan = null;
    target.llGrowDefault = null;
    target.nsvGrow = null;
    target.rlvGrowWaitCourse = null;
    target.rlvGrowWaitPlan = null;
    target.tvGrowNumber = null;

    // Listener removal goes through the kept View references because the matching activity fields
    // were nulled just above; each listener holds the activity, so leaving it set would keep the
    // activity reachable through the view.
    viewGrowBack.setOnClickListener(null);
    viewGrowBack = null;
    viewGrowAbilityOne.setOnClickListener(null);
    viewGrowAbilityOne = null;
    viewGrowAbilityTwo.setOnClickListener(null);
    viewGrowAbilityTwo = null;
    viewGrowAbilityThree.setOnClickListener(null);
    viewGrowAbilityThree = null;
    viewGrowAbilityFour.setOnClickListener(null);
    viewGrowAbilityFour = null;
    viewGrowAbilityFive.setOnClickListener(null);
    viewGrowAbilityFive = null;
    viewGrowAbilitySix.setOnClickListener(null);
    viewGrowAbilitySix = null;
    viewGrowAbilitySeven.setOnClickListener(null);
    viewGrowAbilitySeven = null;
    viewGrowAbilityEight.setOnClickListener(null);
    viewGrowAbilityEight = null;
    viewGrowAbilityNine.setOnClickListener(null);
    viewGrowAbilityNine = null;
    viewGrowAbilityIncrease.setOnClickListener(null);
    viewGrowAbilityIncrease = null;

    // Called last, mirroring the constructor, which bound the base class fields first.
    super.unbind();
  }
}
