/*
 * Binds the special-child card layout. Its text, icon, tag-flow and container views are found by
 * id once when bind runs, and callers fill them through public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.didi.sdk.tools.widgets.NetImageView;
import tag.FlowTagLayout;

import com.peltelin.driver.R;

/**
 * View binding of layout/privilege_boom_special_child.xml, in the plain form the view-binding generator gives it.
 */
public final class PrivilegeBoomSpecialChildBinding {
    private final LinearLayout rootView;

    public final TextView tvTitle;

    public final NetImageView nivOrderCategoryIcon;

    public final TextView tvSubtitle;

    public final FlowTagLayout tagFlowLayout;

    public final LinearLayout llContainer;

    private PrivilegeBoomSpecialChildBinding(View root) {
        // The root must be a LinearLayout for this cast to pass.
        rootView = (LinearLayout) root;
        // None of the lookups is checked; a missing id leaves that field null.
        tvTitle = root.findViewById(R.id.tv_title);
        nivOrderCategoryIcon = root.findViewById(R.id.niv_order_category_icon);
        tvSubtitle = root.findViewById(R.id.tv_subtitle);
        tagFlowLayout = root.findViewById(R.id.tag_flow_layout);
        llContainer = root.findViewById(R.id.ll_container);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PrivilegeBoomSpecialChildBinding inflate(LayoutInflater inflater) {
        // Gives a detached view inflated without a parent.
        return inflate(inflater, null, false);
    }

    public static PrivilegeBoomSpecialChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false here so the parent only provides layout params; the explicit addView
        // follows when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.privilege_boom_special_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrivilegeBoomSpecialChildBinding bind(View root) {
        return new PrivilegeBoomSpecialChildBinding(root);
    }
}
