/*
 * Holds a process-wide, replaceable Logger for package download code; info() goes through
 * PkgTracker instead of that logger.
 */
package logging

import com.didichuxing.pkg.download.debug.DebugProperties
import com.didichuxing.pkg.download.log.Logger

object PkgLogger {

    const val TAG = "PkgDowloadLog"

    /**
     * Starts null, so log() drops messages until a logger is set.
     */
    private var currentLogger: Logger? = null

    fun getLogger(): Logger? = currentLogger

    fun setLogger(logger: Logger?) {
        // A null argument installs NoOpLogger, unlike setLoggerRaw, which can leave currentLogger
        // null.
        this.currentLogger = logger ?: NoOpLogger()

    }

    fun info(msg: String) {
        PkgTracker.Builder(2).put("log", msg).send()
    }

    fun log(msg: String, throwable: Throwable? = null) {
        currentLogger?.log(msg, throwable)
    }

    // 直接设置 logger，不做判空替换
    fun setLoggerRaw(logger: Logger?) {
        this.currentLogger = logger
    }

    // 空的 NoOp 日志实现
    private class NoOpLogger : Logger {
        override fun log(msg: String, throwable: Throwable?) {
            if (throwable != null) {
                DebugProperties.isApkInDebug()
            } else {
                DebugProperties.isApkInDebug()
            }
        }
    }

}
