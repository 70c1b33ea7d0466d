/*
 * Attaches a native JVMTI agent to the running app and exposes class listing, thread stack capture
 * and listener attach and release through the same native handle. init checks the device, loads
 * the native library and attaches the agent. Around the attach, the runtime is switched to
 * debuggable with JDWP allowed, then switched back. The isHack and startTiListener flags let each
 * undo step run only after its matching setup has succeeded.
 */
package yw

import android.content.Context
import android.os.Build
import android.os.Debug
import ax.AppBootstrap
import com.didi.tools.jvmti.NativeLib
import com.didi.tools.jvmti.enum_.RuntimeDebugState
import com.didi.tools.jvmti.exception.JvmTiEnvFailException
import callback.TiCallback
import ex.DeviceChecker
import ex.Logger
import p30.JvmTiErrors

/**
 * Jvmti功能入口
 */
object JvmTiCore {

    private const val TAG = "jvmti"

    private val jvmtiLib = NativeLib()

    /**
     * jvmti的状态
     */
    var jvmTiEnable: Boolean = false

    private var isHack: Boolean = false
    private var startTiListener: Boolean = false

    /**
     * 截至到目前的加载类
     */
    fun recordLoadedClasses(list: MutableList<String>) {
        jvmtiLib.getLoadedClasses(list)
    }

    /**
     * 创建TiListener
     */
    fun addTiListener() {
        jvmtiLib.attachInit()
        // Set after attachInit returns; removeTiListener checks it, so a release without a prior
        // add only logs.
        startTiListener = true
    }

    /**
     * 移除TiListener
     */
    fun removeTiListener() {
        if (startTiListener) {
            jvmtiLib.attachRelease()
            startTiListener = false
        } else {
            Logger.getInstance().d(TAG, "TiListener has been removed already!")
        }
    }

    /**
     * 启动hack开关，可以使JVMTI在正式版apk上工作
     */
    private fun enableHack() {
        val jdwpAllowed = jvmtiLib.setJdwpAllow(true)
        val becomeJavaDebuggable =
            jvmtiLib.setJavaDebuggable(true, RuntimeDebugState.KJavaDebuggableAtInit.ordinal)
        // Both native setters report success as 0; any other value throws before isHack is set,
        // and attachAgent then never reaches its try block.
        if (jdwpAllowed == 0 && becomeJavaDebuggable == 0) {
            isHack = true
            Logger.getInstance().d(TAG, "hackRelease")
        } else {
            throw JvmTiEnvFailException(
                JvmTiErrors.title(),
                JvmTiErrors.detail(),
                JvmTiErrors.message(),
                JvmTiErrors.suggestion()
            )
        }
    }

    /**
     * 获取线程的调用栈
     */
    fun getStackTrace(thread: Thread, maxCount: Int): String {
        val stackMsg = jvmtiLib.getStackTrace(thread, maxCount)
        Logger.getInstance().d(TAG, "getStackTrace\r\n$stackMsg")
        return stackMsg
    }

    /**
     * 关闭hack开关
     */
    private fun disableHack() {
        if (isHack) {
            jvmtiLib.setJdwpAllow(false)
            jvmtiLib.setJavaDebuggable(false, RuntimeDebugState.KNonJavaDebuggable.ordinal)
            isHack = false
            Logger.getInstance().d(TAG, "resetHack")
        }
    }

    /**
     * 运行JVMTI代理
     * @param agentPath JVMTI代理库路径
     */
    private fun attachAgent(agentPath: String, classLoader: ClassLoader) {
        // Debug.attachJvmtiAgent exists only from API 28 (P), so older releases return without
        // attaching.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Logger.getInstance().w(TAG, "The current system version does not support jvmti! Do nothing...")
            return
        }
        Logger.getInstance().d(TAG, "package Release need hack")
        enableHack()
        // The finally restores the non-debuggable state even when attachJvmtiAgent throws, so the
        // debuggable window lasts only for this call.
        try {
            Debug.attachJvmtiAgent(agentPath, null, classLoader)
        } finally {
            disableHack()
        }
    }

    fun init(context: Context) {
        Logger.getInstance().d(TAG, "JVMTI core init start...")
        AppBootstrap.initializer.init(context)
        if (DeviceChecker.isSupported(
                Build.VERSION_CODES.P,
                Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
                SUPPORT_ABI,
                context
            )
        ) {
            System.loadLibrary("jvmtiapm")
            // The agent is attached with the class loader that loaded this object; a null loader
            // fails here before any attach.
            val classLoader = this::class.java.classLoader ?: throw NullPointerException()
            attachAgent(LIB_NAME, classLoader)
            // Set only if attachAgent returned without throwing, after which the enabled state is
            // reported through the callback listener.
            jvmTiEnable = true
            TiCallback.listener.report(mapOf("jvmti_state" to "enable"))
        }
    }

    // 支持的ABI
    private const val SUPPORT_ABI = "arm64-v8a"

    private const val LIB_NAME = "libjvmtiapm.so"
}
