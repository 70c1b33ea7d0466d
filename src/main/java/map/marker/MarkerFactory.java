/*
 * Builds one map marker per call from settings gathered in a fluent Builder. The builder's
 * drawable goes into an inflated layout, the layout is rendered to a bitmap, and that bitmap
 * becomes the icon of a marker added to the map at the builder's position, anchor and z-index.
 * Clicks on the marker are passed to the builder's listener, which is read at click time rather
 * than when the marker is created.
 */
package map.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.sdk.foundation.map.R;

import un.ViewUtils;

public class MarkerFactory {
    public final Builder builder;

    public MarkerFactory(Builder builder) {
        this.builder = builder;
    }

    public static Builder getBuilder(MarkerFactory factory) {
        return factory.builder;
    }

    public Marker createMarker() {
        // Returns null without touching the map when the builder, context or map is missing;
        // position is not checked here.
        if (builder == null || builder.context == null || builder.map == null) {
            return null;
        }

        View markerView = LayoutInflater.from(builder.context).inflate(R.layout.xmap_around_marker, null);
        ImageView imageView = markerView.findViewById(R.id.xMapAroundMarker);
        // Without an icon, the image view keeps whatever image the layout gives it.
        if (builder.icon != null) {
            imageView.setImageDrawable(builder.icon);
        }
        // Render the inflated view into a bitmap for the marker icon
        Bitmap markerIcon = ViewUtils.getBitmapFromView(markerView);
        // A failed render stops here, so no marker is added to the map.
        if (markerIcon == null) {
            return null;
        }
        // Unset anchor and z-index fields keep their Java default of 0, so the anchor is 0,0
        // unless anchor() was called.
        MarkerOptions options = new MarkerOptions(builder.position)
                .visible(true)
                .icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
                .zIndex(builder.zIndex)
                .is3D(false)
                .anchor(builder.anchorX, builder.anchorY);
        Marker marker = builder.map.addMarker(options);
        marker.setOnClickListener(new DidiMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker clickedMarker) {
                // The listener is fetched again on every click, so a listener set on the builder
                // after creation still receives clicks.
                if (MarkerFactory.getBuilder(MarkerFactory.this).listener != null) {
                    MarkerFactory.getBuilder(MarkerFactory.this).listener.onClick(clickedMarker);
                }
                // Returns false whether or not a listener ran.
                return false;
            }
        });
        marker.hideInfoWindow();

        return marker;
    }

    /**
     * Setters store their value in a public field and return this for chaining. Any field that is
     * never set stays null or 0.
     */
    public static class Builder {
        public LatLng position;
        public float anchorX;
        public float anchorY;
        public Drawable icon;
        public Context context;
        public DidiMap map;
        public int zIndex;
        public MarkerClickListener listener;

        public Builder position(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder anchor(float anchorX, float anchorY) {
            this.anchorX = anchorX;
            this.anchorY = anchorY;
            return this;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder map(DidiMap map) {
            this.map = map;
            return this;
        }

        public Builder zIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        public Builder listener(MarkerClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The factory keeps this same builder rather than a copy, so later setter calls change
         * what its next createMarker call produces.
         */
        public MarkerFactory create() {
            return new MarkerFactory(this);
        }
    }

    /**
     * Receives the marker that was clicked.
     */
    public interface MarkerClickListener {
        void onClick(Marker marker);
    }
}
