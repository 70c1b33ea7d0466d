/*
 * Binds one tag item of the privilege card: a LinearLayout root holding a single tag text view
 * found at bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of layout/privilege_boom_tag_item.xml, in the plain form the view-binding generator gives it.
 */
public final class PrivilegeBoomTagItemBinding {
    private final LinearLayout rootView;

    public final TextView tvTag;

    private PrivilegeBoomTagItemBinding(View root) {
        rootView = (LinearLayout) root;
        // Unchecked lookup: without this id in the layout, the field is null.
        tvTag = root.findViewById(R.id.tv_tag);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PrivilegeBoomTagItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrivilegeBoomTagItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false, so parent only shapes the layout params. It gets the view only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.privilege_boom_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrivilegeBoomTagItemBinding bind(View root) {
        return new PrivilegeBoomTagItemBinding(root);
    }
}
