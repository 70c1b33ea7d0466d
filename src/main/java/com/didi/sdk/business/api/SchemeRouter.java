/*
 * Opens a url as an ACTION_VIEW intent. open does the work, openUrl and openScheme forward to it,
 * and getInstance, get and instance return the same object. It returns true once the intent is
 * started, and it logs and returns false when no activity handles the url.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

/**
 * Opens urls and app schemes through an Android intent, so the page that handles the url opens.
 */
public final class SchemeRouter {

    private static final SchemeRouter INSTANCE = new SchemeRouter();

    public static SchemeRouter getInstance() {
        return INSTANCE;
    }

    public static SchemeRouter get() {
        return INSTANCE;
    }

    public static SchemeRouter instance() {
        return INSTANCE;
    }

    /**
     * False when the url is empty or nothing handles it.
     */
    public boolean open(Context context, String url) {
        // A null context also returns false before any intent is built.
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            BusinessLogger.getLogger().error("SchemeRouter", "no page for " + url);
            return false;
        }
    }

    public boolean openUrl(Context context, String url) {
        return open(context, url);
    }

    public boolean openScheme(Context context, String scheme) {
        return open(context, scheme);
    }

    /**
     * The page type of a fragment the router opened; the router opens activities only, so none.
     */
    public String getPageType(Fragment fragment) {
        return null;
    }
}
