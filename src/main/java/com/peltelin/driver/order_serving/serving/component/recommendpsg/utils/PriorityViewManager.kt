/*
 * Keeps at most one view per integer priority key and controls which of them is visible.
 * showPriority hides the view under the remembered currentPriority and shows the requested one, so
 * views must be registered before they can be shown. hideAll and clearAll reset that remembered
 * key. hidePriority also posts an event on the default EventBus, and hasVisibleViewBelow checks
 * the keys smaller than a given one.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.utils

import android.view.View
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.UpdateRecommendPsgCardEvent
import org.greenrobot.eventbus.EventBus

class PriorityViewManager {

    /**
     * Registering a second view under the same key replaces the first one.
     */
    private val viewMap: MutableMap<Int, View?> = HashMap()

    private var currentPriority: Int = Int.MAX_VALUE

    companion object {
        const val PRIORITY_ARRIVE_STOP_OVER_POINT = 1
        const val PRIORITY_DRIVER_RECOMMEND_PASSENGER_CARD = 2
        const val PRIORITY_DRIVER_RECOMMEND_PASSENGER_HINT = 3
        const val PRIORITY_DRUNK_REPORT = 4
        const val PRIORITY_DRUNK_WAKE = 5
        const val PRIORITY_SCENE_CARD = 6

        const val PRIORITY_SERIAL_CARD_HINT = 7
        const val PRIORITY_VOICE_ASSISTANT = 8
    }

    /**
     * A null view is ignored, so it never overwrites an existing entry.
     */
    fun registerView(view: View?, priority: Int) {
        if (view == null) return
        viewMap[priority] = view
    }

    fun removePriority(priority: Int) {
        if (viewMap.containsKey(priority)) {
            viewMap.remove(priority)
        }
    }

    fun clearAll() {
        hideAll()
        viewMap.clear()
    }

    fun isPriorityVisible(priority: Int): Boolean {
        return viewMap[priority]?.visibility == View.VISIBLE
    }

    /**
     * After this, currentPriority matches none of the constants, so the next showPriority has
     * nothing to hide first.
     */
    fun hideAll() {
        viewMap.values.forEach { view ->
            view?.visibility = View.GONE
        }
        currentPriority = Int.MIN_VALUE
    }

    /**
     * Unregistered keys are ignored. For example, after showPriority(2), a call to showPriority(6)
     * sets view 2 to GONE and view 6 to VISIBLE.
     */
    fun showPriority(priority: Int) {
        if (viewMap.containsKey(priority)) {
            viewMap[currentPriority]?.visibility = View.GONE
            viewMap[priority]?.visibility = View.VISIBLE
            currentPriority = priority
        }
    }

    fun hidePriority(priority: Int) {
        if (viewMap[priority]?.visibility == View.VISIBLE) {
            viewMap[priority]?.visibility = View.GONE
        }
        // The event is posted on every call, even when the view was already hidden or was never
        // registered.
        EventBus.getDefault().post(UpdateRecommendPsgCardEvent(true, priority))
    }

    // Whether any view registered with a lower priority value is currently visible
    fun hasVisibleViewBelow(priority: Int): Boolean {
        viewMap.forEach { (key, value) ->
            if (key < priority && value?.visibility == View.VISIBLE) {
                return true
            }
        }
        return false
    }

}
