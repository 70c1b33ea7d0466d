package a40;

/**
 * Gathers shared constants in nested interfaces: storage names, queue limits, numeric codes for
 * phases, errors, kinds, options, flags, responses, track states and levels, bit values with
 * config key names, and preference keys. Interface fields are implicitly public static final, and
 * these are compile-time constants copied into the code that uses them, so changing a value needs
 * that code recompiled. DriverTrackInfo compares its biz type with HitchhikingBizType and builds
 * per-driver preference keys from PREF_DRIVER_COUNTRY and PREF_DRIVER_COORDINATE.
 */
public class SecurityTrackerConstants {

    public interface StoreNames {

        /**
         * Renaming either value points storage at a new name and leaves existing records under the
         * old one.
         */
        String DATABASE_NAME = "security_tracker_database";
        String REQUESTS_STORE_NAME = "security_tracker_requests";
    }

    public interface MmkvStore {

        String NAME = "security_tracker_mmkv";
    }

    /**
     * Plain integers, with no check here that MIN_ENTRIES stays below MAX_ENTRIES.
     */
    public interface QueueLimits {

        int MAX_ENTRIES = 5000;
        int MIN_ENTRIES = 10;
        int RETRY_COUNT = 3;
    }

    public interface Phases {
        int PHASE_ZERO = 0;
        int PHASE_ONE = 1;
        int PHASE_TWO = 2;
        int PHASE_THREE = 3;
        int PHASE_FOUR = 4;

        int PHASE_MINUS_TWO = -2;
        int PHASE_MINUS_ONE = -1;
    }

    public interface ErrorMode {
        int MODE_ONE = 1;

        int MODE_TWO = 2;

        int MODE_THREE = 3;

        int MODE_FOUR = 4;

        int MODE_MINUS_ONE = -1;
    }

    public interface Kinds {
        int KIND_ZERO = 0;
        int KIND_ONE = 1;
        int KIND_TWO = 2;
        int KIND_THREE = 3;
        int KIND_FOUR = 4;
        int KIND_FIVE = 5;
    }

    public interface Options {
        int OPTION_ONE = 1;
        int OPTION_TWO = 2;
    }

    public interface Flags {
        int FLAG_ONE = 1;
        int FLAG_TWO = 2;
    }

    public interface ResponseCodes {
        int CODE_200 = 200;
        int CODE_100 = 100;
        int CODE_0 = 0;
        int CODE_MINUS_100 = -100;
        int CODE_MINUS_200 = -200;
    }

    public interface TrackStatus {
        int STATE_ZERO = 0;
        int STATE_ONE = 1;
        int STATE_TWO = 2;
        int STATE_THREE = 3;
        int STATE_FOUR = 4;
        int STATE_NINE = 9;
    }

    public interface LevelTypes {
        int LEVEL_ONE = 1;
        int LEVEL_TWO = 2;
        int LEVEL_THREE = 3;
    }

    public interface HitchhikingBizType {
        /**
         * DriverTrackInfo.update compares the context biz type with this value to decide on the C
         * driver id prefix.
         */
        int HITCHHIKING_BIZ_TYPE = 259;
    }

    public interface FeatureFlags {
        /**
         * FEATURE_BIT_1 through FEATURE_BIT_1024 are powers of two, each one distinct bit, so they
         * combine with bitwise OR and are tested with AND. The ONE_B, ONE_C and ONE_D variants
         * equal 1 and FEATURE_BIT_32_B equals 32, so they share bits with FEATURE_BIT_1 and
         * FEATURE_BIT_32.
         */
        int FEATURE_BIT_ONE_C = 1;
        int FEATURE_BIT_ONE_D = 1;

        int FEATURE_BIT_1 = 1;
        int FEATURE_BIT_2 = 2;
        int FEATURE_BIT_4 = 4;
        int FEATURE_BIT_8 = 8;
        int FEATURE_BIT_16 = 16;
        int FEATURE_BIT_32 = 32;
        int FEATURE_BIT_64 = 64;
        int FEATURE_BIT_128 = 128;
        int FEATURE_BIT_256 = 256;
        int FEATURE_BIT_512 = 512;
        int FEATURE_BIT_1024 = 1024;
        int FEATURE_BIT_ONE_B = 1;
        int FEATURE_BIT_32_B = 32;

        /**
         * Config key names share this interface with the bit values but are strings, not bits.
         */
        String KEY_ENABLE_LOG = "enable_log";
        String KEY_OMEGA_LIMIT_COMMON = "omega_limit_common";
        String KEY_OMEGA_LIMIT_HEART_BEAT = "omega_limit_heart_beat";
        String KEY_ENABLE_NETWORK_CACHE = "enable_network_cache";
        String KEY_TRACKS_OPEN_EXEMPT_DISTRACTION = "tracks_open_exempt_distraction";
        String KEY_TRACKS_OPEN_CONFIG_MAP_ANDROID = "tracks_open_config_map_android";
        String KEY_CONFIG_LIMIT_MAP = "tracks_config_limit_map";
        String KEY_TRACKS_OPEN_CONFIG_GULF_ANDROID = "tracks_open_config_gulf_android";
        String KEY_TRACKS_BIZ_CONFIG = "tracks_biz_config_android";
        String KEY_TRACKS_SENSOR_MODEL_CONFIG = "tracks_sensor_model_config";
    }

    /**
     * Starts and ends with a slash, so it joins a root path and a file name without adding
     * separators.
     */
    public static final String BASE_DIR = "/security_tracker/";
    public static final String CHARSET_UTF8 = "UTF-8";

    /**
     * DriverTrackInfo appends these to the driver id before KeyEncoder. For example, id 42 gives
     * 42SP_KEY_DRIVER_COUNTRY, so each driver has separate entries.
     */
    public static final String PREF_DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY";
    public static final String PREF_DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE";
    public static final String PREF_DRIVER_NAME = "SP_DRIVER_NAME";
    public static final String PREF_DRIVER_INFO = "SP_DRIVER_INFO";

    public static final String PREF_WARN_DATA = "SP_KEY_WARN_DATA";
    public static final String PREF_WARN_DATA_VERSION = "SP_KEY_WARN_DATA_VERSION";
    public static final String PREF_CALL_RECORD = "SP_CALL_RECORD";

    public static final String PREF_EVENT_PHONE = "SP_EVENT_PHONE";
    public static final String PREF_EVENT_BACKGROUND = "SP_EVENT_BACKGROUND";

    public static final String PREF_LAST_WARN_CITY = "SP_KEY_LAST_WARN_WARNING_CITY";

    /**
     * A String, so it matches only the text -1, never an int id.
     */
    public static final String INVALID_ID = "-1";

    public static final String VERSION_CJ = "CJ-1.0.0";

    public static final String DEVICE_ID_FILE_NAME = "device_id.txt";
    public static final String DEVICE_ID_COLUMN = "COLUMN_DEVICE_ID";
    public static final String DEVICE_ID_KEY = "device_id";
    /**
     * Begins with a dot, so it is appended directly to another name.
     */
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
}
