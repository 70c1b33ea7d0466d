/*
 * Source-retention IntDef, so only lint checks that a scene argument is one of these three; none
 * of it exists at runtime.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 申请麦克风权限的场景
 */
@IntDef({MicPermissionCheckScene.TRIP_CHECK, MicPermissionCheckScene.START_OFF, MicPermissionCheckScene.AUTO_END_OFF})
@Retention(RetentionPolicy.SOURCE)
public @interface MicPermissionCheckScene {
    int TRIP_CHECK = 1;
    int START_OFF = 2;
    int AUTO_END_OFF = 3;
}
