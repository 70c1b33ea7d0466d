/*
 * Runs process start-up in a fixed order. AppHolder comes first, since AppContextHolder reads the
 * context from it. Then come message tracking, routed to Tracker, foreground tracking, the phone
 * call monitor and push registration.
 */
package com.peltelin.driver.app;

import android.app.Application;

import com.didi.sdk.business.api.AppHolder;
import com.didi.sdk.business.api.Tracker;
import com.didi.sdk.business.core.msg.api.config.MsgTracker;
import com.didi.sdk.business.api.ForegroundManager;
import app.phonecall.PhoneCallMonitor;
import com.didi.sdk.foundation.push.didi.DiPushCenter;

/**
 * The driver app's Application: creates the app-level pieces and starts what starts with the app.
 */
public class HHDriverApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.getInstance().init(this);
        MsgTracker.INSTANCE.setTrackDelegate((name, params) -> Tracker.getInstance().trackEvent(name, params));
        ForegroundManager.getInstance().init(this);
        PhoneCallMonitor.getInstance().register(this);
        DiPushCenter.INSTANCE.init(this);
    }
}
