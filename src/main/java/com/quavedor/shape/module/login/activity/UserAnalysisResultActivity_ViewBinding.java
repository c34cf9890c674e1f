/*
 * Binds twenty-four views of UserAnalysisResultActivity's layout into its fields and sends clicks
 * on three of them (the back image, the skip text and the join text) to target.onViewClicked. Each
 * lookup throws if the id is absent or the view is not of the expected class, and the string
 * argument names the field in that message. unbind reverses the constructor: it nulls every field,
 * removes the three listeners, then calls the base unbind. A second call to unbind throws.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.LinearGradientView;
import com.quavedor.shape.widget.WrapContentExpandableListView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.grantland.widget.AutofitTextView;

public class UserAnalysisResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; unbind nulls it first, which is how a repeated unbind is detected.
   */
  private UserAnalysisResultActivity target;

  /**
   * These handles exist only for the three views with click listeners; the other twenty-one views
   * need none, since unbind just nulls their fields.
   */
  private View viewIvAnalysisResultBack;

  private View viewTvAnalysisResultJoin;

  private View viewTvAnalysisResultSkip;

  @UiThread
  public UserAnalysisResultActivity_ViewBinding(UserAnalysisResultActivity target) {
    // Without an explicit root, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAnalysisResultActivity_ViewBinding(final UserAnalysisResultActivity target, View source) {
    // The base binding runs first and binds its own views before the lookups below.
    super(target, source);

    this.target = target;

    View view;
    // For a clickable view, findRequiredView returns a plain View, and castView then checks it
    // against ImageView. The same View object is both stored as the handle and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_analysis_result_back, "field 'ivAnalysisResultBack' and method 'onViewClicked'");
    target.ivAnalysisResultBack = Utils.castView(view, R.id.iv_analysis_result_back, "field 'ivAnalysisResultBack'", ImageView.class);
    viewIvAnalysisResultBack = view;
    // All three listeners call the same onViewClicked, which receives the clicked view so it can
    // tell them apart. Debouncing drops a repeat click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.ivAnalysisResultTitle = Utils.findRequiredViewAsType(source, R.id.iv_analysis_result_title, "field 'ivAnalysisResultTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_analysis_result_skip, "field 'tvAnalysisResultSkip' and method 'onViewClicked'");
    target.tvAnalysisResultSkip = Utils.castView(view, R.id.tv_analysis_result_skip, "field 'tvAnalysisResultSkip'", TextView.class);
    viewTvAnalysisResultSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlResultTitle = Utils.findRequiredViewAsType(source, R.id.rl_result_title, "field 'rlResultTitle'", RelativeLayout.class);
    target.civAnalysisResultUser = Utils.findRequiredViewAsType(source, R.id.civ_analysis_result_user, "field 'civAnalysisResultUser'", CircleImageView.class);
    target.civAnalysisResultRobot = Utils.findRequiredViewAsType(source, R.id.civ_analysis_result_robot, "field 'civAnalysisResultRobot'", CircleImageView.class);
    // Both score views must be AutofitTextView in the layout; a plain TextView there would fail
    // this cast.
    target.tvAnalysisResultUserScore = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_user_score, "field 'tvAnalysisResultUserScore'", AutofitTextView.class);
    target.lgvAnalysisResultProgress = Utils.findRequiredViewAsType(source, R.id.lgv_analysis_result_progress, "field 'lgvAnalysisResultProgress'", LinearGradientView.class);
    target.tvAnalysisResultRobotScore = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_robot_score, "field 'tvAnalysisResultRobotScore'", AutofitTextView.class);
    // The binding only assigns the chart and the expandable list; it sets no data or adapters on
    // them.
    target.rcAnalysisResultRadar = Utils.findRequiredViewAsType(source, R.id.rc_analysis_result_radar, "field 'rcAnalysisResultRadar'", RadarChart.class);
    target.rlvAnalysisResult = Utils.findRequiredViewAsType(source, R.id.rlv_analysis_result, "field 'rlvAnalysisResult'", WrapContentExpandableListView.class);
    target.ivAnalysisResultRobot = Utils.findRequiredViewAsType(source, R.id.iv_analysis_result_robot, "field 'ivAnalysisResultRobot'", ImageView.class);
    target.ivAnalysisResultRingOne = Utils.findRequiredViewAsType(source, R.id.iv_analysis_result_ring_one, "field 'ivAnalysisResultRingOne'", ImageView.class);
    target.ivAnalysisResultRingTwo = Utils.findRequiredViewAsType(source, R.id.iv_analysis_result_ring_two, "field 'ivAnalysisResultRingTwo'", ImageView.class);
    target.ivAnalysisResultRingThree = Utils.findRequiredViewAsType(source, R.id.iv_analysis_result_ring_three, "field 'ivAnalysisResultRingThree'", ImageView.class);
    target.rlAnalysisResultLoading = Utils.findRequiredViewAsType(source, R.id.rl_analysis_result_loading, "field 'rlAnalysisResultLoading'", RelativeLayout.class);
    target.tvAnalysisResultRobot = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_robot, "field 'tvAnalysisResultRobot'", TextView.class);
    target.tvAnalysisResultCharacterDream = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_character_dream, "field 'tvAnalysisResultCharacterDream'", TextView.class);
    target.tvAnalysisResultRadarRobot = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_radar_robot, "field 'tvAnalysisResultRadarRobot'", TextView.class);
    target.tvAnalysisResultRadarUser = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_radar_user, "field 'tvAnalysisResultRadarUser'", TextView.class);
    target.tvAnalysisResultChooseCourse = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_choose_course, "field 'tvAnalysisResultChooseCourse'", TextView.class);
    target.tvAnalysisResultCoin = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result_coin, "field 'tvAnalysisResultCoin'", TextView.class);
    // The join view gets the same lookup, cast and listener steps as the back and skip views.
    view = Utils.findRequiredView(source, R.id.tv_analysis_result_join, "field 'tvAnalysisResultJoin' and method 'onViewClicked'");
    target.tvAnalysisResultJoin = Utils.castView(view, R.id.tv_analysis_result_join, "field 'tvAnalysisResultJoin'", TextView.class);
    viewTvAnalysisResultJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlAnalysisResultPay = Utils.findRequiredViewAsType(source, R.id.rl_analysis_result_pay, "field 'rlAnalysisResultPay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserAnalysisResultActivity target = this.target;
    // The check comes before any field is touched, so a repeated call fails without changing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnalysisResultBack = null;
    target.ivAnalysisResultTitle = null;
    target.tvAnalysisResultSkip = null;
    target.rlResultTitle = null;
    target.civAnalysisResultUser = null;
    target.civAnalysisResultRobot = null;
    target.tvAnalysisResultUserScore = null;
    target.lgvAnalysisResultProgress = null;
    target.tvAnalysisResultRobotScore = null;
    target.rcAnalysisResultRadar = null;
    target.rlvAnalysisResult = null;
    target.ivAnalysisResultRobot = null;
    target.ivAnalysisResultRingOne = null;
    target.ivAnalysisResultRingTwo = null;
    target.ivAnalysisResultRingThree = null;
    target.rlAnalysisResultLoading = null;
    target.tvAnalysisResultRobot = null;
    target.tvAnalysisResultCharacterDream = null;
    target.tvAnalysisResultRadarRobot = null;
    target.tvAnalysisResultRadarUser = null;
    target.tvAnalysisResultChooseCourse = null;
    target.tvAnalysisResultCoin = null;
    target.tvAnalysisResultJoin = null;
    target.rlAnalysisResultPay = null;

    // Listeners are removed through the stored handles because the target's fields no longer point
    // at the views.
    viewIvAnalysisResultBack.setOnClickListener(null);
    viewIvAnalysisResultBack = null;
    viewTvAnalysisResultSkip.setOnClickListener(null);
    viewTvAnalysisResultSkip = null;
    viewTvAnalysisResultJoin.setOnClickListener(null);
    viewTvAnalysisResultJoin = null;

    // The base unbind runs last, after this class has released everything it set.
    super.unbind();
  }
}
