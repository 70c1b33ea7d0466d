/*
 * Supplies concurrent sets typed to hold travel serving state change listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Other threads may add or remove while one iterates, and each call returns its own set.
 */
internal object ServingStateListeners : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> by {
    Collections.newSetFromMap(ConcurrentHashMap())
}
