/*
 * Forwards speech synthesizer events for one task, tagged with the constructor's id, to two
 * optional receivers: the task lifecycle callback and the engine listener. Only start, progress,
 * finish, error and cancel are forwarded, and the lifecycle callback is always told before the
 * listener.
 */
package com.didi.sdk.foundation.tts.engine

import com.didi.speechsynthesizer.SpeechSynthesizer
import com.didi.speechsynthesizer.SpeechSynthesizerListener
import com.didi.speechsynthesizer.publicutility.SpeechError
import ttscore.TaskLifecycleCallback
import ttscore.TtsLogger

/**
 * TtsListener Adapter
 */
class TtsListenerAdapter(
    private val id: Int,
    private val listener: TtsEngine.TtsListener?, // tts lifecycle callback
    private var taskLifecycleCallback: TaskLifecycleCallback? // task lifecycle callback
) :
    SpeechSynthesizerListener {

    override fun onNewDataArrive(speechSynthesizer: SpeechSynthesizer, bytes: ByteArray, end: Boolean) {
        // don't use it
    }

    override fun onStartWorking(speechSynthesizer: SpeechSynthesizer) {
        // don't use it
    }

    override fun onSynthesizeFinish(speechSynthesizer: SpeechSynthesizer) {
        // don't use it
    }

    override fun onSpeechStart(speechSynthesizer: SpeechSynthesizer) {
        // play start
        taskLifecycleCallback?.onStart(id)
    }

    /**
     * Passes the chunk and its length straight through.
     */
    override fun onSpeechProgressChanged(speechSynthesizer: SpeechSynthesizer, bytes: ByteArray, len: Int) {
        // progress change
        taskLifecycleCallback?.onProgress(id, bytes, len)
    }

    override fun onSpeechPause(speechSynthesizer: SpeechSynthesizer) {
        // don't use it
    }

    override fun onSpeechResume(speechSynthesizer: SpeechSynthesizer) {
        // don't use it
    }

    override fun onSpeechFinish(speechSynthesizer: SpeechSynthesizer) {
        // play finish
        taskLifecycleCallback?.onFinish(id)
        listener?.onComplete(id)
    }

    override fun onError(speechSynthesizer: SpeechSynthesizer, speechError: SpeechError) {
        // Logs even when both receivers are null, so errors still leave a trace.
        TtsLogger.error("DSpeechSynthesizer->onError: $id~ $speechError")
        taskLifecycleCallback?.onError(id)
        listener?.onError(id)
    }

    override fun onCancel(speechSynthesizer: SpeechSynthesizer) {
        // stop
        taskLifecycleCallback?.onCancel(id)
        // The listener gets onComplete here just as on a normal finish, so it cannot tell a cancel
        // from a finish; only the lifecycle callback sees the difference.
        listener?.onComplete(id)
    }
}
