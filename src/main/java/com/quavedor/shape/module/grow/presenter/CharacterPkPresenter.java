/*
 * Loads the PK comparison for one character and passes it to the view's showCharacterPk. The
 * character id is fixed at construction and sent with every initViews call, so comparing a
 * different character takes a new presenter. The request passes through view.bindToLifecycle() and
 * a ToastErrorSubscriber, so on error nothing reaches the view; initData is empty.
 */
package com.quavedor.shape.module.grow.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.CharacterPkEntity;

public class CharacterPkPresenter implements CharacterPkContract.Presenter {
    private CharacterPkContract.View2 view;
    /**
     * Passed to getCharacterPk exactly as given; nothing here checks it for null or empty.
     */
    private String characterId;

    public CharacterPkPresenter(CharacterPkContract.View2 view, String characterId) {
        this.view = view;
        this.characterId = characterId;
    }

    @Override
    public void initViews() {
        ShapeApi.getCharacterPk("0", characterId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<CharacterPkEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CharacterPkEntity characterPkEntity) {
                        super.onNext(characterPkEntity);
                        view.showCharacterPk(characterPkEntity);
                    }
                });
    }

    @Override
    public void initData() {

    }
}
