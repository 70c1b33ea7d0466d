/*
 * Dialog fragment that lists two string resources as items. A Builder fills one instance with the
 * items and a callback, and each tap reports which item was chosen, together with the dialog.
 */
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

/**
 * 两项的底部操作菜单
 */
class ChoiceDialog : DialogFragment() {
    /**
     * These are resource ids; both must be set before the dialog is created, because getString
     * resolves them there.
     */
    private var firstItem = 0
    private var secondItem = 0
    private var callback: ChoiceDialogCallback? = null

    /**
     * Index 0 goes to the first item's callback and any other index to the second; with no
     * callback, a tap only closes the list.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(firstItem), getString(secondItem))) { _, which ->
                if (which == 0) callback?.onFirstItemClick(this) else callback?.onSecondItemClick(this)
            }
            .create()

    interface ChoiceDialogCallback {
        fun onFirstItemClick(dialog: DialogFragment)

        fun onSecondItemClick(dialog: DialogFragment)
    }

    class Builder {
        private val dialog = ChoiceDialog()

        fun setFirstItem(@StringRes resId: Int) = apply { dialog.firstItem = resId }

        fun setSecondItem(@StringRes resId: Int) = apply { dialog.secondItem = resId }

        fun setCallback(callback: ChoiceDialogCallback) = apply { dialog.callback = callback }

        /**
         * Returns the same instance each time, so extra build calls make no new dialogs.
         */
        fun build(): ChoiceDialog = dialog
    }
}
