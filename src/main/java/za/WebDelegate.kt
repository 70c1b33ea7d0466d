/*
 * Callbacks a page host receives as a page loads and when loading completes.
 */
package za

import ra.FusionWebView

/**
 * The page host's hooks on loading progress; the host puts it in the web view's extra data under
 * "webDelegate".
 */
interface WebDelegate {
    fun onProgressUpdate()

    fun onProgressComplete(view: FusionWebView?)
}
