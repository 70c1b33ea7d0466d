package com.peltelin.driver.order_serving.voiceassistant.interfaces

/** Base lifecycle for a voice-recognition task. */
interface IRecognizeTask {
    /**
     * Returns a task so creation can chain it, as createTask does.
     */
    fun init(): IRecognizeTask
    fun release()
    fun setNeedCallback(needCallback: Boolean)
}
