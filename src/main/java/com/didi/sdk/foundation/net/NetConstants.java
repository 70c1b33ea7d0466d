/*
 * Shared string keys for network requests: coordinate-type values, common parameter names, an
 * error number and custom header names. Fields declared in an interface are implicitly public,
 * static and final. Callers therefore read them directly, for example
 * NetConstants.CommonParams.CITY_ID, without creating any instance.
 */
package com.didi.sdk.foundation.net;

public interface NetConstants {
    /**
     * Coordinate-type values sent as plain strings; wgs84 names the WGS 84 datum used by GPS.
     */
    public static final String COORD_WGS84 = "wgs84";
    public static final String COORD_SOSO = "soso";

    /**
     * Some keys differ only in spelling: APP_ID and APPID, APP_VERSION_CODE and
     * APP_VERSION_CODE_COMPACT, MAP_TYPE and MAP_TYPE_ALT. Each is a distinct name on the wire, so
     * using one in place of another changes which parameter the server receives.
     */
    public interface CommonParams {
        public static final String APP_ID = "app_id";
        public static final String ACCESS_KEY_ID = "access_key_id";
        public static final String ORIGIN_ID = "origin_id";
        public static final String CITY_ID = "city_id";
        public static final String COUNTY_ID = "county_id";
        public static final String UTC_OFFSET = "utc_offset";
        public static final String PLATFORM_TYPE = "platform_type";
        public static final String DDFP = "ddfp";
        public static final String DATATYPE = "datatype";
        public static final String IMEI = "imei";
        public static final String MODEL = "model";
        public static final String MOBILE_TYPE = "mobile_type";
        public static final String OS_VERSION = "os_version";
        public static final String OS = "os";
        public static final String OS_TYPE = "os_type";
        public static final String NETWORK_TYPE = "network_type";
        public static final String LANG = "lang";
        public static final String COMPANY_ID = "company_id";
        public static final String APP_NAME = "app_name";
        public static final String APP_VERSION = "app_version";
        public static final String APP_VERSION_CODE = "app_version_code";
        public static final String APP_VERSION_CODE_COMPACT = "appversioncode";
        public static final String APP_VERSION_SHORT = "appversion";
        public static final String MAP_TYPE = "maptype";
        public static final String MAP_TYPE_ALT = "map_type";
        public static final String TERMINAL_ID = "terminal_id";
        public static final String LNG = "lng";
        public static final String LAT = "lat";
        public static final String DEVICE_ID = "deviceid";
        public static final String TOKEN = "token";
        public static final String BIZ_TYPE = "biz_type";
        public static final String TICKET = "ticket";
        public static final String MAIN_APP_ID = "main_app_id";
        public static final String CASE_ID = "case_id";
        public static final String LOCATION_COUNTRY = "location_country";
        public static final String ROLE = "role";
        public static final String PRODUCT_ID = "product_id";
        public static final String CHANNEL = "channel";
        public static final String APPID = "appid";
    }

    public interface ErrorNo {
        /**
         * Zero is the only error number defined here.
         */
        static final int OK = 0;
    }

    /**
     * Custom header names. Under HTTP, header names compare case-insensitively, so the mixed
     * casing of Minsys and Cityid is kept only as written.
     */
    public interface HeaderParams {
        public static final String HEADER_MINSYS = "Minsys";

        public static final String HEADER_CITY_ID = "Cityid";

        public static final String HEADER_OMGID = "didi-header-omgid";

        public static final String HEADER_RID = "didi-header-rid";
    }
}
