/*
 * Fetches a route plan for a stored travel id, checks it, and hands the resulting list to a
 * listener while keeping a copy in a companion-level field shared by every instance. start stores
 * the id and listener, then calls requestRoutePlan, which shows a loading dialog and sends the
 * request with a callback that is also registered on a fresh TimeOutUtil. Each callback handler
 * dismisses the loading dialog, then returns early if the timeout has already fired. A failed or
 * rejected response opens a non-cancelable dialog whose retry button reruns requestRoutePlan with
 * the same stored id and listener.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.carpool.model.NRoutePlanData
import com.peltelin.driver.order_serving.carpool.model.QueryRoutePlanningResponse
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

class RoutePlanUtil {
    /**
     * Set by start and read when a valid response arrives; when it is null, results are only
     * stored in the companion and not delivered.
     */
    private var routePlanListener: RoutePlanListener? = null
    /**
     * Retries reuse this value, so a retry always queries the id passed to the most recent start.
     */
    private var mTravelId: String? = null

    interface RoutePlanListener {
        fun onRouteListReceived(routePlanDatas: List<NRoutePlanData>?)
    }
    companion object{
        const val TAG = "RoutePlanUtil =>"

        /**
         * Held in the companion, so every RoutePlanUtil instance writes and reads the same list; a
         * successful response replaces it, while failures leave the previous value in place.
         */
        private var mRouteList: List<NRoutePlanData>? = ArrayList()

        @JvmStatic
        fun setRouteList(routePlanDatas: List<NRoutePlanData>?) {
            this.mRouteList = routePlanDatas
        }
        @JvmStatic
        @Synchronized
        fun getRouteList(): List<NRoutePlanData>? {
            return this.mRouteList
        }
    }

    /**
     * Must run before any request, because requestRoutePlan reads the id and listener stored here.
     */
    fun start(context: Activity, travelId: String?, listener: RoutePlanListener?) {
        this.mTravelId = travelId
        this.routePlanListener = listener
        this.requestRoutePlan(context)
    }

    private fun requestRoutePlan(activity: Activity) {
        // A new TimeOutUtil is created for each request, including each retry, so no request
        // shares timeout state with an earlier one.
        var timeOutUtil = TimeOutUtil()
        // A null or empty id stops here, before the loading dialog is shown, so nothing is left to
        // dismiss and no callback ever fires.
        if (TextUtil.isEmpty(mTravelId)) {
            BusinessLogger.getInstance().log("RoutePlanUtil =>", "travelId == null")
            return
        }
        DialogService.getInstance().showLoading()
        var routePlanCallback = object: NetRequestCallback<QueryRoutePlanningResponse> {
            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                DialogService.getInstance().dismissLoading()
                BusinessLogger.getInstance()
                    .log(
                        "RoutePlanUtil =>",
                        "RoutePlanUtil onReceiveError：" + " errno = " + response?.errno + "， errmsg = " + response?.errmsg
                    )
                // The timeout already handled this request
                if(timeOutUtil.isTimeOut()){
                    return
                }
                timeOutUtil.markFinished()
                this@RoutePlanUtil.showRouteFailDialog(activity)
            }

            override fun onReceiveResponse(
                id: String?,
                result: QueryRoutePlanningResponse?
            ) {
                DialogService.getInstance().dismissLoading()
                // The timeout already handled this request
                if(timeOutUtil.isTimeOut()){
                    return
                }
                timeOutUtil.markFinished()
                // Validation runs only after the timeout guard, so a response that arrives late is
                // dropped instead of being checked or delivered.
                if (!this@RoutePlanUtil.checkResponse(result)) {
                    this@RoutePlanUtil.showRouteFailDialog(activity)
                    return
                }
                val routeList: List<NRoutePlanData>? = result?.data?.list

                // The shared copy is updated before the listener runs, so a listener that calls
                // getRouteList already sees the new list.
                setRouteList(routeList)
                routePlanListener?.onRouteListReceived(routeList)
                BusinessLogger.getInstance().log("RoutePlanUtil =>", "routePlan size = " + routeList?.size)
            }
        }
        timeOutUtil.setCallback(routePlanCallback)
        // The non-null assertion relies on the emptiness check above; the same callback object is
        // given to both the timeout helper and the request.
        RequestHttpBiz().queryRoutePlanning(mTravelId!!,routePlanCallback)

    }

    /**
     * Rejects in a fixed order: first a missing or empty list, then a non-zero errno, then a first
     * route whose oid OrderCache cannot find. For example, errno 0 with two routes whose first oid
     * is not cached returns false and leads to the fail dialog; only the first route's oid is
     * checked.
     */
    private fun checkResponse(result: QueryRoutePlanningResponse?): Boolean {
        val routeList = result?.data?.list
        if (routeList == null || routeList.isEmpty()) {
            BusinessLogger.getInstance().log("RoutePlanUtil =>", "onReceiveResponse：routeList is null")
            return false
        } else if (result?.errno != 0) {
            BusinessLogger.getInstance().log("RoutePlanUtil =>", "onReceiveResponse：errno = ${result?.errno}， errmsg = ${result?.errmsg}")
            return false
        } else if (OrderCache.getInstance()
                .findOrderByOid(routeList.first().oid) == null
        ) {
            BusinessLogger.getInstance().log("RoutePlanUtil =>", "onReceiveResponse：routeList not same oid")
            return false
        } else {
            return true
        }
    }
    /**
     * The dialog cannot be cancelled, so the retry button is the only way to close it; each retry
     * shows the loading dialog again and creates a new timeout helper.
     */
    private fun showRouteFailDialog(activity: Activity) {
        DialogService.getInstance()
            .showDialog(
                activity,
                DialogServiceProvider.DialogInfo.Builder()
                    .setTitle(activity.getString(R.string.hh_travel_route_plan_fail_dialog_title))
                    .setContent(activity.getString(R.string.hh_travel_route_plan_fail_dialog_content))
                    .setCancelable(false)
                    .setButton(
                        DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                            .setText(
                                activity.getString(
                                    R.string.retry
                                )
                            )
                            .setDismissOnClick(true)
                            .setAction(1)
                            .build()
                    )
                    .build()
            ) { action, _, _ ->
                // Action 1 is the retry button
                if (action == 1) {
                    this@RoutePlanUtil.requestRoutePlan(activity)
                }
            }
    }

}
