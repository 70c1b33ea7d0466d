/*
 * Sends analytics events to Tracker with shared fields attached. Every reportEvent overload passes
 * through the three-argument form, which calls addCommonParams before trackEvent. addCommonParams
 * fills in car level, order status, order id and app version code only where the caller has not
 * set them, and reads the current order through getOrderInfo.
 */
package com.peltelin.driver.util;

import com.didi.sdk.business.api.Tracker;
import com.peltelin.driver.app.HHDriverApplication;
import com.peltelin.driver.order_serving.OrderServingClient;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class EventTrackUtil {

    /**
     * Report an event with the common parameters.
     *
     * @param event The name of the event.
     */
    public static void reportEvent(@NotNull String event) {
        reportEvent(event, null);
    }

    /**
     * Starts from a blank NOrderInfo so that if getCurrentOrderInfo throws, the blank object comes
     * back instead of the exception; a null result from that call is returned as null.
     */
    public static NOrderInfo getOrderInfo() {
        NOrderInfo nOrderInfo = new NOrderInfo();
        try {
            nOrderInfo = OrderServingClient.getCurrentOrderInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nOrderInfo;
    }

    public static void reportEvent(@NotNull String event, String label,
                                   Map<String, Object> params) {
        // A null map is replaced by a new HashMap so the common fields are still sent; a non-null
        // map is changed in place.
        if (params != null) {
            params = addCommonParams(params);
            Tracker.getInstance().trackEvent(event, label, params);
        } else {
            params = addCommonParams(new HashMap<String, Object>());
            Tracker.getInstance().trackEvent(event, label, params);
        }
    }

    public static void reportEvent(@NotNull String event, Map<String, Object> params) {
        reportEvent(event, null, params);
    }

    /**
     * Add the common parameters that the map does not contain yet.
     */
    public static Map<String, Object> addCommonParams(@NotNull Map<String, Object> newParams) {
        if (!newParams.containsKey("car_level")) {
            newParams.put("car_level",
                    com.didi.sdk.business.api.CarInfoService.getInstance().getCarLevel());
        }
        if (!newParams.containsKey("order_status")) {
            // getOrderInfo is called again for each use, so the current order is fetched up to
            // twice here and three times for order_id.
            newParams.put("order_status", getOrderInfo() != null ? getOrderInfo().mStatus : "null");
        }


        // A caller's orderid key also blocks order_id, so no second id is added; the text "null"
        // is stored when no id is known.
        if (!newParams.containsKey("order_id") && !newParams.containsKey("orderid")) {
            newParams.put("order_id", getOrderInfo() != null && getOrderInfo().mOrderId != null ? getOrderInfo().mOrderId : "null");
        }

        if (!newParams.containsKey("app_vcode")) {
            newParams.put("app_vcode", HHDriverApplication.getApplicationContext().getVersionCode());
        }

        return newParams;
    }
}
