/*
 * Runs a native fusion engine on a dispatcher thread and hands each fused location it produces to
 * four groups of subscribers. start posts the setup work: it reads the fusion config, initialises
 * and starts the native side, restores the saved ephemeris path and registers a native listener.
 * stop posts a native stop. Both flip a shared running flag. Location listeners and the slope,
 * low-confidence and GNSS-calibration callbacks live in copy-on-write sets that
 * locationOutPutStrategy walks for every location. A companion holds one shared instance, and the
 * ServiceProvider annotation registers the class under an alias.
 */
package com.didi.flp.v3

import adapter.KartosAdapter
import androidx.annotation.Keep
import com.didi.flp.utils.ApolloProxy
import com.didi.flp.v3.jni.JniUtils
import com.didi.flp.v3.jni.NativeUtils
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.ext.isNaNError
import com.didichuxing.bigdata.dp.locsdk.common.ext.isValidLocation
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import config.SystemConfig
import spi.ServiceProvider
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * VDR 定位插件，将融合定位结果分发给各监听者
 */

@Keep
@ServiceProvider(alias = "alias_didi_vdr", value = DLocationPlugin::class)
open class VDRLocationPlugin : DLocationPlugin {

    companion object {
        private val vdrLocationPlugin = VDRLocationPlugin()

        fun getInstance(): VDRLocationPlugin {
            return vdrLocationPlugin
        }
    }

    /**
     * Guards start and stop against repeats. It is set on the caller's thread as soon as work is
     * posted, not when the posted work finishes.
     */
    val isRunning: AtomicBoolean by lazy { AtomicBoolean(false) }

    /**
     * Copy-on-write sets ignore duplicate adds, and each forEach walks a snapshot, so adding or
     * removing during dispatch does not disturb a delivery already in progress.
     */
    private val mDLocationListenerList by lazy { CopyOnWriteArraySet<DLocationListener>() }
    private val mSlopeStatusCallBackList by lazy { CopyOnWriteArraySet<SlopeStatusCallBack>() }
    private val mLowConfidenceStatusCallBackList by lazy { CopyOnWriteArraySet<LowConfidenceStatusCallBack>() }
    private val mGnssCalResultCallBackCallBackList by lazy { CopyOnWriteArraySet<GnssCalResultCallBack>() }

    interface SlopeStatusCallBack {
        fun onSlopeStatusChanged(slopeStatus: SlopeStatusEnum)
    }

    enum class SlopeStatusEnum {
        TUNNEL_OUT, TUNNEL_IN
    }

    interface LowConfidenceStatusCallBack {
        fun onLowConfidenceStatusChanged(lowConfidenceStatusEnum: LowConfidenceStatusEnum)
    }

    enum class LowConfidenceStatusEnum {
        LOW, HIGH
    }

    interface GnssCalResultCallBack {
        fun onGnssCalResult(dLocationExtraGNSSCalInfo: DLocationExtraGNSSCalInfo)
    }

    /**
     * A NaN location is reported to KartosAdapter as "Nan", and an invalid one as "Correct"; both
     * stop there. A null location fails both checks, because null == true and null == false are
     * both false. It then reaches every loop, but the safe calls skip each callback, so nothing is
     * delivered.
     */
    private fun locationOutPutStrategy(location: DLocation?) {
        if (location?.isNaNError() == true) {
            LogHelper.d("[ESKF] --> DLocation isNaNError")
            KartosAdapter.onEskfDlocation("Nan", location)
            return
        }
        if (location?.isValidLocation() == false) {
            LogHelper.d("[ESKF] --> DLocation locCorrect")
            KartosAdapter.onEskfDlocation("Correct", location)
            return
        }

        // Location listeners are fed before any status callback, and only with a non-null
        // location.
        mDLocationListenerList.forEach {
            location?.run { it.onLocationChanged(this) } ?: Unit
        }

        mSlopeStatusCallBackList.forEach {
            // The VDR extra is looked up again for each callback. Status 0 maps to TUNNEL_OUT and
            // 1 to TUNNEL_IN; any other value or a missing extra sends nothing.
            location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)?.slopeStatus?.let { status ->
                when (status) {
                    0 -> it.onSlopeStatusChanged(SlopeStatusEnum.TUNNEL_OUT)
                    1 -> it.onSlopeStatusChanged(SlopeStatusEnum.TUNNEL_IN)
                    else -> {

                    }
                }
            }
        }

        mLowConfidenceStatusCallBackList.forEach {
            location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)?.lowConfidenceStatus?.let { status ->
                when (status) {
                    // Here 0 maps to HIGH and 1 to LOW, so a raw value of 1 means low confidence.
                    0 -> it.onLowConfidenceStatusChanged(LowConfidenceStatusEnum.HIGH)
                    1 -> it.onLowConfidenceStatusChanged(LowConfidenceStatusEnum.LOW)
                    else -> {

                    }
                }
            }
        }

        mGnssCalResultCallBackCallBackList.forEach { callback ->
            location?.let { it.dLocationExtraMap[DLocationExtraGNSSCalInfo::class.java.name] as? DLocationExtraGNSSCalInfo }?.let {
                callback.onGnssCalResult(it)
            }
        }
    }


    /**
     * Clearing the flag after the base teardown lets a later start run the native setup again.
     */
    override fun destroy() {
        super.destroy()
        isRunning.set(false)
    }

    override fun getServiceProvider(): ServiceProvider? {
        return super.getServiceProvider()
    }

    /**
     * stop's work is posted before start's, so a restart queues the native stop ahead of the new
     * setup.
     */
    override fun reStart() {
        stop()
        start()
    }

    fun removeGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackCallBackList.remove(gnssCalResultCallBack)
    }

    /**
     * Both the base plugin and the local set are updated; only the local set drives delivery in
     * locationOutPutStrategy.
     */
    override fun removeLocationListener(locationListener: DLocationListener) {
        super.removeLocationListener(locationListener)
        mDLocationListenerList.remove(locationListener)
    }

    fun removeLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.remove(lowConfidenceStatusCallBack)
    }

    fun removeSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.remove(slopeStatusCallBack)
    }

    fun setGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackCallBackList.add(gnssCalResultCallBack)
    }

    override fun setLocationListener(locationListener: DLocationListener) {
        super.setLocationListener(locationListener)
        mDLocationListenerList.add(locationListener)
    }

    fun setLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.add(lowConfidenceStatusCallBack)
    }

    fun setSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.add(slopeStatusCallBack)
    }

    override fun start() {
        // A start while the flag is set does nothing, so the native setup is not queued twice.
        if (isRunning.get()) return
        vdrThreadDispatcher().post {
            val isUseGnss = ApolloProxy.getInstance().getFusionConfig().isUseGnss
            val fusionVersion = ApolloProxy.getInstance().getFusionConfig().fusionVersion
            val is84 = ApolloProxy.getInstance().getFusionConfig().is84
            LogHelper.d("ESKF start isMinSystem=${SystemConfig.isMinSystem}, IS_DEBUG=false, isUseGnss=$isUseGnss, fusionVersion=$fusionVersion, is84=$is84")
            JniUtils.initWrapper(-2, false, SystemConfig.isMinSystem, isUseGnss, fusionVersion, is84)
            JniUtils.startVDR()
            // 设置上一次成功的星历文件
            if (Utils.sLastSuccessEphemerisFilePath.isNotEmpty()) {
                JniUtils.setEphFilePath(Utils.sLastSuccessEphemerisFilePath)
            }

            // 设置回调接口。
            NativeUtils.setFuseLocNativeListener(object : NativeUtils.FuseLocListener4Native {
                override fun onFuseLocChanged(location: DLocation?) {
                    locationOutPutStrategy(location)
                }
            })
        }
        // The flag is set before the posted setup runs, so a stop right after start queues its
        // native stop behind that setup.
        isRunning.set(true)
    }

    override fun stop() {
        if (!isRunning.get()) return
        vdrThreadDispatcher().post(StopRunnable)
        isRunning.set(false)
    }


    /**
     * A single stateless object is reused for every stop post.
     */
    private object StopRunnable : Runnable {
        override fun run() {
            LogHelper.d("ESKF stop")
            JniUtils.stopVDR()
        }
    }
}
