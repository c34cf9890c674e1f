/*
 * Wires the three views of AllCategoryActivity by resource id. bind looks each one up in the
 * source through the Finder, casts it to the declared type of its target field and stores it
 * there. It then returns an unbinder that later nulls those same fields. Unbinding works only
 * once, because the unbinder drops its target reference after the first call.
 */
package com.quavedor.shape.activity.university;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class AllCategoryActivity$$ViewBinder<T extends AllCategoryActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it holds the target whose fields are assigned
    // below.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_all_category_back, "field 'ivAllCategoryBack'");
    target.ivAllCategoryBack = finder.castView(view, R.id.iv_all_category_back, "field 'ivAllCategoryBack'");
    view = finder.findRequiredView(source, R.id.ll_all_category, "field 'llAllCategory'");
    target.llAllCategory = finder.castView(view, R.id.ll_all_category, "field 'llAllCategory'");
    view = finder.findRequiredView(source, R.id.iv_all_category_audio, "field 'ivAllCategoryAudio'");
    target.ivAllCategoryAudio = finder.castView(view, R.id.iv_all_category_audio, "field 'ivAllCategoryAudio'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return a ViewUnbinder subclass that clears extra fields
   * through unbindViews.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends AllCategoryActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // The target is nulled at the end of the first unbind, so a second call fails here instead
      // of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindViews(target);

      this.target = null;
    }

    protected void unbindViews(T target) {
      target.ivAllCategoryBack = null;
      target.llAllCategory = null;
      target.ivAllCategoryAudio = null;
    }
  }
}
