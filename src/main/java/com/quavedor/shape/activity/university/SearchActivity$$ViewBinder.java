/*
 * Binds the ten view fields of SearchActivity by looking up each id in the supplied source and
 * casting it to the declared widget type, including a PullToRefreshListView for the result list.
 * No click listeners are attached here, so the unbinder needs only the target. Unbind nulls the
 * same ten fields and then clears its target, and a second unbind throws IllegalStateException.
 */
package com.quavedor.shape.activity.university;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

/**
 * Generic over T so that subclasses of SearchActivity reuse this binder; bind fills the fields on
 * target with views looked up in source.
 */
public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // Each line does a required lookup followed by a cast; the field name in the description lets
    // a failed lookup or a wrong widget type be traced back to its field.
    target.llSearchBack = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_search_back, "field 'llSearchBack'"), R.id.ll_search_back, "field 'llSearchBack'");
    target.etSearchContent = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_search_content, "field 'etSearchContent'"), R.id.et_search_content, "field 'etSearchContent'");
    target.llSearchContent = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_search_content, "field 'llSearchContent'"), R.id.ll_search_content, "field 'llSearchContent'");
    target.llSearchStart = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_search_start, "field 'llSearchStart'"), R.id.ll_search_start, "field 'llSearchStart'");
    target.tvSearchCancel = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel'"), R.id.tv_search_cancel, "field 'tvSearchCancel'");
    target.activitySearch = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.activity_search, "field 'activitySearch'"), R.id.activity_search, "field 'activitySearch'");
    target.tvSearchResult = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_search_result, "field 'tvSearchResult'"), R.id.tv_search_result, "field 'tvSearchResult'");
    target.llSearchResultNoFound = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_search_result_no_found, "field 'llSearchResultNoFound'"), R.id.ll_search_result_no_found, "field 'llSearchResultNoFound'");
    target.lvSearchResult = (PullToRefreshListView) finder.castView(finder.findRequiredView(source, R.id.lv_search_result, "field 'lvSearchResult'"), R.id.lv_search_result, "field 'lvSearchResult'");
    target.llSearchResult = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_search_result, "field 'llSearchResult'"), R.id.ll_search_result, "field 'llSearchResult'");
    // The unbinder is returned even though it holds no views, because the Unbinder is how the
    // caller later releases these fields.
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass binder can supply a different unbinder.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends SearchActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, which makes unbind one-shot.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears the fields in the same order that bind set them, dropping the activity's references
     * to its views.
     */
    protected void clearFields(T target) {
      target.llSearchBack = null;
      target.etSearchContent = null;
      target.llSearchContent = null;
      target.llSearchStart = null;
      target.tvSearchCancel = null;
      target.activitySearch = null;
      target.tvSearchResult = null;
      target.llSearchResultNoFound = null;
      target.lvSearchResult = null;
      target.llSearchResult = null;
    }
  }
}
