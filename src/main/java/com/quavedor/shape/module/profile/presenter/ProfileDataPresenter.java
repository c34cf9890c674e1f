/*
 * Fetches the separate parts of a user's profile for the view: user info, focus data, tweets, plan
 * courses and punch cards, as well as praising a tweet and getting its share data. Each public
 * load method starts one independent request, composes it with the transformer from
 * view.bindToLifecycle(), and passes the single result to the matching ProfileDataView callback.
 * initViews runs only loadUserInfo, so the view must call the other methods itself. Completion and
 * errors are left to ToastErrorSubscriber, so this class makes no loading or empty-state calls on
 * the view.
 */
package com.quavedor.shape.module.profile.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.PunchCardListDataEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import com.quavedor.shape.api.entity.UserInfoEntity;
import com.quavedor.shape.api.entity.UserPlanCourseEntity;
import com.quavedor.shape.api.entity.UserTweetEntity;
import com.quavedor.shape.module.course.presenter.CourseContract;

public class ProfileDataPresenter implements CourseContract.CourseContractPresenter {
    private ProfileContract.ProfileDataView view;
    /**
     * Used by every user-scoped request. loadPraise and loadShare take a tweet id instead and
     * ignore it.
     */
    private String userId;

    public ProfileDataPresenter(ProfileContract.ProfileDataView view, String userId) {
        this.view = view;
        this.userId = userId;
    }

    @Override
    public void initViews() {
        loadUserInfo();
    }

    @Override
    public void initData() {

    }

    public void loadUserInfo() {
        // Requests are not coordinated with each other, so when several load methods are called
        // back to back their callbacks arrive in the order the responses do.
        ShapeApi.getUserInfo("0", userId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserInfoEntity>() {
                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        super.onNext(userInfoEntity);
                        // This is the only view callback for this request: on failure no
                        // ProfileDataView method runs.
                        view.onUserInfoLoaded(userInfoEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // These overrides only call super and add no handling of their own, here
                        // and in the other load methods.
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends one praise request for tweetId and passes the response to onTweetPraised. Repeated
     * calls each send their own request, because nothing here checks for a request already in
     * progress.
     */
    public void loadPraise(String tweetId) {
        ShapeApi.praiseTweet("0", tweetId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<TweetPraiseEntity>() {
                    @Override
                    public void onNext(TweetPraiseEntity tweetPraiseEntity) {
                        super.onNext(tweetPraiseEntity);
                        view.onTweetPraised(tweetPraiseEntity);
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
     * tweetId and shareTarget are passed through unchanged, and the result goes to onShareLoaded.
     */
    public void loadShare( String tweetId, String shareTarget) {
        ShapeApi.getShareInfo("0", tweetId, shareTarget)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ShareEntity>() {
                    @Override
                    public void onNext(ShareEntity shareEntity) {
                        super.onNext(shareEntity);
                        view.onShareLoaded(shareEntity);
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
     * Loads focus data for the presenter's userId into onUserFocusLoaded.
     */
    public void loadFocus( ) {
        ShapeApi.getUserFocus("0",  userId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserFocusEntity>() {
                    @Override
                    public void onNext(UserFocusEntity userFocusEntity) {
                        super.onNext(userFocusEntity);
                        view.onUserFocusLoaded(userFocusEntity);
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
     * No page argument is sent, so repeated calls send the same arguments, and each result goes to
     * onUserTweetsLoaded.
     */
    public void loadTweets( ) {
        ShapeApi.getUserTweets("0",  userId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserTweetEntity>() {
                    @Override
                    public void onNext(UserTweetEntity userTweetEntity) {
                        super.onNext(userTweetEntity);
                        view.onUserTweetsLoaded(userTweetEntity);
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
     * Loads the user's plan courses for userId and passes them to onUserPlanCoursesLoaded.
     */
    public void loadPlanCourses( ) {
        ShapeApi.getUserPlanCourses("0",  userId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserPlanCourseEntity>() {
                    @Override
                    public void onNext(UserPlanCourseEntity userPlanCourseEntity) {
                        super.onNext(userPlanCourseEntity);
                        view.onUserPlanCoursesLoaded(userPlanCourseEntity);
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

    public void loadPunchCards( ) {
        // The literal 1 is sent together with userId on every call, so repeated calls send
        // identical arguments.
        ShapeApi.getPunchCardList("0", 1, userId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<PunchCardListDataEntity>() {
                    @Override
                    public void onNext(PunchCardListDataEntity dataEntity) {
                        super.onNext(dataEntity);
                        view.onPunchCardListLoaded(dataEntity);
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
