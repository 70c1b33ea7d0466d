/*
 * Reports signal strength and signal quality as doubles for a Context.
 */
package lm;

import android.content.Context;

public interface SignalInfo {
    double getSignalStrength(Context context);
    double getSignalQuality(Context context);
}
