/*
 * Declares only the callback contract, whose methods name the ended or failed task by its id.
 */
package com.didi.sdk.foundation.tts.engine

/** The TTS engine facade. */
object TtsEngine {

    /** Told when a task's speech ends (finished or cancelled) or fails. */
    interface TtsListener {
        fun onComplete(id: Int)
        fun onError(id: Int)
    }
}
