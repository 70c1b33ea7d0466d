/*
 * Binds the hot-map recommendation item. inflate builds the view tree, and bind looks up each
 * child by id once and keeps it in a public field, so callers need no repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.didi.sdk.tools.widgets.NetImageView;

import com.peltelin.driver.R;

/**
 * View binding of layout/common_item_hot_map_recommend.xml, in the plain form the view-binding generator gives it.
 */
public final class CommonItemHotMapRecommendBinding {
    private final FrameLayout rootView;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final LinearLayout llLabels;

    public final LinearLayout flTag;

    public final NetImageView ivRfIcon;

    public final TextView tvTag;

    public final TextView tvDesc;

    public final NetImageView ivRfGuideIcon;

    public final FrameLayout clItem;

    public final ImageView ivHighlight;

    /**
     * Lookups are not checked, so a view missing from the layout leaves its field null.
     */
    private CommonItemHotMapRecommendBinding(View root) {
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        rootView = (FrameLayout) root;
        tvTitle = root.findViewById(R.id.tv_title);
        tvSubtitle = root.findViewById(R.id.tv_subtitle);
        llLabels = root.findViewById(R.id.ll_labels);
        flTag = root.findViewById(R.id.fl_tag);
        ivRfIcon = root.findViewById(R.id.iv_rf_icon);
        tvTag = root.findViewById(R.id.tv_tag);
        tvDesc = root.findViewById(R.id.tv_desc);
        ivRfGuideIcon = root.findViewById(R.id.iv_rf_guide_icon);
        // clItem is the root itself, not a looked-up child.
        clItem = rootView;
        ivHighlight = root.findViewById(R.id.iv_highlight);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static CommonItemHotMapRecommendBinding inflate(LayoutInflater inflater) {
        // Builds a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static CommonItemHotMapRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that parent still supplies layout params, and attaches
        // separately below. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.common_item_hot_map_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonItemHotMapRecommendBinding bind(View root) {
        return new CommonItemHotMapRecommendBinding(root);
    }
}
