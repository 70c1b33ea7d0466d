/*
 * Binds the city item layout and exposes the root and its city name text view.
 */
package ek;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of R.layout.item_city.
 */
public final class ItemCityBinding {
    private final View root;
    public final TextView cityName;

    private ItemCityBinding(View root, TextView cityName) {
        this.root = root;
        this.cityName = cityName;
    }

    public View getRoot() {
        return root;
    }

    public static ItemCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; the root is added to it only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The city name is looked up once here; a missing id leaves the field null.
        return new ItemCityBinding(root, root.findViewById(R.id.cityName));
    }
}
