/*
 * Declares one no-argument, no-result callback that outside code implements to be told of a
 * report.
 */
package com.didi.sdk.business.core.locationreport.api.interfaces

/**
 * Description: 外部监听接口
 */
interface IReportListener {
    fun onReport()
}
