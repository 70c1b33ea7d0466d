package app.toast;

import com.didi.map.lib.toast.MapPublicToastHelper;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 16})
public final class ToastIconTypes {
    // Indexed by IconType ordinal and sized from values() when the class loads. The four listed
    // constants map to 1 through 4, and any other constant stays 0.
    public static final int[] $SwitchMap$com$didi$map$lib$toast$MapPublicToastHelper$IconType = new int[MapPublicToastHelper.IconType.values().length];

    static {
        $SwitchMap$com$didi$map$lib$toast$MapPublicToastHelper$IconType[MapPublicToastHelper.IconType.INFO.ordinal()] = 1;
        $SwitchMap$com$didi$map$lib$toast$MapPublicToastHelper$IconType[MapPublicToastHelper.IconType.WARING.ordinal()] = 2;
        $SwitchMap$com$didi$map$lib$toast$MapPublicToastHelper$IconType[MapPublicToastHelper.IconType.ERROR.ordinal()] = 3;
        $SwitchMap$com$didi$map$lib$toast$MapPublicToastHelper$IconType[MapPublicToastHelper.IconType.COMPLETE.ordinal()] = 4;
    }
}
