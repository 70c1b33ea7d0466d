/*
 * Supplies concurrent sets typed to hold recording duration listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Adding the same listener twice keeps one entry, because each element is a single
 * ConcurrentHashMap key.
 */
internal object RecordDurationListeners : () -> MutableSet<AudioRecordDurationListener> by {
    Collections.newSetFromMap(ConcurrentHashMap())
}
