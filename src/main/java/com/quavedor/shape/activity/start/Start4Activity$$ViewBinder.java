/*
 * Binds the button, back image and list view of a Start4Activity to its fields and clears them
 * again. bind creates the unbinder, then finds each required view by id in source, casts it and
 * assigns it to the target. unbind nulls the three fields once, and any further call throws
 * because the stored target has been cleared.
 */
package com.quavedor.shape.activity.start;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class Start4Activity$$ViewBinder<T extends Start4Activity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // The field description is passed to both the lookup and the cast, so either failure names the
    // field.
    target.btStart4 = (Button) finder.castView(finder.findRequiredView(source, R.id.bt_start4, "field 'btStart4'"), R.id.bt_start4, "field 'btStart4'");
    target.ivBackStart4 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_back_start4, "field 'ivBackStart4'"), R.id.iv_back_start4, "field 'ivBackStart4'");
    target.lvStart4 = (ListView) finder.castView(finder.findRequiredView(source, R.id.lv_start4, "field 'lvStart4'"), R.id.lv_start4, "field 'lvStart4'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can supply an unbinder that clears more fields.
   */
  protected Start4Unbinder<T> createUnbinder(T target) {
    return new Start4Unbinder<T>(target);
  }

  protected static class Start4Unbinder<T extends Start4Activity> implements Unbinder {
    private T target;

    protected Start4Unbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran; the second call fails rather than silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.btStart4 = null;
      target.ivBackStart4 = null;
      target.lvStart4 = null;
    }
  }
}
