/*
 * Single-method callback that receives an integer count from whatever notifies it.
 */
package map.poi

interface CountListener {

    fun onCountChanged(count: Int)
}
