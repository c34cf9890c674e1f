/*
 * Loads analysis data for a view through ShapeApi's reactive calls. initViews submits the stored
 * username and password and hands the result to showAnalysis, while initData fetches a result and
 * hands it to showAnalysisDetail. Each stream passes through the view's bindToLifecycle()
 * transformer before a ToastErrorSubscriber receives it.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.AnalysisResultEntity;

import rx.functions.Action0;

public class AnalysisPresenter implements AnalysisContract.Presenter{

    /**
     * These credentials are set only by the three-argument constructor.
     */
    private String password;
    private String username;
    private AnalysisContract.View2 view;

    public AnalysisPresenter(String username,String password,AnalysisContract.View2 view){
        this.username=username;
        this.view=view;
        this.password = password;
    }

    /**
     * With this constructor username and password stay null, so initViews passes nulls to
     * submitAnalysis. initData needs neither value.
     */
    public AnalysisPresenter(AnalysisContract.View2 view){
        this.view = view;
    }

    @Override
    public void initViews() {
        // The view's bindToLifecycle() transformer is applied before the subscriber is attached.
        ShapeApi.submitAnalysis("0",username,password)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<AnalysisResultEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<AnalysisResultEntity>() {
                    @Override
                    public void onNext(AnalysisResultEntity data) {
                        showAnalysis(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are handled only by the base subscriber, and no View2 method is
                        // called on failure.
                        super.onError(e);
                    }

                    // The base subscriber's onNext runs before the view callback, so its handling
                    // always comes first.
                    private void showAnalysis(AnalysisResultEntity data) {
                        super.onNext(data);
                        view.showAnalysis(data);
                    }
                });
    }

    @Override
    public void initData(){
        // Sends no credentials, so this works with either constructor.
        ShapeApi.getAnalysisResult("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<AnalysisResultEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<AnalysisResultEntity>() {
                    @Override
                    public void onNext(AnalysisResultEntity analysisResultEntity) {
                        showAnalysisDetail(analysisResultEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void showAnalysisDetail(AnalysisResultEntity analysisResultEntity) {
                        super.onNext(analysisResultEntity);
                        view.showAnalysisDetail(analysisResultEntity);
                    }
                });
    }
}
