/*
 * Maps an order dispatch type to one of two fixed, ordered lists of GrabDialogRes entries held in
 * a companion object.
 */
package app.orderselector

import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes

class GrabDialogResLists {
    companion object {

        /**
         * Order matters here: CHECK_INTERCEPT_STATUS comes first, then GRAB_NORMAL, then PK.
         */
        private val normalOrderResList = arrayListOf(
                GrabDialogRes.CHECK_INTERCEPT_STATUS, GrabDialogRes.GRAB_NORMAL, GrabDialogRes.PK)

        private val nutualSelectionOrderResList = arrayListOf(
            GrabDialogRes.CHECK_INTERCEPT_STATUS,
            GrabDialogRes.GRAB_NUTUAL_SELECTION,
            GrabDialogRes.ASK_IF_PSG_AGREE,
            GrabDialogRes.QUERY_IF_PSG_AGREE)

        // Dispatch type 1 uses the mutual-selection flow, anything else the normal one
        fun getResList(orderDispatchType: Int): ArrayList<GrabDialogRes>{
            // The same list instance is returned on every call, so any change a caller makes to it
            // persists for later calls.
            return if (orderDispatchType == 1) nutualSelectionOrderResList else normalOrderResList
        }
    }
}
