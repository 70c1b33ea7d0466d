/*
 * Turns playback data of several shapes into prioritized playback tasks and puts them on the
 * shared TaskQueue. Each public play method fixes a priority and, for some, a business type, then
 * calls addTask. addTask picks a task class from the runtime type of the data, merges lists and
 * arrays into one list task, and returns the task's hash code as its ID, or -1 when nothing was
 * queued. Context and callback are handed to TtsEngine. Stopping acts on the engine or on the
 * queue, and cancelling acts on the queue by ID.
 */
package ip

import android.content.Context
import com.didi.sdk.foundation.tts.engine.TtsEngine
import com.didi.sdk.foundation.tts.queue.Priority
import com.didi.sdk.foundation.tts.task.BytesTask
import com.didi.sdk.foundation.tts.task.CommonPlayTask
import com.didi.sdk.foundation.tts.task.FileTask
import com.didi.sdk.foundation.tts.task.ListTask
import com.didi.sdk.foundation.tts.task.ResourceTask
import com.didi.sdk.foundation.tts.task.TextTask
import kp.TaskQueue
import java.io.File

/**
 * TTS 助手类
 *
 * 支持 Int（资源ID）、String（文本TTS）、ByteArray（音频数据）、File（音频文件）、PlayData
 * 以及由它们组成的列表或数组作为播报数据，可指定播报模式（优先级）和业务参数。
 *
 * 使用方法：
 * 1. 设置 Context：
 *    TtsHelper.setContext(context)
 *
 * 2. 设置回调（可选）：
 *    TtsHelper.setCallback(callback)
 *
 * 3. 添加播报：
 *    TtsHelper.addTask("请注意交通安全", Priority.PUSH_MSG)
 *
 * 4. 停止所有播放：
 *    TtsHelper.stopAll()
 */
class TtsHelper private constructor() {

    companion object {

        /**
         * 空任务ID常量
         */
        private const val NO_TASK_ID = -1

        /**
         * 设置应用 Context
         *
         * @param context 应用或Activity的Context
         */
        @JvmStatic
        fun setContext(context: Context) {
            TtsEngine.setContext(context)
        }

        /**
         * 设置 TTS 回调
         *
         * @param callback TTS回调对象
         */
        @JvmStatic
        fun setCallback(callback: TtsCallback?) {
            TtsEngine.setCallback(callback)
        }

        /** 按序播放 */
        @JvmStatic
        @JvmOverloads
        fun playOrderedWithListener(data: Any?, listener: PlayListener? = null): Int {
            // Queues at ORDER priority with no event ID or business type, and returns the ID from
            // addTask, or -1.
            return addTask(data, Priority.ORDER, listener, null, null, null)
        }

        /**
         * 停止引擎
         */
        @JvmStatic
        fun stopEngine() = TtsEngine.stop()

        /**
         * 播放手动操作事件
         *
         * @param data 播放数据
         * @param listener 播放监听器
         * @return 任务ID
         */
        @JvmStatic
        @JvmOverloads
        fun playManual(data: Any?, listener: PlayListener? = null) =
            addTask(data, Priority.MANUAL, listener, null, null, null)

        /**
         * 停止所有播报
         */
        @JvmStatic
        fun stopAll() {
            // Only the queue is cleared here and TtsEngine.stop is not called, while stopEngine
            // stops the engine without touching the queue.
            TaskQueue.instance.clear()
        }

        // ======================== 扩展接口 START ==========================
        /**
         * 以业务类型 "3" 播放
         */
        @JvmStatic
        @JvmOverloads
        fun playTypeThreeWithInfo(
            data: Any?,
            priority: Priority?,
            listener: PlayListener? = null,
            eventId: String? = null,
            extInfo: String? = null
        ): Int {
            // A null priority here still ends up as PUSH_MSG, because addTask replaces null with
            // that value.
            return addTask(data, priority, listener, eventId, "3", extInfo)
        }

        /**
         * 以业务类型 "1" 播放
         */
        @JvmStatic
        @JvmOverloads
        fun playTypeOneWithInfo(
            data: Any?,
            priority: Priority?,
            listener: PlayListener? = null,
            eventId: String? = null,
            extInfo: String? = null
        ): Int {
            // Same as the "3" variant except for the business type string passed through.
            return addTask(data, priority, listener, eventId, "1", extInfo)
        }
        // ======================= 扩展接口 END =============================


        /**
         * 添加播报任务（核心方法）
         * @param data 播放数据（支持Int/String/ByteArray/File/PlayData及其列表或数组）
         * @param priority 播报优先级
         * @param listener 播放监听器
         * @param eventId 事件ID
         * @param businessType 业务类型
         * @param extInfo 额外业务参数
         * @return 任务ID，未创建任务时返回NO_TASK_ID(-1)
         */
        @JvmStatic
        @JvmOverloads
        fun addTask(data: Any?,
                    priority: Priority? = Priority.PUSH_MSG,
                    listener: PlayListener? = null,
                    eventId: String? = null,
                    businessType: String? = null,
                    extInfo: String? = null): Int {
            // Converts a single list element. Nested lists, nested arrays, nulls and other types
            // give null, so mapNotNull drops them.
            fun toPlayData(value: Any?): CommonPlayTask.PlayData? {
                return when (value) {
                    is Int -> CommonPlayTask.PlayData(value)
                    is String -> CommonPlayTask.PlayData(value)
                    is ByteArray -> CommonPlayTask.PlayData(value)
                    is File -> CommonPlayTask.PlayData(value)
                    is CommonPlayTask.PlayData -> value
                    else -> null
                }
            }
            // An explicit null priority behaves like the default.
            val mPriority = priority ?: Priority.PUSH_MSG
            // Int is taken as a resource ID, String as text, ByteArray as audio bytes and File as
            // an audio file. Null data and other types give null, and so -1. An array is
            // re-dispatched as a list with the raw priority, and null is resolved in that nested
            // call.
            val task: CommonPlayTask? = when (data) {
                is Int ->
                    ResourceTask(TtsLog.getAppContext2(),
                        mPriority, CommonPlayTask.PlayData(data),
                        listener, eventId, businessType, extInfo)

                is String ->
                    TextTask(TtsLog.getAppContext2(),
                        mPriority, CommonPlayTask.PlayData(data),
                        listener, eventId, businessType, extInfo)
                is ByteArray ->
                    BytesTask(TtsLog.getAppContext2(),
                        mPriority, CommonPlayTask.PlayData(data),
                        listener, eventId, businessType, extInfo)
                is File ->
                    FileTask(TtsLog.getAppContext2(),
                        mPriority, CommonPlayTask.PlayData(data),
                        listener, eventId, businessType, extInfo)
                is List<*> -> {
                    // For example, listOf("hi", 7, null, 2.5) gives two PlayData entries (text and
                    // resource). listOf(null) or an empty list gives null, so no task is made.
                    val list = data.mapNotNull { toPlayData(it) }.takeIf { it.isNotEmpty() }
                    list?.let {
                        // The whole list becomes one ListTask with one priority and one set of
                        // business fields, not one task per element.
                        ListTask(TtsLog.getAppContext2(),
                            mPriority, CommonPlayTask.PlayData(it),
                            listener, eventId, businessType, extInfo)
                    }
                }
                is Array<*> -> {
                    // 数组转为列表后重新添加，返回列表任务的 ID
                    return addTask(data.asList(), priority, listener, eventId, businessType, extInfo)
                }
                else -> null
            }
            // The returned ID is either a queued task's hash code or -1. Callers must check for -1
            // before treating the call as queued.
            return task?.let { registerTask(it) } ?: NO_TASK_ID
        }

        /**
         * 注册任务到队列
         * @param task 播放任务对象
         * @return 任务ID
         */
        private fun registerTask(task: CommonPlayTask): Int {
            TaskQueue.instance.add(task)
            // The ID is the task's hash code, and this is the value callers later pass to
            // cancelTask.
            return task.hashCode()
        }

        /** 播报其他导航 */
        @JvmStatic
        @JvmOverloads
        fun playNavi(data: Any?, listener: PlayListener? = null, eventId: String? = null) =
            addTask(data, Priority.NAVI, listener, eventId, "2")

        /** 取消播报任务 */
        @JvmStatic
        fun cancelTask(id: Int) {
            // Expects an ID returned by addTask or its wrappers. A -1 from a failed addTask is
            // passed on unchanged.
            TaskQueue.instance.remove(id)
        }
    }
}
