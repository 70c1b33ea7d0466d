package com.didichuxing.unifybridge.core.impl

import com.didichuxing.foundation.twohundredtwentysevenfmhsoxsm.twohundredtwentysevenvxbqilpr.Keep

/**
 * UniBridge param intercept interface
 */
@Keep
interface IBridgeParamsIntercept {
}
