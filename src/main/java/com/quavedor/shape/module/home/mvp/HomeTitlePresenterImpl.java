/*
 * Requests the list titles for titleType once per initViews and passes them to showTitles, with no
 * loading indicator and no view call on failure.
 */
package com.quavedor.shape.module.home.mvp;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.HomeListTitleEntity;
import rx.functions.Action0;

public class HomeTitlePresenterImpl implements HomeTitleContract.HomeTitlePresenter {

    private HomeTitleContract.HomeTitleView view;
    /**
     * Sent as the type argument of every title request; nothing in this class assigns it after
     * construction.
     */
    private String titleType = "";

    public HomeTitlePresenterImpl(HomeTitleContract.HomeTitleView view) {
        this.view = view;
    }

    @Override
    public void initViews() {
        // The subscriber passes each answer to the superclass before the view. Casting to
        // HomeListTitleEntity throws ClassCastException if the stream emits another type.
        ShapeApi.getHomeListTitle("0", titleType)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.<HomeListTitleEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        deliverTitles((HomeListTitleEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    public void deliverTitles(HomeListTitleEntity homeListTitleEntity) {
                        super.onNext(homeListTitleEntity);
                        view.showTitles(homeListTitleEntity);
                    }
                });
    }

    @Override
    public void initData() {

    }
}
