/* Stand-in for EventBus (the app calls it under its real names and under obfuscated ones, e.g.
 * EventBus.getDefault().d(event), so no served jar can hold it): c_2 is the bus. It finds public
 * one-argument methods annotated @Subscribe or @j (obfuscated Subscribe) on a registered object
 * and its superclasses, and delivers each posted event to those whose parameter type fits, on the
 * thread their mode asks for. */
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The event bus (obfuscated name) over EventBus.getDefault(). */
public class c_2 {
    private final List<Sub> subs = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService background = Executors.newCachedThreadPool();

    private static final class Sub {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final ThreadMode mode;

        Sub(Object target, Method method, Class<?> eventType, ThreadMode mode) {
            this.target = target;
            this.method = method;
            this.eventType = eventType;
            this.mode = mode;
        }
    }

    /** getDefault */
    public static c_2 a() {
        return EventBus.getDefault();
    }

    /** register */
    public void a(Object subscriber) {
        List<Sub> found = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android.")
                && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Subscribe subscribe = m.getAnnotation(Subscribe.class);
                j ann = m.getAnnotation(j.class);
                if ((subscribe != null || ann != null) && Modifier.isPublic(m.getModifiers()) && m.getParameterTypes().length == 1) {
                    found.add(new Sub(subscriber, m, m.getParameterTypes()[0], subscribe == null ? ann.a() : subscribe.a() != ThreadMode.POSTING ? subscribe.a() : subscribe.threadMode()));
                }
            }
        }
        synchronized (this) {
            if (b(subscriber)) {
                throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered");
            }
            subs.addAll(found);
        }
    }

    /** isRegistered */
    public synchronized boolean b(Object subscriber) {
        for (Sub s : subs) {
            if (s.target == subscriber) {
                return true;
            }
        }
        return false;
    }

    /** unregister */
    public void c(Object subscriber) {
        synchronized (this) {
            for (int i = subs.size() - 1; i >= 0; i--) {
                if (subs.get(i).target == subscriber) {
                    subs.remove(i);
                }
            }
        }
    }

    /** post */
    public void d(Object event) {
        deliver(event);
    }

    private void deliver(final Object event) {
        List<Sub> targets = new ArrayList<>();
        synchronized (this) {
            for (Sub s : subs) {
                if (s.eventType.isInstance(event)) {
                    targets.add(s);
                }
            }
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (final Sub s : targets) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    invoke(s, event);
                }
            };
            switch (s.mode) {
                case MAIN:
                    if (onMain) { r.run(); } else { main.post(r); }
                    break;
                case MAIN_ORDERED:
                    main.post(r);
                    break;
                case BACKGROUND:
                    if (onMain) { background.execute(r); } else { r.run(); }
                    break;
                case ASYNC:
                    background.execute(r);
                    break;
                default:
                    r.run();
            }
        }
    }

    private void invoke(Sub s, Object event) {
        try {
            s.method.invoke(s.target, event);
        } catch (InvocationTargetException e) {
            throw new EventBusException("Invoking subscriber failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
