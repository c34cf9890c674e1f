/*
 * Wires the layout of CourseDetailAudioActivity to the activity's fields through ButterKnife, and
 * undoes that wiring later. bind looks up each view by resource id in the given source, casts it
 * to the field's type and stores it on the target. Eight of those views also get a click listener
 * and are recorded on the unbinder. ActivityUnbinder holds the target and those eight views;
 * unbind clears their listeners and nulls every bound field. Calls must come in order: bind once
 * after the layout exists, then unbind at most once.
 */
package com.quavedor.shape.activity.university;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.WrapContentHeightListView;

/**
 * Implements ButterKnife's ViewBinder for CourseDetailAudioActivity or any subclass T, so one
 * binder serves subclasses that keep the same fields.
 */
public class CourseDetailAudioActivity$$ViewBinder<T extends CourseDetailAudioActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null when an id is absent, so a layout missing
   * any of these ids fails here rather than leaving a null field. castView then casts to the
   * field's declared type. The quoted descriptions only feed those error messages.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created up front with only the target; its eight view fields are filled in as bind proceeds,
    // so an exception partway through leaves the later ones null.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every view that gets a listener, so each value must be copied into
    // the unbinder before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_course_detail_audio_background, "field 'ivCourseDetailAudioBackground' and method 'onClick'");
    target.ivCourseDetailAudioBackground = finder.castView(view, R.id.iv_course_detail_audio_background, "field 'ivCourseDetailAudioBackground'");
    // The unbinder keeps its own reference because releaseViews detaches the listener through it,
    // not through the target's field.
    unbinder.backgroundView = view;
    // Each listener receives this binder and the target; releaseViews later sets the listener to
    // null, which drops the view's reference to it.
    view.setOnClickListener(new BackgroundViewClickListener(this,target));
    view = finder.findRequiredView(source, R.id.iv_course_detail_audio_back, "field 'ivCourseDetailAudioBack' and method 'onClick'");
    target.ivCourseDetailAudioBack = finder.castView(view, R.id.iv_course_detail_audio_back, "field 'ivCourseDetailAudioBack'");
    unbinder.backView = view;
    view.setOnClickListener(new BackViewClickListener(this,target));
    view = finder.findRequiredView(source, R.id.iv_course_detail_audio_backward, "field 'ivCourseDetailAudioBackward' and method 'onClick'");
    target.ivCourseDetailAudioBackward = finder.castView(view, R.id.iv_course_detail_audio_backward, "field 'ivCourseDetailAudioBackward'");
    unbinder.backwardView = view;
    view.setOnClickListener(new BackwardViewClickListener(this,target));
    view = finder.findRequiredView(source, R.id.iv_course_detail_audio_play, "field 'ivCourseDetailAudioPlay' and method 'onClick'");
    target.ivCourseDetailAudioPlay = finder.castView(view, R.id.iv_course_detail_audio_play, "field 'ivCourseDetailAudioPlay'");
    unbinder.playView = view;
    view.setOnClickListener(new PlayViewClickListener(this,target));
    view = finder.findRequiredView(source, R.id.iv_course_detail_audio_forward, "field 'ivCourseDetailAudioForward' and method 'onClick'");
    target.ivCourseDetailAudioForward = finder.castView(view, R.id.iv_course_detail_audio_forward, "field 'ivCourseDetailAudioForward'");
    unbinder.forwardView = view;
    view.setOnClickListener(new ForwardViewClickListener(this,target));
    // The two time texts and the seek bar get click listeners in the same pattern, so all eight
    // views recorded on the unbinder have a listener to clear.
    view = finder.findRequiredView(source, R.id.tv_course_detail_audio_player_current, "field 'tvCourseDetailAudioPlayerCurrent' and method 'onClick'");
    target.tvCourseDetailAudioPlayerCurrent = finder.castView(view, R.id.tv_course_detail_audio_player_current, "field 'tvCourseDetailAudioPlayerCurrent'");
    unbinder.currentTimeView = view;
    view.setOnClickListener(new CurrentTimeViewClickListener(this,target));
    view = finder.findRequiredView(source, R.id.course_detail_audio_player_audio_seek_bar, "field 'courseDetailAudioPlayerAudioSeekBar' and method 'onClick'");
    target.courseDetailAudioPlayerAudioSeekBar = finder.castView(view, R.id.course_detail_audio_player_audio_seek_bar, "field 'courseDetailAudioPlayerAudioSeekBar'");
    unbinder.seekBarView = view;
    view.setOnClickListener(new SeekBarViewClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_course_detail_audio_player_all_time, "field 'tvCourseDetailAudioPlayerAllTime' and method 'onClick'");
    target.tvCourseDetailAudioPlayerAllTime = finder.castView(view, R.id.tv_course_detail_audio_player_all_time, "field 'tvCourseDetailAudioPlayerAllTime'");
    unbinder.allTimeView = view;
    view.setOnClickListener(new AllTimeViewClickListener(this,target));
    // From here on, views are only assigned to fields: none gets a listener or is recorded on the
    // unbinder, so releaseViews only nulls these fields.
    target.llCourseDetailAudioPlayer = finder.castView(finder.findRequiredView(source, R.id.ll_course_detail_audio_player, "field 'llCourseDetailAudioPlayer'"), R.id.ll_course_detail_audio_player, "field 'llCourseDetailAudioPlayer'");
    target.tvCourseDetailAudioTitle = finder.castView(finder.findRequiredView(source, R.id.tv_course_detail_audio_title, "field 'tvCourseDetailAudioTitle'"), R.id.tv_course_detail_audio_title, "field 'tvCourseDetailAudioTitle'");
    target.tvCourseDetailAudioPlayerCount = finder.castView(finder.findRequiredView(source, R.id.tv_course_detail_audio_player_count, "field 'tvCourseDetailAudioPlayerCount'"), R.id.tv_course_detail_audio_player_count, "field 'tvCourseDetailAudioPlayerCount'");
    target.llCourseDetailAudioBar = finder.castView(finder.findRequiredView(source, R.id.ll_course_detail_audio_bar, "field 'llCourseDetailAudioBar'"), R.id.ll_course_detail_audio_bar, "field 'llCourseDetailAudioBar'");
    target.ivCourseDetailAudioLine = finder.castView(finder.findRequiredView(source, R.id.iv_course_detail_audio_line, "field 'ivCourseDetailAudioLine'"), R.id.iv_course_detail_audio_line, "field 'ivCourseDetailAudioLine'");
    target.tvCourseDetailAudioContent = finder.castView(finder.findRequiredView(source, R.id.tv_course_detail_audio_content, "field 'tvCourseDetailAudioContent'"), R.id.tv_course_detail_audio_content, "field 'tvCourseDetailAudioContent'");
    target.rlvCourseDetailAudioRecommend = finder.castView(finder.findRequiredView(source, R.id.rlv_course_detail_audio_recommend, "field 'rlvCourseDetailAudioRecommend'"), R.id.rlv_course_detail_audio_recommend, "field 'rlvCourseDetailAudioRecommend'");
    target.lvCourseDetailAudioCommon = finder.castView(finder.findRequiredView(source, R.id.lv_course_detail_audio_common, "field 'lvCourseDetailAudioCommon'"), R.id.lv_course_detail_audio_common, "field 'lvCourseDetailAudioCommon'");
    target.llCourseDetailAudioCommentWrite = finder.castView(finder.findRequiredView(source, R.id.ll_course_detail_audio_comment_write, "field 'llCourseDetailAudioCommentWrite'"), R.id.ll_course_detail_audio_comment_write, "field 'llCourseDetailAudioCommentWrite'");
    target.llCourseDetailAudioUserHomePage = finder.castView(finder.findRequiredView(source, R.id.ll_course_detail_audio_user_home_page, "field 'llCourseDetailAudioUserHomePage'"), R.id.ll_course_detail_audio_user_home_page, "field 'llCourseDetailAudioUserHomePage'");
    target.llCourseDetailAudioPayment = finder.castView(finder.findRequiredView(source, R.id.ll_course_detail_audio_payment, "field 'llCourseDetailAudioPayment'"), R.id.ll_course_detail_audio_payment, "field 'llCourseDetailAudioPayment'");
    target.rlCourseDetailAudioRecommend = finder.castView(finder.findRequiredView(source, R.id.rl_course_detail_audio_recommend, "field 'rlCourseDetailAudioRecommend'"), R.id.rl_course_detail_audio_recommend, "field 'rlCourseDetailAudioRecommend'");
    target.rlCourseDetailAudioCommon = finder.castView(finder.findRequiredView(source, R.id.rl_course_detail_audio_common, "field 'rlCourseDetailAudioCommon'"), R.id.rl_course_detail_audio_common, "field 'rlCourseDetailAudioCommon'");
    target.rlCourseDetailAudioContent = finder.castView(finder.findRequiredView(source, R.id.rl_course_detail_audio_content, "field 'rlCourseDetailAudioContent'"), R.id.rl_course_detail_audio_content, "field 'rlCourseDetailAudioContent'");
    target.llCoursePrice = finder.castView(finder.findRequiredView(source, R.id.ll_course_price, "field 'llCoursePrice'"), R.id.ll_course_price, "field 'llCoursePrice'");
    target.llCourseBuy = finder.castView(finder.findRequiredView(source, R.id.ll_course_buy, "field 'llCourseBuy'"), R.id.ll_course_buy, "field 'llCourseBuy'");
    target.btCourseFree = finder.castView(finder.findRequiredView(source, R.id.bt_course_free, "field 'btCourseFree'"), R.id.bt_course_free, "field 'btCourseFree'");
    target.btCoursePrice = finder.castView(finder.findRequiredView(source, R.id.bt_course_price, "field 'btCoursePrice'"), R.id.bt_course_price, "field 'btCoursePrice'");
    target.llCourseDetailAudioContentMore = finder.castView(finder.findRequiredView(source, R.id.ll_course_detail_audio_content_more, "field 'llCourseDetailAudioContentMore'"), R.id.ll_course_detail_audio_content_more, "field 'llCourseDetailAudioContentMore'");
    target.tvCourseDetailAudioTime = finder.castView(finder.findRequiredView(source, R.id.tv_course_detail_audio_time, "field 'tvCourseDetailAudioTime'"), R.id.tv_course_detail_audio_time, "field 'tvCourseDetailAudioTime'");
    target.llCourseDetailAudioCommonMore = finder.castView(finder.findRequiredView(source, R.id.ll_course_detail_audio_common_more, "field 'llCourseDetailAudioCommonMore'"), R.id.ll_course_detail_audio_common_more, "field 'llCourseDetailAudioCommonMore'");
    target.ivCourseDetailAudioShare = finder.castView(finder.findRequiredView(source, R.id.iv_course_detail_audio_share, "field 'ivCourseDetailAudioShare'"), R.id.iv_course_detail_audio_share, "field 'ivCourseDetailAudioShare'");
    target.tvCommentAllTime = finder.castView(finder.findRequiredView(source, R.id.tv_comment_all_time, "field 'tvCommentAllTime'"), R.id.tv_comment_all_time, "field 'tvCommentAllTime'");
    target.llCourseDetailAudioCommon = finder.castView(finder.findRequiredView(source, R.id.ll_course_detail_audio_common, "field 'llCourseDetailAudioCommon'"), R.id.ll_course_detail_audio_common, "field 'llCourseDetailAudioCommon'");
    target.nsvCourseAudioScroll = finder.castView(finder.findRequiredView(source, R.id.nsv_course_audio_scroll, "field 'nsvCourseAudioScroll'"), R.id.nsv_course_audio_scroll, "field 'nsvCourseAudioScroll'");
    target.ivCourseDetailList = finder.castView(finder.findRequiredView(source, R.id.iv_course_detail_list, "field 'ivCourseDetailList'"), R.id.iv_course_detail_list, "field 'ivCourseDetailList'");
    target.ivCourseDetailAudioLine2 = finder.castView(finder.findRequiredView(source, R.id.iv_course_detail_audio_line2, "field 'ivCourseDetailAudioLine2'"), R.id.iv_course_detail_audio_line2, "field 'ivCourseDetailAudioLine2'");
    // viewLine3 is declared as a plain View, so the found view is assigned without castView.
    target.viewLine3 = finder.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    target.btCourseRmb = finder.castView(finder.findRequiredView(source, R.id.bt_course_rmb, "field 'btCourseRmb'"), R.id.bt_course_rmb, "field 'btCourseRmb'");
    target.ivCourseDetailAudioMode = finder.castView(finder.findRequiredView(source, R.id.iv_course_detail_audio_mode, "field 'ivCourseDetailAudioMode'"), R.id.iv_course_detail_audio_mode, "field 'ivCourseDetailAudioMode'");
    // Callers keep this unbinder and call unbind on it to clear the bindings.
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own ActivityUnbinder subclass, for
   * example one that overrides releaseViews; bind uses whatever this returns.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the bound activity plus the eight views that carry click listeners; the activity
   * reference also serves as the "still bound" flag.
   */
  protected static class ActivityUnbinder<T extends CourseDetailAudioActivity> implements Unbinder {
    private T activity;

    /**
     * Package-visible so that bind in the enclosing class can assign them directly; each stays
     * null until bind reaches its lookup.
     */
    View backgroundView;
    View backView;
    View backwardView;
    View playView;
    View forwardView;
    View currentTimeView;
    View seekBarView;
    View allTimeView;
    /**
     * Only stores the target; bind assigns the view fields afterwards.
     */
    protected ActivityUnbinder(T target) {
      this.activity = target;
    }

    /**
     * Final, so the one-shot check cannot be skipped; subclasses change the cleanup through
     * releaseViews instead.
     */
    @Override public final void unbind() {
      // A second call finds activity already null and throws, so callers must unbind exactly once
      // per bind.
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(activity);
      // Nulled after release, so the unbinder no longer references the activity and the check
      // above trips if unbind is called again.
      activity = null;
    }

    /**
     * Dereferences all eight recorded views, so it needs a bind that ran to completion; if bind
     * threw partway, a later view here is still null. Each listener is cleared before its field is
     * nulled, and the remaining fields are then nulled in the order they were bound.
     */
    protected void releaseViews(T activity) {
      backgroundView.setOnClickListener(null);
      activity.ivCourseDetailAudioBackground = null;
      backView.setOnClickListener(null);
      activity.ivCourseDetailAudioBack = null;
      backwardView.setOnClickListener(null);
      activity.ivCourseDetailAudioBackward = null;
      playView.setOnClickListener(null);
      activity.ivCourseDetailAudioPlay = null;
      forwardView.setOnClickListener(null);
      activity.ivCourseDetailAudioForward = null;
      currentTimeView.setOnClickListener(null);
      activity.tvCourseDetailAudioPlayerCurrent = null;
      seekBarView.setOnClickListener(null);
      activity.courseDetailAudioPlayerAudioSeekBar = null;
      allTimeView.setOnClickListener(null);
      activity.tvCourseDetailAudioPlayerAllTime = null;
      // These fields had no listener, so only the activity's reference is dropped.
      activity.llCourseDetailAudioPlayer = null;
      activity.tvCourseDetailAudioTitle = null;
      activity.tvCourseDetailAudioPlayerCount = null;
      activity.llCourseDetailAudioBar = null;
      activity.ivCourseDetailAudioLine = null;
      activity.tvCourseDetailAudioContent = null;
      activity.rlvCourseDetailAudioRecommend = null;
      activity.lvCourseDetailAudioCommon = null;
      activity.llCourseDetailAudioCommentWrite = null;
      activity.llCourseDetailAudioUserHomePage = null;
      activity.llCourseDetailAudioPayment = null;
      activity.rlCourseDetailAudioRecommend = null;
      activity.rlCourseDetailAudioCommon = null;
      activity.rlCourseDetailAudioContent = null;
      activity.llCoursePrice = null;
      activity.llCourseBuy = null;
      activity.btCourseFree = null;
      activity.btCoursePrice = null;
      activity.llCourseDetailAudioContentMore = null;
      activity.tvCourseDetailAudioTime = null;
      activity.llCourseDetailAudioCommonMore = null;
      activity.ivCourseDetailAudioShare = null;
      activity.tvCommentAllTime = null;
      activity.llCourseDetailAudioCommon = null;
      activity.nsvCourseAudioScroll = null;
      activity.ivCourseDetailList = null;
      activity.ivCourseDetailAudioLine2 = null;
      activity.viewLine3 = null;
      activity.btCourseRmb = null;
      activity.ivCourseDetailAudioMode = null;
    }
  }
}
