/*
 * Builds voice-recognition tasks and forwards calls to them: createTask wraps a callback in a new
 * task and initializes it, recognize and setNeedCallback pass settings through, and release ends
 * the task. The recognize, setNeedCallback and release forwarders do nothing when given a null
 * task, so callers need no null checks.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.task.AssistantRecognizeTask

/**
 * Facade for the voice-assistant subsystem. Thin pass-through over the
 * recognition task abstractions.
 */
object VoiceAssistantHelper {

    const val TAG = "VoiceAssistantHelper -> "

    /**
     * Returns whatever DefaultAudioSource.getInstance yields; the nullable type leaves handling a
     * missing source to the caller.
     */
    fun getVoiceDataSource(): IVoiceDataSource? = DefaultAudioSource.getInstance()

    /** Forwards a recognition request to [task], if any. */
    fun recognize(
        task: IAssistantRecognizeTask?,
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    ) {
        task?.recognize(timestamp, processId, priority, recognizeTime, robotId, recognitionList)
    }

    fun setNeedCallback(task: IRecognizeTask?, needCallback: Boolean) {
        task?.setNeedCallback(needCallback)
    }

    fun release(task: IRecognizeTask?) {
        task?.release()
    }

    /**
     * Calls init before returning, so the caller gets an already initialized task and makes no
     * separate init call.
     */
    fun createTask(callback: IAssistantRecognizeCallback): IAssistantRecognizeTask =
        AssistantRecognizeTask(callback).init()
}
