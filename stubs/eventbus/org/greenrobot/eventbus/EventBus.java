/* Stand-in for EventBus (see c_2, which does the work): the bus under its real name, with the
 * real entry points and the obfuscated ones c_2 gives it. */
package org.greenrobot.eventbus;

public class EventBus extends c_2 {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        a(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return b(subscriber);
    }

    public void unregister(Object subscriber) {
        c(subscriber);
    }

    public void post(Object event) {
        d(event);
    }
}
