/*
 * A check calls at most one of the two; a request answers once the system does.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

/**
 * 麦克风权限检查结果
 */
public interface MicPermissionCheckCallback {
    void onGranted();

    void onDenied();
}
