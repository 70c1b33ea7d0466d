/*
 * Supplies an Android View together with a text label for that view.
 */
package app.touch;

import android.view.View;

public interface TouchViewProvider {
    View getView();

    String getLabel();
}
