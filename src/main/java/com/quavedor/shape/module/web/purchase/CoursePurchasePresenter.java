/*
 * Loads a special course's order and payment data and hands each result back through the
 * contract's view callbacks. Each load method builds a ShapeApi observable for the given course
 * id, applies the view's bindToLifecycle transformer, and subscribes with a base subscriber whose
 * own onNext, onCompleted and onError run before anything added here. The view, set once in the
 * constructor, is the only shared state; initViews and initData do nothing, so only the two load
 * methods do any work.
 */
package com.quavedor.shape.module.web.purchase;

import android.app.Activity;

import com.quavedor.shape.api.ActivityErrorSubscriber;
import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.CourseSpecialOrderEntity;
import com.quavedor.shape.api.entity.CourseSpecialPayEntity;

import rx.functions.Action0;

public class CoursePurchasePresenter implements CoursePurchaseContract.Presenter {

    private CoursePurchaseContract.CourseSpecialView view;

    public CoursePurchasePresenter(CoursePurchaseContract.CourseSpecialView view) {
        this.view=view;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * Fetches the order for courseId; a result reaches showCourseOrder only after the base
     * subscriber's onNext has run, and failures go to the base onError alone, never to the view.
     */
    public void loadCourseOrder(String courseId){
         ShapeApi.getSpecialCourseOrder("0",courseId)
                .doOnSubscribe(new Action0(){
                    @Override
                    public void call() {


                    }
                })
                .compose(this.view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<CourseSpecialOrderEntity>() {
                    @Override
                    public void onNext(CourseSpecialOrderEntity courseSpecialOrderEntity) {
                        super.onNext(courseSpecialOrderEntity);
                        view.showCourseOrder(courseSpecialOrderEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Fetches payment data for courseId; unlike the order load, errors are handled by a subscriber
     * built from the given activity rather than from the view, and success calls showCoursePay
     * after the base onNext.
     */
    public void loadCoursePay(Activity activity,String courseId){

        ShapeApi.paySpecialCourse("0",courseId)
                .doOnSubscribe(new Action0(){
                    @Override
                    public void call() {


                    }
                })
                .compose(this.view.bindToLifecycle())
                .subscribe(new ActivityErrorSubscriber<CourseSpecialPayEntity>(activity) {
                    @Override
                    public void onNext(CourseSpecialPayEntity courseSpecialPayEntity) {
                        super.onNext(courseSpecialPayEntity);
                        view.showCoursePay(courseSpecialPayEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }
}
