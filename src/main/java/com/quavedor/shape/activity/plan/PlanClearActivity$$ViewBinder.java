/*
 * Binds the back icon and the poster image of the plan clear screen to the activity's fields, and
 * returns an unbinder that sets them to null again. Each view is found through the Finder, which
 * fails if a required view is missing, and is cast to ImageView. unbind works only once, and a
 * second call throws IllegalStateException.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class PlanClearActivity$$ViewBinder<T extends PlanClearActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        PlanClearActivity$$ViewBinder.PlanClearUnbinder<T> unbinder = this.createUnbinder(target);
        // No click listeners are set here, because the activity adds them itself in onCreate.
        target.ivPlanClearBack = (ImageView)finder.castView(finder.findRequiredView(source, R.id.iv_plan_clear_back, "field 'ivPlanClearBack'"), R.id.iv_plan_clear_back, "field 'ivPlanClearBack'");
        target.ivPlanClearPoster = (ImageView)finder.castView(finder.findRequiredView(source, R.id.iv_plan_clear_poster, "field 'ivPlanClearPoster'"), R.id.iv_plan_clear_poster, "field 'ivPlanClearPoster'");
        return unbinder;
    }

    protected PlanClearActivity$$ViewBinder.PlanClearUnbinder<T> createUnbinder(T target) {
        return new PlanClearActivity$$ViewBinder.PlanClearUnbinder<>(target);
    }

    protected static class PlanClearUnbinder<T extends PlanClearActivity> implements Unbinder {
        private T target;

        protected PlanClearUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is null after the first unbind, so a repeat call throws here.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        protected void unbindViews(T target) {
            target.ivPlanClearBack = null;
            target.ivPlanClearPoster = null;
        }
    }
}
