package com.didichuxing.bigdata.dp.locsdk.common

/**
 * VDR state of a fused fix: slopeStatus 0 out of / 1 in a tunnel, lowConfidenceStatus 0 high / 1 low.
 */
class DLocationExtraVDRInfo(var slopeStatus: Int? = null, var lowConfidenceStatus: Int? = null)
