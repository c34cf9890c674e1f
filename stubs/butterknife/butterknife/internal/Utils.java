/* Stand-in for the ButterKnife runtime: view look-ups for the "Name_ViewBinding" binders. */
package butterknife.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class Utils {
    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view '" + idName(source, id) + "' with ID " + id
                    + " for " + who + " was not found.");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        return view == null ? null : castView(view, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + idName(view, id) + "' with ID " + id + " for " + who
                    + " was of the wrong type (" + view.getClass().getName() + ", not " + cls.getName() + ").", e);
        }
    }

    static String idName(Object source, int id) {
        Context context = null;
        if (source instanceof View) {
            context = ((View) source).getContext();
        } else if (source instanceof Activity) {
            context = (Activity) source;
        } else if (source instanceof Dialog) {
            context = ((Dialog) source).getContext();
        }
        if (context != null) {
            // An id without a resource name gives its number here; ButterKnife's own lookup lets
            // the resource-not-found exception through.
            try {
                return context.getResources().getResourceEntryName(id);
            } catch (RuntimeException ignored) {
                // no such resource name: fall back to the number
            }
        }
        return String.valueOf(id);
    }
}
