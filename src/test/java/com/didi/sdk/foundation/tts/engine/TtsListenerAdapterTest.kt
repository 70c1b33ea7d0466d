/*
 * Drives a SpeechSynthesizer through a TtsListenerAdapter and records in one list every call that
 * reaches the task lifecycle callback or the engine listener. Each callback appends a tagged
 * string, so the asserted list shows both which side heard an event and in what order. The id
 * given to the adapter is carried into every callback.
 */
package com.didi.sdk.foundation.tts.engine

import com.didi.speechsynthesizer.SpeechSynthesizer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ttscore.TaskLifecycleCallback

@RunWith(RobolectricTestRunner::class)
class TtsListenerAdapterTest {

    /**
     * Shared by both fakes, so the interleaving of task and listener calls can be checked as one
     * ordered list.
     */
    private val events = mutableListOf<String>()

    private val task = object : TaskLifecycleCallback {
        override fun onStart(id: Int) { events += "start $id" }
        override fun onProgress(id: Int, bytes: ByteArray, len: Int) { events += "progress $id $len" }
        override fun onFinish(id: Int) { events += "finish $id" }
        override fun onError(id: Int) { events += "error $id" }
        override fun onCancel(id: Int) { events += "cancel $id" }
    }

    private val listener = object : TtsEngine.TtsListener {
        override fun onComplete(id: Int) { events += "complete $id" }
        override fun onError(id: Int) { events += "listener error $id" }
    }

    @Test
    fun playbackEventsReachTheTaskThenTheListener() {
        val synthesizer = SpeechSynthesizer()
        synthesizer.setSpeechSynthesizerListener(TtsListenerAdapter(7, listener, task))
        synthesizer.speak("hi")
        // Start and progress reach only the task. The single progress event carries length 2, and
        // the listener hears onComplete only after the task's onFinish.
        assertEquals(listOf("start 7", "progress 7 2", "finish 7", "complete 7"), events)
    }

    @Test
    fun errorAndCancelReachBothAndCancelCompletesForTheListener() {
        val synthesizer = SpeechSynthesizer()
        synthesizer.setSpeechSynthesizerListener(TtsListenerAdapter(3, listener, task))
        // Speaking empty text is reported as an error, first to the task and then to the listener.
        synthesizer.speak("")
        // A cancel reaches the task as onCancel but reaches the listener as onComplete.
        synthesizer.cancel()
        assertEquals(listOf("error 3", "listener error 3", "cancel 3", "complete 3"), events)
    }
}
