package com.quavedor.shape.http;

/**
 * An older-API callback in the observer form: on the main thread, onNext gets the reply with its
 * data parsed into T; onError gets a {@link ServerException} with the code and message of a
 * refused or failed call.
 */
public abstract class BaseObserver<T> implements HttpApi.HttpCallback {

    public abstract void onNext(BaseResponse<T> t);

    public abstract void onError(Throwable e);

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(String data) {
        final BaseResponse<T> response = new BaseResponse<T>("1", null,
                (T) Callbacks.parse(data, Callbacks.dataType(this)));
        Callbacks.onMain(new Runnable() {
            @Override
            public void run() {
                onNext(response);
            }
        });
    }

    @Override
    public void onFailure(final String code, String fullMessage, String alert, final String message) {
        Callbacks.onMain(new Runnable() {
            @Override
            public void run() {
                onError(new ServerException(code, message));
            }
        });
    }
}
