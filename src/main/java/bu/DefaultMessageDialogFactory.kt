/*
 * Makes the dialog for MessageDialog.create. The dim flag is cleared on the dialog's window, and
 * nothing changes when that window is null.
 */
package bu

import android.content.Context
import android.view.WindowManager

/**
 * Default factory: a plain [MessageDialog]; without dimEnable the screen behind is not dimmed.
 */
class DefaultMessageDialogFactory : MessageDialogFactory {
    override fun create(context: Context, dimEnable: Boolean): MessageDialog {
        return MessageDialog(context).apply {
            if (!dimEnable) {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }
}
