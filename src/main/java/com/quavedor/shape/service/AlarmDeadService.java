/*
 * One half of a pair with AlarmTimeService: when started it binds to AlarmTimeService with
 * BIND_WAIVE_PRIORITY. Whenever that connection drops, or this service is destroyed, it starts and
 * rebinds AlarmTimeService. AlarmTimeService does the same toward this class, so each side
 * restarts the other. Clients that bind get a binder whose a() returns this class's simple name.
 */
package com.quavedor.shape.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;

public class AlarmDeadService extends Service{
    /**
     * Both are created in onCreate, so they exist before onBind or onStartCommand can use them.
     */
    DeadGuardBinder guardBinder;
    TimeServiceConnection timeConnection;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return guardBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        timeConnection = new TimeServiceConnection();
        guardBinder = new DeadGuardBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        bindService(new Intent(this,AlarmTimeService.class),timeConnection, Context.
                BIND_WAIVE_PRIORITY);
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // never read here, so a null redelivered intent does no harm.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        startService(new Intent(this,AlarmTimeService.class));
        bindService(new Intent(this,AlarmTimeService.class),timeConnection, Context.
                BIND_WAIVE_PRIORITY);
    }

    class DeadGuardBinder extends com.g.a.a_2.a_3{
        @Override
        public String a() throws RemoteException {
            return AlarmDeadService.class.getSimpleName();
        }
    }

    class TimeServiceConnection implements ServiceConnection{

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            
        }

        // Restart and rebind the partner service when it dies
        @Override
        public void onServiceDisconnected(ComponentName name) {
            startService(new Intent(AlarmDeadService.this,AlarmTimeService.class));
            bindService(new Intent(AlarmDeadService.this,AlarmTimeService.class),timeConnection, Context.
                    BIND_WAIVE_PRIORITY);
        }
    }
}
