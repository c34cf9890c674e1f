/*
 * Issues the web page's data requests (muscles, muscle matching, share info, course check, a
 * payment order and a form post) and delivers each result to one WebCallback method. The
 * observable requests share one pattern: build a ShapeApi call, apply the view's bindToLifecycle
 * transformer, subscribe, and forward onNext to the view. They differ in how far they defer to the
 * base subscriber: share and course check call super in every callback, while muscles, matching
 * and payment override all three callbacks without super, so their errors reach neither the base
 * handler nor the view. postForm uses a result callback instead of an observable and parses the
 * raw JSON reply itself.
 */
package com.quavedor.shape.module.web.purchase;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.CourseSpecialCheckedEntity;
import com.quavedor.shape.api.entity.MusclesEntity;
import com.quavedor.shape.api.entity.MusclesMatchEntity;
import com.quavedor.shape.api.entity.PayWeiXinEntity;
import com.quavedor.shape.api.entity.ShareEntity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action0;

public class WebDataPresenter implements WebDataContract.Presenter {

    private WebDataContract.WebCallback view;

    public WebDataPresenter(WebDataContract.WebCallback view) {
        this.view=view;
    }

    /**
     * The muscles request starts from initViews; initData does nothing, so calling only initData
     * loads nothing.
     */
    @Override
    public void initViews() {
        ShapeApi.getMuscles("0")
                .doOnSubscribe(new Action0(){
                    @Override
                    public void call() {


                    }
                })
                .compose(this.view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<MusclesEntity>() {
                    @Override
                    public void onNext(MusclesEntity musclesEntity) {
                        view.showMuscles(musclesEntity);
                    }

                    // The base subscriber's completion and error handling is skipped here.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * All nine values go to submitMusclesMatch in parameter order; since every one is a String,
     * swapping two arguments compiles fine but changes which position each value takes in the
     * call.
     */
    public void loadMusclesMatch( String clothCheckMuscles, String chestToLegMuscles, String facePlumpMuscles, String congridGasDrainageMuscles, String chestroomMuscles, String shoulderMuscles, String waistLegMuscles, String weightLossMuscles, String weightGainMuscles){
         ShapeApi.submitMusclesMatch("0", clothCheckMuscles,  chestToLegMuscles,  facePlumpMuscles,  congridGasDrainageMuscles,  chestroomMuscles,  shoulderMuscles,  waistLegMuscles,  weightLossMuscles,  weightGainMuscles)
                .doOnSubscribe(new Action0(){
                    @Override
                    public void call() {


                    }
                })
                .compose(this.view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<MusclesMatchEntity>() {
                    @Override
                    public void onNext(MusclesMatchEntity musclesMatchEntity) {
                        view.showMusclesMatch(musclesMatchEntity);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void initData() {
    }

    /**
     * Requests share info for the given type and object id and shows it only after the base
     * subscriber's onNext has run.
     */
    public void loadShare(String type,String objectId){
        ShapeApi.getShareInfo("0",type,objectId)
                .doOnSubscribe(new Action0(){
                    @Override
                    public void call() {

                    }
                })
                .compose(this.view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ShareEntity>() {
                    @Override
                    public void onNext(ShareEntity shareEntity) {
                        super.onNext(shareEntity);
                        view.showShare(shareEntity);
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
     * Success and failure of the course check both pass through the base subscriber before
     * anything else.
     */
    public void loadCheckedCourse(String courseId){
        ShapeApi.checkSpecialCourse("0",courseId)
                .doOnSubscribe(new Action0(){
                    @Override
                    public void call() {


                    }
                })
                .compose(this.view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<CourseSpecialCheckedEntity>() {
                    @Override
                    public void onNext(CourseSpecialCheckedEntity courseSpecialCheckedEntity) {
                        super.onNext(courseSpecialCheckedEntity);
                        view.showCheckedCourse(courseSpecialCheckedEntity);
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
     * Creates a payment order from the five values; on failure nothing here or in the base
     * subscriber runs, so showPayWeiXin is the only signal the view ever gets.
     */
    public void loadPayWeiXin( String paymentType, String goodsId, String productList, String purpose, String objectId){
        ShapeApi.createWeiXinOrder("0",paymentType,goodsId,productList,purpose,objectId)
                .doOnSubscribe(new Action0(){
                    @Override
                    public void call() {


                    }
                })
                .compose(this.view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<PayWeiXinEntity>() {
                    @Override
                    public void onNext(PayWeiXinEntity payWeiXinEntity) {
                        view.showPayWeiXin(payWeiXinEntity);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Posts a two-entry form to url and reports the outcome through onPostSuccess or
     * onPostFailure.
     */
    public void postForm(String photoKey, String photoValue, String strUrlKey, String strUrlValue, String url) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(photoKey, photoValue);
        // If strUrlKey equals photoKey, this put overwrites the photo entry and only one entry is
        // sent; with both keys "a", the map holds just a mapped to strUrlValue.
        map.put(strUrlKey, strUrlValue);
        ShapeApi.postPythonApi(url, "0", map, new ShapeApi.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    // optString gives an empty string when the reply has no data field, so
                    // onPostSuccess still fires in that case.
                    String path = jsonObject.optString("data");
                    view.onPostSuccess(path);
                } catch (JSONException e) {
                    // A reply that is not a JSON object ends here and only prints the trace, so
                    // the view receives neither callback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String message1, String message2, String message) {

                // Only the last of the four error strings is passed on; the error code and the
                // other two messages are dropped.
                view.onPostFailure(message);
            }
        });
    }
}
