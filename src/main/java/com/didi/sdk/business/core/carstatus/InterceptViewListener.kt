/*
 * Turns intercept dialog button clicks into broadcasts aimed at the trip end page.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Intent
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.foundation.tools.BroadcastUtil

class InterceptViewListener : DialogServiceProvider.OnButtonClickListener {
    override fun onButtonClick(buttonType: Int, schemeType: Int, key: String?) {
        // schemeType 4 is checked first, so schemeType 4 with buttonType 2 sends only the finish
        // broadcast. Any other pair sends nothing.
        if (schemeType == 4) {
            val intent = Intent("action_finish_trip_end_page")
            BroadcastUtil.sendBroadcast(intent)
        } else if (buttonType == 2) {
            val intent = Intent("action_finish_trip_end_page_resume_countdown")
            BroadcastUtil.sendBroadcast(intent)
        }
    }

}
