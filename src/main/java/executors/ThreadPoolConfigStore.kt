/*
 * Keeps thread pool settings in local shared preferences and reads them back from there. saveToSp
 * pulls values from the remote toggle through loadFromApollo and writes them, and a later
 * loadFromSp reads those stored values. A change therefore takes effect only after a save followed
 * by a load. Both read paths fall back to defaultConfig on any exception, and the remote path also
 * falls back when the toggle is off.
 */
package executors

import android.content.Context

import com.didichuxing.apollo.sdk.Apollo

import executorlog.ExecutorLog

object ThreadPoolConfigStore {

    const val SP_CONFIG_NAME = "the_one_executors_config"
    private const val KEY_STRATEGY = "strategy"
    private const val KEY_TRACE = "trace"
    private const val KEY_KEEP_ALIVE_TIME = "keep_alive_time"
    private const val KEY_IO_PRIORITY = "io_priority"
    private const val KEY_IO_MAX_SIZE = "io_max_size"
    private const val KEY_CPU_PRIORITY = "cpu_priority"
    private const val KEY_CPU_CORE_OPT= "cpuCoreOpt"
    private const val KEY_CPU_CACHE_SIZE = "cpu_cache_size"

    fun defaultConfig(): ThreadPoolConfig {
        // The argument order is cpuCoreOpt, ioMaxSize, cpuCacheSize, keepAliveTime, trace,
        // cpuPriority, ioPriority, strategy. That gives, for example, a keep-alive of 15000 and io
        // and cpu cache sizes of 128, and both loaders use the same values as their per-key
        // defaults.
        return ThreadPoolConfig(-1, 128, 128, 15 * 1000, false, -1, -1, -1)
    }

    fun loadFromSp(context: Context): ThreadPoolConfig {
        return try {
            val sp = context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE)
            val cpuCoreOpt = sp.getInt(KEY_CPU_CORE_OPT, -1)
            val ioMaxSize = sp.getInt(KEY_IO_MAX_SIZE, 128)
            val cpuCacheSize = sp.getInt(KEY_CPU_CACHE_SIZE, 128)
            val keepAliveTime = sp.getLong(KEY_KEEP_ALIVE_TIME, 15 * 1000)
            val trace = sp.getBoolean(KEY_TRACE, false)
            val cpuPriority = sp.getInt(KEY_CPU_PRIORITY, -1)
            val ioPriority = sp.getInt(KEY_IO_PRIORITY, -1)
            val strategy = sp.getInt(KEY_STRATEGY, -1)
            ThreadPoolConfig(cpuCoreOpt, ioMaxSize, cpuCacheSize, keepAliveTime, trace, cpuPriority, ioPriority, strategy).apply {
                ExecutorLog.info("readFromSp: $this")
            }
        } catch (e: Exception) {
            ExecutorLog.error("getConfigSP failed ${e.message}")
            defaultConfig()
        }
    }

    /**
     * When the toggle is off or reading it fails, the defaults are written and replace any earlier
     * saved values; apply() writes asynchronously.
     */
    fun saveToSp(context: Context) {
        val config = loadFromApollo()
        ExecutorLog.info("save to sp : $config")
        val sp = context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE)
        sp.edit()
            .putInt(KEY_CPU_CORE_OPT, config.cpuCoreOpt)
            .putInt(KEY_IO_MAX_SIZE, config.ioMaxSize)
            .putInt(KEY_CPU_CACHE_SIZE, config.cpuCacheSize)
            .putLong(KEY_KEEP_ALIVE_TIME, config.keepAliveTime)
            .putBoolean(KEY_TRACE, config.trace)
            .putInt(KEY_CPU_PRIORITY, config.cpuPriority)
            .putInt(KEY_IO_PRIORITY, config.ioPriority)
            .putInt(KEY_STRATEGY, config.strategy)
            .apply()
    }

    fun loadFromApollo(): ThreadPoolConfig {
        return try {
            val toggle = Apollo.getToggle(SP_CONFIG_NAME)
            if (toggle.allow()) {
                val experiment = toggle.experiment
                val cpuCoreOpt = experiment.getParam(KEY_CPU_CORE_OPT, -1)
                // The remote parameter names are camelCase and differ from the preference keys,
                // except cpuCoreOpt, which reuses the same key.
                val ioMaxSize = experiment.getParam("ioMaxSize", 128)
                val cpuCacheSize = experiment.getParam("cpuCacheSize", 128)

                // 线程最大闲置时间
                val keepAliveTime = experiment.getParam<Long>("keepAliveTime", 15 * 1000)

                // 事件追踪开关
                val trace = experiment.getParam("trace", 0)

                val cpuPriority = experiment.getParam("cpuPriority", -1)
                val ioPriority = experiment.getParam("ioPriority", -1)

                val strategy = experiment.getParam("strategy", -1)
                ThreadPoolConfig(cpuCoreOpt, ioMaxSize, cpuCacheSize, keepAliveTime, trace != 0, cpuPriority, ioPriority, strategy)
            } else {
                defaultConfig()
            }
        } catch (e: Exception) {
            ExecutorLog.error("Apollo getConfig error: ${e.message}")
            defaultConfig()
        }
    }
}
