// Stand-in for the KunMinX Jetpack-MVVM architecture library (not served): connectivity as LiveData.
package com.kunminx.architecture.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.lifecycle.LiveData;

import com.kunminx.architecture.utils.NetworkUtils;
import com.kunminx.architecture.utils.Utils;

/**
 * Holds whether a network is connected. While it has active observers it listens for connectivity
 * broadcasts and publishes each change.
 */
public class ConnectionLiveData extends LiveData<Boolean> {

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            postValue(NetworkUtils.isConnected());
        }
    };

    @Override
    protected void onActive() {
        super.onActive();
        setValue(NetworkUtils.isConnected());
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            Utils.getApp().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            Utils.getApp().registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        Utils.getApp().unregisterReceiver(receiver);
    }
}
