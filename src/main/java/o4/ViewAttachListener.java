/*
 * Callbacks for when a View is attached and when it is detached.
 */
package o4;

import android.view.View;

public interface ViewAttachListener {
    void onViewAttached(View view);

    void onViewDetached();
}
