/*
 * Binds the views of the offline audio player screen to fields of CourseOfflineAudioActivity and
 * routes taps on its ten clickable controls to the activity's single onClick(View) method. The
 * two-argument constructor first lets BaseActivity_ViewBinding bind its own views. It then looks
 * up every view below the given root by id, type-checks it and stores it in the activity. Each
 * clickable view is also kept in a field of this binding so that unbind can detach its listener
 * later. unbind reverses the work: it nulls the activity's fields, removes the listeners and then
 * calls the base unbind, and it can succeed only once per binding.
 */
package com.quavedor.shape.module.download.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.MyNestedScrollView;

public class CourseOfflineAudioActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; it is non-null from construction until unbind, which uses null as
   * the marker that the bindings were already cleared.
   */
  private CourseOfflineAudioActivity activity;

  /**
   * The ten clickable views are kept only so unbind can call setOnClickListener(null) on them
   * after the activity's own fields have been nulled.
   */
  private View backView;
  private View shareView;
  private View backwardView;
  private View lessonBackwardView;
  private View playView;
  private View lessonForwardView;
  private View forwardView;
  private View speedView;
  private View timingView;
  private View listView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window. The
   * activity's content view must already be set, or the required lookups below throw.
   */
  @UiThread
  public CourseOfflineAudioActivity_ViewBinding(CourseOfflineAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the main thread like all view access. Any id below that is absent from source, or
   * whose view is not of the expected class, makes Butter Knife's Utils throw
   * IllegalStateException naming the field from the description string. The layout and this
   * binding must therefore change together.
   */
  @UiThread
  public CourseOfflineAudioActivity_ViewBinding(final CourseOfflineAudioActivity target, View source) {
    // The base binding runs first so its fields are set before this subclass adds its own; unbind
    // mirrors this by calling the base last.
    super(target, source);

    this.activity = target;

    // Display-only views are fetched and cast in one step with findRequiredViewAsType. Views that
    // also get a listener use findRequiredView and then castView, so the plain View can be kept
    // for unbind.
    target.ivCourseDetailAudioOfflineBackground = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_audio_offline_background, "field 'ivCourseDetailAudioOfflineBackground'", ImageView.class);
    // Reused for each clickable view in turn; its value is copied into the matching field right
    // after each lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_course_detail_audio_offline_back, "field 'ivCourseDetailAudioOfflineBack' and method 'onClick'");
    target.ivCourseDetailAudioOfflineBack = Utils.castView(view, R.id.iv_course_detail_audio_offline_back, "field 'ivCourseDetailAudioOfflineBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // step has run on the main thread, so a quick double tap reaches onClick once. The anonymous
    // listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten controls share this one handler, so the view passed in as v is the only thing
        // that tells them apart, through its id.
        target.onClick(v);
      }
    });
    target.tvCourseDetailAudioOfflineName = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_offline_name, "field 'tvCourseDetailAudioOfflineName'", TextView.class);
    target.tvCourseDetailAudioOfflineNickName = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_offline_nick_name, "field 'tvCourseDetailAudioOfflineNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_course_detail_audio_offline_share, "field 'ivCourseDetailAudioOfflineShare' and method 'onClick'");
    target.ivCourseDetailAudioOfflineShare = Utils.castView(view, R.id.iv_course_detail_audio_offline_share, "field 'ivCourseDetailAudioOfflineShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCourseDetailAudioOfflineTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_offline_title, "field 'tvCourseDetailAudioOfflineTitle'", TextView.class);
    target.tvCourseDetailAudioOfflineCurrent = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_offline_current, "field 'tvCourseDetailAudioOfflineCurrent'", TextView.class);
    target.tvCourseDetailAudioOfflineAll = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_offline_all, "field 'tvCourseDetailAudioOfflineAll'", TextView.class);
    // The seek bar, the mode icon and the download views are bound without click listeners, so
    // this binding sets up no handling for them.
    target.courseDetailAudioOfflinePlayerAudioSeekBar = Utils.findRequiredViewAsType(source, R.id.course_detail_audio_offline_player_audio_seek_bar, "field 'courseDetailAudioOfflinePlayerAudioSeekBar'", SeekBar.class);
    target.tvCourseDetailAudioOfflinePlayerCurrent = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_offline_player_current, "field 'tvCourseDetailAudioOfflinePlayerCurrent'", TextView.class);
    target.tvCourseDetailAudioOfflinePlayerAllTime = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_offline_player_all_time, "field 'tvCourseDetailAudioOfflinePlayerAllTime'", TextView.class);
    target.ivCourseDetailAudioOfflineMode = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_audio_offline_mode, "field 'ivCourseDetailAudioOfflineMode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_course_detail_audio_offline_backward, "field 'ivCourseDetailAudioOfflineBackward' and method 'onClick'");
    target.ivCourseDetailAudioOfflineBackward = Utils.castView(view, R.id.iv_course_detail_audio_offline_backward, "field 'ivCourseDetailAudioOfflineBackward'", ImageView.class);
    backwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_course_detail_audio_offline_lesson_backward, "field 'ivCourseDetailAudioOfflineLessonBackward' and method 'onClick'");
    target.ivCourseDetailAudioOfflineLessonBackward = Utils.castView(view, R.id.iv_course_detail_audio_offline_lesson_backward, "field 'ivCourseDetailAudioOfflineLessonBackward'", ImageView.class);
    lessonBackwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_course_detail_audio_offline_play, "field 'ivCourseDetailAudioOfflinePlay' and method 'onClick'");
    target.ivCourseDetailAudioOfflinePlay = Utils.castView(view, R.id.iv_course_detail_audio_offline_play, "field 'ivCourseDetailAudioOfflinePlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_course_detail_audio_offline_lesson_forward, "field 'ivCourseDetailAudioOfflineLessonForward' and method 'onClick'");
    target.ivCourseDetailAudioOfflineLessonForward = Utils.castView(view, R.id.iv_course_detail_audio_offline_lesson_forward, "field 'ivCourseDetailAudioOfflineLessonForward'", ImageView.class);
    lessonForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_course_detail_audio_offline_forward, "field 'ivCourseDetailAudioOfflineForward' and method 'onClick'");
    target.ivCourseDetailAudioOfflineForward = Utils.castView(view, R.id.iv_course_detail_audio_offline_forward, "field 'ivCourseDetailAudioOfflineForward'", ImageView.class);
    forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCourseAudioOfflineDownload = Utils.findRequiredViewAsType(source, R.id.iv_course_audio_offline_download, "field 'ivCourseAudioOfflineDownload'", ImageView.class);
    target.llCourseAudioOfflineDownload = Utils.findRequiredViewAsType(source, R.id.ll_course_audio_offline_download, "field 'llCourseAudioOfflineDownload'", LinearLayout.class);
    target.ivCourseAudioOfflineSpeed = Utils.findRequiredViewAsType(source, R.id.iv_course_audio_offline_speed, "field 'ivCourseAudioOfflineSpeed'", ImageView.class);
    // The listener goes on the LinearLayout row rather than on the speed icon bound just above. A
    // tap anywhere in the row therefore triggers onClick, and v is the row, not the icon.
    view = Utils.findRequiredView(source, R.id.ll_course_audio_offline_speed, "field 'llCourseAudioOfflineSpeed' and method 'onClick'");
    target.llCourseAudioOfflineSpeed = Utils.castView(view, R.id.ll_course_audio_offline_speed, "field 'llCourseAudioOfflineSpeed'", LinearLayout.class);
    speedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCourseAudioOfflineTiming = Utils.findRequiredViewAsType(source, R.id.tv_course_audio_offline_timing, "field 'tvCourseAudioOfflineTiming'", TextView.class);
    // As with speed, the row container is the clickable view and is what onClick receives; the
    // timing text inside it is only bound for display.
    view = Utils.findRequiredView(source, R.id.ll_course_audio_offline_timing, "field 'llCourseAudioOfflineTiming' and method 'onClick'");
    target.llCourseAudioOfflineTiming = Utils.castView(view, R.id.ll_course_audio_offline_timing, "field 'llCourseAudioOfflineTiming'", LinearLayout.class);
    timingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCourseDetailAudioOfflineList = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_audio_offline_list, "field 'ivCourseDetailAudioOfflineList'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_course_detail_audio_offline_list, "field 'llCourseDetailAudioOfflineList' and method 'onClick'");
    target.llCourseDetailAudioOfflineList = Utils.castView(view, R.id.ll_course_detail_audio_offline_list, "field 'llCourseDetailAudioOfflineList'", LinearLayout.class);
    listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCourseDetailAudioOfflineBar = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_audio_offline_bar, "field 'llCourseDetailAudioOfflineBar'", LinearLayout.class);
    target.ivCourseDetailAudioOfflineLine = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_audio_offline_line, "field 'ivCourseDetailAudioOfflineLine'", ImageView.class);
    target.rlCourseDetailAudioOfflineContent = Utils.findRequiredViewAsType(source, R.id.rl_course_detail_audio_offline_content, "field 'rlCourseDetailAudioOfflineContent'", RelativeLayout.class);
    target.tvCourseDetailAudioOfflineContent = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_offline_content, "field 'tvCourseDetailAudioOfflineContent'", TextView.class);
    // MyNestedScrollView is a project class, so castView throws if the layout declares a plain
    // NestedScrollView under this id.
    target.nsvCourseAudioOfflineScroll = Utils.findRequiredViewAsType(source, R.id.nsv_course_audio_offline_scroll, "field 'nsvCourseAudioOfflineScroll'", MyNestedScrollView.class);
  }

  @Override
  public void unbind() {
    CourseOfflineAudioActivity target = this.activity;
    // A second call finds activity already null and throws instead of silently doing nothing, so
    // repeated unbinds surface as errors.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above trips on any later call; the clears below
    // work through the local target.
    this.activity = null;

    // Nulling the activity's view fields makes any later use of them fail with a
    // NullPointerException rather than reach views of a released hierarchy.
    target.ivCourseDetailAudioOfflineBackground = null;
    target.ivCourseDetailAudioOfflineBack = null;
    target.tvCourseDetailAudioOfflineName = null;
    target.tvCourseDetailAudioOfflineNickName = null;
    target.ivCourseDetailAudioOfflineShare = null;
    target.tvCourseDetailAudioOfflineTitle = null;
    target.tvCourseDetailAudioOfflineCurrent = null;
    target.tvCourseDetailAudioOfflineAll = null;
    target.courseDetailAudioOfflinePlayerAudioSeekBar = null;
    target.tvCourseDetailAudioOfflinePlayerCurrent = null;
    target.tvCourseDetailAudioOfflinePlayerAllTime = null;
    target.ivCourseDetailAudioOfflineMode = null;
    target.ivCourseDetailAudioOfflineBackward = null;
    target.ivCourseDetailAudioOfflineLessonBackward = null;
    target.ivCourseDetailAudioOfflinePlay = null;
    target.ivCourseDetailAudioOfflineLessonForward = null;
    target.ivCourseDetailAudioOfflineForward = null;
    target.ivCourseAudioOfflineDownload = null;
    target.llCourseAudioOfflineDownload = null;
    target.ivCourseAudioOfflineSpeed = null;
    target.llCourseAudioOfflineSpeed = null;
    target.tvCourseAudioOfflineTiming = null;
    target.llCourseAudioOfflineTiming = null;
    target.ivCourseDetailAudioOfflineList = null;
    target.llCourseDetailAudioOfflineList = null;
    target.llCourseDetailAudioOfflineBar = null;
    target.ivCourseDetailAudioOfflineLine = null;
    target.rlCourseDetailAudioOfflineContent = null;
    target.tvCourseDetailAudioOfflineContent = null;
    target.nsvCourseAudioOfflineScroll = null;

    // Removing each listener drops the view's reference to the anonymous listener that captured
    // the activity. Each field is then nulled so the binding holds no views.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backwardView.setOnClickListener(null);
    backwardView = null;
    lessonBackwardView.setOnClickListener(null);
    lessonBackwardView = null;
    playView.setOnClickListener(null);
    playView = null;
    lessonForwardView.setOnClickListener(null);
    lessonForwardView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
    speedView.setOnClickListener(null);
    speedView = null;
    timingView.setOnClickListener(null);
    timingView = null;
    listView.setOnClickListener(null);
    listView = null;

    // The base class is unbound last, reversing the constructor's order.
    super.unbind();
  }
}
