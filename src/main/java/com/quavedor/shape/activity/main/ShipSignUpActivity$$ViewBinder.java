/*
 * Wires the sign-up screen's title bar and web view into the activity's fields. It returns an
 * unbinder that clears those two fields again. bind needs the views to exist already, because each
 * lookup goes through the finder against source.
 */
package com.quavedor.shape.activity.main;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class ShipSignUpActivity$$ViewBinder<T extends ShipSignUpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first through an overridable method, so a subclass can supply its
    // own clearing logic.
    ShipSignUpUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the id is absent. A layout lacking
    // either view therefore breaks here, not later with a null field.
    view = finder.findRequiredView(source, R.id.shape_sign_up_title_info, "field 'shapeSignUpTitleInfo'");
    target.shapeSignUpTitleInfo = finder.castView(view, R.id.shape_sign_up_title_info, "field 'shapeSignUpTitleInfo'");
    view = finder.findRequiredView(source, R.id.wv_shape_sign_up_url, "field 'wvShapeSignUpUrl'");
    target.wvShapeSignUpUrl = finder.castView(view, R.id.wv_shape_sign_up_url, "field 'wvShapeSignUpUrl'");
    return unbinder;
  }

  protected ShipSignUpUnbinder<T> createUnbinder(T target) {
    return new ShipSignUpUnbinder<T>(target);
  }

  protected static class ShipSignUpUnbinder<T extends ShipSignUpActivity> implements Unbinder {
    private T target;

    protected ShipSignUpUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is an error, and nulling target after the first call is what makes this
      // check fire.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.shapeSignUpTitleInfo = null;
      target.wvShapeSignUpUrl = null;
    }
  }
}
