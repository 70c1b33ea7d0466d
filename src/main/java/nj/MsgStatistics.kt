/*
 * Reports a message-item event through the Tracker, sending only the page and content values that
 * are not null.
 */
package nj

import com.didi.sdk.business.api.Tracker

import java.util.HashMap

/**
 * 搜索Tracker.trackEvent 方法来定位
 */
object MsgStatistics {
    private const val EVENT_ID_PREFIX = "hh_"

    /**
     * 上报消息条目事件
     */
    @JvmStatic
    fun trackMsgItem(page: String?, statisticsContent: String?) {
        val params: MutableMap<String, String> = HashMap()
        // 只放入非空的值
        if (page != null) {
            params["page"] = page
        }
        if (statisticsContent != null) {
            params["statistics_content"] = statisticsContent
        }

        // The event name is the prefix plus the suffix, giving "hh_msg_item_sw".
        Tracker.getInstance().trackEvent(EVENT_ID_PREFIX + "msg_item_sw", params)
    }
}
