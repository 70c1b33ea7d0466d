/*
 * Checks PriorityViewManager, which keeps views registered under priority levels and shows at most
 * one of them at a time. The first test walks through show, the visibility queries and clearAll.
 * The second subscribes the test to the default EventBus to catch the UpdateRecommendPsgCardEvent
 * that each hidePriority posts.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.utils

import android.view.View
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.UpdateRecommendPsgCardEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriorityViewManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val events = ArrayList<Int>()

    /**
     * EventBus calls this for each posted UpdateRecommendPsgCardEvent while the test is
     * registered; only the priority is kept.
     */
    @Subscribe
    fun onEvent(event: UpdateRecommendPsgCardEvent) {
        events.add(event.priority)
    }

    @Test
    fun showsOneRegisteredViewAtATime() {
        val manager = PriorityViewManager()
        val card = View(context)
        val hint = View(context)
        manager.registerView(card, PriorityViewManager.PRIORITY_DRIVER_RECOMMEND_PASSENGER_CARD)
        manager.registerView(hint, PriorityViewManager.PRIORITY_DRIVER_RECOMMEND_PASSENGER_HINT)
        manager.showPriority(PriorityViewManager.PRIORITY_DRIVER_RECOMMEND_PASSENGER_CARD)
        // Showing the hint after the card hides the card, so only one registered view stays
        // visible.
        manager.showPriority(PriorityViewManager.PRIORITY_DRIVER_RECOMMEND_PASSENGER_HINT)
        assertEquals(View.GONE, card.visibility)
        assertTrue(manager.isPriorityVisible(PriorityViewManager.PRIORITY_DRIVER_RECOMMEND_PASSENGER_HINT))
        // The visible hint counts as below PRIORITY_SCENE_CARD but not below its own level, so the
        // query leaves out the given level itself.
        assertTrue(manager.hasVisibleViewBelow(PriorityViewManager.PRIORITY_SCENE_CARD))
        assertFalse(manager.hasVisibleViewBelow(PriorityViewManager.PRIORITY_DRIVER_RECOMMEND_PASSENGER_HINT))

        // PRIORITY_DRUNK_WAKE has no registered view, so showing it leaves the hint visible.
        manager.showPriority(PriorityViewManager.PRIORITY_DRUNK_WAKE)
        assertEquals(View.VISIBLE, hint.visibility)
        // clearAll hides every registered view and resets what isPriorityVisible reports.
        manager.clearAll()
        assertEquals(View.GONE, hint.visibility)
        assertFalse(manager.isPriorityVisible(PriorityViewManager.PRIORITY_DRIVER_RECOMMEND_PASSENGER_HINT))
    }

    @Test
    fun hidingAPriorityTellsTheRecommendCard() {
        val manager = PriorityViewManager()
        val view = View(context)
        manager.registerView(view, PriorityViewManager.PRIORITY_DRUNK_REPORT)
        manager.showPriority(PriorityViewManager.PRIORITY_DRUNK_REPORT)
        // Registering after showPriority means only the events from the two hide calls are
        // recorded.
        EventBus.getDefault().register(this)
        try {
            manager.hidePriority(PriorityViewManager.PRIORITY_DRUNK_REPORT)
            // Hiding a priority with no registered view still posts an event, as the expected list
            // shows.
            manager.hidePriority(PriorityViewManager.PRIORITY_SCENE_CARD)
        } finally {
            // Unregistering in finally keeps a failed call from leaving this instance subscribed
            // to the shared bus for later tests.
            EventBus.getDefault().unregister(this)
        }
        assertEquals(View.GONE, view.visibility)
        assertEquals(listOf(PriorityViewManager.PRIORITY_DRUNK_REPORT, PriorityViewManager.PRIORITY_SCENE_CARD), events)
    }
}
