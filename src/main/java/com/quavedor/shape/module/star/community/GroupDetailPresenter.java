/*
 * Loads one group's detail, combined data and change list for a GroupDetailContract.View2.
 * initViews checks the network, then either shows an error with a retry hook or calls
 * fetchGroupDetail. The other two fetches run only when a caller invokes them. groupTag serves as
 * the group code for all three requests. The presenter keeps no paging state, so callers pass the
 * page to fetchGroupChangeList. Each request is tied to the view's lifecycle and reports failures
 * through ToastErrorSubscriber.
 */
package com.quavedor.shape.module.star.community;

import android.content.Context;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.api.entity.GroupDetailEntity;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.widget.EmptyLayout;

public class GroupDetailPresenter implements GroupDetailContract.Presenter {

    private GroupDetailContract.View2 view;
    private Context context;
    private int groupId;
    private String groupTag;


    public GroupDetailPresenter(Context context, GroupDetailContract.View2 view, int groupId, String groupTag) {
        this.view = view;
        this.context = context;
        this.groupId = groupId;
        this.groupTag = groupTag;
    }


    /**
     * Unlike the list presenters, this check never shows the loading view itself. With no network,
     * the retry listener hides loading and calls initViews, which repeats the check before
     * anything is fetched.
     */
    private void checkNetworkAndLoad() {
        int networkType = NetworkUtils.getNetworkType(context);
        if (networkType == NetworkUtils.NETWORK_NONE) {
            view.showError(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    view.hideLoading();
                    initViews();

                }
            });

        } else fetchGroupDetail();
    }


    @Override
    public void initViews() {
        checkNetworkAndLoad();
    }

    @Override
    public void initData() {

    }


    /**
     * Sends groupTag and groupId together and passes the single result to view.showGroupDetail.
     * Neither success nor failure changes any presenter state.
     */
    public void fetchGroupDetail() {
        ShapeApi.getGroupDetail("0", 0, groupTag, groupId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<GroupDetailEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupDetailEntity>() {
                    @Override
                    public void onNext(GroupDetailEntity groupDetailEntity) {
                        handleDetail(groupDetailEntity);
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }

                    public void handleDetail(GroupDetailEntity groupDetailEntity) {
                        // The base subscriber's onNext runs before the view is updated, as in each
                        // handler in this class.
                        super.onNext(groupDetailEntity);
                        view.showGroupDetail(groupDetailEntity);
                    }

                });


    }

    //获取圈子所有信息
    public void fetchGroupChangeData() {
        // Fetches the combined data keyed by groupTag and delivers it to view.showGroupChangeData.
        ShapeApi.getGroupChangeData("0", groupTag)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<GroupChangeAllDataEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupChangeAllDataEntity>() {
                    @Override
                    public void onNext(GroupChangeAllDataEntity groupChangeAllDataEntity) {
                        handleChangeAll(groupChangeAllDataEntity);
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }

                    public void handleChangeAll(GroupChangeAllDataEntity groupChangeAllDataEntity) {
                        super.onNext(groupChangeAllDataEntity);
                        view.showGroupChangeData(groupChangeAllDataEntity);
                    }

                });
    }


    //获取圈子动态列表
    public void fetchGroupChangeList(int pageIndex,String tagName){
        // The page and tagName come from the caller and are sent as given, and the presenter
        // stores neither. Loading further pages means calling again with a higher pageIndex.
        ShapeApi.getGroupObjChange("0",pageIndex,groupTag,tagName)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<GroupChangeAllDataEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupChangeAllDataEntity>() {
                    @Override
                    public void onNext(GroupChangeAllDataEntity groupChangeAllDataEntity) {
                        handleChangeList(groupChangeAllDataEntity);
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }

                    public void handleChangeList(GroupChangeAllDataEntity entity) {
                        super.onNext(entity);
                        view.showGroupChangeList(entity);
                    }

                });
    }
}
