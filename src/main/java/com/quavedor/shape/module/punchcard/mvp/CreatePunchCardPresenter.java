/*
 * Submits a new punch-card plan and loads the purse for the create screen, and reports each result
 * to a PunchCardContract.View2. The long constructor fills the plan fields, and only initViews
 * reads them, passing them unchanged to ShapeApi.createPunchCard. The short constructor leaves
 * every plan field null, so initViews then sends nulls. loadPurse uses only the view and works
 * after either constructor. Both requests pass through the view's bindToLifecycle transformer into
 * a ToastErrorSubscriber, and only a successful onNext reaches the view.
 */
package com.quavedor.shape.module.punchcard.mvp;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.CreatPunchCardEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import rx.functions.Action0;

import java.util.List;

public class CreatePunchCardPresenter implements PunchCardContract.Presenter {
    private PunchCardContract.View2 view;
    /**
     * Package-private plan fields, set here only by the long constructor. The two lists are stored
     * by reference, so a caller's later changes to them are visible when initViews runs.
     */
    String cardName;
    String cardDesc;
    String startDate;
    String endDate;
    String remindTime;
    List<String> weekDays;
    List<String> drugIds;
    String remark;
    String userId;

    public CreatePunchCardPresenter(PunchCardContract.View2 view) {
        this.view = view;
    }

    public CreatePunchCardPresenter(PunchCardContract.View2 view, String cardName, String cardDesc,
                                    String startDate, String endDate, String remindTime,
                                    List<String> weekDays, List<String> drugIds, String remark, String userId){
        this.view = view;
        this.cardName = cardName;
        this.cardDesc = cardDesc;
        this.startDate = startDate;
        this.endDate = endDate;
        this.remindTime = remindTime;
        this.weekDays = weekDays;
        this.drugIds = drugIds;
        this.remark = remark;
        this.userId = userId;
    }

    @Override
    public void initViews() {
        // The request is built from the field values current at call time, and each call issues a
        // new request.
        ShapeApi.createPunchCard("0", cardName, cardDesc, startDate, endDate, remindTime, weekDays, drugIds, remark, userId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(this.view.<CreatPunchCardEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // onNext receives Object, so this cast throws ClassCastException if the
                        // stream emits anything other than a CreatPunchCardEntity.
                        onSuccess((CreatPunchCardEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    // The base onNext runs before the view is told. A failed request never reaches
                    // onPunchCardCreated and is handled only by onError.
                    public void onSuccess(CreatPunchCardEntity entity) {
                        super.onNext(entity);
                        view.onPunchCardCreated(entity);
                    }
                });
    }

    @Override
    public void initData() {

    }

    /**
     * Needs none of the plan fields. The result arrives through onPurseLoaded only when the
     * request succeeds.
     */
    public void loadPurse(){
        ShapeApi.getPurse("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(this.view.<PurseEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onSuccess((PurseEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void onSuccess(PurseEntity entity) {
                        super.onNext(entity);
                        view.onPurseLoaded(entity);
                    }
                });
    }
}
