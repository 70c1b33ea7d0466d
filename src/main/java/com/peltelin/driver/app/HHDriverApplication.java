package com.peltelin.driver.app;

import android.app.Application;

/**
 * The driver app's Application: creates the app-level pieces and starts what starts with the app.
 */
public class HHDriverApplication extends Application {

    private static HHDriverApplication instance;

    public static HHDriverApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
