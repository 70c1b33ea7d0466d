/*
 * Fills a parameter map from device information, app information and the global upgrade
 * configuration. Every method writes with put, so a later value for the same key replaces an
 * earlier one.
 */
package s40;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.upgrade.sdk.UpgradeConfig;

import java.util.Map;

import device.OidManager;
import util.DeviceUtils;
import util.NetworkInfo;

/**
 * 升级相参数构建器
 */
public class UpgradeParamsBuilder {

    public void addDeviceParams(Context context, Map<String, String> param) {
        param.put(ParamKeys.model, DeviceUtils.getModel());
        param.put(ParamKeys.osVersion, DeviceUtils.getOsVersion());
        param.put(ParamKeys.pixels, DeviceUtils.getPixels());
        param.put(ParamKeys.cpu, DeviceUtils.getCpu());
        param.put(ParamKeys.cpuAbi, DeviceUtils.getCpuAbi());
        param.put(ParamKeys.brand, DeviceUtils.getBrand());
        // The SDK version is a fixed string and is not read from the device.
        param.put(ParamKeys.sdkVersion, "2.2.48-androidx");
    }

    public void addAppParams(Context context, Map<String, String> param) {
        param.put(ParamKeys.osType, "android");
        param.put(ParamKeys.versionCode,
                String.valueOf(DeviceUtils.getVersionCode()));
        param.put(ParamKeys.version,
                DeviceUtils.getVersionName());
        param.put(ParamKeys.networkType, NetworkInfo.getNetworkType());
        param.put(ParamKeys.appName,
                DeviceUtils.getAppName());
        param.put(ParamKeys.oid,
                OidManager.getInstance().getOid());

        // uid is added only when a getter is configured. addCommonParams writes uid again after
        // this, so its value wins.
        UpgradeConfig.IGetUid getUid = UpgradeConfig.uidGetter;
        if (getUid != null) {
            param.put(ParamKeys.uid, getUid.getDidiPassengerUid());
        }
    }

    /**
     * The order of writes decides conflicts. Extra params override the city_id, uid and lang
     * entries written before them, while biz_name, biz_id and channel, written afterwards,
     * override the extras. For example, extras holding lang=x end with lang=x, but extras holding
     * channel=y end with the configured channel when one is set.
     */
    public void addCommonParams(Map<String, String> params) {
        //city_id:城市id
        UpgradeConfig.IGetCityId ic = UpgradeConfig.cityIdGetter;
        if (ic != null) {
            params.put(ParamKeys.cityId, ic.getCityId());
        }
        //uid:用户id
        UpgradeConfig.IGetUid getUid = UpgradeConfig.uidGetter;
        if (getUid != null) {
            params.put(ParamKeys.uid, getUid.getDidiPassengerUid());
        }
        //lang:语言
        UpgradeConfig.IGetLanguage lg = UpgradeConfig.languageGetter;
        if (lg != null) {
            params.put(ParamKeys.lang, lg.getLanguage());
        }
        //添加外部传入的param
        Map<String, String> outParams = UpgradeConfig.extraParams;
        if (outParams != null && outParams.size() > 0) {
            params.putAll(UpgradeConfig.extraParams);
        }
        //biz_name:业务线名称
        UpgradeConfig.IGetBusinessName bn = UpgradeConfig.businessNameGetter;
        if (bn != null) {
            params.put(ParamKeys.bizName, bn.getBusinessName());
        }
        //biz_id:business_info
        if (UpgradeConfig.businessInfo != null) {
            // The business id is turned into text by string concatenation.
            params.put(ParamKeys.bizId, "" + UpgradeConfig.businessInfo.getBusinessId());
        }
        //channel:渠道名
        if (!TextUtils.isEmpty(UpgradeConfig.channel)) {
            params.put(ParamKeys.channel, UpgradeConfig.channel);
        }
    }

}
