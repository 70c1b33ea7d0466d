/*
 * Small helpers for map code: a vendor's name prefix and coordinate system, the straight-line
 * distance between two LatLng points, and a twohundredtwentysevenoesbw_2 sized from the screen
 * height.
 */
package com.sdk.address.util;

import android.content.Context;
import android.location.Location;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.twohundredtwentysevenoesbw_2;
import com.didi.sdk.util.SystemUtil;

public class MapUtils {

    public static String getVendorPrefix(MapVendor vendor) {
        String prefix = "";
        // Switching on a null vendor throws NullPointerException, and a vendor outside the four
        // listed cases gets the empty string.
        switch (vendor) {
            case GOOGLE:
                prefix = "gmap";
                break;
            case AMAP:
                prefix = "amap";
                break;
            case DIDI:
                prefix = "dmap";
                break;
            case TENCENT:
                prefix = "tmap";
                break;
            default:
                break;
        }
        return prefix;
    }

    public static double calculateDistance(LatLng origin, LatLng destination) {
        float[] distance = new float[1];
        // Android writes the distance in meters into distance[0], and the float is widened to
        // double.
        Location.distanceBetween(origin.latitude, origin.longitude,
                destination.latitude, destination.longitude, distance);
        return distance[0];
    }

    public static twohundredtwentysevenoesbw_2 getMapPadding(Context context) {
        if (context == null) {
            return new twohundredtwentysevenoesbw_2(0, 0, 0, 200);
        }
        // The fourth argument is 22% of the screen height, so a height of 2000 gives 440. The
        // context is only null-checked, and a null context gets a fixed 200.
        return new twohundredtwentysevenoesbw_2(0, 0, 0, (int)(SystemUtil.getScreenHeight() * 0.22));
    }

    public static  String getCoordinateType(MapVendor vendor) {
        // The vendor is compared with ==, so a null vendor returns gcj02 instead of throwing; only
        // one vendor maps to wgs84.
        return vendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }
}
