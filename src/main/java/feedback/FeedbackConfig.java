/*
 * Holds process-wide feedback settings in static fields and rebuilds the feedback floating menu on
 * demand. The enabled flag and the source string are plain static values with no synchronization,
 * defaulting to false and "liaoyuan".
 */
package feedback;

import com.didichuxing.omega.sdk.feedback.FeedbackActivator;
import com.didichuxing.omega.sdk.feedback.FloatingViewState;
import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;
import com.didichuxing.omega.sdk.uicomponents.floatingview.FloatingViewApi;

public class FeedbackConfig {
    public static boolean enabled;
    public static String source = "liaoyuan";

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        FeedbackConfig.enabled = enabled;
    }

    public static String getSource() {
        return source;
    }

    public static void setSource(String source) {
        FeedbackConfig.source = source;
    }

    /**
     * The new provider is installed, the floating view is torn down and old dynamic items are
     * cleared before loading again, so loading starts from an emptied item list.
     */
    public static void reloadDynamicMenu(menu.DynamicMenu.MenuProvider provider) {
        menu.DynamicMenu.provider = provider;
        FloatingViewApi.uninit();
        FloatingViewState.getInstance().clearDynamicMenuItem();
        FeedbackActivator.loadDynamicMenu(SwarmUtil.getApplication());
    }
}
