package com.peltelin.driver.order_serving.voiceassistant.interfaces

/** A [IRecognizeTask] that can run one recognition cycle. */
interface IAssistantRecognizeTask : IRecognizeTask {
    /**
     * Has no return value; any outcome goes elsewhere.
     */
    fun recognize(
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    )
}
