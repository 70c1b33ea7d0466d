/*
 * Supplies concurrent sets typed to hold TTS listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Each call creates a new set backed by ConcurrentHashMap, so concurrent updates need no external
 * locking.
 */
internal object TtsListeners : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> by {
    Collections.newSetFromMap(ConcurrentHashMap())
}
