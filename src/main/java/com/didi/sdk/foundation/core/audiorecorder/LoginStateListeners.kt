/*
 * Supplies thread-safe sets typed to hold login state change listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Invoking the object builds a new ConcurrentHashMap-backed set every time, so separate calls
 * never share contents.
 */
internal object LoginStateListeners : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> by {
    Collections.newSetFromMap(ConcurrentHashMap())
}
