/*
 * Defines the abstract fused-location engine that callers configure and feed raw inputs into: GPS
 * and GNSS status, NMEA lines, Wi-Fi and VDR fixes, track points, raw bytes and timestamps. It
 * also hands out one process-wide instance. getInstance builds either FusionLocationProviderV3 or
 * DefaultLocationProvider on first use, depending on the ApolloProxy V3 flag, and returns that
 * same object on every later call. All behaviour behind the abstract methods, including the
 * initialize, start, stop and flush lifecycle, belongs to the chosen subclass.
 */
package d1;

import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;

import com.didi.flp.utils.ApolloProxy;
import com.didi.flp.v3.FusionLocationProviderV3;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper;

import java.util.Map;

/**
 * Abstract location provider.
 *
 */
public abstract class LocationProvider {

    public static final int STATE_ON = 1;
    public static final int STATE_OFF = 2;
    public static final int STATE_UNKNOWN = 0;

    public static final int ACCURACY_NONE = 0;
    public static final int PRIORITY_NONE = 0;
    public static final int PROVIDER_GPS = 1;
    public static final int PROVIDER_GNSS = 2;
    public static final int PROVIDER_NETWORK = 3;
    public static final int PROVIDER_VDR = 4;
    public static final int PROVIDER_PASSIVE = 5;
    public static final int PROVIDER_FUSED = 6;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed provider
     * to other threads. Without it, a thread could see a non-null reference before construction
     * has finished.
     */
    public static volatile LocationProvider instance;

    /**
     * Creates the provider only on the first call. The context and the V3 flag matter only then,
     * so later calls with another context, or after the flag changes, get the existing object.
     */
    public static LocationProvider getInstance(Context context) {
        // The first check skips the lock once the instance exists. The second check inside the
        // lock stops two threads that both saw null from building two providers.
        if (instance == null) {
            synchronized (LocationProvider.class) {
                if (instance == null) {
                    // The ApolloProxy flag, read once here, fixes the implementation for the life
                    // of the instance; only the V3 branch receives the context.
                    if (ApolloProxy.getInstance().isV3Enabled()) {
                        instance = new FusionLocationProviderV3(context);
                        LogHelper.logger.log("[FusionLocationProvider] getInstance => v3");
                    } else {
                        instance = new DefaultLocationProvider();
                        LogHelper.logger.log("[FusionLocationProvider] getInstance => Default");

                    }
                }
            }
        }
        // Non-null once creation succeeds, since both branches assign a new object.
        return instance;
    }

    public abstract void initialize();

    public abstract void start();

    public abstract void stop();

    public abstract void flush();

    @Deprecated
    public abstract void register(LocationRegistry.Registration registration);

    /**
     * Register a fused location listener.
     *
     * @param fusionLocationListener the fused location listener.
     */
    public abstract void registerListener(FusionLocationListener fusionLocationListener);

    public abstract void logEvent(int level, String tag, String message);

    public abstract void onTrackPoints(GeoPoint[] points);

    public abstract void onRawData(byte[] data);

    public abstract void onDataReceived(long time, String line);

    public abstract void setSource(String line);

    public abstract void onGpsStatus(GpsStatus gpsStatus, long time);

    public abstract void onWifiLocation(DidiWifiLocation wifiLocation);

    public abstract void onVdrLocation(Location vdrLocation);

    public abstract void onGnssStatus(GnssStatus gnssStatus, long time);

    public abstract void onTimestampsUpdated(long[] timestamps, long now);

    public abstract void setStatus(int gpsState);

    public abstract void setAccuracy(int accuracy);

    public abstract void setPriority(int priority);

    public abstract void setVdrLinkInfo(VDRLinkInfo linkInfo);

    public abstract VDRLinkInfo getVdrLinkInfo();

    public abstract void setPowerMode(int powerMode);

    public abstract void setLastLocation(Location lastLocation);

    public abstract void setLogger(DebugLogger logger);

    public abstract int getState();

    public abstract boolean isReady();

    public abstract void setTimeout(long timeout);

    public abstract void setBufferSize(int bufferSize);

    public abstract void setOptions(boolean isFullImpl, Map<String, String> options);
}
