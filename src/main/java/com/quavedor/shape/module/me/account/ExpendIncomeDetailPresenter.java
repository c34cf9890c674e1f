/*
 * Loads the detail for the entry whose id is given at construction and passes it to the view's
 * showDetail. initViews makes the single request through the view's bindToLifecycle transformer;
 * initData does nothing, and no loading indicator is shown.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.ExpendIncomeDetailEntity;

import rx.functions.Action0;

public class ExpendIncomeDetailPresenter implements ExpendIncomeDetailContract.ExpendIncomeDetailPresenter {
    private ExpendIncomeDetailContract.ExpendIncomeDetailView view;
    /**
     * Fixed for the presenter's lifetime; each initViews call requests the same entry again.
     */
    private String entryId;

    public ExpendIncomeDetailPresenter(ExpendIncomeDetailContract.ExpendIncomeDetailView view, String entryId) {
        this.view = view;
        this.entryId = entryId;
    }

    @Override
    public void initViews() {
        ShapeApi.getExpendIncomeDetail("0", entryId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<ExpendIncomeDetailEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ExpendIncomeDetailEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ExpendIncomeDetailEntity entity) {
                        super.onNext(entity);
                        // Only a successful response updates the view; after an error the screen
                        // keeps what it had.
                        view.showDetail(entity);
                    }
                });
    }

    @Override
    public void initData() {

    }
}
