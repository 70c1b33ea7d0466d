/*
 * Location provider whose only active path is setLastLocation. Once a listener is registered, it
 * copies each incoming Location, rewrites the copy's longitude and latitude through
 * CoordinateConverter, and hands the copy to that listener. Apart from that it stores the power
 * mode and installs the logger into LogUtils. isEnabled reports false and getVdrLinkInfo returns
 * null.
 */
package d1;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.os.Build;

import com.didi.flp.utils.LogUtils;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;

import java.util.Map;

import geo.CoordinateConverter;
import logging.LogManager;

/**
 * Implementation of LocationProvider that forwards converted locations to the registered listener;
 * most other methods are empty.
 */
public class DefaultLocationProvider extends LocationProvider {

    /**
     * Set by registerListener; while it is null, setLastLocation drops every update without
     * copying it.
     */
    public FlpLocationListener listener;
    /**
     * Stays at -1 until setPowerMode is called; getPowerMode returns whatever was stored last,
     * without checking it.
     */
    public int powerMode = -1;

    @Override
    public void setConfig(boolean enable, Map<String, String> configs) {

    }

    @Override
    public void initialize() {

    }

    @Override
    public void setFilterLevel(int level) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void resetState() {

    }

    @Override
    public void setLastLocation(Location location) {
        if (listener != null) {
            // Stays null if the copy fails on an older Android version; that update is then
            // skipped rather than forwarded.
            Location locationLocal = null;
            // copying a Location may fail on older Android versions
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                try {
                    // Only this branch catches a failed copy. On later versions an exception from
                    // the copy constructor propagates to the caller.
                    locationLocal = new Location(location);
                } catch (Exception e) {
                    LogManager.getInstance().warn("cloneLocation fail:" + e.getMessage());
                }
            } else {
                locationLocal = new Location(location);
            }
            if (locationLocal != null) {
                // The converter's array is read as index 0 for longitude and index 1 for latitude.
                // Altitude is passed in, but the copy's altitude is not changed. Only the copy is
                // modified, so the caller's Location keeps its original coordinates.
                double[] wgs84 = CoordinateConverter.convert(locationLocal.getLongitude(), locationLocal.getLatitude(), locationLocal.getAltitude());
                locationLocal.setLongitude(wgs84[0]);
                locationLocal.setLatitude(wgs84[1]);
                listener.onLocationChanged(locationLocal);
            }
        }
    }

    @Override
    public void setPowerMode(int powerMode) {
        this.powerMode = powerMode;
    }

    @Override
    public int getPowerMode() {
        return powerMode;
    }

    @Override
    public void logEvent(int level, String tag, String content) {

    }

    @Override
    public void onVdrLinkInfo(VDRLinkInfo vdrLinkInfo) {
    }

    @Override
    public VDRLinkInfo getVdrLinkInfo() {
        return null;
    }

    @Override
    public void setTimeout(long timeout) {

    }

    @Override
    public void setMaxInterval(int maxInterval) {

    }

    @Override
    public void setUpdateInterval(int interval) {

    }

    @Override
    public void setSampleRate(int sampleRate) {

    }


    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void setLogger(FlpLogger logger) {
        // Assigns a static field, so the logger applies to every LogUtils user in the process, not
        // just this provider instance.
        LogUtils.logger = logger;
    }

    @Override
    public void registerListener(FlpLocationListener listener) {
        // Replaces any earlier listener, since only one is held; passing null stops forwarding
        // from setLastLocation.
        this.listener = listener;
    }


    @Override
    public void setSource(String src) {

    }

    @Override
    public void flush() {

    }

    @Override
    public void onGnssStatusChanged(GnssStatus status, long timestampMs) {

    }

    @Override
    public void onGpsStatusChanged(GpsStatus status, long timestampMs) {

    }

    @Override
    public void onDataGap(long currTimeStampMs, String nmea) {

    }

    @Override
    public void onTimestampsUpdated(long[] timestamps, long mGnssTimestamp) {

    }

    @Override
    public void onFusedLocation(Location location) {

    }

    @Override
    public void onWifiLocation(DidiWifiLocation wifiLocation) {

    }

    @Override
    public void onTrackPoints(GeoPoint[] points) {

    }

    @Override
    public void onRawData(byte[] data) {

    }
    @Override
    public void setNetCallback(NetLocationProvider.NetLocationListener listener) {

    }
}
