/*
 * Binds GrowAbilityFragment's view fields to views found by resource id under the given root,
 * routes clicks on two text views to target.onViewClicked, and releases all of this on unbind. The
 * constructor runs after the superclass has bound its own views. unbind clears this level's fields
 * and listeners before handing over to the superclass. A required lookup fails, naming the quoted
 * field, when its view is absent or has the wrong type.
 */
package com.quavedor.shape.module.grow.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;
import com.quavedor.shape.widget.GoodProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GrowAbilityFragment_ViewBinding extends BaseFragment_ViewBinding {

  /**
   * Held only so unbind can clear the fragment's fields. It is null afterwards, which marks the
   * binding as released.
   */
  private GrowAbilityFragment target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View viewGrowAbilityPk;

  private View viewGrowAbilityOtherPk;

  @UiThread
  public GrowAbilityFragment_ViewBinding(final GrowAbilityFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.gpvGrowAbility = Utils.findRequiredViewAsType(source, R.id.gpv_grow_ability,
          "field 'gpvGrowAbility'", GoodProgressView.class);
    target.rcGrowAbility = Utils.findRequiredViewAsType(source, R.id.rc_grow_ability,
          "field 'rcGrowAbility'", RadarChart.class);
    target.civGrowAbilityAvatar = Utils.findRequiredViewAsType(source, R.id.civ_grow_ability_avatar,
          "field 'civGrowAbilityAvatar'", CircleImageView.class);
    target.tvGrowAbilityNickname = Utils.findRequiredViewAsType(source, R.id.tv_grow_ability_nickname,
          "field 'tvGrowAbilityNickname'", TextView.class);
    // Looked up as a plain View first because it serves both the field and the click listener;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_grow_ability_pk, "field 'tvGrowAbilityPk' and method 'onViewClicked'");
    target.tvGrowAbilityPk = Utils.castView(view, R.id.tv_grow_ability_pk, "field 'tvGrowAbilityPk'", TextView.class);
    viewGrowAbilityPk = view;
    // The debouncing listener drops rapid repeat clicks and forwards the clicked view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grow_ability_other_pk, "field 'tvGrowAbilityOtherPk' and method 'onViewClicked'");
    target.tvGrowAbilityOtherPk = Utils.castView(view, R.id.tv_grow_ability_other_pk, "field 'tvGrowAbilityOtherPk'", TextView.class);
    viewGrowAbilityOtherPk = view;
    // Same handler as the first button; since onViewClicked receives the view, it can tell the two
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGrowAbilitySubtitle = Utils.findRequiredViewAsType(source, R.id.tv_grow_ability_subtitle,
          "field 'tvGrowAbilitySubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GrowAbilityFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gpvGrowAbility = null;
    target.rcGrowAbility = null;
    target.civGrowAbilityAvatar = null;
    target.tvGrowAbilityNickname = null;
    target.tvGrowAbilityPk = null;
    target.tvGrowAbilityOtherPk = null;
    target.tvGrowAbilitySubtitle = null;

    // Detaching the listeners stops these views from holding references back to the fragment.
    viewGrowAbilityPk.setOnClickListener(null);
    viewGrowAbilityPk = null;
    viewGrowAbilityOtherPk.setOnClickListener(null);
    viewGrowAbilityOtherPk = null;

    // Superclass cleanup runs last, after this level's fields are cleared.
    super.unbind();
  }
}
