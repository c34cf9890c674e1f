/*
 * Connects AngelProfileDynamicFragment's list, avatar image and text fields to views found by id
 * in the fragment's inflated view. bind fills the three fields in order and returns a
 * FragmentUnbinder that holds the fragment. Calling unbind once nulls the three fields; a second
 * call throws.
 */
package com.quavedor.shape.activity.angel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.WrapContentHeightListView;

// Generated code. Do not modify!
public class AngelProfileDynamicFragment$$ViewBinder<T extends AngelProfileDynamicFragment> implements ViewBinder<T> {
  /**
   * Each lookup is required, so a missing id or a view of the wrong type stops binding with an
   * exception naming the field. No listeners are attached here, so the unbinder keeps no views.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    AngelProfileDynamicFragment$$ViewBinder.FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_angel_profile_dynamic, "field 'lvAngelProfileDynamic'");
    target.lvAngelProfileDynamic = finder.castView(view, R.id.lv_angel_profile_dynamic, "field 'lvAngelProfileDynamic'");
    view = finder.findRequiredView(source, R.id.iv_fragment_angel_dynamic_account_bitmap, "field 'ivFragmentAngelDynamicAccountBitmap'");
    target.ivFragmentAngelDynamicAccountBitmap = finder.castView(view, R.id.iv_fragment_angel_dynamic_account_bitmap, "field 'ivFragmentAngelDynamicAccountBitmap'");
    view = finder.findRequiredView(source, R.id.tv_fragment_angel_dynamic_text, "field 'tvFragmentAngelDynamicText'");
    target.tvFragmentAngelDynamicText = finder.castView(view, R.id.tv_fragment_angel_dynamic_text, "field 'tvFragmentAngelDynamicText'");
    return unbinder;
  }

  protected AngelProfileDynamicFragment$$ViewBinder.FragmentUnbinder<T> createUnbinder(T target) {
    return new AngelProfileDynamicFragment$$ViewBinder.FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends AngelProfileDynamicFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran. Throwing here keeps a repeated call from reaching
      // releaseViews with a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Only clears the fragment's fields; there are no listeners to detach.
     */
    protected void releaseViews(T target) {
      target.lvAngelProfileDynamic = null;
      target.ivFragmentAngelDynamicAccountBitmap = null;
      target.tvFragmentAngelDynamicText = null;
    }
  }
}
