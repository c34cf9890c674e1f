package com.quavedor.shape.bus;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * An event bus on a subject: post hands an event to everyone who subscribed to its class through
 * toObservable. Events posted before a subscription are not replayed.
 */
public class RxBus {

    private static volatile RxBus instance;

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> a.a.y<T> toObservable(Class<T> eventType) {
        return new a.a.y<>(bus.ofType(eventType));
    }

    public boolean hasObservers() {
        return bus.hasObservers();
    }
}
