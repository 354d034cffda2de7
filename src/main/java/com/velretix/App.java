package com.velretix;

import android.app.Application;

/**
 * Adds nothing to Application yet, and onCreate only calls the superclass.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
