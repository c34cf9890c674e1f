/*
 * Looks up every video-player control and the back button of the course preview screen inside a
 * root view, stores each one in the matching field of the activity, and undoes all of it in
 * unbind. The two-argument constructor does the work, and the one-argument form only supplies the
 * window's decor view as the root. The base binding runs first, so the fields declared by the base
 * activity are filled before these. Every lookup is required: a missing id or a view of the wrong
 * class makes construction throw. unbind clears these fields and the back-button listener before
 * handing over to the base unbind, and it may run only once per binding.
 */
package com.quavedor.shape.module.course.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.ijkvideo.IjkVideoView;
import com.quavedor.shape.module.base.BaseVideoActivity_ViewBinding;

public class CoursePreviewActivity_ViewBinding extends BaseVideoActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; unbind also treats a null value here as proof that the
   * bindings were already cleared.
   */
  private CoursePreviewActivity target;

  /**
   * Kept apart from the activity field so unbind can still reach the back button and detach its
   * listener after the activity's own field has been nulled.
   */
  private View backView;

  @UiThread
  public CoursePreviewActivity_ViewBinding(CoursePreviewActivity target) {
    // With no root given, the search starts at the window's decor view, so each id must exist
    // somewhere in the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePreviewActivity_ViewBinding(final CoursePreviewActivity target, View source) {
    // Base bindings are created before this class's bindings, and unbind tears them down in the
    // reverse order.
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing under the root or the view is
    // not of the given class; the quoted description only goes into that error message, so a
    // renamed field only changes the text.
    target.planVideoView = Utils.findRequiredViewAsType(source, R.id.plan_video_view, "field 'planVideoView'", IjkVideoView.class);
    target.planIvTrumb = Utils.findRequiredViewAsType(source, R.id.plan_iv_trumb, "field 'planIvTrumb'", ImageView.class);
    target.planLlBg = Utils.findRequiredViewAsType(source, R.id.plan_ll_bg, "field 'planLlBg'", LinearLayout.class);
    target.planAppVideoStatusText = Utils.findRequiredViewAsType(source, R.id.plan_app_video_status_text, "field 'planAppVideoStatusText'", TextView.class);
    target.planAppVideoReplayIcon = Utils.findRequiredViewAsType(source, R.id.plan_app_video_replay_icon, "field 'planAppVideoReplayIcon'", ImageView.class);
    target.planAppVideoReplay = Utils.findRequiredViewAsType(source, R.id.plan_app_video_replay, "field 'planAppVideoReplay'", LinearLayout.class);
    target.planAppVideoNetTieIcon = Utils.findRequiredViewAsType(source, R.id.plan_app_video_netTie_icon, "field 'planAppVideoNetTieIcon'", TextView.class);
    target.planAppVideoNetTie = Utils.findRequiredViewAsType(source, R.id.plan_app_video_netTie, "field 'planAppVideoNetTie'", LinearLayout.class);
    target.planAppVideoFreeTieIcon = Utils.findRequiredViewAsType(source, R.id.plan_app_video_freeTie_icon, "field 'planAppVideoFreeTieIcon'", TextView.class);
    target.planAppVideoFreeTie = Utils.findRequiredViewAsType(source, R.id.plan_app_video_freeTie, "field 'planAppVideoFreeTie'", LinearLayout.class);
    target.planAppVideoSpeed = Utils.findRequiredViewAsType(source, R.id.plan_app_video_speed, "field 'planAppVideoSpeed'", TextView.class);
    target.planAppVideoLoading = Utils.findRequiredViewAsType(source, R.id.plan_app_video_loading, "field 'planAppVideoLoading'", LinearLayout.class);
    target.planAppVideoVolumeIcon = Utils.findRequiredViewAsType(source, R.id.plan_app_video_volume_icon, "field 'planAppVideoVolumeIcon'", ImageView.class);
    target.planAppVideoVolume = Utils.findRequiredViewAsType(source, R.id.plan_app_video_volume, "field 'planAppVideoVolume'", TextView.class);
    target.planAppVideoVolumeBox = Utils.findRequiredViewAsType(source, R.id.plan_app_video_volume_box, "field 'planAppVideoVolumeBox'", LinearLayout.class);
    target.planAppVideoBrightnessIcon = Utils.findRequiredViewAsType(source, R.id.plan_app_video_brightness_icon, "field 'planAppVideoBrightnessIcon'", ImageView.class);
    target.planAppVideoBrightness = Utils.findRequiredViewAsType(source, R.id.plan_app_video_brightness, "field 'planAppVideoBrightness'", TextView.class);
    target.planAppVideoBrightnessBox = Utils.findRequiredViewAsType(source, R.id.plan_app_video_brightness_box, "field 'planAppVideoBrightnessBox'", LinearLayout.class);
    target.planAppVideoFastForward = Utils.findRequiredViewAsType(source, R.id.plan_app_video_fastForward, "field 'planAppVideoFastForward'", TextView.class);
    target.planAppVideoFastForwardTarget = Utils.findRequiredViewAsType(source, R.id.plan_app_video_fastForward_target, "field 'planAppVideoFastForwardTarget'", TextView.class);
    target.planAppVideoFastForwardAll = Utils.findRequiredViewAsType(source, R.id.plan_app_video_fastForward_all, "field 'planAppVideoFastForwardAll'", TextView.class);
    target.planAppVideoFastForwardBox = Utils.findRequiredViewAsType(source, R.id.plan_app_video_fastForward_box, "field 'planAppVideoFastForwardBox'", LinearLayout.class);
    // This box is looked up as a FrameLayout, unlike the LinearLayout boxes around it, so the
    // layout must declare that id with a compatible class or binding fails here.
    target.planAppVideoCenterBox = Utils.findRequiredViewAsType(source, R.id.plan_app_video_center_box, "field 'planAppVideoCenterBox'", FrameLayout.class);
    target.planAppVideoFinish = Utils.findRequiredViewAsType(source, R.id.plan_app_video_finish, "field 'planAppVideoFinish'", ImageView.class);
    target.planAppVideoTitle = Utils.findRequiredViewAsType(source, R.id.plan_app_video_title, "field 'planAppVideoTitle'", TextView.class);
    target.planAppVideoMenu = Utils.findRequiredViewAsType(source, R.id.plan_app_video_menu, "field 'planAppVideoMenu'", ImageView.class);
    target.planAppVideoTopBox = Utils.findRequiredViewAsType(source, R.id.plan_app_video_top_box, "field 'planAppVideoTopBox'", LinearLayout.class);
    target.planAppVideoPlay = Utils.findRequiredViewAsType(source, R.id.plan_app_video_play, "field 'planAppVideoPlay'", ImageView.class);
    target.planAppVideoCurrentTimeFull = Utils.findRequiredViewAsType(source, R.id.plan_app_video_currentTime_full, "field 'planAppVideoCurrentTimeFull'", TextView.class);
    target.planAppVideoCurrentTimeLeft = Utils.findRequiredViewAsType(source, R.id.plan_app_video_currentTime_left, "field 'planAppVideoCurrentTimeLeft'", TextView.class);
    target.planAppVideoEndTimeLeft = Utils.findRequiredViewAsType(source, R.id.plan_app_video_endTime_left, "field 'planAppVideoEndTimeLeft'", TextView.class);
    target.planAppVideoLift = Utils.findRequiredViewAsType(source, R.id.plan_app_video_lift, "field 'planAppVideoLift'", LinearLayout.class);
    target.planAppVideoCurrentTime = Utils.findRequiredViewAsType(source, R.id.plan_app_video_currentTime, "field 'planAppVideoCurrentTime'", TextView.class);
    // The main progress bar and the volume and brightness controllers below are all bound as
    // SeekBar; a layout that swaps one for another widget class fails at this point.
    target.planAppVideoSeekBar = Utils.findRequiredViewAsType(source, R.id.plan_app_video_seekBar, "field 'planAppVideoSeekBar'", SeekBar.class);
    target.planAppVideoEndTime = Utils.findRequiredViewAsType(source, R.id.plan_app_video_endTime, "field 'planAppVideoEndTime'", TextView.class);
    target.planAppVideoEndTimeFull = Utils.findRequiredViewAsType(source, R.id.plan_app_video_endTime_full, "field 'planAppVideoEndTimeFull'", TextView.class);
    target.planAppVideoProcessPanl = Utils.findRequiredViewAsType(source, R.id.plan_app_video_process_panl, "field 'planAppVideoProcessPanl'", LinearLayout.class);
    target.planAppVideoFullscreen = Utils.findRequiredViewAsType(source, R.id.plan_app_video_fullscreen, "field 'planAppVideoFullscreen'", ImageView.class);
    target.planLlBottomBar = Utils.findRequiredViewAsType(source, R.id.plan_ll_bottom_bar, "field 'planLlBottomBar'", LinearLayout.class);
    target.planSimplePlayerVolumeController = Utils.findRequiredViewAsType(source, R.id.plan_simple_player_volume_controller, "field 'planSimplePlayerVolumeController'", SeekBar.class);
    target.planSimplePlayerVolumeControllerContainer = Utils.findRequiredViewAsType(source, R.id.plan_simple_player_volume_controller_container, "field 'planSimplePlayerVolumeControllerContainer'", LinearLayout.class);
    target.planSimplePlayerBrightnessController = Utils.findRequiredViewAsType(source, R.id.plan_simple_player_brightness_controller, "field 'planSimplePlayerBrightnessController'", SeekBar.class);
    target.planSimplePlayerBrightnessControllerContainer = Utils.findRequiredViewAsType(source, R.id.plan_simple_player_brightness_controller_container, "field 'planSimplePlayerBrightnessControllerContainer'", LinearLayout.class);
    target.planSimplePlayerSettingsContainer = Utils.findRequiredViewAsType(source, R.id.plan_simple_player_settings_container, "field 'planSimplePlayerSettingsContainer'", LinearLayout.class);
    // The outer player container is looked up last and as a RelativeLayout, after every child
    // control above.
    target.planAppVideoBox = Utils.findRequiredViewAsType(source, R.id.plan_app_video_box, "field 'planAppVideoBox'", RelativeLayout.class);
    View view;
    // The view is fetched untyped first so the same instance can both fill the field and receive
    // the click listener; its description names the field and the method because a missing view
    // breaks both.
    view = Utils.findRequiredView(source, R.id.iv_course_preview_back, "field 'ivCoursePreviewBack' and method 'onViewClicked'");
    // castView checks the class separately and reports the failure against this id and field.
    target.ivCoursePreviewBack = Utils.castView(view, R.id.iv_course_preview_back, "field 'ivCoursePreviewBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a tap that arrives before the previous tap's re-enable has
    // run, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This calls the final constructor parameter, not the field, so the listener keeps its own
        // reference to the activity until unbind detaches it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before the field is cleared so the remaining lines can
    // still null its view fields.
    CoursePreviewActivity target = this.target;
    // A second call to unbind fails here instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the activity from holding on to views after teardown; the list
    // matches the fields assigned in the constructor, including the back button.
    target.planVideoView = null;
    target.planIvTrumb = null;
    target.planLlBg = null;
    target.planAppVideoStatusText = null;
    target.planAppVideoReplayIcon = null;
    target.planAppVideoReplay = null;
    target.planAppVideoNetTieIcon = null;
    target.planAppVideoNetTie = null;
    target.planAppVideoFreeTieIcon = null;
    target.planAppVideoFreeTie = null;
    target.planAppVideoSpeed = null;
    target.planAppVideoLoading = null;
    target.planAppVideoVolumeIcon = null;
    target.planAppVideoVolume = null;
    target.planAppVideoVolumeBox = null;
    target.planAppVideoBrightnessIcon = null;
    target.planAppVideoBrightness = null;
    target.planAppVideoBrightnessBox = null;
    target.planAppVideoFastForward = null;
    target.planAppVideoFastForwardTarget = null;
    target.planAppVideoFastForwardAll = null;
    target.planAppVideoFastForwardBox = null;
    target.planAppVideoCenterBox = null;
    target.planAppVideoFinish = null;
    target.planAppVideoTitle = null;
    target.planAppVideoMenu = null;
    target.planAppVideoTopBox = null;
    target.planAppVideoPlay = null;
    target.planAppVideoCurrentTimeFull = null;
    target.planAppVideoCurrentTimeLeft = null;
    target.planAppVideoEndTimeLeft = null;
    target.planAppVideoLift = null;
    target.planAppVideoCurrentTime = null;
    target.planAppVideoSeekBar = null;
    target.planAppVideoEndTime = null;
    target.planAppVideoEndTimeFull = null;
    target.planAppVideoProcessPanl = null;
    target.planAppVideoFullscreen = null;
    target.planLlBottomBar = null;
    target.planSimplePlayerVolumeController = null;
    target.planSimplePlayerVolumeControllerContainer = null;
    target.planSimplePlayerBrightnessController = null;
    target.planSimplePlayerBrightnessControllerContainer = null;
    target.planSimplePlayerSettingsContainer = null;
    target.planAppVideoBox = null;
    target.ivCoursePreviewBack = null;

    // Removing the listener drops the anonymous listener, and with it the captured reference to
    // the activity, from the back button.
    backView.setOnClickListener(null);
    backView = null;

    // The base class is unbound last, so its own fields and listeners are cleared after this
    // class's.
    super.unbind();
  }
}
