/*
 * Abstract source of network locations with two callback interfaces. NetLocationListener receives
 * single timestamped fixes and is handed a NetLocationCallback through register. That callback
 * gets either a batch of NetLocation entries with an elapsed time or an integer error code.
 */
package d1;

import android.location.Location;

import com.didi.flp.data_structure.NetLocation;

import java.util.List;

/**
 * 网络定位请求
 */
public abstract class NetLocationProvider {

    public static final int TYPE_NONE = 0;

    public abstract void setCallback(NetLocationListener listener);

    /**
     * 网络定位回调
     */
    public interface NetLocationListener {
        void register(NetLocationCallback callback);

        void onLocation(long timeStamp, Location location);
    }

    /**
     * 多点网络定位回调
     */
    public interface NetLocationCallback {
        void onNetLocations(long elapsedTimeMillis, List<NetLocation> netLocationList);

        void onError(int code);

    }
}
