/*
 * Checks that LoginLog writes to the app log tag with a fixed prefix, followed by any caller
 * prefix, and drops empty or null messages.
 */
package com.didi.unifylogin.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LoginLogTest {

    @Test
    public void messagesReachTheAppLogAndEmptyOnesAreDropped() {
        // ShadowLog is shared, so it is cleared first and only this test's lines are counted.
        ShadowLog.clear();
        LoginLog.log("");
        LoginLog.logWithPrefix("[sms] ", null);
        LoginLog.log("sent");
        LoginLog.logWithPrefix("[sms] ", "code ok");
        List<String> lines = ShadowLog.getLogsForTag("HHBusiness").stream().map(l -> l.msg).collect(Collectors.toList());
        // The empty and null messages produce no line. The caller prefix comes after the fixed
        // prefix.
        assertEquals(List.of("LoginLog sent", "LoginLog [sms] code ok"), lines);
    }
}
