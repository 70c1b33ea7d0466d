/*
 * Binds a label layout whose root is itself the TextView, so no child lookups are made.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of layout/item_recommend_label.xml, in the plain form the view-binding generator gives it.
 */
public final class ItemRecommendLabelBinding {
    private final TextView rootView;

    private ItemRecommendLabelBinding(View root) {
        // A root that is not a TextView makes this cast throw.
        rootView = (TextView) root;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static ItemRecommendLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecommendLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. It gets the view only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_recommend_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRecommendLabelBinding bind(View root) {
        return new ItemRecommendLabelBinding(root);
    }
}
