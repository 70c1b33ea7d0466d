/*
 * Forwards each call to the same-package Tracker, passing id as the row type.
 */
package tracking

/**
 * The state-detection row events under the names the other version of the list uses.
 */
object RalbeRaEvents {
    @JvmStatic
    fun onItemBound(page: Int, id: Int) = Tracker.reportExpose(page, id)

    @JvmStatic
    fun onButtonClick(page: Int, id: Int, text: String) = Tracker.reportClick(page, id, text)
}
