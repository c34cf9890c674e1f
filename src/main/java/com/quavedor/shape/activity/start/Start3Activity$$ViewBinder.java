/*
 * Binds the three views a Start3Activity needs to its fields and later clears them. bind creates
 * the unbinder first, then looks up each required view by resource id in source, casts it to the
 * field's type and stores it on the target. The returned unbinder nulls those same three fields,
 * and a second unbind call throws instead of clearing them again.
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

public class Start3Activity$$ViewBinder<T extends Start3Activity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        // Each lookup passes the field description, so a failure names the field that could not be
        // bound; the id is passed again to the cast for the same reason.
        target.btStart3 = (Button) finder.castView(finder.findRequiredView(source, R.id.bt_start3, "field 'btStart3'"), R.id.bt_start3, "field 'btStart3'");
        target.ivBackStart3 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_back_start3, "field 'ivBackStart3'"), R.id.iv_back_start3, "field 'ivBackStart3'");
        target.lvStart3 = (ListView) finder.castView(finder.findRequiredView(source, R.id.lv_start3_, "field 'lvStart3'"), R.id.lv_start3_, "field 'lvStart3'");
        return unbinder;
    }

    /**
     * Subclasses can override this to return their own unbinder, for example one that clears extra
     * fields in clearViews.
     */
    protected Start3Unbinder<T> createUnbinder(T target) {
        return new Start3Unbinder<T>(target);
    }

    protected static class Start3Unbinder<T extends Start3Activity> implements Unbinder {
        /**
         * Holds the bound activity until unbind; null afterwards is the marker that the bindings
         * are gone.
         */
        private T target;

        protected Start3Unbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // Only the first unbind clears the views; every later call throws, because target was
            // set to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target = null;
        }

        protected void clearViews(T target) {
            target.btStart3 = null;
            target.ivBackStart3 = null;
            target.lvStart3 = null;
        }
    }
}
