/*
 * Fetches the courses joined for courseType and passes the answer to showJoinCourses. It uses
 * fixed arguments and has no paging state, loading indicator or refresh handling.
 */
package com.quavedor.shape.module.home.mvp;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.MyJoinCourseEntity;
import rx.functions.Action0;

public class JoinCoursePresenterImpl implements JoinCourseContract.JoinCoursePresenter {

    private JoinCourseContract.JoinCourseView view;
    /**
     * Set only by the constructor and sent as the last argument of each request.
     */
    private String courseType;

    public JoinCoursePresenterImpl(JoinCourseContract.JoinCourseView view, String courseType) {
        this.view = view;
        this.courseType = courseType;
    }

    @Override
    public void initViews() {
        // Apart from courseType the arguments are fixed strings, so repeated calls send identical
        // requests.
        ShapeApi.getMyJoinedCourses("0", "15", "1", courseType)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.<MyJoinCourseEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        deliverJoinCourses((MyJoinCourseEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures reach the superclass only; the view receives no call.
                        super.onError(throwable);
                    }

                    // Each answer goes to the superclass first, then to the view.
                    public void deliverJoinCourses(MyJoinCourseEntity myJoinCourseEntity) {
                        super.onNext(myJoinCourseEntity);
                        view.showJoinCourses(myJoinCourseEntity);
                    }
                });
    }

    @Override
    public void initData() {

    }
}
