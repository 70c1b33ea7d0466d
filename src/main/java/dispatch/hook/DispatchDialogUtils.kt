/*
 * Turns dispatch message data into dialogs and shows them. parseHookInfo reads the JSON hook text
 * from a message body into an exception object and converts that object to a DialogInfo, returning
 * null when there is nothing to parse. showDialog then fills in a default button if none is
 * present and passes the info to the dialog service. showPopInfo takes a separate path, wrapping
 * pop-up data in a DialogRequest for the dialog manager. Each show method does nothing for null
 * input or a blank title.
 */
package dispatch.hook

import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.FragmentManager

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.DialogManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import dialog.DialogRequest
import message.Message
import util.ListUtils

object DispatchDialogUtils {
    private const val TAG = "DispatchDialogUtils"

    /**
     * 弹出DMC信息弹窗
     */
    fun showDialog(context: Context, info: DialogInfo?) {
        if (info == null) {
            return
        }
        if (TextUtils.isEmpty(info.title)) {
            return
        }
        // A dialog with no buttons gets a single highlighted button with the acknowledge text, and
        // the new list is written back into the caller's info object.
        if (ListUtils.isEmpty(info.button)) {
            val infoButtonList = ArrayList<DialogButtonInfo>()
            val infoButton = DialogButtonInfo()
            infoButton.text = context.getString(R.string.hh_dispatch_know)
            infoButton.is_highlight = true
            infoButton.type = 2
            infoButtonList.add(infoButton)
            info.button = infoButtonList
        }
        DialogService.getInstance().show(context, info)
    }

    /**
     * 弹出DMC信息弹窗
     */
    fun showPopInfo(supportFragmentManager: FragmentManager, context: Context, info: DispatchDmcData.PopInfo?) {
        if (info != null && !TextUtils.isEmpty(info.title)) {
            DialogManager.getInstance().show(supportFragmentManager, DialogRequest(context, info), 0)
        }
    }

    /**
     * 解析DmcData，生成DialogInfo
     */
    fun parseHookInfo(message: Message<DispatchDmcData.Data?>): DialogInfo? {
        var dialogInfo: DialogInfo? = null
        try {
            // An empty hookInfo returns null, and malformed JSON is logged as a warning and also
            // yields null.
            if (!TextUtils.isEmpty(message.msgBody!!.hookInfo)) {
                val excInfo = Gson().fromJson(message.msgBody?.hookInfo, DispatchDmcData.ExceptionInfo::class.java)
                dialogInfo = excInfo.toDialogInfo()
            }
        } catch (e: JsonSyntaxException) {
            BusinessLogger.getLogger().warn(TAG, "解析DMC HookInfo失败")
        }
        return dialogInfo
    }
}
