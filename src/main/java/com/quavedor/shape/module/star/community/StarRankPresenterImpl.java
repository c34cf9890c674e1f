/*
 * Loads the star ranking for a chosen period into a StarRankView. setPeriod only stores the
 * period; initViews makes the request, so it must be called again for a new period to take effect.
 * Loading is shown when the request is subscribed and hidden on success or failure.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.StarRankEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

public class StarRankPresenterImpl implements StarRankContract.StarRankPresenter {
    private StarRankContract.StarRankView view;
    private String period;
    private PullRefreshLayout pullRefreshLayout;

    public StarRankPresenterImpl(StarRankContract.StarRankView view) {
        this.view = view;
        // Every initViews call uses this default until setPeriod replaces it.
        period = "1";
    }

    public void setPeriod(String period) {
        // Makes no request; the next initViews call uses the new value.
        this.period = period;
    }

    public void bindRefreshLayout(PullRefreshLayout pullRefreshLayout) {
        this.pullRefreshLayout = pullRefreshLayout;
    }

    @Override
    public void initViews() {
        ShapeApi.getStarRank("0", period)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        // Runs each time initViews subscribes, so every reload shows loading
                        // again.
                        view.showLoading();
                    }
                }).compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleRank((StarRankEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion does not hide loading, because handleRank has already done
                        // so.
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }

                    public void handleRank(StarRankEntity entity) {
                        super.onNext(entity);
                        // Loading is hidden here on success and in onError on failure.
                        view.hideLoading();
                        view.showStarRank(entity);
                    }
                });
    }

    /**
     * Does nothing; initViews makes the request.
     */
    @Override
    public void initData() {

    }
}
