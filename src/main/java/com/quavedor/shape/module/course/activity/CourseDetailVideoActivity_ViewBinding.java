/*
 * Connects the views of a course-detail screen to fields of CourseDetailVideoActivity, and sends
 * taps on fifteen of those views to the activity's single onClick(View) method. The constructor
 * first lets the base video binding attach its own views under the same root. It then finds each
 * view by resource id, casts it to the field's type and stores it on the activity. For each
 * clickable view it also keeps the View in a private field here and installs a debouncing
 * listener. unbind() undoes this: it nulls every activity field it set, detaches and drops each
 * retained listener view, then calls the base class; it may run at most once after construction.
 */
package com.quavedor.shape.module.course.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.ijkvideo.IjkVideoView;
import com.quavedor.shape.module.base.BaseVideoActivity_ViewBinding;

public class CourseDetailVideoActivity_ViewBinding extends BaseVideoActivity_ViewBinding {
    /**
     * The bound activity. It is non-null from construction until unbind(), and unbind() uses that
     * to detect a second call and fail instead of clearing twice.
     */
    private CourseDetailVideoActivity activity;
    /**
     * Each of these fifteen fields holds a view that got a click listener in the constructor, kept
     * only so unbind() can remove that listener. The anonymous listeners capture the constructor's
     * activity parameter, so the activity stays reachable from these views until their listener is
     * set to null.
     */
    private View shareView;
    private View contentMoreView;
    private View commonMoreView;
    private View commentWriteView;
    private View appChangeView;
    private View audioBackwardView;
    private View audioLessonBackwardView;
    private View audioLessonForwardView;
    private View audioForwardView;
    private View audioDownloadView;
    private View audioSpeedView;
    private View audioTimingView;
    private View audioListView;
    private View shareFreeView;
    private View buyView;

    /**
     * Binds against the window's decor view, so lookups search the whole window content. The
     * activity's layout must already be set, because any required id that is not found makes the
     * lookup throw IllegalStateException.
     */
    @UiThread
    public CourseDetailVideoActivity_ViewBinding(CourseDetailVideoActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view, and every lookup searches only beneath source. If a
     * required id is missing, the constructor stops with IllegalStateException: fields assigned
     * before that point stay set and later ones stay unassigned.
     */
    @UiThread
    public CourseDetailVideoActivity_ViewBinding(CourseDetailVideoActivity activity, View source) {
        // The base binding resolves its own views first, under the same root, so its failures
        // surface before any field of this class is assigned.
        super(activity, source);
        // Stored only after the base constructor returns, so a failure there leaves this binding
        // without a target.
        this.activity = activity;

        // findRequiredViewAsType finds the view by id under source and casts it to the given
        // class. The quoted description appears only in the exception message when the id is
        // missing or the view has another type, so that message names the field that failed.
        activity.tvCourseVideoDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_video_detail_title, "field 'tvCourseVideoDetailTitle'", TextView.class);
        activity.tvCourseVideoDetailPlayerCount = Utils.findRequiredViewAsType(source, R.id.tv_course_video_detail_player_count, "field 'tvCourseVideoDetailPlayerCount'", TextView.class);
        activity.ivCourseVideoDetailVideoList = Utils.findRequiredViewAsType(source, R.id.iv_course_video_detail_video_list, "field 'ivCourseVideoDetailVideoList'", ImageView.class);
        // Clickable views use a two-step form: findRequiredView fetches an untyped View, castView
        // narrows it for the activity field, and the untyped reference is kept for listener
        // removal. The description names both the field and onClick, so an error shows that the
        // view was needed for the click binding too.
        View courseVideoDetailShare = Utils.findRequiredView(source, R.id.iv_course_video_detail_share, "field 'ivCourseVideoDetailShare' and method 'onClick'");
        activity.ivCourseVideoDetailShare = Utils.castView(courseVideoDetailShare, R.id.iv_course_video_detail_share, "field 'ivCourseVideoDetailShare'", ImageView.class);
        shareView = courseVideoDetailShare;
        // DebouncingOnClickListener passes a click on through doClick only if no other debounced
        // click was accepted in the same main-thread loop pass. Its guard is shared across
        // instances, so a fast double tap, even on two different views bound here, delivers only
        // the first.
        courseVideoDetailShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Here activity is the constructor parameter, not the field, so clicks still reach
                // the activity after unbind() nulls the field; only setOnClickListener(null) in
                // unbind() stops them. onClick receives the tapped view and has to tell the
                // fifteen senders apart by its id.
                activity.onClick(v);
            }
        });
        activity.llCourseVideoDetailBar = Utils.findRequiredViewAsType(source, R.id.ll_course_video_detail_bar, "field 'llCourseVideoDetailBar'", LinearLayout.class);
        activity.ivCourseVideoDetailLine = Utils.findRequiredViewAsType(source, R.id.iv_course_video_detail_line, "field 'ivCourseVideoDetailLine'", ImageView.class);
        activity.tvCourseVideoDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_course_video_detail_content, "field 'tvCourseVideoDetailContent'", TextView.class);
        activity.wvCourseVideoDetailContent = Utils.findRequiredViewAsType(source, R.id.wv_course_video_detail_content, "field 'wvCourseVideoDetailContent'", WebView.class);
        // Same pattern as the share icon, but the cast is to LinearLayout. The view passed to
        // onClick is the whole row, with id ll_course_video_detail_content_more.
        View courseVideoDetailContentMore = Utils.findRequiredView(source, R.id.ll_course_video_detail_content_more, "field 'llCourseVideoDetailContentMore' and method 'onClick'");
        activity.llCourseVideoDetailContentMore = Utils.castView(courseVideoDetailContentMore, R.id.ll_course_video_detail_content_more, "field 'llCourseVideoDetailContentMore'", LinearLayout.class);
        contentMoreView = courseVideoDetailContentMore;
        courseVideoDetailContentMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // The RecyclerView fields for recommendations and comments are only stored. No adapter or
        // layout manager is set here, so the activity must supply both before either list can show
        // items.
        activity.rlCourseVideoDetailVideoRecommend = Utils.findRequiredViewAsType(source, R.id.rl_course_video_detail_video_recommend, "field 'rlCourseVideoDetailVideoRecommend'", RelativeLayout.class);
        activity.rlvCourseVideoDetailRecommend = Utils.findRequiredViewAsType(source, R.id.rlv_course_video_detail_recommend, "field 'rlvCourseVideoDetailRecommend'", RecyclerView.class);
        activity.ivCourseVideoDetailLine2 = Utils.findRequiredViewAsType(source, R.id.iv_course_video_detail_line2, "field 'ivCourseVideoDetailLine2'", ImageView.class);
        activity.rlCourseVideoDetailVideoCommon = Utils.findRequiredViewAsType(source, R.id.rl_course_video_detail_video_common, "field 'rlCourseVideoDetailVideoCommon'", RelativeLayout.class);
        activity.rlvCourseVideoDetailComment = Utils.findRequiredViewAsType(source, R.id.rlv_course_video_detail_comment, "field 'rlvCourseVideoDetailComment'", RecyclerView.class);
        activity.llCourseVideoComment = Utils.findRequiredViewAsType(source, R.id.ll_course_video_comment, "field 'llCourseVideoComment'", LinearLayout.class);
        activity.tvCourseVideoDetailVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_course_video_detail_video_time, "field 'tvCourseVideoDetailVideoTime'", TextView.class);
        // Third clickable view. In onClick, v.getId() equals ll_course_video_detail_common_more
        // for taps on this row.
        View courseVideoDetailCommonMore = Utils.findRequiredView(source, R.id.ll_course_video_detail_common_more, "field 'llCourseVideoDetailCommonMore' and method 'onClick'");
        activity.llCourseVideoDetailCommonMore = Utils.castView(courseVideoDetailCommonMore, R.id.ll_course_video_detail_common_more, "field 'llCourseVideoDetailCommonMore'", LinearLayout.class);
        commonMoreView = courseVideoDetailCommonMore;
        courseVideoDetailCommonMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // The scroll container is only assigned, with no scroll listener installed by this
        // binding.
        activity.nsvCourseVideoScroll = Utils.findRequiredViewAsType(source, R.id.nsv_course_video_scroll, "field 'nsvCourseVideoScroll'", NestedScrollView.class);
        // The field names start with bt, but the ids and casts are for TextView. Lookup goes
        // purely by id, so each field receives a TextView and its declared type has to accept one.
        activity.btCourseRmb = Utils.findRequiredViewAsType(source, R.id.tv_course_rmb, "field 'btCourseRmb'", TextView.class);
        activity.btCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'btCoursePrice'", TextView.class);
        activity.llCoursePrice = Utils.findRequiredViewAsType(source, R.id.ll_course_price, "field 'llCoursePrice'", LinearLayout.class);
        View llCourseCommentCommentWrite = Utils.findRequiredView(source, R.id.ll_course_comment_comment_write, "field 'llCourseCommentCommentWrite' and method 'onClick'");
        activity.llCourseCommentCommentWrite = Utils.castView(llCourseCommentCommentWrite, R.id.ll_course_comment_comment_write, "field 'llCourseCommentCommentWrite'", LinearLayout.class);
        // Written through this, unlike its neighbours, but it is the same field. The constructor
        // parameter named activity shadows only the activity field, not the listener-view fields.
        this.commentWriteView = llCourseCommentCommentWrite;
        llCourseCommentCommentWrite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.llCourseCommentUserHomePage = Utils.findRequiredViewAsType(source, R.id.ll_course_comment_user_home_page, "field 'llCourseCommentUserHomePage'", LinearLayout.class);
        // Despite the ll prefix, this field is cast to RelativeLayout. The layout must provide a
        // RelativeLayout under this id, or castView throws, and the field's declared type has to
        // accept it.
        activity.llCourseCommentPayment = Utils.findRequiredViewAsType(source, R.id.ll_course_comment_payment, "field 'llCourseCommentPayment'", RelativeLayout.class);
        activity.ivCourseVideoDetailVideoDownload = Utils.findRequiredViewAsType(source, R.id.iv_course_video_detail_video_download, "field 'ivCourseVideoDetailVideoDownload'", ImageView.class);
        // No listener is installed on the Switch here, so toggling it does nothing through this
        // binding.
        activity.tbCourseVideoToggle = Utils.findRequiredViewAsType(source, R.id.tb_course_video_toggle, "field 'tbCourseVideoToggle'", Switch.class);
        // The only clickable view among the ids that start with course_app; the view handed to
        // onClick is this ImageView itself.
        View courseAppChange = Utils.findRequiredView(source, R.id.course_app_change, "field 'courseAppChange' and method 'onClick'");
        activity.courseAppChange = Utils.castView(courseAppChange, R.id.course_app_change, "field 'courseAppChange'", ImageView.class);
        appChangeView = courseAppChange;
        courseAppChange.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // The IjkVideoView and the overlay views bound after it are only assigned, with no
        // listener from this class. Taps on them, including the play, finish, menu and fullscreen
        // images, never reach onClick through this binding.
        activity.courseVideoView = Utils.findRequiredViewAsType(source, R.id.course_video_view, "field 'courseVideoView'", IjkVideoView.class);
        activity.courseIvTrumb = Utils.findRequiredViewAsType(source, R.id.course_iv_trumb, "field 'courseIvTrumb'", ImageView.class);
        activity.courseLlBg = Utils.findRequiredViewAsType(source, R.id.course_ll_bg, "field 'courseLlBg'", LinearLayout.class);
        activity.courseAppVideoStatusText = Utils.findRequiredViewAsType(source, R.id.course_app_video_status_text, "field 'courseAppVideoStatusText'", TextView.class);
        activity.courseAppVideoReplayIcon = Utils.findRequiredViewAsType(source, R.id.course_app_video_replay_icon, "field 'courseAppVideoReplayIcon'", ImageView.class);
        activity.courseAppVideoReplay = Utils.findRequiredViewAsType(source, R.id.course_app_video_replay, "field 'courseAppVideoReplay'", LinearLayout.class);
        activity.courseAppVideoNetTieIcon = Utils.findRequiredViewAsType(source, R.id.course_app_video_netTie_icon, "field 'courseAppVideoNetTieIcon'", TextView.class);
        activity.courseAppVideoNetTie = Utils.findRequiredViewAsType(source, R.id.course_app_video_netTie, "field 'courseAppVideoNetTie'", LinearLayout.class);
        activity.courseAppVideoFreeTieIcon = Utils.findRequiredViewAsType(source, R.id.course_app_video_freeTie_icon, "field 'courseAppVideoFreeTieIcon'", TextView.class);
        activity.courseAppVideoFreeTie = Utils.findRequiredViewAsType(source, R.id.course_app_video_freeTie, "field 'courseAppVideoFreeTie'", LinearLayout.class);
        activity.courseAppVideoSpeed = Utils.findRequiredViewAsType(source, R.id.course_app_video_speed, "field 'courseAppVideoSpeed'", TextView.class);
        activity.courseAppVideoLoading = Utils.findRequiredViewAsType(source, R.id.course_app_video_loading, "field 'courseAppVideoLoading'", LinearLayout.class);
        activity.courseAppVideoVolumeIcon = Utils.findRequiredViewAsType(source, R.id.course_app_video_volume_icon, "field 'courseAppVideoVolumeIcon'", ImageView.class);
        activity.courseAppVideoVolume = Utils.findRequiredViewAsType(source, R.id.course_app_video_volume, "field 'courseAppVideoVolume'", TextView.class);
        activity.courseAppVideoVolumeBox = Utils.findRequiredViewAsType(source, R.id.course_app_video_volume_box, "field 'courseAppVideoVolumeBox'", LinearLayout.class);
        activity.courseAppVideoBrightnessIcon = Utils.findRequiredViewAsType(source, R.id.course_app_video_brightness_icon, "field 'courseAppVideoBrightnessIcon'", ImageView.class);
        activity.courseAppVideoBrightness = Utils.findRequiredViewAsType(source, R.id.course_app_video_brightness, "field 'courseAppVideoBrightness'", TextView.class);
        activity.courseAppVideoBrightnessBox = Utils.findRequiredViewAsType(source, R.id.course_app_video_brightness_box, "field 'courseAppVideoBrightnessBox'", LinearLayout.class);
        activity.courseAppVideoFastForward = Utils.findRequiredViewAsType(source, R.id.course_app_video_fastForward, "field 'courseAppVideoFastForward'", TextView.class);
        activity.courseAppVideoFastForwardTarget = Utils.findRequiredViewAsType(source, R.id.course_app_video_fastForward_target, "field 'courseAppVideoFastForwardTarget'", TextView.class);
        activity.courseAppVideoFastForwardAll = Utils.findRequiredViewAsType(source, R.id.course_app_video_fastForward_all, "field 'courseAppVideoFastForwardAll'", TextView.class);
        activity.courseAppVideoFastForwardBox = Utils.findRequiredViewAsType(source, R.id.course_app_video_fastForward_box, "field 'courseAppVideoFastForwardBox'", LinearLayout.class);
        // This is the one id in this run without the course prefix, so the layout must contain
        // app_video_center_box itself or binding fails here.
        activity.appVideoCenterBox = Utils.findRequiredViewAsType(source, R.id.app_video_center_box, "field 'appVideoCenterBox'", FrameLayout.class);
        activity.courseAppVideoFinish = Utils.findRequiredViewAsType(source, R.id.course_app_video_finish, "field 'courseAppVideoFinish'", ImageView.class);
        activity.courseAppVideoTitle = Utils.findRequiredViewAsType(source, R.id.course_app_video_title, "field 'courseAppVideoTitle'", TextView.class);
        activity.courseAppVideoMenu = Utils.findRequiredViewAsType(source, R.id.course_app_video_menu, "field 'courseAppVideoMenu'", ImageView.class);
        activity.courseAppVideoTopBox = Utils.findRequiredViewAsType(source, R.id.course_app_video_top_box, "field 'courseAppVideoTopBox'", LinearLayout.class);
        activity.courseAppVideoPlay = Utils.findRequiredViewAsType(source, R.id.course_app_video_play, "field 'courseAppVideoPlay'", ImageView.class);
        activity.courseAppVideoCurrentTimeFull = Utils.findRequiredViewAsType(source, R.id.course_app_video_currentTime_full, "field 'courseAppVideoCurrentTimeFull'", TextView.class);
        activity.courseAppVideoCurrentTimeLeft = Utils.findRequiredViewAsType(source, R.id.course_app_video_currentTime_left, "field 'courseAppVideoCurrentTimeLeft'", TextView.class);
        activity.courseAppVideoEndTimeLeft = Utils.findRequiredViewAsType(source, R.id.course_app_video_endTime_left, "field 'courseAppVideoEndTimeLeft'", TextView.class);
        activity.courseAppVideoLift = Utils.findRequiredViewAsType(source, R.id.course_app_video_lift, "field 'courseAppVideoLift'", LinearLayout.class);
        activity.courseAppVideoCurrentTime = Utils.findRequiredViewAsType(source, R.id.course_app_video_currentTime, "field 'courseAppVideoCurrentTime'", TextView.class);
        // The seek bar gets no change listener here. The click binding in this class does not
        // cover progress changes.
        activity.courseAppVideoSeekBar = Utils.findRequiredViewAsType(source, R.id.course_app_video_seekBar, "field 'courseAppVideoSeekBar'", SeekBar.class);
        activity.courseAppVideoEndTime = Utils.findRequiredViewAsType(source, R.id.course_app_video_endTime, "field 'courseAppVideoEndTime'", TextView.class);
        activity.courseAppVideoEndTimeFull = Utils.findRequiredViewAsType(source, R.id.course_app_video_endTime_full, "field 'courseAppVideoEndTimeFull'", TextView.class);
        activity.courseAppVideoProcessPanl = Utils.findRequiredViewAsType(source, R.id.course_app_video_process_panl, "field 'courseAppVideoProcessPanl'", LinearLayout.class);
        activity.courseAppVideoFullscreen = Utils.findRequiredViewAsType(source, R.id.course_app_video_fullscreen, "field 'courseAppVideoFullscreen'", ImageView.class);
        activity.courseLlBottomBar = Utils.findRequiredViewAsType(source, R.id.course_ll_bottom_bar, "field 'courseLlBottomBar'", LinearLayout.class);
        // The volume and brightness SeekBars and their containers are only assigned; no seek
        // listener is attached by this binding.
        activity.courseSimplePlayerVolumeController = Utils.findRequiredViewAsType(source, R.id.course_simple_player_volume_controller, "field 'courseSimplePlayerVolumeController'", SeekBar.class);
        activity.courseSimplePlayerVolumeControllerContainer = Utils.findRequiredViewAsType(source, R.id.course_simple_player_volume_controller_container, "field 'courseSimplePlayerVolumeControllerContainer'", LinearLayout.class);
        activity.courseSimplePlayerBrightnessController = Utils.findRequiredViewAsType(source, R.id.course_simple_player_brightness_controller, "field 'courseSimplePlayerBrightnessController'", SeekBar.class);
        activity.courseSimplePlayerBrightnessControllerContainer = Utils.findRequiredViewAsType(source, R.id.course_simple_player_brightness_controller_container, "field 'courseSimplePlayerBrightnessControllerContainer'", LinearLayout.class);
        activity.courseSimplePlayerSettingsContainer = Utils.findRequiredViewAsType(source, R.id.course_simple_player_settings_container, "field 'courseSimplePlayerSettingsContainer'", LinearLayout.class);
        activity.courseSimplePlayerSelectStreamsList = Utils.findRequiredViewAsType(source, R.id.course_simple_player_select_streams_list, "field 'courseSimplePlayerSelectStreamsList'", ListView.class);
        activity.courseSimplePlayerSelectStreamContainer = Utils.findRequiredViewAsType(source, R.id.course_simple_player_select_stream_container, "field 'courseSimplePlayerSelectStreamContainer'", LinearLayout.class);
        activity.courseAppVideoBox = Utils.findRequiredViewAsType(source, R.id.course_app_video_box, "field 'courseAppVideoBox'", RelativeLayout.class);
        // The audio-mode image is assigned without a listener, unlike the audio step controls that
        // follow it.
        activity.ivCourseDetailAudioMode = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_audio_mode, "field 'ivCourseDetailAudioMode'", ImageView.class);
        // From here on, short local names hold the untyped view for each audio control. Each is
        // copied into its retained field before its listener is set, the same order used for the
        // earlier clickable views.
        View et = Utils.findRequiredView(source, R.id.iv_course_detail_audio_backward, "field 'ivCourseDetailAudioBackward' and method 'onClick'");
        activity.ivCourseDetailAudioBackward = Utils.castView(et, R.id.iv_course_detail_audio_backward, "field 'ivCourseDetailAudioBackward'", ImageView.class);
        audioBackwardView = et;
        et.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // Lesson-backward and lesson-forward have ids separate from plain backward and forward, so
        // onClick can tell the four audio step controls apart by id.
        View act = Utils.findRequiredView(source, R.id.iv_course_detail_audio_lesson_backward, "field 'ivCourseDetailAudioLessonBackward' and method 'onClick'");
        activity.ivCourseDetailAudioLessonBackward = Utils.castView(act, R.id.iv_course_detail_audio_lesson_backward, "field 'ivCourseDetailAudioLessonBackward'", ImageView.class);
        audioLessonBackwardView = act;
        act.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // The audio play icon sits between the clickable lesson controls but is bound without a
        // listener, so its taps never reach onClick through this class.
        activity.ivCourseDetailAudioPlay = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_audio_play, "field 'ivCourseDetailAudioPlay'", ImageView.class);
        View acf = Utils.findRequiredView(source, R.id.iv_course_detail_audio_lesson_forward, "field 'ivCourseDetailAudioLessonForward' and method 'onClick'");
        activity.ivCourseDetailAudioLessonForward = Utils.castView(acf, R.id.iv_course_detail_audio_lesson_forward, "field 'ivCourseDetailAudioLessonForward'", ImageView.class);
        audioLessonForwardView = acf;
        acf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // Fourth and last of the audio step controls. Its retained field audioForwardView is
        // detached in unbind() like the other three.
        View af = Utils.findRequiredView(source, R.id.iv_course_detail_audio_forward, "field 'ivCourseDetailAudioForward' and method 'onClick'");
        activity.ivCourseDetailAudioForward = Utils.castView(af, R.id.iv_course_detail_audio_forward, "field 'ivCourseDetailAudioForward'", ImageView.class);
        audioForwardView = af;
        af.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        // Download, speed, timing and list each bind two views: an inner icon or text view with no
        // listener, and the surrounding LinearLayout that carries the click. The view passed to
        // onClick is that layout, never the inner view.
        activity.ivCourseAudioDownload = Utils.findRequiredViewAsType(source, R.id.iv_course_audio_download, "field 'ivCourseAudioDownload'", ImageView.class);
        View ad = Utils.findRequiredView(source, R.id.ll_course_audio_download, "field 'llCourseAudioDownload' and method 'onClick'");
        activity.llCourseAudioDownload = Utils.castView(ad, R.id.ll_course_audio_download, "field 'llCourseAudioDownload'", LinearLayout.class);
        audioDownloadView = ad;
        ad.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // Speed row: the image is assigned only, and the LinearLayout with id
        // ll_course_audio_speed takes the click.
        activity.ivCourseAudioSpeed = Utils.findRequiredViewAsType(source, R.id.iv_course_audio_speed, "field 'ivCourseAudioSpeed'", ImageView.class);
        View as = Utils.findRequiredView(source, R.id.ll_course_audio_speed, "field 'llCourseAudioSpeed' and method 'onClick'");
        activity.llCourseAudioSpeed = Utils.castView(as, R.id.ll_course_audio_speed, "field 'llCourseAudioSpeed'", LinearLayout.class);
        audioSpeedView = as;
        as.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // Timing row: the inner view is a TextView rather than an image, but the click still
        // belongs to the enclosing LinearLayout.
        activity.tvCourseAudioTiming = Utils.findRequiredViewAsType(source, R.id.tv_course_audio_timing, "field 'tvCourseAudioTiming'", TextView.class);
        View at = Utils.findRequiredView(source, R.id.ll_course_audio_timing, "field 'llCourseAudioTiming' and method 'onClick'");
        activity.llCourseAudioTiming = Utils.castView(at, R.id.ll_course_audio_timing, "field 'llCourseAudioTiming'", LinearLayout.class);
        audioTimingView = at;
        at.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // List row, the last of the four two-view audio rows.
        activity.ivCourseDetailAudioList = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_audio_list, "field 'ivCourseDetailAudioList'", ImageView.class);
        View al = Utils.findRequiredView(source, R.id.ll_course_detail_audio_list, "field 'llCourseDetailAudioList' and method 'onClick'");
        activity.llCourseDetailAudioList = Utils.castView(al, R.id.ll_course_detail_audio_list, "field 'llCourseDetailAudioList'", LinearLayout.class);
        audioListView = al;
        al.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // The audio bar container is only assigned; no listener is set on it.
        activity.llCourseDetailAudioBar = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_audio_bar, "field 'llCourseDetailAudioBar'", LinearLayout.class);

        // The share-free and buy rows follow the same split: the LinearLayout takes the click, and
        // any text view inside is only assigned.
        View share = Utils.findRequiredView(source, R.id.ll_course_detail_share_free, "field 'llCourseDetailShareFree' and method 'onClick'");
        activity.llCourseDetailShareFree = Utils.castView(share, R.id.ll_course_detail_share_free, "field 'llCourseDetailShareFree'", LinearLayout.class);
        shareFreeView = share;
        share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.tvCourseDetailShareFree = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_share_free, "field 'tvCourseDetailShareFree'", TextView.class);
        // Last binding. A new clickable view needs both a retained field and a matching removal in
        // unbind(), or its listener keeps the activity reachable after unbind.
        View buy = Utils.findRequiredView(source, R.id.ll_course_buy, "field 'llCourseBuy' and method 'onClick'");
        activity.llCourseBuy = Utils.castView(buy, R.id.ll_course_buy, "field 'llCourseBuy'", LinearLayout.class);
        buyView = buy;
        buy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    /**
     * Releases every reference this binding created. A second call throws IllegalStateException,
     * because the first call nulled activity.
     */
    @Override
    public void unbind() {
        // Taken into a local so the field can be cleared at once while the nulling steps below
        // still have a target.
        CourseDetailVideoActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The field is cleared before any other step. If a later step threw, a repeat call
            // would report that the bindings were already cleared rather than run the clearing
            // again.
            this.activity = null;
            // Every activity field the constructor assigned is nulled here, in the same order. A
            // field added to the constructor without a line here would keep its view referenced
            // after unbind.
            target.tvCourseVideoDetailTitle = null;
            target.tvCourseVideoDetailPlayerCount = null;
            target.ivCourseVideoDetailVideoList = null;
            target.ivCourseVideoDetailShare = null;
            target.llCourseVideoDetailBar = null;
            target.ivCourseVideoDetailLine = null;
            target.tvCourseVideoDetailContent = null;
            target.wvCourseVideoDetailContent = null;
            target.llCourseVideoDetailContentMore = null;
            target.rlCourseVideoDetailVideoRecommend = null;
            target.rlvCourseVideoDetailRecommend = null;
            target.ivCourseVideoDetailLine2 = null;
            target.rlCourseVideoDetailVideoCommon = null;
            target.rlvCourseVideoDetailComment = null;
            target.llCourseVideoComment = null;
            target.tvCourseVideoDetailVideoTime = null;
            target.llCourseVideoDetailCommonMore = null;
            target.nsvCourseVideoScroll = null;
            target.btCourseRmb = null;
            target.btCoursePrice = null;
            target.llCoursePrice = null;
            target.llCourseCommentCommentWrite = null;
            target.llCourseCommentUserHomePage = null;
            target.llCourseCommentPayment = null;
            target.ivCourseVideoDetailVideoDownload = null;
            target.tbCourseVideoToggle = null;
            target.courseAppChange = null;
            target.courseVideoView = null;
            target.courseIvTrumb = null;
            target.courseLlBg = null;
            target.courseAppVideoStatusText = null;
            target.courseAppVideoReplayIcon = null;
            target.courseAppVideoReplay = null;
            target.courseAppVideoNetTieIcon = null;
            target.courseAppVideoNetTie = null;
            target.courseAppVideoFreeTieIcon = null;
            target.courseAppVideoFreeTie = null;
            target.courseAppVideoSpeed = null;
            target.courseAppVideoLoading = null;
            target.courseAppVideoVolumeIcon = null;
            target.courseAppVideoVolume = null;
            target.courseAppVideoVolumeBox = null;
            target.courseAppVideoBrightnessIcon = null;
            target.courseAppVideoBrightness = null;
            target.courseAppVideoBrightnessBox = null;
            target.courseAppVideoFastForward = null;
            target.courseAppVideoFastForwardTarget = null;
            target.courseAppVideoFastForwardAll = null;
            target.courseAppVideoFastForwardBox = null;
            target.appVideoCenterBox = null;
            target.courseAppVideoFinish = null;
            target.courseAppVideoTitle = null;
            target.courseAppVideoMenu = null;
            target.courseAppVideoTopBox = null;
            target.courseAppVideoPlay = null;
            target.courseAppVideoCurrentTimeFull = null;
            target.courseAppVideoCurrentTimeLeft = null;
            target.courseAppVideoEndTimeLeft = null;
            target.courseAppVideoLift = null;
            target.courseAppVideoCurrentTime = null;
            target.courseAppVideoSeekBar = null;
            target.courseAppVideoEndTime = null;
            target.courseAppVideoEndTimeFull = null;
            target.courseAppVideoProcessPanl = null;
            target.courseAppVideoFullscreen = null;
            target.courseLlBottomBar = null;
            target.courseSimplePlayerVolumeController = null;
            target.courseSimplePlayerVolumeControllerContainer = null;
            target.courseSimplePlayerBrightnessController = null;
            target.courseSimplePlayerBrightnessControllerContainer = null;
            target.courseSimplePlayerSettingsContainer = null;
            target.courseSimplePlayerSelectStreamsList = null;
            target.courseSimplePlayerSelectStreamContainer = null;
            target.courseAppVideoBox = null;
            target.ivCourseDetailAudioMode = null;
            target.ivCourseDetailAudioBackward = null;
            target.ivCourseDetailAudioLessonBackward = null;
            target.ivCourseDetailAudioPlay = null;
            target.ivCourseDetailAudioLessonForward = null;
            target.ivCourseDetailAudioForward = null;
            target.ivCourseAudioDownload = null;
            target.llCourseAudioDownload = null;
            target.ivCourseAudioSpeed = null;
            target.llCourseAudioSpeed = null;
            target.tvCourseAudioTiming = null;
            target.llCourseAudioTiming = null;
            target.ivCourseDetailAudioList = null;
            target.llCourseDetailAudioList = null;
            target.llCourseDetailAudioBar = null;

            // These three are the last activity fields the constructor assigns. The views behind
            // llCourseDetailShareFree and llCourseBuy also have listeners, which are removed
            // below.
            target.llCourseDetailShareFree = null;
            target.tvCourseDetailShareFree = null;
            target.llCourseBuy = null;

            // Each listener is removed before its reference is dropped. Nulling the field alone
            // would leave the listener attached to the view, and with it the captured activity.
            shareView.setOnClickListener(null);
            shareView = null;
            contentMoreView.setOnClickListener(null);
            contentMoreView = null;
            commonMoreView.setOnClickListener(null);
            commonMoreView = null;
            commentWriteView.setOnClickListener(null);
            commentWriteView = null;
            appChangeView.setOnClickListener(null);
            appChangeView = null;
            audioBackwardView.setOnClickListener(null);
            audioBackwardView = null;
            audioLessonBackwardView.setOnClickListener(null);
            audioLessonBackwardView = null;
            audioLessonForwardView.setOnClickListener(null);
            audioLessonForwardView = null;
            audioForwardView.setOnClickListener(null);
            audioForwardView = null;
            audioDownloadView.setOnClickListener(null);
            audioDownloadView = null;
            audioSpeedView.setOnClickListener(null);
            audioSpeedView = null;
            audioTimingView.setOnClickListener(null);
            audioTimingView = null;
            audioListView.setOnClickListener(null);
            audioListView = null;
            shareFreeView.setOnClickListener(null);
            shareFreeView = null;
            buyView.setOnClickListener(null);
            buyView = null;

            // Runs last, after all views and listeners of this class are released, so the base
            // binding clears its own part only once this class's cleanup has completed.
            super.unbind();
        }
    }
}
