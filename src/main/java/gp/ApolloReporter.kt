/*
 * Copies the key-value data of Apollo log and error records into a new parameter map and reports
 * it through the Tracker, under "apollo_log" for logs and "apollo_error" for errors.
 */
package gp

import com.didi.sdk.business.api.Tracker
import com.didichuxing.apollo.sdk.log.ApolloErrorLog
import com.didichuxing.apollo.sdk.log.ApolloLog

class ApolloReporter {
    companion object {

        @JvmStatic
        fun reportLog(log: ApolloLog) {
            val params = HashMap<String, Any>()
            val attrs = log.entries
            // A null or empty entry set still reports the event, just without parameters.
            if (attrs != null && attrs.isNotEmpty()) {
                for ((key, value) in attrs) {
                    params[key] = value
                }
            }
            Tracker.instance().report("apollo_log", "", params)
        }

        @JvmStatic
        fun reportError(log: ApolloErrorLog) {
            val dataKey = log.key
            val dataValue = log.value
            // An error record missing its key or value is dropped without reporting.
            if (dataKey != null && dataValue != null) {
                val params = HashMap<String, Any>()
                params[dataKey] = dataValue
                Tracker.instance().report("apollo_error", "", params)
            }
        }
    }
}
