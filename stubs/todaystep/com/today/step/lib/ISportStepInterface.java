// Stand-in for TodayStepCounter's ISportStepInterface AIDL interface: the step service's API.
// Only in-process binding is served: asInterface returns the service's own Stub.
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISportStepInterface extends IInterface {
    int getCurrentTimeSportStep() throws RemoteException;

    void registerSportDataChangeCallback(OnSportDataChangeCallback callback) throws RemoteException;

    void unRegisterSportDataChangeCallback(OnSportDataChangeCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ISportStepInterface {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ISportStepInterface asInterface(IBinder binder) {
            return binder instanceof ISportStepInterface ? (ISportStepInterface) binder : null;
        }
    }
}
