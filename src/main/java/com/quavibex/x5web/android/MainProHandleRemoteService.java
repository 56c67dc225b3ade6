/*
 * Bound service that gives each binding client a new BinderStub built from the service's own
 * context.
 */
package com.quavibex.x5web.android;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import remote.binder.BinderStub;

public class MainProHandleRemoteService extends Service {
    private Context serviceContext;
    public MainProHandleRemoteService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        android.os.Process.myPid();
        // serviceContext is set in onCreate, which the system calls before onBind, so the stub
        // receives a non-null context.
        return new BinderStub(serviceContext);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        serviceContext = this;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
