/*
 * Loads a course's lesson list page by page, along with "download all" data and a new-course list,
 * and hands each result to a CourseListView. initViews is the paging request: it reads page, asks
 * ShapeApi for that page, and moves page on only when a response arrives. loadData restarts from
 * page 1, while loadHotCourses continues from wherever page stands. Optional swipe and pull
 * refresh widgets, bound through bindRefreshViews, decide whether the view's own loading indicator
 * is shown, and they are stopped when the request ends.
 */
package com.quavedor.shape.module.course.presenter;

import android.support.v4.widget.SwipeRefreshLayout;

import rx.functions.Action0;
import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.CourseDownloadAllEntity;
import com.quavedor.shape.api.entity.CourseListEntity;
import com.quavedor.shape.api.entity.CourseNewListEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

/**
 * 描述：课程列表模块Presenter
 */

public class CourseListPresenter implements CourseListContract.CourseListPresenter {

    private CourseListContract.CourseListView view;
    private String courseId;
    /**
     * Next page to request. The constructor always replaces the initializer's 1 with lessonSize,
     * so the first request asks for lessonSize; for example, lessonSize 3 requests page 3 and then
     * sets page to 4.
     */
    private int page = 1;

    private SwipeRefreshLayout swipeRefresh;
    private PullRefreshLayout pullRefresh;

    public CourseListPresenter(CourseListContract.CourseListView view, String courseId, int lessonSize) {
        this.view = view;
        this.courseId = courseId;
        this.page = lessonSize;
    }

    /**
     * Widgets bound before initViews subscribes suppress showLoading. The end callbacks read these
     * fields when they fire, so binding later still lets those callbacks stop the widgets.
     */
    public void bindRefreshViews(SwipeRefreshLayout swipeRefresh, PullRefreshLayout pullRefresh) {
        this.swipeRefresh = swipeRefresh;
        this.pullRefresh = pullRefresh;
    }

    @Override
    public void initViews() {
        // Captured so the response advances paging from the page this call asked for, even if
        // loadData resets page while the request is in flight.
        final int requestedPage = page;
        ShapeApi.getCourseList("0", courseId, requestedPage, "2")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // On subscribe, showLoading runs once for each refresh widget that is not
                        // bound.
                        if (swipeRefresh == null) {
                            view.showLoading();
                        }
                        if (pullRefresh == null) {
                            view.showLoading();
                        }
                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCourseList((CourseListEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        // Each widget is stopped only if it is bound and refreshing, and
                        // hideLoading is called on every path.
                        super.onCompleted();
                        if (swipeRefresh != null) {
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        if (pullRefresh != null) {
                            if (pullRefresh.isRefreshing()) {
                                pullRefresh.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, both indicators are reset and hideLoading() is called.
                        super.onError(e);
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        if (pullRefresh != null && pullRefresh.isRefreshing()) {
                            pullRefresh.setRefreshing(false);
                        }
                        view.hideLoading();
                    }

                    public void handleCourseList(CourseListEntity entity) {
                        super.onNext(entity);
                        // The view receives the page number that was requested. For example, a
                        // refresh delivers 1 and leaves page at 2.
                        view.showCourseList(entity, requestedPage);
                        page = requestedPage + 1;

                        // Stops the pull widget as soon as the data is shown; onCompleted checks
                        // it again afterwards.
                        if (pullRefresh != null && pullRefresh.isRefreshing()) {
                            pullRefresh.setRefreshing(false);
                        }
                    }
                });
    }

    public void loadDownloadAll(String sectionId, String courseId) {
        // sectionId and courseId go to getCourseDownloadAll in that order, and the courseId field
        // is not used. The result goes to showDownloads.
        ShapeApi
                .getCourseDownloadAll("0", sectionId, courseId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleDownloadAll((CourseDownloadAllEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleDownloadAll(CourseDownloadAllEntity entity) {
                        super.onNext(entity);
                        view.showDownloads(entity);
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // Resets to 1 before loading, so the response arrives with page 1 and page becomes 2. A
        // failed request leaves page at 1.
        page = 1;
        initViews();
    }

    @Override
    public void loadHotCourses() {
        // Does not reset page; after page 2 has loaded, this asks for page 3.
        initViews();
    }

    public void loadNewCourses() {
        // Sends the courseId field with fixed arguments and does no paging; the result goes to
        // showNewCourses.
        ShapeApi
                .getCourseNewList("0", courseId, "0", "1", "1")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleNewCourses((CourseNewListEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleNewCourses(CourseNewListEntity entity) {
                        super.onNext(entity);
                        view.showNewCourses(entity);
                    }
                });
    }
}
