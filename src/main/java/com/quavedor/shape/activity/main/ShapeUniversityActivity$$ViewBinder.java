/*
 * Wires ShapeUniversityActivity's title bar and WebView fields to their layout ids. bind finds
 * each required view, casts it and assigns it, then returns an Unbinder_ bound to the target.
 * unbind nulls both fields through unbindViews and forgets the target, so it may run only once per
 * bind.
 */
package com.quavedor.shape.activity.main;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class ShapeUniversityActivity$$ViewBinder<T extends ShapeUniversityActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder_ unbinder = createUnbinder(target);
    // The field name string is used only in the failure message when the id is absent from the
    // inflated layout.
    target.shapeUniversityTitleInfo = finder.castView(finder.findRequiredView(source, R.id.shape_university_title_info, "field 'shapeUniversityTitleInfo'"), R.id.shape_university_title_info, "field 'shapeUniversityTitleInfo'");
    target.wvShapeUniversityUrl = finder.castView(finder.findRequiredView(source, R.id.wv_shape_university_url, "field 'wvShapeUniversityUrl'"), R.id.wv_shape_university_url, "field 'wvShapeUniversityUrl'");
    return unbinder;
  }

  protected Unbinder_<T> createUnbinder(T target) {
    return new Unbinder_<T>(target);
  }

  protected static class Unbinder_<T extends ShapeUniversityActivity> implements Unbinder {
    private T target;

    protected Unbinder_(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeated unbind throws here because target was cleared by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Kept separate from unbind so the once-only check and the field clearing stay apart.
     */
    protected void unbindViews(T target) {
      target.shapeUniversityTitleInfo = null;
      target.wvShapeUniversityUrl = null;
    }
  }
}
