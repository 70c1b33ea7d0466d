/*
 * Gives static access to the shared TtsService and ReqEnv instances: it reads the environment
 * name, queues voice data and cancels tasks by id. The two cached services are resolved lazily and
 * then reused, while cancelTask looks up TtsService.instance() on each call.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.api.TtsQueue
import com.didi.sdk.business.api.TtsService

/**
 * 获取基础模块内部实例
 */
class SpiDepsApi {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the instance is fetched once on first use,
         * even under concurrent first calls.
         */
        private val ttsService: TtsService by lazy { TtsService.instance() }

        private val reqEnv: ReqEnv by lazy { ReqEnv.instance() }

        @JvmStatic
        fun getEnvName() = reqEnv.getEnvName()

        @JvmStatic
        fun queueVoice(
            voiceData: ByteArray,
            @TtsQueue.Priority priority: Int,
            listener: TtsQueue.Listener,
            msgId: String,
            extInfo: String?
        ): Int {
            return ttsService.queueVoice(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun submitVoice(
            voiceData: ByteArray,
            @TtsQueue.Priority priority: Int,
            listener: TtsQueue.Listener,
            msgId: String,
            extInfo: String?
        ): Int {
            return ttsService.queueVoice(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun cancelTask(taskId: Int) {
            TtsService.instance().cancel(taskId)
        }
    }
}
