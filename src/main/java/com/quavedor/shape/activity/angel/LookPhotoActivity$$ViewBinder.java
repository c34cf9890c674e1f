/*
 * Binds LookPhotoActivity's view pager and close image into its fields and returns an unbinder
 * that nulls both. Each view is found by id in source and cast to the field's type; a missing id
 * stops binding with the quoted field name.
 */
package com.quavedor.shape.activity.angel;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class LookPhotoActivity$$ViewBinder<T extends LookPhotoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    LookPhotoActivityUnbinder<T> unbinder = createUnbinder(target);
    target.vpLookPhoto =(ViewPager) finder.castView(finder.findRequiredView(source, R.id.vp_look_photo, "field 'vpLookPhoto'"), R.id.vp_look_photo, "field 'vpLookPhoto'");
    target.ivLookPhoto =(ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_look_photo, "field 'ivLookPhoto'"), R.id.iv_look_photo, "field 'ivLookPhoto'");
    return unbinder;
  }

  /**
   * Can be overridden to supply an unbinder that clears more fields.
   */
  protected LookPhotoActivityUnbinder<T> createUnbinder(T target) {
    return new LookPhotoActivityUnbinder<>(target);
  }

  protected static class LookPhotoActivityUnbinder<T extends LookPhotoActivity> implements Unbinder {
    private T target;

    protected LookPhotoActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Allowed once: target is cleared after the fields are nulled, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.vpLookPhoto = null;
      target.ivLookPhoto = null;
    }
  }
}
