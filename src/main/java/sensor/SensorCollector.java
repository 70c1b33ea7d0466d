/*
 * Static sensor helper that binds to the application context once, tracks a clamped reference
 * count, and reads sensor data through the dfbasesdk sensor module. initContext must run with a
 * non-null context before getSensorData can return anything. Several methods are deprecated and
 * return fixed values.
 */
package sensor;

import android.content.Context;

import androidx.annotation.Nullable;

import com.didichuxing.dfbasesdk.sensor.SensorConfig;
import com.didichuxing.dfbasesdk.sensor.SensorData;
import com.didichuxing.dfbasesdk.sensor.twohundredtwentysevenfmhsoxsm_2;

import java.util.LinkedList;
import java.util.List;

public class SensorCollector {

    public static volatile Context context;
    // 引用计数，不小于0
    public static int refCount;

    public static void initContext(Context ctx) {
        // Only the first non-null context is kept, stored as its application context, and later
        // contexts are ignored.
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext();
            applyConfigs(buildConfigs());
        }
    }

    /**
     * Builds one SensorConfig per entry in SensorData.types, setting only its type.
     */
    public static List<SensorConfig> buildConfigs() {
        List<SensorConfig> list = new LinkedList<>();
        for (int type : SensorData.types) {
            SensorConfig config = new SensorConfig();
            config.type = type;
            list.add(config);
        }
        return list;
    }

    public static void applyConfigs(@Nullable List<SensorConfig> configs) {
    }

    public static void flush() {
    }

    @Deprecated
    public static boolean isEnabled() {
        return false;
    }

    @Deprecated
    public static boolean isAvailable() {
        return false;
    }

    public static void retain() {
        // The result is clamped to at least 1, so even a wrap from Integer.MAX_VALUE to MIN_VALUE
        // still yields 1.
        refCount = Math.max(refCount + 1, 1);
    }

    public static void release() {
        // Releasing at 0 leaves 0, so unmatched release calls never drive the count negative.
        refCount = Math.max(refCount - 1, 0);
    }

    @Nullable
    public static String getSensorData() {
        // Returns null until initContext has stored a context.
        return context == null ? null
                : twohundredtwentysevenfmhsoxsm_2.twohundredtwentysevenmbqgbb(context)
                .twohundredtwentysevenhlppceyf();
    }

    @Deprecated
    public static String getSensorJson() {
        return "{}";
    }

    public static void reset() {
    }
}
