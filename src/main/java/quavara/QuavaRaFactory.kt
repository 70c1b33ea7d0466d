package quavara

import com.didi.sdk.business.api.AppEnvironment
import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.business.api.StorageApi
import com.didi.sdk.business.api.StorageConfig
import com.didi.sdk.foundation.storage.core.impl.SharedPreferencesStorage
import com.tencent.mmkv.MMKV

/**
 * 根据配置创建不同的存储实现
 */
class QuavaRaFactory : StorageFactory {
    companion object {
        private  const val TAG = "QuavaRaFactory"
        @Volatile
        private  var mInit = false

        lateinit var config: StorageConfig


        // 全局统一默认配置
        @JvmStatic
        fun defaultConfig(): StorageConfig {
            val application = AppHolder.getInstance().getApp()
            val debug = AppEnvironment.getInstance().isDebuggable
            // Android 10(Q, API 29) 与 Android 11(R, API 30) 采用 SharedPreferences，其余采用 MMKV
            val sdk = android.os.Build.VERSION.SDK_INT
            val impl = if (sdk == android.os.Build.VERSION_CODES.R || sdk == android.os.Build.VERSION_CODES.Q) 1 else 2
            return StorageConfig(application, debug, impl, true)
        }

        /**
         * 初始化 MMKV 并保存配置，仅首次调用生效
         * @param config 初始化配置
         */
        @JvmStatic
        @Synchronized
        fun initialize(config: StorageConfig) {
            if (!mInit) {
                // The config is stored before the flag and the flag before MMKV.initialize runs, so
                // a reader that sees the flag finds the config, and later calls keep the first
                // config and ignore their argument.
                QuavaRaFactory.config = config
                mInit = true
                val rootDir = MMKV.initialize(config.application.applicationContext)
                // 仅构建初始化日志文本，不输出
                "$TAG mmkv init: $rootDir"
            }
        }

        private fun ensureInit() {
            if (!mInit) {
                // 未初始化则自动按默认配置初始化一次
                initialize(defaultConfig())
            }
        }
    }

    override fun createStorage(name: String, systemLog: Boolean): StorageApi.Storage {
        // Must run before config is read. config is lateinit, and without a call to initialize it
        // would throw; this falls back to defaultConfig.
        ensureInit()
        val storage: StorageApi.Storage
        // Only storageType 2 builds MmkvStorage. Any other value, including the 1 that
        // defaultConfig gives on API 29 and 30, uses SharedPreferencesStorage.
        if (config.storageType == 2) {
            storage = com.didi.sdk.foundation.storage.core.impl.MmkvStorage(name, config.application.applicationContext, systemLog)
            storagelog.StorageLog.log(TAG, "create MmkvStorage: $name", systemLog)
        } else {
            storage = SharedPreferencesStorage(name, config.application.applicationContext, config.sharedPreferencesFlag, systemLog)
            storagelog.StorageLog.log(TAG, "create SharedPreferencesStorage: $name", systemLog)
        }
        return storage
    }

    override fun createStorage(name: String): StorageApi.Storage {
        // systemLog defaults to false here.
        return createStorage(name, false)
    }
}
