/*
 * A process-wide registry: every result and every cancel reaches all registered listeners in the
 * order they registered.
 */
package orderapi

import ordermodel.OrderInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 订单结果的分发: 接单流程结束时把结果告诉所有监听者
 */
object OrderApi {
    /**
     * Copy-on-write, so a listener may add or remove listeners during a dispatch, while that
     * dispatch still walks the list as it was when it began.
     */
    private val listeners = CopyOnWriteArrayList<OnResultListener>()

    fun addResultListener(listener: OnResultListener) {
        listeners.add(listener)
    }

    fun removeResultListener(listener: OnResultListener) {
        listeners.remove(listener)
    }

    fun dispatchResult(order: OrderInfo) {
        listeners.forEach { it.onResult(order) }
    }

    fun dispatchCancel() {
        listeners.forEach { it.onCancel() }
    }

    interface OnResultListener {
        fun onResult(order: OrderInfo)

        fun onCancel()
    }
}
