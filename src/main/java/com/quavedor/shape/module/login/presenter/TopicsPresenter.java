package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.UserTopicsEntity;
import c.d.b_2;

/**
 * Loads the topics of one user, fixed when the presenter is built.
 */
public class TopicsPresenter implements UserTopicsContract.Presenter {
    private UserTopicsContract.View2 view;
    private String userId;

    public TopicsPresenter(UserTopicsContract.View2 view, String userId) {
        this.view = view;
        this.userId = userId;
    }

    /**
     * Every call sends a new request for the same userId and passes each answer to onUserTopics.
     */
    @Override
    public void initViews() {
        ShapeApi.getUserTopics("0", userId)
                .b(new b_2() {
                    @Override
                    public void a() {
                    }
                })
                .a(view.bindToLifecycle())
                .b(new ToastErrorSubscriber<UserTopicsEntity>() {
                    @Override
                    public void onNext(UserTopicsEntity userTopicsEntity) {
                        super.onNext(userTopicsEntity);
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
