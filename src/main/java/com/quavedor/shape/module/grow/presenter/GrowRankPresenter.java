/*
 * Loads a paged ranking for one rank type and category and passes each page to the view's
 * showRank. setRankParams must be called before the first load, because initViews sends the stored
 * type and category as they are, even when null. initViews loads the current page, starting at 1.
 * initData moves one page ahead, loads it, and keeps the presenter marked as loading until that
 * request completes or fails.
 */
package com.quavedor.shape.module.grow.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.GrowRankEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

public class GrowRankPresenter implements GrowRankContract.Presenter {
    private GrowRankContract.View2 view;
    private int page;
    /**
     * Set to true only by initData; it is cleared when any request ends, including one started by
     * initViews alone.
     */
    private boolean loading = false;
    private String rankType;
    private String rankCategory;
    private PullRefreshLayout refreshLayout;

    public GrowRankPresenter(GrowRankContract.View2 view) {
        this.view = view;
        page = 1;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setRankParams(String rankType, String rankCategory) {
        this.rankType = rankType;
        this.rankCategory = rankCategory;
    }

    public int getPage() {
        return page;
    }

    /**
     * Lets a caller move back to an earlier page, such as 1, before calling initViews again.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setRefreshLayout(PullRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void initViews() {
        ShapeApi.getGrowRank("0", rankType, rankCategory, String.valueOf(page))
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GrowRankEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        loading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loading = false;
                    }

                    @Override
                    public void onNext(GrowRankEntity growRankEntity) {
                        super.onNext(growRankEntity);
                        // The page field is read when the response arrives, so showRank gets
                        // whatever page the presenter holds at that moment.
                        view.showRank(growRankEntity, page);
                    }
                });
    }

    /**
     * Loads the next page of the ranking.
     */
    @Override
    public void initData() {
        // Loading is marked before the increment, so isLoading stays true for the whole request;
        // on page 3, this call loads page 4.
        loading = true;
        page++;
        initViews();
    }
}
