/*
 * A single-method sink that an implementation uses to send log output elsewhere.
 */
package fusion

/**
 * Receives each formatted line of FusionLog once it is set through FusionLog.setFusionLogger.
 */
interface FusionLogger {
    fun log(message: String)
}
