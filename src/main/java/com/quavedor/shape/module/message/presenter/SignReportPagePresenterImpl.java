/*
 * Requests the sign report for a URL through ShapeApi and passes the parsed SignReportEntity to
 * the page view's showSignReport. SignReportPageView declares no bindToLifecycle, so unlike
 * SignReportPresenterImpl the subscription is not composed with one and is not tied to the view's
 * lifecycle. Errors go to ToastErrorSubscriber's own handling.
 */
package com.quavedor.shape.module.message.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.SignReportEntity;

import rx.functions.Action0;

public class SignReportPagePresenterImpl implements SignReportPageContract.SignReportPagePresenter {
    private String url;
    private SignReportPageContract.SignReportPageView view;

    public SignReportPagePresenterImpl(String url, SignReportPageContract.SignReportPageView view) {
        this.url = url;
        this.view = view;
    }

    @Override
    public void initViews() {
        // The request starts here when subscribe is called; the doOnSubscribe action is empty.
        ShapeApi.getSignReport("0", url).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new ToastErrorSubscriber() {
            @Override
            public void onNext(Object o) {
                handleSignReport((SignReportEntity) o);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            // ToastErrorSubscriber's onNext runs before the view is updated.
            public void handleSignReport(SignReportEntity signReport) {
                super.onNext(signReport);
                view.showSignReport(signReport);
            }
        });
    }

    @Override
    public void initData() {

    }
}
