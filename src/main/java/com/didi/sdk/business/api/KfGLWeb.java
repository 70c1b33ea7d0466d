package com.didi.sdk.business.api;

/**
 * Switch of the GL web style of the app's dialogs; off unless turned on.
 */
public final class KfGLWeb {

    private static final KfGLWeb INSTANCE = new KfGLWeb();

    public static KfGLWeb getInstance() {
        return INSTANCE;
    }

    private volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
