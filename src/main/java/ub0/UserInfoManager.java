/*
 * Holds one process-wide UserInfoProvider, created on the first getInstance call through the
 * nested holder class. The constructor walks every object that ServiceRegistry's loadAll returns
 * for the provider interface and keeps the last one. When none exist, it installs a fallback whose
 * getters return empty strings, zeros, -1 for the city id and null for the city name. Callers
 * reach the values through getProvider.
 */
package ub0;

import android.content.Context;

import java.util.Iterator;

import k0.ServiceRegistry;

public class UserInfoManager {

    /**
     * Non-null once the constructor ends, but it is public and writable, so outside code can
     * replace it.
     */
    public UserInfoProvider provider;

    public UserInfoManager() {
        // the last registered implementation wins
        Iterator<?> iterator = ServiceRegistry.getInstance().loadAll(UserInfoProvider.class);
        while (iterator.hasNext()) {
            // Each element is cast, so an object that does not implement UserInfoProvider throws
            // ClassCastException here.
            this.provider = (UserInfoProvider) iterator.next();
        }

        if (provider == null) {
            provider = new UserInfoProvider() {
                @Override
                public String getUserId() {
                    return "";
                }

                @Override
                public int getBizType() {
                    return 0;
                }

                @Override
                public int getAppType() {
                    return 0;
                }

                @Override
                public String getToken() {
                    return "";
                }

                @Override
                public int getCityId() {
                    return -1;
                }

                @Override
                public String getCityName() {
                    // Unlike the other string getters this one returns null, so callers must check
                    // for it.
                    return null;
                }

                @Override
                public String getChannel() {
                    return "";
                }

                @Override
                public String getDeviceInfo(Context context) {
                    return "";
                }

                @Override
                public int getPlatform() {
                    return 0;
                }

                @Override
                public String getAppKey() {
                    return "";
                }

                @Override
                public String getVersion() {
                    return "";
                }
            };
        }

    }

    public static UserInfoManager getInstance() {
        return UserInfoManager.InstanceHolder.getInstance();
    }

    /**
     * The JVM initializes this class once, on first access, so concurrent first calls all get the
     * same instance.
     */
    public static final class InstanceHolder {
        public static final UserInfoManager instance = new UserInfoManager();

        public static UserInfoManager getInstance() {
            return instance;
        }
    }

    public UserInfoProvider getProvider() {
        return provider;
    }
}
