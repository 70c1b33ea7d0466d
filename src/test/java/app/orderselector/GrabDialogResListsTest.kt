/*
 * Checks GrabDialogResLists.getResList: dispatch type 1 puts ASK_IF_PSG_AGREE third, and type 0
 * yields exactly the intercept check, the normal grab and PK, in that order.
 */
package app.orderselector

import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes
import org.junit.Assert.assertEquals
import org.junit.Test

class GrabDialogResListsTest {
    @Test
    fun dispatchTypeOneAsksThePassenger() {
        assertEquals(GrabDialogRes.ASK_IF_PSG_AGREE, GrabDialogResLists.getResList(1)[2])
        assertEquals(listOf(GrabDialogRes.CHECK_INTERCEPT_STATUS, GrabDialogRes.GRAB_NORMAL, GrabDialogRes.PK),
            GrabDialogResLists.getResList(0))
    }
}
