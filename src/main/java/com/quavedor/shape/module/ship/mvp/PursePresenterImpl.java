/*
 * Fetches the wallet when initViews is called and hands the PurseEntity to the view's showPurse;
 * initData does nothing.
 */
package com.quavedor.shape.module.ship.mvp;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.PurseEntity;

public class PursePresenterImpl implements PurseContract.PursePresenter {
    private PurseContract.PurseView purseView;

    public PursePresenterImpl(PurseContract.PurseView purseView) {
        this.purseView = purseView;
    }

    @Override
    public void initViews() {
        // The request is bound to the view's lifecycle; errors are left to ToastErrorSubscriber,
        // so showPurse runs only when an entity is emitted.
        ShapeApi.getPurse("0").doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {

            }
        }).compose(purseView.bindToLifecycle()).subscribe(new ToastErrorSubscriber() {
            @Override
            public void onNext(Object o) {
                // The cast assumes the stream emits a PurseEntity.
                PurseEntity entity= (PurseEntity) o;
                handleResult(entity);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            public void handleResult(PurseEntity entity) {
                super.onNext(entity);
                purseView.showPurse(entity);
            }
        });
    }

    @Override
    public void initData() {

    }
}
