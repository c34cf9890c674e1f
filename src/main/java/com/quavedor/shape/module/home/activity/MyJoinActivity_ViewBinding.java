/*
 * Connects MyJoinActivity to its layout. The constructor finds each required view, casts it into
 * the activity's field, and for the four clickable views installs a DebouncingOnClickListener that
 * forwards to target.onClick. Those four views are also kept in fields so unbind can detach their
 * listeners. unbind is meant to run once: it nulls the activity's fields, removes the listeners
 * and then lets the base binding clean up.
 */
package com.quavedor.shape.module.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity_ViewBinding;

public class MyJoinActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  private MyJoinActivity target;

  private View viewIvMyJoinBack;

  private View viewBtnMyJoinPlan;

  private View viewBtnMyJoinVideo;

  private View viewBtnMyJoinAudio;

  @UiThread
  public MyJoinActivity_ViewBinding(MyJoinActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // findRequiredView fails on the first id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJoinActivity_ViewBinding(final MyJoinActivity target, View source) {
    // The base binding runs first, so inherited fields are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_my_join_back, "field 'ivMyJoinBack' and method 'onClick'");
    target.ivMyJoinBack = Utils.castView(view, R.id.iv_my_join_back, "field 'ivMyJoinBack'", ImageView.class);
    // Kept only so unbind can clear its listener; the three buttons follow the same pattern.
    viewIvMyJoinBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_join_plan, "field 'btnMyJoinPlan' and method 'onClick'");
    target.btnMyJoinPlan = Utils.castView(view, R.id.btn_my_join_plan, "field 'btnMyJoinPlan'", Button.class);
    viewBtnMyJoinPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_join_video, "field 'btnMyJoinVideo' and method 'onClick'");
    target.btnMyJoinVideo = Utils.castView(view, R.id.btn_my_join_video, "field 'btnMyJoinVideo'", Button.class);
    viewBtnMyJoinVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_join_audio, "field 'btnMyJoinAudio' and method 'onClick'");
    target.btnMyJoinAudio = Utils.castView(view, R.id.btn_my_join_audio, "field 'btnMyJoinAudio'", Button.class);
    viewBtnMyJoinAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views have no click handler, so no view reference is stored for them.
    target.ivMyJoinAudioJoin = Utils.findRequiredViewAsType(source, R.id.iv_my_join_audio_join, "field 'ivMyJoinAudioJoin'", ImageView.class);
    target.flMyJoinFragment = Utils.findRequiredViewAsType(source, R.id.fl_my_join_fragment, "field 'flMyJoinFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyJoinActivity target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyJoinBack = null;
    target.btnMyJoinPlan = null;
    target.btnMyJoinVideo = null;
    target.btnMyJoinAudio = null;
    target.ivMyJoinAudioJoin = null;
    target.flMyJoinFragment = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    viewIvMyJoinBack.setOnClickListener(null);
    viewIvMyJoinBack = null;
    viewBtnMyJoinPlan.setOnClickListener(null);
    viewBtnMyJoinPlan = null;
    viewBtnMyJoinVideo.setOnClickListener(null);
    viewBtnMyJoinVideo = null;
    viewBtnMyJoinAudio.setOnClickListener(null);
    viewBtnMyJoinAudio = null;

    // Called last so the base binding clears its own state after this subclass.
    super.unbind();
  }
}
