/*
 * Listens for one push message type and acts only on pushes that belong to the order currently
 * being served. Only the intercept update type is handled, and only while that order is in its
 * finish range: the JSON payload is parsed into an InterceptModel and passed to
 * ArrivedInterceptUtil. An empty body, no serving order, a different order, another update type or
 * a payload that cannot be parsed ends the handling silently.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.tools.utils.TextUtil
import com.google.gson.Gson
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.util.ArrivedInterceptUtil
import og.DmcMessageListener
import telletia.DmcMessage

class CommonDialogTelleTiaReceiver : DmcMessageListener<CommonDialogDmcResultMsg> {

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(MSG_TYPE_COMMON_DIALOG)
    }

    override fun onReceived(message: DmcMessage<CommonDialogDmcResultMsg>) {
        BusinessLogger.getInstance().e(TAG, "msgType = ${getTargetMsgTypes()}, data = ${message.msgBody}")
        val signal = message.msgBody ?: return

        val currentOrder = OrderCache.getInstance().getCurrentServingOrder() ?: return
        // 只处理属于当前服务中订单的推送
        val shouldHandle = !TextUtil.isEmpty(signal.oid) && signal.oid.contains(currentOrder.mOrderId)
        if (!shouldHandle) {
            return
        }

        when (signal.updateType) {
            PUSH_TYPE_INTERCEPT -> {
                if (!currentOrder.isFinishRange()) {
                    return
                }
                val interceptModel = parseIntercept(signal.updateData) ?: return
                ArrivedInterceptUtil.handleAsFinishRangePush(interceptModel)
            }
        }
    }

    private fun parseIntercept(data: String?): InterceptModel? {
        if (TextUtil.isEmpty(data)) {
            return null
        }
        // Malformed JSON makes Gson throw. runCatching turns that into null, so the push is
        // ignored instead of the exception escaping the listener.
        return runCatching {
            Gson().fromJson(data, InterceptModel::class.java)
        }.getOrNull()
    }

    private companion object {
        private const val TAG = "CommonDialogTelleTiaReceiver -> "
        private const val MSG_TYPE_COMMON_DIALOG = 991008
        private const val PUSH_TYPE_INTERCEPT = 1
    }
}
