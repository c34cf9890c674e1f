/*
 * Presenter for the badge page: initViews requests the login session for "0" and hands each
 * emitted entity to the view, leaving error handling to the toast-reporting subscriber.
 */
package com.quavedor.shape.module.badge;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.LoginPhoneEntity;

public class BadgePresenterImpl implements BadgeContract.BadgePresenter {


    private BadgeContract.BadgeView view;


    public BadgePresenterImpl(BadgeContract.BadgeView view) {
        this.view = view;
    }

    @Override
    public void initViews() {
        ShapeApi.getLoginSession("0").doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new ToastErrorSubscriber() {
            @Override
            public void onNext(Object o) {
                // The stream emits plain Objects, so the item is cast here; an item of any other
                // type throws ClassCastException.
                deliverEntity((LoginPhoneEntity) o);
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
            }
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            // Lets ToastErrorSubscriber see the entity through its onNext before the view displays
            // it.
            public void deliverEntity(LoginPhoneEntity entity) {
                super.onNext(entity);
                view.showLoginPhone(entity);
            }
        });
    }

    @Override
    public void initData() {

    }
}
