/*
 * Looks up the tab row, pager and back image of MyJoinCourseActivity by id and stores them in the
 * activity's fields. unbind nulls them once and then lets the base binding clear its own views. No
 * click listeners are set here, because the activity attaches its back listener itself.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity_ViewBinding;

public class MyJoinCourseActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
    private MyJoinCourseActivity target;

    @UiThread
    public MyJoinCourseActivity_ViewBinding(MyJoinCourseActivity target) {
        // Roots the lookup at the window's decor view, so the ids are searched for across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyJoinCourseActivity_ViewBinding(MyJoinCourseActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the field's type.
        target.tlMyCourseTableLayout = Utils.findRequiredViewAsType(source, R.id.tl_my_course_table_layout, "field 'tlMyCourseTableLayout'", TabLayout.class);
        target.vpMyCourseViewPager = Utils.findRequiredViewAsType(source, R.id.vp_my_course_view_pager, "field 'vpMyCourseViewPager'", ViewPager.class);
        target.ivMyPlanBack = Utils.findRequiredViewAsType(source, R.id.iv_my_plan_back, "field 'ivMyPlanBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyJoinCourseActivity target = this.target;
        // Throws on a second unbind, since the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlMyCourseTableLayout = null;
        target.vpMyCourseViewPager = null;
        target.ivMyPlanBack = null;

        super.unbind();
    }
}
