/*
 * Keeps one lazily created TextToSpeechSynthesizer for the whole process. setContext must run
 * before the first play, which builds the engine and hands it the stored callback, and later calls
 * reuse the same engine.
 */
package com.didi.sdk.foundation.tts.engine

import android.annotation.SuppressLint
import android.content.Context
import ip.TtsCallback

@SuppressLint("StaticFieldLeak")
object TtsPlayer {

    private var mSpeechEngine: TextToSpeechSynthesizer? = null

    /**
     * Holds the application context so the static object does not keep an activity alive; reading
     * it before setContext throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    private var mListener: TtsCallback? = null

    fun setContext(context: Context) = synchronized(this) {
        this.mContext = context.applicationContext
    }

    fun setListener(callback: TtsCallback?) {
        mListener = callback
        mSpeechEngine?.setListener(callback)
    }

    fun play(text: String, taskId: Int, listener: Listener) = if (mSpeechEngine != null) {
        mSpeechEngine!!.play(text, taskId, listener)
    } else {
        mSpeechEngine = TextToSpeechSynthesizer(mContext)
        mSpeechEngine!!.setListener(mListener)
        mSpeechEngine!!.play(text, taskId, listener)
    }

    fun getDuration(taskId: Int): Int? = runCatching {
        mSpeechEngine?.getDuration(taskId)
    }.getOrNull()

    /**
     * Returns null both when no engine exists yet and when stopping throws.
     */
    fun stop(): Unit? = runCatching {
        mSpeechEngine?.stop()
    }.getOrNull()


    interface Listener {
        fun onStart(id: Int)

        fun onDone(id: Int)

        fun onError(id: Int)
    }
}
