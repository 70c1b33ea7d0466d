/*
 * A single volatile flag backs the state, so isOnline on any thread sees the last startOff or
 * endOff.
 */
package com.didi.sdk.business.core.carstatus.api;

/**
 * Holds the driver's online state: startOff puts the driver online, endOff offline.
 */
public final class OnlineStateBusinessService {

    private static final OnlineStateBusinessService INSTANCE = new OnlineStateBusinessService();

    /**
     * False until the first startOff.
     */
    private volatile boolean online;

    public static OnlineStateBusinessService getInstance() {
        return INSTANCE;
    }

    public void startOff() {
        online = true;
    }

    public void endOff(OnlineStateBusinessServiceProvider.EndOffParams params) {
        online = false;
    }

    public boolean isOnline() {
        return online;
    }
}
