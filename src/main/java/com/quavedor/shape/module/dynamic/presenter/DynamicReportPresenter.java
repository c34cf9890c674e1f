/*
 * Loads the list of report reasons and submits reports against a post or a reply, each as a single
 * request whose result goes to one view callback. Nothing starts on its own: initViews, initData,
 * refresh and loadMore are empty, so the screen must call loadReportReasons itself. No state is
 * kept apart from the view, so calls can come in any order, and each repeat call sends a new
 * request.
 */
package com.quavedor.shape.module.dynamic.presenter;

import rx.functions.Action0;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.DynamicReportEntity;
import com.quavedor.shape.api.entity.EmptyEntity;

/**
 * 动态举报 Presenter
 */
public class DynamicReportPresenter implements DynamicReportContract.Presenter {

    /**
     * Receives every result and supplies the transformer that each request is composed with.
     */
    private DynamicReportContract.View2 view;

    public DynamicReportPresenter(DynamicReportContract.View2 view) {
        this.view = view;
    }

    @Override
    public void initViews() {

    }

    /**
     * 加载举报原因列表
     */
    public void loadReportReasons() {
        // Fetches the reasons with no paging argument. The entity is passed on uninspected, so any
        // filtering or display choice is left to the view.
        ShapeApi.getDynamicReport("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<DynamicReportEntity>() {
                    @Override
                    public void onNext(DynamicReportEntity dynamicReportEntity) {
                        super.onNext(dynamicReportEntity);
                        view.showReportReasons(dynamicReportEntity);
                    }
                });
    }

    @Override
    public void initData() {

    }

    /**
     * 举报动态
     */
    public void reportDynamic(String tweetId, String reason, String desc) {

        // reason and desc are sent as given; nothing here checks that a reason was chosen or that
        // desc is non-empty.
        ShapeApi.reportContent("0", tweetId, reason, desc)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity emptyEntity) {
                        super.onNext(emptyEntity);
                        view.showReportSubmitted(emptyEntity);
                    }
                });
    }

    /**
     * 举报回复
     */
    public void reportReply(String commentId, String reason, String desc) {
        ShapeApi.deleteGroupReply("0", commentId, reason, desc)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity emptyEntity) {
                        super.onNext(emptyEntity);
                        // Shares showReportSubmitted with reportDynamic, so the callback alone
                        // does not tell the view which kind of report went through.
                        view.showReportSubmitted(emptyEntity);
                    }
                });
    }

    /**
     * Left empty because the reason list has no paging, so refresh and loadMore have nothing to
     * do.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    public void deleteReport(String report, String commentId) {
        // Arguments go to the server in the order report, commentId, and the answer goes to
        // showDeleteReportResult.
        ShapeApi.deleteComment("0", report, commentId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity emptyEntity) {
                        super.onNext(emptyEntity);
                        view.showDeleteReportResult(emptyEntity);
                    }
                });
    }

}
