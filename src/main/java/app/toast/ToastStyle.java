/*
 * Holds the resources and placement used to show a toast: a layout, an icon and a text resource,
 * plus gravity and x and y offsets. The constructor or the setters fill these values, and the
 * getters read them back.
 */
package app.toast;

import androidx.annotation.LayoutRes;

public class ToastStyle {
    /**
     * The annotation marks this as a layout resource id for lint checks; the other ids carry no
     * such annotation.
     */
    @LayoutRes
    public int layoutRes;
    public int gravity;
    public int iconRes;
    public int textRes;
    /**
     * No setter or constructor argument covers the offsets, so they stay 0 unless the public
     * fields are written directly.
     */
    public int xOffset;
    public int yOffset;

    public ToastStyle(int layoutRes, int iconRes, int textRes, int gravity) {
        this.layoutRes = layoutRes;
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.gravity = gravity;
    }

    public void setTextRes(int textRes) {
        this.textRes = textRes;
    }

    public int getLayoutRes() {
        return this.layoutRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getTextRes() {
        return this.textRes;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return this.gravity;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public int getXOffset() {
        return this.xOffset;
    }

    public int getYOffset() {
        return this.yOffset;
    }
}
