/*
 * Fetches the user's ability radar data on each initViews call and passes each response to the
 * view's showAbilityRadar. The request passes through view.bindToLifecycle() and a
 * ToastErrorSubscriber, so a failed request calls nothing on the view. Because initData is empty,
 * initViews is the only call that loads anything.
 */
package com.quavedor.shape.module.grow.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.AbilityRadarEntity;

public class AbilityRadarPresenter implements AbilityRadarContract.Presenter {
    /**
     * The same object supplies the lifecycle transformer and receives the radar result.
     */
    private AbilityRadarContract.View2 view;

    public AbilityRadarPresenter(AbilityRadarContract.View2 view) {
        this.view = view;
    }

    @Override
    public void initViews() {
        ShapeApi.getAbilityRadar("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<AbilityRadarEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AbilityRadarEntity abilityRadarEntity) {
                        super.onNext(abilityRadarEntity);
                        view.showAbilityRadar(abilityRadarEntity);
                    }
                });
    }

    /**
     * Empty, because the radar needs only the single request made in initViews.
     */
    @Override
    public void initData() {

    }
}
