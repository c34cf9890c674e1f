/*
 * Stand-in for the ButterKnife runtime: a click listener that acts on the first tap and ignores
 * further taps until the main looper has run again (while the re-enabling message is queued).
 */
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    static boolean enabled = true;
    private static Handler handler;

    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    @Override
    public final void onClick(View v) {
        // A re-enabling message that is no longer queued (its looper was reset) lets the tap through.
        if (!enabled && (handler == null || !handler.hasCallbacks(ENABLE_AGAIN))) {
            enabled = true;
        }
        if (enabled) {
            enabled = false;
            handler = new Handler(Looper.getMainLooper());
            handler.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
