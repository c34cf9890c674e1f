/*
 * Connects GroupRankingFragment's list, image and text fields to views in the inflated layout and
 * returns a RankingFragmentUnbinder for clearing them. bind finds each required id, casts the view
 * to the field's type and assigns it. unbind later nulls those three fields and drops the fragment
 * reference.
 */
package com.quavedor.shape.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.WrapContentHeightListView;

public class GroupRankingFragment$$ViewBinder<T extends GroupRankingFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    RankingFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.plFragmentGroupRanking = finder.castView(finder.findRequiredView(source, R.id.pl_fragment_group_ranking, "field 'plFragmentGroupRanking'"), R.id.pl_fragment_group_ranking, "field 'plFragmentGroupRanking'");
    // The id keeps the mixed-case name used in the fragment's @BindView annotation, so both refer
    // to the same resource.
    target.ivFragmentGroupRanking = finder.castView(finder.findRequiredView(source, R.id.iv_fragment_group_Ranking, "field 'ivFragmentGroupRanking'"), R.id.iv_fragment_group_Ranking, "field 'ivFragmentGroupRanking'");
    target.tvFragmentGroupRanking = finder.castView(finder.findRequiredView(source, R.id.tv_fragment_group_Ranking, "field 'tvFragmentGroupRanking'"), R.id.tv_fragment_group_Ranking, "field 'tvFragmentGroupRanking'");
    return unbinder;
  }

  /**
   * A protected factory, letting a subclass supply an unbinder whose clearFields covers more
   * fields.
   */
  protected RankingFragmentUnbinder<T> createUnbinder(T target) {
    return new RankingFragmentUnbinder<T>(target);
  }

  protected static class RankingFragmentUnbinder<T extends GroupRankingFragment> implements Unbinder {
    private T target;

    protected RankingFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind can be called only once: after the first call target is null, so a repeat call
      // throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.plFragmentGroupRanking = null;
      target.ivFragmentGroupRanking = null;
      target.tvFragmentGroupRanking = null;
    }
  }
}
