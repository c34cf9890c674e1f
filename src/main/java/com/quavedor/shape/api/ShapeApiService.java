/*
 * Describes, as a Retrofit interface, the HTTP endpoints the app calls: each abstract method binds
 * one relative path and verb to a request whose decoded reply arrives through an RxJava 1
 * Observable. A caller fills a Map<String, Object> with request parameters and passes it in.
 * Retrofit places those entries in the URL query string for most methods, or in a form-encoded
 * body for the six methods marked @FormUrlEncoded, and sends the request only when the Observable
 * is subscribed. The reply body becomes the declared entity class through the converter registered
 * on the creating Retrofit instance, and the interface itself holds no state and enforces no order
 * between calls.
 */
package com.quavedor.shape.api;

import rx.Observable;

import com.quavedor.shape.api.entity.AbilityBillDetailEntity;
import com.quavedor.shape.api.entity.AbilityChartEntity;
import com.quavedor.shape.api.entity.AbilityFilterEntity;
import com.quavedor.shape.api.entity.AbilityRadarEntity;
import com.quavedor.shape.api.entity.AbilityRecordEntity;
import com.quavedor.shape.api.entity.AbilityWaitStudyEntity;
import com.quavedor.shape.api.entity.AnalysisResultEntity;
import com.quavedor.shape.api.entity.AngelRecommendListEntity;
import com.quavedor.shape.api.entity.BindingAccountEntity;
import com.quavedor.shape.api.entity.BuyCoinEntity;
import com.quavedor.shape.api.entity.CardEntity;
import com.quavedor.shape.api.entity.CharacterEntity;
import com.quavedor.shape.api.entity.CharacterPkEntity;
import com.quavedor.shape.api.entity.CheckCoinEntity;
import com.quavedor.shape.api.entity.CoinRechargeListEntity;
import com.quavedor.shape.api.entity.CollectionEntity;
import com.quavedor.shape.api.entity.CollectionListEntity;
import com.quavedor.shape.api.entity.CommentPraiseEntity;
import com.quavedor.shape.api.entity.ConfigEntity;
import com.quavedor.shape.api.entity.ContentFilterEntity;
import com.quavedor.shape.api.entity.CourseCommentEntity;
import com.quavedor.shape.api.entity.CourseDetailEntity;
import com.quavedor.shape.api.entity.CourseDetailListEntity;
import com.quavedor.shape.api.entity.CourseDetailRecommendEntity;
import com.quavedor.shape.api.entity.CourseDownloadAllEntity;
import com.quavedor.shape.api.entity.CourseIntroduceEntity;
import com.quavedor.shape.api.entity.CourseListEntity;
import com.quavedor.shape.api.entity.CourseNewListEntity;
import com.quavedor.shape.api.entity.CoursePayEntity;
import com.quavedor.shape.api.entity.CourseSpecialCheckedEntity;
import com.quavedor.shape.api.entity.CourseSpecialOrderEntity;
import com.quavedor.shape.api.entity.CourseSpecialPayEntity;
import com.quavedor.shape.api.entity.CreatPunchCardEntity;
import com.quavedor.shape.api.entity.DownloadM3u8Entity;
import com.quavedor.shape.api.entity.DynamicDetailEntity;
import com.quavedor.shape.api.entity.DynamicReplyEntity;
import com.quavedor.shape.api.entity.DynamicReportEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ExpendIncomeDetailEntity;
import com.quavedor.shape.api.entity.ExpendIncomeEntity;
import com.quavedor.shape.api.entity.FollowTweetEntity;
import com.quavedor.shape.api.entity.GroupCategoryEntity;
import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.api.entity.GroupCommentInfoEntity;
import com.quavedor.shape.api.entity.GroupDetailEntity;
import com.quavedor.shape.api.entity.GroupDynamicDetailEntity;
import com.quavedor.shape.api.entity.GroupDynamicReplyEntity;
import com.quavedor.shape.api.entity.GroupIndexCategoryEntity;
import com.quavedor.shape.api.entity.GroupMemberEntity;
import com.quavedor.shape.api.entity.GroupMemberSearchEntity;
import com.quavedor.shape.api.entity.GroupOtherUserListEntity;
import com.quavedor.shape.api.entity.GroupUserCategoryEntity;
import com.quavedor.shape.api.entity.GroupUserListEntity;
import com.quavedor.shape.api.entity.GrowRankEntity;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.HomeClassificationEntity;
import com.quavedor.shape.api.entity.HomeFreeEntity;
import com.quavedor.shape.api.entity.HomeHotEntity;
import com.quavedor.shape.api.entity.HomeListDataEntity;
import com.quavedor.shape.api.entity.HomeListTitleEntity;
import com.quavedor.shape.api.entity.HomePageListEntity;
import com.quavedor.shape.api.entity.HomeRecommendEntity;
import com.quavedor.shape.api.entity.IndexNewEntity;
import com.quavedor.shape.api.entity.InvitationIsJoinEntity;
import com.quavedor.shape.api.entity.LearnTimeEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.MemberEntity;
import com.quavedor.shape.api.entity.MemberInfoEntity;
import com.quavedor.shape.api.entity.MemberListEntity;
import com.quavedor.shape.api.entity.MessageCountEntity;
import com.quavedor.shape.api.entity.MessageListEntity;
import com.quavedor.shape.api.entity.MessageTypeListEntity;
import com.quavedor.shape.api.entity.MusclesEntity;
import com.quavedor.shape.api.entity.MusclesMatchEntity;
import com.quavedor.shape.api.entity.MyAlarmTaskEntity;
import com.quavedor.shape.api.entity.MyJoinCourseEntity;
import com.quavedor.shape.api.entity.MyJoinPlanEntity;
import com.quavedor.shape.api.entity.MyPunchCardAlarmTaskEntity;
import com.quavedor.shape.api.entity.NewHomeListEntity;
import com.quavedor.shape.api.entity.NewUserGiftEntity;
import com.quavedor.shape.api.entity.OrderEntity;
import com.quavedor.shape.api.entity.PayEntity;
import com.quavedor.shape.api.entity.PayWeiXinEntity;
import com.quavedor.shape.api.entity.PillRechargeListEntity;
import com.quavedor.shape.api.entity.PlanDetailEntity;
import com.quavedor.shape.api.entity.PlanDynamicEntity;
import com.quavedor.shape.api.entity.PlanInvitationEntity;
import com.quavedor.shape.api.entity.PlanJoinAPythonEntity;
import com.quavedor.shape.api.entity.PlanJoinEntity;
import com.quavedor.shape.api.entity.PlanJoinTaskEntity;
import com.quavedor.shape.api.entity.PlanRankEntity;
import com.quavedor.shape.api.entity.PlanSignInEntity;
import com.quavedor.shape.api.entity.PlanSignInPythonEntity;
import com.quavedor.shape.api.entity.PlanTaskEntity;
import com.quavedor.shape.api.entity.PublishDynamicEntity;
import com.quavedor.shape.api.entity.PunchCardInfoEntity;
import com.quavedor.shape.api.entity.PunchCardListDataEntity;
import com.quavedor.shape.api.entity.PunchCardTaskEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.api.entity.PurseRechargeEntity;
import com.quavedor.shape.api.entity.QuitPlanEntity;
import com.quavedor.shape.api.entity.ReaderTopicEntity;
import com.quavedor.shape.api.entity.RegisterUserInfoEntity;
import com.quavedor.shape.api.entity.ReplyAllEntity;
import com.quavedor.shape.api.entity.ReplyCommentEntity;
import com.quavedor.shape.api.entity.ReplyPraiseEntity;
import com.quavedor.shape.api.entity.SaleListDataEntity;
import com.quavedor.shape.api.entity.SearchCourseEntity;
import com.quavedor.shape.api.entity.SearchEntity;
import com.quavedor.shape.api.entity.SearchTopicUserEntity;
import com.quavedor.shape.api.entity.SendCommentEntity;
import com.quavedor.shape.api.entity.SendReplyEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.api.entity.ShipEntity;
import com.quavedor.shape.api.entity.SignReportEntity;
import com.quavedor.shape.api.entity.StarGroupHotListEntity;
import com.quavedor.shape.api.entity.StarGroupMyListEntity;
import com.quavedor.shape.api.entity.StarListDataEntity;
import com.quavedor.shape.api.entity.StarRankEntity;
import com.quavedor.shape.api.entity.TaskDetailEntity;
import com.quavedor.shape.api.entity.TaskUseDrugEntity;
import com.quavedor.shape.api.entity.ThirdPartyEntity;
import com.quavedor.shape.api.entity.TopicListEntity;
import com.quavedor.shape.api.entity.TopicNomalSetData;
import com.quavedor.shape.api.entity.TweetIndexEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.api.entity.UserBadgeEntity;
import com.quavedor.shape.api.entity.UserCommentsEntity;
import com.quavedor.shape.api.entity.UserCourseEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import com.quavedor.shape.api.entity.UserFollowEntity;
import com.quavedor.shape.api.entity.UserInfoEntity;
import com.quavedor.shape.api.entity.UserPlanCourseEntity;
import com.quavedor.shape.api.entity.UserPlanEntity;
import com.quavedor.shape.api.entity.UserStarRankEntity;
import com.quavedor.shape.api.entity.UserTargetEntity;
import com.quavedor.shape.api.entity.UserTopicsEntity;
import com.quavedor.shape.api.entity.UserTweetEntity;
import com.quavedor.shape.api.entity.UserselfTopicsEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit's create method generates the implementation of this interface, so a new endpoint is
 * added just by declaring another method with a verb annotation and a path. No path has a leading
 * slash, so each is appended to the path of the Retrofit base URL, which Retrofit requires to end
 * in a slash. Every method takes a single Map. Retrofit rejects a null map, a null key or a null
 * value with an IllegalArgumentException when the request is built, and turns each remaining value
 * into text with its string conversion before sending.
 */
public interface ShapeApiService {

    // ==================== 打卡计划模块 ====================

    @Headers("Cache-Control: public, max-age=3600")
    @POST("task/List")
    Observable<PlanTaskEntity> getPlanTasks(@QueryMap Map<String, Object> params);

    @Headers("Cache-Control: public, max-age=3600")
    @POST("tweet/Add")
    Observable<PublishDynamicEntity> publishDynamic(@QueryMap Map<String, Object> params);

    /**
     * 获取用户动态（带缓存）
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("user/GetTweet")
    Observable<UserTweetEntity> getCachedUserTweets(@QueryMap Map<String, Object> params);

    /**
     * 加入计划任务列表
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("task/AddList")
    Observable<PlanJoinTaskEntity> joinPlanTasks(@QueryMap Map<String, Object> params);

    /**
     * 加入计划
     */
    @POST("program/Add")
    Observable<PlanJoinEntity> joinPlan(@QueryMap Map<String, Object> params);

    /**
     * Python接口：加入计划
     */
    @POST("enroll_program")
    Observable<PlanJoinAPythonEntity> joinPlanPython(@QueryMap Map<String, Object> params);

    /**
     * 获取我的加入的课程
     */
    @POST("user/MyCourses")
    Observable<MyJoinCourseEntity> getMyJoinedCourses(@QueryMap Map<String, Object> params);

    /**
     * 获取我的加入的计划
     */
    @POST("user/MyPlan")
    Observable<MyJoinPlanEntity> getMyJoinedPlans(@QueryMap Map<String, Object> params);

    /**
     * 退出计划
     */
    @POST("program/QuitProgram")
    Observable<QuitPlanEntity> quitPlan(@QueryMap Map<String, Object> params);

    /**
     * Python接口：退出计划
     */
    @POST("quit_program")
    Observable<EmptyEntity> quitPlanPython(@QueryMap Map<String, Object> params);

    /**
     * 获取任务详情
     */
    @POST("task/Detail")
    Observable<TaskDetailEntity> getTaskDetail(@QueryMap Map<String, Object> params);

    // ==================== 动态模块 ====================

    /**
     * 获取动态详情
     */
    @POST("tweet/Detail")
    Observable<DynamicDetailEntity> getDynamicDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取举报列表
     */
    @POST("default/ReportList")
    Observable<DynamicReportEntity> getDynamicReports(@QueryMap Map<String, Object> params);

    /**
     * 举报动态
     */
    @POST("tweet/TweetReport")
    Observable<EmptyEntity> reportDynamic(@QueryMap Map<String, Object> params);

    /**
     * 課程評論舉報
     *
     * @param params
     * @return
     */
    @POST("course/ReviewReport")
    Observable<EmptyEntity> reportCourseReview(@QueryMap Map<String, Object> params);

    // ==================== 用户/消息模块 ====================

    /**
     * 获取用户已获取荣誉勋章
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("user/MyBadges")
    Observable<UserBadgeEntity> getUserBadges(@QueryMap Map<String, Object> params);

    /**
     * Reads user/UserInterest and decodes the reply as UserTargetEntity. It carries the same
     * one-hour Cache-Control header, so with a cache that honors it, a change to the user's
     * interests may not appear until the stored reply is older than 3600 seconds.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("user/UserInterest")
    Observable<UserTargetEntity> getUserTargets(@QueryMap Map<String, Object> params);

    /**
     * notifications/TypeList is decoded into MessageListEntity, while notifications/List below
     * uses MessageTypeListEntity. A change to either entity class must match the JSON returned by
     * the path it is paired with here, whatever its class name says.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("notifications/TypeList")
    Observable<MessageListEntity> getMessageTypes(@QueryMap Map<String, Object> params);

    /**
     * Which page or message type is requested depends entirely on the keys the caller puts in the
     * map. The interface fixes no parameter names, so the keys must be whatever notifications/List
     * reads from the query string.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("notifications/List")
    Observable<MessageTypeListEntity> getMessageList(@QueryMap Map<String, Object> params);

    /**
     * Posts to notifications/Reader, and its reply decodes into EmptyEntity. Although the call
     * changes server state, it carries the same one-hour Cache-Control request header as the reads
     * above. The header only tells caches how old a reused reply may be and does not alter the
     * parameters sent.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("notifications/Reader")
    Observable<EmptyEntity> markMessagesRead(@QueryMap Map<String, Object> params);

    // ==================== 课程包模块 ====================

    @POST("package/Info")
    Observable<CourseSpecialCheckedEntity> getCoursePackageInfo(@QueryMap Map<String, Object> params);

    /**
     * Posts to package/CheckBuy and decodes CourseSpecialOrderEntity, without a Cache-Control
     * header of its own. Nothing in the interface ties this call to getCoursePackageInfo above or
     * buyCoursePackage below, so any order between the three is kept by the callers.
     */
    @POST("package/CheckBuy")
    Observable<CourseSpecialOrderEntity> checkCoursePackageOrder(@QueryMap Map<String, Object> params);

    /**
     * Posts to package/Buy. Its reply type, CourseSpecialPayEntity, differs from the reply of
     * buyCourse (PayWeiXinEntity) and of payOrder (BuyCoinEntity), so each purchase path is parsed
     * into its own class. Each subscription to the returned Observable issues a separate request,
     * so subscribing twice sends the purchase twice.
     */
    @POST("package/Buy")
    Observable<CourseSpecialPayEntity> buyCoursePackage(@QueryMap Map<String, Object> params);

    /**
     * 获取用户分享
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("user/GetShare")
    Observable<ShareEntity> getUserShare(@QueryMap Map<String, Object> params);

    // ==================== 肌肉测试模块 ====================

    @POST("ad_muscle_enrollment")
    Observable<MusclesEntity> enrollMuscles(@QueryMap Map<String, Object> params);

    /**
     * Like enrollMuscles above, this uses a snake_case path, but it is still relative. All methods
     * of one created instance share the same base URL, so the snake_case paths and the
     * segment-style paths such as program/Add are resolved against the same base.
     */
    @POST("enroll_abdominal_muscle_match")
    Observable<MusclesMatchEntity> matchAbdominalMuscles(@QueryMap Map<String, Object> params);

    // ==================== 首页模块 ====================

    @Headers("Cache-Control: public, max-age=3600")
    @GET("default/ListBanner")
    Observable<HomeBannerEntity> getHomeBanners(@QueryMap Map<String, Object> params);

    // ==================== 充值/钱包模块 ====================

    @POST("default/CheckAccount")
    Observable<CheckCoinEntity> checkCoinAccount(@QueryMap Map<String, Object> params);

    /**
     * Sends the search parameters to user/Search and decodes SearchEntity. Because the values go
     * into the query string with default encoding, Retrofit percent-encodes each key and value.
     * Callers therefore pass raw text, for example a keyword with spaces, rather than
     * already-encoded strings, which would be encoded a second time.
     */
    @POST("user/Search")
    Observable<SearchEntity> searchUsers(@QueryMap Map<String, Object> params);

    /**
     * Course search on search/List is a separate endpoint from user/Search and decodes into
     * SearchCourseEntity. It still follows the same rule: raw map values, percent-encoded by
     * Retrofit into the query string.
     */
    @POST("search/List")
    Observable<SearchCourseEntity> searchCourses(@QueryMap Map<String, Object> params);

    // ==================== 验证码/登录模块 ====================

    @POST("account/SmsAuthCode")
    Observable<EmptyEntity> sendSmsAuthCode(@QueryMap Map<String, Object> params);

    /**
     * Unlike modifyPassword below, which sends its fields as a form body, this method puts every
     * map entry in the URL query string. The two password calls therefore place identical maps
     * differently on the wire, so switching a caller from one to the other changes where the
     * server receives each field.
     */
    @POST("account/ChangePassword")
    Observable<EmptyEntity> changePassword(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("account/LoginWithAuthCode")
    Observable<LoginPhoneEntity> loginWithAuthCode(@FieldMap Map<String, Object> params);

    /**
     * Sign-up sends the same form-encoded body as the login calls. An empty map still produces a
     * request with an empty form body, because this interface checks for no required keys, so
     * missing fields surface only in the server's reply or an HTTP error.
     */
    @FormUrlEncoded
    @POST("account/SignUp")
    Observable<LoginPhoneEntity> signUp(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("account/MobileValidation")
    Observable<EmptyEntity> validateMobile(@FieldMap Map<String, Object> params);

    /**
     * Password modification sends its fields in the request body. Like changePassword above, its
     * reply decodes into EmptyEntity, so only the Observable's success or onError tells the caller
     * the outcome.
     */
    @FormUrlEncoded
    @POST("account/ModifyPassword")
    Observable<EmptyEntity> modifyPassword(@FieldMap Map<String, Object> params);

    /**
     * Changing the mobile number is form-encoded, while bindMobile below passes its map through
     * the query string. The caller builds the same Map type for both, and only the annotation
     * decides whether the entries go into the body or into the URL.
     */
    @FormUrlEncoded
    @POST("account/ChangeMobile")
    Observable<EmptyEntity> changeMobile(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("account/LoginWithPassword")
    Observable<LoginPhoneEntity> loginWithPassword(@FieldMap Map<String, Object> params);

    /**
     * Fetches account details using query parameters, yet decodes into LoginPhoneEntity, the login
     * reply type. Its result therefore has the same Java type as a login reply.
     */
    @POST("account/UserInfo")
    Observable<LoginPhoneEntity> getAccountUserInfo(@QueryMap Map<String, Object> params);

    /**
     * Third-party login by open id decodes into ThirdPartyEntity rather than LoginPhoneEntity. Its
     * result cannot be passed where a LoginPhoneEntity is expected without conversion by the
     * caller.
     */
    @POST("account/LoginWithOpenId")
    Observable<ThirdPartyEntity> loginWithOpenId(@QueryMap Map<String, Object> params);

    /**
     * Binds a mobile number through query parameters and replies with EmptyEntity. With Retrofit's
     * RxJava adapter, a non-2xx status reaches subscribers as an HttpException through onError. A
     * failed bind therefore does not emit an EmptyEntity at all.
     */
    @POST("account/BindMobile")
    Observable<EmptyEntity> bindMobile(@QueryMap Map<String, Object> params);

    /**
     * Logout is a query-parameter POST with an EmptyEntity reply. Network failures, like HTTP
     * error statuses, end the Observable through onError instead of emitting a value. Local work
     * that must happen whether or not the server call succeeds needs to run on both the success
     * and the error path.
     */
    @POST("account/Logout")
    Observable<EmptyEntity> logout(@QueryMap Map<String, Object> params);

    /**
     * Lists the bound accounts from user/AlreadyBind as BindingAccountEntity. bindAccount and
     * removeBinding below change that set but return only EmptyEntity, so the new state is seen
     * only by calling this method again.
     */
    @POST("user/AlreadyBind")
    Observable<BindingAccountEntity> getBindingAccounts(@QueryMap Map<String, Object> params);

    /**
     * Uploads device information. The Observable is cold: nothing is sent until something
     * subscribes, so a caller that builds the call but never subscribes sends no request.
     */
    @POST("account/DeviceInfo")
    Observable<EmptyEntity> uploadDeviceInfo(@QueryMap Map<String, Object> params);

    /**
     * Binds an account with one POST per subscription. A retry or repeat operator applied by the
     * caller would resend the bind, and the EmptyEntity reply carries no new binding list;
     * getBindingAccounts reads it.
     */
    @POST("account/BindAccount")
    Observable<EmptyEntity> bindAccount(@QueryMap Map<String, Object> params);

    /**
     * Removing a binding mirrors bindAccount: the map goes into the query string and the reply is
     * EmptyEntity.
     */
    @POST("account/RemoveBinding")
    Observable<EmptyEntity> removeBinding(@QueryMap Map<String, Object> params);

    /**
     * modifyUserDetail and modifyUserProfile below post to the same account/ModifyUserDetail path
     * with the same parameter placement and reply type. They send identical requests for identical
     * maps, and changing the path of one leaves the other on the old endpoint.
     */
    @POST("account/ModifyUserDetail")
    Observable<LoginPhoneEntity> modifyUserDetail(@QueryMap Map<String, Object> params);

    /**
     * Identical in request and reply to modifyUserDetail above; only the Java method name differs.
     */
    @POST("account/ModifyUserDetail")
    Observable<LoginPhoneEntity> modifyUserProfile(@QueryMap Map<String, Object> params);

    /**
     * Address update posts to the useraddr/UpdateAddress path, under its own first path segment
     * rather than user/ or account/, and its reply is EmptyEntity.
     */
    @POST("useraddr/UpdateAddress")
    Observable<EmptyEntity> updateAddress(@QueryMap Map<String, Object> params);

    // ==================== 训练计划修改/退出模块 ====================

    @POST("program/ModifyProgramPerformTime")
    Observable<EmptyEntity> modifyPlanPerformTime(@QueryMap Map<String, Object> params);

    /**
     * Python接口：修改计划执行时间
     */
    @POST("modify_program_perform_time")
    Observable<EmptyEntity> modifyPlanPerformTimePython(@QueryMap Map<String, Object> params);

    /**
     * repentPlan and repentPlanPython below reach two different endpoints, program/Repent and
     * repent_new, with the same map style and an EmptyEntity reply. The method a caller picks
     * decides which server endpoint is hit, since nothing here routes between them.
     */
    @POST("program/Repent")
    Observable<EmptyEntity> repentPlan(@QueryMap Map<String, Object> params);

    /**
     * Python接口：开启悔改暂停计划
     */
    @POST("repent_new")
    Observable<EmptyEntity> repentPlanPython(@QueryMap Map<String, Object> params);

    /**
     * 购买课程-微信版
     *
     * @param params
     * @return
     */
    @POST("buy_course")
    Observable<PayWeiXinEntity> buyCourse(@QueryMap Map<String, Object> params);

    /**
     * 修改肌肉认证链接
     *
     * @param params muscleCertificateUrl,adMuscleEnrollmentId
     * @return
     */
    @POST("update_ad_muscle_certificate_url")
    Observable<EmptyEntity> updateAdMuscleCertificate(@QueryMap Map<String, Object> params);

    // ==================== 动态回复模块 ====================

    /**
     * 获取动态回复列表
     *
     * @param params
     * @return
     */
    @POST("tweetcomment/Lists")
    Observable<DynamicReplyEntity> getTweetComments(@QueryMap Map<String, Object> params);

    /**
     * 评论动态
     *
     * @param params
     * @return
     */
    @POST("tweetcomment/Comment")
    Observable<EmptyEntity> commentTweet(@QueryMap Map<String, Object> params);

    /**
     * 回复动态评论
     *
     * @param params
     * @return
     */
    @POST("tweetcomment/Reply")
    Observable<SendReplyEntity> replyTweetComment(@QueryMap Map<String, Object> params);

    /**
     * 删除动态
     *
     * @param params
     * @return
     */
    @POST("tweet/delete")
    Observable<EmptyEntity> deleteTweet(@QueryMap Map<String, Object> params);

    /**
     * 用户钱包详情
     *
     * @param params
     * @return
     */
    @POST("user/MyWallet")
    Observable<PurseEntity> getUserWallet(@QueryMap Map<String, Object> params);

    /**
     * 年卡激活充值
     *
     * @param params
     * @return
     */
    @POST("card/Recharge")
    Observable<CardEntity> rechargeCard(@QueryMap Map<String, Object> params);

    /**
     * 绑定会员
     *
     * @param params
     * @return
     */
    @POST("member/Bind")
    Observable<MemberEntity> bindMember(@QueryMap Map<String, Object> params);

    /**
     * 用户钱包充值
     *
     * @param params
     * @return
     */
    @POST("user/Recharge")
    Observable<PurseRechargeEntity> rechargeUserPurse(@QueryMap Map<String, Object> params);

    /**
     * 用户支出收入列表
     *
     * @param params
     * @return
     */
    @POST("user/Spending")
    Observable<ExpendIncomeEntity> getSpendingIncome(@QueryMap Map<String, Object> params);

    /**
     * 用户支出收入详情
     *
     * @param params
     * @return
     */
    @POST("user/SpendingDetail")
    Observable<ExpendIncomeDetailEntity> getSpendingDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取粉丝和关注数
     *
     * @param params
     * @return
     */
    @POST("user/FollowFans")
    Observable<UserFollowEntity> getFollowFans(@QueryMap Map<String, Object> params);

    /**
     * 回复详情列表
     *
     * @param params
     * @return
     */
    @POST("tweetcomment/ReplyLists")
    Observable<ReplyAllEntity> getReplyLists(@QueryMap Map<String, Object> params);

    /**
     * 动态评论点赞
     *
     * @param params
     * @return
     */
    @POST("tweetcomment/Praise")
    Observable<ReplyPraiseEntity> praiseReply(@QueryMap Map<String, Object> params);

    /**
     * 商城-获取
     *
     * @param params
     * @return
     */
    @POST("mall/Store")
    Observable<ShipEntity> getMallStore(@QueryMap Map<String, Object> params);

    /**
     * 我的订单
     *
     * @param params
     * @return
     */
    @POST("user/MyOrder")
    Observable<OrderEntity> getUserOrders(@QueryMap Map<String, Object> params);

    /**
     * 收藏列表
     *
     * @param params
     * @return
     */
    @POST("collection/List")
    Observable<CollectionListEntity> getCollectionList(@QueryMap Map<String, Object> params);

    /**
     * 意见反馈
     *
     * @param params
     * @return
     */
    @POST("user/Suggestion")
    Observable<EmptyEntity> submitSuggestion(@QueryMap Map<String, Object> params);

    /**
     * 下单
     *
     * @param params
     * @return
     */
    @POST("order/BuyCoinBundle")
    Observable<PayEntity> buyCoinBundle(@QueryMap Map<String, Object> params);

    /**
     * 获取支付配置
     *
     * @param params
     * @return
     */
    @POST("order/Payments")
    Observable<PayEntity> getPayments(@QueryMap Map<String, Object> params);

    /**
     * 计划排名
     *
     * @param params programid,ranktype
     * @return
     */
    @POST("program/RankList")
    Observable<PlanRankEntity> getPlanRanking(@QueryMap Map<String, Object> params);

    /**
     * 任务签到
     *
     * @param params taskeRecordId,status,timeConsuming,content,imgurl,tweetEnroll
     * @return
     */
    @POST("task/Sign")
    Observable<PlanSignInEntity> signPlanTask(@QueryMap Map<String, Object> params);

    /**
     * Python接口：计划任务签到
     */
    @POST("post_program_task_tweet_new")
    Observable<PlanSignInPythonEntity> postPlanTaskTweetPython(@QueryMap Map<String, Object> params);

    /**
     * 获取计划动态列表
     *
     * @param params userId,programeId,pageIndex
     * @return
     */
    @POST("tweet/ProgramList")
    Observable<PlanDynamicEntity> getProgramTweets(@QueryMap Map<String, Object> params);

    /**
     * 下单
     *
     * @param params
     * @return
     */
    @POST("order/Pay")
    Observable<BuyCoinEntity> payOrder(@QueryMap Map<String, Object> params);

    // ==================== 王者模块 ====================

    /**
     * 领取新用户礼包
     *
     * @param params mobile
     * @return
     */
    @GET("account/NewUserGift")
    @Headers("Cache-Control: public, max-age=3600")
    Observable<NewUserGiftEntity> getNewUserGift(@QueryMap Map<String, Object> params);

    /**
     * 已有注册人物并选择
     *
     * @param params
     * @return
     */
    @POST("user/CharacterList")
    Observable<RegisterUserInfoEntity> getRegisterUserCharacters(@QueryMap Map<String, Object> params);

    /**
     * 已有注册课程过滤
     *
     * @param params
     * @return
     */
    @POST("new/AllNewCategory")
    Observable<ContentFilterEntity> getContentFilters(@QueryMap Map<String, Object> params);

    /**
     * Reads default/Ability into AbilityFilterEntity without a Cache-Control header. In this
     * interface the header appears on the ability/ reads and getUserAbilityRadar, but not on this
     * one or on the other new/ ability endpoints around it.
     */
    @POST("default/Ability")
    Observable<AbilityFilterEntity> getAbilityFilters(@QueryMap Map<String, Object> params);

    /**
     * 设置课程能力
     *
     * @param params Courses,AbilityId
     * @return
     */
    @POST("new/SetCoursesAbility")
    Observable<EmptyEntity> setCoursesAbility(@QueryMap Map<String, Object> params);

    /**
     * 按日期获取能力值账单
     *
     * @param params
     * @return
     */
    @POST("new/GetAbilityByDate")
    Observable<AbilityChartEntity> getAbilityChartByDate(@QueryMap Map<String, Object> params);

    /**
     * 按日期展开时分秒
     *
     * @param params
     * @return
     */
    @POST("new/AbilityHistoryWithDay")
    Observable<AbilityBillDetailEntity> getAbilityBillDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取今日简报能力
     *
     * @param params
     * @return
     */
    @POST("new/BriefingInToday")
    Observable<AbilityWaitStudyEntity> getAbilityWaitStudy(@QueryMap Map<String, Object> params);

    /**
     * 获取今日记录能力
     *
     * @param params
     * @return
     */
    @POST("new/RecordInToday")
    Observable<AbilityRecordEntity> getAbilityRecords(@QueryMap Map<String, Object> params);

    /**
     * Reads planet/FineSelect into StarListDataEntity with the one-hour cache directive. Every
     * planet/ method in this interface carries that same header: FineSelect, NewRanking,
     * RecommendedAngels, friendshare and FollowTweet.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("planet/FineSelect")
    Observable<StarListDataEntity> getStarFineSelect(@QueryMap Map<String, Object> params);

    // ==================== 促销商品模块 ====================

    @Headers("Cache-Control: public, max-age=3600")
    @POST("sale/List")
    Observable<SaleListDataEntity> getSaleList(@QueryMap Map<String, Object> params);

    // ==================== 打卡模块 ====================

    @POST("plan/List")
    Observable<PunchCardListDataEntity> getPunchCardList(@QueryMap Map<String, Object> params);

    /**
     * Creates a punch card through plan/Create and decodes CreatPunchCardEntity. The plan/ group
     * covers list, create, detail, repent, task detail, finish task, delete and task alarms, and
     * none of those methods carries a cache header.
     */
    @POST("plan/Create")
    Observable<CreatPunchCardEntity> createPunchCard(@QueryMap Map<String, Object> params);

    /**
     * Detail of a single punch card decodes into PunchCardInfoEntity. Which card is returned
     * depends only on the keys in the caller's map, because the interface names no parameters.
     */
    @POST("plan/Detail")
    Observable<PunchCardInfoEntity> getPunchCardDetail(@QueryMap Map<String, Object> params);

    /**
     * repentPunchCard and deletePunchCard below both decode into TaskUseDrugEntity. A change to
     * that class must fit the replies of both plan/Repent and plan/Delete.
     */
    @POST("plan/Repent")
    Observable<TaskUseDrugEntity> repentPunchCard(@QueryMap Map<String, Object> params);

    /**
     * Punch-card task detail uses PunchCardTaskEntity, a different class from the TaskDetailEntity
     * that getTaskDetail returns for task/Detail. Code written against one reply type does not
     * accept the other.
     */
    @POST("plan/TaskDetail")
    Observable<PunchCardTaskEntity> getPunchCardTaskDetail(@QueryMap Map<String, Object> params);

    /**
     * Finishing a punch-card task decodes into PlanSignInPythonEntity, the same class
     * postPlanTaskTweetPython uses for post_program_task_tweet_new. That class has to fit the
     * replies of both endpoints.
     */
    @POST("plan/FinishTask")
    Observable<PlanSignInPythonEntity> finishPunchCardTask(@QueryMap Map<String, Object> params);

    /**
     * Deleting a punch card also returns TaskUseDrugEntity, shared with repentPunchCard. Each
     * subscription sends its own delete, so subscribing again after success sends a second request
     * for the same card.
     */
    @POST("plan/Delete")
    Observable<TaskUseDrugEntity> deletePunchCard(@QueryMap Map<String, Object> params);

    /**
     * Punch-card task alarms come from plan/TaskList as MyPunchCardAlarmTaskEntity. Plan-task
     * alarms come from program/MyProgramTaskAlarms as MyAlarmTaskEntity through getPlanTaskAlarms,
     * so the two alarm lists have separate endpoints and classes.
     */
    @POST("plan/TaskList")
    Observable<MyPunchCardAlarmTaskEntity> getPunchCardTaskAlarms(@QueryMap Map<String, Object> params);

    // ==================== 王者能力模块 ====================

    /**
     * 根据王者档位获取性格等级信息
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("ability/GetCharacterList")
    Observable<CharacterEntity> getCharacterList(@QueryMap Map<String, Object> params);

    /**
     * 王者PK场
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("ability/AbilityCompare")
    Observable<CharacterPkEntity> compareAbility(@QueryMap Map<String, Object> params);

    /**
     * 获取用户能力雷达
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("new/GetUserAbility")
    Observable<AbilityRadarEntity> getUserAbilityRadar(@QueryMap Map<String, Object> params);

    /**
     * 用户选择题答案提交
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("user/CharacterQuestions")
    Observable<UserTopicsEntity> getCharacterQuestions(@QueryMap Map<String, Object> params);

    /**
     * 能力排行榜
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("abilitylists/ListsNew")
    Observable<GrowRankEntity> getGrowRank(@QueryMap Map<String, Object> params);

    /**
     * 获取成长分析
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("ability/GetAbilityAndRecommend")
    Observable<AnalysisResultEntity> getAbilityAnalysis(@QueryMap Map<String, Object> params);

    /**
     * 提交选择题答案后获取初始能力
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("ability/GetInitResult")
    Observable<AnalysisResultEntity> getInitAbilityResult(@QueryMap Map<String, Object> params);

    /**
     * 能量星球新排行
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("planet/NewRanking")
    Observable<StarRankEntity> getStarRanking(@QueryMap Map<String, Object> params);

    /**
     * 点领取礼袋接口
     */
    @POST("account/NewUserPickUpCoins")
    Observable<LoginPhoneEntity> pickUpNewUserCoins(@QueryMap Map<String, Object> params);

    // ==================== 动态回复模块（补充） ====================

    /**
     * 删除动态回复
     */
    @POST("tweetcomment/Delete")
    Observable<EmptyEntity> deleteTweetComment(@QueryMap Map<String, Object> params);

    /**
     * app全局配置
     */
    @POST("default/AppConfig")
    Observable<ConfigEntity> getAppConfig(@QueryMap Map<String, Object> params);

    /**
     * 消息计数
     */
    @POST("notifications/notificationrelationcount")
    Observable<MessageCountEntity> getMessageCount(@QueryMap Map<String, Object> params);

    /**
     * 会员信息
     */
    @POST("member/MyMember")
    Observable<MemberInfoEntity> getMemberInfo(@QueryMap Map<String, Object> params);

    /**
     * 邀请加入检测
     */
    @POST("invitation/IsJoin")
    Observable<InvitationIsJoinEntity> checkInvitationJoined(@QueryMap Map<String, Object> params);

    /**
     * 更新极光推送
     */
    @POST("account/updatejpushinfo")
    Observable<EmptyEntity> updatePushInfo(@QueryMap Map<String, Object> params);

    /**
     * 群成员列表
     */
    @POST("group/UserList")
    Observable<GroupMemberEntity> getGroupMembers(@QueryMap Map<String, Object> params);

    /**
     * 今日用户打卡排名
     */
    @POST("user/learningtime")
    Observable<LearnTimeEntity> getLearnTime(@QueryMap Map<String, Object> params);

    /**
     * 任务闹钟
     */
    @POST("program/MyProgramTaskAlarms")
    Observable<MyAlarmTaskEntity> getPlanTaskAlarms(@QueryMap Map<String, Object> params);

    /**
     * 计划签到报告
     */
    @POST("program_report_share_content")
    Observable<SignReportEntity> getPlanSignReport(@QueryMap Map<String, Object> params);

    /**
     * 获取课程的缓存信息
     */
    @POST("course/CoursesInfo")
    Observable<CourseDownloadAllEntity> getCourseDownloadInfo(@QueryMap Map<String, Object> params);

    /**
     * 下载 m3u8
     */
    @POST("course/MediaDownloadUrl")
    Observable<DownloadM3u8Entity> getDownloadM3u8Url(@QueryMap Map<String, Object> params);

    /**
     * 收藏课程或计划 (订阅)
     */
    @POST("collection/Switch")
    Observable<CollectionEntity> switchCollection(@QueryMap Map<String, Object> params);

    /**
     * 删除收藏
     */
    @POST("collection/Delete")
    Observable<EmptyEntity> deleteCollection(@QueryMap Map<String, Object> params);

    /**
     * 删除课程评论
     */
    @POST("course/DeleteComment")
    Observable<EmptyEntity> deleteCourseComment(@QueryMap Map<String, Object> params);

    /**
     * Posts to order/BuyCourseByShare and replies with EmptyEntity. Success shows only as the
     * Observable emitting that value and completing, and failure only as onError.
     */
    @POST("order/BuyCourseByShare")
    Observable<EmptyEntity> buyCourseByShare(@QueryMap Map<String, Object> params);

    /**
     * 课程评论回复
     *
     * @param params
     * @return
     */
    @POST("course/Reply")
    Observable<ReplyCommentEntity> replyCourseComment(@QueryMap Map<String, Object> params);

    /**
     * 星币充值列表
     *
     * @param params
     * @return
     */
    @POST("mall/CoinBundles")
    Observable<CoinRechargeListEntity> getCoinRechargeList(@QueryMap Map<String, Object> params);

    /**
     * Posts to mall/CoinBundles, the same path as getCoinRechargeList above, but decodes the reply
     * into MemberListEntity. The same server response is read through two classes, so a change to
     * that endpoint's JSON must be checked against both.
     */
    @POST("mall/CoinBundles")
    Observable<MemberListEntity> getMemberList(@QueryMap Map<String, Object> params);

    /**
     * 获取药丸包列表
     *
     * @param params
     * @return
     */
    @POST("mall/PillBundles")
    Observable<PillRechargeListEntity> getPillRechargeList(@QueryMap Map<String, Object> params);

    /**
     * 获取首页分类列表
     *
     * @param params
     * @return
     */
    @POST("new/NewCategory")
    Observable<HomeClassificationEntity> getHomeClassifications(@QueryMap Map<String, Object> params);

    /**
     * app首页热门
     *
     * @param params
     * @return
     */
    @POST("default/IndexHot")
    Observable<HomeHotEntity> getHomeHot(@QueryMap Map<String, Object> params);

    /**
     * 获取p高手或pk48地址
     *
     * @param params
     * @return
     */
    @POST("default/FreeArea")
    Observable<HomeFreeEntity> getHomeFree(@QueryMap Map<String, Object> params);

    /**
     * app首页推荐
     *
     * @param params
     * @return
     */
    @POST("default/Recommended")
    Observable<HomeRecommendEntity> getHomeRecommend(@QueryMap Map<String, Object> params);

    /**
     * 用户初始化填写sex，wanjia，nickName
     *
     * @param params
     * @return
     */
    @POST("user/TheInitialize")
    Observable<RegisterUserInfoEntity> initializeUser(@QueryMap Map<String, Object> params);

    /**
     * 能量星球推荐天使
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("planet/RecommendedAngels")
    Observable<AngelRecommendListEntity> getAngelRecommendations(@QueryMap Map<String, Object> params);

    /**
     * 社中下属评论列表
     *
     * @param params
     * @return
     */
    @POST("space/CommentDetail")
    Observable<GroupCommentInfoEntity> getCommentDetail(@QueryMap Map<String, Object> params);

    /**
     * 社中举报
     *
     * @param params
     * @return
     */
    @POST("space/TopicIllegal")
    Observable<EmptyEntity> reportIllegalTopic(@QueryMap Map<String, Object> params);

    /**
     * 社中黑名单列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/GroupBlackList")
    Observable<GroupOtherUserListEntity> getGroupBlackList(@QueryMap Map<String, Object> params);

    /**
     * 社中用户搜索
     *
     * @param params
     * @return
     */
    @POST("space/GroupMemberSearch")
    Observable<SearchTopicUserEntity> searchTopicUsers(@QueryMap Map<String, Object> params);

    /**
     * 跳转为社中
     *
     * @param params
     * @return
     */
    @POST("space/Reader")
    Observable<ReaderTopicEntity> getReaderTopic(@QueryMap Map<String, Object> params);

    /**
     * 社中置顶或取消置顶
     *
     * @param params
     * @return
     */
    @POST("space/TopicSetTop")
    Observable<ReaderTopicEntity> setTopicTop(@QueryMap Map<String, Object> params);

    /**
     * 社中评论举报
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/ReportComment")
    Observable<EmptyEntity> reportComment(@QueryMap Map<String, Object> params);

    /**
     * 首页
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("default/IndexNew")
    Observable<IndexNewEntity> getIndexNew(@QueryMap Map<String, Object> params);

    /**
     * 朋友星球排名
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("planet/friendshare")
    Observable<UserStarRankEntity> getFriendStarRanking(@QueryMap Map<String, Object> params);

    /**
     * 关注推文列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("planet/FollowTweet")
    Observable<FollowTweetEntity> getFollowTweets(@QueryMap Map<String, Object> params);

    /**
     * 热门社列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("group/Hot")
    Observable<StarGroupHotListEntity> getHotStarGroups(@QueryMap Map<String, Object> params);

    /**
     * 我的社
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("group/mygroup")
    Observable<StarGroupMyListEntity> getMyStarGroups(@QueryMap Map<String, Object> params);

    /**
     * 课程支付列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("order/PayList")
    Observable<CoursePayEntity> getCoursePayList(@QueryMap Map<String, Object> params);

    /**
     * 社中列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/Index")
    Observable<TweetIndexEntity> getTweetIndex(@QueryMap Map<String, Object> params);

    /**
     * 社中全部分类
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/GroupCategory")
    Observable<GroupCategoryEntity> getGroupCategories(@QueryMap Map<String, Object> params);

    /**
     * 个人社
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/Detail")
    Observable<GroupDetailEntity> getGroupDetail(@QueryMap Map<String, Object> params);

    /**
     * 社成员
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/UserList")
    Observable<GroupUserListEntity> getGroupUserList(@QueryMap Map<String, Object> params);

    /**
     * 加入社
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/JoinGroup")
    Observable<GroupChangeAllDataEntity> joinGroup(@QueryMap Map<String, Object> params);

    /**
     * Shares the space/GroupMemberSearch path with searchTopicUsers, but decodes into
     * GroupMemberSearchEntity and adds the one-hour cache header, which searchTopicUsers lacks.
     * The same search can therefore be cached or not depending on which method runs. Likewise,
     * space/TopicIllegal serves reportIllegalTopic and getIllegalTopicResult, and
     * course/ListLesson serves getCourseLessons and getCourseNewLessons, each pair decoding into
     * different classes.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/GroupMemberSearch")
    Observable<GroupMemberSearchEntity> searchGroupMembers(@QueryMap Map<String, Object> params);

    /**
     * 社:退出社
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/UserQuitGroup")
    Observable<GroupChangeAllDataEntity> quitGroup(@QueryMap Map<String, Object> params);

    /**
     * 社:移除话题
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/TopicIllegal")
    Observable<GroupChangeAllDataEntity> getIllegalTopicResult(@QueryMap Map<String, Object> params);

    /**
     * 标签搜索列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/IndexCategory")
    Observable<GroupIndexCategoryEntity> getGroupIndexCategories(@QueryMap Map<String, Object> params);

    /**
     * 用户社中
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/UserGroups")
    Observable<GroupUserCategoryEntity> getUserGroups(@QueryMap Map<String, Object> params);

    /**
     * 用户社中话题
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/UserTopics")
    Observable<UserselfTopicsEntity> getUserSelfTopics(@QueryMap Map<String, Object> params);

    /**
     * 用户社中评论
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/UserComments")
    Observable<UserCommentsEntity> getUserComments(@QueryMap Map<String, Object> params);

    /**
     * 我加入的话题列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/TopicList")
    Observable<TopicListEntity> getTopicList(@QueryMap Map<String, Object> params);

    /**
     * 社删除短评
     *
     * @param params
     * @return
     */
    @POST("space/TopicDel")
    Observable<EmptyEntity> deleteTopic(@QueryMap Map<String, Object> params);

    /**
     * 点赞评论
     *
     * @param params
     * @return
     */
    @POST("space/PraiseComment")
    Observable<TopicNomalSetData> praiseGroupComment(@QueryMap Map<String, Object> params);

    /**
     * 删除话题评论
     *
     * @param params
     * @return
     */
    @POST("space/DelComment")
    Observable<EmptyEntity> deleteGroupComment(@QueryMap Map<String, Object> params);

    /**
     * 点赞话题
     *
     * @param params
     * @return
     */
    @POST("space/PraiseTopic")
    Observable<TweetPraiseEntity> praiseTopic(@QueryMap Map<String, Object> params);

    /**
     * 动态详情（社）
     *
     * @param params
     * @return
     */
    @POST("space/TopicDetail")
    Observable<GroupDynamicDetailEntity> getTopicDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取社话题评论
     *
     * @param params
     * @return
     */
    @POST("space/Comments")
    Observable<GroupDynamicReplyEntity> getTopicComments(@QueryMap Map<String, Object> params);

    /**
     * 发表社动态
     *
     * @param params
     * @return
     */
    @POST("space/PublishTopic")
    Observable<EmptyEntity> publishTopic(@QueryMap Map<String, Object> params);

    /**
     * 评论动态
     *
     * @param params
     * @return
     */
    @POST("space/CommentTopic")
    Observable<EmptyEntity> commentTopic(@QueryMap Map<String, Object> params);

    // ==================== 首页模块（补充） ====================

    /**
     * app首页-课程老
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("default/Index")
    Observable<HomePageListEntity> getHomePageList(@QueryMap Map<String, Object> params);

    /**
     * app首页-一级页面列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("default/AllCategory")
    Observable<HomeListTitleEntity> getHomeListTitles(@QueryMap Map<String, Object> params);

    /**
     * 根据一级页面ID获取二级页面列表-课程老
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("course/List")
    Observable<HomeListDataEntity> getCourseList(@QueryMap Map<String, Object> params);

    /**
     * 根据一级页面ID获取二级页面列表-课程新
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("new/ContentList")
    Observable<NewHomeListEntity> getNewHomeList(@QueryMap Map<String, Object> params);

    /**
     * 根据二级ID获取列表-课程老
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("course/ListByCategory")
    Observable<HomeListDataEntity> getCoursesByCategory(@QueryMap Map<String, Object> params);

    /**
     * 课程介绍-新
     *
     * @param params courseId,courseType
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("new/View")
    Observable<CourseIntroduceEntity> getCourseIntroduce(@QueryMap Map<String, Object> params);

    /**
     * 课程列表-老
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("course/ListLesson")
    Observable<CourseListEntity> getCourseLessons(@QueryMap Map<String, Object> params);

    /**
     * 课程列表-新
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("course/ListLesson")
    Observable<CourseNewListEntity> getCourseNewLessons(@QueryMap Map<String, Object> params);

    /**
     * 获取课程评论列表
     *
     * @param params
     * @return
     */
    @POST("course/Listreviewnew")
    Observable<CourseCommentEntity> getCourseComments(@QueryMap Map<String, Object> params);

    /**
     * 点赞(评论)
     *
     * @param params
     * @return
     */
    @POST("coursereview/Praise")
    Observable<CommentPraiseEntity> praiseCourseComment(@QueryMap Map<String, Object> params);

    /**
     * 点赞动态
     *
     * @param params
     * @return
     */
    @POST("tweet/Praise")
    Observable<TweetPraiseEntity> praiseTweet(@QueryMap Map<String, Object> params);

    /**
     * 课程详情
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("course/ViewLesson")
    Observable<CourseDetailEntity> getCourseDetail(@QueryMap Map<String, Object> params);

    /**
     * 课程相关推荐
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("course/ListRecommended")
    Observable<CourseDetailRecommendEntity> getCourseDetailRecommend(@QueryMap Map<String, Object> params);

    /**
     * 课程索引列表
     *
     * @param params
     * @return
     */
    @POST("course/LessonList")
    Observable<CourseDetailListEntity> getCourseDetailList(@QueryMap Map<String, Object> params);

    // ==================== 用户信息模块 ====================

    /**
     * 获取用户个人信息-扫一扫
     *
     * @param params userId
     * @return
     */
    @POST("user/GetInfo")
    Observable<UserInfoEntity> getUserInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取用户的会员课列表
     *
     * @param params
     * @return
     */
    @POST("user/MemberIndex")
    Observable<UserPlanCourseEntity> getUserPlanCourses(@QueryMap Map<String, Object> params);

    /**
     * 获取用户动态
     *
     * @param params
     * @return
     */
    @POST("user/GetTweet")
    Observable<UserTweetEntity> getUserTweets(@QueryMap Map<String, Object> params);

    /**
     * 关注/取消关注
     *
     * @param params
     * @return
     */
    @POST("user/Follow")
    Observable<UserFocusEntity> followUser(@QueryMap Map<String, Object> params);

    /**
     * 获取用户的课程
     *
     * @param params
     * @return
     */
    @POST("user/UserCourseList")
    Observable<UserCourseEntity> getUserCourses(@QueryMap Map<String, Object> params);

    /**
     * 获取用户的正在进行的计划
     *
     * @param params
     * @return
     */
    @POST("user/UserPlanList")
    Observable<UserPlanEntity> getUserPlans(@QueryMap Map<String, Object> params);

    // ==================== 其他 ====================

    /**
     * 发送课程评论
     *
     * @param params
     * @return
     */
    @POST("course/SendReview")
    Observable<SendCommentEntity> sendCourseReview(@QueryMap Map<String, Object> params);

    /**
     * 获取计划详情
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("program/Detail")
    Observable<PlanDetailEntity> getPlanDetail(@QueryMap Map<String, Object> params);

    /**
     * Finishes a plan invitation through invitation/Finish and decodes PlanInvitationEntity,
     * carrying the one-hour cache directive like getPlanDetail just above. checkInvitationJoined
     * reads invitation/IsJoin without one, so the two invitation calls differ in the cache header
     * they send.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("invitation/Finish")
    Observable<PlanInvitationEntity> finishPlanInvitation(@QueryMap Map<String, Object> params);

}
