package hybrid

import android.content.Intent
import android.net.Uri

/**
 * Parameters of a file chooser request. createIntent builds the picker launch and parseResult
 * turns its result into the chosen URIs.
 */
interface FileChooserParams : ValueHolder {
    /**
     * Creates an Intent that can be used for launching a file picker activity.
     */
    fun createIntent(): Intent?

    /**
     * Returns the file chooser mode.
     */
    val mode: Int

    /**
     * Returns an array of acceptable MIME types.
     */
    val mimeTypes: Array<String?>?

    /**
     * Returns the title to use for the file chooser activity.
     */
    val title: CharSequence?

    /**
     * Returns a filename to be provided to the file picker activity; may be
     * `null`.
     */
    val filenameHint: String?

    /**
     * Returns whether the input element should provide access to a media capture
     * device such as a camera.
     */
    val isCaptureEnabled: Boolean

    /**
     * Parses the result of the file chooser activity callback and returns
     * the selected file(s).
     */
    fun parseResult(resultCode: Int, data: Intent?): Array<Uri?>?
}
