/*
 * Supplies concurrent sets typed to hold order or state change listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * The delegated lambda serves as the invoke body, so every call creates a new empty set.
 */
internal object OrderOrStateListeners : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> by {
    Collections.newSetFromMap(ConcurrentHashMap())
}
