/*
 * Maps each toast icon type's ordinal to a case number from 1 to 4, so code can branch on the icon
 * type by a fixed number rather than by enum order.
 */
package app.toast;

import com.didi.map.lib.toast.MapPublicToastHelper;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 16})
public final class ToastIconTypes {
    // The array is sized by the enum's value count, so any icon type not assigned below reads as
    // 0.
    public static final int[] CASE_BY_ICON_TYPE = new int[MapPublicToastHelper.IconType.values().length];

    static {
        CASE_BY_ICON_TYPE[MapPublicToastHelper.IconType.INFO.ordinal()] = 1;
        CASE_BY_ICON_TYPE[MapPublicToastHelper.IconType.WARING.ordinal()] = 2;
        CASE_BY_ICON_TYPE[MapPublicToastHelper.IconType.ERROR.ordinal()] = 3;
        CASE_BY_ICON_TYPE[MapPublicToastHelper.IconType.COMPLETE.ordinal()] = 4;
    }
}
