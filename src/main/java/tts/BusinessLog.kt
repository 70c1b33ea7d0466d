/*
 * Gives static entry points, callable from Java through @JvmStatic, that forward warnings, errors,
 * listener registration and application-context lookups to the SDK's shared singletons.
 */
package tts

import android.content.Context
import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.business.api.BusinessListeners
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ListenerManager

class BusinessLog {

    companion object {

        @JvmStatic
        @JvmOverloads
        fun logWarnWithThrowable(msg: String?, throwable: Throwable? = null) {
            BusinessLogger.getInstance().warn(msg, throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun logError(msg: String?, throwable: Throwable? = null) {
            BusinessLogger.getInstance().error(msg, throwable)
        }

        @JvmStatic
        fun registerListener(listener: BusinessListeners.Listener) {
            ListenerManager
                    .getInstance()
                    .register(listener)
        }

        /**
         * Reads the context from AppHolder on each call; this class caches nothing.
         */
        @JvmStatic
        fun getAppContext(): Context {
            return AppHolder.getInstance().appContext
        }

    }

}
