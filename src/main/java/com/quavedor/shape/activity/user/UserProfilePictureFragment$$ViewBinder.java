/*
 * Binds three views of UserProfilePictureFragment, a grid, an image and a text view, from an
 * inflated layout, and returns an Unbinder that clears them. bind runs findRequiredView and then
 * castView for each id in turn, passing a field description used in the lookup error message.
 * PictureViewUnbinder holds the fragment until unbind, which nulls all three fields through
 * releaseViews.
 */
package com.quavedor.shape.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class UserProfilePictureFragment$$ViewBinder<T extends com.quavedor.shape.activity.user.UserProfilePictureFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    PictureViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.gv_fragment_angel_pictrue, "field 'gvFragmentAngelPicture'");
    target.gvFragmentAngelPicture = finder.castView(view, R.id.gv_fragment_angel_pictrue, "field 'gvFragmentAngelPicture'");

    view = finder.findRequiredView(source, R.id.iv_fragment_angel_account_bitmap, "field 'ivFragmentAngelAccountBitmap'");
    target.ivFragmentAngelAccountBitmap = finder.castView(view, R.id.iv_fragment_angel_account_bitmap, "field 'ivFragmentAngelAccountBitmap'");

    view = finder.findRequiredView(source, R.id.tv_fragment_angel_text, "field 'tvFragmentAngelText'");
    target.tvFragmentAngelText = finder.castView(view, R.id.tv_fragment_angel_text, "field 'tvFragmentAngelText'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass of this binder can return its own unbinder type.
   */
  protected PictureViewUnbinder<T> createUnbinder(T target) {
    return new PictureViewUnbinder<T>(target);
  }

  protected static class PictureViewUnbinder<T extends com.quavedor.shape.activity.user.UserProfilePictureFragment> implements Unbinder {
    private T target;

    protected PictureViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throwing on a null target stops a second unbind; the first call clears target only after
      // releasing the views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.gvFragmentAngelPicture = null;
      target.ivFragmentAngelAccountBitmap = null;
      target.tvFragmentAngelText = null;
    }
  }
}
