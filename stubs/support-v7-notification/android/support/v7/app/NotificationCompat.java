/* Stand-in for appcompat-v7's NotificationCompat, which support library 28 no longer has: the
 * support-v4 (support-compat) NotificationCompat under the v7 name, whose Builder does the work. */
package android.support.v7.app;

import android.content.Context;

public class NotificationCompat extends android.support.v4.app.NotificationCompat {

    public static class Builder extends android.support.v4.app.NotificationCompat.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
