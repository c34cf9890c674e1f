/* Stand-in for the binder interface (AIDL style, obfuscated name) that service/AlarmTimeService
 * and AlarmDeadService hand each other: a() names the service behind the binder; a_3 is the
 * local Binder side that each service extends. */
package com.g.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface a_2 extends IInterface {

    String a() throws RemoteException;

    abstract class a_3 extends Binder implements a_2 {
        private static final String DESCRIPTOR = "com.g.a.a_2";

        public a_3() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
