/*
 * Shows toasts on the application context from AppHolder. showToast uses the short duration and
 * showError the long one, and the resource-id overloads resolve their string first. Every path
 * goes through show.
 */
package com.didi.sdk.business.api;

import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows short messages to the driver; errors stay up longer.
 */
public final class ToastService {

    private static final ToastService INSTANCE = new ToastService();

    public static ToastService getInstance() {
        return INSTANCE;
    }

    public void showToast(int resId) {
        showToast(AppHolder.getInstance().getAppContext().getString(resId));
    }

    /** An empty message shows nothing. */
    public void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public void showError(int resId) {
        showError(AppHolder.getInstance().getAppContext().getString(resId));
    }

    public void showError(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private void show(String msg, int duration) {
        // A null message is skipped here too, and so is a resource string that resolves to empty.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(AppHolder.getInstance().getAppContext(), msg, duration).show();
        }
    }
}
