/*
 * Loads a list of recommended accounts and follows an account, and sends each server reply to the
 * view. initViews starts the list request. loadUserFocus starts a follow request and keeps the
 * button that asked for it. Both requests take an observable from ShapeApi and wrap it in the
 * view's lifecycle transformer. They subscribe with a ToastErrorSubscriber whose callbacks run the
 * superclass handler before calling the view. The only state the presenter holds is the view
 * passed to its constructor.
 */
package com.quavedor.shape.module.login.presenter;

import android.widget.Button;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.AngelRecommendListEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import rx.functions.Action0;

public class AngelPresenter implements AngelRecommendContract.Presenter {
    /**
     * Set once in the constructor and never replaced, so every reply and every lifecycle
     * transformer in this presenter comes from the same view.
     */
    private AngelRecommendContract.View2 view;

    public AngelPresenter(AngelRecommendContract.View2 view) {
        this.view = view;
    }

    @Override
    public void initViews() {
        // Each call sends a new request, and nothing caches the result, so calling initViews twice
        // fetches the list twice and calls onAngelRecommend twice.
        ShapeApi.getAngelRecommendList("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<AngelRecommendListEntity>() {
                    @Override
                    public void onNext(AngelRecommendListEntity angelRecommendListEntity) {
                        // The superclass handler runs first, and only then is the list handed to
                        // the view.
                        super.onNext(angelRecommendListEntity);
                        view.onAngelRecommend(angelRecommendListEntity);

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go only to the superclass handler, so the view gets a callback
                        // only when a list arrives.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void initData() {

    }

    /**
     * Sends one follow request for the given id. Nothing here tracks state, so calling it again
     * sends another request. The reply goes to onUserFocus with the button that asked for it.
     */
    public void loadUserFocus(final Button button, String userId) {
        ShapeApi.focusUser("0", userId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserFocusEntity>() {
                    @Override
                    public void onNext(UserFocusEntity userFocusEntity) {
                        super.onNext(userFocusEntity);
                        // The button is captured as a final in this subscriber, so overlapping
                        // calls each return their own button with their own reply.
                        view.onUserFocus(button, userFocusEntity);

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
