/*
 * Connects UserPsychologicalActivity's annotated fields and click handler to the views of its
 * layout, then undoes that on unbind. The constructor first lets the base binding do its part,
 * then looks up each view by id, assigns it to the activity's field and, for the back, skip and
 * finger views, installs a debouncing listener that forwards to onViewClicked. The three clickable
 * views are also kept here so unbind can remove their listeners. unbind may run once; it clears
 * the activity's fields and listeners before calling the base unbind.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class UserPsychologicalActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private UserPsychologicalActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View viewPsychologicalBack;

  private View viewPsychologicalSkip;

  private View viewPsychologicalFinger;

  @UiThread
  public UserPsychologicalActivity_ViewBinding(UserPsychologicalActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPsychologicalActivity_ViewBinding(final UserPsychologicalActivity target,
      View source) {
    // The base binding runs first, so base class views are bound before this class's views.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is not in the layout; the text names the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_psychological_back, "field 'ivPsychologicalBack' and method 'onViewClicked'");
    target.ivPsychologicalBack = Utils.castView(view, R.id.iv_psychological_back, "field 'ivPsychologicalBack'", ImageView.class);
    viewPsychologicalBack = view;
    // Debouncing drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_psychological_skip, "field 'tvPsychologicalSkip' and method 'onViewClicked'");
    target.tvPsychologicalSkip = Utils.castView(view, R.id.tv_psychological_skip, "field 'tvPsychologicalSkip'", TextView.class);
    viewPsychologicalSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views take no clicks, so they are only looked up, type-checked and assigned.
    target.rlPsychologicalTitle = Utils.findRequiredViewAsType(source, R.id.rl_psychological_title, "field 'rlPsychologicalTitle'", RelativeLayout.class);
    target.tvPsychologicalNext = Utils.findRequiredViewAsType(source, R.id.tv_psychological_next, "field 'tvPsychologicalNext'", TextView.class);
    target.tvPsychologicalAi = Utils.findRequiredViewAsType(source, R.id.tv_psychological_ai, "field 'tvPsychologicalAi'", TextView.class);
    target.tvPsychologicalFinger = Utils.findRequiredViewAsType(source, R.id.tv_psychological_finger, "field 'tvPsychologicalFinger'", TextView.class);
    target.ivPsychologicalRingOne = Utils.findRequiredViewAsType(source, R.id.iv_psychological_ring_one, "field 'ivPsychologicalRingOne'", ImageView.class);
    target.ivPsychologicalRingTwo = Utils.findRequiredViewAsType(source, R.id.iv_psychological_ring_two, "field 'ivPsychologicalRingTwo'", ImageView.class);
    target.ivPsychologicalRingThree = Utils.findRequiredViewAsType(source, R.id.iv_psychological_ring_three, "field 'ivPsychologicalRingThree'", ImageView.class);
    // The finger view is clickable only; the activity has no field for it, so it is kept just
    // here.
    view = Utils.findRequiredView(source, R.id.iv_psychological_finger, "method 'onViewClicked'");
    viewPsychologicalFinger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserPsychologicalActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPsychologicalBack = null;
    target.tvPsychologicalSkip = null;
    target.rlPsychologicalTitle = null;
    target.tvPsychologicalNext = null;
    target.tvPsychologicalAi = null;
    target.tvPsychologicalFinger = null;
    target.ivPsychologicalRingOne = null;
    target.ivPsychologicalRingTwo = null;
    target.ivPsychologicalRingThree = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // the anonymous classes.
    viewPsychologicalBack.setOnClickListener(null);
    viewPsychologicalBack = null;
    viewPsychologicalSkip.setOnClickListener(null);
    viewPsychologicalSkip = null;
    viewPsychologicalFinger.setOnClickListener(null);
    viewPsychologicalFinger = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
