/*
 * Wires the views of the clock-timer screen to the fields of a MyClockTimerActivity and returns an
 * unbinder that releases them. Nine views are looked up by id and cast to their field types. Only
 * the clock button gets a click listener, so it is the single view the unbinder keeps for itself.
 * unbind must follow bind and may run only once.
 */
package com.quavedor.shape.activity.clock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class MyClockTimerActivity$$ViewBinder<T extends MyClockTimerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so the clock button can be recorded the moment it is found.
    ClockTimerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the field, if an id is absent from the source, so every one
    // of these ids must be in the layout.
    target.titleMyClickTimer = finder.castView(finder.findRequiredView(source, R.id.title_my_click_timer, "field 'titleMyClickTimer'"), R.id.title_my_click_timer, "field 'titleMyClickTimer'");
    target.progressBarMyClockTimer = finder.castView(finder.findRequiredView(source, R.id.progress_bar_my_clock_timer, "field 'progressBarMyClockTimer'"), R.id.progress_bar_my_clock_timer, "field 'progressBarMyClockTimer'");
    target.tvMyClockTimerText = finder.castView(finder.findRequiredView(source, R.id.tv_my_clock_timer_text, "field 'tvMyClockTimerText'"), R.id.tv_my_clock_timer_text, "field 'tvMyClockTimerText'");
    view = finder.findRequiredView(source, R.id.bt_my_clock_timer_clock, "field 'btMyClockTimerClock' and method 'onClick'");
    target.btMyClockTimerClock = finder.castView(view, R.id.bt_my_clock_timer_clock, "field 'btMyClockTimerClock'");
    // Kept so unbindViews can remove the listener even though it also nulls the target's field.
    unbinder.clockButton = view;
    // The listener is built with this binder and the target.
    view.setOnClickListener(new TimerClockClickListener(this, target));
    target.llMyClockTimerEnd = finder.castView(finder.findRequiredView(source, R.id.ll_my_clock_timer_end, "field 'llMyClockTimerEnd'"), R.id.ll_my_clock_timer_end, "field 'llMyClockTimerEnd'");
    target.tvMyClockTimerHour = finder.castView(finder.findRequiredView(source, R.id.tv_my_clock_timer_hour, "field 'tvMyClockTimerHour'"), R.id.tv_my_clock_timer_hour, "field 'tvMyClockTimerHour'");
    target.tvMyClockTimerMinute = finder.castView(finder.findRequiredView(source, R.id.tv_my_clock_timer_minute, "field 'tvMyClockTimerMinute'"), R.id.tv_my_clock_timer_minute, "field 'tvMyClockTimerMinute'");
    target.llMyClockTimerUnderway = finder.castView(finder.findRequiredView(source, R.id.ll_my_clock_timer_underway, "field 'llMyClockTimerUnderway'"), R.id.ll_my_clock_timer_underway, "field 'llMyClockTimerUnderway'");
    target.tvMyClockTimerName = finder.castView(finder.findRequiredView(source, R.id.tv_my_clock_timer_name, "field 'tvMyClockTimerName'"), R.id.tv_my_clock_timer_name, "field 'tvMyClockTimerName'");
    return unbinder;
  }

  /**
   * This factory can be overridden, so a subclass binder can return its own unbinder type.
   */
  protected ClockTimerUnbinder<T> createUnbinder(T target) {
    return new ClockTimerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the one view that carries a listener.
   */
  protected static class ClockTimerUnbinder<T extends MyClockTimerActivity> implements Unbinder {
    private T target;

    View clockButton;

    protected ClockTimerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is null only after an earlier unbind, so a second call throws instead of
      // running on cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Removes the listener before nulling btMyClockTimerClock. clockButton is read directly, so
     * bind must have set it.
     */
    protected void unbindViews(T target) {
      target.titleMyClickTimer = null;
      target.progressBarMyClockTimer = null;
      target.tvMyClockTimerText = null;
      clockButton.setOnClickListener(null);
      target.btMyClockTimerClock = null;
      target.llMyClockTimerEnd = null;
      target.tvMyClockTimerHour = null;
      target.tvMyClockTimerMinute = null;
      target.llMyClockTimerUnderway = null;
      target.tvMyClockTimerName = null;
    }
  }
}
