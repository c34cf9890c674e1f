/*
 * Binds every view on the plan-creation screen to the matching field of the target activity, and
 * puts click listeners on the four clickable rows and the save button. Each view is looked up by
 * resource id and cast to the field's type. The description string names the field, so a missing
 * view produces a clear error from findRequiredView. bind fills the fields and returns a
 * CreateUnbinder that keeps the clickable views. Calling its unbind once clears every field and
 * removes those listeners. A second call throws.
 */
package com.quavedor.shape.activity.clock;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

/**
 * Generic in T so a subclass of the activity can be bound through the same code; every field
 * written here is package-visible on MyClockCreateActivity.
 */
public class MyClockCreateActivity$$ViewBinder<T extends MyClockCreateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored on it as
    // soon as that view is bound.
    CreateUnbinder<T> unbinder = createUnbinder(target);
    // One local holder serves all five clickable views: each is looked up once, and that same
    // instance is cast into the field, kept on the unbinder and given its listener.
    View view;
    target.titleMyClickCreate = finder.castView(finder.findRequiredView(source, R.id.title_my_click_create, "field 'titleMyClickCreate'"), R.id.title_my_click_create, "field 'titleMyClickCreate'");
    target.etMyClockCreatePlanName = finder.castView(finder.findRequiredView(source, R.id.et_my_clock_create_plan_name, "field 'etMyClockCreatePlanName'"), R.id.et_my_clock_create_plan_name, "field 'etMyClockCreatePlanName'");
    target.rlMyClockCreatePlanName = finder.castView(finder.findRequiredView(source, R.id.rl_my_clock_create_plan_name, "field 'rlMyClockCreatePlanName'"), R.id.rl_my_clock_create_plan_name, "field 'rlMyClockCreatePlanName'");
    target.etMyClockCreateTaskName = finder.castView(finder.findRequiredView(source, R.id.et_my_clock_create_task_name, "field 'etMyClockCreateTaskName'"), R.id.et_my_clock_create_task_name, "field 'etMyClockCreateTaskName'");
    target.rlMyClockCreateTaskName = finder.castView(finder.findRequiredView(source, R.id.rl_my_clock_create_task_name, "field 'rlMyClockCreateTaskName'"), R.id.rl_my_clock_create_task_name, "field 'rlMyClockCreateTaskName'");
    target.tvMyClockCreateTaskTime = finder.castView(finder.findRequiredView(source, R.id.tv_my_clock_create_task_time, "field 'tvMyClockCreateTaskTime'"), R.id.tv_my_clock_create_task_time, "field 'tvMyClockCreateTaskTime'");
    // The description names both the field and onClick, because this one lookup serves both the
    // field binding and the click binding declared on the activity.
    view = finder.findRequiredView(source, R.id.rl_my_clock_create_task_time, "field 'rlMyClockCreateTaskTime' and method 'onClick'");
    target.rlMyClockCreateTaskTime = finder.castView(view, R.id.rl_my_clock_create_task_time, "field 'rlMyClockCreateTaskTime'");
    // Kept on the unbinder so unbindFields can remove this listener through its own reference,
    // independent of the target's field.
    unbinder.taskTimeView = view;
    // The listener is built from this binder and the target; the activity's onClick lists this id
    // among its @OnClick ids.
    view.setOnClickListener(new TaskTimeClickListener(this, target));
    target.tvMyClockCreatePlanTime = finder.castView(finder.findRequiredView(source, R.id.tv_my_clock_create_plan_time, "field 'tvMyClockCreatePlanTime'"), R.id.tv_my_clock_create_plan_time, "field 'tvMyClockCreatePlanTime'");
    view = finder.findRequiredView(source, R.id.rl_my_clock_create_plan_time, "field 'rlMyClockCreatePlanTime' and method 'onClick'");
    target.rlMyClockCreatePlanTime = finder.castView(view, R.id.rl_my_clock_create_plan_time, "field 'rlMyClockCreatePlanTime'");
    unbinder.planTimeView = view;
    view.setOnClickListener(new PlanTimeClickListener(this, target));
    target.tvMyClockCreateFrequency = finder.castView(finder.findRequiredView(source, R.id.tv_my_clock_create_frequency, "field 'tvMyClockCreateFrequency'"), R.id.tv_my_clock_create_frequency, "field 'tvMyClockCreateFrequency'");
    view = finder.findRequiredView(source, R.id.rl_my_clock_create_frequency, "field 'rlMyClockCreateFrequency' and method 'onClick'");
    target.rlMyClockCreateFrequency = finder.castView(view, R.id.rl_my_clock_create_frequency, "field 'rlMyClockCreateFrequency'");
    unbinder.frequencyView = view;
    view.setOnClickListener(new FrequencyClickListener(this, target));
    target.tvClockCreateDemand = finder.castView(finder.findRequiredView(source, R.id.tv_clock_create_demand, "field 'tvClockCreateDemand'"), R.id.tv_clock_create_demand, "field 'tvClockCreateDemand'");
    target.rbClockCreateDemandRb1 = finder.castView(finder.findRequiredView(source, R.id.rb_clock_create_demand_rb1, "field 'rbClockCreateDemandRb1'"), R.id.rb_clock_create_demand_rb1, "field 'rbClockCreateDemandRb1'");
    target.rbClockCreateDemandRb2 = finder.castView(finder.findRequiredView(source, R.id.rb_clock_create_demand_rb2, "field 'rbClockCreateDemandRb2'"), R.id.rb_clock_create_demand_rb2, "field 'rbClockCreateDemandRb2'");
    target.rlMyClockCreateDemand = finder.castView(finder.findRequiredView(source, R.id.rl_my_clock_create_demand, "field 'rlMyClockCreateDemand'"), R.id.rl_my_clock_create_demand, "field 'rlMyClockCreateDemand'");
    target.tvMyClockCreateWager = finder.castView(finder.findRequiredView(source, R.id.tv_my_clock_create_wager, "field 'tvMyClockCreateWager'"), R.id.tv_my_clock_create_wager, "field 'tvMyClockCreateWager'");
    view = finder.findRequiredView(source, R.id.rl_my_clock_create_wager, "field 'rlMyClockCreateWager' and method 'onClick'");
    target.rlMyClockCreateWager = finder.castView(view, R.id.rl_my_clock_create_wager, "field 'rlMyClockCreateWager'");
    unbinder.wagerView = view;
    view.setOnClickListener(new WagerClickListener(this, target));
    // If any findRequiredView above throws, bind returns no unbinder, so listeners already
    // attached to earlier rows are left in place.
    view = finder.findRequiredView(source, R.id.bt_my_clock_create_save, "field 'btMyClockCreateSave' and method 'onClick'");
    target.btMyClockCreateSave = finder.castView(view, R.id.bt_my_clock_create_save, "field 'btMyClockCreateSave'");
    unbinder.saveView = view;
    view.setOnClickListener(new SaveClickListener(this, target));
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own unbinder type that clears extra fields.
   */
  protected CreateUnbinder<T> createUnbinder(T target) {
    return new CreateUnbinder<T>(target);
  }

  /**
   * Holds the target and the five clickable views from one bind call; unbind may run only once per
   * instance.
   */
  protected static class CreateUnbinder<T extends MyClockCreateActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private T target;

    /**
     * The same View instance that bind cast into rlMyClockCreateTaskTime; the next four fields
     * follow the same pattern for their rows and the save button.
     */
    View taskTimeView;

    View planTimeView;

    View frequencyView;

    View wagerView;

    View saveView;

    protected CreateUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise pass a null target to unbindFields
      // and fail there.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      // Cleared after the fields so the unbinder no longer references the activity and any later
      // call hits the guard above.
      target = null;
    }

    /**
     * Nulls every field that bind set, in the same order. It removes each click listener through
     * the views kept on this unbinder, so the listener is detached even if the target's field was
     * changed after binding.
     */
    protected void unbindFields(T target) {
      target.titleMyClickCreate = null;
      target.etMyClockCreatePlanName = null;
      target.rlMyClockCreatePlanName = null;
      target.etMyClockCreateTaskName = null;
      target.rlMyClockCreateTaskName = null;
      target.tvMyClockCreateTaskTime = null;
      taskTimeView.setOnClickListener(null);
      target.rlMyClockCreateTaskTime = null;
      target.tvMyClockCreatePlanTime = null;
      planTimeView.setOnClickListener(null);
      target.rlMyClockCreatePlanTime = null;
      target.tvMyClockCreateFrequency = null;
      frequencyView.setOnClickListener(null);
      target.rlMyClockCreateFrequency = null;
      target.tvClockCreateDemand = null;
      target.rbClockCreateDemandRb1 = null;
      target.rbClockCreateDemandRb2 = null;
      target.rlMyClockCreateDemand = null;
      target.tvMyClockCreateWager = null;
      wagerView.setOnClickListener(null);
      target.rlMyClockCreateWager = null;
      saveView.setOnClickListener(null);
      target.btMyClockCreateSave = null;
    }
  }
}
