/*
 * Loads the data for an ability page through ShapeApi and hands each result to the matching View2
 * callback. initViews requests the chart for the character id given at construction, along with
 * the login session. initData requests the wait-study items and then the records, while loadChart,
 * loadRecords and loadBillDetail can each be called alone to refresh one part. Every request
 * passes through view.bindToLifecycle() and is subscribed with a ToastErrorSubscriber; these
 * subscribers call no view method on error. The requests run independently, so results can reach
 * the view in any order.
 */
package com.quavedor.shape.module.grow.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.AbilityBillDetailEntity;
import com.quavedor.shape.api.entity.AbilityChartEntity;
import com.quavedor.shape.api.entity.AbilityRecordEntity;
import com.quavedor.shape.api.entity.AbilityWaitStudyEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;

public class AbilityPresenter implements AbilityContract.Presenter {
    /**
     * Receives every response and also supplies the lifecycle transformer applied to each request.
     */
    private AbilityContract.View2 view;
    /**
     * Fixed at construction and used only by the chart request in initViews; loadChart takes its
     * own id instead.
     */
    private String characterId;

    public AbilityPresenter(AbilityContract.View2 view, String characterId) {
        this.view = view;
        this.characterId = characterId;
    }

    /**
     * Starts two independent requests, chart and login session; neither waits for the other, so
     * showChart and showLoginPhone may be called in either order.
     */
    @Override
    public void initViews() {
        ShapeApi.getAbilityChart("0", characterId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<AbilityChartEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the superclass handles the failure; the view gets no call, so a
                        // failed chart leaves whatever the view showed before.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AbilityChartEntity abilityChartEntity) {
                        super.onNext(abilityChartEntity);
                        // Each onNext here calls super first and then passes the entity unchanged
                        // to the view.
                        view.showChart(abilityChartEntity);
                    }
                });
        ShapeApi.getLoginSession("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<LoginPhoneEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(LoginPhoneEntity loginPhoneEntity) {
                        super.onNext(loginPhoneEntity);
                        view.showLoginPhone(loginPhoneEntity);
                    }
                });
    }

    /**
     * Runs the same chart request as initViews, but for an id supplied by the caller; that id does
     * not replace the stored one.
     */
    public void loadChart(String characterId) {
        ShapeApi.getAbilityChart("0", characterId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<AbilityChartEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AbilityChartEntity abilityChartEntity) {
                        super.onNext(abilityChartEntity);
                        view.showChart(abilityChartEntity);
                    }
                });
    }

    /**
     * Requests the wait-study items, then starts loadRecords right away without waiting, so both
     * requests run at once.
     */
    @Override
    public void initData() {
        ShapeApi.getAbilityWaitStudy("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<AbilityWaitStudyEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AbilityWaitStudyEntity abilityWaitStudyEntity) {
                        super.onNext(abilityWaitStudyEntity);
                        view.showWaitStudy(abilityWaitStudyEntity);
                    }
                });
        loadRecords();
    }

    /**
     * Fetches the ability records alone; initData calls it, and it can be called by itself to
     * refresh only the records.
     */
    public void loadRecords() {
        ShapeApi.getAbilityRecord("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<AbilityRecordEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AbilityRecordEntity abilityRecordEntity) {
                        super.onNext(abilityRecordEntity);
                        view.showRecords(abilityRecordEntity);
                    }
                });
    }

    /**
     * Fetches one bill's detail for the given character and bill id and hands it to
     * showBillDetail; the stored character id is not changed.
     */
    public void loadBillDetail(String characterId, String billId) {
        ShapeApi.getAbilityBillDetail("0", characterId, billId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<AbilityBillDetailEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AbilityBillDetailEntity abilityBillDetailEntity) {
                        super.onNext(abilityBillDetailEntity);
                        view.showBillDetail(abilityBillDetailEntity);
                    }
                });
    }
}
