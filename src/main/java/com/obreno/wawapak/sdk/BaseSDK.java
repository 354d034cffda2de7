/*
 * Contract that each pluggable SDK implements so the app can drive it at every stage: application
 * setup, splash-screen callbacks, main-activity lifecycle, exit and shutdown, plus identity
 * getters.
 */
package com.obreno.wawapak.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.obreno.wawapak.sdk.data.ExitRequest;

public interface BaseSDK {


    void initAppliaction(Application applicationDelegate);

    void attachBaseContext(Application applicationDelegate);

    /**
     * SplashActivity forwards its create, new-intent, restart, stop and configuration callbacks to
     * these splash hooks through SDKHolder.
     */
    void splashOnCreate(Activity activity, Bundle savedInstanceState);

    void splashOnNewIntent(Activity activity, Intent intent);

    void splashOnRestart(Activity activity);

    void splashOnStop(Activity activity);

    void splashOnConfigurationChanged(Activity activity, Configuration newConfig);

    /**
     * SplashActivity also calls this on the chosen advert SDK, with the splash's saved state,
     * right before showSplashAd.
     */
    void onCreate(Activity activity, Bundle savedInstanceState);

    void onRequestPermissionsResult(Activity activity, int requestCode, String permissions[], int[] grantResults);

    void toMainActivity(Activity activity);

    void onPause(Activity activity);

    void onStart(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void dispatchTouchEvent(MotionEvent event);

    void onNewIntent(Activity activity, Intent intent);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    boolean exit(ExitRequest request, Activity activity);

    void killProcess(Activity activity);
    void onShutdown(Context context);

    String getTAG();

    String getLocation();

    int getRequestCode();

}
