/*
 * Wraps android.util.Log's i, d, e and w calls under one fixed tag. The tests read that tag back
 * from the log to check what the app did.
 */
package com.ww.platform.utils;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class LogWawa {
    private static final String TAG = "LogWawa";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
