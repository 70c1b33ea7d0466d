/*
 * Loads a user's commute reminder settings (to-work time, to-home time and the trip message tips
 * switch) into the view, and saves changes to them one at a time. `CommuteInfoModel` does the
 * fetch and the save and reports back through `ResultCallback`. Each update clones the last
 * accepted `CommuteParam` and changes one field. Only a save whose result has errno 0 replaces the
 * stored param and pushes the new value to the view. Every callback checks `view.isDestroyed()`
 * before touching the view, and any failure hides loading and shows a toast.
 */
package com.sdk.address.commute.presenter

import android.content.Context
import android.text.TextUtils
import com.didi.sdk.util.ToastHelper
import com.sdk.address.R
import com.sdk.address.util.LogUtil
import com.sdk.address.util.NetUtil
import com.sdk.address.util.PushSwitchHelper
import com.sdk.poibase.AddressParam
import com.sdk.poibase.model.commute.CommuteParam
import com.sdk.poibase.model.commute.CommuteResult
import commutemodel.CommuteInfoModel
import callback.ResultCallback
import java.io.IOException

class TripRemindPresenter(
    private val view: CommuteContract.View2,
    private val context: Context,
    private val addressParam: AddressParam<*, *>
) : CommuteContract.Presenter {

    private val commuteInfoModel = CommuteInfoModel(context)
    /**
     * Built once from `addressParam`, then replaced after each accepted save, so the next edit
     * starts from the values the server holds.
     */
    private var commuteParam = CommuteParam.getCommuteParam(addressParam)

    override fun getCommuteInfo() {
        LogUtil.debug(TAG, "getCommuteInfo()")
        commuteInfoModel.getCommuteInfo(commuteParam, object : ResultCallback<CommuteResult?> {
            override fun onSuccess(commuteResult: CommuteResult?) {
                LogUtil.debug(TAG, "onSuccess() commuteResult== $commuteResult")
                val commuteInfo = commuteResult?.commuteInfo
                // A missing commuteInfo or a nonzero errno goes through onFail(null), so the view
                // gets setDataLoaded(false) and no partial data.
                if (commuteInfo == null) {
                    onFail(null)
                    return
                }
                if (commuteResult?.errno != 0) {
                    onFail(null)
                    return
                }
                if (view.isDestroyed()) return

                // An empty time is not passed on, so the view keeps whatever it already shows.
                if (!TextUtils.isEmpty(commuteInfo.toWorkTime)) {
                    val toWorkTime = commuteInfo.toWorkTime
                    view.setToWorkTime(toWorkTime)
                }
                if (!TextUtils.isEmpty(commuteInfo.toHomeTime)) {
                    val toHomeTime = commuteInfo.toHomeTime
                    view.setToHomeTime(toHomeTime)
                }
                // Only the value 1 turns the tips switch on; 0 or any other number shows it off.
                view.setTripMessageTips(commuteInfo.isTripMessageTipsOpen == 1)
                view.setDataLoaded(true)
            }

            override fun onFail(e: IOException?) {
                LogUtil.debug(TAG, "onFail() Error: $e")
                if (view.isDestroyed()) return
                view.setDataLoaded(false)
            }
        })
    }

    override fun updateWorkTime(oldTime: String, toWorkTime: String?) {
        LogUtil.debug(
            TAG,
            "updateWorkTime()"
                    + " oldTime== " + oldTime
                    + "  newTime== " + toWorkTime
        )

        // An empty or unchanged value sends no request; for example, old "08:30" and new "08:30"
        // return here.
        if (toWorkTime == null || toWorkTime.isEmpty()) return
        if (TextUtils.equals(oldTime, toWorkTime)) return

        // Cloning keeps the stored param untouched until the server accepts the change, so a
        // failed save leaves nothing half-applied.
        val param: CommuteParam = commuteParam.clone()
        param.toWorkTime = toWorkTime

        updateCommute(param) {
            view.setToWorkTime(toWorkTime)
        }
    }

    override fun updateHomeTime(oldTime: String, toHomeTime: String?) {
        LogUtil.debug(
            TAG,
            "updateHomeTime()"
                    + " oldTime== " + oldTime
                    + "  newTime== " + toHomeTime
        )

        // Same guards as for the work time: an empty or unchanged value sends no request.
        if (toHomeTime == null || toHomeTime.isEmpty()) return
        if (TextUtils.equals(oldTime, toHomeTime)) return

        val param: CommuteParam = commuteParam.clone()
        param.toHomeTime = toHomeTime

        updateCommute(param) {
            view.setToHomeTime(toHomeTime)
        }
    }

    override fun updateTripMessageTips(tripMessageTips: Boolean) {
        val param: CommuteParam = commuteParam.clone()
        // The server field holds 1 for on and 0 for off.
        param.commute_push_switch = if (tripMessageTips) 1 else 0

        updateCommute(param) {
            view.setTripMessageTips(tripMessageTips);
            // Passes on the same 1/0 value that was just saved.
            PushSwitchHelper.updatePushSwitch(PushSwitchHelper.getUid(), PushSwitchHelper.getCityId(), param.commute_push_switch)
        }
    }

    /**
     * Saves the given commute settings and runs [onComplete] once the server accepts them.
     */
    private fun updateCommute(param: CommuteParam, onComplete: () -> Unit) {
        LogUtil.debug(TAG, "getCommuteInfo()")
        view.setLoading(true)
        commuteInfoModel.saveCommute(param, object : ResultCallback<CommuteResult?> {
            override fun onSuccess(commuteResult: CommuteResult?) {
                LogUtil.debug(TAG, "onSuccess() commuteResult== $commuteResult")
                // The stored param is replaced before the destroyed check, so an accepted save is
                // kept even if the view has gone.
                if (commuteResult != null && commuteResult.errno == 0) {
                    // The saved settings become the base of the next change.
                    commuteParam = param
                    if (view.isDestroyed()) return
                    view.hideLoading()
                    onComplete.invoke()
                } else {
                    // A result that is null or has a nonzero errno is treated like a failed
                    // request, with no exception passed.
                    onFail(null)
                }
            }

            override fun onFail(e: IOException?) {
                LogUtil.debug(TAG, "onFail() Error: $e")
                if (view.isDestroyed()) return

                view.hideLoading()
                // The toast text depends on whether the exception is classed as a network error.
                if (NetUtil.isNetError(e)) {
                    ToastHelper.showToast(context, R.string.poi_one_address_error_net)
                } else {
                    ToastHelper.showToast(context, R.string.poi_one_address_error_message)
                }
            }
        })
    }

    companion object {
        private const val TAG = "TripRemindPresenter"
    }
}
