/*
 * Stand-in for the ButterKnife runtime: finds views for the older "Name$$ViewBinder" binders in
 * a source that is a View, an Activity or a Dialog.
 */
package butterknife.internal;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public enum Finder {
    VIEW, ACTIVITY, DIALOG;

    /**
     * Each constant looks in any View, Activity or Dialog source; in ButterKnife each constant
     * only casts the source to its own type.
     */
    public View findOptionalView(Object source, int id, String who) {
        if (source instanceof View) {
            return ((View) source).findViewById(id);
        }
        if (source instanceof Activity) {
            return ((Activity) source).findViewById(id);
        }
        if (source instanceof Dialog) {
            return ((Dialog) source).findViewById(id);
        }
        throw new IllegalArgumentException("Cannot find views in " + source);
    }

    public View findRequiredView(Object source, int id, String who) {
        View view = findOptionalView(source, id, who);
        if (view == null) {
            throw new IllegalStateException("Required view '" + Utils.idName(source, id) + "' with ID " + id
                    + " for " + who + " was not found.");
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    public <T> T castView(View view, int id, String who) {
        return (T) view;
    }

    @SuppressWarnings("unchecked")
    public <T> T findRequiredViewAsType(Object source, int id, String who) {
        return (T) findRequiredView(source, id, who);
    }
}
