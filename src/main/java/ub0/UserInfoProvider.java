/*
 * Supplies user, city, channel, device and app values; @Keep stops code shrinking from removing or
 * renaming the interface and its methods.
 */
package ub0;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public interface UserInfoProvider {
    //用户Id
    String getUserId();

    //AccessToken
    String getToken();

    //bizType
    int getBizType();

    int getAppType();

    int getCityId();

    String getCityName();

    String getChannel();

    String getDeviceInfo(Context context);

    /**
     * 应用平台
     */
    int getPlatform();

    String getAppKey();

    String getVersion();
}
