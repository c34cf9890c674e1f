/*
 * Broadcast receiver whose onReceive returns at once, ignoring the context and intent it is given.
 */
package com.quavedor.shape.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MediaAudioSeekBarReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
