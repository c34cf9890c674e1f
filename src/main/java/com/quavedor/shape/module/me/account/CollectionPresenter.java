/*
 * Shows the current user's collection list page by page and also removes items from it. initViews
 * is the one paging path: it captures page, shows the loading view only when a refresh layout is
 * missing, hands each page to onCollectionLoaded and advances page after success. refresh resets
 * page to 1 first, and loadMore reuses the current value. setRefreshLayouts supplies the spinners
 * that completion, success and error switch off. cancelCollection and removeCollection are
 * separate one-shot requests that report to onDeleteSuccess and onClearSuccess.
 */
package com.quavedor.shape.module.me.account;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.CollectionEntity;
import com.quavedor.shape.api.entity.CollectionListEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

import rx.functions.Action0;

/**
 * Implements the shared refresh-list contract but holds a CollectionView, whose extra callbacks
 * the two removal methods use.
 */
public class CollectionPresenter implements RefreshListContract.RefreshListPresenter {

    private CollectionContract.CollectionView view;
    /**
     * Optional spinners; a null entry makes the request fall back to the view's own loading
     * indicator.
     */
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    /**
     * Next page to fetch; set to 1 by refresh and moved forward by one only in onNext.
     */
    private int page = 1;

    public CollectionPresenter(CollectionContract.CollectionView view, int page) {
        this.view = view;
        this.page = page;
    }

    public void setRefreshLayouts(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    @Override
    public void initViews() {
        // Snapshot of page for this request. Example: with page 2, page 2 is requested, the view
        // receives page 2 and page becomes 3; a failed request keeps page at 2.
        final int requestedPage = page;
        ShapeApi.getCollectionList("0", requestedPage)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Each missing layout triggers showLoading separately, so with both
                        // missing it is called twice.
                        if (refreshLayout == null) {
                            view.showLoading();
                        }
                        if (pullRefreshLayout == null) {
                            view.showLoading();
                        }
                    }
                })
                .compose(view.<CollectionListEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<CollectionListEntity>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Whatever layouts are set, hideLoading is reached once from each check,
                        // so it runs twice per completion.
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(CollectionListEntity entity) {
                        super.onNext(entity);
                        view.onCollectionLoaded(entity, requestedPage);
                        page = requestedPage + 1;
                        // Assumes setRefreshLayouts has supplied a non-null PullRefreshLayout
                        // before any page arrives.
                        pullRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // In Rx an error ends the stream without onCompleted, so the spinners and
                        // the loading view are reset here instead. Each layout has a null check
                        // because either may be absent.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        page = 1;
        initViews();

    }

    @Override
    public void loadMore() {
        initViews();

    }

    /**
     * Sends type and id through ShapeApi.getCollection and passes the returned CollectionEntity to
     * onDeleteSuccess; the list is not reloaded here.
     */
    public void cancelCollection(String type, String id) {
        ShapeApi.getCollection("0", type, id)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<CollectionEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<CollectionEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CollectionEntity entity) {
                        super.onNext(entity);
                        view.onDeleteSuccess(entity);
                    }
                });

    }

    /**
     * Removes by id through deleteCollections; onClearSuccess gets the empty result, and failures
     * reach only the base subscriber.
     */
    public void removeCollection(String id) {
        ShapeApi.deleteCollections("0", id)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<EmptyEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(EmptyEntity entity) {
                        super.onNext(entity);
                        view.onClearSuccess(entity);
                    }
                });

    }


}
