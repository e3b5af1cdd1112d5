// Stand-in for TodayStepCounter's OnSportDataChangeCallback AIDL interface: told the day's steps and calories.
// Only in-process binding is served (Stub is a plain Binder).
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface OnSportDataChangeCallback extends IInterface {
    void onSportDataChange(String date, int step, String consumeCalorie) throws RemoteException;

    abstract class Stub extends Binder implements OnSportDataChangeCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
