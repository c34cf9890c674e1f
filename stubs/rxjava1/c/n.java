/* Stand-in for the obfuscated RxJava 1 rx.Subscriber (c.n): callers subclass it with
   onNext/onCompleted/onError and hand it to ApiCall.b(...); the work is real rx.Subscriber's. */
package c;

public abstract class n<T> extends rx.Subscriber<T> {
}
