/*
 * Passes each LogService log call unchanged on to LogUtil.
 */
package j8;

import l8.LogUtil;

@rz.ImplService(s5.LogService.class)
public class LogBridge implements s5.LogService {
    @Override
    public void log(String event, String eventId) {
        LogUtil.log(event, eventId);
    }
}
