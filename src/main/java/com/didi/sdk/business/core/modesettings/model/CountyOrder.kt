/*
 * Plain holders: a county region with a foldable flag, defaulting to false, and optional title and
 * link info.
 */
package com.didi.sdk.business.core.modesettings.model

/**
 * County-order switch settings.
 */
class CountyOrder {
    /** A county region's switch: shown folded (title and link) when foldable. */
    class CountyRegion(var isFoldable: Boolean = false, var info: Info? = null)

    class Info(var title: String? = null, var url: String? = null)
}
