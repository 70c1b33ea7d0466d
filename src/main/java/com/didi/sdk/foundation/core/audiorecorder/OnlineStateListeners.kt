/*
 * Supplies concurrent sets typed to hold online state change listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Each call yields a separate set whose iteration is weakly consistent and never throws
 * ConcurrentModificationException.
 */
internal object OnlineStateListeners : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> by {
    Collections.newSetFromMap(ConcurrentHashMap())
}
