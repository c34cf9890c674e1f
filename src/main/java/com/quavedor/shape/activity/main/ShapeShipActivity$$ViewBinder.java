/*
 * Wires the two views ShapeShipActivity declares with @BindView. bind looks up each id in the
 * source as a required view, casts it to the field's type and stores it on the target, then
 * returns an Unbinder_ holding that target. A later unbind nulls both fields and drops the target,
 * so each bind is paired with exactly one unbind.
 */
package com.quavedor.shape.activity.main;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class ShapeShipActivity$$ViewBinder<T extends ShapeShipActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder_ unbinder = createUnbinder(target);
    // findRequiredView fails instead of returning null when the id is missing from the layout; the
    // quoted field name only feeds that failure message.
    target.shapeShipTitleInfo = finder.castView(finder.findRequiredView(source, R.id.shape_ship_title_info, "field 'shapeShipTitleInfo'"), R.id.shape_ship_title_info, "field 'shapeShipTitleInfo'");
    target.wvShapeShipUrl = finder.castView(finder.findRequiredView(source, R.id.wv_shape_ship_url, "field 'wvShapeShipUrl'"), R.id.wv_shape_ship_url, "field 'wvShapeShipUrl'");
    return unbinder;
  }

  protected Unbinder_<T> createUnbinder(T target) {
    return new Unbinder_<T>(target);
  }

  protected static class Unbinder_<T extends ShapeShipActivity> implements Unbinder {
    private T target;

    protected Unbinder_(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call finds target already null and throws, so double unbinding shows up instead
      // of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing the fields lets the activity's views be released even if something still holds this
     * binder.
     */
    protected void unbind(T target) {
      target.shapeShipTitleInfo = null;
      target.wvShapeShipUrl = null;
    }
  }
}
