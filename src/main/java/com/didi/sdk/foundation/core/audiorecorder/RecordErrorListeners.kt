/*
 * Supplies concurrent sets typed to hold recording error listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Each invocation returns a distinct empty set, and the backing map rejects null listeners.
 */
internal object RecordErrorListeners : () -> MutableSet<AudioRecordErrorListener> by {
    Collections.newSetFromMap(ConcurrentHashMap())
}
