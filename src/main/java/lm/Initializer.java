/*
 * Single-method contract for initializing something from an Android Context.
 */
package lm;

import android.content.Context;

public interface Initializer {
    void init(Context context);
}
