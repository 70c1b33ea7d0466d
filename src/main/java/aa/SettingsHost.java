/*
 * Applies Settings, whose state starts at -1, outside the three STATE constants.
 */
package aa;

public interface SettingsHost {
    void applySettings(Settings settings);


    class Settings {

        public static final int STATE_OFF = 0;

        public static final int STATE_ON = 1;

        public static final int STATE_AUTO = 2;

        public float value = 0f;

        public int state = -1;

        public int index = 0;
    }
}
