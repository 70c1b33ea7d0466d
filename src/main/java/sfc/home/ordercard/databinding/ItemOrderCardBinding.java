/*
 * Wraps one inflated order-card layout and looks each child view up once by id, so an adapter can
 * bind the card through fields instead of repeated findViewById calls. Build it only through
 * inflate, which inflates the layout and then hands the root to the private constructor.
 */
package sfc.home.ordercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.core.sfc.R;

import sfc.home.ordercard.GrabButton;
import sfc.home.ordercard.TagListView;

/**
 * View binding of R.layout.item_order_card.
 */
public final class ItemOrderCardBinding {
    private final View root;
    public final GrabButton grabButton;
    public final TextView tvMatchText;
    public final TextView tvTitle;
    public final ViewGroup containerTop;
    public final TextView tvPrimary;
    public final TextView tvSecondary;
    public final ViewGroup containerBottom;
    public final TextView tvBottomPrimary;
    public final TextView tvBottomSecondary;
    public final TextView tvPrice;
    public final TagListView tagList;
    public final View tagContainer;
    public final TextView tvTag;

    /**
     * Each field is null if the layout has no view with that id.
     */
    private ItemOrderCardBinding(View root) {
        this.root = root;
        grabButton = root.findViewById(R.id.grabButton);
        tvMatchText = root.findViewById(R.id.tvMatchText);
        tvTitle = root.findViewById(R.id.tvTitle);
        containerTop = root.findViewById(R.id.containerTop);
        tvPrimary = root.findViewById(R.id.tvPrimary);
        tvSecondary = root.findViewById(R.id.tvSecondary);
        containerBottom = root.findViewById(R.id.containerBottom);
        tvBottomPrimary = root.findViewById(R.id.tvBottomPrimary);
        tvBottomSecondary = root.findViewById(R.id.tvBottomSecondary);
        tvPrice = root.findViewById(R.id.tvPrice);
        tagList = root.findViewById(R.id.tagList);
        tagContainer = root.findViewById(R.id.tagContainer);
        tvTag = root.findViewById(R.id.tvTag);
    }

    public View getRoot() {
        return root;
    }

    public static ItemOrderCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params; attaching,
        // when asked, is done by the explicit addView below.
        View root = inflater.inflate(R.layout.item_order_card, parent, false);
        // A null parent is allowed only when attachToParent is false, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemOrderCardBinding(root);
    }
}
