/*
 * An eager singleton. log sends each message at info level to BusinessLogger under the fixed
 * LoginLog tag, so login lines can be filtered by that tag.
 */
package com.didi.unifylogin.base.api;

import com.didi.sdk.business.api.BusinessLogger;

/**
 * The login module's facade to the app; its log goes to the app's business log.
 */
public final class LoginBaseFacade {
    public static final String TAG = "LoginLog";
    private static final LoginBaseFacade INSTANCE = new LoginBaseFacade();

    private LoginBaseFacade() {
    }

    public static LoginBaseFacade getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        BusinessLogger.getLogger().info(TAG, msg);
    }
}
