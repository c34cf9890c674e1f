/*
 * Binds the button and back image of a Start5Activity and clears them again. bind makes the
 * unbinder, then looks up both views as required by id, casts them and stores them on the target.
 * unbind nulls both fields the first time and throws on any later call.
 */
package com.quavedor.shape.activity.start;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class Start5Activity$$ViewBinder<T extends Start5Activity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // The field description labels any lookup or cast failure with the field's name.
    target.btStart5 = (Button) finder.castView(finder.findRequiredView(source, R.id.bt_start5, "field 'btStart5'"), R.id.bt_start5, "field 'btStart5'");
    target.ivBackStart5 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_back_start5, "field 'ivBackStart5'"), R.id.iv_back_start5, "field 'ivBackStart5'");
    return unbinder;
  }

  /**
   * Subclasses may return a different unbinder here.
   */
  protected Start5Unbinder<T> createUnbinder(T target) {
    return new Start5Unbinder<T>(target);
  }

  protected static class Start5Unbinder<T extends Start5Activity> implements Unbinder {
    private T target;

    protected Start5Unbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after clearing, so only one unbind succeeds.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.btStart5 = null;
      target.ivBackStart5 = null;
    }
  }
}
