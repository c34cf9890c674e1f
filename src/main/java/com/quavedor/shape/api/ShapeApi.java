/*
 * Turns each app request into a map of named values and hands it to one of two lazily built
 * Retrofit services; the two raw calls go straight to OkHttp. Every request method follows the
 * same path: params resolves the token into a fresh map, the method adds its own keys, encoding
 * collections with the shared Gson, and returns the service's Observable without subscribing.
 * service and pythonService differ only in base URL and share the single OkHttpClient from client,
 * so both use the same connection pool and request threads. postJsonToUrl and postPythonApi skip
 * Retrofit and report through ResultCallback on the client's thread.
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
import com.quavedor.shape.api.entity.GroupCategoryEntity;
import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.api.entity.GroupCommentInfoEntity;
import com.quavedor.shape.api.entity.GroupDetailEntity;
import com.quavedor.shape.api.entity.GroupDynamicDetailEntity;
import com.quavedor.shape.api.entity.GroupDynamicReplyEntity;
import com.quavedor.shape.api.entity.GroupIndexCategoryEntity;
import com.quavedor.shape.api.entity.GroupMemberEntity;
import com.quavedor.shape.api.entity.GrowRankEntity;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.HomeClassificationEntity;
import com.quavedor.shape.api.entity.HomeHotEntity;
import com.quavedor.shape.api.entity.HomeListDataEntity;
import com.quavedor.shape.api.entity.HomeListTitleEntity;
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
import com.quavedor.shape.api.entity.PlanJoinTaskEntity;
import com.quavedor.shape.api.entity.PlanRankEntity;
import com.quavedor.shape.api.entity.PlanSignInPythonEntity;
import com.quavedor.shape.api.entity.PlanTaskEntity;
import com.quavedor.shape.api.entity.PublishDynamicEntity;
import com.quavedor.shape.api.entity.PunchCardInfoEntity;
import com.quavedor.shape.api.entity.PunchCardListDataEntity;
import com.quavedor.shape.api.entity.PunchCardTaskEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.api.entity.PurseRechargeEntity;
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
import com.quavedor.shape.api.entity.SignReportEntity;
import com.quavedor.shape.api.entity.StarGroupHotListEntity;
import com.quavedor.shape.api.entity.StarGroupMyListEntity;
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
import com.quavedor.shape.api.entity.UserTargetEntity;
import com.quavedor.shape.api.entity.UserTopicsEntity;
import com.quavedor.shape.api.entity.UserTweetEntity;
import com.quavedor.shape.api.entity.UserselfTopicsEntity;
import com.google.gson.Gson;
import com.quavedor.shape.http.Constant;
import com.quavedor.shape.util.SpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's entry to its HTTP API. Each request method builds the parameter map that
 * ShapeApiService sends and returns the service's Observable, which runs the request off the main
 * thread and delivers the parsed entity on the main thread once the caller subscribes.
 * <p>
 * The first argument of every request method is the caller's token. "0" (what callers pass when
 * they hold none) or an empty value means the token stored at login under "user_token". It goes
 * out as the "token" parameter next to the method's own parameters. List, map and array
 * arguments go out as one JSON string.
 * <p>
 * Paths with a module prefix ("default/ListBanner") go to Constant.BASE_URL_NEW, the snake_case
 * Python paths ("enroll_program") to Constant.BASE_URL. The system property shape.api.base, when
 * set (e.g. http://127.0.0.1:8080/), replaces both.
 */
public class ShapeApi {

    /**
     * Read once when the class initialises, so setting shape.api.base later changes nothing.
     * Retrofit requires a base URL that ends in "/", so an override needs the trailing slash, as
     * in the class example.
     */
    private static final String BASE_URL = System.getProperty("shape.api.base", Constant.BASE_URL_NEW);
    /**
     * With the property set, both constants hold the same value, so service and pythonService
     * reach the same host and postPythonApi prefixes relative paths with it too.
     */
    private static final String PYTHON_BASE_URL = System.getProperty("shape.api.base", Constant.BASE_URL);

    /**
     * Gson instances are thread-safe, so this one serves every request method; it only turns list,
     * map and array arguments into JSON text.
     */
    private static final Gson GSON = new Gson();

    /**
     * Content type of postJsonToUrl bodies; the charset tells the server the JSON text is UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Shared by both Retrofit services and both raw calls, so the whole API has one dispatcher and
     * one connection pool.
     */
    private static OkHttpClient client;
    /**
     * Built on first use and never reassigned afterwards, so the base URL it was built with holds
     * for the life of the process.
     */
    private static ShapeApiService service;
    private static ShapeApiService pythonService;

    /**
     * Answer of postJsonToUrl and postPythonApi. Either method is called at most once, on the
     * HTTP client's thread, so UI work must be posted to the main thread.
     */
    public interface ResultCallback {

        /**
         * The whole response body.
         */
        void onSuccess(String result);

        /**
         * A transport failure passes the exception message as code and null for the rest. An HTTP
         * error passes the status code, the status message, null and the status message again.
         */
        void onError(String code, String fullMessage, String alert, String message);
    }

    /**
     * Synchronized on the class, so concurrent first callers still get one client; create calls
     * this while service or pythonService already holds the same lock, which Java's reentrant
     * monitors allow.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * Lazily creates the main-host service; every request method except those on pythonService
     * goes through here.
     */
    private static synchronized ShapeApiService service() {
        if (service == null) {
            service = create(BASE_URL);
        }
        return service;
    }

    /**
     * Lazily creates the Python-host service used by the snake_case paths.
     */
    private static synchronized ShapeApiService pythonService() {
        if (pythonService == null) {
            pythonService = create(PYTHON_BASE_URL);
        }
        return pythonService;
    }

    /**
     * Builds a service for one base URL: Gson parses each response body into the method's return
     * type, and ApiCallAdapterFactory makes Observable return types run the call on an io thread
     * and deliver on the main looper. A base URL without a trailing "/" makes Retrofit throw
     * IllegalArgumentException at build time, so the first request method called would fail.
     */
    private static ShapeApiService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ApiCallAdapterFactory.create())
                .build()
                .create(ShapeApiService.class);
    }

    /**
     * null, "" and "0" are replaced by the value stored under "user_token"; anything else passes
     * through unchanged. When nothing is stored, the default "0" goes out, so token(null) then
     * yields "0", while token("abc") always yields "abc".
     */
    private static String token(String token) {
        if (token == null || token.length() == 0 || "0".equals(token)) {
            return SpUtils.getString("user_token", "0");
        }
        return token;
    }

    /**
     * Each call returns a new map, so request methods add keys without affecting one another.
     * HashMap keeps no insertion order, so the order in which keys are sent is not the order they
     * were put.
     */
    private static Map<String, Object> params(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token(token));
        return params;
    }

    /**
     * POSTs json as an application/json body to url, with the token in a "token" header.
     */
    public static void postJsonToUrl(String url, String token, String json, ResultCallback callback) {
        // header replaces any earlier value of the same name, so exactly one token header is sent;
        // the token is not repeated in the JSON body.
        Request request = new Request.Builder()
                .url(url)
                .header("token", token(token))
                .post(RequestBody.create(JSON, json))
                .build();
        // enqueue returns at once; the request runs on OkHttp's dispatcher threads and the answer
        // comes back through resultCallback.
        client().newCall(request).enqueue(resultCallback(callback));
    }

    /**
     * POSTs the map and the token as a form to url. A url without a scheme is taken relative to
     * the Python base URL.
     */
    public static void postPythonApi(String url, String token, Map<String, Object> params, ResultCallback callback) {
        // The token goes in first, and FormBody.Builder.add appends, so a params entry named token
        // is sent as a second token field rather than replacing this one.
        FormBody.Builder form = new FormBody.Builder();
        form.add("token", token(token));
        if (params != null) {
            // Each value becomes text through String.valueOf: an Integer 3 is sent as "3", and a
            // null value as the text "null". A null map sends the token alone.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // Any url starting with "http", https included, is used as is. Anything else is appended
        // to the Python base without a separator, so "enroll_program" becomes PYTHON_BASE_URL +
        // "enroll_program", which only works because the base ends in "/". A null url throws
        // NullPointerException here.
        String target = url.startsWith("http") ? url : PYTHON_BASE_URL + url;
        Request request = new Request.Builder().url(target).post(form.build()).build();
        client().newCall(request).enqueue(resultCallback(callback));
    }

    /**
     * Adapts OkHttp's callback to ResultCallback. OkHttp calls exactly one of the two methods per
     * call, so the caller's callback fires once.
     */
    private static Callback resultCallback(final ResultCallback callback) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage may be null for an exception without a message, so code can be null
                // here.
                callback.onError(e.getMessage(), null, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and closes it, so the body is consumed
                // even on errors; a missing body becomes "".
                String body = response.body() != null ? response.body().string() : "";
                // isSuccessful holds for status codes 200 to 299. A 404, for example, goes to
                // onError with code "404", and the body read above is not passed on.
                if (response.isSuccessful()) {
                    callback.onSuccess(body);
                } else {
                    // OkHttp leaves the reason phrase empty for HTTP/2 responses, so both message
                    // arguments can be "" there.
                    callback.onError(String.valueOf(response.code()), response.message(), null, response.message());
                }
            }
        };
    }

    /**
     * POST account/BindMobile
     */
    public static Observable<EmptyEntity> bindMobile(String token, String mobile, String password) {
        // Sends mobile and password. reportNetwork reaches the same service method with a code key
        // instead of password.
        Map<String, Object> params = params(token);
        params.put("mobile", mobile);
        params.put("password", password);
        return service().bindMobile(params);
    }

    /**
     * POST account/ModifyUserDetail
     */
    public static Observable<LoginPhoneEntity> bindPhone(String token, String mobile, String code, String userId) {
        Map<String, Object> params = params(token);
        params.put("avatar", mobile);
        params.put("nickName", code);
        params.put("interest", userId);
        return service().modifyUserDetail(params);
    }

    /**
     * POST account/updatejpushinfo
     */
    public static Observable<EmptyEntity> bindPushRegId(String token, String registrationId) {
        // Adds only registrationId to the token; the answer type is EmptyEntity, so callers mostly
        // watch for success or error.
        Map<String, Object> params = params(token);
        params.put("registrationId", registrationId);
        return service().updatePushInfo(params);
    }

    /**
     * POST account/BindAccount
     */
    public static Observable<EmptyEntity> bindThirdParty(String token, String type, String openId, String accessToken, String email) {
        // type, openId, accessToken and email are put as given, with no check for null or empty
        // values.
        Map<String, Object> params = params(token);
        params.put("type", type);
        params.put("openId", openId);
        params.put("accessToken", accessToken);
        params.put("email", email);
        return service().bindAccount(params);
    }

    /**
     * POST order/Pay
     */
    public static Observable<BuyCoinEntity> buyCoin(String token, String bundleId, String payment) {
        // bundleId and payment go to the service's payOrder. paySubscription instead sends count
        // and orderId to buyCoinBundle.
        Map<String, Object> params = params(token);
        params.put("bundleId", bundleId);
        params.put("payment", payment);
        return service().payOrder(params);
    }

    /**
     * POST default/CheckAccount
     */
    public static Observable<CheckCoinEntity> checkCoin(String token, String courseId, String coin) {
        // coin stays the caller's String; nothing here parses or checks it as a number.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        params.put("coin", coin);
        return service().checkCoinAccount(params);
    }

    /**
     * POST invitation/IsJoin
     */
    public static Observable<InvitationIsJoinEntity> checkInvitationJoined(String token) {
        // Sends the token alone; no plan or invitation id is part of this request.
        Map<String, Object> params = params(token);
        return service().checkInvitationJoined(params);
    }

    /**
     * POST package/Info
     */
    public static Observable<CourseSpecialCheckedEntity> checkSpecialCourse(String token, String courseId) {
        // Same courseId-only body as getSpecialCourseOrder, but a different service method and
        // answer type.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        return service().getCoursePackageInfo(params);
    }

    /**
     * POST plan/Create
     */
    public static Observable<CreatPunchCardEntity> createPunchCard(String token, String name, String desc, String startDate, String endDate, String remindTime, List<String> weekDays, List<String> drugIds, String remark, String userId) {
        // weekDays and drugIds are JSON-encoded, so a list of "1" and "3" goes out as the text
        // ["1","3"] and a null list as the text null. The other seven values are sent as given.
        Map<String, Object> params = params(token);
        params.put("name", name);
        params.put("desc", desc);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("remindTime", remindTime);
        params.put("weekDays", GSON.toJson(weekDays));
        params.put("drugIds", GSON.toJson(drugIds));
        params.put("remark", remark);
        params.put("userId", userId);
        return service().createPunchCard(params);
    }

    /**
     * POST buy_course
     */
    public static Observable<PayWeiXinEntity> createWeiXinOrder(String token, String paymentType, String goodsId, String productList, String purpose, String objectId) {
        // Goes to the Python service. productList is already a String, so unlike the List
        // arguments elsewhere it is not JSON-encoded here.
        Map<String, Object> params = params(token);
        params.put("paymentType", paymentType);
        params.put("goodsId", goodsId);
        params.put("productList", productList);
        params.put("purpose", purpose);
        params.put("objectId", objectId);
        return pythonService().buyCourse(params);
    }

    /**
     * POST collection/Delete
     */
    public static Observable<EmptyEntity> deleteCollections(String token, String id) {
        // One id String is sent as given; nothing here splits or encodes it.
        Map<String, Object> params = params(token);
        params.put("id", id);
        return service().deleteCollection(params);
    }

    /**
     * POST course/ReviewReport
     */
    public static Observable<EmptyEntity> deleteComment(String token, String reason, String commentId) {
        // Sends reason with commentId. removeCourse reaches the same service method with commentId
        // alone.
        Map<String, Object> params = params(token);
        params.put("reason", reason);
        params.put("commentId", commentId);
        return service().reportCourseReview(params);
    }

    /**
     * POST course/DeleteComment
     */
    public static Observable<EmptyEntity> deleteCourseComment(String token, String commentId) {
        // The body carries only the commentId; no courseId is sent.
        Map<String, Object> params = params(token);
        params.put("commentId", commentId);
        return service().deleteCourseComment(params);
    }

    /**
     * POST space/DelComment
     */
    public static Observable<EmptyEntity> deleteGroupComment(String token, String commentId) {
        // Only commentId is added; the same key name is used by the course and tweet comment
        // calls, but each goes to its own service method.
        Map<String, Object> params = params(token);
        params.put("commentId", commentId);
        return service().deleteGroupComment(params);
    }

    /**
     * POST space/ReportComment
     */
    public static Observable<EmptyEntity> deleteGroupReply(String token, String commentId, String reason, String desc) {
        // reason and desc travel with commentId; reportContent sends the same pair keyed to a
        // tweetId.
        Map<String, Object> params = params(token);
        params.put("commentId", commentId);
        params.put("reason", reason);
        params.put("desc", desc);
        return service().reportComment(params);
    }

    /**
     * POST notifications/Reader
     */
    public static Observable<EmptyEntity> deleteNotification(String token, String id) {
        Map<String, Object> params = params(token);
        params.put("id", id);
        return service().markMessagesRead(params);
    }

    /**
     * POST space/TopicDel
     */
    public static Observable<EmptyEntity> deleteTopic(String token, String topicId) {
        // Only topicId is added.
        Map<String, Object> params = params(token);
        params.put("topicId", topicId);
        return service().deleteTopic(params);
    }

    /**
     * POST tweetcomment/Delete
     */
    public static Observable<EmptyEntity> deleteTopicComment(String token, String commentId) {
        // Identical to removeComment: same key and same service method, so either can be used.
        Map<String, Object> params = params(token);
        params.put("commentId", commentId);
        return service().deleteTweetComment(params);
    }

    /**
     * POST tweet/delete
     */
    public static Observable<EmptyEntity> deleteTweet(String token, String tweetId) {
        // Only tweetId is added.
        Map<String, Object> params = params(token);
        params.put("tweetId", tweetId);
        return service().deleteTweet(params);
    }

    /**
     * POST repent_new
     */
    public static Observable<EmptyEntity> finishPlanTaskPython(String token, String taskId, String processId) {
        // Python service; taskId and processId are sent side by side, both as Strings.
        Map<String, Object> params = params(token);
        params.put("taskId", taskId);
        params.put("processId", processId);
        return pythonService().repentPlanPython(params);
    }

    /**
     * POST user/Follow
     */
    public static Observable<UserFocusEntity> focusUser(String token, String userId) {
        // Identical to getUserFocus: same key, service method and answer type.
        Map<String, Object> params = params(token);
        params.put("userId", userId);
        return service().followUser(params);
    }

    /**
     * POST new/AbilityHistoryWithDay
     */
    public static Observable<AbilityBillDetailEntity> getAbilityBillDetail(String token, String characterId, String billId) {
        // characterId and billId are both Strings and sent as given.
        Map<String, Object> params = params(token);
        params.put("characterId", characterId);
        params.put("billId", billId);
        return service().getAbilityBillDetail(params);
    }

    /**
     * POST new/GetAbilityByDate
     */
    public static Observable<AbilityChartEntity> getAbilityChart(String token, String characterId) {
        Map<String, Object> params = params(token);
        params.put("characterId", characterId);
        return service().getAbilityChartByDate(params);
    }

    /**
     * POST default/Ability
     */
    public static Observable<AbilityFilterEntity> getAbilityFilter(String token) {
        // Token only, as are getAbilityRadar, getAbilityRecord and getAbilityWaitStudy below; they
        // differ only in service method and answer type.
        Map<String, Object> params = params(token);
        return service().getAbilityFilters(params);
    }

    /**
     * POST new/GetUserAbility
     */
    public static Observable<AbilityRadarEntity> getAbilityRadar(String token) {
        Map<String, Object> params = params(token);
        return service().getUserAbilityRadar(params);
    }

    /**
     * POST new/RecordInToday
     */
    public static Observable<AbilityRecordEntity> getAbilityRecord(String token) {
        Map<String, Object> params = params(token);
        return service().getAbilityRecords(params);
    }

    /**
     * POST new/BriefingInToday
     */
    public static Observable<AbilityWaitStudyEntity> getAbilityWaitStudy(String token) {
        Map<String, Object> params = params(token);
        return service().getAbilityWaitStudy(params);
    }

    /**
     * POST account/NewUserPickUpCoins
     */
    public static Observable<LoginPhoneEntity> getAccountInfo(String token) {
        // Token only; the answer is parsed into LoginPhoneEntity, the same type the login calls
        // return.
        Map<String, Object> params = params(token);
        return service().pickUpNewUserCoins(params);
    }

    /**
     * POST program/MyProgramTaskAlarms
     */
    public static Observable<MyAlarmTaskEntity> getAlarmTasks(String token) {
        // Token only. getPunchCardAlarmTasks reads a different service method into
        // MyPunchCardAlarmTaskEntity.
        Map<String, Object> params = params(token);
        return service().getPlanTaskAlarms(params);
    }

    /**
     * POST ability/GetInitResult
     */
    public static Observable<AnalysisResultEntity> getAnalysisResult(String token) {
        Map<String, Object> params = params(token);
        return service().getInitAbilityResult(params);
    }

    /**
     * POST planet/RecommendedAngels
     */
    public static Observable<AngelRecommendListEntity> getAngelRecommendList(String token) {
        Map<String, Object> params = params(token);
        return service().getAngelRecommendations(params);
    }

    /**
     * POST default/AppConfig
     */
    public static Observable<ConfigEntity> getAppConfig(String token) {
        // Token only; the answer type is ConfigEntity.
        Map<String, Object> params = params(token);
        return service().getAppConfig(params);
    }

    /**
     * POST user/AlreadyBind
     */
    public static Observable<BindingAccountEntity> getBindingAccounts(String token) {
        Map<String, Object> params = params(token);
        return service().getBindingAccounts(params);
    }

    /**
     * POST card/Recharge
     */
    public static Observable<CardEntity> getCard(String token, String cardId) {
        // Only cardId is added; the answer type is CardEntity.
        Map<String, Object> params = params(token);
        params.put("cardId", cardId);
        return service().rechargeCard(params);
    }

    /**
     * POST ability/AbilityCompare
     */
    public static Observable<CharacterPkEntity> getCharacterPk(String token, String characterId) {
        // Only characterId is added, as in getAbilityChart, but through compareAbility.
        Map<String, Object> params = params(token);
        params.put("characterId", characterId);
        return service().compareAbility(params);
    }

    /**
     * POST ability/GetCharacterList
     */
    public static Observable<CharacterEntity> getCharacters(String token) {
        Map<String, Object> params = params(token);
        return service().getCharacterList(params);
    }

    /**
     * POST mall/CoinBundles
     */
    public static Observable<CoinRechargeListEntity> getCoinRechargeList(String token) {
        // Token only. getMemberList has the same body but calls the service's getMemberList and
        // parses into MemberListEntity.
        Map<String, Object> params = params(token);
        return service().getCoinRechargeList(params);
    }

    /**
     * POST collection/Switch
     */
    public static Observable<CollectionEntity> getCollection(String token, String objectId, String type) {
        // objectId and type go to switchCollection; type is a String, not a number.
        Map<String, Object> params = params(token);
        params.put("objectId", objectId);
        params.put("type", type);
        return service().switchCollection(params);
    }

    /**
     * POST collection/List
     */
    public static Observable<CollectionListEntity> getCollectionList(String token, int page) {
        // page is put as an Integer here, while several other list calls take it as a String.
        Map<String, Object> params = params(token);
        params.put("page", page);
        return service().getCollectionList(params);
    }

    /**
     * POST tweetcomment/ReplyLists
     */
    public static Observable<ReplyAllEntity> getCommentReplies(String token, String commentId, String page) {
        // page arrives as a String and is sent unchanged.
        Map<String, Object> params = params(token);
        params.put("commentId", commentId);
        params.put("page", page);
        return service().getReplyLists(params);
    }

    /**
     * POST space/PraiseComment
     */
    public static Observable<TopicNomalSetData> getCommentSetting(String token, String commentId) {
        Map<String, Object> params = params(token);
        params.put("commentId", commentId);
        return service().praiseGroupComment(params);
    }

    /**
     * POST new/AllNewCategory
     */
    public static Observable<ContentFilterEntity> getContentFilter(String token) {
        Map<String, Object> params = params(token);
        return service().getContentFilters(params);
    }

    /**
     * POST course/Listreviewnew
     */
    public static Observable<CourseCommentEntity> getCourseComments(String token, String courseId, String chapterId, String page) {
        // Sends chapterId and a String page. getLessonComments reaches the same service method
        // with sectionId, an int page and a type instead.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        params.put("chapterId", chapterId);
        params.put("page", page);
        return service().getCourseComments(params);
    }

    /**
     * POST course/ViewLesson
     */
    public static Observable<CourseDetailEntity> getCourseDetail(String token, String courseId, String lessonId) {
        // courseId and lessonId together pick one lesson's detail.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        params.put("lessonId", lessonId);
        return service().getCourseDetail(params);
    }

    /**
     * POST course/LessonList
     */
    public static Observable<CourseDetailListEntity> getCourseDetailList(String token, String courseId, String chapterId, String pageSize) {
        // Sends pageSize but no page key.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        params.put("chapterId", chapterId);
        params.put("pageSize", pageSize);
        return service().getCourseDetailList(params);
    }

    /**
     * POST course/CoursesInfo
     */
    public static Observable<CourseDownloadAllEntity> getCourseDownloadAll(String token, String courseId, String type) {
        // Shares getCourseDownloadInfo with getCourseDownloadByLessons. This one sends type, the
        // other sends lessonIds, and neither sends both.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        params.put("type", type);
        return service().getCourseDownloadInfo(params);
    }

    /**
     * POST course/CoursesInfo
     */
    public static Observable<CourseDownloadAllEntity> getCourseDownloadByLessons(String token, String courseId, String lessonIds) {
        // lessonIds is one String sent as given, not JSON-encoded like the List arguments
        // elsewhere.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        params.put("lessonIds", lessonIds);
        return service().getCourseDownloadInfo(params);
    }

    /**
     * POST new/View
     */
    public static Observable<CourseIntroduceEntity> getCourseIntroduce(String token, String courseId) {
        // Only courseId is added.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        return service().getCourseIntroduce(params);
    }

    /**
     * POST course/ListLesson
     */
    public static Observable<CourseListEntity> getCourseList(String token, String courseId, int page, String showArea) {
        // Takes an int page. getCourseNewList adds sort, takes page as a String, and parses into
        // CourseNewListEntity through a different service method.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        params.put("page", page);
        params.put("showArea", showArea);
        return service().getCourseLessons(params);
    }

    /**
     * POST course/ListLesson
     */
    public static Observable<CourseNewListEntity> getCourseNewList(String token, String courseId, String sort, String page, String showArea) {
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        params.put("sort", sort);
        params.put("page", page);
        params.put("showArea", showArea);
        return service().getCourseNewLessons(params);
    }

    /**
     * POST account/UserInfo
     */
    public static Observable<LoginPhoneEntity> getCurrentUser(String token) {
        // Same request as getLoginSession; getUserByCode sends the same service method with an
        // extra code.
        Map<String, Object> params = params(token);
        return service().getAccountUserInfo(params);
    }

    /**
     * POST course/MediaDownloadUrl
     */
    public static Observable<DownloadM3u8Entity> getDownloadM3u8(String token, String videoId, String type) {
        // videoId and type are both Strings.
        Map<String, Object> params = params(token);
        params.put("videoId", videoId);
        params.put("type", type);
        return service().getDownloadM3u8Url(params);
    }

    /**
     * POST tweet/Detail
     */
    public static Observable<DynamicDetailEntity> getDynamicDetail(String token, String tweetId) {
        // Only tweetId is added.
        Map<String, Object> params = params(token);
        params.put("tweetId", tweetId);
        return service().getDynamicDetail(params);
    }

    /**
     * POST tweetcomment/Lists
     */
    public static Observable<DynamicReplyEntity> getDynamicReplies(String token, String tweetId, String page) {
        // tweetId with a String page.
        Map<String, Object> params = params(token);
        params.put("tweetId", tweetId);
        params.put("page", page);
        return service().getTweetComments(params);
    }

    /**
     * POST default/ReportList
     */
    public static Observable<DynamicReportEntity> getDynamicReport(String token) {
        Map<String, Object> params = params(token);
        return service().getDynamicReports(params);
    }

    /**
     * POST user/Spending
     */
    public static Observable<ExpendIncomeEntity> getExpendIncome(String token, int page, String type) {
        // An int page with a String type.
        Map<String, Object> params = params(token);
        params.put("page", page);
        params.put("type", type);
        return service().getSpendingIncome(params);
    }

    /**
     * POST user/SpendingDetail
     */
    public static Observable<ExpendIncomeDetailEntity> getExpendIncomeDetail(String token, String id) {
        Map<String, Object> params = params(token);
        params.put("id", id);
        return service().getSpendingDetail(params);
    }

    /**
     * POST space/GroupCategory
     */
    public static Observable<GroupCategoryEntity> getGroupCategories(String token, int categoryId, int pageIndex) {
        // Both values are ints, and the paging key is pageIndex, not page.
        Map<String, Object> params = params(token);
        params.put("categoryId", categoryId);
        params.put("pageIndex", pageIndex);
        return service().getGroupCategories(params);
    }

    /**
     * POST space/JoinGroup
     */
    public static Observable<GroupChangeAllDataEntity> getGroupChangeData(String token, String groupCode) {
        // Sends groupCode to joinGroup.
        Map<String, Object> params = params(token);
        params.put("groupCode", groupCode);
        return service().joinGroup(params);
    }

    /**
     * POST space/CommentDetail
     */
    public static Observable<GroupCommentInfoEntity> getGroupCommentInfo(String token, String commentId, String page) {
        // commentId with a String page.
        Map<String, Object> params = params(token);
        params.put("commentId", commentId);
        params.put("page", page);
        return service().getCommentDetail(params);
    }

    /**
     * POST space/Detail
     */
    public static Observable<GroupDetailEntity> getGroupDetail(String token, int type, String groupTag, int groupId) {
        // type and groupId are ints, while groupTag is a String.
        Map<String, Object> params = params(token);
        params.put("type", type);
        params.put("groupTag", groupTag);
        params.put("groupId", groupId);
        return service().getGroupDetail(params);
    }

    /**
     * POST space/IndexCategory
     */
    public static Observable<GroupIndexCategoryEntity> getGroupIndexCategories(String token) {
        Map<String, Object> params = params(token);
        return service().getGroupIndexCategories(params);
    }

    /**
     * POST group/UserList
     */
    public static Observable<GroupMemberEntity> getGroupMembers(String token, String groupId, int pageIndex) {
        // Uses pageIndex as the paging key; ApiRequests.getGroupUsers uses page for its member
        // list.
        Map<String, Object> params = params(token);
        params.put("groupId", groupId);
        params.put("pageIndex", pageIndex);
        return service().getGroupMembers(params);
    }

    /**
     * POST space/UserQuitGroup
     */
    public static Observable<GroupChangeAllDataEntity> getGroupObjChange(String token, int pageIndex, String groupCode, String tagName) {
        // Shares quitGroup with ApiRequests.getGroupChangeAllData, which sends status, groupId and
        // userId instead of these three keys.
        Map<String, Object> params = params(token);
        params.put("pageIndex", pageIndex);
        params.put("groupCode", groupCode);
        params.put("tagName", tagName);
        return service().quitGroup(params);
    }

    /**
     * POST space/TopicDetail
     */
    public static Observable<GroupDynamicDetailEntity> getGroupTopicDetail(String token, String topicId) {
        Map<String, Object> params = params(token);
        params.put("topicId", topicId);
        return service().getTopicDetail(params);
    }

    /**
     * POST space/Comments
     */
    public static Observable<GroupDynamicReplyEntity> getGroupTopicReplies(String token, String topicId, String pageIndex, int sort) {
        // pageIndex is a String, while sort is an int.
        Map<String, Object> params = params(token);
        params.put("topicId", topicId);
        params.put("pageIndex", pageIndex);
        params.put("sort", sort);
        return service().getTopicComments(params);
    }

    /**
     * POST abilitylists/ListsNew
     */
    public static Observable<GrowRankEntity> getGrowRank(String token, String rankType, String category, String page) {
        // rankType, category and page are all Strings.
        Map<String, Object> params = params(token);
        params.put("rankType", rankType);
        params.put("category", category);
        params.put("page", page);
        return service().getGrowRank(params);
    }

    /**
     * GET default/ListBanner
     */
    public static Observable<HomeBannerEntity> getHomeBanner(String token, String bannerType) {
        // Only bannerType is added.
        Map<String, Object> params = params(token);
        params.put("bannerType", bannerType);
        return service().getHomeBanners(params);
    }

    /**
     * POST new/NewCategory
     */
    public static Observable<HomeClassificationEntity> getHomeClassification(String token) {
        Map<String, Object> params = params(token);
        return service().getHomeClassifications(params);
    }

    /**
     * POST default/IndexHot
     */
    public static Observable<HomeHotEntity> getHomeHot(String token, String type) {
        Map<String, Object> params = params(token);
        params.put("type", type);
        return service().getHomeHot(params);
    }

    /**
     * POST course/ListByCategory
     */
    public static Observable<HomeListDataEntity> getHomeListDataByCategory(String token, String categoryId, int page) {
        // categoryId is a String, while page is an int.
        Map<String, Object> params = params(token);
        params.put("categoryId", categoryId);
        params.put("page", page);
        return service().getCoursesByCategory(params);
    }

    /**
     * POST default/AllCategory
     */
    public static Observable<HomeListTitleEntity> getHomeListTitle(String token, String type) {
        // Only type is added.
        Map<String, Object> params = params(token);
        params.put("type", type);
        return service().getHomeListTitles(params);
    }

    /**
     * POST group/Hot
     */
    public static Observable<StarGroupHotListEntity> getHotStarGroups(String token) {
        Map<String, Object> params = params(token);
        return service().getHotStarGroups(params);
    }

    /**
     * POST default/IndexNew
     */
    public static Observable<IndexNewEntity> getIndexNew(String token) {
        Map<String, Object> params = params(token);
        return service().getIndexNew(params);
    }

    /**
     * POST account/UserInfo
     */
    public static Observable<LoginPhoneEntity> getLoginSession(String token) {
        // Same request as getCurrentUser.
        Map<String, Object> params = params(token);
        return service().getAccountUserInfo(params);
    }

    /**
     * POST member/Bind
     */
    public static Observable<MemberEntity> getMember(String token, String memberId) {
        // Only memberId is added.
        Map<String, Object> params = params(token);
        params.put("memberId", memberId);
        return service().bindMember(params);
    }

    /**
     * POST member/MyMember
     */
    public static Observable<MemberInfoEntity> getMemberInfo(String token) {
        Map<String, Object> params = params(token);
        return service().getMemberInfo(params);
    }

    /**
     * POST mall/CoinBundles
     */
    public static Observable<MemberListEntity> getMemberList(String token) {
        Map<String, Object> params = params(token);
        return service().getMemberList(params);
    }

    /**
     * POST notifications/notificationrelationcount
     */
    public static Observable<MessageCountEntity> getMessageCount(String token) {
        Map<String, Object> params = params(token);
        return service().getMessageCount(params);
    }

    /**
     * POST notifications/TypeList
     */
    public static Observable<MessageListEntity> getMessageList(String token) {
        // Calls the service's getMessageTypes, while getMessageTypeList below calls the service's
        // getMessageList, so match on the service method when changing either.
        Map<String, Object> params = params(token);
        return service().getMessageTypes(params);
    }

    /**
     * POST notifications/List
     */
    public static Observable<MessageTypeListEntity> getMessageTypeList(String token, String type, int page) {
        // type with an int page.
        Map<String, Object> params = params(token);
        params.put("type", type);
        params.put("page", page);
        return service().getMessageList(params);
    }

    /**
     * POST ad_muscle_enrollment
     */
    public static Observable<MusclesEntity> getMuscles(String token) {
        // Python service, token only.
        Map<String, Object> params = params(token);
        return pythonService().enrollMuscles(params);
    }

    /**
     * POST user/MyCourses
     */
    public static Observable<MyJoinCourseEntity> getMyJoinedCourses(String token, String pageSize, String page, String type) {
        // pageSize, page and type are all Strings; getMyJoinedPlans sends the same three keys to
        // its own service method.
        Map<String, Object> params = params(token);
        params.put("pageSize", pageSize);
        params.put("page", page);
        params.put("type", type);
        return service().getMyJoinedCourses(params);
    }

    /**
     * POST user/MyPlan
     */
    public static Observable<MyJoinPlanEntity> getMyJoinedPlans(String token, String pageSize, String page, String type) {
        Map<String, Object> params = params(token);
        params.put("pageSize", pageSize);
        params.put("page", page);
        params.put("type", type);
        return service().getMyJoinedPlans(params);
    }

    /**
     * POST group/mygroup
     */
    public static Observable<StarGroupMyListEntity> getMyStarGroups(String token) {
        // Token only.
        Map<String, Object> params = params(token);
        return service().getMyStarGroups(params);
    }

    /**
     * POST new/ContentList
     */
    public static Observable<NewHomeListEntity> getNewHomeList(String token, String categoryId, String sort, String filter, int page, String subjectId, String keyword) {
        // Six keys besides the token, page as an int and the rest as Strings; none is dropped when
        // null or empty.
        Map<String, Object> params = params(token);
        params.put("categoryId", categoryId);
        params.put("sort", sort);
        params.put("filter", filter);
        params.put("page", page);
        params.put("subjectId", subjectId);
        params.put("keyword", keyword);
        return service().getNewHomeList(params);
    }

    /**
     * GET account/NewUserGift
     */
    public static Observable<NewUserGiftEntity> getNewUserGift(String token) {
        Map<String, Object> params = params(token);
        return service().getNewUserGift(params);
    }

    /**
     * POST user/MyOrder
     */
    public static Observable<OrderEntity> getOrders(String token, int page) {
        // Only an int page is added.
        Map<String, Object> params = params(token);
        params.put("page", page);
        return service().getUserOrders(params);
    }

    /**
     * POST mall/PillBundles
     */
    public static Observable<PillRechargeListEntity> getPillRechargeList(String token) {
        // The overloads are told apart by arity. Without a page this posts to getPillRechargeList;
        // with one it posts to rechargeUserPurse and parses into PurseRechargeEntity.
        Map<String, Object> params = params(token);
        return service().getPillRechargeList(params);
    }

    /**
     * POST user/Recharge
     */
    public static Observable<PurseRechargeEntity> getPillRechargeList(String token, int page) {
        Map<String, Object> params = params(token);
        params.put("page", page);
        return service().rechargeUserPurse(params);
    }

    /**
     * POST program/Detail
     */
    public static Observable<PlanDetailEntity> getPlanDetail(String token, String programId) {
        // Only programId is added.
        Map<String, Object> params = params(token);
        params.put("programId", programId);
        return service().getPlanDetail(params);
    }

    /**
     * POST tweet/ProgramList
     */
    public static Observable<PlanDynamicEntity> getPlanDynamics(String token, String programeId, String pageIndex) {
        // The key is sent exactly as spelled, programeId, with a String pageIndex.
        Map<String, Object> params = params(token);
        params.put("programeId", programeId);
        params.put("pageIndex", pageIndex);
        return service().getProgramTweets(params);
    }

    /**
     * POST invitation/Finish
     */
    public static Observable<PlanInvitationEntity> getPlanInvitation(String token, String programId, String inviteCode) {
        // programId and inviteCode are sent together.
        Map<String, Object> params = params(token);
        params.put("programId", programId);
        params.put("inviteCode", inviteCode);
        return service().finishPlanInvitation(params);
    }

    /**
     * POST task/AddList
     */
    public static Observable<PlanJoinTaskEntity> getPlanJoinTasks(String token, String programId) {
        // Only programId is added, as in getPlanTasks, but through joinPlanTasks.
        Map<String, Object> params = params(token);
        params.put("programId", programId);
        return service().joinPlanTasks(params);
    }

    /**
     * POST program/RankList
     */
    public static Observable<PlanRankEntity> getPlanRank(String token, String programid, String page) {
        // The key is sent exactly as spelled, programid in lower case, which differs from
        // getPlanDetail's programId.
        Map<String, Object> params = params(token);
        params.put("programid", programid);
        params.put("page", page);
        return service().getPlanRanking(params);
    }

    /**
     * POST task/List
     */
    public static Observable<PlanTaskEntity> getPlanTasks(String token, String programId) {
        Map<String, Object> params = params(token);
        params.put("programId", programId);
        return service().getPlanTasks(params);
    }

    /**
     * POST plan/Repent
     */
    public static Observable<TaskUseDrugEntity> getPlanUseDrug(String token, String id) {
        // Identical to getTaskUseDrug: same key, service method and answer type.
        Map<String, Object> params = params(token);
        params.put("id", id);
        return service().repentPunchCard(params);
    }

    /**
     * POST plan/TaskList
     */
    public static Observable<MyPunchCardAlarmTaskEntity> getPunchCardAlarmTasks(String token) {
        Map<String, Object> params = params(token);
        return service().getPunchCardTaskAlarms(params);
    }

    /**
     * POST plan/Detail
     */
    public static Observable<PunchCardInfoEntity> getPunchCardInfo(String token, String id) {
        // Only id is added.
        Map<String, Object> params = params(token);
        params.put("id", id);
        return service().getPunchCardDetail(params);
    }

    /**
     * POST plan/List
     */
    public static Observable<PunchCardListDataEntity> getPunchCardList(String token, int page, String userId) {
        // An int page with userId.
        Map<String, Object> params = params(token);
        params.put("page", page);
        params.put("userId", userId);
        return service().getPunchCardList(params);
    }

    /**
     * POST plan/TaskDetail
     */
    public static Observable<PunchCardTaskEntity> getPunchCardTask(String token, String id) {
        // Only id is added.
        Map<String, Object> params = params(token);
        params.put("id", id);
        return service().getPunchCardTaskDetail(params);
    }

    /**
     * POST user/MyWallet
     */
    public static Observable<PurseEntity> getPurse(String token) {
        // Token only.
        Map<String, Object> params = params(token);
        return service().getUserWallet(params);
    }

    /**
     * POST space/Reader
     */
    public static Observable<ReaderTopicEntity> getReaderTopic(String token, String topicId) {
        // Only topicId is added.
        Map<String, Object> params = params(token);
        params.put("topicId", topicId);
        return service().getReaderTopic(params);
    }

    /**
     * POST space/TopicSetTop
     */
    public static Observable<ReaderTopicEntity> getReaderTopicDetail(String token, String topicId) {
        // Same body as getReaderTopic, but it goes to setTopicTop.
        Map<String, Object> params = params(token);
        params.put("topicId", topicId);
        return service().setTopicTop(params);
    }

    /**
     * POST user/CharacterList
     */
    public static Observable<RegisterUserInfoEntity> getRegisterUserInfo(String token, String mobile, String type) {
        // mobile and type are sent as given.
        Map<String, Object> params = params(token);
        params.put("mobile", mobile);
        params.put("type", type);
        return service().getRegisterUserCharacters(params);
    }

    /**
     * POST sale/List
     */
    public static Observable<SaleListDataEntity> getSaleList(String token) {
        Map<String, Object> params = params(token);
        return service().getSaleList(params);
    }

    /**
     * POST space/UserTopics
     */
    public static Observable<UserselfTopicsEntity> getSelfTopics(String token, int pageIndex, int pageSize) {
        // Both values are ints.
        Map<String, Object> params = params(token);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        return service().getUserSelfTopics(params);
    }

    /**
     * POST user/GetShare
     */
    public static Observable<ShareEntity> getShareInfo(String token, String objectId, String type) {
        // type and objectId are put in reverse of the parameter order; the HashMap keeps no order
        // anyway.
        Map<String, Object> params = params(token);
        params.put("type", type);
        params.put("objectId", objectId);
        return service().getUserShare(params);
    }

    /**
     * POST program_report_share_content
     */
    public static Observable<SignReportEntity> getSignReport(String token, String url) {
        // Python service; url is sent as a plain form value, not as the request target.
        Map<String, Object> params = params(token);
        params.put("url", url);
        return pythonService().getPlanSignReport(params);
    }

    /**
     * POST package/CheckBuy
     */
    public static Observable<CourseSpecialOrderEntity> getSpecialCourseOrder(String token, String courseId) {
        // Only courseId is added.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        return service().checkCoursePackageOrder(params);
    }

    /**
     * POST planet/NewRanking
     */
    public static Observable<StarRankEntity> getStarRank(String token, String period) {
        // Only period is added.
        Map<String, Object> params = params(token);
        params.put("period", period);
        return service().getStarRanking(params);
    }

    /**
     * POST task/Detail
     */
    public static Observable<TaskDetailEntity> getTaskDetail(String token, String programId) {
        // Only programId is added.
        Map<String, Object> params = params(token);
        params.put("programId", programId);
        return service().getTaskDetail(params);
    }

    /**
     * POST plan/Repent
     */
    public static Observable<TaskUseDrugEntity> getTaskUseDrug(String token, String id) {
        // Identical to getPlanUseDrug.
        Map<String, Object> params = params(token);
        params.put("id", id);
        return service().repentPunchCard(params);
    }

    /**
     * POST space/TopicList
     */
    public static Observable<TopicListEntity> getTopicList(String token, int pageIndex, String groupId, int type) {
        // pageIndex and type are ints, while groupId is a String.
        Map<String, Object> params = params(token);
        params.put("pageIndex", pageIndex);
        params.put("groupId", groupId);
        params.put("type", type);
        return service().getTopicList(params);
    }

    /**
     * POST space/Index
     */
    public static Observable<TweetIndexEntity> getTweetIndex(String token, int pageIndex, int type) {
        // Both values are ints.
        Map<String, Object> params = params(token);
        params.put("pageIndex", pageIndex);
        params.put("type", type);
        return service().getTweetIndex(params);
    }

    /**
     * POST user/MyBadges
     */
    public static Observable<UserBadgeEntity> getUserBadges(String token, int page) {
        // Only an int page is added.
        Map<String, Object> params = params(token);
        params.put("page", page);
        return service().getUserBadges(params);
    }

    /**
     * POST account/UserInfo
     */
    public static Observable<LoginPhoneEntity> getUserByCode(String token, String code) {
        // Adds code to the same request getCurrentUser sends.
        Map<String, Object> params = params(token);
        params.put("code", code);
        return service().getAccountUserInfo(params);
    }

    /**
     * POST account/ModifyUserDetail
     */
    public static Observable<LoginPhoneEntity> getUserByPhone(String token, String mobile) {
        Map<String, Object> params = params(token);
        params.put("initialize", mobile);
        return service().modifyUserDetail(params);
    }

    /**
     * POST space/UserComments
     */
    public static Observable<UserCommentsEntity> getUserComments(String token, int pageIndex, int pageSize, int category) {
        // pageIndex, pageSize and category are all ints.
        Map<String, Object> params = params(token);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("category", category);
        return service().getUserComments(params);
    }

    /**
     * POST user/UserCourseList
     */
    public static Observable<UserCourseEntity> getUserCourses(String token, String userId, int page) {
        // userId with an int page.
        Map<String, Object> params = params(token);
        params.put("userId", userId);
        params.put("page", page);
        return service().getUserCourses(params);
    }

    /**
     * POST user/Follow
     */
    public static Observable<UserFocusEntity> getUserFocus(String token, String userId) {
        // Identical to focusUser.
        Map<String, Object> params = params(token);
        params.put("userId", userId);
        return service().followUser(params);
    }

    /**
     * POST user/FollowFans
     */
    public static Observable<UserFollowEntity> getUserFollows(String token, String userId, int page) {
        Map<String, Object> params = params(token);
        params.put("type", userId);
        params.put("page", page);
        return service().getFollowFans(params);
    }

    /**
     * POST user/GetInfo
     */
    public static Observable<UserInfoEntity> getUserInfo(String token, String userId) {
        // Only userId is added.
        Map<String, Object> params = params(token);
        params.put("userId", userId);
        return service().getUserInfo(params);
    }

    /**
     * POST user/MemberIndex
     */
    public static Observable<UserPlanCourseEntity> getUserPlanCourses(String token, String userId) {
        // Only userId is added.
        Map<String, Object> params = params(token);
        params.put("userId", userId);
        return service().getUserPlanCourses(params);
    }

    /**
     * POST user/UserPlanList
     */
    public static Observable<UserPlanEntity> getUserPlans(String token, String userId, int page) {
        // userId with an int page.
        Map<String, Object> params = params(token);
        params.put("userId", userId);
        params.put("page", page);
        return service().getUserPlans(params);
    }

    /**
     * POST user/UserInterest
     */
    public static Observable<UserTargetEntity> getUserTargets(String token) {
        // Token only.
        Map<String, Object> params = params(token);
        return service().getUserTargets(params);
    }

    /**
     * POST user/CharacterQuestions
     */
    public static Observable<UserTopicsEntity> getUserTopics(String token, String userId) {
        // Only userId is added.
        Map<String, Object> params = params(token);
        params.put("userId", userId);
        return service().getCharacterQuestions(params);
    }

    /**
     * POST user/GetTweet
     */
    public static Observable<UserTweetEntity> getUserTweets(String token, String userId) {
        // No page key; it goes to getCachedUserTweets. getUserTweetsPage adds an int page and
        // calls the service's getUserTweets.
        Map<String, Object> params = params(token);
        params.put("userId", userId);
        return service().getCachedUserTweets(params);
    }

    /**
     * POST user/GetTweet
     */
    public static Observable<UserTweetEntity> getUserTweetsPage(String token, String userId, int page) {
        Map<String, Object> params = params(token);
        params.put("userId", userId);
        params.put("page", page);
        return service().getUserTweets(params);
    }

    /**
     * POST enroll_program
     */
    public static Observable<PlanJoinAPythonEntity> joinPlanPython(String token, String programId, String type, String remark) {
        // Python service; programId, type and remark are sent as given.
        Map<String, Object> params = params(token);
        params.put("programId", programId);
        params.put("type", type);
        params.put("remark", remark);
        return pythonService().joinPlanPython(params);
    }

    /**
     * POST account/LoginWithAuthCode
     */
    public static Observable<LoginPhoneEntity> loginByCode(String token, String mobile, String code) {
        // Sends mobile and code. thirdPartyBindPhone reaches the same service method with an extra
        // userInfo.
        Map<String, Object> params = params(token);
        params.put("mobile", mobile);
        params.put("code", code);
        return service().loginWithAuthCode(params);
    }

    /**
     * POST account/LoginWithPassword
     */
    public static Observable<LoginPhoneEntity> loginByPassword(String token, String mobile, String password) {
        // mobile and password are sent as given.
        Map<String, Object> params = params(token);
        params.put("mobile", mobile);
        params.put("password", password);
        return service().loginWithPassword(params);
    }

    /**
     * POST account/Logout
     */
    public static Observable<EmptyEntity> logout(String token) {
        // Token only; that token is what the server receives, resolved through token().
        Map<String, Object> params = params(token);
        return service().logout(params);
    }

    /**
     * POST order/PayList
     */
    public static Observable<CoursePayEntity> payCart(String token, String id) {
        // Only id is added.
        Map<String, Object> params = params(token);
        params.put("id", id);
        return service().getCoursePayList(params);
    }

    /**
     * POST package/Buy
     */
    public static Observable<CourseSpecialPayEntity> paySpecialCourse(String token, String courseId) {
        // Only courseId is added.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        return service().buyCoursePackage(params);
    }

    /**
     * POST order/BuyCoinBundle
     */
    public static Observable<PayEntity> paySubscription(String token, String count, String orderId) {
        // count and orderId are both Strings.
        Map<String, Object> params = params(token);
        params.put("count", count);
        params.put("orderId", orderId);
        return service().buyCoinBundle(params);
    }

    /**
     * POST coursereview/Praise
     */
    public static Observable<CommentPraiseEntity> praiseComment(String token, String commentId) {
        // The four praise calls each send one id; they differ in key, service method and answer
        // type.
        Map<String, Object> params = params(token);
        params.put("commentId", commentId);
        return service().praiseCourseComment(params);
    }

    /**
     * POST tweetcomment/Praise
     */
    public static Observable<ReplyPraiseEntity> praiseReply(String token, String commentId) {
        Map<String, Object> params = params(token);
        params.put("commentId", commentId);
        return service().praiseReply(params);
    }

    /**
     * POST space/PraiseTopic
     */
    public static Observable<TweetPraiseEntity> praiseTopic(String token, String topicId) {
        Map<String, Object> params = params(token);
        params.put("topicId", topicId);
        return service().praiseTopic(params);
    }

    /**
     * POST tweet/Praise
     */
    public static Observable<TweetPraiseEntity> praiseTweet(String token, String tweetId) {
        Map<String, Object> params = params(token);
        params.put("tweetId", tweetId);
        return service().praiseTweet(params);
    }

    /**
     * POST tweet/Add
     */
    public static Observable<PublishDynamicEntity> publishDynamic(String token, String tag, String content, String gpsInfo, Map<String,Object> imgs, String videoName) {
        // imgs is a map JSON-encoded into one string, so a map of "0" to "a.jpg" goes out as
        // {"0":"a.jpg"}, and null as the text null.
        Map<String, Object> params = params(token);
        params.put("tag", tag);
        params.put("content", content);
        params.put("gpsInfo", gpsInfo);
        params.put("imgs", GSON.toJson(imgs));
        params.put("videoName", videoName);
        return service().publishDynamic(params);
    }

    /**
     * POST space/PublishTopic
     */
    public static Observable<EmptyEntity> publishGroupTopic(String token, String window, String title, List<String> imgs, String content) {
        // imgs is a List JSON-encoded into one string before sending.
        Map<String, Object> params = params(token);
        params.put("window", window);
        params.put("title", title);
        params.put("imgs", GSON.toJson(imgs));
        params.put("content", content);
        return service().publishTopic(params);
    }

    /**
     * POST quit_program
     */
    public static Observable<EmptyEntity> quitPlanPython(String token, String programId) {
        // Python service; only programId is added.
        Map<String, Object> params = params(token);
        params.put("programId", programId);
        return pythonService().quitPlanPython(params);
    }

    /**
     * POST user/learningtime
     */
    public static Observable<LearnTimeEntity> recordLearnTime(String token, String deviceToken, String objectId) {
        // deviceToken and objectId are sent as given.
        Map<String, Object> params = params(token);
        params.put("deviceToken", deviceToken);
        params.put("objectId", objectId);
        return service().getLearnTime(params);
    }

    /**
     * POST modify_program_perform_time
     */
    public static Observable<EmptyEntity> recordPlanTimePython(String token, String programId, String time, String note) {
        // Python service; time and note travel with programId as Strings.
        Map<String, Object> params = params(token);
        params.put("programId", programId);
        params.put("time", time);
        params.put("note", note);
        return pythonService().modifyPlanPerformTimePython(params);
    }

    /**
     * POST account/ChangePassword
     */
    public static Observable<EmptyEntity> registerByPassword(String token, String mobile, String code) {
        Map<String, Object> params = params(token);
        params.put("mobile", mobile);
        params.put("password", code);
        return service().changePassword(params);
    }

    /**
     * POST tweetcomment/Delete
     */
    public static Observable<EmptyEntity> removeComment(String token, String commentId) {
        // Identical to deleteTopicComment.
        Map<String, Object> params = params(token);
        params.put("commentId", commentId);
        return service().deleteTweetComment(params);
    }

    /**
     * POST course/ReviewReport
     */
    public static Observable<EmptyEntity> removeCourse(String token, String commentId) {
        // Sends commentId only; deleteComment adds a reason to the same service method.
        Map<String, Object> params = params(token);
        params.put("commentId", commentId);
        return service().reportCourseReview(params);
    }

    /**
     * POST tweetcomment/Reply
     */
    public static Observable<SendReplyEntity> replyComment(String token, String commentId, String content) {
        // commentId and content are sent as given.
        Map<String, Object> params = params(token);
        params.put("commentId", commentId);
        params.put("content", content);
        return service().replyTweetComment(params);
    }

    /**
     * POST course/Reply
     */
    public static Observable<ReplyCommentEntity> replyCourseComment(String token, String courseId, String commentId, String parentId, String content) {
        // courseId, commentId, parentId and content are all put, even when null.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        params.put("commentId", commentId);
        params.put("parentId", parentId);
        params.put("content", content);
        return service().replyCourseComment(params);
    }

    /**
     * POST tweetcomment/Comment
     */
    public static Observable<EmptyEntity> replyDynamic(String token, String tweetId, String content) {
        // tweetId and content are sent as given.
        Map<String, Object> params = params(token);
        params.put("tweetId", tweetId);
        params.put("content", content);
        return service().commentTweet(params);
    }

    /**
     * POST space/CommentTopic
     */
    public static Observable<EmptyEntity> replyGroupTopic(String token, String content, String topicId, List<String> imgs, String accessToken) {
        // imgs is JSON-encoded; submitGroupAction reaches the same service method with only
        // topicId and content.
        Map<String, Object> params = params(token);
        params.put("content", content);
        params.put("topicId", topicId);
        params.put("imgs", GSON.toJson(imgs));
        params.put("accessToken", accessToken);
        return service().commentTopic(params);
    }

    /**
     * POST tweet/TweetReport
     */
    public static Observable<EmptyEntity> reportContent(String token, String tweetId, String reason, String desc) {
        // reason and desc travel with tweetId.
        Map<String, Object> params = params(token);
        params.put("tweetId", tweetId);
        params.put("reason", reason);
        params.put("desc", desc);
        return service().reportDynamic(params);
    }

    /**
     * POST account/BindMobile
     */
    public static Observable<EmptyEntity> reportNetwork(String token, String mobile, String code) {
        Map<String, Object> params = params(token);
        params.put("mobile", mobile);
        params.put("code", code);
        return service().bindMobile(params);
    }

    /**
     * POST new/SetCoursesAbility
     */
    public static Observable<EmptyEntity> reportProgress(String token, String courseId, String lessonId, String currentTime) {
        // currentTime is the caller's String, not parsed here.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        params.put("lessonId", lessonId);
        params.put("currentTime", currentTime);
        return service().setCoursesAbility(params);
    }

    /**
     * POST account/ModifyPassword
     */
    public static Observable<EmptyEntity> resetPassword(String token, String mobile, String code, String password, String confirmPassword) {
        // All four values are sent as given, with no check that password and confirmPassword
        // match.
        Map<String, Object> params = params(token);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        params.put("confirmPassword", confirmPassword);
        return service().modifyPassword(params);
    }

    /**
     * POST useraddr/UpdateAddress
     */
    public static Observable<EmptyEntity> saveAddress(String token, String name, String mobile, String key) {
        // key, name and mobile are sent as given.
        Map<String, Object> params = params(token);
        params.put("key", key);
        params.put("name", name);
        params.put("mobile", mobile);
        return service().updateAddress(params);
    }

    /**
     * POST account/ModifyUserDetail
     */
    public static Observable<LoginPhoneEntity> saveUserTarget(String token, String interest) {
        // Goes to modifyUserDetail, while the update methods below use modifyUserProfile.
        Map<String, Object> params = params(token);
        params.put("interest", interest);
        return service().modifyUserDetail(params);
    }

    /**
     * POST search/List
     */
    public static Observable<SearchCourseEntity> searchCourse(String token, String keyword, String filter, int page) {
        // keyword and filter with an int page.
        Map<String, Object> params = params(token);
        params.put("keyword", keyword);
        params.put("filter", filter);
        params.put("page", page);
        return service().searchCourses(params);
    }

    /**
     * POST space/GroupMemberSearch
     */
    public static Observable<SearchTopicUserEntity> searchTopicUsers(String token, String keyword, int page, String userId) {
        // keyword, an int page and userId.
        Map<String, Object> params = params(token);
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("userId", userId);
        return service().searchTopicUsers(params);
    }

    /**
     * POST user/Search
     */
    public static Observable<SearchEntity> searchUser(String token, String keyword, int page) {
        // keyword with an int page.
        Map<String, Object> params = params(token);
        params.put("keyword", keyword);
        params.put("page", page);
        return service().searchUsers(params);
    }

    /**
     * POST account/SmsAuthCode
     */
    public static Observable<EmptyEntity> sendSmsCode(String token, String mobile) {
        // Only mobile is added.
        Map<String, Object> params = params(token);
        params.put("mobile", mobile);
        return service().sendSmsAuthCode(params);
    }

    /**
     * POST post_program_task_tweet_new
     */
    public static Observable<PlanSignInPythonEntity> signInPlanPython(String token, String programId, String checkTime, Map<String,Object> subParams, String note, String[] photos) {
        // Python service. subParams and photos are JSON-encoded, so an array holding "a" and "b"
        // goes out as ["a","b"], and a null array as the text null.
        Map<String, Object> params = params(token);
        params.put("programId", programId);
        params.put("checkTime", checkTime);
        params.put("subParams", GSON.toJson(subParams));
        params.put("note", note);
        params.put("photos", GSON.toJson(photos));
        return pythonService().postPlanTaskTweetPython(params);
    }

    /**
     * POST plan/FinishTask
     */
    public static Observable<PlanSignInPythonEntity> signInPunchCardTask(String token, String planId, String taskId, Map<String,Object> subParams, String content, String[] images) {
        // The same encoding as signInPlanPython, but sent to the main service under planId,
        // content and images, with the answer parsed into the same entity type.
        Map<String, Object> params = params(token);
        params.put("planId", planId);
        params.put("taskId", taskId);
        params.put("subParams", GSON.toJson(subParams));
        params.put("content", content);
        params.put("images", GSON.toJson(images));
        return service().finishPunchCardTask(params);
    }

    /**
     * POST ability/GetAbilityAndRecommend
     */
    public static Observable<AnalysisResultEntity> submitAnalysis(String token, String username, String password) {
        Map<String, Object> params = params(token);
        params.put("username", username);
        params.put("password", password);
        return service().getAbilityAnalysis(params);
    }

    /**
     * POST update_ad_muscle_certificate_url
     */
    public static Observable<EmptyEntity> submitCertificate(String token, String adMuscleEnrollmentId) {
        // Python service; only adMuscleEnrollmentId is added.
        Map<String, Object> params = params(token);
        params.put("adMuscleEnrollmentId", adMuscleEnrollmentId);
        return pythonService().updateAdMuscleCertificate(params);
    }

    /**
     * POST user/Suggestion
     */
    public static Observable<EmptyEntity> submitFeedback(String token, String content, String contact) {
        // content and contact are sent as given.
        Map<String, Object> params = params(token);
        params.put("content", content);
        params.put("contact", contact);
        return service().submitSuggestion(params);
    }

    /**
     * POST space/CommentTopic
     */
    public static Observable<EmptyEntity> submitGroupAction(String token, String id, String value) {
        // id goes out as topicId and value as content, through the same service method as
        // replyGroupTopic.
        Map<String, Object> params = params(token);
        params.put("topicId", id);
        params.put("content", value);
        return service().commentTopic(params);
    }

    /**
     * POST enroll_abdominal_muscle_match
     */
    public static Observable<MusclesMatchEntity> submitMusclesMatch(String token, String clothCheck, String chestToLeg, String facePlump, String congridGasDrainage, String chestroom, String shoulder, String waistLeg, String weightLoss, String weightGain) {
        // Python service; all nine values are Strings sent as given.
        Map<String, Object> params = params(token);
        params.put("clothCheck", clothCheck);
        params.put("chestToLeg", chestToLeg);
        params.put("facePlump", facePlump);
        params.put("congridGasDrainage", congridGasDrainage);
        params.put("chestroom", chestroom);
        params.put("shoulder", shoulder);
        params.put("waistLeg", waistLeg);
        params.put("weightLoss", weightLoss);
        params.put("weightGain", weightGain);
        return pythonService().matchAbdominalMuscles(params);
    }

    /**
     * POST account/LoginWithAuthCode
     */
    public static Observable<LoginPhoneEntity> thirdPartyBindPhone(String token, String mobile, String code, String userInfo) {
        // Adds userInfo to the body loginByCode sends.
        Map<String, Object> params = params(token);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("userInfo", userInfo);
        return service().loginWithAuthCode(params);
    }

    /**
     * POST account/LoginWithOpenId
     */
    public static Observable<ThirdPartyEntity> thirdPartyLogin(String token, String type, String openId, String nickName, String headImg, String accessToken) {
        // type, openId, nickName, headImg and accessToken are sent as given.
        Map<String, Object> params = params(token);
        params.put("type", type);
        params.put("openId", openId);
        params.put("nickName", nickName);
        params.put("headImg", headImg);
        params.put("accessToken", accessToken);
        return service().loginWithOpenId(params);
    }

    /**
     * POST account/RemoveBinding
     */
    public static Observable<EmptyEntity> unbindThirdParty(String token, String type) {
        // Only type is added.
        Map<String, Object> params = params(token);
        params.put("type", type);
        return service().removeBinding(params);
    }

    /**
     * POST account/ModifyUserDetail
     */
    public static Observable<LoginPhoneEntity> updateAboutMe(String token, String aboutMe) {
        // Each of these update methods sends exactly one profile field through modifyUserProfile.
        Map<String, Object> params = params(token);
        params.put("aboutMe", aboutMe);
        return service().modifyUserProfile(params);
    }

    /**
     * POST account/ModifyUserDetail
     */
    public static Observable<LoginPhoneEntity> updateAvatar(String token, String avatar) {
        Map<String, Object> params = params(token);
        params.put("avatar", avatar);
        return service().modifyUserProfile(params);
    }

    /**
     * POST account/ModifyUserDetail
     */
    public static Observable<LoginPhoneEntity> updateBirthday(String token, String birthday) {
        Map<String, Object> params = params(token);
        params.put("birthday", birthday);
        return service().modifyUserProfile(params);
    }

    /**
     * POST account/ModifyUserDetail
     */
    public static Observable<LoginPhoneEntity> updateHeight(String token, String height) {
        Map<String, Object> params = params(token);
        params.put("height", height);
        return service().modifyUserProfile(params);
    }

    /**
     * POST account/ModifyUserDetail
     */
    public static Observable<LoginPhoneEntity> updateNickname(String token, String nickName) {
        Map<String, Object> params = params(token);
        params.put("nickName", nickName);
        return service().modifyUserProfile(params);
    }

    /**
     * POST account/ModifyUserDetail
     */
    public static Observable<LoginPhoneEntity> updateSex(String token, String sex) {
        Map<String, Object> params = params(token);
        params.put("sex", sex);
        return service().modifyUserProfile(params);
    }

    /**
     * POST account/ModifyUserDetail
     */
    public static Observable<LoginPhoneEntity> updateWeight(String token, String weight) {
        Map<String, Object> params = params(token);
        params.put("weight", weight);
        return service().modifyUserProfile(params);
    }

    /**
     * POST account/MobileValidation
     */
    public static Observable<EmptyEntity> verifyCode(String token, String mobile, String code) {
        // mobile and code are sent as given.
        Map<String, Object> params = params(token);
        params.put("mobile", mobile);
        params.put("code", code);
        return service().validateMobile(params);
    }

    /**
     * POST account/ChangeMobile
     */
    public static Observable<EmptyEntity> verifyPhoneCode(String token, String mobile, String password) {
        Map<String, Object> params = params(token);
        params.put("mobile", mobile);
        params.put("code", password);
        return service().changeMobile(params);
    }

    /**
     * POST course/Listreviewnew
     */
    public static Observable<CourseCommentEntity> getLessonComments(String token, String courseId, String sectionId, int page, String type) {
        // Reaches the same service method as getCourseComments, but with sectionId, an int page
        // and type.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        params.put("sectionId", sectionId);
        params.put("page", page);
        params.put("type", type);
        return service().getCourseComments(params);
    }

    /**
     * POST course/SendReview
     */
    public static Observable<SendCommentEntity> sendLessonComment(String token, String courseId, String sectionId, String content) {
        // courseId, sectionId and content are sent as given.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        params.put("sectionId", sectionId);
        params.put("content", content);
        return service().sendCourseReview(params);
    }

    /**
     * POST course/ListRecommended
     */
    public static Observable<CourseDetailRecommendEntity> getCourseDetailRecommend(String token, String courseId, String chapterId) {
        // courseId and chapterId are sent as given.
        Map<String, Object> params = params(token);
        params.put("courseId", courseId);
        params.put("chapterId", chapterId);
        return service().getCourseDetailRecommend(params);
    }
}
