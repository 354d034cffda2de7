package com.velretix;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.obreno.wawapak.sdk.SDKHolder;

/**
 * Fills the SDK registry from platform_for_other_sdk before anything else runs, hands the
 * application to the channel SDKs and passes the device shutdown on to them.
 */
public class App extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SDKHolder.attachBaseContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SDKHolder.initApplication(this);
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                SDKHolder.onShutdown(context);
            }
        }, new IntentFilter(Intent.ACTION_SHUTDOWN));
    }
}
