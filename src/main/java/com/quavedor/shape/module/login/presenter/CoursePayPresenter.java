/*
 * Handles payment for one course. initViews posts payCart for the id given at construction and
 * hands the CoursePayEntity to onCoursePay. requestPurse fetches a PurseEntity on demand for
 * onPurseLoaded. Both streams go through the view's bindToLifecycle() transformer into a
 * ToastErrorSubscriber, whose base onNext runs before the view callback.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.CoursePayEntity;
import com.quavedor.shape.api.entity.PurseEntity;

import rx.functions.Action0;

public class CoursePayPresenter implements CoursePayContract.Presenter {

    /**
     * Fixed at construction, so every initViews call pays for this same id, and two calls send two
     * payCart requests.
     */
    private String coursePayId;
    private CoursePayContract.View2 view;

    public CoursePayPresenter(CoursePayContract.View2 view, String coursePayId) {
        this.coursePayId = coursePayId;
        this.view = view;
    }

    @Override
    public void initViews() {
        ShapeApi.payCart("0",coursePayId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<CoursePayEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<CoursePayEntity>() {
                    @Override
                    public void onNext(CoursePayEntity data) {
                        onCoursePay(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    // Failures stay in the base subscriber, and the view gets no callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void onCoursePay(CoursePayEntity data) {
                        super.onNext(data);
                        view.onCoursePay(data);
                    }
                });
    }

    /**
     * Empty, so the purse is loaded only when requestPurse is called.
     */
    @Override
    public void initData() {

    }

    /**
     * Runs independently of initViews, so the two results may arrive in either order.
     */
    public void requestPurse() {
        ShapeApi.getPurse("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<PurseEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<PurseEntity>() {
                    @Override
                    public void onNext(PurseEntity data) {
                        onPurseLoaded(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void onPurseLoaded(PurseEntity data) {
                        super.onNext(data);
                        view.onPurseLoaded(data);
                    }
                });
    }

}
