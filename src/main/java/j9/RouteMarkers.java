/*
 * Holds a route's start and end points, their drawable icons and its way points, set through a
 * constructor or by writing the public fields.
 */
package j9;

import androidx.annotation.DrawableRes;

import com.didi.map.outer.model.LatLng;
import com.sdk.poibase.WayPointDataPair;

import java.util.ArrayList;

public class RouteMarkers {
    public LatLng startPoint; //起点
    public LatLng endPoint; //终点
    @DrawableRes
    public int startIcon = 0; //起点图标
    @DrawableRes
    public int endIcon = 0; //终点图标
    /**
     * Starts empty, so the first two constructors leave a non-null list.
     */
    public ArrayList<WayPointDataPair> wayPoints = new ArrayList<>();

    public RouteMarkers(LatLng startPoint, @DrawableRes int startIcon, LatLng endPoint, @DrawableRes int endIcon) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    public RouteMarkers (){}

    public RouteMarkers(LatLng startPoint, int startIcon, LatLng endPoint, int endIcon, ArrayList<WayPointDataPair> wayPoints) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        // Keeps the caller's list itself, so later changes to it show here and null leaves this
        // field null.
        this.wayPoints = wayPoints;
    }

}
