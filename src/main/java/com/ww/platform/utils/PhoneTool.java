/*
 * Gathers static helpers used around the activities: reaching the main game activity, switching to
 * it, ending the process, forwarding activity results to SDKHolder, and checking whether a package
 * is installed. It also keeps a first-boot flag in the Cocos2dx preferences file and reads integer
 * meta-data from the manifest. No state is held here. The activity comes from AppActivity's static
 * field, and the flag comes from SharedPreferences.
 */
package com.ww.platform.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.obreno.wawapak.sdk.SDKHolder;

import org.cocos2dx.lua.AppActivity;

/**
 * Device and activity helpers shared by the splash, the main game activity and the SDK helpers.
 */
public class PhoneTool {
    private static final String PREFS = "Cocos2dxPrefsFile";
    private static final String FIRST_BOOT = "FIRST_BOOT";

    /**
     * The running main game activity, null before it was created.
     */
    public static Activity getActivity() {
        return AppActivity.getContext();
    }

    /**
     * Starts the main game activity and finishes the calling one, so the caller does not stay open
     * behind it.
     */
    public static void toMainActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AppActivity.class));
        activity.finish();
    }

    /**
     * The activity is finished first, and then the app's own process is killed by its pid.
     */
    public static void killProcess(Activity activity) {
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        SDKHolder.onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and the
     * catch turns that into false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True until saveFirstBoot has run.
     */
    public static boolean isFirstBoot(Activity activity) {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(FIRST_BOOT, true);
    }

    public static void saveFirstBoot(Activity activity) {
        // commit writes synchronously, so the flag is stored before this method returns and any
        // later isFirstBoot reads false.
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(FIRST_BOOT, false).commit();
    }

    /**
     * The application's meta-data int, 0 when it is missing.
     */
    public static int getIntMetaDataFromApp(String key, Context context) {
        // Bundle.getInt returns 0 for a missing key, and an unknown package name also ends in 0
        // through the catch.
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getInt(key);
        } catch (PackageManager.NameNotFoundException e) {
            LogWawa.e("getIntMetaDataFromApp " + key + ": " + e.getMessage());
            return 0;
        }
    }
}
