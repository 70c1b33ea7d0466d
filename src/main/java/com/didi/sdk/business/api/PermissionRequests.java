/*
 * Groups a request model and its answer callback; the private constructor keeps the outer class
 * from being instantiated.
 */
package com.didi.sdk.business.api;

/**
 * A runtime permission request and the callback that gets its answer.
 */
public final class PermissionRequests {

    private PermissionRequests() {
    }

    public static class Request {
        public final int requestCode;
        /**
         * The array is stored as passed, so later changes by the caller show through this request.
         */
        public final String[] permissions;

        public Request(int requestCode, String[] permissions) {
            this.requestCode = requestCode;
            this.permissions = permissions;
        }
    }

    public interface Callback {
        void onGranted(Request request);

        void onDenied(Request request);
    }
}
