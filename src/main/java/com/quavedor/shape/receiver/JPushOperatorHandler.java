/*
 * Turns the results of JPush tag, alias and tag-check requests into log lines and does nothing
 * else with them. One shared instance, created on the first call of getInstance, serves all
 * callers and keeps no state. Each callback splits on the error code: 0 logs at info level what
 * the request returned, and any other code logs at error level the request's sequence and the
 * code.
 */
package com.quavedor.shape.receiver;

import android.content.Context;

import com.quavedor.shape.util.LogUtils;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of JPush tag and alias operations that JPushMessageReceiver hands on. Error
 * code 0 means the operation succeeded; any other code is logged with the sequence of the request.
 */
public class JPushOperatorHandler {
    private static final String TAG = "JPushOperatorHandler";

    private static JPushOperatorHandler instance;

    private JPushOperatorHandler() {
    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and create separate
     * instances.
     */
    public static synchronized JPushOperatorHandler getInstance() {
        if (instance == null) {
            instance = new JPushOperatorHandler();
        }
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        if (jPushMessage.getErrorCode() == 0) {
            LogUtils.i(TAG, "tag operation " + jPushMessage.getSequence() + " succeeded: " + jPushMessage.getTags());
        } else {
            LogUtils.e(TAG, "tag operation " + jPushMessage.getSequence() + " failed, errorCode " + jPushMessage.getErrorCode());
        }
    }

    /**
     * On success this logs the checked tag and its bind state, not the sequence, so a success line
     * cannot be matched to its request by number.
     */
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        if (jPushMessage.getErrorCode() == 0) {
            LogUtils.i(TAG, "tag " + jPushMessage.getCheckTag() + " bound: " + jPushMessage.getTagCheckStateResult());
        } else {
            LogUtils.e(TAG, "tag check " + jPushMessage.getSequence() + " failed, errorCode " + jPushMessage.getErrorCode());
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        if (jPushMessage.getErrorCode() == 0) {
            LogUtils.i(TAG, "alias operation " + jPushMessage.getSequence() + " succeeded: " + jPushMessage.getAlias());
        } else {
            LogUtils.e(TAG, "alias operation " + jPushMessage.getSequence() + " failed, errorCode " + jPushMessage.getErrorCode());
        }
    }
}
