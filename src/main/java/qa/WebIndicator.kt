/*
 * A horizontal-style platform progress bar built in code with no XML attributes; its progress is
 * set from outside, and reset returns it to zero.
 */
package qa

import android.content.Context
import android.widget.ProgressBar

/**
 * The thin progress bar shown over the web page while it loads.
 */
class WebIndicator(context: Context) : ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) {

    /** Back to an empty bar, ready for the next page. */
    fun reset() {
        progress = 0
    }
}
