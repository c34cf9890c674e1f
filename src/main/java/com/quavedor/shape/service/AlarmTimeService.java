/*
 * Partner of AlarmDeadService: on start it binds to AlarmDeadService with BIND_WAIVE_PRIORITY.
 * When that binding drops, or this service is destroyed, it starts and rebinds AlarmDeadService.
 * AlarmDeadService does the same in the other direction, so each side restarts the other. Clients
 * that bind get a binder whose a() returns this class's simple name.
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

public class AlarmTimeService extends Service{
    /**
     * Created in onCreate, before onBind or onStartCommand can hand them out or use them.
     */
    TimeGuardBinder guardBinder;
    DeadServiceConnection deadConnection;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return guardBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        guardBinder = new TimeGuardBinder();
        deadConnection = new DeadServiceConnection();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        bindService(new Intent(this,AlarmDeadService.class),deadConnection, Context.
                BIND_WAIVE_PRIORITY);
        // START_STICKY lets the system recreate this service after it is killed; the intent is
        // never read, so a null one does no harm.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        startService(new Intent(this,AlarmDeadService.class));
        bindService(new Intent(this,AlarmDeadService.class),deadConnection, Context.
                BIND_WAIVE_PRIORITY);
    }

    class TimeGuardBinder extends com.g.a.a_2.a_3{
        @Override
        public String a() throws RemoteException {
            return AlarmTimeService.class.getSimpleName();
        }
    }

    class DeadServiceConnection implements ServiceConnection{

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }

        // Restart and rebind the partner service when it dies
        @Override
        public void onServiceDisconnected(ComponentName name) {
            startService(new Intent(AlarmTimeService.this,AlarmDeadService.class));
            bindService(new Intent(AlarmTimeService.this,AlarmDeadService.class),deadConnection, Context.
                    BIND_WAIVE_PRIORITY);
        }

    }
}
