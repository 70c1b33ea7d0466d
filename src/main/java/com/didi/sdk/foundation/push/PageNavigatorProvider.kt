/*
 * Each invoke() calls PageNavigator.getInstance() again, so the provider keeps no reference.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.PageNavigator

class PageNavigatorProvider : Function0<PageNavigator> by { PageNavigator.getInstance() } {
    companion object {
        val instance = PageNavigatorProvider()
    }
}
