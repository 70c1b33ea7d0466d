package com.didichuxing.bigdata.dp.locsdk.common

/**
 * A wifi-based fix handed to the fusion engine.
 */
class DidiWifiLocation
