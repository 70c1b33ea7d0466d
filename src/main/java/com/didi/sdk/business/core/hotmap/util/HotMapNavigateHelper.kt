/*
 * Shows two confirmation dialogs before map navigation and turns the driver's choice into a
 * navigation call. For the blocking nav dialog, status 1 first asks the online-state service to
 * start off and navigates only when that succeeds; any other status navigates at once. The
 * destination dialog has one button and navigates only on status 1. The caller's listener hears
 * when a dialog is shown, which choice was made, and (for the nav dialog) a cancel.
 */
package com.didi.sdk.business.core.hotmap.util

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import apidialog.ApiDialog
import apidialogimpl.ApiDialogImpl
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.MapService
import com.didi.sdk.business.api.MapServiceProvider.NavInfo
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.hotmap.R
import navdialog.NavDialog.DestInterceptDialogListener
import navdialog.NavDialog.NavInterceptDialogListener

object HotMapNavigateHelper {


    fun showNavDialog(
        activity: FragmentActivity,
        navInfo: NavInfo?,
        navListener: NavInterceptDialogListener?
    ) {
        val dialog: ApiDialog = ApiDialogImpl(createBlockNavDialogInfo(activity))

        // Both listeners are attached before show, so no click or cancel can arrive before they
        // are set.
        dialog.setOnButtonClickListener { status, which, result ->
            handleNavDialogResult(navListener, activity, navInfo, status, which, result)
        }

        dialog.setOnCancelListener {
            notifyCancel(navListener)
        }

        dialog.show(activity)
        // This fires right after show is requested, not after any user action.
        navListener?.onDialogShow()
    }

    private fun handleNavDialogResult(
        navListener: NavInterceptDialogListener?,
        activity: FragmentActivity,
        navInfo: NavInfo?,
        status: Int,
        which: Int,
        result: String?
    ) {
        // Only status 1 takes the start-off path; every other value, including unexpected ones,
        // falls through to direct navigation.
        if (status == 1) { //开始出车
            // Navigation is deferred until the online-state service reports onStartOff. If
            // start-off fails, the listener only unregisters and navigation never runs.
            StartOffListener().apply {
                register {
                    startNavigation(activity, navInfo)
                }
            }


            // This is reported as soon as start-off is requested, before its outcome is known.
            navListener?.onStartOff()
        } else { //不开始出车，直接导航
            startNavigation(activity, navInfo)

            navListener?.onNavigate()
        }
    }

    private fun notifyCancel(navListener: NavInterceptDialogListener?) {
        navListener?.onCancel()
    }

    /**
     * Two buttons: id 2 is the plain refuse button and id 1 is the highlighted accept button. The
     * dialog is cancelable, so it can also be dismissed without pressing either.
     */
    private fun createBlockNavDialogInfo(context: Context): DialogInfo {
        return DialogInfo.Builder()
            .setType(1)
            .setIcon(R.drawable.hh_hotmapv2_icon_block_nav_order)
            .setText(context.resources.getString(R.string.hh_hotmapv2_block_nav_dialog_title))
            .setButtonStyle(1)
            .setCancelable(true)
            .addButton(DialogInfo.DialogButtonInfo.Builder()
                .setId(2)
                .setHighlight(false)
                .setText(context.resources.getString(R.string.hh_hotmapv2_dialog_content_on_refuse))
                .build())
            .addButton(DialogInfo.DialogButtonInfo.Builder()
                .setId(1)
                .setHighlight(true)
                .setText(context.resources.getString(R.string.hh_hotmapv2_dialog_content_on_access))
                .build())
            .build()
    }

    fun startNavigation(activity: FragmentActivity?, navInfo: NavInfo?) {
        MapService.getInstance().navigate(activity, navInfo)
    }

    /**
     * Uses DialogService instead of ApiDialogImpl and wires no cancel handler, so the listener
     * only ever gets onDialogShow and possibly onNavigate.
     */
    fun showDestNameDialog(activity: FragmentActivity, navInfo: NavInfo?, destListener: DestInterceptDialogListener?) {
        DialogService.getInstance().showDialog(activity, createDestNameDialogInfo(activity)) { status, which, result ->
            handleDestDialogResult(activity, navInfo, destListener, status, which, result)
        }

        destListener?.onDialogShow()
    }

    /**
     * A single highlighted button with id 1. Unlike the nav dialog, cancelable is never set here.
     */
    private fun createDestNameDialogInfo(context: Context): DialogInfo {
        return DialogInfo.Builder()
            .setType(1)
            .setText(context.resources.getString(R.string.hh_hotmapv2_dest_name_dialog_content))
            .setButtonStyle(1)
            .addButton(DialogInfo.DialogButtonInfo.Builder()
                .setId(1)
                .setHighlight(true)
                .setText(context.resources.getString(R.string.hh_hotmapv2_dest_name_dialog_on_access))
                .build())
            .build()
    }

    private fun handleDestDialogResult(activity: FragmentActivity, navInfo: NavInfo?,
                                       destListener: DestInterceptDialogListener?, status: Int, which: Int, result: String?) {
        // Any status other than 1 neither navigates nor notifies the listener.
        if (status == 1) { // 直接导航
            startNavigation(activity, navInfo)

            destListener?.onNavigate()
        }
    }

    /**
     *
     * 监听开始出车成功或者失败
     *
     */
    private class StartOffListener : OnlineStateBusinessServiceProvider.OnlineStateListener2 {

        /**
         * Set by register; while it is null, onStartOff still unregisters but runs nothing.
         */
        private var startOffSucceedListener: (() -> Unit)? = null

        /**
         * Every outcome callback removes this listener, so each instance reacts to at most one
         * online-state event.
         */
        override fun onStartOff(triggeredBySetOnline: Boolean, extras: Bundle?) {
            startOffSucceedListener?.invoke()
            OnlineStateBusinessService.getInstance().removeListener(this@StartOffListener)
        }

        override fun onEndOff(triggeredBySetOnline: Boolean, extras: Bundle?) {
            OnlineStateBusinessService.getInstance().removeListener(this@StartOffListener)
        }

        override fun onEndOffFailed(triggeredBySetOnline: Boolean) {
            OnlineStateBusinessService.getInstance().removeListener(this@StartOffListener)
        }

        override fun onStartOffFailed(triggeredBySetOnline: Boolean) {
            OnlineStateBusinessService.getInstance().removeListener(this@StartOffListener)
        }

        /**
         * The callback is stored and the listener added before startOff is called, so even an
         * immediate onStartOff finds both in place.
         */
        fun register(callback: () -> Unit) {
            startOffSucceedListener = callback
            OnlineStateBusinessService.getInstance().addListener(this@StartOffListener)
            OnlineStateBusinessService.getInstance().startOff()
        }
    }
}
