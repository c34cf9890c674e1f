/*
 * Binds CourseOfflineVideoActivity's annotated view fields to views under a root view, routes
 * clicks on the list icon to the activity's onClick, and undoes all of it in unbind. The
 * one-argument constructor uses the window's decor view as the root, so it must run after
 * setContentView.
 */
package com.quavedor.shape.module.download.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseVideoActivity_ViewBinding;

public class CourseOfflineVideoActivity_ViewBinding extends BaseVideoActivity_ViewBinding
{
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private CourseOfflineVideoActivity target;

    /**
     * Kept so unbind can detach the click listener from the icon.
     */
    private View viewVideoList;

    @UiThread
    public CourseOfflineVideoActivity_ViewBinding(CourseOfflineVideoActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseOfflineVideoActivity_ViewBinding(final CourseOfflineVideoActivity target, View source)
    {
        super(target, source);

        this.target = target;

        target.tvCourseOfflineVideoDetailTitle = Utils.findRequiredViewAsType(source, R.id
                .tv_course_offline_video_detail_title, "field 'tvCourseOfflineVideoDetailTitle'", TextView.class);
        target.tvCourseOfflineVideoDetailPlayerCount = Utils.findRequiredViewAsType(source, R.id
                .tv_course_offline_video_detail_player_count, "field 'tvCourseOfflineVideoDetailPlayerCount'", TextView
                .class);
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        View view = Utils.findRequiredView(source, R.id.iv_course_offline_video_detail_video_list, "field " +
                "'ivCourseOfflineVideoDetailVideoList' and method 'onClick'");
        target.ivCourseOfflineVideoDetailVideoList = Utils.castView(view, R.id
                .iv_course_offline_video_detail_video_list, "field 'ivCourseOfflineVideoDetailVideoList'", ImageView
                .class);
        viewVideoList = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a double tap opens the popup only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.llCourseOfflineVideoDetailBar = Utils.findRequiredViewAsType(source, R.id
                .ll_course_offline_video_detail_bar, "field 'llCourseOfflineVideoDetailBar'", LinearLayout.class);
        target.tvCourseOfflineVideoDetailContent = Utils.findRequiredViewAsType(source, R.id
                .tv_course_offline_video_detail_content, "field 'tvCourseOfflineVideoDetailContent'", TextView.class);
        target.nsvCourseOfflineVideoScroll = Utils.findRequiredViewAsType(source, R.id
                .nsv_course_offline_video_scroll, "field 'nsvCourseOfflineVideoScroll'", NestedScrollView.class);
    }

    @Override
    public void unbind()
    {
        CourseOfflineVideoActivity target = this.target;
        // A second unbind call throws because target was already set to null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCourseOfflineVideoDetailTitle = null;
        target.tvCourseOfflineVideoDetailPlayerCount = null;
        target.ivCourseOfflineVideoDetailVideoList = null;
        target.llCourseOfflineVideoDetailBar = null;
        target.tvCourseOfflineVideoDetailContent = null;
        target.nsvCourseOfflineVideoScroll = null;

        // The click listener is removed before the reference is dropped, so the view no longer
        // calls back into the activity.
        viewVideoList.setOnClickListener(null);
        viewVideoList = null;

        super.unbind();
    }
}
