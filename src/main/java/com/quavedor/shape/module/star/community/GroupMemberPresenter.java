/*
 * Pages through a group's members for a GroupMemberContract.View2. initViews sends the request for
 * the current pageIndex directly, with no network check. refresh resets to page 1 first, and
 * loadMore simply calls initViews again. The loading view is shown at subscription, and the
 * refresh spinners are stopped when the request ends.
 */
package com.quavedor.shape.module.star.community;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.GroupMemberEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

public class GroupMemberPresenter implements GroupMemberContract.Presenter {

    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    private int pageIndex = 1;
    private GroupMemberContract.View2 view;
    private String groupId;

    /**
     * The starting page comes from the caller and overrides the field's initial value of 1.
     */
    public GroupMemberPresenter(GroupMemberContract.View2 view, String groupId, int pageIndex) {
        this.view = view;
        this.groupId = groupId;
        this.pageIndex = pageIndex;
    }



    public void bindRefreshViews(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    @Override
    public void initViews() {
        // Captured so the view and the next pageIndex follow the page actually requested:
        // delivering page 2 sets pageIndex to 3.
        final int requestedPage = pageIndex;
        ShapeApi.getGroupMembers("0", groupId, requestedPage)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        // The two checks are independent. showLoading runs once if one widget is
                        // missing, twice if both are, and not at all when both are bound.
                        if (refreshLayout == null) {
                            view.showLoading();
                        } if(pullRefreshLayout==null){
                            view.showLoading();
                        }

                    }
                })
                .compose(view.<GroupMemberEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupMemberEntity>() {
                    @Override
                    public void onNext(GroupMemberEntity userModels) {
                        handleMembers(userModels);
                    }


                    // This path and onError both clear the refresh indicators.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }

                        if (pullRefreshLayout != null) {
                            if (pullRefreshLayout.isRefreshing()) {
                                pullRefreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // pageIndex is not changed on failure, so loadMore asks for the same page
                        // again.
                        super.onError(throwable);
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        if (pullRefreshLayout != null && pullRefreshLayout.isRefreshing()) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                        view.hideLoading();

                    }

                    public void handleMembers(GroupMemberEntity userModels) {
                        super.onNext(userModels);
                        view.showMembers(userModels, requestedPage);
                        pageIndex = requestedPage + 1;
                        // The pull spinner is stopped as soon as data arrives, before onCompleted
                        // runs.
                        if (pullRefreshLayout != null && pullRefreshLayout.isRefreshing()) {
                            pullRefreshLayout.setRefreshing(false);
                        }

                    }

                });


    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        // Reset before initViews so the request sent is for page 1.
        pageIndex = 1;
        initViews();

    }

    @Override
    public void loadMore() {
        // Requests the page left by the last success, which handleMembers set to one past the
        // delivered page.
        initViews();


    }
}
