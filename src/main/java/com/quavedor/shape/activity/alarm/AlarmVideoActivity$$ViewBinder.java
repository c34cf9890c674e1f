/*
 * Connects the alarm screen's views to the activity's fields. bind looks up four required views by
 * resource ID, casts each into the target's field, and wires the start area and the quit button to
 * the target's single onClick through debouncing listeners. The returned unbinder keeps those two
 * clickable views so that unbind can detach their listeners and null all four fields. It can be
 * used only once: a second call finds the target cleared and throws.
 */
package com.quavedor.shape.activity.alarm;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.ijkvideo.IjkVideoView;

public class AlarmVideoActivity$$ViewBinder<T extends com.quavedor.shape.activity.alarm.AlarmVideoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    AlarmVideoActivity$$ViewBinder.ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ijk_alarm_video_view, "field 'ivAlarmVideoView'");
    target.ivAlarmVideoView = finder.castView(view, R.id.ijk_alarm_video_view, "field 'ivAlarmVideoView'");
    view = finder.findRequiredView(source, R.id.ll_alarm_video_start, "field 'llAlarmVideoStart' and method 'onClick'");
    target.llAlarmVideoStart = finder.castView(view, R.id.ll_alarm_video_start, "field 'llAlarmVideoStart'");
    // Kept so unbind can remove this view's click listener, since the target's field is nulled at
    // the same time.
    unbinder.startView = view;
    // Both clickable views forward to the same target.onClick, which tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_alarm_video_quit, "field 'btAlarmVideoQuit' and method 'onClick'");
    target.btAlarmVideoQuit = finder.castView(view, R.id.bt_alarm_video_quit, "field 'btAlarmVideoQuit'");
    unbinder.quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_alarm_video_photo, "field 'ivAlarmVideoPhoto'");
    target.ivAlarmVideoPhoto = finder.castView(view, R.id.iv_alarm_video_photo, "field 'ivAlarmVideoPhoto'");
    return unbinder;
  }

  /**
   * Kept as its own protected method so a subclass binder can return a subclass of ViewUnbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends com.quavedor.shape.activity.alarm.AlarmVideoActivity> implements Unbinder {
    private T target;

    View startView;

    View quitView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call fails here instead of touching
      // views that are already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivAlarmVideoView = null;

      startView.setOnClickListener(null);
      target.llAlarmVideoStart = null;

      quitView.setOnClickListener(null);
      target.btAlarmVideoQuit = null;

      target.ivAlarmVideoPhoto = null;
    }
  }
}
