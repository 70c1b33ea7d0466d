/*
 * Callback contract that receives a title bar's new height in pixels-free integer form.
 */
package home

interface TitleBarHeightListener {
    fun onTitleBarHeightChanged(height: Int)
}
