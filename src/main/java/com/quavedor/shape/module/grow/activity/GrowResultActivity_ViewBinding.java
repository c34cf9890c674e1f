/*
 * Connects each of GrowResultActivity's eighteen annotated fields to a view in its layout. The
 * constructor searches the given root for each id and casts the view to the field's type. unbind
 * nulls every field and then calls the base class. This binding has no click handlers, so there
 * are no listeners or extra view references to release.
 */
package com.quavedor.shape.module.grow.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.LinearGradientView;
import com.quavedor.shape.widget.WrapContentExpandableListView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.grantland.widget.AutofitTextView;

public class GrowResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind and checked at its start, so unbind works only once.
   */
  private GrowResultActivity target;

  @UiThread
  public GrowResultActivity_ViewBinding(GrowResultActivity target) {
    // The window's decor view is the search root, so the views are found anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowResultActivity_ViewBinding(GrowResultActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    // Lookups do not depend on each other, so their order here, which differs from the field
    // order, does not matter.
    target.ivAnalysisResultBack = Utils.findRequiredViewAsType(source, R.id.iv_analysis_result_back, "field 'ivAnalysisResultBack'", ImageView.class);
    target.ivAnalysisResultTitle = Utils.findRequiredViewAsType(source, R.id.iv_analysis_result_title, "field 'ivAnalysisResultTitle'", TextView.class);
    target.tvAnalysisResultSkip = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_skip, "field 'tvAnalysisResultSkip'", TextView.class);
    target.rlResultTitle = Utils.findRequiredViewAsType(source, R.id.rl_result_title, "field 'rlResultTitle'", RelativeLayout.class);
    target.tvAnalysisResultRobot = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_robot, "field 'tvAnalysisResultRobot'", TextView.class);
    target.civAnalysisResultUser = Utils.findRequiredViewAsType(source, R.id.civ_analysis_result_user, "field 'civAnalysisResultUser'", CircleImageView.class);
    target.civAnalysisResultRobot = Utils.findRequiredViewAsType(source, R.id.civ_analysis_result_robot, "field 'civAnalysisResultRobot'", CircleImageView.class);
    // Throws if the view under this id is not an AutofitTextView; the string names the field in
    // the error message.
    target.tvAnalysisResultUserScore = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_user_score, "field 'tvAnalysisResultUserScore'", AutofitTextView.class);
    target.lgvAnalysisResultProgress = Utils.findRequiredViewAsType(source, R.id.lgv_analysis_result_progress, "field 'lgvAnalysisResultProgress'", LinearGradientView.class);
    target.tvAnalysisResultRobotScore = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_robot_score, "field 'tvAnalysisResultRobotScore'", AutofitTextView.class);
    target.rcAnalysisResultRadar = Utils.findRequiredViewAsType(source, R.id.rc_analysis_result_radar, "field 'rcAnalysisResultRadar'", RadarChart.class);
    target.tvAnalysisResultCharacterDream = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_character_dream, "field 'tvAnalysisResultCharacterDream'", TextView.class);
    // The found view must be a WrapContentExpandableListView, or the cast fails with a message
    // naming the field.
    target.rlvAnalysisResult = Utils.findRequiredViewAsType(source, R.id.rlv_analysis_result, "field 'rlvAnalysisResult'", WrapContentExpandableListView.class);
    target.ivAnalysisResultRobot = Utils.findRequiredViewAsType(source, R.id.iv_analysis_result_robot, "field 'ivAnalysisResultRobot'", ImageView.class);
    target.ivAnalysisResultRingOne = Utils.findRequiredViewAsType(source, R.id.iv_analysis_result_ring_one, "field 'ivAnalysisResultRingOne'", ImageView.class);
    target.ivAnalysisResultRingTwo = Utils.findRequiredViewAsType(source, R.id.iv_analysis_result_ring_two, "field 'ivAnalysisResultRingTwo'", ImageView.class);
    target.ivAnalysisResultRingThree = Utils.findRequiredViewAsType(source, R.id.iv_analysis_result_ring_three, "field 'ivAnalysisResultRingThree'", ImageView.class);
    target.rlAnalysisResultLoading = Utils.findRequiredViewAsType(source, R.id.rl_analysis_result_loading, "field 'rlAnalysisResultLoading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GrowResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a later unbind call fails the check above.
    this.target = null;

    // Nulling every field releases the views, and any later access through these fields fails with
    // a NullPointerException.
    target.ivAnalysisResultBack = null;
    target.ivAnalysisResultTitle = null;
    target.tvAnalysisResultSkip = null;
    target.rlResultTitle = null;
    target.tvAnalysisResultRobot = null;
    target.civAnalysisResultUser = null;
    target.civAnalysisResultRobot = null;
    target.tvAnalysisResultUserScore = null;
    target.lgvAnalysisResultProgress = null;
    target.tvAnalysisResultRobotScore = null;
    target.rcAnalysisResultRadar = null;
    target.tvAnalysisResultCharacterDream = null;
    target.rlvAnalysisResult = null;
    target.ivAnalysisResultRobot = null;
    target.ivAnalysisResultRingOne = null;
    target.ivAnalysisResultRingTwo = null;
    target.ivAnalysisResultRingThree = null;
    target.rlAnalysisResultLoading = null;

    // The base class's bindings are released after this class's fields are cleared.
    super.unbind();
  }
}
