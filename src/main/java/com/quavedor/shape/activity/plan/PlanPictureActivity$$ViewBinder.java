/*
 * Binds the three views of PlanPictureActivity by resource id, casts each into the activity's
 * matching field, and gives each one a click listener built from this binder and the activity. The
 * returned unbinder keeps the raw views so it can later remove those listeners and null the
 * fields. Binding must happen before unbinding, and unbinding works only once.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class PlanPictureActivity$$ViewBinder<T extends PlanPictureActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // ButterKnife's findRequiredView throws if the id is missing from the layout, and the quoted
    // description is what its error message names.
    view = finder.findRequiredView(source, R.id.iv_plan_picture_back, "field 'ivPlanPictureBack' and method 'onClick'");
    target.ivPlanPictureBack = finder.castView(view, R.id.iv_plan_picture_back, "field 'ivPlanPictureBack'");
    // The unbinder keeps its own reference to the view because unbindViews clears the listener
    // through it rather than through the activity's field.
    unbinder.backView = view;
    view.setOnClickListener(new PlanPictureBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_plna_picture_complete, "field 'ivPlnaPictureComplete' and method 'onClick'");
    target.ivPlnaPictureComplete = finder.castView(view, R.id.iv_plna_picture_complete, "field 'ivPlnaPictureComplete'");
    unbinder.completeView = view;
    view.setOnClickListener(new PlanPictureCompleteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_plan_picture_photo, "field 'ivPlanPicturePhoto' and method 'onClick'");
    target.ivPlanPicturePhoto = finder.castView(view, R.id.iv_plan_picture_photo, "field 'ivPlanPicturePhoto'");
    unbinder.photoView = view;
    view.setOnClickListener(new PlanPicturePhotoClickListener(this, target));
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends PlanPictureActivity> implements Unbinder {
    private T target;

    View backView;

    View completeView;

    View photoView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so a second call fails here instead of
      // touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Each listener is removed before its field is nulled so that no click handler is left
     * attached to a view the activity no longer references.
     */
    protected void unbindViews(T target) {
      backView.setOnClickListener(null);
      target.ivPlanPictureBack = null;

      completeView.setOnClickListener(null);
      target.ivPlnaPictureComplete = null;

      photoView.setOnClickListener(null);
      target.ivPlanPicturePhoto = null;
    }
  }
}
