/*
 * Connects GrowPkActivity's annotated fields to views in its layout and wires the back icon's
 * click to onViewClicked. The constructor looks up each id under the given root and assigns the
 * result to the activity. unbind reverses this: it nulls the fields, detaches the listener and
 * then lets the base class clear its own bindings. Calling unbind a second time throws.
 */
package com.quavedor.shape.module.grow.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.LinearGradientView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GrowPkActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind and checked at its start, so the bindings can be released only once.
   */
  private GrowPkActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the activity's field has been
   * nulled.
   */
  private View viewGrowPkBack;

  @UiThread
  public GrowPkActivity_ViewBinding(GrowPkActivity target) {
    // Uses the window's decor view as the search root, so the views are found anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowPkActivity_ViewBinding(final GrowPkActivity target, View source) {
    // The base class binds its own views before this class binds the ones declared in
    // GrowPkActivity.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the string names the field in the
    // error message.
    target.rcGrowPk = Utils.findRequiredViewAsType(source, R.id.rc_grow_pk, "field 'rcGrowPk'", RadarChart.class);
    view = Utils.findRequiredView(source, R.id.iv_grow_pk_back, "field 'ivGrowPkBack' and method 'onViewClicked'");
    target.ivGrowPkBack = Utils.castView(view, R.id.iv_grow_pk_back, "field 'ivGrowPkBack'", ImageView.class);
    viewGrowPkBack = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a rapid
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.civGrowPkUser = Utils.findRequiredViewAsType(source, R.id.civ_grow_pk_user, "field 'civGrowPkUser'", CircleImageView.class);
    target.civGrowPkRobot = Utils.findRequiredViewAsType(source, R.id.civ_grow_pk_robot, "field 'civGrowPkRobot'", CircleImageView.class);
    target.tvGrowPkUserScore = Utils.findRequiredViewAsType(source, R.id.tv_grow_pk_user_score, "field 'tvGrowPkUserScore'", TextView.class);
    target.lgvGrowPkProgress = Utils.findRequiredViewAsType(source, R.id.lgv_grow_pk_progress, "field 'lgvGrowPkProgress'", LinearGradientView.class);
    target.tvGrowPkRobotScore = Utils.findRequiredViewAsType(source, R.id.tv_grow_pk_robot_score, "field 'tvGrowPkRobotScore'", TextView.class);
    target.rlvGrowPk = Utils.findRequiredViewAsType(source, R.id.rlv_grow_pk, "field 'rlvGrowPk'", RecyclerView.class);
    target.tvGrowPkCharacterName = Utils.findRequiredViewAsType(source, R.id.tv_grow_pk_character_name, "field 'tvGrowPkCharacterName'", TextView.class);
  }

  @Override
  public void unbind() {
    GrowPkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcGrowPk = null;
    target.ivGrowPkBack = null;
    target.civGrowPkUser = null;
    target.civGrowPkRobot = null;
    target.tvGrowPkUserScore = null;
    target.lgvGrowPkProgress = null;
    target.tvGrowPkRobotScore = null;
    target.rlvGrowPk = null;
    target.tvGrowPkCharacterName = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    viewGrowPkBack.setOnClickListener(null);
    viewGrowPkBack = null;

    // Runs last, so the base class's bindings are cleared after this class's.
    super.unbind();
  }
}
