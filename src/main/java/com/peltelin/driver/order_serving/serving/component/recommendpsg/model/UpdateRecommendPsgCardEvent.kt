package com.peltelin.driver.order_serving.serving.component.recommendpsg.model

/**
 * Tells the recommend-passenger card that a view of the given priority was hidden, so it may show.
 */
class UpdateRecommendPsgCardEvent(val update: Boolean, val priority: Int)
