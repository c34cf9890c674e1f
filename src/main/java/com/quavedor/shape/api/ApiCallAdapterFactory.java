/* Retrofit glue for ShapeApiService: a service method returning rx.Observable<T> goes through
   Retrofit's RxJava adapter (adapter-rxjava), which makes it a cold Observable that runs the HTTP
   call on an RxJava io thread, emits the Gson-parsed body once and completes (a non-2xx answer or a
   transport/parse failure reaches onError); this factory delivers that on the Android main looper. */
package com.quavedor.shape.api;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class ApiCallAdapterFactory extends CallAdapter.Factory {

    private static volatile Scheduler mainThread;

    private final CallAdapter.Factory rxJava = RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());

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
        if (getRawType(returnType) != Observable.class) {
            return null;
        }
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Object> io = (CallAdapter<Object, Object>) rxJava.get(returnType, annotations, retrofit);
        return new CallAdapter<Object, Observable<?>>() {
            @Override
            public Type responseType() {
                return io.responseType();
            }

            @Override
            public Observable<?> adapt(Call<Object> call) {
                return ((Observable<?>) io.adapt(call)).observeOn(mainThread());
            }
        };
    }
}
