/*
 * Holds one snapshot of device properties as public fields and fills them through a nested fluent
 * builder. Callers chain setters on Builder, each storing a value and returning the same builder,
 * then call build, which hands the builder to the DeviceInfo constructor. That constructor reads
 * each value back through Builder's static getters and copies it into the matching public field.
 * List values pass by reference at every step, so the built instance shares its lists with the
 * builder and with the caller.
 */
package device.info;

import java.util.List;

public class DeviceInfo {
    /**
     * The initializer runs before the constructor body, so this default is always replaced by the
     * builder's osName, which is null unless setOsName was called.
     */
    public String osName = "Android";
    /**
     * Every field is public and mutable, so values can change after build without going through
     * the builder.
     */
    public float cpuFrequency;
    public String locale;
    public int appVersion;
    public int screenWidth;
    public float brightness;
    public String timezone;
    public String deviceId;
    public String manufacturer;
    public int dpi;
    public double latitude;
    public long storage;
    public float volume;
    public int cpuCores;
    public long availableMemory;
    public String buildId;
    public List<Integer> sensors;
    public String totalMemory;
    public List<Integer> sensorIds;
    public long memory;
    public double altitude;
    public String model;
    public String carrier;
    public long uptime;
    public String language;
    public String languageName;

    /**
     * Copies each builder value into the field of the same name, apart from total memory;
     * primitives arrive by value, Strings and lists by reference. Any builder value never set
     * arrives as its Java default: 0, 0.0, 0.0f or null. Building twice from the same builder
     * gives two instances that share the same sensor lists.
     */
    public DeviceInfo(Builder builder) {
        this.osName = Builder.getOsName(builder);
        this.manufacturer = Builder.getManufacturer(builder);
        this.cpuCores = Builder.getCpuCores(builder);
        this.locale = Builder.getLocale(builder);
        this.timezone = Builder.getTimezone(builder);
        this.carrier = Builder.getCarrier(builder);
        // The builder's total memory is a number; the numeric memory field holds it.
        this.memory = Builder.getTotalMemory(builder);
        this.screenWidth = Builder.getScreenWidth(builder);
        this.uptime = Builder.getUptime(builder);
        this.availableMemory = Builder.getAvailableMemory(builder);
        this.storage = Builder.getStorage(builder);
        // getSensorIds and getSensors return a raw List, so these assignments are unchecked; the
        // list is the one passed to the setter, not a copy.
        this.sensorIds = Builder.getSensorIds(builder);
        this.sensors = Builder.getSensors(builder);
        this.volume = Builder.getVolume(builder);
        this.latitude = Builder.getLatitude(builder);
        this.cpuFrequency = Builder.getCpuFrequency(builder);
        this.brightness = Builder.getBrightness(builder);
        this.deviceId = Builder.getDeviceId(builder);
        this.buildId = Builder.getBuildId(builder);
        this.appVersion = Builder.getAppVersion(builder);
        this.dpi = Builder.getDpi(builder);
        this.language = Builder.getLanguage(builder);
    }

    /**
     * Collects values in public fields before build and does no validation, so a negative memory
     * or an empty locale passes through unchanged. Fields can also be written directly instead of
     * through setters, with the same effect.
     */
    public static class Builder {
        public String osName;
        public String manufacturer;
        public int cpuCores;
        public String locale;
        public String timezone;
        public String carrier;
        public long totalMemory;
        public int screenWidth;
        public long uptime;
        public long availableMemory;
        public long storage;
        public List<Integer> sensorIds;
        public List<Integer> sensors;
        public float volume;
        public double heading;
        public double latitude;
        public float cpuFrequency;
        public float brightness;
        public String serialNumber;
        public String buildId;
        public String hardware;
        public String language;
        public int dpi;
        public int appVersion;
        public String deviceId;

        /**
         * The static getters take the builder as an argument rather than reading this, so they are
         * called as Builder.getX(builder), as the DeviceInfo constructor does.
         */
        public static String getLanguage(Builder builder) {
            return builder.language;
        }

        public static String getBuildId(Builder builder) {
            return builder.buildId;
        }

        public static int getCpuCores(Builder builder) {
            return builder.cpuCores;
        }

        public static List getSensors(Builder builder) {
            return builder.sensors;
        }

        public static String getCarrier(Builder builder) {
            return builder.carrier;
        }

        public static long getTotalMemory(Builder builder) {
            return builder.totalMemory;
        }

        public static String getOsName(Builder builder) {
            return builder.osName;
        }

        public static String getHardware(Builder builder) {
            return builder.hardware;
        }

        public static String getLocale(Builder builder) {
            return builder.locale;
        }

        public static int getScreenWidth(Builder builder) {
            return builder.screenWidth;
        }

        public static long getAvailableMemory(Builder builder) {
            return builder.availableMemory;
        }

        public static long getUptime(Builder builder) {
            return builder.uptime;
        }

        public static String getDeviceId(Builder builder) {
            return builder.deviceId;
        }

        public static List getSensorIds(Builder builder) {
            return builder.sensorIds;
        }

        public static long getStorage(Builder builder) {
            return builder.storage;
        }

        public static double getLatitude(Builder builder) {
            return builder.latitude;
        }

        public static float getVolume(Builder builder) {
            return builder.volume;
        }

        public static double getHeading(Builder builder) {
            return builder.heading;
        }

        public static int getAppVersion(Builder builder) {
            return builder.appVersion;
        }

        public static float getCpuFrequency(Builder builder) {
            return builder.cpuFrequency;
        }

        public static int getDpi(Builder builder) {
            return builder.dpi;
        }

        public static String getManufacturer(Builder builder) {
            return builder.manufacturer;
        }

        public static String getSerialNumber(Builder builder) {
            return builder.serialNumber;
        }

        public static String getTimezone(Builder builder) {
            return builder.timezone;
        }

        public static float getBrightness(Builder builder) {
            return builder.brightness;
        }

        /**
         * Each setter stores its argument and returns this, so calls chain, for example new
         * Builder().setCpuCores(8).setDpi(420).build(); a later call to the same setter overwrites
         * the earlier value.
         */
        public Builder setCpuFrequency(float cpuFrequency) {
            this.cpuFrequency = cpuFrequency;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        /**
         * Stores the caller's list itself, so adding to it after build also changes the sensors
         * seen by the built DeviceInfo.
         */
        public Builder setSensors(List<Integer> sensors) {
            this.sensors = sensors;
            return this;
        }

        public Builder setCarrier(String carrier) {
            this.carrier = carrier;
            return this;
        }

        /**
         * The value reaches the constructor as a long with no unit conversion, so whatever unit
         * the caller uses is kept.
         */
        public Builder setTotalMemory(long totalMemory) {
            this.totalMemory = totalMemory;
            return this;
        }

        /**
         * No range check: any double, including NaN, is stored and copied as is.
         */
        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setScreenWidth(int screenWidth) {
            this.screenWidth = screenWidth;
            return this;
        }

        /**
         * Same sharing as setSensors: the caller's list becomes the built instance's sensorIds.
         */
        public Builder setSensorIds(List<Integer> sensorIds) {
            this.sensorIds = sensorIds;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setTimezone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        public Builder setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
            return this;
        }

        public Builder setBrightness(float brightness) {
            this.brightness = brightness;
            return this;
        }

        public Builder setHeading(double heading) {
            this.heading = heading;
            return this;
        }

        public Builder setBuildId(String buildId) {
            this.buildId = buildId;
            return this;
        }

        public Builder setAppVersion(int appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setDpi(int dpi) {
            this.dpi = dpi;
            return this;
        }

        public Builder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        public Builder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Builder setUptime(long uptime) {
            this.uptime = uptime;
            return this;
        }

        public Builder setCpuCores(int cpuCores) {
            this.cpuCores = cpuCores;
            return this;
        }

        public Builder setStorage(long storage) {
            this.storage = storage;
            return this;
        }

        public Builder setAvailableMemory(long availableMemory) {
            this.availableMemory = availableMemory;
            return this;
        }

        public Builder setOsName(String osName) {
            this.osName = osName;
            return this;
        }

        /**
         * Returns a new DeviceInfo on each call; the builder stays usable, so changing a setter
         * and building again leaves earlier instances' primitive and String fields untouched.
         */
        public DeviceInfo build() {
            return new DeviceInfo(this);
        }
    }
}
