/*
 * Returns a device serial string for a given Android Context.
 */
package lm;

import android.content.Context;

public interface SerialProvider {

    String getDeviceSerial(Context context);

}
