/*
 * Checks that the ServingRecoverStore singleton starts with empty oids and a zero kill timestamp,
 * and returns each value set under its own key.
 */
package com.peltelin.driver.other.recoverreport;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServingRecoverStoreTest {

    @Test
    public void stateIsKeptUnderItsKeys() {
        // The store is a shared singleton, so the default checks hold only if nothing earlier in
        // the run wrote to it.
        ServingRecoverStore store = ServingRecoverStore.INSTANCE;
        assertEquals("", store.getOids());
        assertEquals(0L, store.getLastKillTimestamp());
        store.setOids("o1,o2");
        store.setTravelId("t9");
        store.setLastKillTimestamp(1700000000L);
        assertEquals("o1,o2", store.getOids());
        assertEquals("t9", store.getTravelId());
        assertEquals(1700000000L, store.getLastKillTimestamp());
    }
}
