/*
 * Binds three views of the ranking screen into the activity's fields: the back image, the
 * pull-to-refresh list and the layout image. It then returns an unbinder that nulls the same three
 * fields. Each lookup is required, so bind fails if any of these ids is absent from the source.
 * unbind works only once and throws on a repeated call.
 */
package com.quavedor.shape.activity.star;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

public class StarQualifyingActivity$$ViewBinder<T extends StarQualifyingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    StarQualifyingActivity$$ViewBinder.ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_star_qualifying_back, "field 'ivStarQualifyingBack'");
    target.ivStarQualifyingBack = finder.castView(view, R.id.iv_star_qualifying_back, "field 'ivStarQualifyingBack'");
    view = finder.findRequiredView(source, R.id.pl_star_qualifying, "field 'mPullRefreshList'");
    target.mPullRefreshList = finder.castView(view, R.id.pl_star_qualifying, "field 'mPullRefreshList'");
    view = finder.findRequiredView(source, R.id.iv_star_qualifying_layout, "field 'ivStarQualifyingLayout'");
    target.ivStarQualifyingLayout = finder.castView(view, R.id.iv_star_qualifying_layout, "field 'ivStarQualifyingLayout'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder whose clearFields also clears fields it
   * adds.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends StarQualifyingActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Nulling the target marks the bindings as cleared, which is what the check above tests on a
      // later call.
      target = null;
    }

    protected void clearFields(T target) {
      target.ivStarQualifyingBack = null;
      target.mPullRefreshList = null;
      target.ivStarQualifyingLayout = null;

    }
  }
}
