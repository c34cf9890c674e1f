/*
 * Binds the widgets of a course-audio detail screen into fields of a CourseDetailAudioActivity and
 * routes taps on its clickable controls to that activity's onClick. A constructor looks up each
 * view id under one root view, stores the typed view in the activity's field, and for clickable
 * controls also keeps the raw view here and attaches a debouncing listener. The unbind method
 * reverses all of it: it nulls the activity's fields, detaches and drops every listener it
 * attached, then hands off to the base binding. The class calls unbind at most once per instance;
 * a second call throws.
 */
package com.quavedor.shape.module.course.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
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

/**
 * Extends the base activity binding, so the base class handles its own part of the same target and
 * root, and this class adds the screen-specific views on top.
 */
public class CourseDetailAudioActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled in; it is set in the constructor and cleared first thing in
     * unbind, which doubles as the "already unbound" flag.
     */
    private CourseDetailAudioActivity target;

    /**
     * Each of these holds a clickable view that got a listener, kept only so unbind can detach
     * that listener; the activity's typed field may be the same object, but it is nulled
     * separately.
     */
    private View viewBack;
    private View viewShare;
    private View viewAudioList;
    private View viewMode;
    private View viewBackward;
    private View viewPlay;
    private View viewForward;
    private View viewContentMore;
    private View viewCommentWrite;
    private View viewCommonMore;
    private View viewLessonBackward;
    private View viewLessonForward;
    private View viewDownload;
    private View viewSpeed;
    private View viewTiming;
    private View viewChange;
    private View viewShareFree;
    private View viewBuy;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set;
     * otherwise the first required lookup fails with an exception naming the missing field.
     */
    @UiThread
    public CourseDetailAudioActivity_ViewBinding(CourseDetailAudioActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root so the same lookups can run under any view tree that contains all the
     * ids below; each lookup fails at once if its id is absent.
     */
    @UiThread
    public CourseDetailAudioActivity_ViewBinding(final CourseDetailAudioActivity target, View source) {
        // The base binding receives the same target and root before any view specific to this
        // screen is looked up.
        super(target, source);

        // Stored before the lookups, so a later unbind always has the target even though lookups
        // here may throw partway.
        this.target = target;

        // Lookup and cast in one step: if the id is missing or the view is not an ImageView, an
        // exception is thrown whose message carries the quoted field description.
        target.ivCourseDetailAudioBackground = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_audio_background, "field 'ivCourseDetailAudioBackground'", ImageView.class);
        // Reused scratch variable for every control that needs both a typed field and a click
        // listener.
        View view;
        // Split into a plain lookup first so the same untyped view can be both cast into the field
        // and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_course_detail_audio_back, "field 'ivCourseDetailAudioBack' and method 'onClick'");
        // Cast is checked against the given class; the id is passed again only so the failure
        // message can name it.
        target.ivCourseDetailAudioBack = Utils.castView(view, R.id.iv_course_detail_audio_back, "field 'ivCourseDetailAudioBack'", ImageView.class);
        // Kept so unbind can call setOnClickListener(null) on exactly the view that received this
        // listener.
        viewBack = view;
        // The debouncing listener drops extra taps that arrive before it re-enables, so a quick
        // double tap on back or share reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every control funnels into this single onClick with the tapped view, so that
                // method has to tell the controls apart itself, for example by v.getId().
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_course_detail_audio_share, "field 'ivCourseDetailAudioShare' and method 'onClick'");
        target.ivCourseDetailAudioShare = Utils.castView(view, R.id.iv_course_detail_audio_share, "field 'ivCourseDetailAudioShare'", ImageView.class);
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The seek bar and the two text views after it are bound without listeners; any progress
        // or text handling is up to the activity.
        target.courseDetailAudioPlayerAudioSeekBar = Utils.findRequiredViewAsType(source, R.id.course_detail_audio_player_audio_seek_bar, "field 'courseDetailAudioPlayerAudioSeekBar'", SeekBar.class);
        target.tvCourseDetailAudioPlayerCurrent = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_player_current, "field 'tvCourseDetailAudioPlayerCurrent'", TextView.class);
        target.tvCourseDetailAudioPlayerAllTime = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_player_all_time, "field 'tvCourseDetailAudioPlayerAllTime'", TextView.class);
        // The list row is clickable as a whole; the icon inside it is bound separately below
        // without its own listener, so taps on it go to the row.
        view = Utils.findRequiredView(source, R.id.ll_course_detail_audio_list, "field 'llCourseDetailAudioList' and method 'onClick'");
        target.llCourseDetailAudioList = Utils.castView(view, R.id.ll_course_detail_audio_list, "field 'llCourseDetailAudioList'", LinearLayout.class);
        viewAudioList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivCourseDetailAudioList = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_audio_list, "field 'ivCourseDetailAudioList'", ImageView.class);
        // Mode, backward, play and forward follow the same lookup, cast, store, listen pattern,
        // each saved in its own field so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.iv_course_detail_audio_mode, "field 'ivCourseDetailAudioMode' and method 'onClick'");
        target.ivCourseDetailAudioMode = Utils.castView(view, R.id.iv_course_detail_audio_mode, "field 'ivCourseDetailAudioMode'", ImageView.class);
        viewMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_course_detail_audio_backward, "field 'ivCourseDetailAudioBackward' and method 'onClick'");
        target.ivCourseDetailAudioBackward = Utils.castView(view, R.id.iv_course_detail_audio_backward, "field 'ivCourseDetailAudioBackward'", ImageView.class);
        viewBackward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_course_detail_audio_play, "field 'ivCourseDetailAudioPlay' and method 'onClick'");
        target.ivCourseDetailAudioPlay = Utils.castView(view, R.id.iv_course_detail_audio_play, "field 'ivCourseDetailAudioPlay'", ImageView.class);
        viewPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_course_detail_audio_forward, "field 'ivCourseDetailAudioForward' and method 'onClick'");
        target.ivCourseDetailAudioForward = Utils.castView(view, R.id.iv_course_detail_audio_forward, "field 'ivCourseDetailAudioForward'", ImageView.class);
        viewForward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCourseDetailAudioTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_title, "field 'tvCourseDetailAudioTitle'", TextView.class);
        target.llCourseDetailAudioBar = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_audio_bar, "field 'llCourseDetailAudioBar'", LinearLayout.class);
        target.ivCourseDetailAudioLine = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_audio_line, "field 'ivCourseDetailAudioLine'", ImageView.class);
        target.rlCourseDetailAudioContent = Utils.findRequiredViewAsType(source, R.id.rl_course_detail_audio_content, "field 'rlCourseDetailAudioContent'", RelativeLayout.class);
        target.tvCourseDetailAudioContent = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_content, "field 'tvCourseDetailAudioContent'", TextView.class);
        // A WebView is bound here as a plain required view; loading content and releasing it are
        // up to the activity.
        target.wvCourseDetailAudioContent = Utils.findRequiredViewAsType(source, R.id.wv_course_detail_audio_content, "field 'wvCourseDetailAudioContent'", WebView.class);
        target.tvCourseDetailAudioCommentAllTime = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_comment_all_time, "field 'tvCourseDetailAudioCommentAllTime'", TextView.class);
        // The "more" row for content gets a listener; the content views above it have none.
        view = Utils.findRequiredView(source, R.id.ll_course_detail_audio_content_more, "field 'llCourseDetailAudioContentMore' and method 'onClick'");
        target.llCourseDetailAudioContentMore = Utils.castView(view, R.id.ll_course_detail_audio_content_more, "field 'llCourseDetailAudioContentMore'", LinearLayout.class);
        viewContentMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlCourseDetailAudioRecommend = Utils.findRequiredViewAsType(source, R.id.rl_course_detail_audio_recommend, "field 'rlCourseDetailAudioRecommend'", RelativeLayout.class);
        // Recommend and common RecyclerViews are only bound; adapters and layout managers must be
        // set by the activity before they show anything.
        target.rlvCourseDetailAudioRecommend = Utils.findRequiredViewAsType(source, R.id.rlv_course_detail_audio_recommend, "field 'rlvCourseDetailAudioRecommend'", RecyclerView.class);
        target.ivCourseDetailAudioLine2 = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_audio_line2, "field 'ivCourseDetailAudioLine2'", ImageView.class);
        target.rlCourseDetailAudioCommon = Utils.findRequiredViewAsType(source, R.id.rl_course_detail_audio_common, "field 'rlCourseDetailAudioCommon'", RelativeLayout.class);
        // Looked up without a cast, so this field is held as a plain View.
        target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
        target.rlvCourseDetailAudioCommon = Utils.findRequiredViewAsType(source, R.id.rlv_course_detail_audio_common, "field 'rlvCourseDetailAudioCommon'", RecyclerView.class);
        target.llCourseDetailAudioCommon = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_audio_common, "field 'llCourseDetailAudioCommon'", LinearLayout.class);
        target.tvCourseDetailAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_time, "field 'tvCourseDetailAudioTime'", TextView.class);
        // Same pattern for the "more" row under the common list; its raw view goes to
        // viewCommonMore.
        view = Utils.findRequiredView(source, R.id.ll_course_detail_audio_common_more, "field 'llCourseDetailAudioCommonMore' and method 'onClick'");
        target.llCourseDetailAudioCommonMore = Utils.castView(view, R.id.ll_course_detail_audio_common_more, "field 'llCourseDetailAudioCommonMore'", LinearLayout.class);
        viewCommonMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The scroll container is cast to the app's own MyNestedScrollView, so the layout must use
        // that class for this id or the cast fails.
        target.nsvCourseAudioScroll = Utils.findRequiredViewAsType(source, R.id.nsv_course_audio_scroll, "field 'nsvCourseAudioScroll'", MyNestedScrollView.class);
        target.tvCourseRmb = Utils.findRequiredViewAsType(source, R.id.tv_course_rmb, "field 'tvCourseRmb'", TextView.class);
        target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
        target.llCoursePrice = Utils.findRequiredViewAsType(source, R.id.ll_course_price, "field 'llCoursePrice'", LinearLayout.class);
        // The comment-write row is bound from an id in the course-comment group but is still
        // dispatched to this activity's onClick.
        view = Utils.findRequiredView(source, R.id.ll_course_comment_comment_write, "field 'llCourseCommentCommentWrite' and method 'onClick'");
        target.llCourseCommentCommentWrite = Utils.castView(view, R.id.ll_course_comment_comment_write, "field 'llCourseCommentCommentWrite'", LinearLayout.class);
        viewCommentWrite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llCourseCommentUserHomePage = Utils.findRequiredViewAsType(source, R.id.ll_course_comment_user_home_page, "field 'llCourseCommentUserHomePage'", LinearLayout.class);
        // Cast to RelativeLayout despite the ll prefix in the field name; the check follows the
        // class argument, not the name.
        target.llCourseCommentPayment = Utils.findRequiredViewAsType(source, R.id.ll_course_comment_payment, "field 'llCourseCommentPayment'", RelativeLayout.class);
        target.tvCourseDetailAudioName = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_name, "field 'tvCourseDetailAudioName'", TextView.class);
        target.tvCourseDetailAudioNickName = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_nick_name, "field 'tvCourseDetailAudioNickName'", TextView.class);
        target.tvCourseDetailAudioCurrent = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_current, "field 'tvCourseDetailAudioCurrent'", TextView.class);
        target.tvCourseDetailAudioAll = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_audio_all, "field 'tvCourseDetailAudioAll'", TextView.class);
        // Lesson backward and forward are separate controls from the track backward and forward
        // above, each with its own listener and saved view.
        view = Utils.findRequiredView(source, R.id.iv_course_detail_audio_lesson_backward, "field 'ivCourseDetailAudioLessonBackward' and method 'onClick'");
        target.ivCourseDetailAudioLessonBackward = Utils.castView(view, R.id.iv_course_detail_audio_lesson_backward, "field 'ivCourseDetailAudioLessonBackward'", ImageView.class);
        viewLessonBackward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_course_detail_audio_lesson_forward, "field 'ivCourseDetailAudioLessonForward' and method 'onClick'");
        target.ivCourseDetailAudioLessonForward = Utils.castView(view, R.id.iv_course_detail_audio_lesson_forward, "field 'ivCourseDetailAudioLessonForward'", ImageView.class);
        viewLessonForward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Download, speed and timing rows take taps; the icon and text inside them, bound after
        // these, do not.
        view = Utils.findRequiredView(source, R.id.ll_course_audio_download, "field 'llCourseAudioDownload' and method 'onClick'");
        target.llCourseAudioDownload = Utils.castView(view, R.id.ll_course_audio_download, "field 'llCourseAudioDownload'", LinearLayout.class);
        viewDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_course_audio_speed, "field 'llCourseAudioSpeed' and method 'onClick'");
        target.llCourseAudioSpeed = Utils.castView(view, R.id.ll_course_audio_speed, "field 'llCourseAudioSpeed'", LinearLayout.class);
        viewSpeed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_course_audio_timing, "field 'llCourseAudioTiming' and method 'onClick'");
        target.llCourseAudioTiming = Utils.castView(view, R.id.ll_course_audio_timing, "field 'llCourseAudioTiming'", LinearLayout.class);
        viewTiming = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivCourseAudioSpeed = Utils.findRequiredViewAsType(source, R.id.iv_course_audio_speed, "field 'ivCourseAudioSpeed'", ImageView.class);
        target.tvCourseAudioTiming = Utils.findRequiredViewAsType(source, R.id.tv_course_audio_timing, "field 'tvCourseAudioTiming'", TextView.class);
        // The field name and the view id differ here; the binding uses the id given, and failure
        // messages quote the field name.
        target.ivCourseVideoDetailVideoDownload = Utils.findRequiredViewAsType(source, R.id.iv_course_audio_download, "field 'ivCourseVideoDetailVideoDownload'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_course_change, "field 'ivCourseChange' and method 'onClick'");
        // This control is cast to TextView even though its name has the iv prefix; again the class
        // argument decides.
        target.ivCourseChange = Utils.castView(view, R.id.iv_course_change, "field 'ivCourseChange'", TextView.class);
        viewChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The share-free row is clickable; its inner text view is bound next without a listener.
        view = Utils.findRequiredView(source, R.id.ll_course_detail_share_free, "field 'llCourseDetailShareFree' and method 'onClick'");
        target.llCourseDetailShareFree = Utils.castView(view, R.id.ll_course_detail_share_free, "field 'llCourseDetailShareFree'", LinearLayout.class);
        viewShareFree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCourseDetailShareFree = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_share_free, "field 'tvCourseDetailShareFree'", TextView.class);
        // Buy row is the last bound control; if every lookup above succeeded, all fields and
        // listeners are now set.
        view = Utils.findRequiredView(source, R.id.ll_course_buy, "field 'llCourseBuy' and method 'onClick'");
        target.llCourseBuy = Utils.castView(view, R.id.ll_course_buy, "field 'llCourseBuy'", LinearLayout.class);
        viewBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases the activity's views and listeners so the binding no longer ties view references to
     * the activity once its views are gone.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared right away while the fields below are
        // still reached through the local.
        CourseDetailAudioActivity target = this.target;
        // Guards against a second unbind: after the first call the field is null, so calling twice
        // throws here before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so even if a later step throws, a repeat call is still
        // refused by the guard above.
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree; any code that reads
        // these fields after unbind gets null.
        target.ivCourseDetailAudioBackground = null;
        target.ivCourseDetailAudioBack = null;
        target.ivCourseDetailAudioShare = null;
        target.courseDetailAudioPlayerAudioSeekBar = null;
        target.tvCourseDetailAudioPlayerCurrent = null;
        target.tvCourseDetailAudioPlayerAllTime = null;
        target.llCourseDetailAudioList = null;
        target.ivCourseDetailAudioList = null;
        target.ivCourseDetailAudioMode = null;
        target.ivCourseDetailAudioBackward = null;
        target.ivCourseDetailAudioPlay = null;
        target.ivCourseDetailAudioForward = null;
        target.tvCourseDetailAudioTitle = null;
        target.llCourseDetailAudioBar = null;
        target.ivCourseDetailAudioLine = null;
        target.rlCourseDetailAudioContent = null;
        target.tvCourseDetailAudioContent = null;
        target.wvCourseDetailAudioContent = null;
        target.tvCourseDetailAudioCommentAllTime = null;
        target.llCourseDetailAudioContentMore = null;
        target.rlCourseDetailAudioRecommend = null;
        target.rlvCourseDetailAudioRecommend = null;
        target.ivCourseDetailAudioLine2 = null;
        target.rlCourseDetailAudioCommon = null;
        target.viewLine3 = null;
        target.rlvCourseDetailAudioCommon = null;
        target.llCourseDetailAudioCommon = null;
        target.tvCourseDetailAudioTime = null;
        target.llCourseDetailAudioCommonMore = null;
        target.nsvCourseAudioScroll = null;
        target.tvCourseRmb = null;
        target.tvCoursePrice = null;
        target.llCoursePrice = null;
        target.llCourseCommentCommentWrite = null;
        target.llCourseCommentUserHomePage = null;
        target.llCourseCommentPayment = null;
        target.tvCourseDetailAudioName = null;
        target.tvCourseDetailAudioNickName = null;
        target.tvCourseDetailAudioCurrent = null;
        target.tvCourseDetailAudioAll = null;
        target.ivCourseDetailAudioLessonBackward = null;
        target.ivCourseDetailAudioLessonForward = null;
        target.llCourseAudioDownload = null;
        target.llCourseAudioSpeed = null;
        target.llCourseAudioTiming = null;
        target.ivCourseAudioSpeed = null;
        target.tvCourseAudioTiming = null;
        target.ivCourseVideoDetailVideoDownload = null;
        target.ivCourseChange = null;
        target.llCourseDetailShareFree = null;
        target.tvCourseDetailShareFree = null;
        target.llCourseBuy = null;

        // The anonymous listeners hold the activity through the captured constructor parameter, so
        // removing them from each view breaks the link from view tree back to activity.
        viewBack.setOnClickListener(null);
        // Dropped after its listener is removed so this binding keeps no view either.
        viewBack = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewAudioList.setOnClickListener(null);
        viewAudioList = null;
        viewMode.setOnClickListener(null);
        viewMode = null;
        viewBackward.setOnClickListener(null);
        viewBackward = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewForward.setOnClickListener(null);
        viewForward = null;
        viewContentMore.setOnClickListener(null);
        viewContentMore = null;
        // Listeners are detached in a slightly different order than they were attached; each pair
        // is independent, so order within this block does not matter.
        viewCommonMore.setOnClickListener(null);
        viewCommonMore = null;
        viewCommentWrite.setOnClickListener(null);
        viewCommentWrite = null;
        viewLessonBackward.setOnClickListener(null);
        viewLessonBackward = null;
        viewLessonForward.setOnClickListener(null);
        viewLessonForward = null;
        viewDownload.setOnClickListener(null);
        viewDownload = null;
        viewSpeed.setOnClickListener(null);
        viewSpeed = null;
        viewTiming.setOnClickListener(null);
        viewTiming = null;
        viewChange.setOnClickListener(null);
        viewChange = null;
        viewShareFree.setOnClickListener(null);
        viewShareFree = null;
        // Last of the saved clickable views; every view that got a listener in the constructor is
        // reset in this block.
        viewBuy.setOnClickListener(null);
        viewBuy = null;

        // The base binding is released last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
