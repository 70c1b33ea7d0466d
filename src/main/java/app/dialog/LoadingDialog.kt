/*
 * Shows a loading message through a MessageDialog behind the DialogService interface. The
 * constructor builds the dialog once. Every show variant goes through show(msg, timeout), which
 * can post a shared auto-dismiss runnable with TimerUtils. dismiss() closes the dialog and removes
 * that runnable from Schedulers.main.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import bu.DefaultMessageDialogFactory
import bu.MessageDialog
import bu.MessageDialogFactory
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.utils.TimerUtils
import com.didi.sdk.tools.widgets.R
import kotlin.jvm.JvmStatic

open class LoadingDialog(context: Context, msg: String?, cancelable: Boolean = true, dimEnable: Boolean = true, factory: MessageDialogFactory = DefaultMessageDialogFactory()) : DialogServiceProvider.DialogService {

    companion object {

        @JvmStatic
        fun create(context: Context, msg: String?, cancelable: Boolean = true, dimEnable: Boolean = true, factory: MessageDialogFactory?): LoadingDialog {
            return LoadingDialog(context, msg, cancelable, dimEnable, factory
                    ?: DefaultMessageDialogFactory())
        }
    }

    @JvmField
    var mDialog: MessageDialog? = null

    var mAutoDismissRunnable: Runnable? = null

    init {
        // A null msg falls back to the kf_default_loading_tips string resource.
        mDialog = MessageDialog.create(context, msg
                ?: context.resources.getString(R.string.kf_default_loading_tips), cancelable, dimEnable, factory)
    }

    override fun getInstance(): Dialog? {
        return mDialog
    }

    override fun isShowing(): Boolean {
        return isLoading
    }

    /**
     * Reads the state from the underlying dialog, and gives false when no dialog exists.
     */
    val isLoading: Boolean
        get() = mDialog != null && mDialog!!.isDialogShowing()

    override fun show(): Dialog? {
        show(null, 0)
        return mDialog
    }

    override fun showWithMessage(msg: String?): Dialog? {
        show(msg, 0)
        return mDialog
    }

    override fun showWithTimeout(timeout: Long): Dialog? {
        show(null, timeout)
        return mDialog
    }

    override fun dismiss() {
        mDialog?.run {
            try {
                dismiss()
            } catch (e: Exception) {
            }
        }
        mAutoDismissRunnable?.run {
            // Removing the pending runnable keeps an earlier timeout from firing after a manual
            // dismiss. Clearing the field makes the next timed show create a new one.
            Schedulers.main.remove(this)
            mAutoDismissRunnable = null
        }
    }

    // timeout 大于 0 时，到时自动关闭
    fun show(msg: String? = null, timeout: Long = 0) {
        mDialog?.run {
            try {
                // A null or empty msg keeps the message that is already set.
                if (!TextUtils.isEmpty(msg)) {
                    setMessage(msg)
                }
                show()
                // For example, show(null, 3000) shows the dialog and schedules dismiss() after
                // 3000 ms, while a timeout of zero or less schedules nothing.
                if (timeout > 0) {
                    initAutoDismissRunnable()
                    TimerUtils.postDelayed(mAutoDismissRunnable, timeout)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun initAutoDismissRunnable() {
        // The runnable is created lazily and reused until dismiss() sets it back to null.
        if (mAutoDismissRunnable == null) {
            mAutoDismissRunnable = Runnable { dismiss() }
        }
    }
}
