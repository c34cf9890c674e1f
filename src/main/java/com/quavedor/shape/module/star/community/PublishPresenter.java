/*
 * Sends new group posts and replies to the server for the publish screen. Each call builds one
 * ShapeApi request, passes it through the view's bindToLifecycle transformer and hands the empty
 * server result to the view. A new post is reported through showFollowResult and a reply through
 * showUnfollowResult. The presenter keeps no state beyond the view, so its calls can be made in
 * any order.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;

import java.util.List;

public class PublishPresenter implements PublishContract.Presenter {

    private PublishContract.View2 view;
    public PublishPresenter(PublishContract.View2 view){
        this.view = view;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * The call passes window, title, imgs and then content, an order different from this method's
     * parameters; keep that mapping when changing either side, or the title and content get
     * swapped.
     */
    public void publishPost(String window, String content, String title, List<String> imgs){
        ShapeApi.publishGroupTopic("0", window, title, imgs, content)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity emptyEntity) {
                        handleResult(emptyEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    // super.onNext runs before the view callback, so the base subscriber sees the
                    // result first.
                    public void handleResult(EmptyEntity result) {
                        super.onNext(result);
                        view.showFollowResult(result);
                    }
                });
    }

    /**
     * Passes content first, then groupDynamicId, imgs and token to ShapeApi.replyGroupTopic; the
     * order differs from the parameters here.
     */
    public void updatePost(String groupDynamicId, String content, String token, List<String> imgs){
        ShapeApi.replyGroupTopic("0", content, groupDynamicId, imgs, token)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity emptyEntity) {
                        handleResult(emptyEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleResult(EmptyEntity result) {
                        super.onNext(result);
                        view.showUnfollowResult(result);
                    }
                });
    }

}
