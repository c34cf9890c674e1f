/* Stand-in for the call type that ShapeApiService returns (async.ApiCall): a real RxJava 1
   Observable with the obfuscated short names that ShapeApi's callers chain on it:
   b(c.d.b_2) = doOnSubscribe, a(Transformer) = compose, b(Subscriber) = subscribe. */
package async;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public class ApiCall<T> extends Observable<T> {

    protected ApiCall(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /**
     * Wraps any Observable; subscribing to the result subscribes to source.
     */
    public static <T> ApiCall<T> from(final Observable<T> source) {
        if (source instanceof ApiCall) {
            return (ApiCall<T>) source;
        }
        return new ApiCall<T>(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                source.unsafeSubscribe(subscriber);
            }
        });
    }

    /**
     * doOnSubscribe under its short name.
     */
    public final ApiCall<T> b(final c.d.b_2 action) {
        return from(doOnSubscribe(new Action0() {
            @Override
            public void call() {
                action.a();
            }
        }));
    }

    /**
     * compose under its short name.
     */
    public final <R> ApiCall<R> a(Transformer<? super T, ? extends R> transformer) {
        return from(compose(transformer));
    }

    /**
     * subscribe under its short name.
     */
    public final Subscription b(Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }
}
