/*
 * Loads the sale list once per initViews and shows the loading indicator from subscription until
 * the stream ends.
 */
package com.quavedor.shape.module.home.mvp;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.SaleListDataEntity;
import rx.functions.Action0;

public class SaleListPresenterImpl implements SaleListContract.SaleListPresenter {

    private SaleListContract.SaleListView view;

    public SaleListPresenterImpl(SaleListContract.SaleListView view) {
        this.view = view;
    }

    @Override
    public void initViews() {
        // The only argument is fixed, so every call sends the same request.
        ShapeApi.getSaleList("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when the request is subscribed, before any answer, so the indicator
                        // is visible for the whole request.
                        view.showLoading();
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        deliverSaleList((SaleListDataEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion follows every delivery, so the indicator is hidden after the
                        // list is shown.
                        super.onCompleted();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On failure the view gets null, so showSaleList must accept a null
                        // entity; the indicator is hidden afterwards in both outcomes.
                        view.showSaleList(null);
                        view.hideLoading();
                    }

                    public void deliverSaleList(SaleListDataEntity saleListDataEntity) {
                        super.onNext(saleListDataEntity);
                        view.showSaleList(saleListDataEntity);
                    }
                });
    }

    @Override
    public void initData() {

    }
}
