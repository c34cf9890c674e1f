/*
 * Connects AbilityEvaluationActivity to its layout with Butter Knife. The constructor first lets
 * the base class bind its own views. It then looks up each view by id, stores it in the activity's
 * field and routes clicks on the back and next views to onViewClicked. unbind undoes all of this
 * once, clearing the fields and removing the two click listeners before releasing the base
 * bindings.
 */
package com.quavedor.shape.module.grow.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

 public class AbilityEvaluationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AbilityEvaluationActivity target;

  /**
   * Kept so unbind can detach the click listeners it attached.
   */
  private View viewIvEvaluationBack;
  private View viewTvEvaluationNext;

  @UiThread
  public AbilityEvaluationActivity_ViewBinding(AbilityEvaluationActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbilityEvaluationActivity_ViewBinding(final AbilityEvaluationActivity target, View source) {
    // Base bindings are created before this class's views are looked up.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description names the field and method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.iv_evaluation_back, "field 'ivEvaluationBack' and method 'onViewClicked'");
    target.ivEvaluationBack = Utils.castView(view, R.id.iv_evaluation_back, "field 'ivEvaluationBack'", ImageView.class);
    viewIvEvaluationBack = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, which limits double launches of the next screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivEvaluationTitle = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_title, "field 'ivEvaluationTitle'", TextView.class);
    target.rlEvaluationTitle = Utils.findRequiredViewAsType(source, R.id.rl_evaluation_title, "field 'rlEvaluationTitle'", RelativeLayout.class);
    target.civEvaluationAvatar = Utils.findRequiredViewAsType(source, R.id.civ_evaluation_avatar, "field 'civEvaluationAvatar'", CircleImageView.class);
    target.ivEvaluationTriangle = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_triangle, "field 'ivEvaluationTriangle'", ImageView.class);
    target.ivShadowEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_shadow_evaluation, "field 'ivShadowEvaluation'", ImageView.class);
    target.tvEvaluationTarget = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_target, "field 'tvEvaluationTarget'", TextView.class);
    target.gvEvaluationTarget = Utils.findRequiredViewAsType(source, R.id.gv_evaluation_target, "field 'gvEvaluationTarget'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluation_next, "field 'tvEvaluationNext' and method 'onViewClicked'");
    target.tvEvaluationNext = Utils.castView(view, R.id.tv_evaluation_next, "field 'tvEvaluationNext'", TextView.class);
    viewTvEvaluationNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container whose height the activity reads to size the shadow image.
    target.rlShadowEvalnation = Utils.findRequiredViewAsType(source, R.id.rl_shadow_evaluation, "field 'rlShadowEvalnation'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AbilityEvaluationActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvaluationBack = null;
    target.ivEvaluationTitle = null;
    target.rlEvaluationTitle = null;
    target.civEvaluationAvatar = null;
    target.ivEvaluationTriangle = null;
    target.ivShadowEvaluation = null;
    target.tvEvaluationTarget = null;
    target.gvEvaluationTarget = null;
    target.tvEvaluationNext = null;
    target.rlShadowEvalnation = null;

    // Removes the listeners so the views no longer hold callbacks that reference the activity.
    viewIvEvaluationBack.setOnClickListener(null);
    viewIvEvaluationBack = null;
    viewTvEvaluationNext.setOnClickListener(null);
    viewTvEvaluationNext = null;

    // Base bindings are released last, mirroring the constructor's order.
    super.unbind();
  }
}
