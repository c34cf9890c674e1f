/*
 * Binds the camera screen's four controls and its surface view to the activity, and gives each
 * control a click listener object built from this binder and the target. Each clickable view is
 * also kept on the unbinder, so unbind can set its listener to null before the activity fields are
 * cleared. The surface view gets no listener and is not kept. A second unbind throws
 * IllegalStateException.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.CameraSurfaceView;

public class PlanCameraActivity$$ViewBinder<T extends PlanCameraActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        PlanCameraActivity$$ViewBinder.PlanCameraUnbinder<T> unbinder = this.createUnbinder(target);
        // The local view is reused for each control, so it is stored on the unbinder before the
        // next lookup replaces it.
        View view = finder.findRequiredView(source, R.id.iv_plan_camera_close, "field 'ivPlanCameraClose' and method \'onClick\'");
        target.ivPlanCameraClose = (ImageView)finder.castView(view, R.id.iv_plan_camera_close, "field \'ivPlanCameraClose\'");
        unbinder.closeView = view;
        view.setOnClickListener(new CameraCloseClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_plna_camera_lamp, "field 'ivPlnaCameraLamp' and method \'onClick\'");
        target.ivPlnaCameraLamp = (ImageView)finder.castView(view, R.id.iv_plna_camera_lamp, "field \'ivPlnaCameraLamp\'");
        unbinder.lampView = view;
        view.setOnClickListener(new CameraLampClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_plna_camera_swithc, "field 'ivPlnaCameraSwithc' and method \'onClick\'");
        target.ivPlnaCameraSwithc = (ImageView)finder.castView(view, R.id.iv_plna_camera_swithc, "field \'ivPlnaCameraSwithc\'");
        unbinder.switchView = view;
        view.setOnClickListener(new CameraSwitchClickListener(this, target));
        view = finder.findRequiredView(source, R.id.bt_plan_camera, "field 'btPlanCamera' and method \'onClick\'");
        target.btPlanCamera = (Button)finder.castView(view, R.id.bt_plan_camera, "field \'btPlanCamera\'");
        unbinder.shootButtonView = view;
        view.setOnClickListener(new CameraShootClickListener(this, target));
        // The surface view is only bound to its field, with no click listener, so the unbinder
        // does not keep it.
        target.cameraSurfaceView = (CameraSurfaceView)finder.castView(finder.findRequiredView(source, R.id.cameraSurfaceView, "field 'cameraSurfaceView'"), R.id.cameraSurfaceView, "field 'cameraSurfaceView'");
        return unbinder;
    }

    protected PlanCameraActivity$$ViewBinder.PlanCameraUnbinder<T> createUnbinder(T target) {
        return new PlanCameraActivity$$ViewBinder.PlanCameraUnbinder<>(target);
    }

    /**
     * The four View fields hold the clickable views whose listeners unbindViews clears.
     */
    protected static class PlanCameraUnbinder<T extends PlanCameraActivity> implements Unbinder {
        private T target;
        View closeView;
        View lampView;
        View switchView;
        View shootButtonView;

        protected PlanCameraUnbinder(T target) {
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

        /**
         * For each control, the listener is cleared before the field, and the surface view field
         * is cleared last.
         */
        protected void unbindViews(T target) {
            this.closeView.setOnClickListener(null);
            target.ivPlanCameraClose = null;
            this.lampView.setOnClickListener(null);
            target.ivPlnaCameraLamp = null;
            this.switchView.setOnClickListener(null);
            target.ivPlnaCameraSwithc = null;
            this.shootButtonView.setOnClickListener(null);
            target.btPlanCamera = null;
            target.cameraSurfaceView = null;
        }
    }
}
