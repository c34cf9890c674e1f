/*
 * Binds the three views of AngelProfilePictureFragment's layout into its package-visible fields
 * and clears them again on unbind. bind looks up each id through the Finder, casts the view to the
 * field's type and assigns it, then returns an unbinder holding the target; that unbinder nulls
 * the same three fields and may run only once.
 */
package com.quavedor.shape.activity.angel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.WrapHeightGridView;

public class AngelProfilePictureFragment$$ViewBinder<T extends AngelProfilePictureFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PictureFragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so all three views must exist in the inflated layout.
    target.gvAngelProfilePicture =(WrapHeightGridView) finder.castView(finder.findRequiredView(source, R.id.gv_angel_profile_pictrue, "field 'gvAngelProfilePicture'"), R.id.gv_angel_profile_pictrue, "field 'gvAngelProfilePicture'");
    target.ivFragmentAngelAccountBitmap =(ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_fragment_angel_account_bitmap, "field 'ivFragmentAngelAccountBitmap'"), R.id.iv_fragment_angel_account_bitmap, "field 'ivFragmentAngelAccountBitmap'");
    target.tvFragmentAngelText =(TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fragment_angel_text, "field 'tvFragmentAngelText'"), R.id.tv_fragment_angel_text, "field 'tvFragmentAngelText'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder that clears more fields.
   */
  protected PictureFragmentUnbinder<T> createUnbinder(T target) {
    return new PictureFragmentUnbinder<>(target);
  }

  protected static class PictureFragmentUnbinder<T extends AngelProfilePictureFragment> implements Unbinder {
    private T target;

    protected PictureFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call ends here, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.gvAngelProfilePicture = null;
      target.ivFragmentAngelAccountBitmap = null;
      target.tvFragmentAngelText = null;
    }
  }
}
