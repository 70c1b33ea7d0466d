/*
 * Supplies concurrent sets typed to hold recording state listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * The function type is delegated to a lambda, so a new set is built on every call.
 */
internal object RecordStateListeners : () -> MutableSet<AudioRecordStateListener> by {
    Collections.newSetFromMap(ConcurrentHashMap())
}
