/*
 * Wraps Context.getSystemService so that any thrown Exception becomes null, and callers must
 * null-check the result.
 */
package com.peltelin.driver.util;

import android.content.Context;

/**
 * getSystemService that answers null instead of throwing.
 */
public final class SystemServiceUtils {

    public static Object getSystemService(Context context, String name) {
        // A null context also gives null, because its NullPointerException is caught.
        try {
            return context.getSystemService(name);
        } catch (Exception e) {
            return null;
        }
    }
}
