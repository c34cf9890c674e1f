/*
 * Binds the seven views of the details screen to the target activity's fields by resource id,
 * casting each to its field type. It returns an unbinder that nulls those fields again. No
 * listeners are attached here, so the unbinder holds only the target. unbind works once; a second
 * call throws IllegalStateException.
 */
package com.quavedor.shape.activity.clock;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

/**
 * Generic in T so a subclass of the details activity can be bound by the same code.
 */
public class MyClockDetailsActivity$$ViewBinder<T extends MyClockDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Obtained through the overridable createUnbinder so a subclass binder can supply its own
    // unbinder type.
    DetailsUnbinder<T> unbinder = createUnbinder(target);
    target.titleMyClickDetails = finder.castView(finder.findRequiredView(source, R.id.title_my_click_details, "field 'titleMyClickDetails'"), R.id.title_my_click_details, "field 'titleMyClickDetails'");
    target.tvMyClockDetailsTitle = finder.castView(finder.findRequiredView(source, R.id.tv_my_clock_details_title, "field 'tvMyClockDetailsTitle'"), R.id.tv_my_clock_details_title, "field 'tvMyClockDetailsTitle'");
    target.tvMyClockDetailsTime = finder.castView(finder.findRequiredView(source, R.id.tv_my_clock_details_time, "field 'tvMyClockDetailsTime'"), R.id.tv_my_clock_details_time, "field 'tvMyClockDetailsTime'");
    target.tvMyClockDetailsFrequency = finder.castView(finder.findRequiredView(source, R.id.tv_my_clock_details_frequency, "field 'tvMyClockDetailsFrequency'"), R.id.tv_my_clock_details_frequency, "field 'tvMyClockDetailsFrequency'");
    target.tvMyClockDetailsDemand = finder.castView(finder.findRequiredView(source, R.id.tv_my_clock_details_demand, "field 'tvMyClockDetailsDemand'"), R.id.tv_my_clock_details_demand, "field 'tvMyClockDetailsDemand'");
    target.tvMyClockDetailsWager = finder.castView(finder.findRequiredView(source, R.id.tv_my_clock_details_wager, "field 'tvMyClockDetailsWager'"), R.id.tv_my_clock_details_wager, "field 'tvMyClockDetailsWager'");
    // If this or any earlier lookup throws, bind ends without returning an unbinder.
    target.lvMyClockDetails = finder.castView(finder.findRequiredView(source, R.id.lv_my_clock_details, "field 'lvMyClockDetails'"), R.id.lv_my_clock_details, "field 'lvMyClockDetails'");
    return unbinder;
  }

  protected DetailsUnbinder<T> createUnbinder(T target) {
    return new DetailsUnbinder<T>(target);
  }

  /**
   * Keeps only the target, since this screen registers no click listeners that would need
   * removing.
   */
  protected static class DetailsUnbinder<T extends MyClockDetailsActivity> implements Unbinder {
    private T target;

    protected DetailsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here instead of passing a null target on.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Nulls each of the seven fields set in bind; an override that adds fields would extend this.
     */
    protected void unbindFields(T target) {
      target.titleMyClickDetails = null;
      target.tvMyClockDetailsTitle = null;
      target.tvMyClockDetailsTime = null;
      target.tvMyClockDetailsFrequency = null;
      target.tvMyClockDetailsDemand = null;
      target.tvMyClockDetailsWager = null;
      target.lvMyClockDetails = null;
    }
  }
}
