/*
 * Loads character data with one request on each initViews call and hands the response to the
 * view's showCharacter. The request passes through view.bindToLifecycle() and a
 * ToastErrorSubscriber, so a failure calls no view method. initData does nothing, so initViews is
 * the only call that loads anything.
 */
package com.quavedor.shape.module.grow.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.CharacterEntity;

public class CharacterPresenter implements CharacterContract.Presenter {
    private CharacterContract.View2 view;

    public CharacterPresenter(CharacterContract.View2 view) {
        this.view = view;
    }

    @Override
    public void initViews() {
        ShapeApi.getCharacters("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<CharacterEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CharacterEntity characterEntity) {
                        super.onNext(characterEntity);
                        view.showCharacter(characterEntity);
                    }
                });
    }

    @Override
    public void initData() {

    }
}
