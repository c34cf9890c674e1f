/*
 * Handles broadcasts from the JPush SDK by logging each intent's extras, posting a "message" event
 * on the default EventBus, and then branching on the intent action. Registration, custom messages,
 * notification arrival, rich push callbacks and connection changes are only logged. Opening a
 * notification is the one action that leads anywhere: it reads the JSON extra and passes its type,
 * object_id and url fields to openTargetPage, which starts the matching activity. printBundle is a
 * logging helper that formats each extra by its expected type.
 */
package com.quavedor.shape.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.home.activity.GoodsKillActivity;
import com.quavedor.shape.module.home.activity.HomeHotActivity;
import com.quavedor.shape.module.me.activity.AttentionAndFansActivity;
import com.quavedor.shape.module.message.activity.MessageTypeListActivity;
import com.quavedor.shape.module.message.activity.SignReportActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.module.web.JsActivity;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    @Override
    public void onReceive(Context context, Intent intent) {
        // The extras must be present, because printBundle walks them before any action is checked,
        // and an intent with no extras fails at that point.
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        // The event is posted for every intent, whatever its action, and before the action is
        // examined.
        EventBus.getDefault().post("message");

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            // The EXTRA string is the JSON payload of the push; its type, object_id and url fields
            // decide which page opens.
            String myjpush = bundle.getString("cn.jpush.android.EXTRA");
            LogUtils.e("JPush-MYJPUSH", myjpush);
            String type = JsonUtils.getString(myjpush, "type");
            String object_id = JsonUtils.getString(myjpush, "object_id");
            String extra_url = JsonUtils.getString(myjpush, "url");
            LogUtils.e("JPush-MYJPUSH", object_id);
            // The three payload values are passed unchanged; openTargetPage decides which of them
            // the started activity receives.
            openTargetPage(type, object_id, context, extra_url);

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 根据推送过来的type跳转到不同的页面
    private void openTargetPage(String type, String object_id, Context context,String extra_url) {
        // A switch on a String throws NullPointerException for a null type; types 0 and 6, and any
        // type without a case, start nothing.
        switch (type) {
            case "0":
                break;
            case "1":
            case "2":
            case "3":
            case "4":
            case "7":
            case "8":
                // Types 1 to 4, 7 and 8 all open the tweet detail with object_id as the tweet id,
                // and type 12 below does the same in a separate branch.
                Intent tweetDetailIntent = new Intent(context, TweetDynamicDetailActivity.class);
                tweetDetailIntent.putExtra("intent_tweet_id", object_id);
                tweetDetailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // setFlags replaces rather than adds, so this second call alone sets the flags:
                // NEW_TASK, which is needed to start an activity from a receiver's context, plus
                // CLEAR_TOP; every branch through type 17 uses the same pair.
                tweetDetailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(tweetDetailIntent);
                break;
            case "5"://关注、粉丝
                Intent fansIntent = new Intent(context, AttentionAndFansActivity.class);
                fansIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fansIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(fansIntent);
                break;
            case "6":
                break;
            case "9":
            case "10":
            case "11":
                //打开计划
                Intent planIntent = new Intent(context, PlanActivity.class);
                // For type 10 with object_id 42, this starts PlanActivity with planId 42 and the
                // flags NEW_TASK and CLEAR_TOP.
                planIntent.putExtra("planId", object_id);
                planIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                planIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(planIntent);
                break;
            case "12":
                Intent repliIntent = new Intent(context, TweetDynamicDetailActivity.class);
                repliIntent.putExtra("intent_tweet_id", object_id);
                repliIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                repliIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(repliIntent);
                break;
            case "13": //弹出H5
                Intent h5Intent = new Intent(context, JsActivity.class);
                // Types 13 and 14 take the payload's url field rather than object_id, and type 14
                // passes it as the sign report message.
                h5Intent.putExtra("intent_js_url", extra_url);
                h5Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                h5Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(h5Intent);
                break;
            case "14": //签到
                Intent signIntent = new Intent(context, SignReportActivity.class);
                signIntent.putExtra("sign_report_message", extra_url);
                signIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                signIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(signIntent);
                break;
            case "15":
                Intent courseIntent = new Intent(context, CourseIntroduceActivity.class);
                courseIntent.putExtra("courseId", object_id);
                courseIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                courseIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(courseIntent);
                break;
            case "16": //打开个人主页
                Intent profileIntent = new Intent(context, UserProfileActivity.class);
                profileIntent.putExtra("userId", object_id);
                profileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                profileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(profileIntent);
                break;
            case "17"://系统消息列表
                Intent typeListIntent = new Intent(context, MessageTypeListActivity.class);
                typeListIntent.putExtra("intent_message_type_list", object_id);
                typeListIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                typeListIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(typeListIntent);
                break;
            case "18":
                // From type 18 on only NEW_TASK is set, without CLEAR_TOP; types 18 and 21 send no
                // extras, 20 sends the url, and 24 sends object_id as the group id.
                Intent shipIntent = new Intent(context, ShipActivity.class);
                shipIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(shipIntent);
                break;
            case "20":
                Intent homeHotIntent = new Intent(context, HomeHotActivity.class);
                homeHotIntent.putExtra("intent_home_hot_url", extra_url);
                homeHotIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(homeHotIntent);
                break;
            case "21"://商品秒杀
                Intent goodsKillIntent = new Intent(context, GoodsKillActivity.class);
                goodsKillIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(goodsKillIntent);
                break;
            case "24":
                Intent groupIntent=new Intent(context,GroupDetailInfoActivity.class);
                groupIntent.putExtra("intent_group_detail_id",object_id);
                groupIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(groupIntent);
                break;
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each extra is read with the getter for its expected type: int for the notification id,
        // boolean for the connection flag, field by field for the JSON extra, and String for
        // everything else.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A null EXTRA would fail at isEmpty; an empty one is logged and skipped without
                // adding a line.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // An EXTRA of {"type":"15","object_id":"42"} yields one line per field, such
                    // as key:cn.jpush.android.EXTRA, value: [type - 15], in the JSON object's key
                    // iteration order.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged and the loop moves on, so the other extras still
                    // print.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        // Returns an empty string when the bundle has no keys.
        return sb.toString();
    }
}
