/*
 * Binds the six view fields of SecondCategoryActivity by looking up each id in the source and
 * casting it to the field's type. These are the name and update texts, the back and update
 * layouts, the course PullToRefreshListView and the right-hand image. No listeners are added here.
 * The unbinder keeps only the target, nulls those six fields once, and throws
 * IllegalStateException if unbind is called again.
 */
package com.quavedor.shape.activity.university;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

/**
 * Generic over T so that subclasses of SecondCategoryActivity reuse this binder; bind writes
 * straight into the target's package-visible fields.
 */
public class SecondCategoryActivity$$ViewBinder<T extends SecondCategoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // Each assignment does a required lookup followed by a cast; the field name in the description
    // lets a failed lookup or a wrong widget type be traced back to its field.
    target.ivSecondCategoryName = (TextView) finder.castView(finder.findRequiredView(source, R.id.iv_second_category_name, "field 'ivSecondCategoryName'"), R.id.iv_second_category_name, "field 'ivSecondCategoryName'");
    target.ivSecondCategoryBack = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.iv_second_category_back, "field 'ivSecondCategoryBack'"), R.id.iv_second_category_back, "field 'ivSecondCategoryBack'");
    target.tvSecondCategoryUpdate = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_second_category_update, "field 'tvSecondCategoryUpdate'"), R.id.tv_second_category_update, "field 'tvSecondCategoryUpdate'");
    target.llSecondCategoryUpdate = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_second_category_update, "field 'llSecondCategoryUpdate'"), R.id.ll_second_category_update, "field 'llSecondCategoryUpdate'");
    target.pullListViewSecondCategory = (PullToRefreshListView) finder.castView(finder.findRequiredView(source, R.id.pull_list_view_second_category, "field 'pullListViewSecondCategory'"), R.id.pull_list_view_second_category, "field 'pullListViewSecondCategory'");
    target.ivSecondCategoryRight = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_second_category_right, "field 'ivSecondCategoryRight'"), R.id.iv_second_category_right, "field 'ivSecondCategoryRight'");
    // The unbinder carries no views because nothing here registered a listener that would need
    // detaching.
    return unbinder;
  }

  /**
   * An overridable factory, so a subclass binder can return its own unbinder type.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends SecondCategoryActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the fields were already cleared, so a repeated unbind fails instead of
      // running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls the same six fields that bind assigned, releasing the activity's view references.
     */
    protected void clearFields(T target) {
      target.ivSecondCategoryName = null;
      target.ivSecondCategoryBack = null;
      target.tvSecondCategoryUpdate = null;
      target.llSecondCategoryUpdate = null;
      target.pullListViewSecondCategory = null;
      target.ivSecondCategoryRight = null;
    }
  }
}
