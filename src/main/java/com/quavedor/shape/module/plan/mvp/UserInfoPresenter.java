/*
 * Fetches the stored user's profile when initViews runs and passes it to showUserInfo; initData
 * does nothing.
 */
package com.quavedor.shape.module.plan.mvp;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.UserInfoEntity;
import com.quavedor.shape.util.SpUtils;

import rx.functions.Action0;

public class UserInfoPresenter implements UserInfoContract.Presenter {
    private UserInfoContract.View2 view;

    public UserInfoPresenter(UserInfoContract.View2 view) {
        this.view = view;
    }

    @Override
    public void initViews() {
        // The user id is read from SpUtils under "user_id" on every call, with "0" passed as the
        // second argument. A value saved there after construction is therefore used by the next
        // request.
        ShapeApi.getUserInfo("0", SpUtils.getString("user_id", "0"))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserInfoEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(UserInfoEntity entity) {
                        super.onNext(entity);
                        // Called once for each successful fetch; failures go only through the base
                        // subscriber.
                        view.showUserInfo(entity);
                    }
                });
    }

    @Override
    public void initData() {

    }
}
