/*
 * Sends the app's API calls with OkHttp and turns each JSON reply into a callback. execute,
 * executeNew and executeGet all build the same signed field set (app id, timestamp in seconds,
 * token, Gson-encoded params, a sign from HttpConfigs, and device and user details). They send it
 * to Constant.BASE_URL or BASE_URL_NEW plus a path and enqueue the call. Each reply body is parsed
 * twice: into ResultData for its code, alert and message, and with JSONObject for the raw data
 * text. Code "1" goes to onSuccess with that text, any other code goes to onFailure, and a network
 * error goes to onFailure with the exception message as the code. The generic executeNew adapts
 * this flow to an rx Subscriber.
 */
package com.quavedor.shape.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.AppUtils;
import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.utils.PreferenceUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpApi {

    /**
     * The only instance; HttpApi keeps no other state, so every call can share it.
     */
    private static HttpApi mHttpApi;

    private HttpApi() {

    }

    /**
     * synchronized so that two threads calling at the same time cannot each create an instance.
     */
    public synchronized static HttpApi newInstance() {
        if (mHttpApi == null) {
            mHttpApi = new HttpApi();
        }
        return mHttpApi;
    }

    /**
     * Posts the form to BASE_URL plus path and returns at once; the callback runs later on
     * OkHttp's worker thread, not on the UI thread.
     */
    public void execute(final Activity context, final Context ctx, final String path, String token, Map<String, Object> params,
            final HttpCallback callback) {
        final String url = Constant.BASE_URL + path;
        // Gson encodes the whole map as one JSON string, and the sign is computed over exactly
        // this text.
        String params2 = new Gson().toJson(params);
        LogUtils.e("PARAMS", params2.toString());
        // The same timestamp goes into both the form and the sign, so the server can recompute the
        // sign from the fields it receives.
        String timestamp = HttpConfigs.getTimestampString();
        FormBody formBody = new FormBody.Builder()
                .add("app_id", Constant.APP_ID)
                .add("timestamp", timestamp)
                .add("token", token)
                .add("params", params2)
                .add("sign", HttpConfigs.generateSignature(params2, timestamp, token))
                .add("app_version", AppUtils.getVersionName())
                .add("platform", Constant.PLAT_FORM)
                .add("user_id", PreferenceUtils.get(Constant.USER_ID, "0"))
                .add("channel", PreferenceUtils.get(Constant.APP_CHANNEL, "official"))
                .add("device_model", Constant.DEVICE_MODEL)
                .add("os_version", AppUtils.getOsVersion(ShapeApplication.getAppContext()))
                .build();
        OkHttpClient client = new OkHttpClient();
        client.newBuilder().addInterceptor(new LoggingInterceptor());
        Call call = client.newCall(new Request.Builder().url(url).post(formBody).build());
        // enqueue runs the call asynchronously; exactly one of onFailure or onResponse follows.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network error the exception text takes the code position, and the remaining
                // three arguments are null.
                callback.onFailure(e.getMessage(), null, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.i("HTTP_API_CODE", response.code() + "----" + path);
                // The body can be read only once, so it is kept as a string and parsed twice
                // below.
                String result = response.body().string();
                LogUtils.i("HTTP_API", result);
                ResultData result2 = JsonUtils.fromJson(result, ResultData.class);
                String data = "";
                try {
                    // optString returns "" when data is absent; when data is an object or array,
                    // it returns that value's JSON text, for example {"id":3}.
                    JSONObject object = new JSONObject(result);
                    data = object.optString("data");
                } catch (JSONException e) {
                }
                try {
                    // If the reply cannot be parsed into ResultData, or it has no code, neither
                    // callback runs.
                    if (null != result2 && null != result2.getCode()) {
                        if (result2.getCode().equals("1")) {
                            callback.onSuccess(data);
                            LogUtils.i("HTTP_API", "请求成功");
                        } else {
                            // fullMessage is alert followed directly by message, with no
                            // separator; for example, alert "Note" and message "expired" give
                            // "Noteexpired".
                            callback.onFailure(result2.getCode(), result2.getAlert() + result2.getMessage(), result2.getAlert(),
                                    result2.getMessage());
                            LogUtils.e("HTTP_API", "请求失败" + result2.getAlert() + result2.getMessage());
                        }
                    }
                } catch (NullPointerException ignored) {

                }
            }
        });
    }

     /**
      * Same as execute, but posts to BASE_URL_NEW and accepts any Context.
      */
     public void executeNew(final Context context, final Context ctx, final String path, String token, Map<String, Object> params,
            final HttpCallback callback) {
        final String url = Constant.BASE_URL_NEW + path;
        String params2 = new Gson().toJson(params);
        LogUtils.e("PARAMS", params2.toString());
        String timestamp = HttpConfigs.getTimestampString();
        FormBody formBody = new FormBody.Builder()
                .add("app_id", Constant.APP_ID)
                .add("timestamp", timestamp)
                .add("token", token)
                .add("params", params2)
                .add("sign", HttpConfigs.generateSignature(params2, timestamp, token))
                .add("app_version", AppUtils.getVersionName())
                .add("platform", Constant.PLAT_FORM)
                .add("user_id", PreferenceUtils.get(Constant.USER_ID, "0"))
                .add("channel", PreferenceUtils.get(Constant.APP_CHANNEL, "official"))
                .add("device_model", Constant.DEVICE_MODEL)
                .add("os_version", AppUtils.getOsVersion(ShapeApplication.getAppContext()))
                .build();
        



        OkHttpClient client = new OkHttpClient();
        client.newBuilder().addInterceptor(new LoggingInterceptor());
        Call call = client.newCall(new Request.Builder().url(url).post(formBody).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.getMessage(), null, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.i("HTTP_API_CODE", response.code() + "----" + path);
                String result = response.body().string();
                LogUtils.i("HTTP_API", result);
                ResultData result2 = JsonUtils.fromJson(result, ResultData.class);
                String data = "";
                try {
                    JSONObject object = new JSONObject(result);
                    data = object.optString("data");
                } catch (JSONException e) {
                }

                    // The inner null check repeats the outer one; as in execute, a reply without a
                    // parsable code reaches neither callback.
                    if (null != result2 && null != result2.getCode()) {
                      if (null != result2) {

                        if (result2.getCode().equals("1")) {
                                callback.onSuccess(data);
                                LogUtils.i("HTTP_API", "请求成功");
                            } else {
                                callback.onFailure(result2.getCode(), result2.getAlert() + result2.getMessage(), result2.getAlert(),
                                        result2.getMessage());
                                LogUtils.e("HTTP_API", "请求失败" + result2.getAlert() + result2.getMessage());
                            }
                        }
                    }


            }
        });
    }

    /**
     * executeNew for a subscriber of ShapeExEntity<T>: the reply's data becomes the entity's t (T
     * read from the subscriber's type argument), handed over on the main thread with onNext and
     * onCompleted; a refusal or failure goes to onError.
     */
    public <T> void executeNew(final Context context, final Context ctx, final String path, String token, Map<String, Object> params,
            final rx.Subscriber<T> subscriber) {
        // Reads T from the subscriber's class declaration, so the subscriber must be a subclass
        // with a concrete type argument, such as new Subscriber<ShapeExEntity<Foo>>() {}; a plain
        // Subscriber instance makes this cast throw ClassCastException.
        final java.lang.reflect.Type type = ((java.lang.reflect.ParameterizedType) subscriber.getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        // Subscriber methods are posted to this main-thread handler, because the HttpCallback runs
        // on OkHttp's worker thread.
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        executeNew(context, ctx, path, token, params, new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                T parsed;
                try {
                    // Rewraps the data in the reply's shape so that Gson fills the entity's
                    // fields; for example, data [1,2] becomes {"code":"1","data":[1,2]}, and an
                    // empty data becomes "data":null.
                    parsed = new Gson().fromJson("{\"code\":\"1\",\"data\":" + (TextUtils.isEmpty(data) ? "null" : data) + "}", type);
                } catch (com.google.gson.JsonParseException e) {
                    try {
                        // When data is not valid JSON, such as the bare text ok, it is quoted into
                        // a JSON string and parsed again.
                        parsed = new Gson().fromJson("{\"code\":\"1\",\"data\":" + JSONObject.quote(data) + "}", type);
                    } catch (final com.google.gson.JsonParseException e2) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                subscriber.onError(e2);
                            }
                        });
                        // Returning here means a subscriber that got onError never gets onNext or
                        // onCompleted.
                        return;
                    }
                }
                final T result = parsed;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                });
            }

            @Override
            public void onFailure(final String code, String fullMessage, String alert, final String message) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the code and message reach the subscriber; the alert is dropped.
                        // For a network error the code is the exception text and the message is
                        // null.
                        subscriber.onError(new ServerException(code, message));
                    }
                });
            }
        });
    }

    /**
     * Sends the same fields as executeNew, but as a query string on a GET to BASE_URL_NEW plus
     * path.
     */
    public void executeGet(final Context context, final Context ctx, final String path, String token, Map<String, Object> params,
            final HttpCallback callback) {
        final String url = Constant.BASE_URL_NEW + path;
        String params2 = new Gson().toJson(params);
        LogUtils.e("DADADADAO", params2.toString());
        String timestamp = HttpConfigs.getTimestampString();
        // HashMap has no fixed order, so the order of the query parameters can vary; the server
        // reads them by name.
        Map<String, Object> maps = new HashMap();
        maps.put("app_id", Constant.APP_ID);
        maps.put("timestamp", timestamp);
        maps.put("token", token);
        maps.put("params", params2);
        maps.put("sign", HttpConfigs.generateSignature(params2, timestamp, token));
        maps.put("app_version", AppUtils.getVersionName());
        maps.put("platform", Constant.PLAT_FORM);
        maps.put("user_id", PreferenceUtils.get(Constant.USER_ID, "0"));
        maps.put("channel", PreferenceUtils.get(Constant.APP_CHANNEL, "official"));
        maps.put("device_model", Constant.DEVICE_MODEL);
        maps.put("os_version", AppUtils.getOsVersion(ShapeApplication.getAppContext()));
        OkHttpClient client = new OkHttpClient();

        // Each value is URL-encoded here, including the JSON params text and the token.
        String jointUrl = HttpApi.jointURL(url,maps);

        // the full URL carries the token, so only the address is logged
        LogUtils.e("HTTP_API_GET",url);

        // A Request.Builder with no method set sends a GET with no body.
        Call call = client.newCall(new Request.Builder().url(jointUrl).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.getMessage(), null, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.i("HTTP_API_CODE", response.code() + "----" + path);
                String result = response.body().string();
                LogUtils.i("HTTP_API_DATA", result);
                ResultData result2 = JsonUtils.fromJson(result, ResultData.class);
                String data = "";
                try {
                    JSONObject object = new JSONObject(result);
                    data = object.optString("data");
                } catch (JSONException e) {
                }

                    if (null != result2 && null != result2.getCode()) {
                     // Unlike the POST methods, this also drops an empty code, and in that case no
                     // callback runs.
                     if (!TextUtils.isEmpty(result2.getCode())) {

                        if (result2.getCode().equals("1")) {
                                callback.onSuccess(data);
                                LogUtils.i("HTTP_API_RESULT", "请求成功");
                            } else {
                                callback.onFailure(result2.getCode(), result2.getAlert() + result2.getMessage(), result2.getAlert(),
                                        result2.getMessage());
                                LogUtils.e("HTTP_API_RESULT", "请求失败" + result2.getAlert() + result2.getMessage());
                            }
                        }
                    }


            }
        });
    }


    /**
     * Shows a two-button, non-cancelable dialog on the activity's UI thread, and only when alert
     * is non-empty; both buttons just dismiss it.
     */
    private void showDialog(final String alert, final Activity context, final String message, final Context ctx) {
        if (!TextUtils.isEmpty(alert)) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new MaterialDialog.Builder(ctx).title((CharSequence) alert).content(message)
                            .positiveText("确定").negativeText("忽略")
                            .backgroundColor(ctx.getResources().getColor(R.color.color_white))
                            .titleColor(ctx.getResources().getColor(R.color.color_333333))
                            .contentColor(ctx.getResources().getColor(R.color.color_black))
                            .positiveColor(ctx.getResources().getColor(R.color.color_fe426f))
                            .negativeColor(ctx.getResources().getColor(R.color.color_fe426f))
                            .cancelable(false).canceledOnTouchOutside(false)
                            .callback(new MaterialDialog.ButtonCallback() {
                                @Override
                                public void onAny(MaterialDialog dialog) {
                                    super.onAny(dialog);
                                }

                                @Override
                                public void onPositive(MaterialDialog dialog) {
                                    super.onPositive(dialog);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNegative(MaterialDialog dialog) {
                                    super.onNegative(dialog);
                                    dialog.dismiss();

                                }

                                @Override
                                public void onNeutral(MaterialDialog dialog) {
                                    super.onNeutral(dialog);
                                }
                            })
                            .show();
                }
            });
        }
    }


    /**
     * The result contract for execute, executeNew and executeGet, called on OkHttp's worker
     * thread; data is the raw text of the reply's data field.
     */
    public      interface HttpCallback {
        void onSuccess(String data);

        /**
         * code is the server code, or the exception message after a network error; fullMessage is
         * alert plus message with nothing between them.
         */
        void onFailure(String code, String fullMessage, String alert, String message);
    }

    /**
     * A callback told only of success, as the answer's time, sn and data (HttpApi's answers carry
     * the data only; time and sn come as null). Failures are ignored.
     */
    public abstract static class OnHttpCallBack implements HttpCallback {
        /**
         * Subclasses implement this; the time and sn arguments always arrive as null from this
         * class.
         */
        public abstract void onSuccess(String time, String sn, String data);

        @Override
        public void onSuccess(String data) {
            onSuccess(null, null, data);
        }

        @Override
        public void onFailure(String code, String fullMessage, String alert, String message) {
        }
    }

    /**
     * The form the group pages call: success with the data text and fail with the message, both
     * on the main thread.
     */
    public interface HttpCallBack extends HttpCallback {
        /**
         * date_type is "" on success and the failure code on fail.
         */
        void success(String date_type, String s);

        void fail(String date_type, String s);

        @Override
        default void onSuccess(final String data) {
            // A new main-looper Handler is created on each call, so success runs on the UI thread
            // no matter which thread delivered the result.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> success("", data));
        }

        @Override
        default void onFailure(final String code, final String fullMessage, String alert, String message) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> fail(code, fullMessage));
        }
    }

    /**
     * Logs the request URL before the call and the response URL, elapsed time and headers after
     * it.
     */
    class LoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // nanoTime is used because it measures elapsed time regardless of changes to the wall
            // clock.
            long t1 = System.nanoTime();
            LogUtils.e("Sending request ", "request_url: " + request.url());
            LogUtils.e("Sending request ", "request_connection: " + chain.connection());
            LogUtils.e("Sending request ", "request_headers: " + chain.connection());

            Response response = chain.proceed(request);

            long t2 = System.nanoTime();
            LogUtils.e("Received response ", "Received response_url: " + response.request().url());
            // Divides nanoseconds by 1e6 to get milliseconds; for example, 250000000 ns is logged
            // as 250.0.
            LogUtils.e("Received response ", "Received response_time: " + (t2 - t1) / 1e6d);
            LogUtils.e("Received response ", "Received response_headers: " + response.headers());
            return response;
        }
    }

    /**
     * Builds url?k1=v1&k2=v2 with UTF-8 URL-encoded values, then cuts the final character; for
     * example, {q="a b"} gives url?q=a+b. A null value becomes the text null, and an empty map
     * leaves just url, since the ? is the character removed.
     */
    public static String jointURL(String url,Map<String,Object> maps){
        StringBuffer sb =new StringBuffer();
        sb.append(url).append("?");
        for (String key : maps.keySet()) {
            String value;
            try {
                // UTF-8 is always supported, so the fallback below keeps the value unencoded only
                // if that lookup fails.
                value = URLEncoder.encode(String.valueOf(maps.get(key)), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                value = String.valueOf(maps.get(key));
            }
            sb.append(key).append("=").append(value).append("&");

        }
        //截取字符串最后一位
        String result = sb.toString().substring(0,sb.toString().length()-1);
        return result;

    }

    /**
     * Returns a key-sorted TreeMap copy; for example, keys b and a come back as a, b. A null or
     * empty map gives null rather than an empty map.
     */
    public static Map<String, Object> sortMapByKey(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }

        Map<String, Object> sortMap = new TreeMap<String, Object>(
                new MapKeyComparator());

        sortMap.putAll(map);

        return sortMap;
    }

    /**
     * Uses the natural String order, so uppercase letters sort before lowercase ones; a null key
     * would throw in compareTo.
     */
    static class MapKeyComparator implements Comparator<String> {

        @Override
        public int compare(String str1, String str2) {

            return str1.compareTo(str2);
        }
    }
}
