/*
 * Tests ThirdPartyLoginManager's static registry of login providers and the base provider's
 * listener notification, using FakeLogin, which only stores the listener it is given. The
 * registry, its log listener and its track listener are static and shared, so clear resets them
 * after every test. The last test shows ThirdTrackUtil sending an event's id, extra and filtered
 * params to the track listener, which then gets its result callback on its own timing.
 */
package com.didi.thirdpartylogin.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginManagerTest {

    /**
     * Minimal provider whose enabled state can be flipped during a test, so lookups and refresh
     * can be checked against it.
     */
    static class FakeLogin extends AbsThirdPartyLoginBase {
        boolean enabled = true;

        FakeLogin(String name) {
            super(name);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getSupplier() {
            return "test";
        }

        @Override
        public void login(Activity activity, ThirdPartyLoginListener l) {
            // Only stores the listener, so the test can drive outcomes itself through the base
            // class's notify methods.
            listener = l;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }
    }

    @After
    public void clear() {
        // Static state would otherwise carry providers and listeners into the next test.
        ThirdPartyLoginManager.thirdPartyLogins = null;
        ThirdPartyLoginManager.logListener = null;
        ThirdPartyLoginManager.setTrackListener(null);
    }

    @Test
    public void providersAreRegisteredFoundByEnabledNameAndRefreshed() {
        List<String> logs = new ArrayList<>();
        ThirdPartyLoginManager.setLogListener(logs::add);
        FakeLogin off = new FakeLogin("wx");
        off.enabled = false;
        FakeLogin on = new FakeLogin("wx");
        // A null provider is not registered but is logged.
        ThirdPartyLoginManager.addThirdPartyLogin(null);
        ThirdPartyLoginManager.addThirdPartyLogin(off);
        ThirdPartyLoginManager.addThirdPartyLogin(on);

        // Two providers share the name wx, and lookup returns the enabled one even though the
        // disabled one was added first.
        assertSame(on, ThirdPartyLoginManager.findThirdPartyLogin("wx"));
        // An empty name finds nothing.
        assertNull(ThirdPartyLoginManager.findThirdPartyLogin(""));
        assertTrue(ThirdPartyLoginManager.hasEnabled());
        ThirdPartyLoginManager.refreshThirdPartyLogins();
        // Of the three add calls, only one provider is left in the list after refresh.
        assertEquals(1, ThirdPartyLoginManager.getThirdPartyLogins().size());
        on.enabled = false;
        // hasEnabled reads isEnabled when it is called, so disabling the provider after refresh
        // turns it false.
        assertFalse(ThirdPartyLoginManager.hasEnabled());
        // The null addition is logged first, and the whole sequence writes exactly three log
        // lines.
        assertEquals("addThirdPartyLogin is null ", logs.get(0));
        assertEquals(3, logs.size());
    }

    @Test
    public void listenerHearsTheOutcomeOnlyOnce() {
        List<String> heard = new ArrayList<>();
        FakeLogin login = new FakeLogin("qq");
        login.login(null, new ThirdPartyLoginListener() {
            @Override
            public void onFailure(Exception exception) {
                heard.add("fail");
            }

            @Override
            public void onResult(ThirdPartyLoginResp resp) {
            }

            @Override
            public void onSuccess(String token, String id) {
                heard.add(token + "/" + id);
            }
        });
        // A success reaches the listener, and a later failure does not, so each outcome is
        // reported at most once.
        login.notifySuccess("tok", "7");
        login.notifyFailure(new Exception());
        assertEquals(List.of("tok/7"), heard);
    }

    @Test
    public void trackUtilReportsItsParamsToTheTrackListener() throws Exception {
        // onTrackResult may arrive off the test thread, so the test waits on a latch instead of
        // asserting at once.
        CountDownLatch done = new CountDownLatch(1);
        List<Object> seen = new ArrayList<>();
        ThirdPartyLoginManager.setTrackListener(new ThirdPartyLoginTrackListener() {
            @Override
            public void onLegacyTrack(String type, AbsThirdPartyLoginBase login) {
            }

            @Override
            public void onTrack(AbsThirdPartyLoginBase login, String eventId, String extra, Map<String, Object> params) {
                seen.add(eventId + ":" + extra + ":" + params);
                // a listener that turns tracking off while an event is on its way still hears its result
                ThirdPartyLoginManager.setTrackListener(null);
            }

            @Override
            public void onTrackResult(AbsThirdPartyLoginBase login, String eventId, Map<String, Object> params) {
                done.countDown();
            }
        });
        // The entry with an empty key and the entry with a null value are left out, and only a=1
        // reaches onTrack together with the event id and the extra.
        new ThirdTrackUtil("ev", "x").addParam("a", 1).addParam("", 2).addParam("b", null).report(new FakeLogin("wx"));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Exactly one onTrack call, even though the listener removed itself inside it.
        assertEquals(List.of("ev:x:{a=1}"), seen);
    }
}
