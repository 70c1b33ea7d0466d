/*
 * Offers one shared instance whose isEnabled returns a constant false field, so the answer never
 * changes at run time.
 */
package com.didi.sdk.business.api;

/**
 * Switch of the GL web style of the app's dialogs; off.
 */
public final class KfGLWeb {

    private static final KfGLWeb INSTANCE = new KfGLWeb();

    public static KfGLWeb getInstance() {
        return INSTANCE;
    }

    private final boolean enabled = false;

    public boolean isEnabled() {
        return enabled;
    }
}
