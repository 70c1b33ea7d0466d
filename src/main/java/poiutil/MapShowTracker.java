/*
 * Collects one-time startup and map-display measurements for a session in a shared attribute map
 * and sends them as a single "map_element_show_time" analytics event. Callers reach the one
 * instance through getInstance and call the record methods as milestones happen. Each record
 * method keeps only the first value written for its keys, so repeated calls are ignored until
 * reset clears the map. recordAnnotationUpdate triggers reportEvent, which backfills missing
 * timing keys with -1 and sends the map at most once per reset. All methods lock on the instance,
 * so calls from different threads are serialized.
 */
package poiutil;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapShowTracker {
    /**
     * These are the keys of attrs, and they become the attribute names of the event built from it,
     * so changing a value changes the reported field name.
     */
    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String locationpoiResponseCode = "locationpoi_response_code";
    public static final String locFirstErrCode = "loc_first_err_code";

    public static final String addProductidTime = "add_productid_time";
    public static final String locFirstCallbackTime = "loc_first_callback_time";
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLng3 = "pin_result_lng3";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String bubbleShowTime = "bubble_show_time";
    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateTime = "annotation_update_time";
    public static final String pinResponseState = "pin_response_state";
    public static final String pinResultLat3 = "pin_result_lat3";
    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String locFirstShowTime = "loc_first_show_time";
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";

    public static final String mapCreateTime = "map_create_time";
    public static final String mapInitializeTime = "map_initialize_time";
    public static final String mapVendor = "map_vendor";
    public static final String mapShowTime = "map_show_time";
    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseTime = "pin_response_time";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String productId = "productid";
    public static final String locFirstErrTime = "loc_first_err_time";
    public static final String internalMapInitializedTime = "internal_map_initialized_time";
    public static final String pinRequestTime = "pin_request_time";
    public static final String mapfragmentCreateTime = "mapfragment_create_time";
    public static final String mainactivityCreateTime = "mainactivity_create_time";
    public static final String locationpoiResponseTime = "locationpoi_response_time";
    public static final String locationpoiRequestTime = "locationpoi_request_time";
    public static final String splashStartTime = "splash_start_time";
    public static final String appLaunchType = "app_launch_type";
    public static final String appLaunchTime = "app_launch_time";
    public static final String mainactivityOnstartTime = "mainactivity_onstart_time";
    public static final String mapviewAdjustCount = "mapview_adjust_count";
    public static final String mapviewAdjustEndTime = "mapview_adjust_end_time";
    public static final String locStartTime = "loc_start_time";

    /**
     * These values are meant for the type argument of recordAppLaunch, which stores whatever
     * string it receives.
     */
    public static final String coldLaunchType = "cold";
    public static final String hotLaunchType = "hot";


    /**
     * Set once the event has been sent. reportEvent checks it, so later calls only backfill, and
     * reset clears it for the next round.
     */
    public boolean reported = false;

    /**
     * Values are boxed as Double, Integer, Long or String depending on the record method. Any
     * non-null entry for a guard key blocks later writes to that key group.
     */
    public Map<String, Object> attrs = new HashMap<>();

    public static MapShowTracker instance;

    /**
     * Creates the single tracker lazily, locked on the class so that two first calls cannot create
     * two instances.
     */
    public synchronized static MapShowTracker getInstance() {
        if (instance == null) {
            instance = new MapShowTracker();
        }

        return instance;
    }

    /**
     * 添加 pin 触发时的请求参数
     */
    public synchronized void recordPinRequest(double lng, double lat, long time) {
        // Latitude and time are written together with longitude, so the longitude key alone
        // decides for all three. For example, a first call (116.3, 39.9, 1000) is kept and a later
        // (116.4, 40.0, 2000) is dropped.
        if (attrs.get(pinRequestLng) == null) {
            attrs.put(pinRequestLng, lng);
            attrs.put(pinRequestLat, lat);
            attrs.put(pinRequestTime, time);
        }
    }

    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (attrs.get(locFirstShowLng) == null) {
            attrs.put(locFirstShowLng, lng);
            attrs.put(locFirstShowLat, lat);
            attrs.put(locFirstShowTime, System.currentTimeMillis());
        }
    }

    /**
     * Only the first response code is kept, with the wall-clock time of that call, so a later code
     * does not overwrite an earlier one.
     */
    public synchronized void recordLocationPoiResponse(int code) {
        if (attrs.get(locationpoiResponseCode) == null) {
            attrs.put(locationpoiResponseCode, code);
            attrs.put(locationpoiResponseTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreate() {
        if (attrs.get(mapCreateTime) == null) {
            attrs.put(mapCreateTime, System.currentTimeMillis());
        }
    }


    public synchronized void checkValues() {
        if (attrs == null) {
            return;
        }
    }


    public synchronized void recordMapInitialize() {
        if (attrs.get(mapInitializeTime) == null) {
            attrs.put(mapInitializeTime, System.currentTimeMillis());
        }
    }


    /**
     * The launch time is taken when this method runs rather than passed in.
     */
    public synchronized void recordAppLaunch(String type) {
        if (attrs.get(appLaunchType) == null) {
            attrs.put(appLaunchType, type);
            attrs.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    /**
     * 首次定位错误码
     */
    public synchronized void recordLocFirstError(int code) {
        if (attrs.get(locFirstErrCode) == null) {
            attrs.put(locFirstErrCode, code);
            attrs.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    /**
     * Guarded on the latitude key. Like results 1 and 3, it stores coordinates only, with no
     * timestamp.
     */
    public synchronized void recordPinResult2(double lng, double lat) {
        if (attrs.get(pinResultLat2) == null) {
            attrs.put(pinResultLat2, lat);
            attrs.put(pinResultLng2, lng);
        }
    }

    /**
     * 记录标注更新位置，并上报
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        // Position and caller-supplied time are kept from the first update only. reportEvent runs
        // on every call, but because it sends only once per reset, the first update sends the
        // event and later updates only repeat the backfill.
        if (attrs.get(annotationUpdateLng) == null) {
            attrs.put(annotationUpdateLng, lng);
            attrs.put(annotationUpdateLat, lat);
            attrs.put(annotationUpdateTime, time);
        }
        reportEvent();
    }

    /**
     * 记录 tag 首次出现的时间
     */
    public synchronized void recordTrack(String tag) {
        // Every call is logged with the current time, even when the tag is already stored, so the
        // log can show repeats that the map ignores.
        long currentTimeMillis = System.currentTimeMillis();
        FormatLogger.log("Track", "%s=%s", tag,
                currentTimeMillis);
        // Any tag is accepted, including this class's key constants. Passing one, such as
        // internalMapInitializedTime, fills that key with this call's time and makes any record
        // method guarded on it a no-op afterwards.
        if (!attrs.containsKey(tag)) {
            attrs.put(tag, currentTimeMillis);
        }
    }

    public synchronized void recordMapShow() {
        if (attrs.get(mapShowTime) == null) {
            attrs.put(mapShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void reportEvent() {
        // Each of these ten timing keys is set to -1 if missing, so the attributes always include
        // them. The -1 is boxed as Integer, while recorded times are Long. Because the
        // placeholders are non-null, a record method for one of these keys called later stores
        // nothing until reset. For example, if the map is shown after reporting, map_show_time
        // stays -1.
        if (attrs.get(mapCreateTime) == null) {
            attrs.put(mapCreateTime, -1);
        }
        if (attrs.get(mapInitializeTime) == null) {
            attrs.put(mapInitializeTime, -1);
        }
        if (attrs.get(locFirstShowTime) == null) {
            attrs.put(locFirstShowTime, -1);
        }
        if (attrs.get(mapShowTime) == null) {
            attrs.put(mapShowTime, -1);
        }
        if (attrs.get(pinRequestTime) == null) {
            attrs.put(pinRequestTime, -1);
        }
        if (attrs.get(pinResponseTime) == null) {
            attrs.put(pinResponseTime, -1);
        }
        if (attrs.get(annotationUpdateTime) == null) {
            attrs.put(annotationUpdateTime, -1);
        }
        if (attrs.get(addProductidTime) == null) {
            attrs.put(addProductidTime, -1);
        }
        if (attrs.get(locFirstErrTime) == null) {
            attrs.put(locFirstErrTime, -1);
        }
        if (attrs.get(internalMapInitializedTime) == null) {
            attrs.put(internalMapInitializedTime, -1);
        }
        // The backfill above runs on every call, but the event is built and sent only while
        // reported is false. reported is set after trackEvent, so if trackEvent throws, a later
        // call sends again.
        if (!reported) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(attrs);
            event.putNetType();
            Omega.trackEvent(event);
            reported = true;
        }
    }

    /**
     * 获取到产品 id 的时间
     */
    public synchronized void recordProductId(int productId) {
        // Qualified with the class name because the parameter productId shadows the key constant
        // of the same name.
        if (attrs.get(MapShowTracker.productId) == null) {
            attrs.put(MapShowTracker.productId, productId);
            attrs.put(addProductidTime, System.currentTimeMillis());
        }
    }


    /**
     * Unlike most record methods here, the time comes from the caller. The longitude key guards
     * all four values.
     */
    public synchronized void recordPinResponse(double lng, double lat, int state, long time) {
        if (attrs.get(pinResponseLng) == null) {
            attrs.put(pinResponseLng, lng);
            attrs.put(pinResponseLat, lat);
            attrs.put(pinResponseState, state);
            attrs.put(pinResponseTime, time);
        }
    }


    public synchronized void recordMapVendor(int vendor) {
        if (attrs.get(mapVendor) == null) {
            attrs.put(mapVendor, vendor);
        }
    }


    /**
     * Empties the existing map in place instead of replacing it, so anything holding the attrs
     * reference sees it cleared. The next reportEvent may send again.
     */
    public synchronized void reset() {
        attrs.clear();
        reported = false;
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (attrs.get(pinResultLat3) == null) {
            attrs.put(pinResultLat3, lat);
            attrs.put(pinResultLng3, lng);
        }
    }

    public synchronized void recordPinResult1(double lng, double lat) {
        if (attrs.get(pinResultLat1) == null) {
            attrs.put(pinResultLat1, lat);
            attrs.put(pinResultLng1, lng);
        }
    }
}
