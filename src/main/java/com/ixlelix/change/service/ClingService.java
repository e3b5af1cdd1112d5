/*
 * Extends AndroidUpnpServiceImpl so that a bound caller can get the running service through
 * LocalBinder and then reach the registry and control point of its upnpService.
 */
package com.ixlelix.change.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/**
 * The UPnP service used for casting: screens bind to it and reach it through its LocalBinder.
 */
public class ClingService extends AndroidUpnpServiceImpl {

    /**
     * A single binder per service instance, so every onBind call returns the same object.
     */
    private final LocalBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public Registry getRegistry() {
        return upnpService.getRegistry();
    }

    public ControlPoint getControlPoint() {
        return upnpService.getControlPoint();
    }

    public class LocalBinder extends Binder {
        public ClingService getService() {
            return ClingService.this;
        }
    }
}
