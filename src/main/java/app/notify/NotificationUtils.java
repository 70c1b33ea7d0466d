/*
 * Helpers around the Android NotificationManager: fetch the manager from a Context, test whether
 * an active notification with a given id is showing, and build a group summary notification.
 * buildGroupSummary relies on applySmallIcon to pick the small icon from a PushMessage style, and
 * returns null when the style gives no icon. hasNotification relies on getActiveNotifications for
 * the list it scans.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.peltelin.driver.util.SystemServices;

import pushmessage.PushMessage;

public class NotificationUtils {
    public static StatusBarNotification[] getActiveNotifications(NotificationManager manager, String packageName) {
        return manager.getActiveNotifications();
    }

    /**
     * Picks the icon by precedence. An Icon object wins, then a resource id with a level when both
     * are nonzero, then the resource id alone. For example, resId nonzero and level 0 takes the
     * third branch. Returns false, leaving the builder untouched, when there is no Icon and the
     * resource id is 0.
     */
    public static boolean applySmallIcon(Notification.Builder builder, PushMessage.NotificationStyle data) {
        int smallIconResId = data.getSmallIconRes();
        int smallIconLevel = data.getSmallIconLevel();
        Icon smallIcon = data.getSmallIcon();
        if (smallIcon != null) {
            builder.setSmallIcon(smallIcon);
            return true;
        } else if (smallIconResId != 0 && smallIconLevel != 0) {
            builder.setSmallIcon(smallIconResId, smallIconLevel);
            return true;
        } else if (smallIconResId != 0) {
            builder.setSmallIcon(smallIconResId);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns null when the context is null or the lookup throws, so callers must check the
     * result; "notification" is the Context.NOTIFICATION_SERVICE name.
     */
    public static NotificationManager getNotificationManager(Context context) {
        NotificationManager manager = null;
        if (context != null) {
            try {
                manager = (NotificationManager) SystemServices.getSystemService(context, "notification");
            } catch (Throwable t) {
            }
        }

        return manager;
    }

    // 判断当前状态栏是否存在对应id的通知
    public static boolean hasNotification(NotificationManager notificationManager, String packageName, int notifyId) {
        // Matches on id alone, ignoring any tag; a null or empty list gives false.
        boolean exist = false;
        StatusBarNotification[] notifications = getActiveNotifications(notificationManager, packageName);
        if (notifications != null && notifications.length != 0) {
            for (StatusBarNotification sbn : notifications) {
                if (sbn.getId() == notifyId) {
                    exist = true;
                    break;
                }
            }
        }

        return exist;
    }

    // 创建分组摘要通知，无可用小图标时返回null
    public static Notification buildGroupSummary(Context context, String groupKey, PushMessage.NotificationStyle data) {
        Notification.Builder builder = new Notification.Builder(context);
        // setChannelId only exists from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setChannelId("Heytap PUSH");
        }

        builder.setGroup(groupKey);
        builder.setGroupSummary(true);
        // With no usable small icon the summary is not built and null is returned.
        boolean built = applySmallIcon(builder, data);
        if (built) {
            return builder.build();
        }
        return null;
    }
}
