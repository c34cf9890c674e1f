package com.quavedor.shape.api;

import android.widget.Toast;

import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.util.LogUtils;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Base subscriber of the ShapeApi requests. A failed request (no connection, an HTTP error, an
 * answer that does not parse) is logged and shown as a short toast; onNext and onCompleted do
 * nothing here, so callers call super first and then update their view.
 */
public class ToastErrorSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("ShapeApi", String.valueOf(e));
        Toast.makeText(ShapeApplication.getContext(), errorText(e), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(T t) {
    }

    static String errorText(Throwable e) {
        if (e instanceof IOException || e instanceof HttpException) {
            return "网络错误";
        }
        return "请求失败";
    }
}
