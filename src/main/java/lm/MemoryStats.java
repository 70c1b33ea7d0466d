/*
 * Reports device measurements for a Context: load, memory usage, total storage, battery
 * temperature, screen brightness and battery level.
 */
package lm;

import android.content.Context;

public interface MemoryStats {

    double getLoad(Context context);

    float getMemoryUsage(Context context);

    long getTotalStorage(Context context);

    float getBatteryTemp(Context context);

    float getScreenBrightness(Context context);

    double getBatteryLevel(Context context);
}
