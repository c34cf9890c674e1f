package com.quavedor.shape.api;

import async.ApiCall;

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

public interface ShapeApiService {

    // ==================== 打卡计划模块 ====================

    @Headers("Cache-Control: public, max-age=3600")
    @POST("task/List")
    ApiCall<PlanTaskEntity> getPlanTasks(@QueryMap Map<String, Object> params);

    /**
     * This Cache-Control header goes out with the request. It says a response up to 3600 seconds
     * (one hour) old is acceptable. Every method below carrying the same line sends the same
     * header, whether it reads or writes. Adding or removing the line changes only what this one
     * request sends.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("tweet/Add")
    ApiCall<PublishDynamicEntity> publishDynamic(@QueryMap Map<String, Object> params);

    /**
     * 获取用户动态（带缓存）
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("user/GetTweet")
    ApiCall<UserTweetEntity> getCachedUserTweets(@QueryMap Map<String, Object> params);

    /**
     * 加入计划任务列表
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("task/AddList")
    ApiCall<PlanJoinTaskEntity> joinPlanTasks(@QueryMap Map<String, Object> params);

    /**
     * 加入计划
     */
    @POST("program/Add")
    ApiCall<PlanJoinEntity> joinPlan(@QueryMap Map<String, Object> params);

    /**
     * Python接口：加入计划
     */
    @POST("enroll_program")
    ApiCall<PlanJoinAPythonEntity> joinPlanPython(@QueryMap Map<String, Object> params);

    /**
     * 获取我的加入的课程
     */
    @POST("user/MyCourses")
    ApiCall<MyJoinCourseEntity> getMyJoinedCourses(@QueryMap Map<String, Object> params);

    /**
     * 获取我的加入的计划
     */
    @POST("user/MyPlan")
    ApiCall<MyJoinPlanEntity> getMyJoinedPlans(@QueryMap Map<String, Object> params);

    /**
     * 退出计划
     */
    @POST("program/QuitProgram")
    ApiCall<QuitPlanEntity> quitPlan(@QueryMap Map<String, Object> params);

    /**
     * Python接口：退出计划
     */
    @POST("quit_program")
    ApiCall<EmptyEntity> quitPlanPython(@QueryMap Map<String, Object> params);

    /**
     * 获取任务详情
     */
    @POST("task/Detail")
    ApiCall<TaskDetailEntity> getTaskDetail(@QueryMap Map<String, Object> params);

    // ==================== 动态模块 ====================

    /**
     * 获取动态详情
     */
    @POST("tweet/Detail")
    ApiCall<DynamicDetailEntity> getDynamicDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取举报列表
     */
    @POST("default/ReportList")
    ApiCall<DynamicReportEntity> getDynamicReports(@QueryMap Map<String, Object> params);

    /**
     * 举报动态
     */
    @POST("tweet/TweetReport")
    ApiCall<EmptyEntity> reportDynamic(@QueryMap Map<String, Object> params);

    /**
     * 課程評論舉報
     *
     * @param params
     * @return
     */
    @POST("course/ReviewReport")
    ApiCall<EmptyEntity> reportCourseReview(@QueryMap Map<String, Object> params);

    // ==================== 用户/消息模块 ====================

    /**
     * 获取用户已获取荣誉勋章
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("user/MyBadges")
    ApiCall<UserBadgeEntity> getUserBadges(@QueryMap Map<String, Object> params);

    /**
     * Sends the same one-hour Cache-Control header as the calls above. The response is parsed as
     * UserTargetEntity.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("user/UserInterest")
    ApiCall<UserTargetEntity> getUserTargets(@QueryMap Map<String, Object> params);

    /**
     * The TypeList path is parsed into MessageListEntity. getMessageList below has the reverse
     * pairing of names. Match an entity to its path, not to the method name, when editing either
     * model.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("notifications/TypeList")
    ApiCall<MessageListEntity> getMessageTypes(@QueryMap Map<String, Object> params);

    /**
     * The List path is parsed into MessageTypeListEntity, the reverse pairing of getMessageTypes
     * above.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("notifications/List")
    ApiCall<MessageTypeListEntity> getMessageList(@QueryMap Map<String, Object> params);

    /**
     * Marks messages read and expects an EmptyEntity. It carries the same one-hour Cache-Control
     * header as the read-only calls around it.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("notifications/Reader")
    ApiCall<EmptyEntity> markMessagesRead(@QueryMap Map<String, Object> params);

    // ==================== 课程包模块 ====================

    @POST("package/Info")
    ApiCall<CourseSpecialCheckedEntity> getCoursePackageInfo(@QueryMap Map<String, Object> params);

    /**
     * Course package order check, parsed as CourseSpecialOrderEntity. Unlike package/Info above
     * it, this call and package/Buy carry no Cache-Control header.
     */
    @POST("package/CheckBuy")
    ApiCall<CourseSpecialOrderEntity> checkCoursePackageOrder(@QueryMap Map<String, Object> params);

    /**
     * The package purchase is parsed as CourseSpecialPayEntity, a different model from
     * CourseSpecialOrderEntity and from the course and coin payment entities.
     */
    @POST("package/Buy")
    ApiCall<CourseSpecialPayEntity> buyCoursePackage(@QueryMap Map<String, Object> params);

    /**
     * 获取用户分享
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("user/GetShare")
    ApiCall<ShareEntity> getUserShare(@QueryMap Map<String, Object> params);

    // ==================== 肌肉测试模块 ====================

    @POST("ad_muscle_enrollment")
    ApiCall<MusclesEntity> enrollMuscles(@QueryMap Map<String, Object> params);

    /**
     * Snake_case path with no module prefix, the same form as the endpoints this file marks as
     * Python interfaces. The response is parsed as MusclesMatchEntity.
     */
    @POST("enroll_abdominal_muscle_match")
    ApiCall<MusclesMatchEntity> matchAbdominalMuscles(@QueryMap Map<String, Object> params);

    // ==================== 首页模块 ====================

    @Headers("Cache-Control: public, max-age=3600")
    @GET("default/ListBanner")
    ApiCall<HomeBannerEntity> getHomeBanners(@QueryMap Map<String, Object> params);

    // ==================== 充值/钱包模块 ====================

    @POST("default/CheckAccount")
    ApiCall<CheckCoinEntity> checkCoinAccount(@QueryMap Map<String, Object> params);

    /**
     * The search parameters travel in the URL query string, percent-encoded by Retrofit. Free text
     * with spaces or non-ASCII characters is encoded, not rejected.
     */
    @POST("user/Search")
    ApiCall<SearchEntity> searchUsers(@QueryMap Map<String, Object> params);

    /**
     * Course search, also query-string based. It is parsed as SearchCourseEntity, separate from
     * the user search model above.
     */
    @POST("search/List")
    ApiCall<SearchCourseEntity> searchCourses(@QueryMap Map<String, Object> params);

    // ==================== 验证码/登录模块 ====================

    @POST("account/SmsAuthCode")
    ApiCall<EmptyEntity> sendSmsAuthCode(@QueryMap Map<String, Object> params);

    /**
     * Sends its parameters in the URL query string. modifyPassword below sends its parameters as a
     * form body instead.
     */
    @POST("account/ChangePassword")
    ApiCall<EmptyEntity> changePassword(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("account/LoginWithAuthCode")
    ApiCall<LoginPhoneEntity> loginWithAuthCode(@FieldMap Map<String, Object> params);

    /**
     * Form-encoded body like loginWithAuthCode. It is parsed as LoginPhoneEntity, so a field added
     * to that model for one login path is read from this response too.
     */
    @FormUrlEncoded
    @POST("account/SignUp")
    ApiCall<LoginPhoneEntity> signUp(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("account/MobileValidation")
    ApiCall<EmptyEntity> validateMobile(@FieldMap Map<String, Object> params);

    /**
     * Sends its parameters as a form body, unlike changePassword above, which puts them in the
     * query string.
     */
    @FormUrlEncoded
    @POST("account/ModifyPassword")
    ApiCall<EmptyEntity> modifyPassword(@FieldMap Map<String, Object> params);

    /**
     * Form-encoded body. It expects an EmptyEntity response.
     */
    @FormUrlEncoded
    @POST("account/ChangeMobile")
    ApiCall<EmptyEntity> changeMobile(@FieldMap Map<String, Object> params);

    /**
     * Form-encoded body. The response shares LoginPhoneEntity with the auth-code login and
     * sign-up.
     */
    @FormUrlEncoded
    @POST("account/LoginWithPassword")
    ApiCall<LoginPhoneEntity> loginWithPassword(@FieldMap Map<String, Object> params);

    /**
     * Query-string based, unlike the login calls above. It still returns LoginPhoneEntity, so all
     * of these calls depend on that one model's field layout.
     */
    @POST("account/UserInfo")
    ApiCall<LoginPhoneEntity> getAccountUserInfo(@QueryMap Map<String, Object> params);

    /**
     * The open-id login is parsed as ThirdPartyEntity, not LoginPhoneEntity. Its response shape
     * differs from the phone and password logins.
     */
    @POST("account/LoginWithOpenId")
    ApiCall<ThirdPartyEntity> loginWithOpenId(@QueryMap Map<String, Object> params);

    /**
     * Query-string based, with an EmptyEntity response.
     */
    @POST("account/BindMobile")
    ApiCall<EmptyEntity> bindMobile(@QueryMap Map<String, Object> params);

    /**
     * Query-string based, with an EmptyEntity response.
     */
    @POST("account/Logout")
    ApiCall<EmptyEntity> logout(@QueryMap Map<String, Object> params);

    /**
     * Lists linked accounts as BindingAccountEntity. bindAccount and removeBinding below change
     * the same data.
     */
    @POST("user/AlreadyBind")
    ApiCall<BindingAccountEntity> getBindingAccounts(@QueryMap Map<String, Object> params);

    /**
     * Device information goes in the URL query string, with an EmptyEntity response.
     */
    @POST("account/DeviceInfo")
    ApiCall<EmptyEntity> uploadDeviceInfo(@QueryMap Map<String, Object> params);

    /**
     * Query-string based, with an EmptyEntity response.
     */
    @POST("account/BindAccount")
    ApiCall<EmptyEntity> bindAccount(@QueryMap Map<String, Object> params);

    /**
     * Query-string based, with an EmptyEntity response.
     */
    @POST("account/RemoveBinding")
    ApiCall<EmptyEntity> removeBinding(@QueryMap Map<String, Object> params);

    /**
     * Same path and response type as modifyUserProfile below. With the same map, both methods
     * build identical requests.
     */
    @POST("account/ModifyUserDetail")
    ApiCall<LoginPhoneEntity> modifyUserDetail(@QueryMap Map<String, Object> params);

    /**
     * Identical request to modifyUserDetail above: same path, same query-string map, same
     * LoginPhoneEntity response.
     */
    @POST("account/ModifyUserDetail")
    ApiCall<LoginPhoneEntity> modifyUserProfile(@QueryMap Map<String, Object> params);

    /**
     * Address update under the useraddr prefix, with an EmptyEntity response.
     */
    @POST("useraddr/UpdateAddress")
    ApiCall<EmptyEntity> updateAddress(@QueryMap Map<String, Object> params);

    // ==================== 训练计划修改/退出模块 ====================

    @POST("program/ModifyProgramPerformTime")
    ApiCall<EmptyEntity> modifyPlanPerformTime(@QueryMap Map<String, Object> params);

    /**
     * Python接口：修改计划执行时间
     */
    @POST("modify_program_perform_time")
    ApiCall<EmptyEntity> modifyPlanPerformTimePython(@QueryMap Map<String, Object> params);

    /**
     * program/Repent and repent_new below are separate endpoints. Both are parsed as EmptyEntity,
     * so switching a caller between them does not change the response model.
     */
    @POST("program/Repent")
    ApiCall<EmptyEntity> repentPlan(@QueryMap Map<String, Object> params);

    /**
     * Python接口：开启悔改暂停计划
     */
    @POST("repent_new")
    ApiCall<EmptyEntity> repentPlanPython(@QueryMap Map<String, Object> params);

    /**
     * 购买课程-微信版
     *
     * @param params
     * @return
     */
    @POST("buy_course")
    ApiCall<PayWeiXinEntity> buyCourse(@QueryMap Map<String, Object> params);

    /**
     * 修改肌肉认证链接
     *
     * @param params muscleCertificateUrl,adMuscleEnrollmentId
     * @return
     */
    @POST("update_ad_muscle_certificate_url")
    ApiCall<EmptyEntity> updateAdMuscleCertificate(@QueryMap Map<String, Object> params);

    // ==================== 动态回复模块 ====================

    /**
     * 获取动态回复列表
     *
     * @param params
     * @return
     */
    @POST("tweetcomment/Lists")
    ApiCall<DynamicReplyEntity> getTweetComments(@QueryMap Map<String, Object> params);

    /**
     * 评论动态
     *
     * @param params
     * @return
     */
    @POST("tweetcomment/Comment")
    ApiCall<EmptyEntity> commentTweet(@QueryMap Map<String, Object> params);

    /**
     * 回复动态评论
     *
     * @param params
     * @return
     */
    @POST("tweetcomment/Reply")
    ApiCall<SendReplyEntity> replyTweetComment(@QueryMap Map<String, Object> params);

    /**
     * 删除动态
     *
     * @param params
     * @return
     */
    @POST("tweet/delete")
    ApiCall<EmptyEntity> deleteTweet(@QueryMap Map<String, Object> params);

    /**
     * 用户钱包详情
     *
     * @param params
     * @return
     */
    @POST("user/MyWallet")
    ApiCall<PurseEntity> getUserWallet(@QueryMap Map<String, Object> params);

    /**
     * 年卡激活充值
     *
     * @param params
     * @return
     */
    @POST("card/Recharge")
    ApiCall<CardEntity> rechargeCard(@QueryMap Map<String, Object> params);

    /**
     * 绑定会员
     *
     * @param params
     * @return
     */
    @POST("member/Bind")
    ApiCall<MemberEntity> bindMember(@QueryMap Map<String, Object> params);

    /**
     * 用户钱包充值
     *
     * @param params
     * @return
     */
    @POST("user/Recharge")
    ApiCall<PurseRechargeEntity> rechargeUserPurse(@QueryMap Map<String, Object> params);

    /**
     * 用户支出收入列表
     *
     * @param params
     * @return
     */
    @POST("user/Spending")
    ApiCall<ExpendIncomeEntity> getSpendingIncome(@QueryMap Map<String, Object> params);

    /**
     * 用户支出收入详情
     *
     * @param params
     * @return
     */
    @POST("user/SpendingDetail")
    ApiCall<ExpendIncomeDetailEntity> getSpendingDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取粉丝和关注数
     *
     * @param params
     * @return
     */
    @POST("user/FollowFans")
    ApiCall<UserFollowEntity> getFollowFans(@QueryMap Map<String, Object> params);

    /**
     * 回复详情列表
     *
     * @param params
     * @return
     */
    @POST("tweetcomment/ReplyLists")
    ApiCall<ReplyAllEntity> getReplyLists(@QueryMap Map<String, Object> params);

    /**
     * 动态评论点赞
     *
     * @param params
     * @return
     */
    @POST("tweetcomment/Praise")
    ApiCall<ReplyPraiseEntity> praiseReply(@QueryMap Map<String, Object> params);

    /**
     * 商城-获取
     *
     * @param params
     * @return
     */
    @POST("mall/Store")
    ApiCall<ShipEntity> getMallStore(@QueryMap Map<String, Object> params);

    /**
     * 我的订单
     *
     * @param params
     * @return
     */
    @POST("user/MyOrder")
    ApiCall<OrderEntity> getUserOrders(@QueryMap Map<String, Object> params);

    /**
     * 收藏列表
     *
     * @param params
     * @return
     */
    @POST("collection/List")
    ApiCall<CollectionListEntity> getCollectionList(@QueryMap Map<String, Object> params);

    /**
     * 意见反馈
     *
     * @param params
     * @return
     */
    @POST("user/Suggestion")
    ApiCall<EmptyEntity> submitSuggestion(@QueryMap Map<String, Object> params);

    /**
     * 下单
     *
     * @param params
     * @return
     */
    @POST("order/BuyCoinBundle")
    ApiCall<PayEntity> buyCoinBundle(@QueryMap Map<String, Object> params);

    /**
     * 获取支付配置
     *
     * @param params
     * @return
     */
    @POST("order/Payments")
    ApiCall<PayEntity> getPayments(@QueryMap Map<String, Object> params);

    /**
     * 计划排名
     *
     * @param params programid,ranktype
     * @return
     */
    @POST("program/RankList")
    ApiCall<PlanRankEntity> getPlanRanking(@QueryMap Map<String, Object> params);

    /**
     * 任务签到
     *
     * @param params taskeRecordId,status,timeConsuming,content,imgurl,tweetEnroll
     * @return
     */
    @POST("task/Sign")
    ApiCall<PlanSignInEntity> signPlanTask(@QueryMap Map<String, Object> params);

    /**
     * Python接口：计划任务签到
     */
    @POST("post_program_task_tweet_new")
    ApiCall<PlanSignInPythonEntity> postPlanTaskTweetPython(@QueryMap Map<String, Object> params);

    /**
     * 获取计划动态列表
     *
     * @param params userId,programeId,pageIndex
     * @return
     */
    @POST("tweet/ProgramList")
    ApiCall<PlanDynamicEntity> getProgramTweets(@QueryMap Map<String, Object> params);

    /**
     * 下单
     *
     * @param params
     * @return
     */
    @POST("order/Pay")
    ApiCall<BuyCoinEntity> payOrder(@QueryMap Map<String, Object> params);

    // ==================== 王者模块 ====================

    /**
     * 领取新用户礼包
     *
     * @param params mobile
     * @return
     */
    @GET("account/NewUserGift")
    @Headers("Cache-Control: public, max-age=3600")
    ApiCall<NewUserGiftEntity> getNewUserGift(@QueryMap Map<String, Object> params);

    /**
     * 已有注册人物并选择
     *
     * @param params
     * @return
     */
    @POST("user/CharacterList")
    ApiCall<RegisterUserInfoEntity> getRegisterUserCharacters(@QueryMap Map<String, Object> params);

    /**
     * 已有注册课程过滤
     *
     * @param params
     * @return
     */
    @POST("new/AllNewCategory")
    ApiCall<ContentFilterEntity> getContentFilters(@QueryMap Map<String, Object> params);

    /**
     * Ability filter list, parsed as AbilityFilterEntity. It carries no Cache-Control header,
     * unlike the ability calls further down.
     */
    @POST("default/Ability")
    ApiCall<AbilityFilterEntity> getAbilityFilters(@QueryMap Map<String, Object> params);

    /**
     * 设置课程能力
     *
     * @param params Courses,AbilityId
     * @return
     */
    @POST("new/SetCoursesAbility")
    ApiCall<EmptyEntity> setCoursesAbility(@QueryMap Map<String, Object> params);

    /**
     * 按日期获取能力值账单
     *
     * @param params
     * @return
     */
    @POST("new/GetAbilityByDate")
    ApiCall<AbilityChartEntity> getAbilityChartByDate(@QueryMap Map<String, Object> params);

    /**
     * 按日期展开时分秒
     *
     * @param params
     * @return
     */
    @POST("new/AbilityHistoryWithDay")
    ApiCall<AbilityBillDetailEntity> getAbilityBillDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取今日简报能力
     *
     * @param params
     * @return
     */
    @POST("new/BriefingInToday")
    ApiCall<AbilityWaitStudyEntity> getAbilityWaitStudy(@QueryMap Map<String, Object> params);

    /**
     * 获取今日记录能力
     *
     * @param params
     * @return
     */
    @POST("new/RecordInToday")
    ApiCall<AbilityRecordEntity> getAbilityRecords(@QueryMap Map<String, Object> params);

    /**
     * Sends the one-hour Cache-Control header. The response is parsed as StarListDataEntity.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("planet/FineSelect")
    ApiCall<StarListDataEntity> getStarFineSelect(@QueryMap Map<String, Object> params);

    // ==================== 促销商品模块 ====================

    @Headers("Cache-Control: public, max-age=3600")
    @POST("sale/List")
    ApiCall<SaleListDataEntity> getSaleList(@QueryMap Map<String, Object> params);

    // ==================== 打卡模块 ====================

    @POST("plan/List")
    ApiCall<PunchCardListDataEntity> getPunchCardList(@QueryMap Map<String, Object> params);

    /**
     * Creates a punch-card plan, parsed as CreatPunchCardEntity. The other plan/ calls below use
     * their own entities.
     */
    @POST("plan/Create")
    ApiCall<CreatPunchCardEntity> createPunchCard(@QueryMap Map<String, Object> params);

    /**
     * Punch-card detail, parsed as PunchCardInfoEntity.
     */
    @POST("plan/Detail")
    ApiCall<PunchCardInfoEntity> getPunchCardDetail(@QueryMap Map<String, Object> params);

    /**
     * plan/Repent returns TaskUseDrugEntity, the same model as plan/Delete below. It is separate
     * from program/Repent, which returns EmptyEntity.
     */
    @POST("plan/Repent")
    ApiCall<TaskUseDrugEntity> repentPunchCard(@QueryMap Map<String, Object> params);

    /**
     * Punch-card task detail, parsed as PunchCardTaskEntity. It is separate from TaskDetailEntity
     * used by task/Detail.
     */
    @POST("plan/TaskDetail")
    ApiCall<PunchCardTaskEntity> getPunchCardTaskDetail(@QueryMap Map<String, Object> params);

    /**
     * Parsed as PlanSignInPythonEntity, the same model as postPlanTaskTweetPython. A change to
     * that entity affects both sign-in flows.
     */
    @POST("plan/FinishTask")
    ApiCall<PlanSignInPythonEntity> finishPunchCardTask(@QueryMap Map<String, Object> params);

    /**
     * Delete shares TaskUseDrugEntity with plan/Repent above.
     */
    @POST("plan/Delete")
    ApiCall<TaskUseDrugEntity> deletePunchCard(@QueryMap Map<String, Object> params);

    /**
     * Punch-card alarms use MyPunchCardAlarmTaskEntity. The program alarms in getPlanTaskAlarms
     * use MyAlarmTaskEntity, and the two are not interchangeable.
     */
    @POST("plan/TaskList")
    ApiCall<MyPunchCardAlarmTaskEntity> getPunchCardTaskAlarms(@QueryMap Map<String, Object> params);

    // ==================== 王者能力模块 ====================

    /**
     * 根据王者档位获取性格等级信息
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("ability/GetCharacterList")
    ApiCall<CharacterEntity> getCharacterList(@QueryMap Map<String, Object> params);

    /**
     * 王者PK场
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("ability/AbilityCompare")
    ApiCall<CharacterPkEntity> compareAbility(@QueryMap Map<String, Object> params);

    /**
     * 获取用户能力雷达
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("new/GetUserAbility")
    ApiCall<AbilityRadarEntity> getUserAbilityRadar(@QueryMap Map<String, Object> params);

    /**
     * 用户选择题答案提交
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("user/CharacterQuestions")
    ApiCall<UserTopicsEntity> getCharacterQuestions(@QueryMap Map<String, Object> params);

    /**
     * 能力排行榜
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("abilitylists/ListsNew")
    ApiCall<GrowRankEntity> getGrowRank(@QueryMap Map<String, Object> params);

    /**
     * 获取成长分析
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("ability/GetAbilityAndRecommend")
    ApiCall<AnalysisResultEntity> getAbilityAnalysis(@QueryMap Map<String, Object> params);

    /**
     * 提交选择题答案后获取初始能力
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("ability/GetInitResult")
    ApiCall<AnalysisResultEntity> getInitAbilityResult(@QueryMap Map<String, Object> params);

    /**
     * 能量星球新排行
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("planet/NewRanking")
    ApiCall<StarRankEntity> getStarRanking(@QueryMap Map<String, Object> params);

    /**
     * 点领取礼袋接口
     */
    @POST("account/NewUserPickUpCoins")
    ApiCall<LoginPhoneEntity> pickUpNewUserCoins(@QueryMap Map<String, Object> params);

    // ==================== 动态回复模块（补充） ====================

    /**
     * 删除动态回复
     */
    @POST("tweetcomment/Delete")
    ApiCall<EmptyEntity> deleteTweetComment(@QueryMap Map<String, Object> params);

    /**
     * app全局配置
     */
    @POST("default/AppConfig")
    ApiCall<ConfigEntity> getAppConfig(@QueryMap Map<String, Object> params);

    /**
     * 消息计数
     */
    @POST("notifications/notificationrelationcount")
    ApiCall<MessageCountEntity> getMessageCount(@QueryMap Map<String, Object> params);

    /**
     * 会员信息
     */
    @POST("member/MyMember")
    ApiCall<MemberInfoEntity> getMemberInfo(@QueryMap Map<String, Object> params);

    /**
     * 邀请加入检测
     */
    @POST("invitation/IsJoin")
    ApiCall<InvitationIsJoinEntity> checkInvitationJoined(@QueryMap Map<String, Object> params);

    /**
     * 更新极光推送
     */
    @POST("account/updatejpushinfo")
    ApiCall<EmptyEntity> updatePushInfo(@QueryMap Map<String, Object> params);

    /**
     * 群成员列表
     */
    @POST("group/UserList")
    ApiCall<GroupMemberEntity> getGroupMembers(@QueryMap Map<String, Object> params);

    /**
     * 今日用户打卡排名
     */
    @POST("user/learningtime")
    ApiCall<LearnTimeEntity> getLearnTime(@QueryMap Map<String, Object> params);

    /**
     * 任务闹钟
     */
    @POST("program/MyProgramTaskAlarms")
    ApiCall<MyAlarmTaskEntity> getPlanTaskAlarms(@QueryMap Map<String, Object> params);

    /**
     * 计划签到报告
     */
    @POST("program_report_share_content")
    ApiCall<SignReportEntity> getPlanSignReport(@QueryMap Map<String, Object> params);

    /**
     * 获取课程的缓存信息
     */
    @POST("course/CoursesInfo")
    ApiCall<CourseDownloadAllEntity> getCourseDownloadInfo(@QueryMap Map<String, Object> params);

    /**
     * 下载 m3u8
     */
    @POST("course/MediaDownloadUrl")
    ApiCall<DownloadM3u8Entity> getDownloadM3u8Url(@QueryMap Map<String, Object> params);

    /**
     * 收藏课程或计划 (订阅)
     */
    @POST("collection/Switch")
    ApiCall<CollectionEntity> switchCollection(@QueryMap Map<String, Object> params);

    /**
     * 删除收藏
     */
    @POST("collection/Delete")
    ApiCall<EmptyEntity> deleteCollection(@QueryMap Map<String, Object> params);

    /**
     * 删除课程评论
     */
    @POST("course/DeleteComment")
    ApiCall<EmptyEntity> deleteCourseComment(@QueryMap Map<String, Object> params);

    /**
     * Query-string based, with an EmptyEntity response. It differs from buyCourse and payOrder,
     * which return payment entities.
     */
    @POST("order/BuyCourseByShare")
    ApiCall<EmptyEntity> buyCourseByShare(@QueryMap Map<String, Object> params);

    /**
     * 课程评论回复
     *
     * @param params
     * @return
     */
    @POST("course/Reply")
    ApiCall<ReplyCommentEntity> replyCourseComment(@QueryMap Map<String, Object> params);

    /**
     * 星币充值列表
     *
     * @param params
     * @return
     */
    @POST("mall/CoinBundles")
    ApiCall<CoinRechargeListEntity> getCoinRechargeList(@QueryMap Map<String, Object> params);

    /**
     * Same path as getCoinRechargeList above, but the response is parsed as MemberListEntity. Both
     * models must fit whatever mall/CoinBundles returns.
     */
    @POST("mall/CoinBundles")
    ApiCall<MemberListEntity> getMemberList(@QueryMap Map<String, Object> params);

    /**
     * 获取药丸包列表
     *
     * @param params
     * @return
     */
    @POST("mall/PillBundles")
    ApiCall<PillRechargeListEntity> getPillRechargeList(@QueryMap Map<String, Object> params);

    /**
     * 获取首页分类列表
     *
     * @param params
     * @return
     */
    @POST("new/NewCategory")
    ApiCall<HomeClassificationEntity> getHomeClassifications(@QueryMap Map<String, Object> params);

    /**
     * app首页热门
     *
     * @param params
     * @return
     */
    @POST("default/IndexHot")
    ApiCall<HomeHotEntity> getHomeHot(@QueryMap Map<String, Object> params);

    /**
     * 获取p高手或pk48地址
     *
     * @param params
     * @return
     */
    @POST("default/FreeArea")
    ApiCall<HomeFreeEntity> getHomeFree(@QueryMap Map<String, Object> params);

    /**
     * app首页推荐
     *
     * @param params
     * @return
     */
    @POST("default/Recommended")
    ApiCall<HomeRecommendEntity> getHomeRecommend(@QueryMap Map<String, Object> params);

    /**
     * 用户初始化填写sex，wanjia，nickName
     *
     * @param params
     * @return
     */
    @POST("user/TheInitialize")
    ApiCall<RegisterUserInfoEntity> initializeUser(@QueryMap Map<String, Object> params);

    /**
     * 能量星球推荐天使
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("planet/RecommendedAngels")
    ApiCall<AngelRecommendListEntity> getAngelRecommendations(@QueryMap Map<String, Object> params);

    /**
     * 社中下属评论列表
     *
     * @param params
     * @return
     */
    @POST("space/CommentDetail")
    ApiCall<GroupCommentInfoEntity> getCommentDetail(@QueryMap Map<String, Object> params);

    /**
     * 社中举报
     *
     * @param params
     * @return
     */
    @POST("space/TopicIllegal")
    ApiCall<EmptyEntity> reportIllegalTopic(@QueryMap Map<String, Object> params);

    /**
     * 社中黑名单列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/GroupBlackList")
    ApiCall<GroupOtherUserListEntity> getGroupBlackList(@QueryMap Map<String, Object> params);

    /**
     * 社中用户搜索
     *
     * @param params
     * @return
     */
    @POST("space/GroupMemberSearch")
    ApiCall<SearchTopicUserEntity> searchTopicUsers(@QueryMap Map<String, Object> params);

    /**
     * 跳转为社中
     *
     * @param params
     * @return
     */
    @POST("space/Reader")
    ApiCall<ReaderTopicEntity> getReaderTopic(@QueryMap Map<String, Object> params);

    /**
     * 社中置顶或取消置顶
     *
     * @param params
     * @return
     */
    @POST("space/TopicSetTop")
    ApiCall<ReaderTopicEntity> setTopicTop(@QueryMap Map<String, Object> params);

    /**
     * 社中评论举报
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/ReportComment")
    ApiCall<EmptyEntity> reportComment(@QueryMap Map<String, Object> params);

    /**
     * 首页
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("default/IndexNew")
    ApiCall<IndexNewEntity> getIndexNew(@QueryMap Map<String, Object> params);

    /**
     * 朋友星球排名
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("planet/friendshare")
    ApiCall<UserStarRankEntity> getFriendStarRanking(@QueryMap Map<String, Object> params);

    /**
     * 关注推文列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("planet/FollowTweet")
    ApiCall<FollowTweetEntity> getFollowTweets(@QueryMap Map<String, Object> params);

    /**
     * 热门社列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("group/Hot")
    ApiCall<StarGroupHotListEntity> getHotStarGroups(@QueryMap Map<String, Object> params);

    /**
     * 我的社
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("group/mygroup")
    ApiCall<StarGroupMyListEntity> getMyStarGroups(@QueryMap Map<String, Object> params);

    /**
     * 课程支付列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("order/PayList")
    ApiCall<CoursePayEntity> getCoursePayList(@QueryMap Map<String, Object> params);

    /**
     * 社中列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/Index")
    ApiCall<TweetIndexEntity> getTweetIndex(@QueryMap Map<String, Object> params);

    /**
     * 社中全部分类
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/GroupCategory")
    ApiCall<GroupCategoryEntity> getGroupCategories(@QueryMap Map<String, Object> params);

    /**
     * 个人社
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/Detail")
    ApiCall<GroupDetailEntity> getGroupDetail(@QueryMap Map<String, Object> params);

    /**
     * 社成员
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/UserList")
    ApiCall<GroupUserListEntity> getGroupUserList(@QueryMap Map<String, Object> params);

    /**
     * 加入社
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/JoinGroup")
    ApiCall<GroupChangeAllDataEntity> joinGroup(@QueryMap Map<String, Object> params);

    /**
     * Same path as searchTopicUsers, but the response is parsed as GroupMemberSearchEntity. Only
     * this one sends the one-hour Cache-Control header.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/GroupMemberSearch")
    ApiCall<GroupMemberSearchEntity> searchGroupMembers(@QueryMap Map<String, Object> params);

    /**
     * 社:退出社
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/UserQuitGroup")
    ApiCall<GroupChangeAllDataEntity> quitGroup(@QueryMap Map<String, Object> params);

    /**
     * 社:移除话题
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/TopicIllegal")
    ApiCall<GroupChangeAllDataEntity> getIllegalTopicResult(@QueryMap Map<String, Object> params);

    /**
     * 标签搜索列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/IndexCategory")
    ApiCall<GroupIndexCategoryEntity> getGroupIndexCategories(@QueryMap Map<String, Object> params);

    /**
     * 用户社中
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/UserGroups")
    ApiCall<GroupUserCategoryEntity> getUserGroups(@QueryMap Map<String, Object> params);

    /**
     * 用户社中话题
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/UserTopics")
    ApiCall<UserselfTopicsEntity> getUserSelfTopics(@QueryMap Map<String, Object> params);

    /**
     * 用户社中评论
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/UserComments")
    ApiCall<UserCommentsEntity> getUserComments(@QueryMap Map<String, Object> params);

    /**
     * 我加入的话题列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("space/TopicList")
    ApiCall<TopicListEntity> getTopicList(@QueryMap Map<String, Object> params);

    /**
     * 社删除短评
     *
     * @param params
     * @return
     */
    @POST("space/TopicDel")
    ApiCall<EmptyEntity> deleteTopic(@QueryMap Map<String, Object> params);

    /**
     * 点赞评论
     *
     * @param params
     * @return
     */
    @POST("space/PraiseComment")
    ApiCall<TopicNomalSetData> praiseGroupComment(@QueryMap Map<String, Object> params);

    /**
     * 删除话题评论
     *
     * @param params
     * @return
     */
    @POST("space/DelComment")
    ApiCall<EmptyEntity> deleteGroupComment(@QueryMap Map<String, Object> params);

    /**
     * 点赞话题
     *
     * @param params
     * @return
     */
    @POST("space/PraiseTopic")
    ApiCall<TweetPraiseEntity> praiseTopic(@QueryMap Map<String, Object> params);

    /**
     * 动态详情（社）
     *
     * @param params
     * @return
     */
    @POST("space/TopicDetail")
    ApiCall<GroupDynamicDetailEntity> getTopicDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取社话题评论
     *
     * @param params
     * @return
     */
    @POST("space/Comments")
    ApiCall<GroupDynamicReplyEntity> getTopicComments(@QueryMap Map<String, Object> params);

    /**
     * 发表社动态
     *
     * @param params
     * @return
     */
    @POST("space/PublishTopic")
    ApiCall<EmptyEntity> publishTopic(@QueryMap Map<String, Object> params);

    /**
     * 评论动态
     *
     * @param params
     * @return
     */
    @POST("space/CommentTopic")
    ApiCall<EmptyEntity> commentTopic(@QueryMap Map<String, Object> params);

    // ==================== 首页模块（补充） ====================

    /**
     * app首页-课程老
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("default/Index")
    ApiCall<HomePageListEntity> getHomePageList(@QueryMap Map<String, Object> params);

    /**
     * app首页-一级页面列表
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("default/AllCategory")
    ApiCall<HomeListTitleEntity> getHomeListTitles(@QueryMap Map<String, Object> params);

    /**
     * 根据一级页面ID获取二级页面列表-课程老
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("course/List")
    ApiCall<HomeListDataEntity> getCourseList(@QueryMap Map<String, Object> params);

    /**
     * 根据一级页面ID获取二级页面列表-课程新
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("new/ContentList")
    ApiCall<NewHomeListEntity> getNewHomeList(@QueryMap Map<String, Object> params);

    /**
     * 根据二级ID获取列表-课程老
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("course/ListByCategory")
    ApiCall<HomeListDataEntity> getCoursesByCategory(@QueryMap Map<String, Object> params);

    /**
     * 课程介绍-新
     *
     * @param params courseId,courseType
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("new/View")
    ApiCall<CourseIntroduceEntity> getCourseIntroduce(@QueryMap Map<String, Object> params);

    /**
     * 课程列表-老
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("course/ListLesson")
    ApiCall<CourseListEntity> getCourseLessons(@QueryMap Map<String, Object> params);

    /**
     * 课程列表-新
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("course/ListLesson")
    ApiCall<CourseNewListEntity> getCourseNewLessons(@QueryMap Map<String, Object> params);

    /**
     * 获取课程评论列表
     *
     * @param params
     * @return
     */
    @POST("course/Listreviewnew")
    ApiCall<CourseCommentEntity> getCourseComments(@QueryMap Map<String, Object> params);

    /**
     * 点赞(评论)
     *
     * @param params
     * @return
     */
    @POST("coursereview/Praise")
    ApiCall<CommentPraiseEntity> praiseCourseComment(@QueryMap Map<String, Object> params);

    /**
     * 点赞动态
     *
     * @param params
     * @return
     */
    @POST("tweet/Praise")
    ApiCall<TweetPraiseEntity> praiseTweet(@QueryMap Map<String, Object> params);

    /**
     * 课程详情
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("course/ViewLesson")
    ApiCall<CourseDetailEntity> getCourseDetail(@QueryMap Map<String, Object> params);

    /**
     * 课程相关推荐
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("course/ListRecommended")
    ApiCall<CourseDetailRecommendEntity> getCourseDetailRecommend(@QueryMap Map<String, Object> params);

    /**
     * 课程索引列表
     *
     * @param params
     * @return
     */
    @POST("course/LessonList")
    ApiCall<CourseDetailListEntity> getCourseDetailList(@QueryMap Map<String, Object> params);

    // ==================== 用户信息模块 ====================

    /**
     * 获取用户个人信息-扫一扫
     *
     * @param params userId
     * @return
     */
    @POST("user/GetInfo")
    ApiCall<UserInfoEntity> getUserInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取用户的会员课列表
     *
     * @param params
     * @return
     */
    @POST("user/MemberIndex")
    ApiCall<UserPlanCourseEntity> getUserPlanCourses(@QueryMap Map<String, Object> params);

    /**
     * 获取用户动态
     *
     * @param params
     * @return
     */
    @POST("user/GetTweet")
    ApiCall<UserTweetEntity> getUserTweets(@QueryMap Map<String, Object> params);

    /**
     * 关注/取消关注
     *
     * @param params
     * @return
     */
    @POST("user/Follow")
    ApiCall<UserFocusEntity> followUser(@QueryMap Map<String, Object> params);

    /**
     * 获取用户的课程
     *
     * @param params
     * @return
     */
    @POST("user/UserCourseList")
    ApiCall<UserCourseEntity> getUserCourses(@QueryMap Map<String, Object> params);

    /**
     * 获取用户的正在进行的计划
     *
     * @param params
     * @return
     */
    @POST("user/UserPlanList")
    ApiCall<UserPlanEntity> getUserPlans(@QueryMap Map<String, Object> params);

    // ==================== 其他 ====================

    /**
     * 发送课程评论
     *
     * @param params
     * @return
     */
    @POST("course/SendReview")
    ApiCall<SendCommentEntity> sendCourseReview(@QueryMap Map<String, Object> params);

    /**
     * 获取计划详情
     *
     * @param params
     * @return
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("program/Detail")
    ApiCall<PlanDetailEntity> getPlanDetail(@QueryMap Map<String, Object> params);

    /**
     * Sends the one-hour Cache-Control header like the read calls above. The response is parsed as
     * PlanInvitationEntity.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("invitation/Finish")
    ApiCall<PlanInvitationEntity> finishPlanInvitation(@QueryMap Map<String, Object> params);

}
