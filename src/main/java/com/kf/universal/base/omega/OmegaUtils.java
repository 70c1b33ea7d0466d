/*
 * Sends Omega analytics events, adding to each the current order's business id, order id, status,
 * car level and source, taken from the pay params in OrderStore. trackEvent is the shortcut for
 * events with no parameters of their own.
 */
package com.kf.universal.base.omega;

import androidx.annotation.Nullable;

import com.didichuxing.omega.sdk.Omega;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计工具类
 */
public class OmegaUtils {
    /**
     * 添加后续的订单参数
     *
     * @param oeventParams oeventParams
     */
    public static void trackEventWithOrderParams(String eventId, @Nullable Map<String, Object> oeventParams) {
        UniversalPayParams payParam = OrderStore.INSTANCE.getPayParams();
        if (payParam != null) {
            // A null map is replaced only when pay params exist. Without pay params,
            // Omega.trackEvent receives the caller's map unchanged, which may be null. A non-null
            // caller map is modified in place.
            if (oeventParams == null) {
                oeventParams = new HashMap<>();
            }
            oeventParams.put(OmegaConstant.EventKey.BUSINESS_ID, payParam.bid);
            oeventParams.put(OmegaConstant.EventKey.ORDER_ID, payParam.oid);
            oeventParams.put(OmegaConstant.EventKey.ORDER_STATUS, payParam.orderStatus);
            oeventParams.put(OmegaConstant.EventKey.CAR_LEVEL, payParam.carLevel);
            // Prepay orders always report source 1; for example, a prepay order reports 1 whatever
            // payParam.source holds.
            oeventParams.put(OmegaConstant.EventKey.SOURCE, payParam.isPrepay ? 1 : payParam.source);
        }
        Omega.trackEvent(eventId, oeventParams);
    }

    public static void trackEvent(String eventId) {
        trackEventWithOrderParams(eventId, null);
    }
}
