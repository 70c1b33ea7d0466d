/*
 * Exposes one Store through the shared instance. The Store writes driver values to the
 * SharedPreferences file named driver through KvStorage.
 */
package com.didi.sdk.business.api;

/**
 * The driver's own data: its store keeps the registration state across starts.
 */
public final class DriverServices {

    private static final DriverServices INSTANCE = new DriverServices();

    public static DriverServices getInstance() {
        return INSTANCE;
    }

    private final Store store = new Store();

    public Store getStore() {
        return store;
    }

    public static final class Store {
        private static final String KEY_REGISTERED = "registered";

        private KvStorage.Storage storage() {
            return KvStorage.getInstance().getStorage("driver");
        }

        public void setRegistered(boolean registered) {
            // Stored as a long, 1 for registered and 0 otherwise, and written with apply, so the
            // disk write finishes in the background.
            storage().putLong(KEY_REGISTERED, registered ? 1 : 0);
        }
    }
}
