/*
 * Connects each view of the clock-frequency screen to the matching field of a
 * MyClockFrequencyActivity, and returns an object that later undoes those links. bind looks up
 * every view by id in the source, casts it to the field's type and stores it on the target. The
 * time row, the seven day rows and the save button also get click listeners, and each of these
 * nine views is kept in the unbinder. unbind later clears those listeners and nulls every field,
 * so it must follow a completed bind and may run only once.
 */
package com.quavedor.shape.activity.clock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

/**
 * The type parameter lets one binder serve MyClockFrequencyActivity and any subclass, because it
 * only touches fields declared there.
 */
public class MyClockFrequencyActivity$$ViewBinder<T extends MyClockFrequencyActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call throws, with the description string in its message, if the id is
   * missing from the source. A layout that lacks any one of these ids therefore stops binding at
   * that view and leaves the later fields unset.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found.
    ClockFrequencyUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // castView casts the found view to the declared type of the field it is assigned to, here the
    // MyTitleLayout of titleMyClickFrequency.
    target.titleMyClickFrequency = finder.castView(finder.findRequiredView(source, R.id.title_my_click_frequency, "field 'titleMyClickFrequency'"), R.id.title_my_click_frequency, "field 'titleMyClickFrequency'");
    target.tvMyClockFrequencyDay = finder.castView(finder.findRequiredView(source, R.id.tv_my_clock_frequency_day, "field 'tvMyClockFrequencyDay'"), R.id.tv_my_clock_frequency_day, "field 'tvMyClockFrequencyDay'");
    // The shared view variable holds the lookup result because it is used three times: cast into
    // the field, saved in the unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.rl_my_clock_frequency_time, "field 'rlMyClockFrequencyTime' and method 'onClick'");
    target.rlMyClockFrequencyTime = finder.castView(view, R.id.rl_my_clock_frequency_time, "field 'rlMyClockFrequencyTime'");
    // Saved so unbindViews can remove this listener through its own reference, separate from the
    // target's field that it nulls.
    unbinder.viewTime = view;
    // The listener receives both this binder and the target. The same three steps repeat below for
    // each day row and for the save button.
    view.setOnClickListener(new FrequencyTimeClickListener(this, target));
    target.ivMyClockFrequencyDay1 = finder.castView(finder.findRequiredView(source, R.id.iv_my_clock_frequency_day1, "field 'ivMyClockFrequencyDay1'"), R.id.iv_my_clock_frequency_day1, "field 'ivMyClockFrequencyDay1'");
    view = finder.findRequiredView(source, R.id.rl_my_clock_frequency_day1, "field 'rlMyClockFrequencyDay1' and method 'onClick'");
    target.rlMyClockFrequencyDay1 = finder.castView(view, R.id.rl_my_clock_frequency_day1, "field 'rlMyClockFrequencyDay1'");
    unbinder.viewDay1 = view;
    view.setOnClickListener(new FrequencyDay1ClickListener(this, target));
    target.ivMyClockFrequencyDay2 = finder.castView(finder.findRequiredView(source, R.id.iv_my_clock_frequency_day2, "field 'ivMyClockFrequencyDay2'"), R.id.iv_my_clock_frequency_day2, "field 'ivMyClockFrequencyDay2'");
    view = finder.findRequiredView(source, R.id.rl_my_clock_frequency_day2, "field 'rlMyClockFrequencyDay2' and method 'onClick'");
    target.rlMyClockFrequencyDay2 = finder.castView(view, R.id.rl_my_clock_frequency_day2, "field 'rlMyClockFrequencyDay2'");
    unbinder.viewDay2 = view;
    view.setOnClickListener(new FrequencyDay2ClickListener(this, target));
    target.ivMyClockFrequencyDay3 = finder.castView(finder.findRequiredView(source, R.id.iv_my_clock_frequency_day3, "field 'ivMyClockFrequencyDay3'"), R.id.iv_my_clock_frequency_day3, "field 'ivMyClockFrequencyDay3'");
    view = finder.findRequiredView(source, R.id.rl_my_clock_frequency_day3, "field 'rlMyClockFrequencyDay3' and method 'onClick'");
    target.rlMyClockFrequencyDay3 = finder.castView(view, R.id.rl_my_clock_frequency_day3, "field 'rlMyClockFrequencyDay3'");
    unbinder.viewDay3 = view;
    view.setOnClickListener(new FrequencyDay3ClickListener(this, target));
    target.ivMyClockFrequencyDay4 = finder.castView(finder.findRequiredView(source, R.id.iv_my_clock_frequency_day4, "field 'ivMyClockFrequencyDay4'"), R.id.iv_my_clock_frequency_day4, "field 'ivMyClockFrequencyDay4'");
    view = finder.findRequiredView(source, R.id.rl_my_clock_frequency_day4, "field 'rlMyClockFrequencyDay4' and method 'onClick'");
    target.rlMyClockFrequencyDay4 = finder.castView(view, R.id.rl_my_clock_frequency_day4, "field 'rlMyClockFrequencyDay4'");
    unbinder.viewDay4 = view;
    view.setOnClickListener(new FrequencyDay4ClickListener(this, target));
    target.ivMyClockFrequencyDay5 = finder.castView(finder.findRequiredView(source, R.id.iv_my_clock_frequency_day5, "field 'ivMyClockFrequencyDay5'"), R.id.iv_my_clock_frequency_day5, "field 'ivMyClockFrequencyDay5'");
    view = finder.findRequiredView(source, R.id.rl_my_clock_frequency_day5, "field 'rlMyClockFrequencyDay5' and method 'onClick'");
    target.rlMyClockFrequencyDay5 = finder.castView(view, R.id.rl_my_clock_frequency_day5, "field 'rlMyClockFrequencyDay5'");
    unbinder.viewDay5 = view;
    view.setOnClickListener(new FrequencyDay5ClickListener(this, target));
    target.ivMyClockFrequencyDay6 = finder.castView(finder.findRequiredView(source, R.id.iv_my_clock_frequency_day6, "field 'ivMyClockFrequencyDay6'"), R.id.iv_my_clock_frequency_day6, "field 'ivMyClockFrequencyDay6'");
    view = finder.findRequiredView(source, R.id.rl_my_clock_frequency_day6, "field 'rlMyClockFrequencyDay6' and method 'onClick'");
    target.rlMyClockFrequencyDay6 = finder.castView(view, R.id.rl_my_clock_frequency_day6, "field 'rlMyClockFrequencyDay6'");
    unbinder.viewDay6 = view;
    view.setOnClickListener(new FrequencyDay6ClickListener(this, target));
    target.ivMyClockFrequencyDay7 = finder.castView(finder.findRequiredView(source, R.id.iv_my_clock_frequency_day7, "field 'ivMyClockFrequencyDay7'"), R.id.iv_my_clock_frequency_day7, "field 'ivMyClockFrequencyDay7'");
    view = finder.findRequiredView(source, R.id.rl_my_clock_frequency_day7, "field 'rlMyClockFrequencyDay7' and method 'onClick'");
    target.rlMyClockFrequencyDay7 = finder.castView(view, R.id.rl_my_clock_frequency_day7, "field 'rlMyClockFrequencyDay7'");
    unbinder.viewDay7 = view;
    view.setOnClickListener(new FrequencyDay7ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bt_my_clock_freqency_save, "field 'btMyClockFreqencySave' and method 'onClick'");
    target.btMyClockFreqencySave = finder.castView(view, R.id.bt_my_clock_freqency_save, "field 'btMyClockFreqencySave'");
    unbinder.viewSave = view;
    view.setOnClickListener(new FrequencySaveClickListener(this, target));
    // The unbinder now holds the target and the nine clickable views until the caller calls unbind
    // on it.
    return unbinder;
  }

  /**
   * This factory can be overridden, so a subclass binder can supply a ClockFrequencyUnbinder
   * subclass with its own unbindViews.
   */
  protected ClockFrequencyUnbinder<T> createUnbinder(T target) {
    return new ClockFrequencyUnbinder<>(target);
  }

  /**
   * Holds the bound target plus each of the nine views that received a click listener, so all of
   * them can be released in one call.
   */
  protected static class ClockFrequencyUnbinder<T extends MyClockFrequencyActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as already
     * cleared.
     */
    private T target;

    /**
     * Set by bind from the time row. viewDay1 to viewDay7 and viewSave below are set the same way
     * from their rows and from the save button.
     */
    View viewTime;

    View viewDay1;

    View viewDay2;

    View viewDay3;

    View viewDay4;

    View viewDay5;

    View viewDay6;

    View viewDay7;

    View viewSave;

    protected ClockFrequencyUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check cannot be bypassed. A second call throws IllegalStateException
     * instead of touching fields that are already null.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Nulled only after unbindViews returns, so this unbinder no longer keeps the target and any
      // later unbind call trips the check above.
      target = null;
    }

    /**
     * Clears the fields in the order bind set them, and for each clickable view removes the
     * listener before nulling its field. The view fields are read directly, so a prior bind must
     * have filled all nine.
     */
    protected void unbindViews(T target) {
      target.titleMyClickFrequency = null;
      target.tvMyClockFrequencyDay = null;
      viewTime.setOnClickListener(null);
      target.rlMyClockFrequencyTime = null;
      target.ivMyClockFrequencyDay1 = null;
      viewDay1.setOnClickListener(null);
      target.rlMyClockFrequencyDay1 = null;
      target.ivMyClockFrequencyDay2 = null;
      viewDay2.setOnClickListener(null);
      target.rlMyClockFrequencyDay2 = null;
      target.ivMyClockFrequencyDay3 = null;
      viewDay3.setOnClickListener(null);
      target.rlMyClockFrequencyDay3 = null;
      target.ivMyClockFrequencyDay4 = null;
      viewDay4.setOnClickListener(null);
      target.rlMyClockFrequencyDay4 = null;
      target.ivMyClockFrequencyDay5 = null;
      viewDay5.setOnClickListener(null);
      target.rlMyClockFrequencyDay5 = null;
      target.ivMyClockFrequencyDay6 = null;
      viewDay6.setOnClickListener(null);
      target.rlMyClockFrequencyDay6 = null;
      target.ivMyClockFrequencyDay7 = null;
      viewDay7.setOnClickListener(null);
      target.rlMyClockFrequencyDay7 = null;
      viewSave.setOnClickListener(null);
      target.btMyClockFreqencySave = null;
    }
  }
}
