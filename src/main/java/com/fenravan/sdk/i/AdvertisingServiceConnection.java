/*
 * Passes the binder from a bound service to a waiting thread through a one-slot blocking queue
 * that a reader takes from.
 */
package com.fenravan.sdk.i;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.ads.AdUtils;

import java.util.concurrent.LinkedBlockingQueue;

public final class AdvertisingServiceConnection implements ServiceConnection {

    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue<>(1);
    public boolean connected = false;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // put blocks while the single slot is full, so a second connection waits until the
            // first binder is taken.
            binderQueue.put(service);
        } catch (Exception e) {
            AdUtils.logException("AdvertisingConnection : ", e);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
