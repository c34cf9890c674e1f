/*
 * Connects the activity's view fields to the views of its inflated layout, and undoes that when
 * the activity no longer needs them. bind looks up each view id in the source and casts it to the
 * field's declared type. It writes the result straight into the target's package-private fields,
 * then returns an unbinder holding the same target. Calling unbind on that unbinder nulls every
 * field that bind set. The unbinder then drops its target, so a binding can be cleared only once.
 */
package com.quavedor.shape.activity.university.angel;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.WrapContentHeightListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets a subclass of ProfileAngelActivity reuse these bindings; the fields are
 * reached directly because the binder sits in the activity's package.
 */
public class ProfileAngelActivity$$ViewBinder<T extends ProfileAngelActivity> implements ViewBinder<T> {
    /**
     * Fills the target's view fields from source and returns the handle that clears them. The
     * unbinder is created before any lookup, but if a lookup throws, bind throws and the caller
     * gets no unbinder.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Built through the overridable factory, so a subclass binder can return an unbinder that
        // also clears its own fields.
        ProfileAngelUnbinder<T> unbinder = createUnbinder(target);
        // Each line follows one pattern: findRequiredView fails when no view with the id exists,
        // and castView fails when the view is not the field's type. The quoted description names
        // the field in either error.
        target.ivProfileAngelImage = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_profile_angel_image, "field 'ivProfileAngelImage'"), R.id.iv_profile_angel_image, "field 'ivProfileAngelImage'");
        target.ivProfileAngelBack = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.iv_profile_angel_back, "field 'ivProfileAngelBack'"), R.id.iv_profile_angel_back, "field 'ivProfileAngelBack'");
        target.ivCourseIntroduceShare = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_course_introduce_share, "field 'ivCourseIntroduceShare'"), R.id.iv_course_introduce_share, "field 'ivCourseIntroduceShare'");
        target.circleViewProfileAngel = (CircleImageView) finder.castView(finder.findRequiredView(source, R.id.circle_view_profile_angel, "field 'circleViewProfileAngel'"), R.id.circle_view_profile_angel, "field 'circleViewProfileAngel'");
        target.tvProfileAngleName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_profile_angle_name, "field 'tvProfileAngleName'"), R.id.tv_profile_angle_name, "field 'tvProfileAngleName'");
        target.btProfileAngleFocus = (Button) finder.castView(finder.findRequiredView(source, R.id.bt_profile_angle_focus, "field 'btProfileAngleFocus'"), R.id.bt_profile_angle_focus, "field 'btProfileAngleFocus'");
        target.tvProfileAngleFans = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_profile_angle_fans, "field 'tvProfileAngleFans'"), R.id.tv_profile_angle_fans, "field 'tvProfileAngleFans'");
        target.tvProfileAngleFocus = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_profile_angle_focus, "field 'tvProfileAngleFocus'"), R.id.tv_profile_angle_focus, "field 'tvProfileAngleFocus'");
        target.tvProfileAngelAbout = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_profile_angel_about, "field 'tvProfileAngelAbout'"), R.id.tv_profile_angel_about, "field 'tvProfileAngelAbout'");
        target.llProfileAngleCourseMore = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_profile_angle_course_more, "field 'llProfileAngleCourseMore'"), R.id.ll_profile_angle_course_more, "field 'llProfileAngleCourseMore'");
        target.llProfileAngleCourseInfo = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_profile_angle_course_info, "field 'llProfileAngleCourseInfo'"), R.id.ll_profile_angle_course_info, "field 'llProfileAngleCourseInfo'");
        target.llProfileAnglePlanMore = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_profile_angle_plan_more, "field 'llProfileAnglePlanMore'"), R.id.ll_profile_angle_plan_more, "field 'llProfileAnglePlanMore'");
        target.llProfileAnglePlanInfo = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_profile_angle_plan_info, "field 'llProfileAnglePlanInfo'"), R.id.ll_profile_angle_plan_info, "field 'llProfileAnglePlanInfo'");
        target.llProfileAngleMeMore = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_profile_angle_me_more, "field 'llProfileAngleMeMore'"), R.id.ll_profile_angle_me_more, "field 'llProfileAngleMeMore'");
        target.llProfileAngleMeInfo = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_profile_angle_me_info, "field 'llProfileAngleMeInfo'"), R.id.ll_profile_angle_me_info, "field 'llProfileAngleMeInfo'");
        target.llProfileAngleDynamicMore = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_profile_angle_dynamic_more, "field 'llProfileAngleDynamicMore'"), R.id.ll_profile_angle_dynamic_more, "field 'llProfileAngleDynamicMore'");
        // The field is declared as a LinearLayout, so the view with this id must be a LinearLayout
        // in the layout, whatever its name suggests.
        target.rlProfileAngleDynamicInfo = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.rl_profile_angle_dynamic_info, "field 'rlProfileAngleDynamicInfo'"), R.id.rl_profile_angle_dynamic_info, "field 'rlProfileAngleDynamicInfo'");
        target.listViewProfileAngleCourse = (WrapContentHeightListView) finder.castView(finder.findRequiredView(source, R.id.list_view_profile_angle_course, "field 'listViewProfileAngleCourse'"), R.id.list_view_profile_angle_course, "field 'listViewProfileAngleCourse'");
        target.listViewProfileAnglePlan = (WrapContentHeightListView) finder.castView(finder.findRequiredView(source, R.id.list_view_profile_angle_plan, "field 'listViewProfileAnglePlan'"), R.id.list_view_profile_angle_plan, "field 'listViewProfileAnglePlan'");
        target.llProfileAngelInfo = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_profile_angel_info, "field 'llProfileAngelInfo'"), R.id.ll_profile_angel_info, "field 'llProfileAngelInfo'");
        target.rlProfileAngelInfo = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_profile_angel_info, "field 'rlProfileAngelInfo'"), R.id.rl_profile_angel_info, "field 'rlProfileAngelInfo'");
        target.llProfileAngelAbout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_profile_angel_about, "field 'llProfileAngelAbout'"), R.id.ll_profile_angel_about, "field 'llProfileAngelAbout'");
        target.listViewProfileAngleDynamic = (WrapContentHeightListView) finder.castView(finder.findRequiredView(source, R.id.list_view_profile_angle_dynamic, "field 'listViewProfileAngleDynamic'"), R.id.list_view_profile_angle_dynamic, "field 'listViewProfileAngleDynamic'");
        // The scroll container is bound here too; the activity scrolls it to y=20 right after
        // binding and again on each window focus change.
        target.svProfileAngel = (NestedScrollView) finder.castView(finder.findRequiredView(source, R.id.sv_profile_angel, "field 'svProfileAngel'"), R.id.sv_profile_angel, "field 'svProfileAngel'");
        target.tvProfileAngleCourse = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_profile_angle_course, "field 'tvProfileAngleCourse'"), R.id.tv_profile_angle_course, "field 'tvProfileAngleCourse'");
        target.tvProfileAnglePlan = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_profile_angle_plan, "field 'tvProfileAnglePlan'"), R.id.tv_profile_angle_plan, "field 'tvProfileAnglePlan'");
        target.tvProfileAngleDynamic = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_profile_angle_dynamic, "field 'tvProfileAngleDynamic'"), R.id.tv_profile_angle_dynamic, "field 'tvProfileAngleDynamic'");
        target.ivProfileAngleAudioJoin = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_profile_angle_audio_join, "field 'ivProfileAngleAudioJoin'"), R.id.iv_profile_angle_audio_join, "field 'ivProfileAngleAudioJoin'");
        // At this point every field listed in clearFields holds a view, so the activity may use
        // them from onCreate on.
        return unbinder;
    }

    /**
     * Protected hook: the default returns a plain unbinder for the target, and a subclass may
     * return one that extends clearFields.
     */
    protected ProfileAngelUnbinder<T> createUnbinder(T target) {
        return new ProfileAngelUnbinder<>(target);
    }

    /**
     * Holds the bound activity until unbind. A non-null target means the bindings are still live,
     * and null means they were already cleared.
     */
    protected static class ProfileAngelUnbinder<T extends ProfileAngelActivity> implements Unbinder {
        /**
         * Set once by the constructor and only changed by unbind, which sets it to null.
         */
        private T target;

        /**
         * Protected so that only this binder or its subclasses create it, via createUnbinder.
         */
        protected ProfileAngelUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final so the guard and the order of steps cannot be changed by a subclass, which can
         * only add to clearFields.
         */
        @Override
        public final void unbind() {
            // A second call finds target already null and throws, for example when unbind is
            // called in two teardown paths.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Fields are cleared while target is still non-null; only afterwards is the reference
            // dropped.
            clearFields(target);
            // Dropping the reference marks the binding as cleared and stops this unbinder from
            // keeping the activity reachable.
            target = null;
        }

        /**
         * Nulls exactly the fields that bind assigned, in the same order, so any view added to
         * bind must also be added here.
         */
        protected void clearFields(T target) {
            target.ivProfileAngelImage = null;
            target.ivProfileAngelBack = null;
            target.ivCourseIntroduceShare = null;
            target.circleViewProfileAngel = null;
            target.tvProfileAngleName = null;
            target.btProfileAngleFocus = null;
            target.tvProfileAngleFans = null;
            target.tvProfileAngleFocus = null;
            target.tvProfileAngelAbout = null;
            target.llProfileAngleCourseMore = null;
            target.llProfileAngleCourseInfo = null;
            target.llProfileAnglePlanMore = null;
            target.llProfileAnglePlanInfo = null;
            target.llProfileAngleMeMore = null;
            target.llProfileAngleMeInfo = null;
            target.llProfileAngleDynamicMore = null;
            target.rlProfileAngleDynamicInfo = null;
            target.listViewProfileAngleCourse = null;
            target.listViewProfileAnglePlan = null;
            target.llProfileAngelInfo = null;
            target.rlProfileAngelInfo = null;
            target.llProfileAngelAbout = null;
            target.listViewProfileAngleDynamic = null;
            target.svProfileAngel = null;
            target.tvProfileAngleCourse = null;
            target.tvProfileAnglePlan = null;
            target.tvProfileAngleDynamic = null;
            target.ivProfileAngleAudioJoin = null;
        }
    }
}
