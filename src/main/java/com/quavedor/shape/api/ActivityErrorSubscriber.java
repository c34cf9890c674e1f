package com.quavedor.shape.api;

import android.app.Activity;
import android.widget.Toast;

import com.quavedor.shape.util.LogUtils;

import rx.Subscriber;

/**
 * Like ToastErrorSubscriber, but the error toast is shown on the given activity, and only while
 * that activity is not finishing.
 */
public class ActivityErrorSubscriber<T> extends Subscriber<T> {

    private final Activity activity;

    public ActivityErrorSubscriber(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("ShapeApi", String.valueOf(e));
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, ToastErrorSubscriber.errorText(e), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(T t) {
    }
}
