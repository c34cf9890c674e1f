/*
 * Receives the JPush SDK's results for tag, tag-check and alias operations and passes each one to
 * the shared JPushOperatorHandler instance before the SDK's own handling in super runs.
 */
package com.quavedor.shape.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

public class JPushMessageReceiver extends cn.jpush.android.service.JPushMessageReceiver {

    @Override //tag增删查改的操作会在此方法中回调结果
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Forwarding comes before the super call, so the handler sees each result before the base
        // receiver does.
        JPushOperatorHandler.getInstance().onTagOperatorResult(context,jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override //查询某个tag与当前用户的绑定状态的操作会在此方法中回调结果.
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushOperatorHandler.getInstance().onCheckTagOperatorResult(context,jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override //alias相关的操作会在此方法中回调结果
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushOperatorHandler.getInstance().onAliasOperatorResult(context,jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

}
