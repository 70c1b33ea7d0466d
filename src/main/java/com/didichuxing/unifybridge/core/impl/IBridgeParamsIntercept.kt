package com.didichuxing.unifybridge.core.impl

import androidx.annotation.Keep

/**
 * UniBridge param intercept interface
 */
@Keep
interface IBridgeParamsIntercept {
}
