/*
 * Requests the sign report for the given URL through ShapeApi and delivers it to
 * SignReportView.showSignReport, with the request tied to the view's lifecycle by bindToLifecycle.
 * On failure only ToastErrorSubscriber's base onError runs, and the view gets no callback.
 */
package com.quavedor.shape.module.message.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.SignReportEntity;

import rx.functions.Action0;

public class SignReportPresenterImpl implements SignReportContract.SignReportPresenter {
    private String url;
    private SignReportContract.SignReportView view;

    public SignReportPresenterImpl(String url, SignReportContract.SignReportView view) {
        this.url = url;
        this.view = view;
    }

    @Override
    public void initViews() {
        // The request starts when subscribe is called; the doOnSubscribe action does nothing.
        ShapeApi.getSignReport("0", url).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).compose(view.bindToLifecycle()).subscribe(new ToastErrorSubscriber() {
            @Override
            public void onNext(Object o) {
                // The item is cast to SignReportEntity, so a response of any other type throws
                // ClassCastException.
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
