/*
 * Links PlanWebActivity's six view fields to their layout views. The sign view also gets a click
 * listener that calls back into the activity. The unbinder keeps that sign view so unbind can
 * detach the listener after nulling the fields. Unbinding works once and throws on a second call.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class PlanWebActivity$$ViewBinder<T extends PlanWebActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        PlanWebViewUnbinder<T> unbinder = createUnbinder(target);

        target.wvPlanWeb = finder.castView(finder.findRequiredView(source, R.id.wv_plan_web, "field 'wvPlanWeb'"), R.id.wv_plan_web, "field 'wvPlanWeb'");
        target.ivPlanWebBack = finder.castView(finder.findRequiredView(source, R.id.iv_plan_web_back, "field 'ivPlanWebBack'"), R.id.iv_plan_web_back, "field 'ivPlanWebBack'");
        target.llPlanWebSuccess = finder.castView(finder.findRequiredView(source, R.id.ll_plan_web_success, "field 'llPlanWebSuccess'"), R.id.ll_plan_web_success, "field 'llPlanWebSuccess'");
        target.llPlanWebFail = finder.castView(finder.findRequiredView(source, R.id.ll_plan_web_fail, "field 'llPlanWebFail'"), R.id.ll_plan_web_fail, "field 'llPlanWebFail'");
        target.tvPlanWebCountDownTime = finder.castView(finder.findRequiredView(source, R.id.tv_plan_web_count_down_time, "field 'tvPlanWebCountDownTime'"), R.id.tv_plan_web_count_down_time, "field 'tvPlanWebCountDownTime'");
            // This lookup serves both the llPlanWebSign field and the click handler, so one view
            // reference is shared by the cast and the listener.
            View view = finder.findRequiredView(
                    source, R.id.ll_plan_web_sign, "field 'llPlanWebSign' and method 'onClick'");
            target.llPlanWebSign = finder.castView(view, R.id.ll_plan_web_sign, "field 'llPlanWebSign'");
            // Stored on the unbinder because target.llPlanWebSign is nulled during unbinding. The
            // listener must be removed through this kept reference.
            unbinder.signView = view;
            view.setOnClickListener(new SignClickListener(this,target));

        return unbinder;
    }

    protected PlanWebViewUnbinder<T> createUnbinder(T target) {
        return new PlanWebViewUnbinder<>(target);
    }

    protected static class PlanWebViewUnbinder<T extends PlanWebActivity> implements Unbinder {
        private T target;
        View signView;

        protected PlanWebViewUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // target becomes null once unbind completes, so calling unbind again throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);


            target = null;

        }

        protected void unbindViews(T target) {

            target.wvPlanWeb = null;
            target.ivPlanWebBack = null;
            target.llPlanWebSuccess = null;
            target.llPlanWebFail = null;
            target.tvPlanWebCountDownTime = null;
            // Clearing the listener drops its reference to the activity, so the view cannot keep
            // the unbound activity alive.
            signView.setOnClickListener(null);
            target.llPlanWebSign = null;

        }
    }
}
