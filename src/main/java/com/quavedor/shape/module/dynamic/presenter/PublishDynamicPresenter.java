/*
 * Sends a new post to the server in one request, with its tag, text, location text, images and
 * video name, and gives the answer to the view. The setup steps do nothing, so publishDynamic is
 * the only call with an effect.
 */
package com.quavedor.shape.module.dynamic.presenter;

import rx.functions.Action0;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.PublishDynamicEntity;

import java.util.Map;

/**
 * 发布动态 Presenter
 */
public class PublishDynamicPresenter implements PublishDynamicContract.Presenter {

    private PublishDynamicContract.View2 view;

    public PublishDynamicPresenter(PublishDynamicContract.View2 view) {
        this.view = view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
    }

    /**
     * 发布动态
     *
     * @param tag       标签
     * @param content   文字内容
     * @param gpsinfo   gps 信息
     * @param imgs      图片
     * @param videoName 视频文件名
     */
    public void publishDynamic(String tag, String content, String gpsinfo, Map<String, Object> imgs, String videoName) {

        // Every argument, including the image map, is handed on as given with no checks. A failed
        // request leads to no view call from this subscriber.
        ShapeApi.publishDynamic("0", tag, content, gpsinfo, imgs, videoName)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<PublishDynamicEntity>() {
                    @Override
                    public void onNext(PublishDynamicEntity publishDynamicEntity) {
                        super.onNext(publishDynamicEntity);
                        view.showPublishResult(publishDynamicEntity);
                    }
                });

    }

}
