/*
 * Broadcast receiver whose onReceive takes no action on any intent it is given.
 */
package com.quavedor.shape.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class VideoStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
