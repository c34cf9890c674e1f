/*
 * Loads a user's courses one page at a time and passes each page to the view, keeping the next
 * page number in page. refresh resets page to 1 and then, like loadMore, runs initViews, which
 * requests whatever page currently holds. The refresh layouts given to setRefreshLayouts decide
 * whether the view's own loading indicator is shown and which spinners are stopped when the
 * request ends.
 */
package com.quavedor.shape.module.profile.presenter;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.UserCourseEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

public class CourseListPresenterImpl implements CourseListContract.CourseListPresenter {
    private CourseListContract.CourseListView view;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;

    /**
     * Either argument may be null. Call this before initViews, because the null checks run when
     * the request is subscribed and again when it ends.
     */
    public void setRefreshLayouts(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    private String userId;
    private int page;

    public CourseListPresenterImpl(CourseListContract.CourseListView view, String userId, int page) {
        this.view = view;
        this.userId = userId;
        this.page = page;
    }

    @Override
    public void initViews() {
        // The page is captured so the result is reported with, and page is advanced from, the page
        // actually requested. Example: with page 3 the view gets onCoursesLoaded(entity, 3) and
        // page becomes 4. A failed request leaves page at 3, so loadMore asks for 3 again.
        final int requestedPage = page;
        ShapeApi.getUserCourses("0", userId, requestedPage)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        // showLoading runs once for each layout that is not set: with neither set
                        // it is called twice, and with both set it is not called at all.
                        if (refreshLayout == null)
                            view.showLoading();
                        if (pullRefreshLayout == null)
                            view.showLoading();

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserCourseEntity>() {
                    @Override
                    public void onNext(UserCourseEntity userCourseEntity) {
                        super.onNext(userCourseEntity);
                        view.onCoursesLoaded(userCourseEntity, requestedPage);
                        page = requestedPage + 1;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // hideLoading is reached in both branches of each check, so it runs twice
                        // on every completion. The checks only choose which spinners to stop.
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing())
                                refreshLayout.setRefreshing(false);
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
                    public void onError(Throwable e) {
                        // Rx does not call onCompleted after onError, so the spinners and the
                        // loading indicator are stopped here as well.
                        super.onError(e);
                        if (refreshLayout != null && refreshLayout.isRefreshing())
                            refreshLayout.setRefreshing(false);
                        if (pullRefreshLayout != null)
                            pullRefreshLayout.setRefreshing(false);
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
}
