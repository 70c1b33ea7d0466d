/*
 * Decides which map vendor an app build should use, and reads a few Apollo toggles for map
 * features, basing most decisions on the application package name from DeviceUtils.
 * chooseMapVendor tests that name against a fixed chain of known packages, some of which consult
 * an Apollo toggle. If nothing matches, it keeps the caller's preferred vendor. The other static
 * methods are independent toggle lookups with no shared state.
 */
package belrirel;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

import device.DeviceUtils;

public class BelriRelSelector {
    /**
     * Vendor name strings; chooseMapVendor matches globalVendorName as a substring, so any package
     * containing it that no exact rule names falls to GOOGLE.
     */
    public static final String selfVendorName = "didi";
    public static final String globalVendorName = "didiglobal";
    public static final String tencentVendorName = "tencent";
    public static final String mapTypeKey = "map_type";
    public static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";

    /**
     * Apollo toggle keys passed to Apollo.getToggle below; only hawaiiGoogleTileToggle is read
     * with an explicit default.
     */
    public static final String mapTypeToggle = "didimap_android_map_type_toggle";
    public static final String newMapTypeToggle = "didimap_android_new_map_type_toggle";
    public static final String hawaiiGoogleTileToggle = "hawaii_show_google_tile_toggle";
    public static final String passengerMapTypeToggle = "didimap_android_passenger_maptype_toggle";
    public static final String psgerNewMapTypeToggle = "didimap_android_psger_new_maptype_toggle";
    public static final String naviFeatureToggle = "didimap_android_hwi_navi_feature_toggle";
    public static final String naviBobaoToggle = "didimap_android_hwi_navi_bobao_toggle";
    public static final String sofaDriverOwnMapToggle = "sofa_driver_didi_map";

    /**
     * Package names compared exactly against the running app's package in chooseMapVendor;
     * shouldShowGoogleTile uses only psngerPackage.
     */
    public static final String gsuiPackage = "com.sdu.didi.gsui";
    public static final String psngerPackage = "com.sdu.didi.psnger";
    public static final String providerPackage = "com.didichuxing.provider";
    public static final String shareTrackPackage = "com.didi.sharetrack";
    public static final String altPaxPackage = "com.app99.pax";
    public static final String altDriverPackage = "com.app99.driver";
    public static final String twGsuiPackage = "com.sdu.didi.gsui.tw";
    public static final String jpGsuiPackage = "com.sdu.didi.gsui.jp";
    public static final String hkGsuiPackage = "com.sdu.didi.gsui.hk";
    public static final String demoPackage = "com.didichuxing.map.maprouter.demo";
    public static final String demoTwPackage = "com.didichuxing.map.maprouter.demo.tw";
    public static final String demoJpPackage = "com.didichuxing.map.maprouter.demo.jp";
    public static final String demoHkPackage = "com.didichuxing.map.maprouter.demo.hk";
    public static final String demoGlobalPackage = "com.didichuxing.map.maprouter.demo.global";
    public static final String globalDriverPackage = "com.didiglobal.driver";
    public static final String globalDriverAuPackage = "com.didiglobal.driver.au";

    public static boolean isAlwaysEnabled() {
        return true;
    }

    /**
     * 仅乘客端包名下按 Apollo 开关（默认开启）决定是否显示谷歌瓦片
     */
    public static boolean shouldShowGoogleTile(Context context) {
        if (null == context) {
            return false;
        }
        // Starting from an empty string means a missing application context matches no package, so
        // the method returns false instead of failing on equals.
        String pkgName = "";
        if (context.getApplicationContext() != null) {
            pkgName = DeviceUtils.getPackageName(context.getApplicationContext());
        }
        if (pkgName.equals(psngerPackage)) {
            return Apollo.getToggle(hawaiiGoogleTileToggle, true).allow();
        }
        return false;
    }

    /**
     * 导航功能开关参数，开关关闭时返回空串
     */
    public static String naviFeatureValue() {
        IToggle toggle = Apollo.getToggle(naviFeatureToggle);
        String value = "";
        if (toggle.allow()) {
            // A disabled toggle never reads the experiment, and an enabled toggle without this
            // parameter also yields the empty default.
            value = toggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        }
        return value;
    }

    public static boolean isMapTypeToggleOn() {
        return Apollo.getToggle(mapTypeToggle).allow();
    }

    /**
     * Precedence follows the branch order: exact package matches first, then the globalVendorName
     * substring test, then the caller's vendor with null replaced by DIDI. For example,
     * globalDriverAuPackage hits its own exact rule, while an unlisted package containing
     * globalVendorName gets GOOGLE only through the substring test. With a null context the
     * package stays empty, so a non-null caller's vendor comes back unchanged.
     */
    public static MapVendor chooseMapVendor(MapVendor vendor, Context context) {
        String pkgName = "";
        if (null != context && context.getApplicationContext() != null) {
            pkgName = DeviceUtils.getPackageName(context.getApplicationContext());
        }
        // The passenger app honours only a GOOGLE request; every other vendor, including DMAP_ONLY
        // and null, becomes DIDI.
        if (pkgName.equals(psngerPackage)) {
            if (vendor == MapVendor.GOOGLE) {
                return vendor;
            } else if (vendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;
        } else if (pkgName.equals(gsuiPackage)) {
            // For this package the new map type toggle alone decides, giving TENCENT when allowed
            // and DIDI otherwise, and the caller's vendor is ignored.
            IToggle toggle = Apollo.getToggle(newMapTypeToggle);
            if (toggle.allow()) {
                return MapVendor.TENCENT;
            }
            return MapVendor.DIDI;
        } else if (providerPackage.equals(pkgName)) {
            // When this toggle is off nothing returns here, so control skips the remaining
            // branches and reaches the fallback that returns the caller's vendor or DIDI.
            IToggle t = Apollo.getToggle(sofaDriverOwnMapToggle);
            if (t.allow()) {
                return MapVendor.DIDI;
            }
        } else if (shareTrackPackage.equals(pkgName)) {
            return MapVendor.DIDI;
        } else if (altPaxPackage.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (altDriverPackage.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (twGsuiPackage.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (jpGsuiPackage.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (hkGsuiPackage.equals(pkgName)) {
            return MapVendor.DIDI;
        } else if (demoPackage.equals(pkgName)) {
            return MapVendor.DIDI;
        } else if (demoTwPackage.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (demoJpPackage.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (demoHkPackage.equals(pkgName)) {
            return MapVendor.DIDI;
        } else if (globalDriverPackage.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (demoGlobalPackage.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (globalDriverAuPackage.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (pkgName.contains(globalVendorName)) {
            return MapVendor.GOOGLE;
        }
        // Reached for unlisted packages, an empty package name, and the provider package with its
        // toggle off.
        if (vendor == null) {
            return MapVendor.DIDI;
        }
        return vendor;
    }

}
