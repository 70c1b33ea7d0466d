/*
 * Supplies thread-safe sets typed to hold audio upload listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Calling the object runs the delegated lambda, so each invocation returns a fresh, empty set.
 */
internal object AudioUploadListeners : () -> MutableSet<AudioRecordUploadListener> by {
    Collections.newSetFromMap(ConcurrentHashMap())
}
