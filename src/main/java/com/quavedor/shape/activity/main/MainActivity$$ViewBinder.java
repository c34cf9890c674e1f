/*
 * Wires MainActivity's view fields to the views of its layout and supplies the object that later
 * detaches them. bind creates the unbinder first, then for each id asks the Finder for the view in
 * source, casts it to the field's type and stores it on the target; the string passed along names
 * the field in the Finder's errors. Only the fl_main_shape lookup is optional, so that field can
 * end up null while every other field is looked up as required. The returned unbinder keeps the
 * target until unbind nulls every bound field.
 */
package com.quavedor.shape.activity.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewBinder<T extends com.quavedor.shape.activity.main.MainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    com.quavedor.shape.activity.main.MainActivity$$ViewBinder.MainActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Optional lookup matches the @Nullable on flMainShape: a missing view here does not fail the
    // bind.
    view = finder.findOptionalView(source, R.id.fl_main_shape, null);
    target.flMainShape = finder.castView(view, R.id.fl_main_shape, "field 'flMainShape'");
    // Required lookups leave it to the Finder to reject an absent id, and the description string
    // tells which field the error concerns.
    view = finder.findRequiredView(source, R.id.ib_main_plan, "field 'ibMainPlan'");
    target.ibMainPlan = finder.castView(view, R.id.ib_main_plan, "field 'ibMainPlan'");
    view = finder.findRequiredView(source, R.id.tv_main_plan, "field 'tvMainPlan'");
    target.tvMainPlan = finder.castView(view, R.id.tv_main_plan, "field 'tvMainPlan'");
    view = finder.findRequiredView(source, R.id.ll_main_plan, "field 'llMainPlan'");
    target.llMainPlan = finder.castView(view, R.id.ll_main_plan, "field 'llMainPlan'");
    view = finder.findRequiredView(source, R.id.ib_main_star, "field 'ibMainStar'");
    target.ibMainStar = finder.castView(view, R.id.ib_main_star, "field 'ibMainStar'");
    view = finder.findRequiredView(source, R.id.tv_main_star, "field 'tvMainStar'");
    target.tvMainStar = finder.castView(view, R.id.tv_main_star, "field 'tvMainStar'");
    view = finder.findRequiredView(source, R.id.ll_main_star, "field 'llMainStar'");
    target.llMainStar = finder.castView(view, R.id.ll_main_star, "field 'llMainStar'");
    view = finder.findRequiredView(source, R.id.ib_main_ship, "field 'ibMainShip'");
    target.ibMainShip = finder.castView(view, R.id.ib_main_ship, "field 'ibMainShip'");
    view = finder.findRequiredView(source, R.id.tv_main_ship, "field 'tvMainShip'");
    target.tvMainShip = finder.castView(view, R.id.tv_main_ship, "field 'tvMainShip'");
    view = finder.findRequiredView(source, R.id.ll_main_ship, "field 'llMainShip'");
    target.llMainShip = finder.castView(view, R.id.ll_main_ship, "field 'llMainShip'");
    view = finder.findRequiredView(source, R.id.ib_main_me, "field 'ibMainMe'");
    target.ibMainMe = finder.castView(view, R.id.ib_main_me, "field 'ibMainMe'");
    view = finder.findRequiredView(source, R.id.tv_main_me, "field 'tvMainMe'");
    target.tvMainMe = finder.castView(view, R.id.tv_main_me, "field 'tvMainMe'");
    view = finder.findRequiredView(source, R.id.ll_main_me, "field 'llMainMe'");
    target.llMainMe = finder.castView(view, R.id.ll_main_me, "field 'llMainMe'");
    view = finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
    target.activityMain = finder.castView(view, R.id.activity_main, "field 'activityMain'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an unbinder that clears more fields.
   */
  protected MainActivityUnbinder<T> createUnbinder(T target) {
    return new MainActivityUnbinder<T>(target);
  }

  protected static class MainActivityUnbinder<T extends com.quavedor.shape.activity.main.MainActivity> implements Unbinder {
    private T target;

    protected MainActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder works once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the fields bind assigned, dropping the activity's references to its views.
     */
    protected void clearFields(T target) {
      target.flMainShape = null;
      target.ibMainPlan = null;
      target.tvMainPlan = null;
      target.llMainPlan = null;
      target.ibMainStar = null;
      target.tvMainStar = null;
      target.llMainStar = null;
      target.ibMainShip = null;
      target.tvMainShip = null;
      target.llMainShip = null;
      target.ibMainMe = null;
      target.tvMainMe = null;
      target.llMainMe = null;
      target.activityMain = null;
    }
  }
}
