/*
 * Connects AlarmActivity's annotated fields to views found under a source view and routes clicks
 * on the start layout to onViewClicked; unbind undoes all of this once.
 */
package com.quavedor.shape.module.alarm;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.ijkvideo.IjkVideoView;
import com.quavedor.shape.module.base.BaseVideoActivity_ViewBinding;

public class AlarmActivity_ViewBinding extends BaseVideoActivity_ViewBinding {
  private AlarmActivity target;

  private View startView;

  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target) {
    // Uses the activity's window decor view as the root, so the lookups cover the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmActivity_ViewBinding(final AlarmActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout change shows up here at bind time.
    target.ijkAlarmVideoView = Utils.findRequiredViewAsType(source, R.id.ijk_alarm_video_view, "field 'ijkAlarmVideoView'", IjkVideoView.class);
    target.ivAlarmVideoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_alarm_video_photo, "field 'ivAlarmVideoPhoto'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_alarm_video_start, "field 'llAlarmVideoStart' and method 'onViewClicked'");
    target.llAlarmVideoStart = Utils.castView(view, R.id.ll_alarm_video_start, "field 'llAlarmVideoStart'", LinearLayout.class);
    startView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AlarmActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ijkAlarmVideoView = null;
    target.ivAlarmVideoPhoto = null;
    target.llAlarmVideoStart = null;

    // The listener is detached before the parent unbind so the view no longer keeps a reference to
    // this activity.
    startView.setOnClickListener(null);
    startView = null;

    super.unbind();
  }
}
