/*
 * ViewProvider returning whatever View was last passed to setView, or null before that; name is an
 * optional label.
 */
package o4;

import android.view.View;

public class SimpleViewProvider implements ViewProvider {
    public String name;
    public View view;

    public SimpleViewProvider() {
    }

    public SimpleViewProvider(String name) {
        this.name = name;
    }

    @Override
    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
