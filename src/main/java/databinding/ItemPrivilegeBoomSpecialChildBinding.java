/*
 * Binds the special-child item layout: bind casts the root to LinearLayout and finds its three
 * text views by id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of layout/item_privilege_boom_special_child.xml, in the plain form the view-binding generator gives it.
 */
public final class ItemPrivilegeBoomSpecialChildBinding {
    private final LinearLayout rootView;

    public final TextView title;

    public final TextView highlightText;

    public final TextView detail;

    private ItemPrivilegeBoomSpecialChildBinding(View root) {
        rootView = (LinearLayout) root;
        // findViewById results are kept unchecked, so an id absent from the layout gives a null
        // field.
        title = root.findViewById(R.id.title);
        highlightText = root.findViewById(R.id.highlight_text);
        detail = root.findViewById(R.id.detail);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPrivilegeBoomSpecialChildBinding inflate(LayoutInflater inflater) {
        // Gives a detached view without parent layout params.
        return inflate(inflater, null, false);
    }

    public static ItemPrivilegeBoomSpecialChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets parent size the root's layout params, and addView
        // attaches it only on request. A null parent is then not allowed.
        View root = inflater.inflate(R.layout.item_privilege_boom_special_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPrivilegeBoomSpecialChildBinding bind(View root) {
        return new ItemPrivilegeBoomSpecialChildBinding(root);
    }
}
