/* Stand-in for the obfuscated rxlifecycle 1.x transformer type (com.trello.rxlifecycle.c):
   what the Rx components' y() returns and the app's base classes hand out from bindToLifecycle().
   It is a real LifecycleTransformer and passes all the work to the one it wraps. */
package com.trello.rxlifecycle;

import rx.Completable;
import rx.Observable;
import rx.Single;

public final class c_2<T> implements LifecycleTransformer<T> {

    private final LifecycleTransformer<T> delegate;

    public c_2(LifecycleTransformer<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<T> call(Observable<T> source) {
        return delegate.call(source);
    }

    @Override
    public <U> Single.Transformer<U, U> forSingle() {
        return delegate.forSingle();
    }

    @Override
    public Completable.Transformer forCompletable() {
        return delegate.forCompletable();
    }
}
