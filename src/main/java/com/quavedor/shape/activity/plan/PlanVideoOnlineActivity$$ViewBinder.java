/*
 * Links this activity's two text fields to their layout views and later clears them. bind finds
 * each required view by id in source, casts it, and assigns it to target. It then returns an
 * unbinder that holds the target. unbind nulls both fields through unbindViews and then drops the
 * target, so it works only once.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class PlanVideoOnlineActivity$$ViewBinder<T extends PlanVideoOnlineActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup, so it holds the target even if a later
        // findRequiredView fails.
        PlanVideoViewUnbinder<T> unbinder = createUnbinder(target);

        target.tvPlanVideoName = finder.castView(finder.findRequiredView(source, R.id.tv_plan_video_name, "field 'tvPlanVideoName'"), R.id.tv_plan_video_name, "field 'tvPlanVideoName'");
        target.tvPlanVideoContent = finder.castView(finder.findRequiredView(source, R.id.tv_plan_video_content, "field 'tvPlanVideoContent'"), R.id.tv_plan_video_content, "field 'tvPlanVideoContent'");

        return unbinder;
    }

    protected PlanVideoViewUnbinder<T> createUnbinder(T target) {
        return new PlanVideoViewUnbinder<>(target);
    }

    protected static class PlanVideoViewUnbinder<T extends PlanVideoOnlineActivity> implements Unbinder {
        private T target;


        protected PlanVideoViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null once unbind finishes, so a second unbind call reaches this
            // check and throws.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);


            target = null;

        }

        protected void unbindViews(T target) {

            target.tvPlanVideoName = null;
            target.tvPlanVideoContent = null;


        }
    }
}
