/*
 * Requests the explore list one page at a time and hands each page to the view, together with a
 * mode that says whether it starts the list or extends it. start and refresh reset page to 1 and
 * load in LOAD_FIRST mode, while loadMore keeps the current page and loads in LOAD_MORE mode. Each
 * request passes through view.bindToLifecycle(), and both its completion and its error stop
 * whichever refresh layouts were set.
 */
package com.quavedor.shape.module.star.presenter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ApiRequests;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.StarListDataEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

/**
 * Loads the explore list page by page. page is the next page to request; it moves on only after a
 * page has reached the view.
 */
public class StarPresenter {

    public static final int LOAD_FIRST = 1;
    public static final int LOAD_MORE = 2;

    private Context context;
    private StarContract.StarView view;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    /**
     * Stays unchanged on error, so a failed loadMore asks for the same page again next time.
     */
    private int page;

    public StarPresenter(Context context, StarContract.StarView view) {
        this.context = context;
        this.view = view;
        this.page = 1;
    }

    /**
     * Either layout may be null; a finished request stops both.
     */
    public void setRefreshLayouts(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    /**
     * Loads the first page.
     */
    public void start() {
        page = 1;
        load(LOAD_FIRST);
    }

    public void refresh() {
        page = 1;
        load(LOAD_FIRST);
    }

    public void loadMore() {
        load(LOAD_MORE);
    }

    private void load(final int loadMode) {
        // page is read when load runs, so two loads started before either answers both ask for the
        // same page.
        ApiRequests.getStarFineSelect("0", page)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<StarListDataEntity>() {
                    @Override
                    public void onNext(StarListDataEntity starListDataEntity) {
                        super.onNext(starListDataEntity);
                        // loadMode is captured per request, so each response is reported with the
                        // mode it was asked in. For example, after start succeeds page is 2, so
                        // the next loadMore requests page 2.
                        view.onStarListLoaded(starListDataEntity, loadMode);
                        page++;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Completion and error both clear the indicators, so a finished request
                        // never leaves a spinner running.
                        stopRefreshing();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        stopRefreshing();
                    }
                });
    }

    private void stopRefreshing() {
        // The swipe layout is reset only while it is refreshing; the pull layout is reset whenever
        // it is set.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (pullRefreshLayout != null) {
            pullRefreshLayout.setRefreshing(false);
        }
    }
}
