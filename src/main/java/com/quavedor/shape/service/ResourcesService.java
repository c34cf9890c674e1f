/*
 * For each intent it handles, posts the Integers 0 through 100 to the default EventBus on the
 * IntentService worker thread, so a second intent waits until the first count ends.
 */
package com.quavedor.shape.service;

import android.app.IntentService;
import android.content.Intent;

import com.quavedor.shape.util.LogUtil;

public class ResourcesService extends IntentService {

    public ResourcesService() {
        super("ResourcesService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.debug("INTEGER", "***************");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Publishes 0..100 on the event bus, one value per second
        for(int i=0;i<=100;i++){
            org.greenrobot.eventbus.EventBus.getDefault().post(i);
            try {
                // Also sleeps after the final post; an interruption is only printed and the loop
                // goes on.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
