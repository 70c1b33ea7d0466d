/*
 * Callback that receives a Rect whenever it changes, and may receive null.
 */
package app.callback;

import android.graphics.Rect;

import androidx.annotation.Nullable;

public interface RectListener {

    void onRectChanged(@Nullable Rect rect);

}
