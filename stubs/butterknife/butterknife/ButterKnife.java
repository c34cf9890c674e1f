/*
 * Stand-in for the ButterKnife runtime. Binds both binder generations found in the sources:
 * a generated "Name_ViewBinding" class (constructor (Name target, View source)) and an older
 * "Name$$ViewBinder" class (ViewBinder.bind(Finder, target, source)). The binder is looked up by
 * the target's class name, walking up the superclasses until one is found.
 */
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ButterKnife {
    private static final Map<Class<?>, Object> BINDERS = new LinkedHashMap<>();
    private static final Object NONE = new Object();

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView(), Finder.ACTIVITY, target);
    }

    public static Unbinder bind(View target) {
        return bind(target, target, Finder.VIEW, target);
    }

    public static Unbinder bind(Dialog target) {
        return bind(target, target.getWindow().getDecorView(), Finder.DIALOG, target);
    }

    public static Unbinder bind(Object target, Activity source) {
        return bind(target, source.getWindow().getDecorView(), Finder.ACTIVITY, source);
    }

    public static Unbinder bind(Object target, View source) {
        return bind(target, source, Finder.VIEW, source);
    }

    public static Unbinder bind(Object target, Dialog source) {
        return bind(target, source.getWindow().getDecorView(), Finder.DIALOG, source);
    }

    @SuppressWarnings("unchecked")
    private static Unbinder bind(Object target, View view, Finder finder, Object source) {
        Object binder = findBinder(target.getClass());
        if (binder == NONE) {
            return Unbinder.EMPTY;
        }
        try {
            if (binder instanceof Constructor) {
                return (Unbinder) ((Constructor<?>) binder).newInstance(target, view);
            }
            Unbinder unbinder = ((ViewBinder<Object>) ((Class<?>) binder).newInstance()).bind(finder, target, source);
            return unbinder != null ? unbinder : Unbinder.EMPTY;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException("Unable to bind " + target.getClass().getName(), cause);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Unable to bind " + target.getClass().getName(), e);
        }
    }

    /** A Constructor of Name_ViewBinding, a Class of Name$$ViewBinder, or NONE. */
    private static synchronized Object findBinder(Class<?> cls) {
        Object cached = BINDERS.get(cls);
        if (cached != null) {
            return cached;
        }
        Object found = NONE;
        String name = cls.getName();
        if (cls != Object.class && !name.startsWith("android.") && !name.startsWith("java.")) {
            ClassLoader loader = cls.getClassLoader();
            // Unlike a ButterKnife release, which uses a single binder form, this stub tries
            // Name_ViewBinding first and then an older Name$$ViewBinder class.
            Constructor<?> constructor = viewBindingConstructor(loader, name + "_ViewBinding", cls);
            if (constructor != null) {
                found = constructor;
            } else {
                try {
                    found = Class.forName(name + "$$ViewBinder", true, loader);
                } catch (ClassNotFoundException e) {
                    found = findBinder(cls.getSuperclass());
                }
            }
        }
        BINDERS.put(cls, found);
        return found;
    }

    private static Constructor<?> viewBindingConstructor(ClassLoader loader, String name, Class<?> target) {
        Class<?> bindingClass;
        try {
            bindingClass = Class.forName(name, true, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
        for (Constructor<?> c : bindingClass.getConstructors()) {
            Class<?>[] params = c.getParameterTypes();
            if (params.length == 2 && params[0].isAssignableFrom(target) && params[1] == View.class) {
                return c;
            }
        }
        // Also accepts non-public constructors whose second parameter is a View subtype and makes
        // them accessible. The ButterKnife runtime asks only for a public (target class, View)
        // constructor.
        for (Constructor<?> c : bindingClass.getDeclaredConstructors()) {
            Class<?>[] params = c.getParameterTypes();
            if (params.length == 2 && params[0].isAssignableFrom(target) && View.class.isAssignableFrom(params[1])) {
                c.setAccessible(true);
                return c;
            }
        }
        throw new RuntimeException(name + " has no (" + target.getName() + ", View) constructor");
    }
}
