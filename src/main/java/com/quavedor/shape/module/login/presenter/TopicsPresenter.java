/*
 * Fetches the topics of one user, fixed when the presenter is built, and passes them to the view.
 * The request starts in initViews, wrapped in the view's lifecycle transformer. initData does
 * nothing.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.UserTopicsEntity;
import rx.functions.Action0;

public class TopicsPresenter implements UserTopicsContract.Presenter {
    private UserTopicsContract.View2 view;
    /**
     * Fixed at construction, so every initViews call asks for the same user's topics; showing a
     * different user needs a new presenter.
     */
    private String userId;

    public TopicsPresenter(UserTopicsContract.View2 view, String userId) {
        this.view = view;
        this.userId = userId;
    }

    @Override
    public void initViews() {
        // Each call sends a new request, so calling initViews again reloads the topics and calls
        // onUserTopics again.
        ShapeApi.getUserTopics("0", userId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserTopicsEntity>() {
                    @Override
                    public void onNext(UserTopicsEntity userTopicsEntity) {
                        super.onNext(userTopicsEntity);
                        // Only a successful reply reaches the view; errors stop at the superclass
                        // handler.
                        view.onUserTopics(userTopicsEntity);

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @Override
    public void initData() {

    }
}
