/*
 * Binds the state-detection card. Three text views are looked up once, and each is exposed under
 * two field names that refer to the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of layout/state_detection.xml, in the plain form the view-binding generator gives it.
 */
public final class StateDetectionBinding {
    private final LinearLayout rootView;

    public final TextView titleView;

    public final TextView contentView;

    public final TextView actionButton;

    // The same views under the names the other version of the detection binders uses.
    public final TextView title;

    public final TextView subtitle;

    public final TextView button;

    private StateDetectionBinding(View root) {
        rootView = (LinearLayout) root;
        // A missing id leaves both names of that view null.
        titleView = root.findViewById(R.id.title_view);
        contentView = root.findViewById(R.id.content_view);
        actionButton = root.findViewById(R.id.action_button);
        // Aliases, not copies: setting text through title changes titleView too.
        title = titleView;
        subtitle = contentView;
        button = actionButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static StateDetectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StateDetectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false, so parent shapes the layout params; the addView below runs only on
        // request and requires a non-null parent.
        View root = inflater.inflate(R.layout.state_detection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StateDetectionBinding bind(View root) {
        return new StateDetectionBinding(root);
    }
}
