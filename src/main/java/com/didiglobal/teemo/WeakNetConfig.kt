/*
 * Holds weak-network tuning values as mutable fields with built-in defaults. Each getter clamps
 * its field to a floor, so a setter can store any Int but readers never see less than that
 * minimum. For example, setHttpRttThreshold(50) makes getHttpRttThreshold() return max(100, 50) =
 * 100.
 */
package com.didiglobal.teemo

import kotlin.math.max

class WeakNetConfig {

    /**
     * rttMaxCache, rttHalfLife and transRTTCoefficient are vals with no setter, so their getters
     * always return 30, 15000 and 1.0, all above their floors.
     */
    private val rttMaxCache = 30

    private val rttHalfLife = 15000

    private var httpRttThreshold = 500

    private var transRttThreshold = 500

    private var httpRttEffectiveBodySize = 512 * 1024

    private var updateInterval = 7000

    private var updateRttCount = 10

    private var updateRttDiff = 10

    private var rttEffectiveTimeMax = 10000

    /**
     * 传输层延时系数
     */
    private val transRTTCoefficient = 1.0

    private var failedRequestRTT = 7000

    fun getUpdateInterval(): Int = max(1000, updateInterval)

    fun getHttpRttThreshold(): Int = max(100, httpRttThreshold)

    fun getTransRttThreshold(): Int = max(100, transRttThreshold)

    /**
     * The floor here is 1024, far below the default of 512 * 1024 = 524288, so only a setter value
     * under 1024 is raised.
     */
    fun getHttpRttEffectiveBodySize(): Int = max(1024, httpRttEffectiveBodySize)

    fun getRttMaxCache(): Int = max(10, rttMaxCache)

    fun getRttHalfLife(): Int = max(5000, rttHalfLife)

    /**
     * The count and diff floors are both 5, so a zero or negative value set here reads back as 5.
     */
    fun getUpdateRttCount(): Int = max(5, updateRttCount)

    fun getUpdateRttDiff(): Int = max(5, updateRttDiff)

    fun getRttEffectiveTimeMax(): Int = max(1000, rttEffectiveTimeMax)

    fun getTransRTTCoefficient(): Double = max(0.1, transRTTCoefficient)

    /**
     * The default of 7000 clears the 1000 floor, so it is returned unchanged until a setter stores
     * something smaller.
     */
    fun getFailedRequestRTT(): Int = max(1000, failedRequestRTT)

    fun setHttpRttThreshold(httpRttThreshold: Int) {
        this.httpRttThreshold = httpRttThreshold
    }

    fun setTransRttThreshold(transRttThreshold: Int) {
        this.transRttThreshold = transRttThreshold
    }

    fun setHttpRttEffectiveBodySize(httpRttEffectiveBodySize: Int) {
        this.httpRttEffectiveBodySize = httpRttEffectiveBodySize
    }

    fun setUpdateInterval(updateInterval: Int) {
        this.updateInterval = updateInterval
    }

    fun setUpdateRttCount(updateRttCount: Int) {
        this.updateRttCount = updateRttCount
    }

    fun setUpdateRttDiff(updateRttDiff: Int) {
        this.updateRttDiff = updateRttDiff
    }

    fun setRttEffectiveTimeMax(rttEffectiveTimeMax: Int) {
        this.rttEffectiveTimeMax = rttEffectiveTimeMax
    }

    fun setFailedRequestRTT(failedRequestRTT: Int) {
        this.failedRequestRTT = failedRequestRTT
    }
}
