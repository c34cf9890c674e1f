/*
 * Loads membership data from ShapeApi and hands each result to the MemberView it was built with.
 * Every request follows the same chain: an API observable with an empty doOnSubscribe action, then
 * view.bindToLifecycle() so the subscription is tied to the view's lifecycle, then a
 * ToastErrorSubscriber. Each onNext calls super before forwarding the entity to the matching view
 * method. The onCompleted and onError overrides only delegate to the superclass, so errors never
 * reach the view directly. Every ShapeApi call gets "0" as its first argument. The two
 * submitRecharge overloads hit different endpoints: one fetches a member and the other saves an
 * address.
 */
package com.quavedor.shape.module.member.presenter;

import rx.functions.Action0;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MemberEntity;
import com.quavedor.shape.api.entity.MemberInfoEntity;
import com.quavedor.shape.api.entity.MemberListEntity;
import com.quavedor.shape.module.member.MemberContract;

public class MemberPresenter implements MemberContract.MemberPresenter {

    /**
     * Must be non-null: every request dereferences it for bindToLifecycle and again in onNext.
     */
    private MemberContract.MemberView view;

    public MemberPresenter(MemberContract.MemberView view) {
        this.view = view;
    }

    @Override
    public void initViews() {
        // Requests the member list; the result is delivered through view.showMemberList.
        ShapeApi.getMemberList("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.<MemberListEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<MemberListEntity>() {

                    // Super runs first, then the list is forwarded to the view.
                    @Override
                    public void onNext(MemberListEntity memberListEntity) {
                        super.onNext(memberListEntity);
                        view.showMemberList(memberListEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left entirely to ToastErrorSubscriber; the view gets
                        // no callback on failure.
                        super.onError(e);
                    }
                });

    }

    @Override
    public void initData() {

    }

    @Override
    public void loadFirstPage() {

    }

    /**
     * No page counter is kept, so each call issues the same getMemberList("0") request as
     * initViews.
     */
    @Override
    public void loadNextPage() {
        initViews();
    }

    /**
     * Fetches one member by memberId and passes the resulting MemberEntity to view.showMember.
     */
    public void submitRecharge(String memberId) {
        ShapeApi.getMember("0", memberId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.<MemberEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<MemberEntity>() {

                    @Override
                    public void onNext(MemberEntity memberEntity) {
                        super.onNext(memberEntity);
                        view.showMember(memberEntity);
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

    /**
     * Fetches member info and delivers it through view.showMemberInfo; the callback parameter is a
     * MemberInfoEntity despite its name.
     */
    public void loadMemberInfo() {
        ShapeApi.getMemberInfo("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.<MemberInfoEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<MemberInfoEntity>() {

                    @Override
                    public void onNext(MemberInfoEntity memberEntity) {
                        super.onNext(memberEntity);
                        view.showMemberInfo(memberEntity);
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

    /**
     * Despite sharing a name with submitRecharge(String), this overload calls saveAddress with
     * key, name and mobile, and only forwards an EmptyEntity to view.showEmpty.
     */
    public void submitRecharge(String key, String name, String mobile) {
        ShapeApi.saveAddress("0", key, name, mobile)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.<EmptyEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {

                    @Override
                    public void onNext(EmptyEntity emptyEntity) {
                        super.onNext(emptyEntity);
                        view.showEmpty(emptyEntity);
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

}
