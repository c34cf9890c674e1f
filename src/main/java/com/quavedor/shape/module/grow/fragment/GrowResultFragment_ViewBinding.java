/*
 * Connects a GrowResultFragment to the views of its layout. The constructor looks up each required
 * view in source by id, casts it to the field's type and stores it on the fragment. For the test,
 * empty and join text views it also installs a debounced click listener that forwards to the
 * fragment's single onViewClicked handler. unbind undoes all of this: it nulls the fragment
 * fields, detaches the three listeners and then defers to the base binding; calling it a second
 * time throws.
 */
package com.quavedor.shape.module.grow.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;
import com.quavedor.shape.widget.LinearGradientView;
import com.quavedor.shape.widget.WrapContentExpandableListView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.grantland.widget.AutofitTextView;

public class GrowResultFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held only until unbind. Null here marks the binding as cleared, which is what the guard in
   * unbind tests.
   */
  private GrowResultFragment fragment;

  /**
   * The clickable views are kept here as well as in the fragment's fields, so unbind can still
   * reach them to remove their listeners after those fields are nulled.
   */
  private View testView;

  private View emptyView;

  private View joinView;

  @UiThread
  public GrowResultFragment_ViewBinding(final GrowResultFragment fragment, View source) {
    // The base binding runs first, so whatever it binds on the fragment is in place before the
    // fields below.
    super(fragment, source);

    this.fragment = fragment;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // the view is of another type. A layout change therefore fails at bind time rather than as a
    // null later.
    fragment.tvGrowResultRobot = Utils.findRequiredViewAsType(source, R.id.tv_grow_result_robot, "field 'tvGrowResultRobot'", TextView.class);
    fragment.civAnalysisResultUser = Utils.findRequiredViewAsType(source, R.id.civ_analysis_result_user, "field 'civAnalysisResultUser'", CircleImageView.class);
    fragment.civAnalysisResultRobot = Utils.findRequiredViewAsType(source, R.id.civ_analysis_result_robot, "field 'civAnalysisResultRobot'", CircleImageView.class);
    fragment.tvAnalysisResultUserScore = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_user_score, "field 'tvAnalysisResultUserScore'", AutofitTextView.class);
    fragment.lgvAnalysisResultProgress = Utils.findRequiredViewAsType(source, R.id.lgv_analysis_result_progress, "field 'lgvAnalysisResultProgress'", LinearGradientView.class);
    fragment.tvAnalysisResultRobotScore = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_robot_score, "field 'tvAnalysisResultRobotScore'", AutofitTextView.class);
    fragment.rcAnalysisResultRadar = Utils.findRequiredViewAsType(source, R.id.rc_analysis_result_radar, "field 'rcAnalysisResultRadar'", RadarChart.class);
    fragment.tvGrowResultCharacterDream = Utils.findRequiredViewAsType(source, R.id.tv_grow_result_character_dream, "field 'tvGrowResultCharacterDream'", TextView.class);
    fragment.elvGrowResult = Utils.findRequiredViewAsType(source, R.id.rlv_grow_result, "field 'elvGrowResult'", WrapContentExpandableListView.class);
    fragment.tvGrowResultChooseCourse = Utils.findRequiredViewAsType(source, R.id.tv_grow_result_choose_course, "field 'tvGrowResultChooseCourse'", TextView.class);
    fragment.tvGrowResultCoin = Utils.findRequiredViewAsType(source, R.id.tv_grow_result_coin, "field 'tvGrowResultCoin'", TextView.class);
    // A clickable view takes two steps, findRequiredView and then castView, so the same raw View
    // can be stored in the typed field and also kept in testView for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_grow_result_test, "field 'tvGrowResultTest' and method 'onViewClicked'");
    fragment.tvGrowResultTest = Utils.castView(view, R.id.tv_grow_result_test, "field 'tvGrowResultTest'", TextView.class);
    testView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after a click
    // on any of these views further clicks are dropped until the posted re-enable runs. All three
    // views call onViewClicked, which must tell them apart by the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    fragment.tvAnalysisResultRadarRobot = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_radar_robot, "field 'tvAnalysisResultRadarRobot'", TextView.class);
    fragment.tvAnalysisResultRadarUser = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_radar_user, "field 'tvAnalysisResultRadarUser'", TextView.class);
    fragment.rlGrowResultPay = Utils.findRequiredViewAsType(source, R.id.rl_grow_result_pay, "field 'rlGrowResultPay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_grow_result_empty, "field 'tvGrowResultEmpty' and method 'onViewClicked'");
    fragment.tvGrowResultEmpty = Utils.castView(view, R.id.tv_grow_result_empty, "field 'tvGrowResultEmpty'", TextView.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    fragment.llGrowResultEmpty = Utils.findRequiredViewAsType(source, R.id.ll_grow_result_empty, "field 'llGrowResultEmpty'", LinearLayout.class);
    fragment.nsvGrowResult = Utils.findRequiredViewAsType(source, R.id.nsv_grow_result, "field 'nsvGrowResult'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_grow_result_join, "field 'tvGrowResultJoin' and method 'onViewClicked'");
    fragment.tvGrowResultJoin = Utils.castView(view, R.id.tv_grow_result_join, "field 'tvGrowResultJoin'", TextView.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GrowResultFragment fragment = this.fragment;
    // A second unbind throws here before touching any field.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before the fields are reset.
    this.fragment = null;

    fragment.tvGrowResultRobot = null;
    fragment.civAnalysisResultUser = null;
    fragment.civAnalysisResultRobot = null;
    fragment.tvAnalysisResultUserScore = null;
    fragment.lgvAnalysisResultProgress = null;
    fragment.tvAnalysisResultRobotScore = null;
    fragment.rcAnalysisResultRadar = null;
    fragment.tvGrowResultCharacterDream = null;
    fragment.elvGrowResult = null;
    fragment.tvGrowResultChooseCourse = null;
    fragment.tvGrowResultCoin = null;
    fragment.tvGrowResultTest = null;
    fragment.tvAnalysisResultRadarRobot = null;
    fragment.tvAnalysisResultRadarUser = null;
    fragment.rlGrowResultPay = null;
    fragment.tvGrowResultEmpty = null;
    fragment.llGrowResultEmpty = null;
    fragment.nsvGrowResult = null;
    fragment.tvGrowResultJoin = null;

    // Listeners are removed through the saved views because the fragment fields are already null
    // at this point; this drops each listener's reference to the fragment.
    testView.setOnClickListener(null);
    testView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
    joinView.setOnClickListener(null);
    joinView = null;

    // The base cleanup runs last, after this class's own references are released.
    super.unbind();
  }
}
