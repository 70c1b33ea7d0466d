/*
 * Keeps a persisted record of the orders being served so that a later launch can report that the
 * app was terminated during service. On entering service, updateCacheByIntoCharge merges the
 * serving order ids into the comma-separated string in ServingRecoverStore, along with the travel
 * id and a timestamp in seconds. reportAppTerminate later reads that record back and sends it as a
 * tracking event. Both paths are gated by RecoverReportSwitch, and reporting also needs the
 * FeatureConfig flag.
 */
package com.peltelin.driver.other.recoverreport

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.FeatureConfig
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import java.util.HashMap

object RecoverReportManager {

    const val TAG = "RecoverReportManager -> "

    /**
     * 进入送驾状态时，更新本地缓存的订单信息
     */
    @JvmStatic
    fun updateCacheByIntoCharge() {
        if (!RecoverReportSwitch.isApolloEnabled()) {
            BusinessLogger.getLogger().info("${TAG}updateCacheByIntoCharge apollo == false")
            return
        }
        val servingOrders = OrderCache.getInstance().orders
        if (servingOrders.isEmpty()) {
            BusinessLogger.getLogger().info("${TAG}updateCacheByIntoCharge serving order is empty")
            return
        }
        // The stored ids form one comma-joined string, so the membership check below is a text
        // containment check, not a list lookup.
        var oids = ServingRecoverStore.getOids()
        val travelId = ServingRecoverStore.getTravelId()
        val newOrderIdList = servingOrders.filter {
            !oids.contains(it.mOrderId)
        }
        if (newOrderIdList.isEmpty()) {
            BusinessLogger.getLogger().info("${TAG}updateCacheByIntoCharge current all order already exist")
            return
        }
        val currentTravelId = OrderCache.getInstance().currentOrder?.travelId
        // On the same trip only the new ids are appended, e.g. stored "a,b" with serving a,b,c
        // gives "a,b,c". On a different or missing trip the string is rebuilt from the serving
        // orders, e.g. stored "x" with serving b,c gives "b,c".
        if (!TextUtil.isEmpty(travelId) && travelId == currentTravelId) {
            newOrderIdList.filter {
                !oids.contains(it.mOrderId)
            }.forEach {
                oids += ",${it.mOrderId}"
            }
        } else {
            oids = servingOrders.joinToString(",") {
                it.mOrderId
            }
        }
        // Seconds, matching launch_timestamp in reportAppTerminate.
        val lastKillTime = System.currentTimeMillis() / 1000L
        ServingRecoverStore.setOids(oids)
        ServingRecoverStore.setTravelId(currentTravelId)
        ServingRecoverStore.setLastKillTimestamp(lastKillTime)
        BusinessLogger.getLogger().info("${TAG}更新本地缓存信息（进送驾态）：oids = $oids, travelId = $currentTravelId, lastTime = $lastKillTime")
    }

    @JvmStatic
    fun reportAppTerminate() {
        if (!RecoverReportSwitch.isApolloEnabled()
            || !FeatureConfig.getInstance().isRecoverReportEnabled()) {
            return
        }
        val oids = ServingRecoverStore.getOids()
        if (!TextUtil.isEmpty(oids)) {
            // 此处打埋点
            val params: MutableMap<String, Any> = HashMap()
            params["oid"] = oids
            params["lastkill_timestamp"] = ServingRecoverStore.getLastKillTimestamp()
            params["launch_timestamp"] = System.currentTimeMillis() / 1000L
            Tracker.getInstance().trackEvent("hh_driver_terminate_app_bt", params)
            BusinessLogger.getLogger().info("${TAG}上报：oids = $oids, lastTime = ${params["lastkill_timestamp"]}")
        }
        // Marked as reported even when there were no ids to send.
        RecoverReportCache.markReported()
    }

    @JvmStatic
    fun onDestroy() {
        BusinessLogger.getLogger().info("${TAG}onDestroy")
        // Only RecoverReportCache is cleared; the values in ServingRecoverStore are left as they
        // are.
        RecoverReportCache.clear()
    }

}
