/*
 * Shows toasts that pair an icon with message text, and can be called from any thread. The public
 * entry points narrow step by step: the wrappers turn nullable text or a string resource into a
 * duration choice, the severity methods pick an icon drawable, and the two private builders
 * inflate a layout, fill it and show a Toast. The only shared state is one Handler on the main
 * looper. Calls from other threads are posted to it, and calls already on the main thread run at
 * once. showContentToast differs from showToast only in the layout it inflates.
 */
package com.didi.map.lib.toast

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.didi.map.lib.R

import app.toast.ToastStyle

object MapPublicToastHelper {

    /**
     * Created once, when the object is first used, and bound to the main looper. Its only job is
     * to run toast-building work posted from background threads.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * common
     */
    @JvmStatic
    fun showInfoShort(context: Context, text: String?) {
        // A null text shows nothing, because let skips the call. An empty string still shows a
        // toast, with a blank message.
        text?.let {
            showInfo(context, it, Toast.LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showInfoLong(context: Context, text: String?) {
        text?.let {
            showInfo(context, it, Toast.LENGTH_LONG)
        }
    }

    @JvmStatic
    fun showContentInfoShort(context: Context, text: String?) {
        // This is the only wrapper that reaches showContentInfo, and so the content layout instead
        // of the standard one.
        text?.let {
            showContentInfo(context, it, Toast.LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showWarningLong(context: Context, text: String?) {
        text?.let {
            showWarning(context, it, Toast.LENGTH_LONG)
        }
    }

    @JvmStatic
    fun showWarningShort(context: Context, text: String?) {
        text?.let {
            showWarning(context, it, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Unlike most other wrappers, text is non-null here and there is no null check. Both loading
     * variants go straight to the loading icon.
     */
    @JvmStatic
    fun showLoadingLong(context: Context, text: String) {
        showLoading(context, text, Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showLoadingShort(context: Context, text: String) {
        showLoading(context, text, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showErrorShort(context: Context, text: String?) {
        text?.let {
            showError(context, it, Toast.LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showErrorLong(context: Context, text: String?) {
        text?.let {
            showError(context, it, Toast.LENGTH_LONG)
        }
    }

    @JvmStatic
    fun showCompleteShort(context: Context, text: String?) {
        text?.let {
            showComplete(context, it, Toast.LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showCompleteLong(context: Context, text: String?) {
        text?.let {
            showComplete(context, it, Toast.LENGTH_LONG)
        }
    }

    @JvmStatic
    fun showErrorShortRes(context: Context, resId: Int) {
        // The string is resolved on the caller's thread before any posting. An unknown resId makes
        // getString throw there, before any toast work starts.
        showError(context, context.resources.getString(resId), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showInfoShortRes(context: Context, resId: Int) {
        showInfo(context, context.resources.getString(resId), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showWarningLongRes(context: Context, resId: Int) {
        showWarning(context, context.resources.getString(resId), Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showCompleteLongRes(context: Context, resId: Int) {
        showComplete(context, context.resources.getString(resId), Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showWarningShortRes(context: Context, resId: Int) {
        showWarning(context, context.resources.getString(resId), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showCompleteShortRes(context: Context, resId: Int) {
        showComplete(context, context.resources.getString(resId), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showErrorLongRes(context: Context, resId: Int) {
        showError(context, context.resources.getString(resId), Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showInfoLongRes(context: Context, resId: Int) {
        showInfo(context, context.resources.getString(resId), Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showWithIconRes(context: Context, imgId: Int, msgId: Int, duration: Int) {
        // getText returns a CharSequence, so any styling in the resource survives. The other Res
        // wrappers use getString instead. imgId is used as the icon drawable.
        showToast(context, context.resources.getText(msgId), imgId, duration)
    }

    @JvmStatic
    fun showWithIcon(context: Context, resId: Int, text: String, duration: Int) {
        // Despite its name, resId here is the icon drawable and not a string resource.
        showToast(context, text, resId, duration)
    }

    @JvmStatic
    fun showWarning(context: Context, text: String, duration: Int) {
        showToast(context, text, R.drawable.didimap_common_pub_toast_icon_waring, duration)
    }

    @JvmStatic
    fun showError(context: Context, text: String, duration: Int) {
        showToast(context, text, R.drawable.didimap_common_pub_toast_icon_error, duration)
    }

    @JvmStatic
    fun showInfo(context: Context, text: String, duration: Int) {
        showToast(context, text, R.drawable.didimap_common_pub_toast_icon_info, duration)
    }

    @JvmStatic
    fun showContentInfo(context: Context, text: String, duration: Int) {
        showContentToast(context, text, R.drawable.didimap_common_pub_toast_icon_info, duration)
    }

    @JvmStatic
    fun showComplete(context: Context, text: String, duration: Int) {
        showToast(context, text, R.drawable.didimap_common_pub_toast_icon_complete, duration)
    }

    @JvmStatic
    fun showLoading(context: Context, text: String, duration: Int) {
        showToast(context, text, R.drawable.didimap_common_pub_toast_icon_loading, duration)
    }

    @JvmStatic
    fun showWithIconType(context: Context, iconType: IconType, text: String, duration: Int) {
        // Each enum constant maps to its severity method, so IconType.ERROR leads to showError and
        // the error drawable. The enum has no loading constant, so loading toasts cannot be
        // reached through this method.
        when (iconType) {
            IconType.INFO -> {
                showInfo(context, text, duration)
            }
            IconType.WARING -> {
                showWarning(context, text, duration)
            }
            IconType.ERROR -> {
                showError(context, text, duration)
            }
            IconType.COMPLETE -> {
                showComplete(context, text, duration)
            }
        }
    }

    /**
     * Every constant is handled in showWithIconType. A new constant needs a matching branch there,
     * or it will show nothing.
     */
    enum class IconType {
        INFO,
        WARING,
        COMPLETE,
        ERROR
    }

    /**
     * 示例:
     * MapPublicToastHelper.showWarningLongRes(context,R.string.toast_driv_standby_card_edit_hint_message)
     */
    @SuppressLint("InflateParams")
    private fun showToast(
        context: Context,
        sequence: CharSequence,
        iconRes: Int,
        duration: Int
    ) {
        // The layout is centered with zero x and y offsets, so the toast sits in the middle of the
        // screen.
        val style = ToastStyle(R.layout.didimap_common_toast_driver_entrace, 0, 0, Gravity.CENTER)

        // All view inflation and Toast creation is wrapped here, so it can run on the main thread
        // whichever thread called in.
        val runnable = Runnable {
            val rootView = LayoutInflater.from(context).inflate(style.getLayoutRes(), null)
            // The icon is optional: if the layout has no R.id.icon view, the icon step is skipped.
            rootView?.findViewById<ImageView>(R.id.icon)?.run {
                setImageResource(iconRes)
            }
            // The message view is required, and the !! throws if the layout lacks R.id.message.
            val msgTv = rootView.findViewById<TextView>(R.id.message)!!
            msgTv.text = sequence
            val toast = Toast(context)
            toast.duration = duration
            toast.view = rootView
            toast.setGravity(
                style.getGravity(),
                style.getXOffset(),
                style.getYOffset()
            )
            toast.show()
        }
        // myLooper is null on a thread without a looper, so such calls also differ from the main
        // looper and are posted. Only calls already on the main thread run synchronously.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(runnable)
        } else {
            runnable.run()
        }
    }

    @SuppressLint("InflateParams")
    private fun showContentToast(
        context: Context,
        sequence: CharSequence,
        iconRes: Int,
        duration: Int
    ) {
        // The layout here is the content variant. The inflation, view filling, gravity and thread
        // dispatch below repeat showToast step for step.
        val style = ToastStyle(R.layout.didimap_common_complete_content_toast_driver_entrace, 0, 0, Gravity.CENTER)
        val runnable = Runnable {
            val rootView = LayoutInflater.from(context).inflate(style.getLayoutRes(), null)
            rootView?.findViewById<ImageView>(R.id.icon)?.run {
                setImageResource(iconRes)
            }
            val msgTv = rootView.findViewById<TextView>(R.id.message)!!
            msgTv.text = sequence
            val toast = Toast(context)
            toast.duration = duration
            toast.view = rootView
            toast.setGravity(
                style.getGravity(),
                style.getXOffset(),
                style.getYOffset()
            )
            toast.show()
        }
        // The dispatch rule is the same as in showToast: post from other threads, and run directly
        // on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(runnable)
        } else {
            runnable.run()
        }
    }
}
