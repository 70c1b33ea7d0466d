/*
 * Supplies concurrent sets typed to hold microphone permission check callbacks.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Membership lives in ConcurrentHashMap keys, so the set accepts concurrent adds and removes and
 * rejects null elements.
 */
internal object MicPermissionChangedListeners: () -> MutableSet<MicPermissionCheckCallback> by {
    Collections.newSetFromMap(ConcurrentHashMap())
}
