/*
 * Loads the home page's sections: classification, two banner sets, a hot list and an index block,
 * each through its own request and subscriber that delivers to one view method. initViews runs
 * loadAll, which first uses the loading flag to decide on the loading indicator, then checks
 * connectivity and either shows a retryable error or starts all five requests. The hot list alone
 * hides the loading indicator, and only the refreshType banner request stops the swipe refresh
 * widget. loadMessageCount is not part of loadAll and must be called on its own.
 */
package com.quavedor.shape.module.home.mvp;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.HomeClassificationEntity;
import com.quavedor.shape.api.entity.HomeHotEntity;
import com.quavedor.shape.api.entity.IndexNewEntity;
import com.quavedor.shape.api.entity.MessageCountEntity;
import com.quavedor.shape.module.home.fragement.HomeFragment;
import com.quavedor.shape.util.NetworkUtils;
import rx.functions.Action0;

public class HomePresenterImpl implements HomeContract.HomePresenter {

    private  Context context;
    private HomeContract.HomeView view;
    /**
     * Read only by loadAll: when true it hides the loading indicator instead of showing it. It has
     * no access modifier, so code in the same package can also read and write it directly.
     */
    boolean loading = false;
    /**
     * Optional; when it is null, nothing in this class stops a swipe refresh.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Type argument sent by loadBannersWithRefresh, whose answer goes to showBanners.
     */
    private final String refreshType = "6";
    /**
     * Type argument sent by loadBanners, whose answer goes to showBannersWithRefresh.
     */
    private final String bannerType = "9";

    /**
     * The view parameter is a HomeFragment stored as HomeContract.HomeView, so HomeFragment must
     * implement that interface for this assignment to compile.
     */
    public HomePresenterImpl(Context context, HomeFragment view) {
        this.view = view;
        this.context = context;
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * Does nothing but call loadAll, so each call re-reads the network state and the loading flag
     * and restarts every section.
     */
    @Override
    public void initViews() {
        loadAll();
    }

    /**
     * Must be called before initViews to take effect, because loadAll reads the flag once at its
     * start.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }


    /**
     * Fetches the index block; errors go to the superclass only, and no view method is called.
     */
    private void loadNewIndex() {
        ShapeApi.getIndexNew("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        deliverIndex((IndexNewEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    public void deliverIndex(IndexNewEntity indexNewEntity) {
                        super.onNext(indexNewEntity);
                        view.showIndexNew(indexNewEntity);
                    }
                });
    }

    private void loadHotList() {
        // The second argument is a fixed value. Success and error both hide the loading indicator,
        // so the indicator stays visible until this request ends, however soon the other sections
        // arrive.
        ShapeApi.getHomeHot("0", "11")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        deliverHot((HomeHotEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.hideLoading();
                    }

                    // The hot list is the only section whose result or failure hides the loading
                    // indicator that loadAll showed.
                    public void deliverHot(HomeHotEntity homeHotEntity) {
                        super.onNext(homeHotEntity);
                        view.hideLoading();
                        view.showHot(homeHotEntity);
                    }
                });
    }

    /**
     * Fetches the category section; as with the index block, a failure calls no view method.
     */
    private void loadClassification() {
        ShapeApi.getHomeClassification("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        deliverClassification((HomeClassificationEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    public void deliverClassification(HomeClassificationEntity homeClassificationEntity) {
                        super.onNext(homeClassificationEntity);
                        view.showClassification(homeClassificationEntity);
                    }
                });
    }

    private void loadAll() {
        // Connectivity is read before the loading decision but only used after it, so the
        // indicator is shown even when the error state follows.
        int networkState = NetworkUtils.getNetworkType(context);
        if (loading) {
            view.hideLoading();
        } else {
            view.showLoading();
        }
        // -1: no network connection
        if (networkState == -1) {
            // The retry hides the indicator and reruns initViews, which calls loadAll again and
            // rechecks the network. Since loading is unchanged, loadAll then shows the indicator
            // again when loading is false.
            view.showError(() ->
                    {
                        view.hideLoading();
                        initViews();
                    }
            );
        } else {
            // The five requests are started one after another with separate subscribers, so a
            // failure in one leaves the others running. Their view callbacks are not ordered by
            // this code.
            loadClassification();
            loadBannersWithRefresh();
            loadBanners();
            loadHotList();
            loadNewIndex();
        }
    }

    /**
     * Requests the bannerType set and hands it to showBannersWithRefresh; it touches neither the
     * refresh widget nor the loading indicator.
     */
    private void loadBanners() {
        ShapeApi.getHomeBanner("0", bannerType)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        deliverBanners((HomeBannerEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    public void deliverBanners(HomeBannerEntity homeBannerEntity) {
                        super.onNext(homeBannerEntity);
                        view.showBannersWithRefresh(homeBannerEntity);
                    }
                });
    }

    /**
     * Requests the banner set for refreshType. Its completion or failure ends an active
     * pull-to-refresh spinner.
     */
    private void loadBannersWithRefresh() {
        // Uses refreshType and delivers to showBanners. The widget is only switched off when
        // setRefreshLayout has supplied it and it is currently refreshing.
        ShapeApi.getHomeBanner("0", refreshType)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (refreshLayout == null) {
                        }
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        deliverBannersWithRefresh((HomeBannerEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    public void deliverBannersWithRefresh(HomeBannerEntity homeBannerEntity) {
                        super.onNext(homeBannerEntity);
                        view.showBanners(homeBannerEntity);
                    }


                });
    }

    /**
     * Public and independent of loadAll, so the message count is fetched only when a caller
     * invokes this; an error calls no view method.
     */
    public void loadMessageCount() {
        ShapeApi.getMessageCount("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        deliverMessageCount((MessageCountEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    public void deliverMessageCount(MessageCountEntity messageCountEntity) {
                        super.onNext(messageCountEntity);
                        view.showMessageCount(messageCountEntity);
                    }
                });
    }


    @Override
    public void initData() {

    }
}
