/*
 * Binds the detect_item layout. inflate builds the view tree, and bind looks up the title, content
 * and action text views once, so callers read them as fields instead of searching the tree again.
 */
package el;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of layout/detect_item.xml, in the plain form the view-binding generator gives it.
 */
public final class DetectItemBinding {
    private final LinearLayout rootView;

    public final TextView titleText;

    public final TextView contentText;

    public final TextView actionText;

    private DetectItemBinding(View root) {
        // The root must be a LinearLayout, and any other view fails this cast with
        // ClassCastException.
        rootView = (LinearLayout) root;
        titleText = root.findViewById(R.id.title_text);
        contentText = root.findViewById(R.id.content_text);
        actionText = root.findViewById(R.id.action_text);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DetectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // so bind always receives that root; the view is then added by hand only when asked.
        View root = inflater.inflate(R.layout.detect_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetectItemBinding bind(View root) {
        return new DetectItemBinding(root);
    }
}
