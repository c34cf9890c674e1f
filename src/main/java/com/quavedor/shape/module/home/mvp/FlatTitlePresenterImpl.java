/*
 * Fetches one set of list titles for the flat category and hands it to the view. initViews is the
 * only method that does work, and nothing is shown while the request runs.
 */
package com.quavedor.shape.module.home.mvp;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.HomeListTitleEntity;
import rx.functions.Action0;

public class FlatTitlePresenterImpl implements HomeListContract.FlatTitlePresenter {


    private HomeListContract.FlatTitleView view;

    public FlatTitlePresenterImpl(HomeListContract.FlatTitleView view) {
        this.view = view;
    }

    @Override
    public void initViews() {
        // The first argument "0" and the type "flat" are fixed. The subscriber passes each answer
        // to the superclass before the view sees it, and errors go to the superclass only.
        ShapeApi.getHomeListTitle("0", "flat")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The cast assumes the stream only emits HomeListTitleEntity; any other
                        // value throws ClassCastException here.
                        deliverFlatTitles((HomeListTitleEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    public void deliverFlatTitles(HomeListTitleEntity homeListTitleEntity) {
                        super.onNext(homeListTitleEntity);
                        view.showFlatTitles(homeListTitleEntity);
                    }
                });
    }

    @Override
    public void initData() {

    }
}
