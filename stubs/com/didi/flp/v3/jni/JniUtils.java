// Stand-in for the fused-location native engine (the device library behind JniUtils): it takes every
// update, keeps the last input of each entry point, and while started answers each GPS fix with a
// fused fix computed from it through NativeUtils.
package com.didi.flp.v3.jni;

import android.location.Location;

import com.didichuxing.bigdata.dp.locsdk.common.DLocation;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JniUtils {
    /**
     * The last input of each entry point, keyed by its name.
     */
    public static final Map<String, Object> lastInput = new ConcurrentHashMap<>();
    private static volatile boolean started;

    public static boolean isStarted() {
        return started;
    }

    public static void initWrapper(int mode, boolean debug, boolean isMinSystem, boolean useGnss, int fusionVersion, boolean is84) {
        lastInput.put("initWrapper", new Object[]{mode, debug, isMinSystem, useGnss, fusionVersion, is84});
    }

    public static void startVDR() {
        started = true;
    }

    public static void stopVDR() {
        started = false;
    }

    public static void reset() {
        lastInput.clear();
    }

    public static void setEphFilePath(String path) {
        lastInput.put("setEphFilePath", path);
    }

    public static void updateLocation(Location location) {
        lastInput.put("updateLocation", location);
        if (started) {
            NativeUtils.onFuseLocChanged(new DLocation(location.getLongitude(), location.getLatitude(),
                    location.getAccuracy(), location.getBearing(), location.getSpeed()));
        }
    }

    public static void updateWifiLocation(DidiWifiLocation location) {
        lastInput.put("updateWifiLocation", location);
    }

    public static void updateAcceleration(float[] values, long timestamp, long localTimeMillis) {
        lastInput.put("updateAcceleration", new Object[]{values, timestamp, localTimeMillis});
    }

    public static void updateAccelerationV3(float x, float y, float z, long timestamp, long localTimeMillis) {
        lastInput.put("updateAccelerationV3", new Object[]{x, y, z, timestamp, localTimeMillis});
    }

    public static void updateGyroscope(float[] values, long time1, long time2) {
        lastInput.put("updateGyroscope", new Object[]{values, time1, time2});
    }

    public static void updateGyroscopeV3(float x, float y, float z, long timestamp, long localTimeMillis) {
        lastInput.put("updateGyroscopeV3", new Object[]{x, y, z, timestamp, localTimeMillis});
    }

    public static void updateOrientation(float x, float y, float z, long timestamp) {
        lastInput.put("updateOrientation", new Object[]{x, y, z, timestamp});
    }

    public static void setGNSSMeasurements(String measurements) {
        lastInput.put("setGNSSMeasurements", measurements);
    }

    public static void updateData(byte[] data) {
        lastInput.put("updateData", data);
    }

    public static void updateRoute(long[] allRouteId, long currentRouteId) {
        lastInput.put("updateRoute", new Object[]{allRouteId, currentRouteId});
    }

    public static void setOrderStage(int orderStage) {
        lastInput.put("setOrderStage", orderStage);
    }

    public static void setOrderStart(int orderStartFlag, String orderId) {
        lastInput.put("setOrderStart", new Object[]{orderStartFlag, orderId});
    }

    public static void setFlag(int flag) {
        lastInput.put("setFlag", flag);
    }
}
