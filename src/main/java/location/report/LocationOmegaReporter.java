/*
 * Collects per-location statistics in static fields. Once reportIntervalMs (15 minutes) of
 * location time has passed since the last upload, it sends them as one Omega event and starts a
 * new window. Callers feed each location to reportLocation in arrival order. resetTimestamps and
 * resetCounters clear the timing and the counted data separately, so a full restart needs both.
 */
package location.report;

import com.didi.flp.utils.FlpLogger;
import com.didi.vdr.entity.DidiVDRLocation;
import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;

import config.ReportConfig;

import device.DeviceUtils;

import trip.TripState;

public class LocationOmegaReporter {

    public static final long reportIntervalMs = 900_000L;
    public static final long minDelayMs = 1_500L;
    public static final String omegaEventName = "pub_loc_receive_from_algo_bt";

    /** 上次 Omega 上报时间戳 */
    public static long lastOmegaUploadTs = 0L;
    /** 上一次定位时间（ts） */
    public static long lastLocTs = 0L;
    /** 当前窗口内定位点总数 */
    public static int locCount = 0;
    /** 当前窗口内延迟记录（上一次定位 ts -> delay ms） */
    public static HashMap<Long, Long> delayMap = new HashMap<>();

    /**
     * 清空上报相关时间戳
     */
    public static void resetTimestamps() {
        lastOmegaUploadTs = 0;
        lastLocTs = 0;
    }

    /**
     * 记录单个定位点（可能触发 Omega 窗口上报）
     */
    public static void reportLocation(DidiVDRLocation location) {
        locCount++;

        // A gap of at least minDelayMs is stored under the earlier timestamp: a previous ts of
        // 10,000 and a new ts of 12,000 store 10,000 -> 2,000, while a 1,000 ms gap is not stored.
        long delayMs = location.ts - lastLocTs;
        if (lastLocTs > 0 && delayMs >= minDelayMs) {
            delayMap.put(lastLocTs, delayMs);
        }
        lastLocTs = location.ts;

        // 首次上报时初始化
        if (0 == lastOmegaUploadTs) {
            FlpLogger.log("LocRecAlgoOmegaUtils lastOmegaUploadTime is zero,not upload" + location.ts);
            lastOmegaUploadTs = location.ts;
            return;
        }

        // lastLocTs already equals location.ts here; with an upload at 1,000,000, a location at
        // 1,900,000 closes the window because the difference is 900,000.
        if ((lastLocTs - lastOmegaUploadTs) >= reportIntervalMs) {
            if (ReportConfig.isOmegaReportEnabled()) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("loc_total_count", locCount);
                if (!delayMap.isEmpty()) {
                    map.put("delay_info_array", delayMap.toString());
                }
                map.put("device_model", DeviceUtils.getDeviceModel());
                map.put("order_id", TripState.orderId);
                map.put("driver_state", TripState.driverState);
                map.put("is_back_ground", DeviceUtils.isBackground());
                Omega.trackEvent(omegaEventName, map);
            }
            // The window restarts even when reporting is disabled, so counts never span more than
            // one window.
            lastOmegaUploadTs = location.ts;
            resetCounters();
        }
    }

    public static void resetCounters() {
        locCount = 0;
        delayMap.clear();
    }
}
