/*
 * Wires the course-detail activity's fields to the views of its inflated layout, and later drops
 * those references. bind looks up every required view by resource id through the Finder, casts it
 * to the declared field type, stores it on the target, and returns an unbinder that remembers the
 * target. Calling unbind on that unbinder nulls the same fields once, and a second call fails.
 * bind and clear must name the same fields, so adding or removing a bound field means editing both
 * lists and the activity's annotated fields together.
 */
package com.quavedor.shape.activity.university;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.ijkvideo.IjkVideoView;
import com.quavedor.shape.view.WrapContentHeightListView;

/**
 * Generic over the activity type, bounded by CourseDetailVideoActivity, so a subclass of the
 * activity can reuse these bindings; the bound decides which package-visible fields can be
 * assigned.
 */
public class CourseDetailVideoActivity$$ViewBinder<T extends CourseDetailVideoActivity> implements ViewBinder<T> {
  /**
   * Performs the lookups in the order written, against whatever source the Finder searches. If an
   * id is missing or its view has an incompatible class, the call throws at that line. Fields
   * assigned before it keep their views and the ones after it stay unassigned, and no unbinder is
   * returned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so it holds the target, but it reaches the caller
    // only after every lookup below has succeeded.
    CourseDetailVideoActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent and uses the quoted field description in its
    // message. castView then casts to the type inferred from the field on the left, here TextView,
    // and reports the same description if the cast fails.
    target.tvCourseDetailTitle = finder.castView(finder.findRequiredView(source, R.id.tv_course_detail_title, "field 'tvCourseDetailTitle'"), R.id.tv_course_detail_title, "field 'tvCourseDetailTitle'");
    target.tvCourseDetailPlayerCount = finder.castView(finder.findRequiredView(source, R.id.tv_course_detail_player_count, "field 'tvCourseDetailPlayerCount'"), R.id.tv_course_detail_player_count, "field 'tvCourseDetailPlayerCount'");
    target.tvCourseDetailContent = finder.castView(finder.findRequiredView(source, R.id.tv_course_detail_content, "field 'tvCourseDetailContent'"), R.id.tv_course_detail_content, "field 'tvCourseDetailContent'");
    // The field is declared as RecyclerView, so the layout element with this id must be a
    // RecyclerView or a subclass of it for the cast to pass.
    target.rlvCourseDetailRecommend = finder.castView(finder.findRequiredView(source, R.id.rlv_course_detail_recommend, "field 'rlvCourseDetailRecommend'"), R.id.rlv_course_detail_recommend, "field 'rlvCourseDetailRecommend'");
    // The cast target is the custom WrapContentHeightListView, so a plain ListView under this id
    // would fail the cast even though it is also a ListView.
    target.lvCourseDetailCommon = finder.castView(finder.findRequiredView(source, R.id.lv_course_detail_common, "field 'lvCourseDetailCommon'"), R.id.lv_course_detail_common, "field 'lvCourseDetailCommon'");
    target.llCourseDetailCommentWrite = finder.castView(finder.findRequiredView(source, R.id.ll_course_detail_comment_write, "field 'llCourseDetailCommentWrite'"), R.id.ll_course_detail_comment_write, "field 'llCourseDetailCommentWrite'");
    target.llCourseDetailUserHomePage = finder.castView(finder.findRequiredView(source, R.id.ll_course_detail_user_home_page, "field 'llCourseDetailUserHomePage'"), R.id.ll_course_detail_user_home_page, "field 'llCourseDetailUserHomePage'");
    // From here through appVideoBox2, the fields ending in 2 are the embedded player's views.
    // videoView2 must be an IjkVideoView in the layout.
    target.videoView2 = finder.castView(finder.findRequiredView(source, R.id.video_view2, "field 'videoView2'"), R.id.video_view2, "field 'videoView2'");
    target.ivPlanVideoStatus2 = finder.castView(finder.findRequiredView(source, R.id.iv_plan_video_status2, "field 'ivPlanVideoStatus2'"), R.id.iv_plan_video_status2, "field 'ivPlanVideoStatus2'");
    target.ivTrumb2 = finder.castView(finder.findRequiredView(source, R.id.iv_trumb2, "field 'ivTrumb2'"), R.id.iv_trumb2, "field 'ivTrumb2'");
    target.llBg2 = finder.castView(finder.findRequiredView(source, R.id.ll_bg2, "field 'llBg2'"), R.id.ll_bg2, "field 'llBg2'");
    target.appVideoStatusText2 = finder.castView(finder.findRequiredView(source, R.id.app_video_status_text2, "field 'appVideoStatusText2'"), R.id.app_video_status_text2, "field 'appVideoStatusText2'");
    target.appVideoReplayIcon2 = finder.castView(finder.findRequiredView(source, R.id.app_video_replay_icon2, "field 'appVideoReplayIcon2'"), R.id.app_video_replay_icon2, "field 'appVideoReplayIcon2'");
    target.appVideoReplay2 = finder.castView(finder.findRequiredView(source, R.id.app_video_replay2, "field 'appVideoReplay2'"), R.id.app_video_replay2, "field 'appVideoReplay2'");
    // The field is declared as TextView, not ImageView, and the cast follows the field type, so
    // the layout element must be a TextView or a subclass of it.
    target.appVideoNetTieIcon2 = finder.castView(finder.findRequiredView(source, R.id.app_video_netTie_icon2, "field 'appVideoNetTieIcon2'"), R.id.app_video_netTie_icon2, "field 'appVideoNetTieIcon2'");
    target.appVideoNetTie2 = finder.castView(finder.findRequiredView(source, R.id.app_video_netTie2, "field 'appVideoNetTie2'"), R.id.app_video_netTie2, "field 'appVideoNetTie2'");
    target.appVideoFreeTieIcon2 = finder.castView(finder.findRequiredView(source, R.id.app_video_freeTie_icon2, "field 'appVideoFreeTieIcon2'"), R.id.app_video_freeTie_icon2, "field 'appVideoFreeTieIcon2'");
    target.appVideoFreeTie2 = finder.castView(finder.findRequiredView(source, R.id.app_video_freeTie2, "field 'appVideoFreeTie2'"), R.id.app_video_freeTie2, "field 'appVideoFreeTie2'");
    // The duplicated id argument lets castView name both the id and the field when a cast fails,
    // which makes a mismatched layout easy to trace.
    target.appVideoSpeed2 = finder.castView(finder.findRequiredView(source, R.id.app_video_speed2, "field 'appVideoSpeed2'"), R.id.app_video_speed2, "field 'appVideoSpeed2'");
    target.appVideoLoading2 = finder.castView(finder.findRequiredView(source, R.id.app_video_loading2, "field 'appVideoLoading2'"), R.id.app_video_loading2, "field 'appVideoLoading2'");
    target.appVideoVolumeIcon2 = finder.castView(finder.findRequiredView(source, R.id.app_video_volume_icon2, "field 'appVideoVolumeIcon2'"), R.id.app_video_volume_icon2, "field 'appVideoVolumeIcon2'");
    target.appVideoVolume2 = finder.castView(finder.findRequiredView(source, R.id.app_video_volume2, "field 'appVideoVolume2'"), R.id.app_video_volume2, "field 'appVideoVolume2'");
    target.appVideoVolumeBox2 = finder.castView(finder.findRequiredView(source, R.id.app_video_volume_box2, "field 'appVideoVolumeBox2'"), R.id.app_video_volume_box2, "field 'appVideoVolumeBox2'");
    target.appVideoBrightnessIcon2 = finder.castView(finder.findRequiredView(source, R.id.app_video_brightness_icon2, "field 'appVideoBrightnessIcon2'"), R.id.app_video_brightness_icon2, "field 'appVideoBrightnessIcon2'");
    target.appVideoBrightness2 = finder.castView(finder.findRequiredView(source, R.id.app_video_brightness2, "field 'appVideoBrightness2'"), R.id.app_video_brightness2, "field 'appVideoBrightness2'");
    target.appVideoBrightnessBox2 = finder.castView(finder.findRequiredView(source, R.id.app_video_brightness_box2, "field 'appVideoBrightnessBox2'"), R.id.app_video_brightness_box2, "field 'appVideoBrightnessBox2'");
    target.appVideoFastForward2 = finder.castView(finder.findRequiredView(source, R.id.app_video_fastForward2, "field 'appVideoFastForward2'"), R.id.app_video_fastForward2, "field 'appVideoFastForward2'");
    target.appVideoFastForwardTarget2 = finder.castView(finder.findRequiredView(source, R.id.app_video_fastForward_target2, "field 'appVideoFastForwardTarget2'"), R.id.app_video_fastForward_target2, "field 'appVideoFastForwardTarget2'");
    target.appVideoFastForwardAll2 = finder.castView(finder.findRequiredView(source, R.id.app_video_fastForward_all2, "field 'appVideoFastForwardAll2'"), R.id.app_video_fastForward_all2, "field 'appVideoFastForwardAll2'");
    target.appVideoFastForwardBox2 = finder.castView(finder.findRequiredView(source, R.id.app_video_fastForward_box2, "field 'appVideoFastForwardBox2'"), R.id.app_video_fastForward_box2, "field 'appVideoFastForwardBox2'");
    target.appVideoCenterBox2 = finder.castView(finder.findRequiredView(source, R.id.app_video_center_box2, "field 'appVideoCenterBox2'"), R.id.app_video_center_box2, "field 'appVideoCenterBox2'");
    target.appVideoFinish2 = finder.castView(finder.findRequiredView(source, R.id.app_video_finish2, "field 'appVideoFinish2'"), R.id.app_video_finish2, "field 'appVideoFinish2'");
    target.appVideoTitle2 = finder.castView(finder.findRequiredView(source, R.id.app_video_title2, "field 'appVideoTitle2'"), R.id.app_video_title2, "field 'appVideoTitle2'");
    target.appVideoMenu2 = finder.castView(finder.findRequiredView(source, R.id.app_video_menu2, "field 'appVideoMenu2'"), R.id.app_video_menu2, "field 'appVideoMenu2'");
    target.appVideoTopBox2 = finder.castView(finder.findRequiredView(source, R.id.app_video_top_box2, "field 'appVideoTopBox2'"), R.id.app_video_top_box2, "field 'appVideoTopBox2'");
    target.appVideoPlay2 = finder.castView(finder.findRequiredView(source, R.id.app_video_play2, "field 'appVideoPlay2'"), R.id.app_video_play2, "field 'appVideoPlay2'");
    target.appVideoCurrentTime2 = finder.castView(finder.findRequiredView(source, R.id.app_video_currentTime2, "field 'appVideoCurrentTime2'"), R.id.app_video_currentTime2, "field 'appVideoCurrentTime2'");
    // The field is bound as SeekBar. The volume and brightness controllers further down use the
    // same view type.
    target.appVideoSeekBar2 = finder.castView(finder.findRequiredView(source, R.id.app_video_seekBar2, "field 'appVideoSeekBar2'"), R.id.app_video_seekBar2, "field 'appVideoSeekBar2'");
    target.appVideoEndTime2 = finder.castView(finder.findRequiredView(source, R.id.app_video_endTime2, "field 'appVideoEndTime2'"), R.id.app_video_endTime2, "field 'appVideoEndTime2'");
    target.appVideoCenter2 = finder.castView(finder.findRequiredView(source, R.id.app_video_center2, "field 'appVideoCenter2'"), R.id.app_video_center2, "field 'appVideoCenter2'");
    target.appVideoEndTimeFull2 = finder.castView(finder.findRequiredView(source, R.id.app_video_endTime_full2, "field 'appVideoEndTimeFull2'"), R.id.app_video_endTime_full2, "field 'appVideoEndTimeFull2'");
    target.appVideoProcessPanl2 = finder.castView(finder.findRequiredView(source, R.id.app_video_process_panl2, "field 'appVideoProcessPanl2'"), R.id.app_video_process_panl2, "field 'appVideoProcessPanl2'");
    target.appVideoStream2 = finder.castView(finder.findRequiredView(source, R.id.app_video_stream2, "field 'appVideoStream2'"), R.id.app_video_stream2, "field 'appVideoStream2'");
    target.ijkIvRotation2 = finder.castView(finder.findRequiredView(source, R.id.ijk_iv_rotation2, "field 'ijkIvRotation2'"), R.id.ijk_iv_rotation2, "field 'ijkIvRotation2'");
    target.appVideoFullscreen2 = finder.castView(finder.findRequiredView(source, R.id.app_video_fullscreen2, "field 'appVideoFullscreen2'"), R.id.app_video_fullscreen2, "field 'appVideoFullscreen2'");
    target.llBottomBar2 = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_bar2, "field 'llBottomBar2'"), R.id.ll_bottom_bar2, "field 'llBottomBar2'");
    // The volume and brightness controllers and their containers are bound as separate fields, so
    // each can be read or hidden on its own.
    target.simplePlayerVolumeController2 = finder.castView(finder.findRequiredView(source, R.id.simple_player_volume_controller2, "field 'simplePlayerVolumeController2'"), R.id.simple_player_volume_controller2, "field 'simplePlayerVolumeController2'");
    target.simplePlayerVolumeControllerContainer2 = finder.castView(finder.findRequiredView(source, R.id.simple_player_volume_controller_container2, "field 'simplePlayerVolumeControllerContainer2'"), R.id.simple_player_volume_controller_container2, "field 'simplePlayerVolumeControllerContainer2'");
    target.simplePlayerBrightnessController2 = finder.castView(finder.findRequiredView(source, R.id.simple_player_brightness_controller2, "field 'simplePlayerBrightnessController2'"), R.id.simple_player_brightness_controller2, "field 'simplePlayerBrightnessController2'");
    target.simplePlayerBrightnessControllerContainer2 = finder.castView(finder.findRequiredView(source, R.id.simple_player_brightness_controller_container2, "field 'simplePlayerBrightnessControllerContainer2'"), R.id.simple_player_brightness_controller_container2, "field 'simplePlayerBrightnessControllerContainer2'");
    target.simplePlayerSettingsContainer2 = finder.castView(finder.findRequiredView(source, R.id.simple_player_settings_container2, "field 'simplePlayerSettingsContainer2'"), R.id.simple_player_settings_container2, "field 'simplePlayerSettingsContainer2'");
    // Only the ListView reference is bound here; no adapter or listener is attached by the binder.
    target.simplePlayerSelectStreamsList2 = finder.castView(finder.findRequiredView(source, R.id.simple_player_select_streams_list2, "field 'simplePlayerSelectStreamsList2'"), R.id.simple_player_select_streams_list2, "field 'simplePlayerSelectStreamsList2'");
    target.simplePlayerSelectStreamContainer2 = finder.castView(finder.findRequiredView(source, R.id.simple_player_select_stream_container2, "field 'simplePlayerSelectStreamContainer2'"), R.id.simple_player_select_stream_container2, "field 'simplePlayerSelectStreamContainer2'");
    // appVideoBox2 is a RelativeLayout and is the last of the player views bound with the trailing
    // 2.
    target.appVideoBox2 = finder.castView(finder.findRequiredView(source, R.id.app_video_box2, "field 'appVideoBox2'"), R.id.app_video_box2, "field 'appVideoBox2'");
    // The activity's global-layout listener toggles this bar by comparing the scroll offset with
    // the share icon's top, so this field and ivCourseDetailShare must be bound before the first
    // layout pass.
    target.llCourseDetailBar = finder.castView(finder.findRequiredView(source, R.id.ll_course_detail_bar, "field 'llCourseDetailBar'"), R.id.ll_course_detail_bar, "field 'llCourseDetailBar'");
    target.ivCourseDetailLine = finder.castView(finder.findRequiredView(source, R.id.iv_course_detail_line, "field 'ivCourseDetailLine'"), R.id.iv_course_detail_line, "field 'ivCourseDetailLine'");
    target.rlCourseDetailVideoRecommend = finder.castView(finder.findRequiredView(source, R.id.rl_course_detail_video_recommend, "field 'rlCourseDetailVideoRecommend'"), R.id.rl_course_detail_video_recommend, "field 'rlCourseDetailVideoRecommend'");
    target.ivCourseDetailLine2 = finder.castView(finder.findRequiredView(source, R.id.iv_course_detail_line2, "field 'ivCourseDetailLine2'"), R.id.iv_course_detail_line2, "field 'ivCourseDetailLine2'");
    target.rlCourseDetailVideoCommon = finder.castView(finder.findRequiredView(source, R.id.rl_course_detail_video_common, "field 'rlCourseDetailVideoCommon'"), R.id.rl_course_detail_video_common, "field 'rlCourseDetailVideoCommon'");
    // btCourseFree is the only field cast to Button, so the view with this id must be a Button or
    // a subclass of it.
    target.btCourseFree = finder.castView(finder.findRequiredView(source, R.id.bt_course_free, "field 'btCourseFree'"), R.id.bt_course_free, "field 'btCourseFree'");
    // Cast to TextView; a Button in the layout would still pass because Button extends TextView.
    target.btCoursePrice = finder.castView(finder.findRequiredView(source, R.id.bt_course_price, "field 'btCoursePrice'"), R.id.bt_course_price, "field 'btCoursePrice'");
    target.llCoursePrice = finder.castView(finder.findRequiredView(source, R.id.ll_course_price, "field 'llCoursePrice'"), R.id.ll_course_price, "field 'llCoursePrice'");
    target.llCourseBuy = finder.castView(finder.findRequiredView(source, R.id.ll_course_buy, "field 'llCourseBuy'"), R.id.ll_course_buy, "field 'llCourseBuy'");
    // Cast to RelativeLayout, matching the declared field type, so the layout element under this
    // id must be a RelativeLayout.
    target.llCourseDetailPayment = finder.castView(finder.findRequiredView(source, R.id.ll_course_detail_payment, "field 'llCourseDetailPayment'"), R.id.ll_course_detail_payment, "field 'llCourseDetailPayment'");
    target.llCourseDetailContentMore = finder.castView(finder.findRequiredView(source, R.id.ll_course_detail_content_more, "field 'llCourseDetailContentMore'"), R.id.ll_course_detail_content_more, "field 'llCourseDetailContentMore'");
    target.tvCourseDetailVideoTime = finder.castView(finder.findRequiredView(source, R.id.tv_course_detail_video_time, "field 'tvCourseDetailVideoTime'"), R.id.tv_course_detail_video_time, "field 'tvCourseDetailVideoTime'");
    target.llCourseDetailVideoCommonMore = finder.castView(finder.findRequiredView(source, R.id.ll_course_detail_video_common_more, "field 'llCourseDetailVideoCommonMore'"), R.id.ll_course_detail_video_common_more, "field 'llCourseDetailVideoCommonMore'");
    target.ivCourseDetailShare = finder.castView(finder.findRequiredView(source, R.id.iv_course_detail_share, "field 'ivCourseDetailShare'"), R.id.iv_course_detail_share, "field 'ivCourseDetailShare'");
    target.llCourseVideoComment = finder.castView(finder.findRequiredView(source, R.id.ll_course_video_comment, "field 'llCourseVideoComment'"), R.id.ll_course_video_comment, "field 'llCourseVideoComment'");
    // The NestedScrollView whose scrollY the activity's layout listener reads.
    target.nsvCourseVideoScroll = finder.castView(finder.findRequiredView(source, R.id.nsv_course_video_scroll, "field 'nsvCourseVideoScroll'"), R.id.nsv_course_video_scroll, "field 'nsvCourseVideoScroll'");
    target.ivCourseDetailVideoList = finder.castView(finder.findRequiredView(source, R.id.iv_course_detail_video_list, "field 'ivCourseDetailVideoList'"), R.id.iv_course_detail_video_list, "field 'ivCourseDetailVideoList'");
    // This is the final lookup. Only after it succeeds does bind hand back the unbinder.
    target.btCourseRmb = finder.castView(finder.findRequiredView(source, R.id.bt_course_rmb, "field 'btCourseRmb'"), R.id.bt_course_rmb, "field 'btCourseRmb'");
    // Returned only when every lookup above has completed without throwing.
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own unbinder subclass that clears extra
   * fields. The default wraps the target directly.
   */
  protected CourseDetailVideoActivityUnbinder<T> createUnbinder(T target) {
    return new CourseDetailVideoActivityUnbinder<T>(target);
  }

  /**
   * Static, so it keeps no reference to the binder. It holds only the target, which it drops after
   * clearing.
   */
  protected static class CourseDetailVideoActivityUnbinder<T extends CourseDetailVideoActivity> implements Unbinder {
    /**
     * Non-null until unbind runs. Null afterwards marks the bindings as already cleared.
     */
    private T target;

    protected CourseDetailVideoActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so every unbind goes through the one-shot check. The first call clears the
     * fields and forgets the target, and any later call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // clear runs before target is nulled, so it receives the still-referenced activity.
      clear(target);
      target = null;
    }

    /**
     * Nulls exactly the fields assigned in bind, in the same order. A field bound above but left
     * out here would keep referencing its view after unbind.
     */
    protected void clear(T target) {
      target.tvCourseDetailTitle = null;
      target.tvCourseDetailPlayerCount = null;
      target.tvCourseDetailContent = null;
      target.rlvCourseDetailRecommend = null;
      target.lvCourseDetailCommon = null;
      target.llCourseDetailCommentWrite = null;
      target.llCourseDetailUserHomePage = null;
      // Clearing only drops the field reference; it does not stop, pause or release the
      // IjkVideoView itself.
      target.videoView2 = null;
      target.ivPlanVideoStatus2 = null;
      target.ivTrumb2 = null;
      target.llBg2 = null;
      target.appVideoStatusText2 = null;
      target.appVideoReplayIcon2 = null;
      target.appVideoReplay2 = null;
      target.appVideoNetTieIcon2 = null;
      target.appVideoNetTie2 = null;
      target.appVideoFreeTieIcon2 = null;
      target.appVideoFreeTie2 = null;
      target.appVideoSpeed2 = null;
      target.appVideoLoading2 = null;
      target.appVideoVolumeIcon2 = null;
      target.appVideoVolume2 = null;
      target.appVideoVolumeBox2 = null;
      target.appVideoBrightnessIcon2 = null;
      target.appVideoBrightness2 = null;
      target.appVideoBrightnessBox2 = null;
      target.appVideoFastForward2 = null;
      target.appVideoFastForwardTarget2 = null;
      target.appVideoFastForwardAll2 = null;
      target.appVideoFastForwardBox2 = null;
      target.appVideoCenterBox2 = null;
      target.appVideoFinish2 = null;
      target.appVideoTitle2 = null;
      target.appVideoMenu2 = null;
      target.appVideoTopBox2 = null;
      target.appVideoPlay2 = null;
      target.appVideoCurrentTime2 = null;
      target.appVideoSeekBar2 = null;
      target.appVideoEndTime2 = null;
      target.appVideoCenter2 = null;
      target.appVideoEndTimeFull2 = null;
      target.appVideoProcessPanl2 = null;
      target.appVideoStream2 = null;
      target.ijkIvRotation2 = null;
      target.appVideoFullscreen2 = null;
      target.llBottomBar2 = null;
      target.simplePlayerVolumeController2 = null;
      target.simplePlayerVolumeControllerContainer2 = null;
      target.simplePlayerBrightnessController2 = null;
      target.simplePlayerBrightnessControllerContainer2 = null;
      target.simplePlayerSettingsContainer2 = null;
      target.simplePlayerSelectStreamsList2 = null;
      target.simplePlayerSelectStreamContainer2 = null;
      // The player block ends here, mirroring the lookups above.
      target.appVideoBox2 = null;
      target.llCourseDetailBar = null;
      target.ivCourseDetailLine = null;
      target.rlCourseDetailVideoRecommend = null;
      target.ivCourseDetailLine2 = null;
      target.rlCourseDetailVideoCommon = null;
      target.btCourseFree = null;
      target.btCoursePrice = null;
      target.llCoursePrice = null;
      target.llCourseBuy = null;
      target.llCourseDetailPayment = null;
      target.llCourseDetailContentMore = null;
      target.tvCourseDetailVideoTime = null;
      target.llCourseDetailVideoCommonMore = null;
      target.ivCourseDetailShare = null;
      target.llCourseVideoComment = null;
      target.nsvCourseVideoScroll = null;
      target.ivCourseDetailVideoList = null;
      // The last field cleared, matching the last lookup in bind.
      target.btCourseRmb = null;
    }
  }
}
