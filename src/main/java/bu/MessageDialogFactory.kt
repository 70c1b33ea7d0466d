/*
 * Contract for building a MessageDialog for a context, with dimming chosen by the caller.
 */
package bu

import android.content.Context

interface MessageDialogFactory {
    fun create(context: Context, dimEnable: Boolean): MessageDialog
}
