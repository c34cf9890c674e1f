/*
 * Binds the two views of the hot-selection screen to the activity's fields by resource id and
 * returns an unbinder that clears them again. bind looks each view up with findRequiredView and
 * casts it to the field's type. unbind nulls both fields and can succeed only once per bind.
 */
package com.quavedor.shape.activity.star;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class HotSelectMoreActivity$$ViewBinder<T extends HotSelectMoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.mtl_js_title_info, "field 'mtlJsTitleInfo'");
    target.mtlJsTitleInfo = finder.castView(view, R.id.mtl_js_title_info, "field 'mtlJsTitleInfo'");
    view = finder.findRequiredView(source, R.id.ptgv_hot_select, "field 'ptgvHotSelect'");
    target.ptgvHotSelect = finder.castView(view, R.id.ptgv_hot_select, "field 'ptgvHotSelect'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends HotSelectMoreActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mtlJsTitleInfo = null;
      target.ptgvHotSelect = null;
    }
  }
}
