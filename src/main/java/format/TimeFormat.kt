package format

import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit

object TimeFormat {
    @JvmStatic
    fun formatDuration(timeUnitSecond: Long): String {
        // Negative input is clamped to zero first. Example: 125 seconds gives 2 minutes and 5
        // seconds, 3725 seconds 62 minutes and 5 seconds.
        val second = if (timeUnitSecond < 0) 0L else timeUnitSecond
        val timeString: String = AppHolder.getInstance().appContext.getString(R.string.common_txt_minute_second)
        val minute = TimeUnit.SECONDS.toMinutes(second)
        return String.format(timeString,
                minute,
                second - TimeUnit.MINUTES.toSeconds(minute))
    }
}
