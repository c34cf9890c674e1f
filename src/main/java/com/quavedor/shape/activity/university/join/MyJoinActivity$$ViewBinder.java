/*
 * Wires MyJoinActivity's six view fields to views in its layout and attaches click listeners to
 * four of them: back, plan, video and audio. Each clickable view is also saved in the unbinder, so
 * unbind can remove its listener even after the activity's field has been cleared. The unbinder
 * holds the activity until unbind, which may run only once.
 */
package com.quavedor.shape.activity.university.join;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class MyJoinActivity$$ViewBinder<T extends MyJoinActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MyJoinActivityUnbinder<T> unbinder = createUnbinder(target);
    // ivMyJoinAudioJoin gets no listener here; the activity sets its click handling itself.
    target.ivMyJoinAudioJoin = finder.castView(finder.findRequiredView(source, R.id.iv_my_join_audio_join, "field 'ivMyJoinAudioJoin'"), R.id.iv_my_join_audio_join, "field 'ivMyJoinAudioJoin'");
    // One local is reused for the four clickable views: each is found, cast into its field, saved
    // in the unbinder and given a listener built from this binder and the target.
    View view;
    view = finder.findRequiredView(source, R.id.iv_my_join_back, "field 'ivMyJoinBack' and method 'onClick'");
    target.ivMyJoinBack = finder.castView(view, R.id.iv_my_join_back, "field 'ivMyJoinBack'");
    unbinder.backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_my_join_plan, "field 'btnMyJoinPlan' and method 'onClick'");
    target.btnMyJoinPlan = finder.castView(view, R.id.btn_my_join_plan, "field 'btnMyJoinPlan'");
    unbinder.planView = view;
    view.setOnClickListener(new PlanTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_my_join_video, "field 'btnMyJoinVideo' and method 'onClick'");
    target.btnMyJoinVideo = finder.castView(view, R.id.btn_my_join_video, "field 'btnMyJoinVideo'");
    unbinder.videoView = view;
    view.setOnClickListener(new VideoTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_my_join_audio, "field 'btnMyJoinAudio' and method 'onClick'");
    target.btnMyJoinAudio = finder.castView(view, R.id.btn_my_join_audio, "field 'btnMyJoinAudio'");
    unbinder.audioView = view;
    view.setOnClickListener(new AudioTabClickListener(this, target));
    target.flMyJoinFragment = finder.castView(finder.findRequiredView(source, R.id.fl_my_join_fragment, "field 'flMyJoinFragment'"), R.id.fl_my_join_fragment, "field 'flMyJoinFragment'");
    return unbinder;
  }

  protected MyJoinActivityUnbinder<T> createUnbinder(T target) {
    return new MyJoinActivityUnbinder<>(target);
  }

  protected static class MyJoinActivityUnbinder<T extends MyJoinActivity> implements Unbinder {
    private T target;

    /**
     * Views whose listeners unbind must remove; these four fields are set only by bind.
     */
    View backView;

    View planView;

    View videoView;

    View audioView;

    protected MyJoinActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Rejects a second unbind, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.ivMyJoinAudioJoin = null;
      // Listeners are removed through the saved views, not through the activity's fields, so no
      // view keeps a listener that references the activity.
      backView.setOnClickListener(null);
      target.ivMyJoinBack = null;
      planView.setOnClickListener(null);
      target.btnMyJoinPlan = null;
      videoView.setOnClickListener(null);
      target.btnMyJoinVideo = null;
      audioView.setOnClickListener(null);
      target.btnMyJoinAudio = null;
      target.flMyJoinFragment = null;
    }
  }
}
