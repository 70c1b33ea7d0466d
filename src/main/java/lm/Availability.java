/*
 * Reports whether something is available, given an Android Context.
 */
package lm;

import android.content.Context;

public interface Availability {
    boolean isAvailable(Context context);
}
