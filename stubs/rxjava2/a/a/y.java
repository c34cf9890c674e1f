/* Stand-in for RxJava 2's Observable as the app's RxBus hands it out (only k(Consumer), the
   obfuscated subscribe, is called). The stream itself is a real RxJava 1 rx.Observable. */
package a.a;

import a.a.f.g;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class y<T> {

    private final Observable<T> source;

    public y(Observable<T> source) {
        this.source = source;
    }

    /**
     * Subscribes consumer; an exception it throws ends the subscription.
     */
    public Subscription k(final g<? super T> consumer) {
        return source.subscribe(new Action1<T>() {
            @Override
            public void call(T t) {
                try {
                    consumer.a(t);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
