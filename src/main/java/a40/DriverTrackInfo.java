/*
 * Holds the current driver's identity, biz type, country and coordinate codes, copied from an
 * ITrackerContext. It stores the two codes in shared preferences under keys derived from the
 * driver id, so a later run can tell whether they changed. update fills the fields. saveToPrefs
 * writes the codes, and readCountry and readCoordinate read them back through the same KeyEncoder
 * and StringCodec steps, which isCountrySame and isCoordinateSame compare against. Keys
 * concatenate driverId, so until update sets it, the key text begins with "null".
 */
package a40;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.TrackerExtraData;

import codec.StringCodec;
import storage.KeyEncoder;
import storage.PrefsHelper;

/**
 *  当前使用用户的状态信息
 */
public class DriverTrackInfo {

    public int dataSourceType;//数据源类型
    public String country;//国家
    public String extraInfo;//额外信息
    public String token = null;
    public String driverId = null;
    public String coordinate;//国家坐标
    public int bizType = -1;//总线体系下的BizType
    /**
     * Set to C only for the hitchhiking app source with biz type 259; no later update clears it.
     */
    public String driverIdPrefix = "";


    public void updateFrom(ITrackerContext context) {
        update(context, null);
    }

    public void update(ITrackerContext context, TrackerExtraData extraData) {
        if (context != null) {

            this.token = context.getToken();
            this.driverId = context.getDriverId();
            this.bizType = context.getBizType();
            this.dataSourceType = context.getDataSourceType();
            Country c = context.getCountry();
            // A null country or coordinate keeps the previous code rather than clearing it.
            if(c != null) {
                country = c.getCode();
            }

            GPSCoordinate coord = context.getGPSCoordinate();
            if(coord != null) {
                coordinate = coord.getCode();
            }

            if (context.getAppSource() == AppSource.DIDI_HITCHHIKING) {
                if (this.bizType == SecurityTrackerConstants.HitchhikingBizType.HITCHHIKING_BIZ_TYPE) {
                    //hitchhiking c-id 逻辑需要加前缀
                    driverIdPrefix = "C";
                }
            }
        }

        // Applied even when context is null. updateFrom passes null extra data, so it never
        // changes extraInfo.
        if (extraData != null) {
            this.extraInfo = extraData.getExtraInfo();
        }
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    public int getBizType() {
        return bizType;
    }

    public String getToken() {
        return token;
    }

    public String getCountry() {
        return country;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getCoordinate() {
        return coordinate;
    }

    /**
     * For example, prefix C and driver id 42 give C42; with an empty prefix the raw id, possibly
     * null, is returned.
     */
    public String getTaggedDriverId() {
        if (TextUtils.isEmpty(driverIdPrefix)) {
            return driverId;
        } else {
            return driverIdPrefix + driverId;
        }
    }

    public boolean isCountrySame(Context context) {
        return TextUtils.equals(country, readCountry(context));
    }

    public boolean isCoordinateSame(Context context) {
        return TextUtils.equals(coordinate, readCoordinate(context));
    }

    public void saveToPrefs(Context context) {
        SharedPreferences.Editor editor = PrefsHelper.edit(context);
        // Empty codes are skipped, so an entry from an earlier save stays and later comparisons
        // use it.
        if (!TextUtils.isEmpty(country)) {
            editor.putString(KeyEncoder.encode(driverId + SecurityTrackerConstants.PREF_DRIVER_COUNTRY), StringCodec.encode(country));
        }

        if (!TextUtils.isEmpty(coordinate)) {
            editor.putString(KeyEncoder.encode(driverId + SecurityTrackerConstants.PREF_DRIVER_COORDINATE), StringCodec.encode(coordinate));
        }

        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Builds the key exactly as saveToPrefs does. When nothing was saved, the null default is
     * still passed to StringCodec.decode.
     */
    public final String readCountry(Context context) {
        return StringCodec.decode(PrefsHelper.getPrefs(context).getString(
                KeyEncoder.encode(driverId + SecurityTrackerConstants.PREF_DRIVER_COUNTRY), null));
    }

    public final String readCoordinate(Context context) {
        return StringCodec.decode(PrefsHelper.getPrefs(context).getString(
                KeyEncoder.encode(driverId + SecurityTrackerConstants.PREF_DRIVER_COORDINATE), null));
    }

}
