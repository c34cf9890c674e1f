/* Retrofit glue for async.ApiCall: a CallAdapter.Factory that turns a service method returning
   ApiCall<T> into a cold Observable which runs the HTTP call on an RxJava io thread, emits the
   Gson-parsed body once and completes, and delivers on the Android main looper. A non-2xx
   answer or a transport/parse failure reaches onError. */
package async;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public final class ApiCallAdapterFactory extends CallAdapter.Factory {

    private static volatile Scheduler mainThread;

    public static ApiCallAdapterFactory create() {
        return new ApiCallAdapterFactory();
    }

    /**
     * A scheduler that posts to the main looper (what rxandroid's AndroidSchedulers.mainThread()
     * does), built from RxJava's own Schedulers.from.
     */
    public static Scheduler mainThread() {
        if (mainThread == null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            mainThread = Schedulers.from(new Executor() {
                @Override
                public void execute(Runnable command) {
                    handler.post(command);
                }
            });
        }
        return mainThread;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != ApiCall.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("ApiCall must be parameterized, e.g. ApiCall<Entity>");
        }
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, ApiCall<?>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public ApiCall<?> adapt(final Call<Object> call) {
                Observable<Object> source = Observable.unsafeCreate(new Observable.OnSubscribe<Object>() {
                    @Override
                    public void call(Subscriber<? super Object> subscriber) {
                        final Call<Object> c = call.clone();
                        subscriber.add(Subscriptions.create(new rx.functions.Action0() {
                            @Override
                            public void call() {
                                c.cancel();
                            }
                        }));
                        Response<Object> response;
                        try {
                            response = c.execute();
                        } catch (IOException | RuntimeException e) {
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onError(e);
                            }
                            return;
                        }
                        if (subscriber.isUnsubscribed()) {
                            return;
                        }
                        if (!response.isSuccessful()) {
                            subscriber.onError(new HttpException(response));
                        } else if (response.body() == null) {
                            subscriber.onError(new IOException("empty body"));
                        } else {
                            subscriber.onNext(response.body());
                            subscriber.onCompleted();
                        }
                    }
                });
                return ApiCall.from(source.subscribeOn(Schedulers.io()).observeOn(mainThread()));
            }
        };
    }
}
