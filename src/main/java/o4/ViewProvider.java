/*
 * Single-method source of a View, implemented by SimpleViewProvider.
 */
package o4;

import android.view.View;

public interface ViewProvider {
    View getView();
}
